/*
 * Pairs a mapper id with an optional owner. The one-argument constructor leaves owner null, so
 * users must allow for its absence.
 */
package unnamed;

/**
 * Maps a dynamic scheme to a value, picked by a mapper id; some mappers work through the MultiTypeHandler that owns the roles.
 */
public final class SchemeMapper {
    public final MultiTypeHandler owner;
    public final int id;

    public SchemeMapper(int id) {
        this(null, id);
    }

    public SchemeMapper(MultiTypeHandler owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
