/*
 * Annotation kept at runtime that carries a required string key and optional alternate keys, which
 * default to an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringKey {
	String[] alternate() default {};
	String value();
}
