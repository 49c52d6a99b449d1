// Stand-in for the radish framelibrary UiManager: starts activities with optional extras.
package com.radish.framelibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiManager {
    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(new Intent(activity, cls).putExtras(bundle));
    }
}
