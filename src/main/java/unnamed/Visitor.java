/*
 * Two-method callback: visit takes a buffer, and visitWithScope takes a mapper, output and
 * generator.
 */
package unnamed;

public interface Visitor {
    void visit(ByteBuffer2 buffer);

    void visitWithScope(TimestampMapper mapper, o41 output, ez4 idGenerator);
}
