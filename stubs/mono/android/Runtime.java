// Stand-in for Xamarin.Android's mono.android.Runtime (libmonodroid): register binds a peer's
// n_* methods to managed code there. Here it only records each registration for tests; the
// n_* methods stay unbound.
package mono.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Runtime {
	/** One row per register call: managed type name, Java class, method table. */
	public static final class Registration {
		public final String managedType;
		public final Class<?> javaClass;
		public final String methods;

		Registration(String managedType, Class<?> javaClass, String methods) {
			this.managedType = managedType;
			this.javaClass = javaClass;
			this.methods = methods;
		}
	}

	public static final List<Registration> registrations = new CopyOnWriteArrayList<>();

	public static void register(String managedType, Class<?> javaClass, String methods) {
		registrations.add(new Registration(managedType, javaClass, methods));
	}

	/** The last registration of javaClass, or null. */
	public static Registration find(Class<?> javaClass) {
		Registration found = null;
		for (Registration r : registrations)
			if (r.javaClass == javaClass)
				found = r;
		return found;
	}
}
