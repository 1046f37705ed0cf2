/*
 * Encrypts strings with a 2048-bit RSA key pair held in the Android key store under an alias, and
 * saves the Base64 ciphertext in preferences under the same alias so decryption can read it back.
 * Key pairs are built with KeyPairGeneratorSpec, which wraps the public key in a self-signed
 * certificate. Encryption uses that certificate's public key and decryption the private key, both
 * with PKCS#1 v1.5 padding. Errors are logged and turn into an empty string rather than an
 * exception.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public final class LegacyKeyStoreManager extends KeyStoreManager {

    private KeyStore keyStore;
    private Context context;

    private static LegacyKeyStoreManager instance;

    /**
     * A load failure is only logged; the key store field then stays null.
     */
    LegacyKeyStoreManager() {
        this.context = HttpResponse.appContext;
        try {
            if (keyStore == null) {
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


    /**
     * Lazily creates one shared instance on the first call.
     */
    public static LegacyKeyStoreManager getInstance() {
        if (instance == null) {
            instance = new LegacyKeyStoreManager();
        }

        return instance;
    }

    private String encryptWithKey(String alias, String value) {
        try {
            // A missing alias or a non-private-key entry makes getKeyEntry return null, so this
            // line throws and the method returns "".
            PublicKey publicKey = getKeyEntry(alias).getCertificate().getPublicKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key accepts at most 256 - 11 = 245
            // bytes of input; longer data fails and yields "". Every result is 256 bytes, which
            // Base64 without line wraps turns into 344 characters.
            byte[] cipherText = cipher.doFinal(value.getBytes());
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "encryptValue: " + e.getMessage());
        }
        return "";
    }

    /**
     * Returns the entry only when it exists and holds a private key with its certificate; every
     * other case, including a key store error, gives null.
     */
    private KeyStore.PrivateKeyEntry getKeyEntry(String alias) {
        try {
            KeyStore.Entry keyEntry = keyStore.getEntry(alias, null);

            if (keyEntry == null) {
                PrivateLogs.w("HCE KeystoreManager", "No key found under alias: " + alias);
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

    private String decryptWithKey(String alias, String value) {
        try {
            PrivateKey privateKey = getKeyEntry(alias).getPrivateKey();

            KeyStore.Entry keyEntry = keyStore.getEntry(alias, null);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] cipherText = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
            // Decoded with the platform default charset, matching getBytes() in encryptWithKey.
            return new String(cipherText);
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "decryptValue: " + e.getMessage());
        }
        return "";
    }

    private boolean generateKey(String alias) {
        try {
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }

            // The certificate's validity window starts now and ends 30 years later.
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 30); // Key valid for 30 years


            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=HCE"))
                    .setSerialNumber(BigInteger.ONE)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();

            // The "AndroidKeyStore" provider stores the generated pair under the spec's alias,
            // which is where getKeyEntry later looks it up.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(spec);

            KeyPair mPair = keyPairGenerator.generateKeyPair();
            PrivateLogs.d("HCE KeyStoreManager", "createkey Public Key is: " + mPair.getPublic().toString());
        } catch (Exception e) {
            PrivateLogs.e("HCE KeyStoreManager", "createKey: " + e.getMessage());
            return false;
        }
        return true;
    }

    private boolean existKey(String alias) {
        boolean result = false;
        try {
            result = keyStore.containsAlias(alias);
        } catch (KeyStoreException e) {
            PrivateLogs.e("HCE KeyStoreManager", "existKey: " + e.getMessage());
        }
        return result;
    }

    @Override
    protected final String decryptImpl(String value) {

        // Needs the alias in the key store and a non-empty ciphertext stored under the same name
        // in preferences; otherwise "".
        if (!existKey(value)) {
            return "";
        } else if (CallbackHandlerImpl.getPreference(context, value) == null || ((String) CallbackHandlerImpl.getPreference(context, value)).isEmpty()) {
            return "";
        }

        return decryptWithKey(value, (String) CallbackHandlerImpl.getPreference(context, value));
    }

    @Override
    protected final String encryptImpl(String value, String data) {
        String encript = "";
        if (value != null) {
            // A key pair is created only when the alias is new; a failed generation is not checked
            // here and shows up as "" from encryptWithKey.
            if (!existKey(value)) {
                generateKey(value);
            }

            encript = encryptWithKey(value, data);

            // Returns the ciphertext only when it was also written to preferences; a null alias or
            // any failure yields "".
            if (!encript.isEmpty() && CallbackHandlerImpl.setPreference(context, value, encript))
                return encript;
        }
        return "";
    }

}
