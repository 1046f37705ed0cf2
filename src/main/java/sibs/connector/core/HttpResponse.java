package sibs.connector.core;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;

import sibs.connector.core.Utils.CertPinningTrustManager;

/**
 * Holds the application context and the request queue. The queue caches nothing, sends each
 * https request with the socket factory that CertPinningTrustManager holds at that time, and
 * delivers the result or error on its own network thread, not on the main looper.
 */
public class HttpResponse extends ConnectorContext {
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new PinningStack()), 4,
                    new ExecutorDelivery(Runnable::run));
            queue.start();
        }
        return queue;
    }

    private static final class PinningStack extends HurlStack {
        @Override
        protected HttpURLConnection createConnection(URL url) throws IOException {
            HttpURLConnection connection = super.createConnection(url);
            if (connection instanceof HttpsURLConnection) {
                try {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(CertPinningTrustManager.getSocketFactory());
                } catch (CertificateException e) {
                    throw new IOException(e);
                }
            }
            return connection;
        }
    }
}
