package sibs.hcesdk;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import sibs.hcesdk.listeners.HceController;
import sibs.intra.sw.mbwaysdk.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in, builds the SDK as the app does (a BaseHceSdk subclass with the
 * pinned fingerprint array) and clears the wallet before each test.
 */
public abstract class HceTestBase {
    protected Application app;
    protected HceController controller;

    @Before
    public void startSdk() throws Exception {
        backend.BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        new BaseHceSdk(app, R.array.FingerPrints) {
        };
        controller = HceSdk.getConfig();
        controller.reset();
    }

    /** Activates the wallet and gives it the cards, the first one as default. */
    protected void provision(String... cardIds) {
        controller.processPayment("app", new byte[]{1, 2}, "requestor", 0);
        java.util.List<sibs.hcesdk.libmodel.HCECard> cards = new java.util.ArrayList<>();
        for (String id : cardIds) {
            cards.add(new sibs.hcesdk.libmodel.HCECard(new byte[]{9}, id));
        }
        controller.syncCards(cards);
        controller.setCardActive(cardIds[0], true);
    }

    /** Runs the call on another thread, as the engine does, serving the main looper meanwhile. */
    protected static <T> T fromEngine(java.util.concurrent.Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return task.get();
    }

    /** Waits for a state that a call on its own thread (enable, disable, PIN, options) brings. */
    protected static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }
}
