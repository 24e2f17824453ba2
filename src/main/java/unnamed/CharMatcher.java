/*
 * Base for character predicates: anyOf picks a matcher class by how many characters the set holds,
 * and toUnicodeEscape formats a char as an escape sequence.
 */
package unnamed;

public abstract class CharMatcher implements Predicate {
    public static String toUnicodeEscape(char ch) {
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(ch & 15);
            ch = (char) (ch >> 4);
        }
        return String.copyValueOf(chars);
    }

    public static CharMatcher anyOf(String str) {
        int length = str.length();
        // The empty string maps to the shared EmptyMatcher.INSTANCE; one or two characters get
        // dedicated matchers, and longer strings a CompositeMatcher.
        if (length == 0) {
            return EmptyMatcher.INSTANCE;
        }
        if (length == 1) {
            return new SingleCharMatcher(str.charAt(0), 0);
        }
        if (length != 2) {
            return new CompositeMatcher(str);
        }
        return new TwoCharMatcher(str.charAt(0), str.charAt(1));
    }

    public CharMatcher negate() {
        return new CompositeMatcher(this);
    }

    public abstract boolean matches(char c);
}
