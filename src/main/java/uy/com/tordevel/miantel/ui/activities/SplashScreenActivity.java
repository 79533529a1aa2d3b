/*
 * Shows the splash screen, then decides which screen opens next and passes the launching intent on
 * to it. onCreate stops early on a rooted device (warning message) or when there is no network
 * (error screen, then finish). Otherwise it paints the splash with the values the config singleton
 * already holds, registers a local broadcast receiver and fetches the dynamic configuration. The
 * fetch callback saves the new splash colour and image URL, reloads the logo and starts the
 * common-data update service. That service's UPDATE_COMMON_DATA broadcast then runs
 * startInitialActivity, which chooses between the deprecated-version warning, onboarding and the
 * main screen.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.Date;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.services.UpdateCommonDataService;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.DialogUtils;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;
import uy.com.tordevel.miantel.utils.VersionUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class SplashScreenActivity extends AppCompatActivity {
    private ImageView mSplashLogo;

    private BroadcastReceiver mBroadcastReceiver;
    private ConstraintLayout mSplashRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        // The root check runs before the network check, so a rooted device never gets the receiver
        // or the config fetch.
        if (CommonUtils.isRooted()) {
            showRootWarning();
        } else if (NetworkHelper.getInstance().isNetworkAvailable(this)) {
            mSplashRelativeLayout = findViewById(R.id.splash_container);
            mSplashLogo = findViewById(R.id.splashLogo);

            setSplashConfig();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The receiver reacts only to the common-data update action; that broadcast is the
            // single trigger for leaving the splash.
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("uy.com.tordevel.miantel.services.action.UPDATE_COMMON_DATA".equals(intent.getAction())) {
                        startInitialActivity();
                    }
                }
            };

            // Registration must happen before requestDynamicConfig, because the fetch callback
            // starts the service whose broadcast this receiver waits for.
            LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,
                    new IntentFilter("uy.com.tordevel.miantel.services.action.UPDATE_COMMON_DATA"));

            requestDynamicConfig();
        } else {
            // Offline start: the error screen replaces the splash and no receiver is registered.
            ViewUtils.launchErrorActivity(this, true);
            finish();
        }
    }

    private void showRootWarning() {
        DialogUtils.INSTANCE.showMessageActivity(getString(R.string.error_rooted_title),
                getString(R.string.error_rooted_device),
                MessageGenericActivity.MessageGenericIcon.ICON_ERROR,
                true,
                this,
                false);
    }

    /**
     * Chooses the next screen from the config, the stored onboarding-seen date and the network
     * state, forwards the original intent's data, action and extras, and closes the splash.
     */
    private void startInitialActivity() {
        DynConfig config = DynConfig.Companion.getInstance();

        SessionHandler sessionHandler = SessionHandler.Companion.getInstance(this);
        Date onboardingUserSeenDate = sessionHandler.getOnboardingSeenDate();

        // Stays null when the config has no force date or the date fails to parse, and a null date
        // turns forced onboarding off.
        Date forceOnboardingConfigurationDate = null;
        if (config.onboardingForceViewDate() != null) {
            try {
                forceOnboardingConfigurationDate = DateUtils.parseShortDate(config.onboardingForceViewDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        boolean forceUpdateRequired = VersionUtils.shouldForceApkUpdate(this);
        boolean isPhoneOnline = NetworkHelper.getInstance().isNetworkAvailable(this);
        boolean isNeverSeenOnboarding = onboardingUserSeenDate == null;
        // The seen date is truncated to its day, and compareTo must be positive. So a force date
        // on a later day than the one the user saw onboarding shows it again, while a force date
        // on that same day does not.
        boolean showOnboardingForced = forceOnboardingConfigurationDate != null && onboardingUserSeenDate != null && forceOnboardingConfigurationDate.compareTo(DateUtils.truncateDate(onboardingUserSeenDate)) > 0;
        // With no onboarding configurations there is nothing to show, so onboarding is skipped
        // even for a user who never saw it.
        boolean doNotShowOnboardingExists = config.onboardingConfigurations().isEmpty();

        Class activityToInicializate;

        // A required update wins over everything else. Onboarding also needs the network, and main
        // is the fallback.
        if (forceUpdateRequired) {
            activityToInicializate = DeprecatedWarningActivity.class;
        } else if (isPhoneOnline && (isNeverSeenOnboarding || showOnboardingForced) && !doNotShowOnboardingExists) {
            activityToInicializate = OnboardingActivity.class;
        } else {
            activityToInicializate = MainActivity.class;
        }

        AnalyticsController.logEventAppOpen(this);

        Intent intent = new Intent(this, activityToInicializate);
        Intent oldIntent = getIntent();

        // Copies the launch data, action and extras so a link or payload the splash was opened
        // with reaches the chosen screen.
        if (oldIntent != null) {

            if (oldIntent.getData() != null) {
                intent.setData(oldIntent.getData());
            }

            if (oldIntent.getAction() != null) {
                intent.setAction(oldIntent.getAction());
            }

            if (oldIntent.getExtras() != null) {
                intent.putExtras(oldIntent.getExtras());
            }
        }

        // If the target is already in the task, the activities above it are cleared, and an
        // instance already on top receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Re-checks the network. If it dropped after onCreate, nothing is fetched and the common-data
     * service is not started from here.
     */
    private void requestDynamicConfig() {
        if (NetworkHelper.getInstance().isNetworkAvailable(this)) {
            DynConfig config = DynConfig.Companion.getInstance();

            // The callback's boolean argument is not read. Returning null satisfies the callback's
            // return type.
            config.fetch(b -> {
                String logoURL = config.splashImageUrl();

                // The preferences are obtained with the application context rather than this
                // activity.
                SharedPreferencesController preferences = SharedPreferencesController.getInstance(MiTordevelApplication.getContext());

                preferences.saveSplashConfig(config.splashBackgroundColor(), logoURL);

                downloadAndSaveSplashImageFromUrl(logoURL);

                // Start update common data after dynamic config has been requested
                UpdateCommonDataService.startUpdateData(SplashScreenActivity.this);

                return null;
            });
        }
    }

    /**
     * Paints the splash from the config singleton's current values. The bundled splash_image is
     * used when the URL load fails or throws, such as when Picasso rejects an empty path.
     */
    private void setSplashConfig() {
        DynConfig config = DynConfig.Companion.getInstance();

        try {
            Picasso.with(this).load(config.splashImageUrl())
                    .error(R.drawable.splash_image)
                    .into(mSplashLogo);
        } catch (Exception ignored) {
            Picasso.with(this).load(R.drawable.splash_image).into(mSplashLogo);
        }

        ViewUtils.setBackgroundColorForView(mSplashRelativeLayout, config.splashBackgroundColor());
    }

    /**
     * The empty check avoids passing Picasso an empty path, which it rejects; null or empty shows
     * the bundled image.
     */
    private void downloadAndSaveSplashImageFromUrl(String splashImageURL) {
        if (TextUtils.isEmpty(splashImageURL)) {
            Picasso.with(this).load(R.drawable.splash_image).into(mSplashLogo);
        } else {
            Picasso.with(this).load(splashImageURL).error(R.drawable.splash_image).into(mSplashLogo);
        }
    }
}
