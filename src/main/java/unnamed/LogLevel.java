/*
 * Three levels, which the interceptor compares with == and never by ordinal.
 */
package unnamed;

/**
 * How much of each call {@link LoggingInterceptor} logs.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS
}
