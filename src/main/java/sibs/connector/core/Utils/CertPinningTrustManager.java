/*
 * Builds a TLS socket factory whose server check needs two things in turn: the chain must validate
 * against one embedded CA picked by the configured environment, and at least one certificate in
 * the chain must match a pinned SHA-1 fingerprint. getSocketFactory loads the pinned list from a
 * string-array resource named by a stored preference, keeps it in a static field and caches the
 * factory, so the list is read once per process. checkServerTrusted reads that static list, so
 * getSocketFactory must run before any server check. Client checks go to the platform's default
 * trust managers.
 */
package sibs.connector.core.Utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.hcesdk.di.component.SettingsProvider;

public final class CertPinningTrustManager implements X509TrustManager {

    private static List<String> trustedFingerprints;
    private static SSLSocketFactory socketFactory;

    private static String fingerprint(byte[] cert) throws NoSuchAlgorithmException {
        /*
           Returns the SHA-1 fingerprint of the given certificate.
        */
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] digest = md.digest(cert);
        // Capacity is two hex digits per byte plus one colon between bytes, so a 20-byte SHA-1
        // digest gives 20*2 + 19 = 59 characters, in lowercase pairs such as "0a:ff:…" with no
        // colon after the last pair.
        StringBuilder hexString = new StringBuilder((digest.length << 1) + digest.length - 1);
        for (int i = 0; i < digest.length; ++i) {
            hexString.append(String.format("%02x", digest[i]));
            if (i < digest.length - 1) {
                hexString.append(':');
            }
        }
        return hexString.toString();
    }

    public static SSLSocketFactory getSocketFactory() throws CertificateException {
        /*
           Returns an SSLSocketFactory which only trusts the pre-defined set of CAs.
        */

        // Already initialized?
        if (socketFactory != null) {
            // Once built, the factory and the fingerprint list are never reloaded, so later
            // changes to the KEY_FP preference have no effect in this process.
            return socketFactory;
        }

        // Load certificate fingerprints
        Object fingerprintPreference = CallbackHandlerImpl.getPreference(SettingsProvider.SettingsStore.getInstance().context, "KEY_FP");
        // The preference must hold an Integer string-array resource id; another type fails the
        // cast, and with no preference the id stays -1.
        int fingerprintsId = -1;
        if (fingerprintPreference != null) {
            fingerprintsId = (Integer) fingerprintPreference;
        }
        String[] fingerprints = HttpResponse.appContext.getResources().getStringArray(fingerprintsId);
        // Copied into a new list held statically, which checkServerTrusted reads on every server
        // check.
        trustedFingerprints = new ArrayList<>(Arrays.asList(fingerprints));

        TrustManager[] trustManagers = {new CertPinningTrustManager()};
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers and a null random source leave those to the provider defaults;
            // only the trust decision comes from this class.
            context.init(null, trustManagers, null);
            socketFactory = new WrappingSslSocketFactory(context.getSocketFactory());
            return socketFactory;
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // Context setup failures surface as CertificateException so callers handle a single
            // checked type.
            throw new CertificateException(e);
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            // A null key store makes the factory use the platform's default CAs; every resulting
            // manager must accept the chain, and any failure, including a manager that fails the
            // X509 cast, becomes a CertificateException.
            trustManagerFactory.init((KeyStore) null);


            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkClientTrusted(chain, type);
            }


        } catch (Exception e) {
            throw new CertificateException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        String messageE = null;
        boolean passed = false;
        // Null or empty chains throw IllegalArgumentException, not CertificateException, before
        // any work is done.
        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }
        if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }


        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            KeyStore trustStore = KeyStore.getInstance("BKS");
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            String root;
            String cacert;
            // Environment values 0 and 3 select the primary PEM under alias "ca_prd"; every other
            // value, for example 1, selects the secondary PEM under "sbsrootca2".
            switch (SettingsProvider.SettingsStore.getInstance().getEnvironment()) {
                case 0:
                case 3: {
                    root = CertificatePems.primaryCertPem;
                    cacert = "ca_prd";
                    break;
                }
                default: {
                    root = CertificatePems.secondaryCertPem;
                    cacert = "sbsrootca2";
                    break;
                }
            }
            byte[] trustedCaByetArray = Base64.decode(root, Base64.DEFAULT);

            ByteArrayInputStream caInput = new ByteArrayInputStream(trustedCaByetArray);
            Certificate ca = certFactory.generateCertificate(caInput);

            // Loading with null creates an empty BKS store, so the single CA added next is the
            // only trust anchor; platform CAs play no part in this stage.
            trustStore.load(null, null);


            trustStore.setCertificateEntry(cacert, ca);
            trustManagerFactory.init(trustStore);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
            passed = true;
        } catch (Exception e) {
            // Any failure in this stage, such as an unknown chain or an unparsable PEM, is kept
            // only as its text and rethrown below as a CertificateException.
            messageE = e.toString();
            passed = false;
        }

        if (!passed) {
            throw new CertificateException(messageE);
        }

        // The second stage passes as soon as any single chain entry matches, leaf or CA; messageE
        // is still null here unless a digest error occurs, so a plain mismatch throws a
        // CertificateException with a null message.
        passed = false;
        for (X509Certificate certificate : chain) {
            try {
                // getEncoded may throw CertificateEncodingException, itself a
                // CertificateException, which leaves the method directly instead of being caught
                // below.
                String actualFingerprint = fingerprint(certificate.getEncoded());
                // contains() compares exact strings, so pinned entries must use the same
                // lowercase, colon-separated form that fingerprint produces.
                passed = trustedFingerprints.contains(actualFingerprint);
                if (passed) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
                messageE = e.toString();
            }
        }

        if (!passed) {
            throw new CertificateException(messageE);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Advertises no accepted issuers; this list plays no part in checkServerTrusted.
        return new X509Certificate[0];
    }
}
