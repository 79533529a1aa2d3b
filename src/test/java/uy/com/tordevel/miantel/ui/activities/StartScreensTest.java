/*
 * These tests open each start screen directly with Robolectric and check where its button,
 * callback or event leads. Each one reads the next started activity from the screen's shadow, so
 * every assertion sees only the intent that the action just before it produced. The onboarding
 * test also checks the session singleton, which records that onboarding was seen. The last test
 * posts an error event on the default EventBus and checks that the open status message shows it.
 */
package uy.com.tordevel.miantel.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oauth.authentication.SessionHandler;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityMessageGenericBinding;
import uy.com.tordevel.miantel.ui.activities.messageGenericEvents.ErrorMessageGenericEvent;

/**
 * The screens the start can lead to besides the home: onboarding, forced update, no connection
 * and the generic status message.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void closingTheOnboardingStoresItAsSeenAndOpensTheHome() {
        // The same session instance the onboarding screen writes to, fetched before the screen
        // opens.
        SessionHandler session = SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        // Closing the onboarding is what stores its seen date and moves on to the home.
        onboarding.findViewById(R.id.fab_close).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // A non-null date means the close was recorded, so the start can skip onboarding next
        // time.
        assertNotNull(session.getOnboardingSeenDate());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void theForcedUpdateOpensTheStoreListingOrOnlyCloses() {
        DeprecatedWarningActivity notice = Robolectric.buildActivity(DeprecatedWarningActivity.class).setup().get();

        notice.findViewById(R.id.update_application).performClick();
        Intent store = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button opens the store listing by package id, with a market URI.
        assertEquals("market://details?id=uy.com.tordevel.miantel", store.getDataString());

        // Reading the next started activity above consumed the store intent. A null now means this
        // button started nothing.
        notice.findViewById(R.id.do_not_update_application).performClick();
        assertNull(shadowOf(notice).getNextStartedActivity());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void theNoConnectionScreenOfTheStartRestartsItWhenTheNetworkIsBack() {
        // ARG_INIT_APP marks the error screen as opened at app start, which is what makes it
        // restart the splash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra(ErrorActivity.ARG_INIT_APP, true);
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();

        // Called directly in place of a real connectivity change.
        error.onConnectionBack();

        assertEquals(SplashScreenActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        assertTrue(error.isFinishing());
    }

    @Test
    public void anErrorEventTurnsTheStatusMessageIntoTheErrorMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageGenericActivity.class)
                .putExtra("title", "Recarga")
                .putExtra("message", "Procesando")
                .putExtra("icon", MessageGenericActivity.MessageGenericIcon.ICON_IN_PROCESS);
        MessageGenericActivity message = Robolectric.buildActivity(MessageGenericActivity.class, intent).setup().get();

        // Posted after the screen is set up, so its subscriber is registered to receive it.
        EventBus.getDefault().post(new ErrorMessageGenericEvent("No se pudo completar"));
        // Lets any delivery queued on the main looper run before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMessageGenericBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0));
        // The event's text replaces the message, while the title from the intent is kept.
        assertEquals("No se pudo completar", binding.getMessage());
        assertEquals("Recarga", binding.getTitle());
    }
}
