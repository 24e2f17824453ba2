/*
 * Compiles the pattern once, in the constructor; an invalid pattern throws PatternSyntaxException
 * there.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A regular expression, compiled into l.
 */
public final class fv3 {
    public final Pattern l;

    public fv3(String pattern) {
        this.l = Pattern.compile(pattern);
    }
}
