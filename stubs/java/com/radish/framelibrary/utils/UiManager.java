// Stand-in for the radish framelibrary UiManager: starts activities with optional extras.
package com.radish.framelibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiManager {
    public static void startActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
