/*
 * Abstract subtype of KeyCodeConverter that adds no members of its own.
 */
package unnamed;

public abstract class BaseCodec extends KeyCodeConverter {}
