package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import backend.BackendServer;
import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;

/**
 * Base of the payment SDK's job tests: each test starts from a device that MBWaySDK has
 * initialised and registered against the backend stand-in (which issues the cards ACT7-1, the
 * default, and ACT7-2). Arguments follow the positions that the SDK hands on (notes D §1), not the
 * public parameter names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MbwayJobBase {

    static final String PIN = "4321";
    static final String ACT = "ACT7";
    static final String CARD1 = ACT + "-1";
    static final String CARD2 = ACT + "-2";

    interface Call {
        void start(BlockingQueue<Object[]> results) throws Exception;
    }

    @Before
    public void registerDevice() throws Exception {
        BackendServer.start();
        call(q -> MBWaySDK.init(RuntimeEnvironment.getApplication(), PIN, CONST.EnumSdkEnv.DEV,
                (code, message) -> q.add(of(code, message))));
        assertResult("", "", call(q -> MBWaySDK.register("+351", "912345678", PIN, ACT, "client-1",
                (code, message) -> q.add(of(code, message)))));
    }

    /** Starts a call and runs the main looper until its listener reports. */
    static Object[] call(Call call) throws Exception {
        BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
        call.start(results);
        return next(results);
    }

    static Object[] next(BlockingQueue<Object[]> results) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] result = results.poll();
            if (result != null) {
                return result;
            }
            Thread.sleep(5);
        }
        fail("no result");
        return null;
    }

    static Object[] of(Object... values) {
        return values;
    }

    /** Checks the last two values of a result: the status code and message. */
    static void assertResult(String code, String message, Object[] result) {
        assertEquals(message, code, result[result.length - 2]);
        assertEquals(message, result[result.length - 1]);
    }
}
