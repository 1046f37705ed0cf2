/*
 * Drives the bundled libraries from one Robolectric test. run starts FraudServer, then goes
 * through the app launch, the payments SDK, the contactless card service and the fraud SDK in that
 * order, printing each outcome. Calls that answer through listeners go through result. result
 * hands each call the shared queue and pumps the paused main looper until a listener adds a line
 * or the wait runs out. The fraud step then blocks on FraudServer until the behaviour report it
 * triggered arrives.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.welritia.bugfraudsdklib.BugFraudSdk;
import com.welritia.bugfraudsdklib.FraudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mono.android.Runtime;
import mono.android.TypeManager;
import sibs.hcesdk.implementlib.contactless.CardService;
import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodePaymentListener;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;
import sibs.intra.sw.mbwaysdk.model.PendingOperation;
import sibs.intra.sw.mbwaysdk.model.QRCodeData;
import sibs.intra.sw.mbwaysdk.model.SDKStatus;

/**
 * The start, then one short example that plays the managed app's part for the libraries, against
 * the backend stand-in (BackendServer). Run it with the README's start command; it prints each result.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static final String PIN = "4321";
    private static final String CARD = "ACT7-1";
    private static final byte[] SELECT_PPSE = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E, '2', 'P', 'A', 'Y', '.',
            'S', 'Y', 'S', '.', 'D', 'D', 'F', '0', '1', 0x00};

    /**
     * Robolectric's application, so the package manager below resolves the launcher from the app's
     * own manifest.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        FraudServer.start();
        start();
        payments();
        contactless();
        fraud();
    }

    /** Android starts the manifest's launcher, which hands onCreate to the managed runtime. */
    private void start() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, and the
        // next line would then throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print("launcher: " + launcher.getName());
        // create runs onCreate. The peer hands that call to native code, so the
        // UnsatisfiedLinkError caught below is the expected end of this step.
        try {
            Robolectric.buildActivity(launcher, launch).create();
        } catch (UnsatisfiedLinkError e) {
            print("registered as: " + Runtime.find(launcher).managedType);
            print("activations: " + TypeManager.activations.size());
            print("onCreate reached the managed runtime, which is absent here; the start ends at: "
                    + e.getMessage());
        }
    }

    private void payments() throws Exception {
        // Each lambda folds the listener's code and message into one line on the queue, which
        // result then returns.
        print("init: " + result(q -> MBWaySDK.init(app, PIN, CONST.EnumSdkEnv.DEV,
                (code, message) -> q.add("code=" + code + " message=" + message))));
        print("register: " + result(q -> MBWaySDK.register("+351", "912345678", PIN, "ACT7", "client-1",
                (code, message) -> q.add("code=" + code + " message=" + message))));
        print("status: " + result(q -> MBWaySDK.getSDKStatus(s -> q.add(describe(s)))));
        String qr = "M=Cafe Central;A=1250;C=978;D=Lunch";
        // One listener serves both QR calls and writes straight to the queue field. That is the
        // same queue that result passes in as q, so either callback ends the wait.
        MBWAYSDKQRCodePaymentListener qrListener = new MBWAYSDKQRCodePaymentListener() {
            @Override
            public void onParserQRCodeInfoResult(QRCodeData data) {
                queue.add("amount=" + data.getAmount() + " currency=" + data.getCurrency());
            }

            @Override
            public void onQRCodePaymentResult(String code, String message) {
                queue.add("code=" + code + " message=" + message);
            }
        };
        // The same qr string is parsed first and then registered as a payment below.
        print("QR code: " + result(q -> MBWaySDK.parseQRCodeInfo(qr, qrListener)));
        print("QR payment: " + result(q -> MBWaySDK.registerQRCodePayment(PIN, qr, CARD, qrListener)));
        print("pending operations: " + result(q -> MBWaySDK.searchPendingOperations(PIN, "",
                (operations, code, message) -> q.add(describe(operations) + " code=" + code))));
    }

    /** Android's NFC service hands a reader's SELECT to CardService. */
    private void contactless() {
        // create runs the service's onCreate before processCommandApdu is called on it.
        CardService service = Robolectric.buildService(CardService.class).create().get();
        byte[] answer = service.processCommandApdu(SELECT_PPSE, null);
        // Runs any main-looper work posted while the command was handled. hex prints a null answer
        // as deferred.
        shadowOf(Looper.getMainLooper()).idle();
        print("APDU SELECT PPSE answered: " + hex(answer));
    }

    private void fraud() throws Exception {
        BugFraudSdk sdk = new BugFraudSdk();
        sdk.setCustomerId("customer-1");
        sdk.setSessionId("session-1");
        sdk.setUserId("user-1");
        sdk.setPosition("login");
        sdk.start(app);
        // Arguments are downTime 0, eventTime, action, x 5, y 6 and metaState 0: a down at 10 ms
        // and an up at 20 ms on the same point.
        sdk.recordTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_DOWN, 5, 6, 0));
        sdk.recordTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 6, 0));
        sdk.stop();
        // Matches the report by type 6, the behaviour report type in ReportClient, and by the
        // customer id set above.
        print("fraud report at the server: " + FraudServer.waitFor(r -> r.get("type").getAsInt() == 6
                && FraudServer.is(r, "customerId", "customer-1")));
    }

    /**
     * Shared by every result call and by the QR listener.
     */
    private final BlockingQueue<String> queue = new LinkedBlockingQueue<>();

    /**
     * Lets each step receive the queue, so its listener can close over it.
     */
    interface Call {
        void start(BlockingQueue<String> results) throws Exception;
    }

    /** Starts a call and serves the main looper until its listener reports. */
    private String result(Call call) throws Exception {
        call.start(queue);
        // Each pass first idles the main looper so posted callbacks run, then waits up to 10 ms.
        // After 3000 empty passes, at least 30 s, it gives up.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String result = queue.poll(10, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        return "(no answer)";
    }

    private static String describe(SDKStatus status) {
        return "state=" + status.getState() + " default card=" + status.getIdc();
    }

    /**
     * For example, two operations give "2 [name amount; name amount; ]" and an empty list gives "0
     * []".
     */
    private static String describe(List<PendingOperation> operations) {
        StringBuilder text = new StringBuilder();
        for (PendingOperation operation : operations) {
            text.append(operation.merchantName).append(' ').append(operation.amount).append("; ");
        }
        return operations.size() + " [" + text + "]";
    }

    /**
     * Each byte becomes two uppercase hex digits, so the bytes 0x90 and 0x00 give "9000".
     */
    private static String hex(byte[] bytes) {
        if (bytes == null) {
            return "(later, from the engine)";
        }
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    private static void print(String line) {
        System.out.println(line);
    }
}
