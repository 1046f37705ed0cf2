/*
 * Drives every peer from RegistrationTest.peers() whose name ends in ListenerImplementor. Each one
 * is built with its no-argument constructor and must record one activation with an empty
 * signature. Each method of each interface it implements, other than IGCUserPeer, is then invoked
 * reflectively and must end in its n_ native. A second test follows one location listener and
 * checks that an anonymous subclass records no activation. It also checks that
 * monodroidAddReference and monodroidClearReferences fill and empty the private refList.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.io.nlopez.smartlocation.OnLocationUpdatedListenerImplementor;

/** The location and payment-SDK listener peers (Implementors) that managed code hands to the libraries. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
	@Test
	public void everyListenerCallbackReachesItsManagedHandler() throws Exception {
		int implementors = 0;
		for (Class<?> peer : RegistrationTest.peers()) {
			if (!peer.getName().endsWith("ListenerImplementor"))
				continue;
			implementors++;
			Object listener = peer.getConstructor().newInstance();
			assertEquals(1, TypeManager.of(listener).size());
			assertEquals("", TypeManager.of(listener).get(0).signature);
			for (Class<?> api : peer.getInterfaces()) {
				if (api == IGCUserPeer.class)
					continue;
				for (Method callback : api.getMethods()) {
					// Arguments default to null and only int parameters get 0, because reflection
					// cannot pass null for a primitive and would throw IllegalArgumentException
					// before the native is reached.
					Object[] args = new Object[callback.getParameterCount()];
					for (int i = 0; i < args.length; i++)
						if (callback.getParameterTypes()[i] == int.class)
							args[i] = 0;
					Natives.assertReaches("n_" + callback.getName(), () -> {
						try {
							callback.invoke(listener, args);
						} catch (java.lang.reflect.InvocationTargetException e) {
							throw e.getCause();
						}
					});
				}
			}
		}
		// Fixes the number of implementor classes found, so adding or removing one fails here.
		assertEquals(7 + 17, implementors);
	}

	@Test
	public void locationUpdateReachesManagedCodeAndTheRuntimeKeepsReferences() throws Exception {
		OnLocationUpdatedListener listener = new OnLocationUpdatedListenerImplementor();
		Natives.assertReaches("n_onLocationUpdated", () -> listener.onLocationUpdated(new Location("gps")));

		OnLocationUpdatedListenerImplementor subclass = new OnLocationUpdatedListenerImplementor() {};
		assertTrue(TypeManager.of(subclass).isEmpty());

		Location kept = new Location("network");
		subclass.monodroidAddReference(kept);
		Field refList = OnLocationUpdatedListenerImplementor.class.getDeclaredField("refList");
		refList.setAccessible(true);
		assertEquals(List.of(kept), refList.get(subclass));
		subclass.monodroidClearReferences();
		assertEquals(List.of(), refList.get(subclass));
	}
}
