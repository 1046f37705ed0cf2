/*
 * Walks the activities the manifest declares, skipping the com. ones, and checks that each built
 * instance records one activation of its own managed type. A screen whose registration lists no
 * methods must set up without finishing. Every other screen must end in n_onCreate when created.
 * Further tests follow the web view screen's onResume and the generic base screens' onCreate and
 * onBackPressed to their natives.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import alnorix.DPNetBaseLiquidationCompleteActivity_1;
import alnorix.DPNetBaseLiquidationConfirmationActivity_1;
import lorrevo.CmdPCRBaseSuccessActivity_1;
import mono.android.Runtime;
import mono.android.TypeManager;
import norvetra.MpBaseLiquidationSelectionActivity_1;
import talronix.A2AWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** The screen activates its own managed type once, not its generated base's. */
	private static void assertActivatedAsItself(Object screen) {
		List<TypeManager.Activation> own = TypeManager.of(screen);
		assertEquals(1, own.size());
		assertEquals(Runtime.find(screen.getClass()).managedType, own.get(0).typeName);
	}

	@Test
	public void declaredScreensRunOrHandTheirCreateToManagedCode() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ActivityInfo[] declared = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		int peers = 0;
		for (ActivityInfo info : declared) {
			if (info.name.startsWith("com.")) // the SDKs' own activities
				continue;
			peers++;
			Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen);
			assertActivatedAsItself(controller.get());
			// An empty method table means nothing is forwarded, so setup, which runs create,
			// start, postCreate, resume and visible, must complete in Java.
			if (Runtime.find(screen).methods.isEmpty())
				assertFalse(info.name, controller.setup().get().isFinishing());
			else
				Natives.assertReaches("n_onCreate", controller::create);
		}
		// Pins the number of declared screens that are not SDK activities.
		assertEquals(15, peers);
	}

	@Test
	public void webViewScreenHandsResumeToManagedCode() {
		// The activity is only built, not created, so onResume is called directly and reaches the
		// native without running onCreate.
		A2AWebViewActivity screen = Robolectric.buildActivity(A2AWebViewActivity.class).get();
		Natives.assertReaches("n_onResume", screen::onResume);
	}

	@Test
	public void genericScreenBasesHandCreateAndBackToManagedCode() {
		for (Class<? extends Activity> base : List.of(DPNetBaseLiquidationCompleteActivity_1.class,
				DPNetBaseLiquidationConfirmationActivity_1.class, CmdPCRBaseSuccessActivity_1.class,
				MpBaseLiquidationSelectionActivity_1.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(base);
			assertActivatedAsItself(controller.get());
			Natives.assertReaches("n_onCreate", controller::create);
		}
		// Only these two bases are checked for onBackPressed, and their instances are made with
		// new, outside any controller.
		Natives.assertReaches("n_onBackPressed", new DPNetBaseLiquidationCompleteActivity_1()::onBackPressed);
		Natives.assertReaches("n_onBackPressed", new MpBaseLiquidationSelectionActivity_1()::onBackPressed);
	}
}
