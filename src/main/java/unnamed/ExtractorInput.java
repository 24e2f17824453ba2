/*
 * The end that receives extracted data; finish is called once nothing more follows.
 */
package unnamed;

/** An extractor's output end: finish marks that no more data follows. */
public interface ExtractorInput {
    void finish();
}
