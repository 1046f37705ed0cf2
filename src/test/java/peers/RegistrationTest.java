/*
 * Finds every class under src/main/java whose top-level package starts with crc64 or is listed in
 * PACKAGES, then loads and initialises it. Each class must implement IGCUserPeer and have a
 * runtime registration whose managed type ends in the suffix expected for its package. The
 * registration's method table must list exactly the class's private native methods, by name and
 * JVM descriptor. ListenersTest reuses peers().
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mono.android.IGCUserPeer;
import mono.android.Runtime;

/** Every peer's method table names exactly its unbound n_* methods, as the runtime binds them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	private static final String[] PACKAGES = { "mono", "ca", "activities", "alnorix", "galbetor",
			"galrelio", "jalrevex", "lorrevo", "norvetra", "privinex", "priretro", "qualafen",
			"talronix", "torreria", "valvalio" };

	/** The peers in the source tree. */
	static List<Class<?>> peers() throws Exception {
		// The path is relative to the working directory, so the tests must run from the module
		// root.
		Path root = Paths.get("src/main/java");
		List<Class<?>> peers = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
				String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.java$", "");
				String top = name.substring(0, name.indexOf('.'));
				if (!top.startsWith("crc64") && !List.of(PACKAGES).contains(top))
					continue;
				// Passing true runs each class's static initialiser as it is loaded.
				peers.add(Class.forName(name, true, RegistrationTest.class.getClassLoader()));
			}
		}
		return peers;
	}

	@Test
	public void eachPeerRegistersATableOfItsOwnNativeMethods() throws Exception {
		List<Class<?>> peers = peers();
		assertEquals(7 + 17 + 37 + 13, peers.size());
		for (Class<?> peer : peers) {
			assertTrue(peer.getName(), IGCUserPeer.class.isAssignableFrom(peer));
			Runtime.Registration reg = Runtime.find(peer);
			assertNotNull(peer.getName(), reg);
			assertTrue(reg.managedType, reg.managedType.endsWith(peer.getName().startsWith("mono.")
					? ", MBWaySdk" : ", CAMobileParticulares.Droid"));
			TreeSet<String> table = new TreeSet<>();
			// Each non-empty table line is colon-separated: method name, JVM descriptor, then a
			// connector shaped like Get...Handler. Name plus descriptor, such as
			// n_onCreate(Landroid/os/Bundle;)V, is compared against the declared natives.
			for (String line : reg.methods.split("\n")) {
				if (line.isEmpty())
					continue;
				String[] f = line.split(":");
				assertTrue(line, f[2].startsWith("Get") && f[2].endsWith("Handler"));
				table.add(f[0] + f[1]);
			}
			TreeSet<String> natives = new TreeSet<>();
			for (Method m : peer.getDeclaredMethods())
				if (Modifier.isNative(m.getModifiers())) {
					assertTrue(m.toString(), Modifier.isPrivate(m.getModifiers()));
					natives.add(m.getName() + descriptor(m));
				}
			// TreeSets make the comparison independent of order.
			assertEquals(peer.getName(), natives, table);
		}
	}

	private static String descriptor(Method m) {
		StringBuilder d = new StringBuilder("(");
		for (Class<?> p : m.getParameterTypes())
			d.append(type(p));
		return d.append(')').append(type(m.getReturnType())).toString();
	}

	private static String type(Class<?> c) {
		if (c.isArray())
			return c.getName().replace('.', '/');
		if (c.isPrimitive())
			return c == void.class ? "V" : c == boolean.class ? "Z" : c == int.class ? "I"
					: c == long.class ? "J" : String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
		return "L" + c.getName().replace('.', '/') + ";";
	}
}
