/*
 * Static counters and settings that every screen of the flow reads and updates.
 */
package adbase;

public class AdConfig {
    public static int screenIndex, exitIndex, thankYouIndex;
    public static AdSettings settings;
}
