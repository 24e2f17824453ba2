/*
 * A named marker. equals is not overridden, so two symbols are equal only when they are the same
 * object. toString wraps the name in angle brackets: NamedSymbol(0, "x") prints "<x>".
 */
package unnamed;

/**
 * A marker object with a name, compared by identity.
 */
public final class NamedSymbol {
    public final int kind;
    public final String symbol;

    public NamedSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
