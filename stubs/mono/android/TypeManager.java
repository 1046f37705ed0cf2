// Stand-in for Xamarin.Android's mono.android.TypeManager (Mono.Android runtime): Activate
// creates the managed peer of a Java object there. Here it only records each activation for tests.
package mono.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TypeManager {
	/** One row per Activate call: managed type name, constructor signature, instance, arguments. */
	public static final class Activation {
		public final String typeName;
		public final String signature;
		public final Object instance;
		public final Object[] arguments;

		Activation(String typeName, String signature, Object instance, Object[] arguments) {
			this.typeName = typeName;
			this.signature = signature;
			this.instance = instance;
			this.arguments = arguments;
		}
	}

	public static final List<Activation> activations = new CopyOnWriteArrayList<>();

	public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
		activations.add(new Activation(typeName, sig, instance, parameterList));
	}

	/** The activations recorded for instance, in order. */
	public static List<Activation> of(Object instance) {
		List<Activation> found = new java.util.ArrayList<>();
		for (Activation a : activations)
			if (a.instance == instance)
				found.add(a);
		return found;
	}
}
