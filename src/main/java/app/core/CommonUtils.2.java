package app.core;

import android.util.Base64;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zendesk.conversationkit.android.internal.rest.model.AppUserDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto;
import zendesk.conversationkit.android.internal.rest.model.MessageDto;
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;

public class CommonUtils {

    public static ErrorReporter errorReporter;

    /**
     * Copies at most 64 bytes into a separate buffer, so the caller's buffer is not consumed, and
     * decodes at most 16 code points from them. Any ISO control character that is not whitespace
     * marks the data as not text.
     */
    public static final boolean isProbablyUtf8(Buffer3 buffer) {
        NullChecks.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            Buffer3 prefix = new Buffer3();
            long byteCount = Math.min(buffer.size, 64L);
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readCodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * An empty argument list gives a new ArrayList; otherwise the elements are copied into one, so
     * the result can be changed without touching the array.
     */
    public static <T> List<T> listOf(T... elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        return (ArrayList) (elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(elements, true)));
    }

    public static <T> List<T> singletonListOf(T o) {
        List singletonList = Collections.singletonList(o);
        NullChecks.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List simplifyList(List items) {
        int size = items.size();
        // Size 0 gives the shared empty list and size 1 a new singleton list. Larger lists are
        // returned as they are, not copied.
        return size != 0 ? size != 1 ? items : singletonListOf(items.get(0)) : SharedEmptyList.INSTANCE;
    }

    /**
     * Null sorts before every non-null value, and two nulls, or the same reference twice, compare
     * equal.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The callback receives accumulator, element, index and the array. Left to right visits
     * 0..length-1; otherwise length-1..0. With an initial value, an empty array returns that value
     * unchanged.
     */
    public static ScriptValue reduce(ArrayValue array, ScriptEnvironment environment, List args, boolean leftToRight) {
        ArgumentChecks.checkMinArgs("reduce", 1, args);
        ArgumentChecks.checkMaxArgs("reduce", 2, args);
        ScriptValue callback = environment.evaluate((ScriptValue) args.get(0));
        if (!(callback instanceof FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        ScriptValue accumulator;
        if (args.size() == 2) {
            accumulator = environment.evaluate((ScriptValue) args.get(1));
            if (accumulator instanceof FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        FunctionValue function = (FunctionValue) callback;
        int length = array.length();
        int index;
        if (leftToRight) {
            index = 0;
        } else {
            index = length - 1;
        }
        // The loop runs while (last - index) * step >= 0, covering both directions with one test.
        // For length 3 left to right, last = 2, step = 1 and index runs 0, 1, 2; right to left,
        // last = 0, step = -1 and index runs 2, 1, 0.
        int step = -1;
        int last = leftToRight ? length - 1 : 0;
        if (leftToRight) {
            step = 1;
        }
        // Without an initial value the first visited element seeds the accumulator.
        if (accumulator == null) {
            accumulator = array.get(index);
            index += step;
        }
        for (; (last - index) * step >= 0; index += step) {
            // Indices without a value are skipped, so holes never reach the callback.
            if (array.has(index)) {
                accumulator = function.call(environment,
                        Arrays.asList(new ScriptValue[]{accumulator, array.get(index), new NumberValue((double) index), array}));
                if (accumulator instanceof FailureValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * Calls the function for every present element. Stops when the result equals stopValue; when keepValue is
     * set, only results equal to it are stored at the element's index.
     */
    public static ArrayValue applyToElements(ArrayValue array, ScriptEnvironment environment, FunctionValue function,
            Boolean stopValue, Boolean keepValue) {
        ArrayValue result = new ArrayValue();
        Iterator<Integer> iterator = array.indices();
        while (iterator.hasNext()) {
            int index = iterator.next().intValue();
            // Results keep the source index, so the result has gaps wherever elements were skipped
            // or filtered out. A null stopValue never stops the loop, and a null keepValue stores
            // every result.
            if (array.has(index)) {
                ScriptValue value = function.call(environment,
                        Arrays.asList(new ScriptValue[]{array.get(index), new NumberValue((double) index), array}));
                if (value.asBoolean().equals(stopValue)) {
                    return result;
                }
                if (keepValue != null && !value.asBoolean().equals(keepValue)) {
                    continue;
                }
                result.set(index, value);
            }
        }
        return result;
    }

    /**
     * An absent property returns defaultValue without any range check. A present one must parse as
     * a long and lie within minVal..maxVal inclusive, or an IllegalStateException is thrown.
     */
    public static long getLongProperty(String key, long defaultValue, long minVal, long maxVal) {
        String property = getSystemProperty(key);
        if (property != null) {
            Long parsed = StringConversions.parseLong(property);
            if (parsed == null) {
                StringBuilder sb = new StringBuilder("System property '");
                sb.append(key);
                sb.append("' has unrecognized value '");
                sb.append(property);
                sb.append("'");
                throw new IllegalStateException(sb.toString().toString());
            }
            defaultValue = parsed;

            boolean inRange = false;
            if (minVal <= defaultValue && defaultValue <= maxVal) {
                inRange = true;
            }

            if (!inRange) {
                StringBuilder sb = new StringBuilder("System property '");
                sb.append(key);
                sb.append("' should be in range ");
                sb.append(minVal);
                sb.append("..");
                sb.append(maxVal);
                sb.append(", but is '");
                sb.append(defaultValue);
                sb.append("'");
                throw new IllegalStateException(sb.toString().toString());
            }
        }

        return defaultValue;
    }

    /**
     * Bit 4 of mask replaces min with 1 and bit 8 replaces max with Long.MAX_VALUE; the last
     * argument is not read.
     */
    public static long getLongPropertyDefaults(String key, long defaultValue, long min, long max, int mask, Object o) {
        if ((mask & 4) != 0) {
            min = 1;
        }

        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }

        return getLongProperty(key, defaultValue, min, max);
    }

    public static int getIntProperty(String key, int defaultValue, int min, int max, int mask, Object obj) {
        if ((mask & 4) != 0) {
            min = 1;
        }

        // Bit 8 caps max at Integer.MAX_VALUE, and min and max are ints, so the range check keeps
        // the parsed value within int bounds before the cast.
        return (int) getLongProperty(key, (long) defaultValue, (long) min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static String getSystemProperty(String key) {
        // Reading the field makes sure CpuCount is initialized.
        Integer integer = CpuCount.INSTANCE;
        String value = null;
        try {
            String property = System.getProperty(key);
            value = property;
        } catch (SecurityException ignore) {
        }

        return value;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final int lastIndex(List<?> list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Binary search for pos + 1 over the first segments.length directory entries. An exact match
     * returns its index; otherwise the insertion point (~(-low - 1) == low) is returned. With
     * directory {3, 7, 10}, pos 2 finds 3 at index 0, and pos 3 searches for 4 and lands on index
     * 1.
     */
    public static final int segmentIndex(SegmentedBytes bytes, int pos) {
        int[] directory = bytes.directory;
        int target = pos + 1;
        int count = bytes.segments.length;
        NullChecks.checkNotNullParameter(directory, "$this$binarySearch");
        int high = count - 1;
        int low = 0;
        while (true) {
            int result;
            if (low <= high) {
                // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
                // keeps the midpoint correct even if the sum overflows int.
                result = low + high >>> 1;
                int value = directory[result];
                if (value < target) {
                    low = result + 1;
                    continue;
                }
                if (value > target) {
                    high = result - 1;
                    continue;
                }
            } else {
                result = -low - 1;
            }
            return result < 0 ? ~result : result;
        }
    }

    public static boolean isSafeChar(char c) {
        return isSpecialChar(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isSpecialChar(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    // Picks the mode (0..5) with the lowest estimated cost for the characters from start on.
    public static int chooseMode(CharSequence type, int start, int end) {
        int i;
        CharSequence charSequence = type;

        if (start >= charSequence.length()) {
            // Past the end of the text, end is returned unchanged as the mode.
            return end;
        }

        // end is also used as a mode index: with a non-zero end every cost starts one higher and
        // that mode starts at 0.
        float[] pos = end != 0 ? new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F} : new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        if (end != 0) {
            pos[end] = 0.0F;
        }

        int processed = 0;

        while (true) {
            i = start + processed;
            if (i == charSequence.length()) {
                byte[] mins = new byte[6];
                int[] intCharWidths = new int[6];
                int min = countMinimums(pos, intCharWidths, Integer.MAX_VALUE, mins);
                int minCount = 0;

                // The result is mode 0 whenever it shares the minimum; otherwise a mode that is
                // alone at the minimum, checked in the order 5, 4, 2, 3; otherwise 1.
                for (int index = 0; index < 6; index++) {
                    minCount += mins[index];
                }

                if (intCharWidths[0] == min) {
                    return 0;
                } else if (minCount == 1 && mins[5] > 0) {
                    return 5;
                } else if (minCount == 1 && mins[4] > 0) {
                    return 4;
                } else if (minCount == 1 && mins[2] > 0) {
                    return 2;
                } else {
                    return minCount == 1 && mins[3] > 0 ? 3 : 1;
                }
            }

            char c = charSequence.charAt(i);
            ++processed;
            // Mode 0 charges half per digit but rounds up before any other character. Two digits
            // cost 1.0 in total; a digit followed by a letter costs ceil(0.5) + 1 = 2.
            if (isAsciiDigit(c)) {
                pos[0] += 0.5F;
            } else if (isExtendedLatin1(c)) {
                pos[0] = (float) Math.ceil(pos[0]);
                pos[0] += 2.0F;
            } else {
                pos[0] = (float) Math.ceil(pos[0]);
                ++pos[0];
            }

            if (!(c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z'))) {
                pos[1] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[1] += (float) 8 / (float) 3;
            } else {
                pos[1] += (float) 4 / (float) 3;
            }

            if (!(c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z'))) {
                pos[2] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[2] += (float) 8 / (float) 3;
            } else {
                pos[2] += (float) 4 / (float) 3;
            }

            if (isSafeChar(c)) {
                pos[3] += (float) 2 / (float) 3;
            } else if (isExtendedLatin1(c)) {
                pos[3] += (float) 13 / (float) 3;
            } else {
                pos[3] += (float) 10 / (float) 3;
            }

            if (c >= ' ' && c <= '^') {
                pos[4] += (float) 3 / (float) 4;
            } else if (isExtendedLatin1(c)) {
                pos[4] += (float) 17 / (float) 4;
            } else {
                pos[4] += (float) 13 / (float) 4;
            }

            ++pos[5];
            // A decision is only attempted after four characters; until a return happens, each
            // further character is added to the costs.
            if (processed >= 4) {
                int[] widths = new int[6];
                byte[] counts = new byte[6];
                countMinimums(pos, widths, Integer.MAX_VALUE, counts);
                int minCount = 0;

                for (int index = 0; index < 6; index++) {
                    minCount += counts[index];
                }

                if (widths[0] < widths[5] && widths[0] < widths[1] && widths[0] < widths[2] && widths[0] < widths[3] && widths[0] < widths[4]) {
                    return 0;
                }

                if (widths[5] >= widths[0] && counts[1] + counts[2] + counts[3] + counts[4] != 0) {
                    if (minCount == 1 && counts[4] > 0) {
                        return 4;
                    }

                    if (minCount == 1 && counts[2] > 0) {
                        return 2;
                    }

                    if (minCount == 1 && counts[3] > 0) {
                        return 3;
                    }

                    // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit. If it ties with
                    // mode 3, a special character ahead, reached before any character outside the
                    // safe set, selects mode 3.
                    if (widths[1] + 1 < widths[0] && widths[1] + 1 < widths[5] && widths[1] + 1 < widths[4] && widths[1] + 1 < widths[2]) {
                        if (widths[1] < widths[3]) {
                            return 1;
                        }

                        if (widths[1] == widths[3]) {
                            for (int next = start + processed + 1; next < charSequence.length(); next++) {
                                char nextChar = charSequence.charAt(next);
                                if (isSpecialChar(nextChar)) {
                                    return 3;
                                }

                                if (!isSafeChar(nextChar)) {
                                    break;
                                }
                            }
                            return 1;
                        }
                    }
                    // No mode is clearly cheaper yet, so another character is read.
                    continue;
                }

                // Reached when mode 5 is cheaper than mode 0, or when none of modes 1 to 4 is at
                // the minimum.
                return 5;
            }
        }
    }

    /**
     * Rounds each of the six costs up and returns the smallest. mins ends with 1 for each mode at
     * that minimum and 0 elsewhere, because a new lower minimum clears earlier marks. For example,
     * costs {1.2, 2.0, 2.5, ...} round to {2, 2, 3, ...}, giving min 2 with modes 0 and 1 marked.
     */
    public static int countMinimums(float[] charWidths, int[] intCharWidths, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);

        for (int i = 0; i < 6; i++) {
            int count = (int) Math.ceil(charWidths[i]);
            intCharWidths[i] = count;
            if (min > count) {
                min = count;
                Arrays.fill(mins, (byte) 0);
            }

            if (min == count) {
                ++mins[i];
            }
        }

        return min;
    }

    public static final boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static final boolean isExtendedLatin1(char c) {
        return c >= 128 && c <= 255;
    }

    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Pads the hex code to four digits, so 0xe9 prints as 00e9. A char never exceeds 0xffff,
        // so the substring length is never negative.
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    public static final List listOfOrEmpty(Object... elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayViews.asList(elements) : SharedEmptyList.INSTANCE;
    }

    public static final Conversation mapMessages(Conversation conversation) {
        Iterable messages = conversation.MinkeWhale;
        ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(messages, 10));
        for (Message message : (Iterable<Message>) messages) {
            mapped.add(MessageMapper.toDomain(message, conversation));
        }

        return Conversation.WestHighlandTerrier(conversation, null, null, null, null, null, false, null, null, null, null, null, mapped, false, 6143);
    }

    public static final ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollectionView(elements, true));
    }

    public static String digestFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        // All files feed one digest in list order, so the order changes the result. Only the bytes
        // count, not where files end: "ab" + "c" hashes the same as "a" + "bc". An empty list
        // hashes no bytes.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File sourceFile : files) {
            InputStream sourceStream = new FileInputStream(sourceFile);
            try {
                int count;
                do {
                    count = sourceStream.read(buffer);
                    if (count > 0) {
                        messageDigest.update(buffer, 0, count);
                    }
                } while (count != -1);
            } catch (Throwable th) {
                // A failure while closing is dropped so that the first exception is the one
                // rethrown.
                try {
                    sourceStream.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            sourceStream.close();
        }

        // Flags 11 = URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1): no '+', '/', '=' or line breaks.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    public static final Conversation toConversation(ConversationDto dto, String currentUserId, Map appUsers,
            List messages, boolean hasPrevious) {
        NullChecks.checkNotNullParameter(dto, "<this>");
        NullChecks.checkNotNullParameter(currentUserId, "currentUserId");
        NullChecks.checkNotNullParameter(appUsers, "appUsers");
        String id = dto.WestHighlandTerrier;
        String displayName = dto.Affenpinscher;
        String description = dto.Numbat;
        String iconUrl = dto.DogoArgentino;
        // Only the exact string "personal" gives a personal conversation; null or any other value
        // gives a group.
        ConversationKind kind = NullChecks.areEqual(dto.SaarloosWolfdog, "personal") ? ConversationKind.PERSONAL : ConversationKind.GROUP;
        boolean isDefault = dto.Goose;
        List<String> businessIds = dto.Raccoon;
        // Missing business ids, participants and messages all become empty lists, never null.
        List businessIdsOrEmpty = businessIds == null ? SharedEmptyList.INSTANCE : businessIds;
        Date lastUpdated = DateConverters.toDate(dto.SpermWhale);
        Double timestamp = dto.MountainLion;
        Iterable participantDtos = dto.Anteater;
        ArrayList mappedMessages = null;
        Participant myself;
        if (participantDtos != null) {
            Iterator iterator = participantDtos.iterator();
            Object candidate;
            // Finds the first participant that belongs to the current user.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!NullChecks.areEqual(((ParticipantDto) candidate).Affenpinscher, currentUserId));
            ParticipantDto currentParticipant = (ParticipantDto) candidate;
            // myself is the first participant whose id equals currentUserId, or null if none
            // matches or the list is missing.
            if (currentParticipant != null) {
                myself = ParticipantMapper.toDomain(currentParticipant);
            } else {
                myself = null;
            }
        } else {
            myself = null;
        }
        Iterable allParticipants = dto.Anteater;
        if (allParticipants == null) {
            allParticipants = SharedEmptyList.INSTANCE;
        }
        ArrayList<Participant> participants = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(allParticipants, 10));
        for (ParticipantDto participantDto : (Iterable<ParticipantDto>) allParticipants) {
            participants.add(ParticipantMapper.toDomain(participantDto));
        }
        if (messages != null) {
            mappedMessages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(messages, 10));
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                mappedMessages.add(MessageMapper.fromDto((MessageDto) iterator.next(), null, null, 3));
            }
        }
        List messageList = mappedMessages == null ? SharedEmptyList.INSTANCE : mappedMessages;
        return new Conversation(id, displayName, description, iconUrl, kind, isDefault, businessIdsOrEmpty, lastUpdated,
                timestamp, myself, participants, messageList, hasPrevious);
    }

    public static final Conversation responseToConversation(ConversationResponseDto dto, String currentUserId) {
        NullChecks.checkNotNullParameter(dto, "<this>");
        NullChecks.checkNotNullParameter(currentUserId, "currentUserId");
        ConversationDto conversationDto = dto.WestHighlandTerrier;
        Map appUsers = dto.SaarloosWolfdog;
        AppUserDto appUser = dto.DogoArgentino;
        String appUserId = appUser.WestHighlandTerrier;
        NullChecks.checkNotNullParameter(appUsers, "<this>");
        Map mergedUsers;
        // The response's own app user is added to the users map, and on a duplicate id it replaces
        // the existing entry. The copy leaves the response's map unchanged and keeps its order.
        if (appUsers.isEmpty()) {
            mergedUsers = Collections.singletonMap(appUserId, appUser);
            NullChecks.checkNotNullExpressionValue(mergedUsers, "singletonMap(pair.first, pair.second)");
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(appUsers);
            mergedUsers = copy;
            copy.put(appUserId, appUser);
        }
        List<MessageDto> messages = dto.Affenpinscher;
        Boolean hasPrevious = dto.Numbat;
        // A missing hasPrevious counts as false.
        return toConversation(conversationDto, currentUserId, mergedUsers, messages,
                hasPrevious == null ? false : hasPrevious.booleanValue());
    }
}
