package app.core;

public final class CharacterCompaction extends TextCompressor {
   @Override
   public void handleEOD(SymbolContext context, StringBuilder buffer) {
      context.updateSymbolInfo();
      int available = context.symbolInfo.dataCapacity;
      available -= context.getCodewordCount();
      int count = buffer.length();
      context.pos -= count;
      if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
         context.codewords.append('þ');
      }

      if (context.newEncoding < 0) {
         context.newEncoding = 0;
      }

   }

   @Override
   public int encodeChar(char c, StringBuilder buffer) {
      if (c != '\r') {
         if (c != ' ') {
            if (c != '*') {
               if (c != '>') {
                  if (c >= '0' && c <= '9') {
                     buffer.append((char)(c - 48 + 4));
                  } else {
                     if (c < 'A' || c > 'Z') {
                        SupportUtilsKt.illegalCharacter(c);
                        throw null;
                     }

                     buffer.append((char)(c - 65 + 14));
                  }
               } else {
                  buffer.append('\u0002');
               }
            } else {
               buffer.append('\u0001');
            }
         } else {
            buffer.append('\u0003');
         }
      } else {
         buffer.append('\u0000');
      }

      return 1;
   }

   @Override
   public int getEncodingMode() {
      return 3;
   }

   @Override
   public void encode(SymbolContext context) {
      StringBuilder buffer = new StringBuilder();

      while(context.hasMoreCharacters()) {
         char c = context.getCurrentChar();
         ++context.pos;
         this.encodeChar(c, buffer);
         if (buffer.length() % 3 == 0) {
            TextCompressor.writeNextTriplet(context, buffer);
            if (SupportUtilsKt.lookAheadTest(context.message, context.pos, 3) != 3) {
               context.newEncoding = 0;
               break;
            }
         }
      }

      this.handleEOD(context, buffer);
   }
}
