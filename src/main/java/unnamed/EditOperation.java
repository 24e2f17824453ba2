/*
 * Describes one list edit: type is 1 add, 2 rm, 4 up or 8 mv as printed by toString, with start
 * and end positions and an optional payload. equals and hashCode agree, so operations can be
 * compared and hashed by content.
 */
package unnamed;

public final class EditOperation {
    public int type;
    public int startPos;
    public int endPos;
    public Object payload;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EditOperation) {
                EditOperation other = (EditOperation) o;
                if (this.type == other.type) {
                    // a move by one position equals the reverse move
                    if (this.type == 8 && Math.abs(this.endPos - this.startPos) == 1 && this.endPos == other.startPos && this.startPos == other.endPos) {
                        // This reverse match does not compare payloads.
                        return true;
                    }

                    if (this.endPos == other.endPos && this.startPos == other.startPos) {
                        if (this.payload != null ? this.payload.equals(other.payload) : other.payload == null) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        if (this.type == 8 && Math.abs(this.endPos - this.startPos) == 1) {
            // Ordering the two positions makes a move from 3 to 4 and a move from 4 to 3 both hash
            // to (8*31+3)*31+4 = 7785, matching equals.
            return (this.type * 31 + Math.min(this.startPos, this.endPos)) * 31 + Math.max(this.startPos, this.endPos);
        }
        return (this.type * 31 + this.startPos) * 31 + this.endPos;
    }

    @Override
    public final String toString() {
        String cmdStr = "??";

        switch(this.type) {
            case 1:
                cmdStr = "add";
                break;
            case 2:
                cmdStr = "rm";
                break;
            case 4:
                cmdStr = "up";
                break;
            case 8:
                cmdStr = "mv";
        }

        // Prints the identity hash rather than hashCode, so equal operations still show distinct
        // prefixes.
        return Integer.toHexString(System.identityHashCode(this)) + "[" + cmdStr + ",s:" + this.startPos + "c:" + this.endPos + ",p:" + this.payload + "]";
    }

}
