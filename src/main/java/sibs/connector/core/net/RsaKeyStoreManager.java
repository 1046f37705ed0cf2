/*
 * Encrypts strings with an RSA key pair of a caller-chosen size kept in the Android key store,
 * storing the Base64 ciphertext in preferences under the key's alias. KeyStoreManager builds a new
 * instance through create for each call, passing 1024 or 5120 bits, so the size applies only when
 * a pair is first generated for an alias; existing pairs are reused whatever their size. When an
 * entry is missing or unusable, encryption and decryption both replace it with a new pair before
 * continuing. Failures are logged and return an empty string.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.Cipher;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public final class RsaKeyStoreManager extends KeyStoreManager {


    private KeyStore keyStore;
    private Context context;
    private int keySize;

    /**
     * Instances come only from create, which keeps none of them, so each one loads the key store
     * anew.
     */
    private RsaKeyStoreManager(int keySize) {

        this.context = HttpResponse.appContext;
        try {
            if (keyStore == null) {
                // Set before loading, so the size is kept even when the key store fails to load.
                this.keySize = keySize;
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
            }
        } catch (IOException e) {
            PrivateLogs.e("HCE KeyStoreManager", "construtor :" + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            PrivateLogs.e("HCE KeyStoreManager", "construtor :" + e.getMessage());
        } catch (CertificateException e) {
            PrivateLogs.e("HCE KeyStoreManager", "construtor :" + e.getMessage());
        } catch (KeyStoreException e) {
            PrivateLogs.e("HCE KeyStoreManager", "construtor :" + e.getMessage());
        }
    }

    public static RsaKeyStoreManager create(int keySize) {
        return new RsaKeyStoreManager(keySize);
    }

    @Override
    protected final String decryptImpl(String value) {
        return decryptEntry(value);
    }

    @Override
    protected final String encryptImpl(String value, String data) {
        return encryptEntry(value, data);
    }

    private String encryptEntry(String value, String data) {
        String encript = "";
        if (value != null) {
            // Generation runs only for a new alias; if it fails, encryptWithKey tries once more to
            // create the pair.
            if (!existKey(value)) {
                createKey(value);
            }

            encript = encryptWithKey(value, data);

            // Ciphertext is returned only when it was also saved in preferences; a null alias
            // gives "".
            if (!encript.isEmpty() && CallbackHandlerImpl.setPreference(context, value, encript))
                return encript;
        }
        return "";
    }

    private String decryptEntry(String value) {
        // Needs the alias and a non-empty stored ciphertext; either one missing returns "" without
        // further key store work.
        if (!existKey(value)) {
            return "";
        } else if (CallbackHandlerImpl.getPreference(context, value) == null || ((String) CallbackHandlerImpl.getPreference(context, value)).isEmpty()) {
            return "";
        }

        return decryptWithKey(value, (String) CallbackHandlerImpl.getPreference(context, value));
    }

    private String encryptWithKey(String value, String data) {
        try {
            KeyStore.PrivateKeyEntry keyEntry = getKeyEntry(value);
            PublicKey publicKey = keyEntry == null ? null : keyEntry.getCertificate().getPublicKey();

            // A missing or non-private-key entry is deleted and regenerated; if regeneration
            // fails, getKeyEntry returns null, the next line throws, and the method returns "".
            if(publicKey == null){
                keyStore.deleteEntry(value);
                createKey(value);
                publicKey = getKeyEntry(value).getCertificate().getPublicKey();
            }

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding leaves keySize/8 - 11 bytes of room: 117 bytes for 1024 bits,
            // 629 for 5120 bits. Output is keySize/8 bytes, so Base64 gives 172 or 856 characters.
            byte[] cipherText = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "encryptValue: " + e.getMessage());
        }
        return "";
    }

    private KeyStore.PrivateKeyEntry getKeyEntry(String value) {
        try {
            KeyStore.Entry keyEntry = keyStore.getEntry(value, null);

            if (keyEntry == null) {
                PrivateLogs.w("HCE KeystoreManager", "No key found under alias: " + value);
                PrivateLogs.w("HCE KeystoreManager", "Exiting signData()...");
                return null;
            }
            if (!(keyEntry instanceof KeyStore.PrivateKeyEntry)) {
                PrivateLogs.w("HCE KeystoreManager", "Not an instance of a PrivateKeyEntry");
                PrivateLogs.w("HCE KeystoreManager", "Exiting signData()...");
                return null;
            }

            return (KeyStore.PrivateKeyEntry) keyEntry;


        } catch (Exception e) {
            PrivateLogs.e("HCE KeystoreManager", e.getMessage());
            return null;
        }
    }

    private String decryptWithKey(String value, String data) {
        try {
            KeyStore.PrivateKeyEntry keyEntry = getKeyEntry(value);
            PrivateKey privateKey = keyEntry == null ? null : keyEntry.getPrivateKey();
            // A regenerated pair cannot decrypt ciphertext made with the old one, so for existing
            // data this path returns "" while leaving a new key under the alias.
            if(privateKey == null){
                keyStore.deleteEntry(value);
                createKey(value);
                privateKey = getKeyEntry(value).getPrivateKey();
            }

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] cipherText = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            // Uses the platform default charset, matching data.getBytes() during encryption.
            return new String(cipherText);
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

            // Below API 23 no pair is generated and the method still returns true; encryptWithKey
            // then finds no entry and returns "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {

                    KeyPairGenerator keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                    // F4 is the public exponent 65537; the modulus size is the one fixed when this
                    // instance was created.
                    keyGen.initialize(new KeyGenParameterSpec.Builder(value, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(this.keySize, RSAKeyGenParameterSpec.F4))
                            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setDigests(KeyProperties.DIGEST_SHA512)
                            .setUserAuthenticationRequired(false)
                            .build()


                    );


                    KeyPair mPair = keyGen.generateKeyPair();
                    PrivateLogs.d("HCESO KeyStoreManager", "create key Public Key is: " + mPair.getPublic().getEncoded());
                } catch (Exception e) {
                    PrivateLogs.e("HCESO KeyStoreManager", "create key ERROR: " + e.getMessage());
                    return false;
                }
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
            // Only KeyStoreException is caught, and any such error reads as "no key".
            result = keyStore.containsAlias(value);

        } catch (KeyStoreException e) {
            PrivateLogs.e("HCE KeyStoreManager", "existKey: " + e.getMessage());
        }
        return result;
    }

}
