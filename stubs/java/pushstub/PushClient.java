// Stand-in for the app's push SDK: keeps the do-not-disturb flag in memory; no account is ever bound.
package pushstub;

public class PushClient {
    private static boolean doNotDisturb;

    public static void unbindAccount() {
        // nothing is bound
    }

    public static void setDoNotDisturb(boolean on) {
        doNotDisturb = on;
    }

    public static boolean isDoNotDisturb() {
        return doNotDisturb;
    }
}
