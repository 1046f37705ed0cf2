/*
 * Checks that the package's launch intent resolves to MainActivity and that creating it, or
 * passing it a permission result, ends in the matching unbound n_* native, meaning the call was
 * forwarded to managed code. It also checks the managed type registered for MainActivity and the
 * single activation the created activity records.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ca.fenvomex.explorer.MainActivity;
import mono.android.Runtime;
import mono.android.TypeManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private static final String NAME = "CAMobileParticulares.Droid.Activities.MainActivity, CAMobileParticulares.Droid";

	@Test
	public void launcherIntentStartsMainActivityWhichHandsOnCreateToManagedCode() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launch);
		// Class.forName with asSubclass fails the test early if the launch component names a
		// missing class or one that is not an Activity.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		assertEquals(MainActivity.class, launcher);

		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
		Natives.assertReaches("n_onCreate", controller::create);

		assertEquals(NAME, Runtime.find(MainActivity.class).managedType);
		List<TypeManager.Activation> own = TypeManager.of(controller.get());
		assertEquals(1, own.size());
		assertEquals(NAME, own.get(0).typeName);
		// An empty signature with zero arguments means the activation carried no constructor
		// parameters, unlike the Context-taking peers in the other tests.
		assertEquals("", own.get(0).signature);
		assertEquals(0, own.get(0).arguments.length);
	}

	@Test
	public void permissionAnswerReachesManagedCode() {
		MainActivity activity = new MainActivity();
		// The values only need to reach the native; a grant result of 0 is
		// PackageManager.PERMISSION_GRANTED.
		Natives.assertReaches("n_onRequestPermissionsResult", () -> activity.onRequestPermissionsResult(
				1, new String[] { "android.permission.ACCESS_FINE_LOCATION" }, new int[] { 0 }));
	}
}
