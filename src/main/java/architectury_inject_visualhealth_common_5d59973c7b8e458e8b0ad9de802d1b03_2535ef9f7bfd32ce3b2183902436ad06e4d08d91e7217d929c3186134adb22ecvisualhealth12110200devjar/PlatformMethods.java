/*
 * Reports the loader target as the fixed string "neoforge" for platform-dependent code to check.
 */
package architectury_inject_visualhealth_common_5d59973c7b8e458e8b0ad9de802d1b03_2535ef9f7bfd32ce3b2183902436ad06e4d08d91e7217d929c3186134adb22ecvisualhealth12110200devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
