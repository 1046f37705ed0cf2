/*
 * Checks that the manifest declares exactly one service in this package for the messaging-event
 * action, that it is CAFirebaseMessagingService, and that it records its managed type. It then
 * checks that a broadcast push ends in the service's n_onMessageReceived native. The service's
 * binder is registered with the shadow application first, and the main looper is idled while the
 * library works on its own thread. Errors from that thread are collected by a temporary default
 * uncaught-exception handler and rethrown inside assertReaches.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mono.android.TypeManager;
import qualafen.CAFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
	@Test
	public void pushMessageReachesTheDeclaredServiceAndItsManagedHandler() {
		Context context = RuntimeEnvironment.getApplication();
		Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
		assertEquals(1, services.size());
		assertEquals(CAFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

		CAFirebaseMessagingService service = Robolectric.setupService(CAFirebaseMessagingService.class);
		assertEquals("CAMobileParticulares.Droid.Services.CAFirebaseMessagingService, CAMobileParticulares.Droid",
				TypeManager.of(service).get(0).typeName);
		// The framework binds the service when the library's receiver hands it the message.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(context, CAFirebaseMessagingService.class), service.onBind(event));
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
				.putExtra("message", "hello");
		// The message is handled on the library's own thread: its error arrives there.
		BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<>();
		// The JVM-wide default handler is saved here and restored in finally, so later tests keep
		// their own handling.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
		try {
			Natives.assertReaches("n_onMessageReceived", () -> {
				context.sendBroadcast(push);
				// Polls at most 500 times with 10 ms sleeps, about five seconds, and stops as soon
				// as the library thread reports an error; if none arrives, the lambda returns and
				// assertReaches fails.
				for (int i = 0; i < 500 && uncaught.isEmpty(); i++) {
					shadowOf(Looper.getMainLooper()).idle();
					Thread.sleep(10);
				}
				if (!uncaught.isEmpty())
					throw uncaught.poll();
			});
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}
}
