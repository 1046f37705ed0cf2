/*
 * Builds pager, adapter, fragment, row-holder and image-target peers against a FragmentActivity
 * host. Each peer must record one activation with the expected signature and arguments, and
 * framework calls on it must end in the matching n_ native. assertActivated takes the expected
 * type name from Runtime.find for the peer's own class, so one helper serves every peer kind.
 */
package peers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galrelio.DPNetOnboardFragment;
import mono.android.Runtime;
import mono.android.TypeManager;
import privinex.CmdLockableViewPager;
import privinex.CmdOnBoardingFragment;
import privinex.CmdOnBoardingPagerAdapter;
import privinex.CmdPcrCardAdvantagesFragment;
import privinex.CmdSelectAgencyFragment;
import privinex.CmdSelectAgencyPageAdapter;
import privinex.CreateObjectiveViewHolder;
import privinex.GlideDrawableImageViewTarget;
import privinex.GoalViewHolder;
import valvalio.CapCreditCompleteViewHolder;
import valvalio.CapCreditDetailViewHolder;
import valvalio.CapCreditsViewHolder;
import valvalio.CapTotalReimburseSummaryViewHolder;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own fully set-up host
	 * activity.
	 */
	private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

	private static void assertActivated(Object peer, String sig, Object... args) {
		List<TypeManager.Activation> own = TypeManager.of(peer);
		assertEquals(1, own.size());
		assertEquals(Runtime.find(peer.getClass()).managedType, own.get(0).typeName);
		assertEquals(sig, own.get(0).signature);
		assertArrayEquals(args, own.get(0).arguments);
	}

	@Test
	public void lockablePagerAsksManagedCodeAboutTouchAndScrollAndItsAdapterAboutPages() {
		CmdLockableViewPager pager = new CmdLockableViewPager(host);
		assertActivated(pager, "Android.Content.Context, Mono.Android", host);
		// A single ACTION_DOWN at (1, 1) with meta state 0; obtain's first two arguments are the
		// down time and the event time.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		// For ACTION_DOWN, ViewGroup.dispatchTouchEvent consults onInterceptTouchEvent first, so
		// the intercept native is the one reached.
		Natives.assertReaches("n_onInterceptTouchEvent", () -> pager.dispatchTouchEvent(down));
		Natives.assertReaches("n_onTouchEvent", () -> pager.onTouchEvent(down));
		Natives.assertReaches("n_canScrollHorizontally", () -> pager.canScrollHorizontally(1));

		FragmentManager manager = host.getSupportFragmentManager();
		for (FragmentPagerAdapter adapter : List.of(new CmdOnBoardingPagerAdapter(manager),
				new CmdSelectAgencyPageAdapter(manager))) {
			assertActivated(adapter, "Android.Support.V4.App.FragmentManager, Xamarin.Android.Support.Fragment", manager);
			// Each adapter gets a fresh pager, built through the two-argument constructor with
			// null attributes.
			CmdLockableViewPager paged = new CmdLockableViewPager(host, null);
			Natives.assertReaches("n_getCount", () -> paged.setAdapter(adapter));
			// FragmentPagerAdapter refuses a container without a view id and uses the id in its
			// fragment tags, so the id must be set before instantiateItem.
			paged.setId(View.generateViewId());
			Natives.assertReaches("n_getItem", () -> adapter.instantiateItem(paged, 0));
		}
	}

	@Test
	public void fragmentsActivateAndAskManagedCodeForTheirView() {
		CmdOnBoardingFragment page = new CmdOnBoardingFragment(3);
		assertActivated(page, "System.Int32, mscorlib", 3);
		// The no-argument constructor records an empty signature and no arguments; the int-taking
		// constructor is only counted in the loop below.
		assertActivated(new CmdPcrCardAdvantagesFragment(), "");
		for (Fragment fragment : List.of(page, new CmdPcrCardAdvantagesFragment(2),
				new CmdSelectAgencyFragment(), new DPNetOnboardFragment())) {
			assertEquals(1, TypeManager.of(fragment).size());
			// commitNow runs the add synchronously, so onCreateView is called before assertReaches
			// returns.
			Natives.assertReaches("n_onCreateView", () -> host.getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment).commitNow());
		}
	}

	@Test
	public void rowHoldersActivateWithTheirViewAndGlideTargetHandsTheImageToManagedCode() throws Exception {
		View row = new View(host);
		for (Class<?> holder : List.of(CreateObjectiveViewHolder.class, GoalViewHolder.class,
				CapCreditCompleteViewHolder.class, CapCreditDetailViewHolder.class, CapCreditsViewHolder.class,
				CapTotalReimburseSummaryViewHolder.class))
			assertActivated(holder.getConstructor(View.class).newInstance(row), "Android.Views.View, Mono.Android", row);

		ImageView image = new ImageView(host);
		GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(image);
		assertActivated(target, "Android.Widget.ImageView, Mono.Android", image);
		// With a null animation, onResourceReady passes the drawable straight to setResource,
		// which ends in its native.
		Natives.assertReaches("n_setResource", () -> target.onResourceReady(new ColorDrawable(0), null));
	}
}
