package revenue;

/**
 * Process-wide ad values: the environment of the ad settings and the revenue total, restored from
 * preferences at start.
 */
public final class AdConstants {
    public static int environment;
    public static float totalRevenue;

    private AdConstants() {
    }
}
