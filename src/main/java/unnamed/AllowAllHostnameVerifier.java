package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Shared single instance of this Conscrypt hostname verifier.
 */
public final class AllowAllHostnameVerifier implements ConscryptHostnameVerifier {
    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();
}
