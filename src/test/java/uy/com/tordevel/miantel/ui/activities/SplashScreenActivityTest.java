package uy.com.tordevel.miantel.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

import stubs.backend.Control;
import uy.com.tordevel.miantel.services.UpdateCommonDataService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenActivityTest {

    /**
     * Online: the config fetch starts the common-data update, whose broadcast routes a first-time
     * user (no onboarding configured, no forced update) to the home screen.
     */
    @Test
    public void withNetworkTheSplashOpensTheHomeScreen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();

        Intent update = waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(UpdateCommonDataService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateCommonDataService.class, update).create().startCommand(0, 1);

        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        saveScreen(main, new File("target/screens/home.png"));
    }

    /**
     * A mandatory version above the installed one (the manifest's versionName) opens the update
     * notice instead of the home screen.
     */
    @Test
    public void aMandatoryVersionAboveTheInstalledOneOpensTheUpdateNotice() {
        Application app = RuntimeEnvironment.getApplication();
        // published on the config console: the splash fetches it
        Control.publish(Map.of("actualizacion_forzar_version", "2.10.6"));
        try {
            ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
            Intent update = waitFor(() -> shadowOf(app).getNextStartedService());
            Robolectric.buildIntentService(UpdateCommonDataService.class, update).create().startCommand(0, 1);

            Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
            assertEquals(DeprecatedWarningActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            HomeScreen.INSTANCE.publish();
        }
    }

    /** What the screen shows, as a PNG (the README's start command runs the test above for it). */
    private static void saveScreen(MainActivity activity, File out) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Offline: the no-connection screen replaces the splash, flagged as started at app start, and
     * no configuration is fetched.
     */
    @Test
    public void withoutNetworkTheSplashOpensTheErrorScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ErrorActivity.ARG_INIT_APP, false));
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /** Runs the main looper until the supplier gives a value (work runs on background threads). */
    static <T> T waitFor(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 15000;
        T value;
        while ((value = supplier.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(value);
        return value;
    }
}
