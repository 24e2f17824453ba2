/*
 * Contexts form a left-leaning chain of Combined nodes over single Elements, with EmptyElement as
 * the empty case. fold recurses into left first, so the operation sees the oldest element first.
 * combine and minusKey keep one element per key and reduce a one-element chain to the bare
 * Element.
 */
package unnamed;

/**
 * An immutable set of elements indexed by key. fold runs operation (a function of the value so
 * far and an element) over the elements, starting from initial.
 */
public interface ElementContext {
    Object fold(Object operation, Object initial);

    /** This context without the element of key. */
    ElementContext minusKey(ElementKey key);

    /** acc with element added, replacing acc's element of the same key: the step of a plus fold. */
    static ElementContext combine(ElementContext acc, Element element) {
        // Removing first moves a re-added key to the end: combining A,B with a new A gives B,A.
        ElementContext rest = acc.minusKey(element.getKey());
        return rest == EmptyElement.INSTANCE ? element : new Combined(rest, element);
    }

    /** A context of more than one element: those of left, then element. */
    final class Combined implements ElementContext {
        public final ElementContext left;
        public final Element element;

        public Combined(ElementContext left, Element element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object operation, Object initial) {
            return ((TwoArgFunction) operation).invoke(left.fold(operation, initial), element);
        }

        @Override
        public ElementContext minusKey(ElementKey key) {
            if (element.getKey().equals(key)) {
                // Keys are unique in the chain, so left cannot hold key and is returned whole.
                return left;
            }
            ElementContext rest = left.minusKey(key);
            // Identity shows that left lacked key, so this node is reused without allocating.
            if (rest == left) {
                return this;
            }
            // A chain left with one element collapses to that element rather than wrapping it.
            return rest == EmptyElement.INSTANCE ? element : new Combined(rest, element);
        }
    }
}
