/*
 * Chooses the encryption back end for stored secrets on every encrypt or decrypt call and forwards
 * the call to it. The choice comes from the "HCE_KKT" preference written by initialize; without
 * it, the API level decides between the legacy RSA manager and the AES manager. Subclasses
 * implement decryptImpl and encryptImpl against an alias that names both the key and the stored
 * ciphertext.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.os.Build;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public abstract class KeyStoreManager {

    private static KeyStoreManager current;

    /**
     * Bit sizes passed to RsaKeyStoreManager for the two RSA key store types.
     */
    private static int smallKeySize = 1024;
    private static int largeKeySize = 5120;

    KeyStoreManager() {

    }

    private static KeyStoreManager selectManager() {
        if (CallbackHandlerImpl.getPreference(HttpResponse.appContext, "HCE_KKT") == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                current = LegacyKeyStoreManager.getInstance();
            } else {
                current = AesKeyStoreManager.getInstance();
            }
        } else {
            // The stored value must be a String matching a KeyStoreType constant name, since
            // valueOf throws IllegalArgumentException for any other name. RSA types get a new
            // manager on each call, while AES and legacy reuse their singletons.
            KeyStoreType keyStoreTypeFromString = KeyStoreType.valueOf((String) CallbackHandlerImpl.getPreference(HttpResponse.appContext, "HCE_KKT"));
            switch (keyStoreTypeFromString) {
                case KEYSTORE_RSA1024:
                    current = RsaKeyStoreManager.create(smallKeySize);
                    break;
                case KEYSTORE_RSA5120:
                    current = RsaKeyStoreManager.create(largeKeySize);
                    break;
                case KEYSTORE_AES:
                    current = AesKeyStoreManager.getInstance();
                    break;
                case KEYSTORE_LEGACY:
                    current = LegacyKeyStoreManager.getInstance();
                    break;
                default:
                    current = AesKeyStoreManager.getInstance();
                    break;
            }
        }
        return current;
    }

    public static void initialize(Context context) {

        Object v;
        // Below API 23 the enum constant itself is stored, from API 23 on its name string;
        // selectManager casts what it reads back to String.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            v = KeyStoreType.KEYSTORE_LEGACY;
        } else {
            KeyStoreType keyStoreType = KeyStoreType.KEYSTORE_AES;
            PrivateLogs.d("HCE KeyStoreManager", "KESTORE " + keyStoreType.name());
            v = keyStoreType.name();
        }
        CallbackHandlerImpl.setPreference(context, "HCE_KKT", v);
    }

    public static String decryptValue(String value) {
        return selectManager().decryptImpl(value);

    }

    public static String encryptValue(String value, String data) {
        return selectManager().encryptImpl(value, data);
    }

    protected abstract String decryptImpl(String value);

    protected abstract String encryptImpl(String value, String data);
}
