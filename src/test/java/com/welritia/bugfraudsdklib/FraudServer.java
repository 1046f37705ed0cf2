/*
 * Test helper for the SDK tests: start launches BackendServer and makes HTTPS connections trust a
 * root certificate read from a file. reports fetches the list of reports the server kept, and
 * waitFor polls that list until a report matches.
 */
package com.welritia.bugfraudsdklib;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** Test helper: the backend stand-in, trusted through its stand-in root, and the reports it kept. */
public final class FraudServer {
    private FraudServer() {
    }

    /** Starts the stand-in and makes HTTPS trust its root (the SDK uses the platform's trust). */
    public static void start() throws Exception {
        BackendServer.start();
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store, which must happen before any entry is set; the
        // root certificate becomes its only entry.
        trust.load(null, null);
        try (InputStream in = new FileInputStream("stubs/tls/root.pem")) {
            trust.setCertificateEntry("root", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        // Every HttpsURLConnection made later in this JVM, including those in reports, uses this
        // factory unless it is given its own.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    /** The reports the stand-in kept, oldest first. */
    public static JsonArray reports() throws Exception {
        // Each call fetches the full list again; nothing is cached here.
        HttpsURLConnection get = (HttpsURLConnection) new URL("https://report.fraud.example/bugfraud").openConnection();
        try (InputStreamReader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        }
    }

    /** Waits up to 20 s for a kept report that matches, or fails. */
    public static JsonObject waitFor(Predicate<JsonObject> match) throws Exception {
        // 200 passes with a 100 ms sleep between them give the 20 s, plus the time the fetches
        // take; the first match in list order wins, so the oldest matching report is returned.
        for (int i = 0; i < 200; i++) {
            for (JsonElement report : reports()) {
                if (match.test(report.getAsJsonObject())) {
                    return report.getAsJsonObject();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no such report reached the server");
    }

    public static boolean is(JsonObject object, String member, String value) {
        // Returns false when the member is missing, JSON null, an object or an array; value must
        // not be null, since equals is called on it.
        return object.has(member) && object.get(member).isJsonPrimitive() && value.equals(object.get(member).getAsString());
    }
}
