/*
 * Shows the settings screen from the settings preference XML and wires three of its entries once
 * the view exists. A notifications checkbox subscribes or unsubscribes a global push topic. A
 * close-session entry asks for confirmation and then logs out. An account entry refreshes the
 * token before opening the account-deletion web screen. Logout is delegated to the host activity
 * as an IAuthActivity, and the fragment then answers a Logout event on the EventBus by deleting
 * stored services through the view model and restarting MainActivity in a fresh task.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import oauth.ui.IAuthActivity;
import oauth.ui.IRefreshCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.notifications.NotificationHandler;
import uy.com.tordevel.miantel.ui.activities.DeleteAccountWebActivity;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.activities.events.BusEvents;
import uy.com.tordevel.miantel.ui.viewmodel.SettingViewModel;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class SettingsFragment extends PreferenceFragmentCompat {
    private static final String TAG = "Settings";
    private Context mContext;
    private CheckBoxPreference mEnableNotifications;
    private SettingViewModel mViewModel;
    private ProgressDialog mProgressDialog;

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the result API requires. Only RESULT_OK from the deletion screen logs the analytics event,
     * starts logout and shows the success toast; any other result code is ignored.
     */
    ActivityResultLauncher<Intent> deleteAccountWebActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    AnalyticsController.logEventDeleteAccount(getContext(), AnalyticsController.EventType.MA_DELETE_ACCOUNT);
                    startLogout();
                    Toast.makeText(getContext(), getString(R.string.account_deleted_success_message), Toast.LENGTH_LONG).show();
                }
            });

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the logout confirmation dialog in closeButtonClick.
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so onLogoutEvent receives events only between
        // these two lifecycle points.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment; onLogoutEvent uses it to delete stored services.
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);
    }

    /**
     * Does nothing when the checkbox preference was not found in the XML.
     */
    private void enableNotificationsButtonClick() {
        if (mEnableNotifications != null) {
            mEnableNotifications.setOnPreferenceClickListener(preference -> {
                // The preference framework toggles the checkbox before calling this listener, so
                // unchecked here means the user has just turned notifications off.
                if (!mEnableNotifications.isChecked()) {
                    NotificationHandler.getInstance().unsubscribeGlobalTopic(getContext());
                } else {
                    NotificationHandler.getInstance().subscribeGlobalTopic(getContext());
                }

                // Returning true tells the preference framework the click was handled.
                return true;
            });
        }
    }

    private void closeButtonClick(Preference mCloseSession) {
        mCloseSession.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Choosing yes dismisses the dialog and then starts logout, while choosing no only
                // dismisses it.
                ViewUtils.createDialog(mContext,
                        getString(R.string.title_log_out),
                        getString(R.string.message_log_out),
                        getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startLogout();
                            }
                        }, getString(R.string.no),
                        (dialog, which) -> dialog.dismiss(), null, null).show();

                return true;
            }
        });
    }

    private IAuthActivity getAuthActivity() {
        // Casts the fragment's context, so a host that does not implement IAuthActivity makes this
        // throw ClassCastException.
        return ((IAuthActivity) getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle(R.string.progress_dialog_message);
        mProgressDialog.setCancelable(false);

        // Looked up by the keys used in the settings XML; any of them may be null, so listeners
        // are attached only to entries that exist.
        Preference closeSessionOption = getPreferenceManager().findPreference("close_session_option");
        Preference myAccountOption = getPreferenceManager().findPreference("my_account_option");
        mEnableNotifications = getPreferenceManager().findPreference("enable_notifications");

        if (myAccountOption != null) {
            myAccountOption.setOnPreferenceClickListener(preference -> {
                // The token is refreshed before the deletion screen opens, but the new token value
                // is not passed on. The screen is started through the launcher so its result
                // returns to the callback above, and a failed refresh shows a generic transaction
                // error alert instead.
                getAuthActivity().refreshToken(new IRefreshCallback() {
                    @Override
                    public void onRefresh(String accessToken) {
                        Intent i = new Intent(getContext(), DeleteAccountWebActivity.class);
                        deleteAccountWebActivityLauncher.launch(i);
                    }

                    @Override
                    public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                        ViewUtils.showAlertDialog(getContext(), getString(R.string.transaction_error_msg));
                    }
                });
                // Returning false reports the click as not handled to the preference framework.
                return false;
            });
        }

        if (closeSessionOption != null) {
            closeButtonClick(closeSessionOption);
        }
        enableNotificationsButtonClick();
    }


    /**
     * Logs the logout analytics event and calls logout only when the host activity implements
     * IAuthActivity; otherwise nothing happens.
     */
    private void startLogout() {
        if (getActivity() instanceof IAuthActivity) {
            AnalyticsController.logEventLogout(getActivity());
            ((IAuthActivity) getActivity()).logout();
        }
    }

    /**
     * Runs on the main thread for each Logout event posted on the default bus while this fragment
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(BusEvents.Logout logoutEvent) {
        mViewModel.deleteAllService();

        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing back stack, so MainActivity becomes
        // the root of a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
