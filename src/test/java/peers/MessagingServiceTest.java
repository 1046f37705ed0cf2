package peers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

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
		Bundle data = new Bundle();
		data.putString("message", "hello");
		Natives.assertReaches("n_onMessageReceived", () -> service.onMessageReceived(new RemoteMessage(data)));
	}
}
