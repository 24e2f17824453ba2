/*
 * Immutable metadata entry holding an integer control code and a URL, both public final, whose
 * toString renders them as Ait(controlCode=N,url=U).
 */
package unnamed;

public final class Ait implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        return TextUtil.finishWithString(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
