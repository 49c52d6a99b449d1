// Stand-in for the app's push SDK: keeps the bound account and do-not-disturb flag in memory.
package pushstub;

public class PushClient {
    private static String account;
    private static boolean doNotDisturb;

    public static synchronized void bindAccount(String name) {
        account = name;
    }

    public static synchronized void unbindAccount() {
        account = null;
    }

    public static synchronized String getAccount() {
        return account;
    }

    public static synchronized void setDoNotDisturb(boolean on) {
        doNotDisturb = on;
    }

    public static synchronized boolean isDoNotDisturb() {
        return doNotDisturb;
    }
}
