/*
 * Appends the parser's position description and then str to the given builder, and returns the
 * builder's whole text, including anything it held before.
 */
package o;

import org.xmlpull.v1.XmlPullParser;

public final class PositionDescriber {
    public static String describe(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
}
