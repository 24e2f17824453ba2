/*
 * Joins two PlaylistState values into one. test passes only when both parts pass, and it stops
 * after the first part fails. apply folds the function through first and then second, handing the
 * first result on to the second. Equality and hash are built from both parts. toString folds a
 * TwoArgOperation over a StringBuilder and wraps the result in brackets.
 */
package unnamed;

public final class CombinedCondition implements PlaylistState {

  public final PlaylistState first;
  public final PlaylistState second;

  public CombinedCondition(PlaylistState first, PlaylistState second) {

    this.first = first;
    this.second = second;
  }

  @Override
  public boolean test(ElementPredicate t) {

    return first.test(t) && second.test(t);
  }

  @Override
  public Object apply(TwoArgFunction f, Object first) {

    Object firstResult = this.first.apply(f, first);

    return this.second.apply(f, firstResult);
  }

  @Override
  public boolean equals(Object obj) {

    if (obj instanceof CombinedCondition) {

      CombinedCondition c = (CombinedCondition) obj;

      return this.first.equals(c.first) &&
             ObjectUtils.equal(this.second, c.second);
    }

    return false;
  }

  @Override
  public int hashCode() {

    int firstHash = this.first.hashCode();

    // Example: a first hash of 7 and a second hash of 2 give 31 * 2 + 7 = 69.
    return 31 * this.second.hashCode() + firstHash;
  }

  @Override
  public String toString() {

    StringBuilder builder = new StringBuilder("[");

    // The cast holds only if folding the TwoArgOperation returns the StringBuilder it was given.
    return ((StringBuilder) this.apply(
      new TwoArgOperation(3),
      builder)).append("]").toString();
  }
}
