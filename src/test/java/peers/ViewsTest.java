/*
 * Checks the activation that view and dialog peers record when constructed. That activation holds
 * the managed type name under the Views namespace, a colon-joined signature of managed parameter
 * types, and the constructor arguments in order. The dialog test then shows the dialog, backs out
 * of it and sends it a key, each ending in its n_ native.
 */
package peers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import galbetor.AmountView;
import galbetor.FingerprintAlertDialog;
import galbetor.HelpLineView;
import mono.android.TypeManager;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	private static final String CONTEXT = "Android.Content.Context, Mono.Android";
	private static final String ATTRS = "Android.Util.IAttributeSet, Mono.Android";

	private static void assertActivated(Object peer, String name, String sig, Object... args) {
		List<TypeManager.Activation> own = TypeManager.of(peer);
		assertEquals(1, own.size());
		assertEquals("CAMobileParticulares.Droid.Views." + name + ", CAMobileParticulares.Droid", own.get(0).typeName);
		assertEquals(sig, own.get(0).signature);
		assertArrayEquals(args, own.get(0).arguments);
	}

	@Test
	public void inflatedViewsActivateWithTheirLayoutAttributes() {
		Context context = RuntimeEnvironment.getApplication();
		// An empty attribute set is enough here, since the activation only has to carry this same
		// object.
		AttributeSet attrs = Robolectric.buildAttributeSet().build();
		assertActivated(new HelpLineView(context, attrs), "HelpLineView", CONTEXT + ":" + ATTRS, context, attrs);
		// For three parameters, the signature joins CONTEXT, ATTRS and the Int32 name with colons,
		// matching the arguments context, attrs and 0 in that order.
		assertActivated(new AmountView(context, attrs, 0), "AmountView",
				CONTEXT + ":" + ATTRS + ":System.Int32, mscorlib", context, attrs, 0);
		assertActivated(new AmountView(context), "AmountView", CONTEXT, context);
	}

	@Test
	public void fingerprintDialogHandsCreateBackAndKeysToManagedCode() {
		Context context = RuntimeEnvironment.getApplication();
		FingerprintAlertDialog dialog = new FingerprintAlertDialog(context, android.R.style.Theme_Dialog);
		assertActivated(dialog, "FingerprintAlertDialog", CONTEXT + ":System.Int32, mscorlib",
				context, android.R.style.Theme_Dialog);
		// show runs the dialog's onCreate on first display, which is how n_onCreate is reached.
		Natives.assertReaches("n_onCreate", dialog::show);
		Natives.assertReaches("n_onBackPressed", dialog::onBackPressed);
		Natives.assertReaches("n_onKey", () -> dialog.onKey(dialog, KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
	}
}
