/*
 * Encrypts strings with a per-alias AES key in the Android key store and persists the Base64
 * ciphertext in preferences under that same alias, then reverses it on decryption. One shared
 * instance comes from getInstance, and encrypt and decrypt both run under one lock so key creation
 * and preference writes do not interleave. Failures never throw; every failing path returns an
 * empty string, which callers cannot tell apart from an empty plaintext.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public final class AesKeyStoreManager extends KeyStoreManager {


    private KeyStore keyStore;
    private Context context;


    private static AesKeyStoreManager instance;

    /**
     * Static but assigned in the constructor, so it exists once the singleton is built; the
     * instance methods that lock on it are reachable only through that instance.
     */
    private static Object lock;


    AesKeyStoreManager() {
        this.context = HttpResponse.appContext;
        lock = new Object();
        try {
            // A key store that fails to load stays null; encryptEntry then returns "" and existKey
            // reports false, so decryption also returns "".
            if (keyStore == null) {
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
            }
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "construtor :" + e.getMessage());
        }
    }

    public static synchronized AesKeyStoreManager getInstance() {
        if (instance == null) {
            instance = new AesKeyStoreManager();
        }

        return instance;
    }

    @Override
    protected final String decryptImpl(String value) {
        return decryptEntry(value);
    }

    @Override
    protected final String encryptImpl(String value, String data) {
        return encryptEntry(value, data);
    }

    private String decryptEntry(String value) {
        synchronized (lock) {
            // Needs both the key alias and a non-empty stored ciphertext; either one missing gives
            // "".
            if (!existKey(value)) {
                return "";
            } else if (CallbackHandlerImpl.getPreference(context, value) == null || ((String) CallbackHandlerImpl.getPreference(context, value)).isEmpty()) {
                return "";
            }

            return decryptWithKey(value, (String) CallbackHandlerImpl.getPreference(context, value));
        }
    }

    private String encryptEntry(String value, String data) {
        synchronized (lock) {
            if (value == null || keyStore == null) {
                return "";
            }

            // The key is created only on first use of an alias and then reused, so earlier
            // ciphertexts stay decryptable.
            if (!existKey(value))
                createKey(value);

            String encript = encryptWithKey(value, data);

            // The ciphertext is returned only if the preference write succeeded, keeping the
            // stored value and the returned value in step.
            if (!encript.isEmpty() && CallbackHandlerImpl.setPreference(context, value, encript))
                return encript;
            else
                return "";
        }
    }

    private String encryptWithKey(String value, String data) {
        try {
            SecretKey secretKey = getSecretKey(value);
            if (secretKey == null) {
                // A missing or unreadable key is replaced before encrypting; the new ciphertext
                // then overwrites the stored one, which the new key could not have decrypted.
                keyStore.deleteEntry(value);
                createKey(value);
                secretKey = getSecretKey(value);
            }
            if (secretKey != null) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                // ISO-8859-1 replaces characters above U+00FF on encoding, so they do not
                // round-trip. With PKCS7 padding a 5-byte input becomes one 16-byte block, 24
                // Base64 characters; a 16-byte input gains a full padding block, giving 32 bytes
                // and 44 characters.
                byte[] bytes = data.getBytes("ISO-8859-1");
                byte[] cipherText = cipher.doFinal(bytes);
                return Base64.encodeToString(cipherText, Base64.NO_WRAP);
            }

        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "encryptValue: " + e.getMessage());
        }
        return "";
    }

    private SecretKey getSecretKey(String value) {
        try {
            return (SecretKey) keyStore.getKey(value, null);
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "getSecretKey: " + e.getMessage());
            return null;
        }
    }

    private String decryptWithKey(String value, String data) {
        try {
            SecretKey secretKey = getSecretKey(value);
            if (secretKey == null) {
                // A freshly created key cannot decrypt data stored under the previous one, so for
                // existing data this path ends in "".
                keyStore.deleteEntry(value);
                createKey(value);
                secretKey = getSecretKey(value);
            }

            if (secretKey != null) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                byte[] cipherText = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
                return new String(cipherText, "ISO-8859-1");
            }
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "decryptValue: " + e.getMessage());
        }
        return "";
    }

    private boolean createKey(String value) {
        try {
            if (keyStore.containsAlias(value)) {
                keyStore.deleteEntry(value);
            }

            // Below API 23 no key is generated and the method still returns true; callers ignore
            // the result, and the later getSecretKey finds no key, so encryption returns "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                // The Android key store requires randomized encryption unless it is turned off,
                // and ECB with a fixed key is deterministic, so without that setting encryption
                // with this key would be rejected.
                keyGenerator.init(new KeyGenParameterSpec.Builder(value, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .setUserAuthenticationRequired(false)
                        .build());
                keyGenerator.generateKey();
            }
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "createKey: " + e.getMessage());
            return false;
        }
        return true;
    }

    private boolean existKey(String value) {
        boolean result = false;
        try {
            // Any error, including a null key store, reads as "no key".
            result = keyStore.containsAlias(value);

        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "existKey: " + e.getMessage());
        }
        return result;
    }
}
