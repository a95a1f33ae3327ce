package app.core;

/** Maps BitStreamDecoder's text sub-modes (1 alpha .. 6 punct shift) to its switch's case numbers (0 .. 5). */
final class EnumOrdinals {
  private EnumOrdinals() {}

  static int ordinal(int subMode) {
    return subMode - 1;
  }
}
