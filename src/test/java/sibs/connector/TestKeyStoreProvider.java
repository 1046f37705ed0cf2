/*
 * Registers, under the provider name "AndroidKeyStore", an AES key generator and a key store that
 * share one static map from alias to key. A key made through KeyGenerator.getInstance("AES",
 * "AndroidKeyStore") and initialised with a KeyGenParameterSpec can then be read back by alias
 * through KeyStore.getInstance("AndroidKeyStore"). install() must run before either lookup, and it
 * also adds BouncyCastle. Nothing is loaded from or written to a stream, so entries live in
 * process memory until deleted or replaced.
 */
package sibs.connector;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Test-only "AndroidKeyStore" (Robolectric has none): an in-memory key store and an AES key
 * generator that stores each key under the alias of its KeyGenParameterSpec. BouncyCastle gives
 * AES/ECB/PKCS7Padding.
 */
public final class TestKeyStoreProvider extends Provider {
    /**
     * Every Store and AesGenerator instance uses this map, so a generated key is visible to the
     * store. Accesses synchronize on the map itself.
     */
    static final Map<String, Key> keys = new HashMap<>();

    /**
     * The JCA builds Store and AesGenerator by reflection from the class names registered here.
     * That is why both are public static nested classes with implicit no-argument constructors.
     */
    private TestKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "test key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /**
     * Security.addProvider appends at the lowest priority, so callers must ask for
     * "AndroidKeyStore" or "BC" by name to reach these services. The null checks skip building a
     * provider once one with that name is registered, so repeated calls from test setup add
     * nothing. The method is synchronized so that two concurrent calls cannot both find the
     * provider missing.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStoreProvider());
        }
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        /**
         * Holds the alias from the most recent parameter-spec init. The other two engineInit
         * overloads leave it unchanged.
         */
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted. Any other spec type fails here with a
            // ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key is always 32 random bytes, a 256-bit AES key, whatever key size was asked
            // for.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            synchronized (keys) {
                // Generating again under the same alias replaces the earlier key.
                keys.put(alias, key);
            }
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (keys) {
                return keys.get(alias);
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only keys are held, so every certificate query answers null or false.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (keys) {
                keys.put(alias, key);
            }
        }

        /**
         * Byte-encoded keys and certificate entries are accepted but not kept.
         */
        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (keys) {
                keys.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (keys) {
                return Collections.enumeration(keys.keySet());
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (keys) {
                return keys.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Does nothing, so KeyStore.load(null) succeeds and leaves the map's entries in place.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
