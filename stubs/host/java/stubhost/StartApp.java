// Stand-in for the Android device: starts the app's MainActivity under Robolectric, against the
// server stand-in on this machine, prints what each tab shows and writes a screenshot of each
// under target/screens/. With -Dstart.login=PHONE:PASSWORD it logs in through LoginActivity first.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevo.shortfiber.MainActivity;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.ui.activity.user.LoginActivity;
import com.radish.framelibrary.widget.VerifyCodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("shortfiber.base_url", server.baseUrl());
        try {
            String login = System.getProperty("start.login", "");
            if (login.contains(":")) {
                logIn(login.split(":", 2)[0], login.split(":", 2)[1]);
            }
            // setup() takes MainActivity through create, start, resume and visible in one call on
            // this thread, not at times the system picks as on a device.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View root = activity.findViewById(android.R.id.content);
            RecyclerView offers = activity.findViewById(R.id.id_recycler_view_offer);
            waitFor(() -> offers.getAdapter().getItemCount() > 0);
            System.out.println("== 报价 tab ==");
            print(activity.findViewById(R.id.id_fl_main_content), "");
            shot(root, "offer");

            // performClick runs the tab's click listener directly, with no touch events such as a
            // device would deliver, so code that reacts only to touches is not reached here.
            activity.findViewById(R.id.id_tv_tab_mine).performClick();
            idle(2000);
            System.out.println("== 我的 tab ==");
            print(activity.findViewById(R.id.id_fl_main_content), "");
            shot(root, "mine");
            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    private void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.id_et_login_psd_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.id_et_login_psd_password)).setText(password);
        ((TextView) login.findViewById(R.id.id_et_login_psd_code)).setText(((VerifyCodeView) login.findViewById(R.id.id_vc_login_psd_code)).getCodeText());
        login.findViewById(R.id.id_cb_permission_setting).performClick();
        login.findViewById(R.id.id_btn_login_psd).performClick();
        waitFor(login::isFinishing);
        System.out.println("logged in as " + phone);
    }

    /** Prints the visible texts of a view tree, one per line. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(50);
        }
        idle(300);
    }
}
