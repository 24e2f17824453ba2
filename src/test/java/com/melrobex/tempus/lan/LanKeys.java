/*
 * install makes the JDK's keytool write a PKCS12 file, but only when that file is missing. It
 * loads the file into the static store and registers a java.security Provider that maps the
 * AndroidKeyStore key store type to Store and RSA key factories to Factory. Store answers every
 * read by delegating to that loaded store and refuses every write. install must therefore run
 * before any code calls KeyStore.getInstance("AndroidKeyStore"). Factory ignores the key and spec
 * class it is given and always returns the same KeyInfo.
 */
package com.melrobex.tempus.lan;

import android.security.keystore.KeyInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.KeySpec;
import java.util.Date;
import java.util.Enumeration;

/**
 * What Android's key store would hand the app and Robolectric does not: a provider named
 * AndroidKeyStore whose key store holds an RSA key, generated once by the JDK's keytool under the
 * alias that the app names (tempus-lan-v1) with a self-signed certificate, and whose key factory
 * describes that key as Android does (KeyInfo).
 */
public final class LanKeys {
    /**
     * keytool is given this same password when it creates the file, and every read uses it. The
     * file and its key are therefore always opened with it.
     */
    private static final char[] PASSWORD = "robolectric".toCharArray();
    /**
     * Set by install and read by every Store instance; it stays null until install has run.
     */
    private static KeyStore store;

    private LanKeys() {}

    public static synchronized void install() throws Exception {
        // The path is relative to the working directory. The file is kept between runs, so keytool
        // runs only on the first one.
        File file = new File("target/lan-key.p12");
        // The && short-circuits, so keytool runs only when the file is absent. A nonzero exit
        // status throws before a missing or partial file can be loaded. inheritIO shows keytool's
        // own output.
        if (!file.exists() && new ProcessBuilder("keytool", "-genkeypair", "-alias", "tempus-lan-v1", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=tempus-lan", "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASSWORD)).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
        }
        // Registered again for each test class, whose classes may be loaded afresh.
        Security.removeProvider("AndroidKeyStore");
        // Provider's constructors are protected, so an empty anonymous subclass is needed to build
        // one.
        Provider provider = new Provider("AndroidKeyStore", "1.0", "Android's key store, as the tests hand it over") { };
        // The provider's entries hold class names that the JCA creates by reflection. This is why
        // Store and Factory are public static classes with no-argument constructors.
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyFactory.RSA", Factory.class.getName());
        Security.addProvider(provider);
    }

    /** The key store: the generated key, read with its password. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The caller's password is ignored; the file's own password always unlocks the key.
            return call(() -> store.getKey(alias, PASSWORD));
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return call(() -> store.getCertificateChain(alias));
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return call(() -> store.getCertificate(alias));
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return call(() -> store.getCreationDate(alias));
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Enumeration<String> engineAliases() {
            return call(store::aliases);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return call(() -> store.containsAlias(alias));
        }

        @Override
        public int engineSize() {
            return call(store::size);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return call(() -> store.isKeyEntry(alias));
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return call(() -> store.isCertificateEntry(alias));
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return call(() -> store.getCertificateAlias(cert));
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        /**
         * Turns any checked exception from the loaded store into an unchecked one, because these
         * SPI methods declare none. A call made before install also ends up as
         * IllegalStateException, since the null store's failure is caught here.
         */
        private static <T> T call(java.util.concurrent.Callable<T> read) {
            try {
                return read.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The key factory: the key's description, as Android gives it for a key made as the app asks. */
    public static final class Factory extends KeyFactorySpi {
        @Override
        @SuppressWarnings("unchecked")
        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> spec) {
            // Neither the key nor the requested spec class is looked at. Every call returns a new
            // KeyInfo with these same fixed values.
            return (T) new KeyInfo("tempus-lan-v1", false, 0, 2048, null, null, null, 12, new String[] {"NoPadding"},
                    new String[] {"PKCS1", "PSS"}, new String[] {"NONE", "SHA-256", "SHA-384", "SHA-512"}, new String[0], false, 0, 0,
                    false, false, false, false, false, false, 0, 0);
        }

        @Override
        protected PublicKey engineGeneratePublic(KeySpec spec) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected PrivateKey engineGeneratePrivate(KeySpec spec) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected Key engineTranslateKey(Key key) {
            throw new UnsupportedOperationException();
        }
    }
}
