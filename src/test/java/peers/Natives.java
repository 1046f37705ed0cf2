package peers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The managed side is absent: a forwarded callback ends in its unbound n_* method. */
final class Natives {
	interface Call {
		void run() throws Throwable;
	}

	/** Runs call and asserts that it ended in the UnsatisfiedLinkError of method nMethod. */
	static void assertReaches(String nMethod, Call call) {
		try {
			call.run();
		} catch (Throwable t) {
			for (Throwable c = t; c != null; c = c.getCause())
				if (c instanceof UnsatisfiedLinkError) {
					assertTrue(c.getMessage(), c.getMessage().contains("." + nMethod + "("));
					return;
				}
			throw new AssertionError("not an unbound native call", t);
		}
		fail("returned without reaching " + nMethod);
	}

	private Natives() {
	}
}
