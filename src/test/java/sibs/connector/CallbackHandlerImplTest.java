/*
 * Calls CallbackHandlerImpl.handleCallback by type against a local backend server over
 * certificate-pinned HTTPS. Type 0 sends a communication request, 1 and 2 write and read files, 3
 * describes the device, 4 and 5 set and get vault values, 6 reports connectivity, and 7 throws.
 * setUp gives each test a fresh settings store, a running server, the real fingerprint list, site
 * s1, and a handler with contexts 2 and 1 registered. Endpoint.site is static, so it carries from
 * one call to the next.
 */
package sibs.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.concurrent.TimeUnit;

import net.jalvovia.toolbox.ResponseFuture;
import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.CertPinningTrustManager;
import sibs.connector.core.net.AesKeyStoreManager;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.connector.core.net.CoreSettings;
import sibs.connector.endpoints.Endpoint;
import sibs.hcesdk.di.component.SettingsProvider;

/**
 * The callbacks as the engine calls them: CallbackHandlerImpl.handleCallback(type, json), against
 * the backend stand-in over pinned HTTPS.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerImplTest {
    static final String MBWAY_HOST = "svc.{site}.provider.example";
    /**
     * This host ends in a slash, which communicationJoinsHostEndingInSlash relies on when joining
     * it with the uri.
     */
    static final String HCE_HOST = "{site}.ts.hce-host.example/";

    private Application app;
    private CallbackHandlerImpl handler;

    /**
     * A null host gives settings whose endpoint is null, the case
     * communicationWithoutEndpointAsksForReset uses; otherwise the endpoint is an empty anonymous
     * subclass of Endpoint.
     */
    static CoreSettings settings(final String host, final String appId) {
        return new CoreSettings() {
            @Override
            public Endpoint getSettings() {
                return host == null ? null : new Endpoint(host) {
                };
            }

            @Override
            public String getAppId() {
                return appId;
            }
        };
    }

    /** Forgets the pinned list and socket factory that CertPinningTrustManager keeps once made. */
    static void pin(Context context, int fingerPrintsArray) throws Exception {
        // Without this reset, a test that pins a different array would still use the list cached
        // by an earlier connection.
        for (String name : new String[]{"socketFactory", "trustedFingerprints"}) {
            Field field = CertPinningTrustManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // KEY_FP stores the resource id of the fingerprint array, not the fingerprints themselves.
        CallbackHandlerImpl.setPreference(context, "KEY_FP", fingerPrintsArray);
    }

    /**
     * Builds a communication request with a fixed 10000 timeout and the message JSON-escaped as a
     * string; for example comm("/2/6", 2, "") gives
     * {"uri":"/2/6","contextID":2,"timeout":10000,"message":""}.
     */
    static String comm(String uri, int contextId, String message) {
        return "{\"uri\":\"" + uri + "\",\"contextID\":" + contextId + ",\"timeout\":10000,\"message\":"
                + new com.google.gson.Gson().toJson(message) + "}";
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Starts the backend stand-in, or uses the one that another test JVM here already runs. */
    static void startBackend() throws Exception {
        try {
            backend.BackendServer.start();
        } catch (java.net.BindException alreadyServed) {
            // port 443 is taken by a concurrent run of the same stand-in
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // HttpResponse.appContext is static, so each test points it at its own application before
        // any request.
        HttpResponse.appContext = app;
        // the settings store keeps the context it was made with: make it again for this app
        SettingsProvider.SettingsStore.instance = null;
        startBackend();
        pin(app, sibs.intra.sw.mbwaysdk.R.array.FingerPrints);
        // Every test starts on site s1, because failedCallSwitchesToOtherSite changes the static
        // site.
        Endpoint.site = "s1";
        handler = new CallbackHandlerImpl();
        // These ids are the contextID values that comm passes, and each appId is what
        // getCallbackData later returns.
        handler.registerHandler(2, settings(MBWAY_HOST, "mbway/App"));
        handler.registerHandler(1, settings(HCE_HOST, "hce/App"));
    }

    @Test
    public void communicationReachesBackendOverPinnedHttps() {
        JsonObject reply = json(handler.handleCallback(0, comm("/2/6", 2, "")));

        assertTrue(reply.get("succeeded").getAsBoolean());
        assertFalse(reply.get("resetTDA").getAsBoolean());
        assertEquals(1, reply.get("status").getAsInt());
        // The message field is itself a JSON string, so it is parsed a second time.
        JsonObject status = json(reply.get("message").getAsString());
        assertTrue(status.getAsJsonObject("data").has("state"));
    }

    @Test
    public void communicationJoinsHostEndingInSlash() {
        JsonObject reply = json(handler.handleCallback(0, comm("/1/0", 1, "")));

        assertTrue(reply.get("succeeded").getAsBoolean());
    }

    @Test
    public void failedCallSwitchesToOtherSite() {
        JsonObject first = json(handler.handleCallback(0, comm("/9/1", 2, "{}")));

        assertFalse(first.get("succeeded").getAsBoolean());
        assertFalse(first.get("resetTDA").getAsBoolean());
        assertEquals("s2", Endpoint.site);

        // A second failure switches back to s1, so the site alternates on each failed call.
        handler.handleCallback(0, comm("/9/1", 2, "{}"));
        assertEquals("s1", Endpoint.site);
        assertTrue(json(handler.handleCallback(0, comm("/2/6", 2, ""))).get("succeeded").getAsBoolean());
    }

    @Test
    public void pinningRefusesCertificateNotInList() throws Exception {
        // An unrelated platform array means no stored fingerprint matches the server certificate,
        // so the connection is refused.
        pin(app, android.R.array.emailAddressTypes);
        try {
            JsonObject reply = json(handler.handleCallback(0, comm("/2/6", 2, "")));

            assertFalse(reply.get("succeeded").getAsBoolean());
            assertTrue(reply.get("resetTDA").getAsBoolean());
            assertEquals("", reply.get("message").getAsString());
            // A pinning failure asks for a reset with an empty message and, unlike a failed call,
            // leaves the site at s1.
            assertEquals("s1", Endpoint.site);
        } finally {
            // The real fingerprint list is restored even when an assertion fails, so later tests
            // still connect.
            pin(app, sibs.intra.sw.mbwaysdk.R.array.FingerPrints);
        }
    }

    @Test
    public void communicationWithoutEndpointAsksForReset() {
        handler.registerHandler(7, settings(null, "none"));

        JsonObject reply = json(handler.handleCallback(0, comm("/2/6", 7, "")));

        assertFalse(reply.get("succeeded").getAsBoolean());
        assertTrue(reply.get("resetTDA").getAsBoolean());
    }

    @Test
    public void fileWrittenIsReadBackUnchanged() {
        String content = "line one\nline two";

        // The content travels JSON-escaped and must come back with its newline intact.
        JsonObject written = json(handler.handleCallback(1, "{\"fileName\":\"tda.bin\",\"content\":\"line one\\nline two\"}"));
        JsonObject read = json(handler.handleCallback(2, "{\"fileName\":\"tda.bin\"}"));

        assertTrue(written.get("succeeded").getAsBoolean());
        assertEquals(content, read.get("content").getAsString());
    }

    @Test
    public void emptyFileWriteDeletesFile() {
        handler.handleCallback(1, "{\"fileName\":\"gone.bin\",\"content\":\"x\"}");

        // Writing empty content removes the file, so the following read answers without a content
        // field.
        JsonObject written = json(handler.handleCallback(1, "{\"fileName\":\"gone.bin\",\"content\":\"\"}"));

        assertTrue(written.get("succeeded").getAsBoolean());
        assertFalse(json(handler.handleCallback(2, "{\"fileName\":\"gone.bin\"}")).has("content"));
    }

    @Test
    public void deviceInfoDescribesDevice() {
        JsonObject info = json(handler.handleCallback(3, ""));

        assertEquals("Android", info.get("systemFamily").getAsString());
        assertEquals(android.os.Build.VERSION.RELEASE, info.get("systemVersion").getAsString());
        assertEquals("1.0", info.get("applicationVersion").getAsString());
        assertTrue(info.has("deviceId"));
        assertTrue(info.has("geoLocation"));
    }

    @Test
    public void vaultKeepsValueEncrypted() {
        // The test key store provider is installed first; the next test shows that without an
        // AndroidKeyStore provider the vault answers empty.
        TestKeyStoreProvider.install();

        assertNull(handler.handleCallback(4, "{\"key\":\"tdaKey\",\"value\":\"secret-1\"}"));
        // The raw preference under the same key holds the stored form, which must be non-empty and
        // must not contain the plain value.
        String stored = (String) CallbackHandlerImpl.getPreference(app, "tdaKey");
        JsonObject read = json(handler.handleCallback(5, "{\"key\":\"tdaKey\"}"));

        assertEquals("secret-1", read.get("value").getAsString());
        assertFalse(stored.isEmpty() || stored.contains("secret-1"));
        // An unknown key reads as an empty string rather than null.
        assertEquals("", json(handler.handleCallback(5, "{\"key\":\"unknownKey\"}")).get("value").getAsString());

        // a set that fails to encrypt (no value) keeps what was stored
        assertNull(handler.handleCallback(4, "{\"key\":\"tdaKey\"}"));
        assertEquals("secret-1", json(handler.handleCallback(5, "{\"key\":\"tdaKey\"}")).get("value").getAsString());
    }

    @Test
    public void vaultWithoutKeyStoreAnswersEmpty() throws Exception {
        // Nulling the cached AesKeyStoreManager forces it to be made again, this time without the
        // AndroidKeyStore provider.
        Field instance = AesKeyStoreManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.security.Provider keyStore = Security.getProvider("AndroidKeyStore");
        Security.removeProvider("AndroidKeyStore");
        try {
            assertNull(handler.handleCallback(4, "{\"key\":\"tdaKey\",\"value\":\"secret-1\"}"));
            assertEquals("", json(handler.handleCallback(5, "{\"key\":\"tdaKey\"}")).get("value").getAsString());
        } finally {
            // The cache is cleared again and the provider put back, so the next test gets a
            // manager with the key store.
            instance.set(null, null);
            if (keyStore != null) {
                Security.addProvider(keyStore);
            }
        }
    }

    @Test
    public void aWakeupBeforeTheReplyKeepsTheCallerWaiting() throws Exception {
        ResponseFuture<String> untimed = ResponseFuture.create();
        ResponseFuture<String> timed = ResponseFuture.create();
        // Both futures are woken with notifyAll on their own monitors 200 ms before any reply; get
        // and the timed get must keep waiting through that wakeup and return the replies.
        new Thread(() -> {
            try {
                Thread.sleep(200);
                synchronized (untimed) {
                    untimed.notifyAll();
                }
                synchronized (timed) {
                    timed.notifyAll();
                }
                Thread.sleep(200);
                untimed.onResponse("reply-1");
                timed.onResponse("reply-2");
            } catch (InterruptedException ignored) {
            }
        }).start();

        assertEquals("reply-1", untimed.get());
        assertEquals("reply-2", timed.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void connectivityFollowsActiveNetwork() {
        assertTrue(json(handler.handleCallback(6, "")).get("haveConnectivity").getAsBoolean());

        // With no active network info, type 6 reports false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertFalse(json(handler.handleCallback(6, "")).get("haveConnectivity").getAsBoolean());
    }

    @Test
    public void callbackDataIsAppIdOfContext() {
        // Re-registering id 2 leaves its first appId in place, while id 5, never registered,
        // answers with the most recently registered appId.
        handler.registerHandler(2, settings(MBWAY_HOST, "later/App"));

        assertEquals("mbway/App", handler.getCallbackData(2));
        assertEquals("hce/App", handler.getCallbackData(1));
        assertEquals("later/App", handler.getCallbackData(5));
    }

    @Test(expected = RuntimeException.class)
    public void unknownCallbackTypeThrows() {
        handler.handleCallback(7, "");
    }

    @Test
    public void preferencesKeepSupportedTypes() {
        assertTrue(CallbackHandlerImpl.setPreference(app, "s", "v"));
        assertTrue(CallbackHandlerImpl.setPreference(app, "i", 3));
        assertTrue(CallbackHandlerImpl.setPreference(app, "b", true));
        // A double is not a supported type, so the set returns false and the key then reads as
        // null.
        assertFalse(CallbackHandlerImpl.setPreference(app, "d", 1.5d));

        assertEquals("v", CallbackHandlerImpl.getPreference(app, "s"));
        assertEquals(3, CallbackHandlerImpl.getPreference(app, "i"));
        assertEquals(true, CallbackHandlerImpl.getPreference(app, "b"));
        assertNull(CallbackHandlerImpl.getPreference(app, "d"));
    }
}
