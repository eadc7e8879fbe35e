// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3;

public class GeckoLib {
	private static boolean initialized;

	/** Real GeckoLib hooks its resource listeners here; the stand-in reads its files when asked. */
	public static void initialize() {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
