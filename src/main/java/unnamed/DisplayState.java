/*
 * Mutable holder of edge slots, start and end caps, a transform and a dirty flag, with no
 * behaviour of its own; NONE is the zero constant.
 */
package unnamed;

public final class DisplayState {

  public static final int NONE = 0;

  public Edge left;

  public Edge top;

  public Edge right;

  public Edge bottom;

  public Edge start;

  public Edge end;

  public Edge center;

  public Edge fill;

  public DispatchFunction startCap;

  public DispatchFunction endCap;

  public RectF2 transform;

  public boolean dirty;

}
