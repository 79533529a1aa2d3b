/*
 * Polls a server for the outcome of a special-numbers update request and broadcasts the final
 * state. startCheckUpdateRequestStatus either starts the service at once or sets an alarm for the
 * estimated completion time. onHandleIntent reads the type, phone number and request id from the
 * intent and asks SpecialNumbersApiManager for the request state. A pending state sets an alarm
 * ten seconds out that delivers the same intent again, so the loop repeats until a final state or
 * a 401 error ends it with an ordered broadcast. The static sPoolingRunning flag, together with a
 * check for a running instance, keeps a second loop from starting while one is active.
 */
package uy.com.tordevel.miantel.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.manager.specialnumbers.SpecialNumbersApiManager;

/**
 * An {@link IntentService} subclass for handling single asynchronous request and server pulling.
 */
public class SpecialNumbersServerPullingService extends IntentService {
    private static final String TAG = SpecialNumbersServerPullingService.class.getSimpleName();
    private static final String PARAM_REQUEST_ID = "requestId";
    private static final String PARAM_TYPE = "type";
    /**
     * Delay between status checks in milliseconds, added to the current wall-clock time: a
     * response handled at time t ms schedules the next check for t + 10000.
     */
    private static final int PULLING_INTERVAL = 10000;
    /**
     * Set when a loop starts or a check runs, and cleared by a final response or an error. Being
     * static, it is shared by every caller in the process and starts false again in a new process.
     */
    private static boolean sPoolingRunning;

    /**
     * Receivers filtering on this action get the result with PARAM_PHONE_NUMBER and PARAM_STATUS
     * among its extras.
     */
    public static final String ACTION_CHECK_UPDATE_REQUEST_STATUS = "uy.com.tordevel.miantel.services.action.CHECK_UPDATE_REQUEST_STATUS";

    public static final String PARAM_PHONE_NUMBER = "phoneNumber";
    public static final String PARAM_STATUS = "status";

    /**
     * No-argument constructor the platform uses to create the service; the name passed to
     * IntentService names its worker thread.
     */
    public SpecialNumbersServerPullingService() {
        super(TAG);
    }

    public SpecialNumbersServerPullingService(Context context) {
        super(TAG);
    }

    /*
        This service will not stop running until a final update result is received by the server.
    */
    public static void startCheckUpdateRequestStatus(Context context, final String type, final String phoneNumber,
                                                     final String requestId, Date estimatedCompletionDate) {
        // A call made while a loop is active is ignored, including its new request id and date.
        if (!isPoolingRunning()) {
            // Set before anything is started, so a second call made before the service is up is
            // already refused.
            sPoolingRunning = true;

            Intent intent = getCheckUpdateRequestStatusIntent(type, phoneNumber, requestId);

            if (estimatedCompletionDate == null) {
                // Start service immediately.
                context.startService(intent);
            } else {
                /*
                    Schedule checking when the update not be ready yet but
                    it might already be committed.
                 */
                final PendingIntent pendingIntent = PendingIntent.getService(MiTordevelApplication.getContext(), 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Log.d(TAG, "startCheckUpdateRequestStatus. Estimated completion date: "
                        + DateUtils.formatLongDate(estimatedCompletionDate));
                final AlarmManager alarmManager = (AlarmManager) MiTordevelApplication.getContext().getSystemService(
                        Context.ALARM_SERVICE);
                // RTC alarms use wall-clock time and do not wake a sleeping device, so the first
                // check can arrive later than the estimated date.
                alarmManager.set(AlarmManager.RTC, estimatedCompletionDate.getTime(), pendingIntent);
            }
        }
    }

    /**
     * True if the static flag is set or the platform reports an instance of this service running;
     * with no application context, only the flag counts.
     */
    public static boolean isPoolingRunning() {
        final Context context = MiTordevelApplication.getContext();
        boolean isServiceRunning = context != null && UnitUtils.isServiceRunning(context, SpecialNumbersServerPullingService.class);
        return sPoolingRunning || isServiceRunning;
    }

    private static Intent getCheckUpdateRequestStatusIntent(String type, String phoneNumber, String requestId) {
        // The same intent matches the pending one, whose extras FLAG_UPDATE_CURRENT overwrites.
        Intent intent = new Intent(MiTordevelApplication.getContext(), SpecialNumbersServerPullingService.class);
        intent.setAction(ACTION_CHECK_UPDATE_REQUEST_STATUS);
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_PHONE_NUMBER, phoneNumber);
        intent.putExtra(PARAM_REQUEST_ID, requestId);

        return intent;
    }

    /**
     * The superclass call is what queues the intent for onHandleIntent. Returning START_NOT_STICKY
     * keeps the system from recreating the service by itself after killing its process.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Intent getUpdateRequestResolutionIntent(String type, String phoneNumber, String requestId, String status) {
        // The result is broadcast with the same action string the service is started with, to this
        // app's manifest receiver. The final state is carried in PARAM_STATUS.
        final Intent intent = new Intent(ACTION_CHECK_UPDATE_REQUEST_STATUS).setPackage(getPackageName());
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_PHONE_NUMBER, phoneNumber);
        intent.putExtra(PARAM_REQUEST_ID, requestId);
        intent.putExtra(PARAM_STATUS, status);

        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread; a null intent or any other action is ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CHECK_UPDATE_REQUEST_STATUS.equals(action)) {
                final String type = intent.getStringExtra(PARAM_TYPE);
                final String phoneNumber = intent.getStringExtra(PARAM_PHONE_NUMBER);
                final String requestId = intent.getStringExtra(PARAM_REQUEST_ID);
                handleActionCheckUpdateRequestStatus(type, phoneNumber, requestId);
            }
        }
    }

    /**
     * REJECTED or RESOLVED clear the flag, stop the service and broadcast that state; INPROGRESS
     * sets the next alarm; any other state sets no alarm and sends no broadcast.
     */
    private void handleActionCheckUpdateRequestStatus(final String type, final String phoneNumber, final String requestId) {
        // Set again here because a check fired by an alarm can follow an error path that already
        // cleared the flag.
        sPoolingRunning = true;

        final SpecialNumbersApiManager apiManager = SpecialNumbersApiManager.getInstance();

        apiManager.checkUpdateRequestStatus(getApplicationContext(), TAG, phoneNumber, requestId, response -> {
            Log.d(TAG, "handleActionCheckUpdateRequestStatus. Special numbers update response: "
                    + response.getRequestState());

            switch (response.getRequestState()) {
                case "REJECTED":
                case "RESOLVED":
                    sPoolingRunning = false;
                    stopService();
                    // Ordered broadcast with no receiver permission; for example, a RESOLVED
                    // response sends PARAM_STATUS "RESOLVED".
                    sendOrderedBroadcast(getUpdateRequestResolutionIntent(type, phoneNumber, requestId, response.getRequestState()), null);
                    break;
                case "INPROGRESS":
                    scheduleUpdateRequestStatusCheck(type, phoneNumber, requestId);
                    break;
            }
        }, error -> {
            // The flag is cleared and the service stopped in both branches. An HTTP 401 ends the
            // loop with a REJECTED result. Any other failure, including one with no network
            // response, sets a retry alarm, and that retry sets the flag again when it runs.
            sPoolingRunning = false;
            stopService();
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                sendOrderedBroadcast(getUpdateRequestResolutionIntent(type, phoneNumber, requestId, "REJECTED"), null);
            } else {
                scheduleUpdateRequestStatusCheck(type, phoneNumber, requestId);
            }

        });
    }

    /**
     * Asks the platform to stop this service through an explicit intent naming this class; it is
     * called from inside the API callbacks.
     */
    private void stopService() {
        final Intent serviceIntent = new Intent(getApplicationContext(), SpecialNumbersServerPullingService.class);
        this.stopService(serviceIntent);
    }

    /**
     * Sets a one-shot alarm PULLING_INTERVAL ms from now. Setting an alarm for an equal
     * PendingIntent replaces the earlier one, so only one check is pending at a time.
     */
    private void scheduleUpdateRequestStatusCheck(String type, String phoneNumber, String requestId) {
        // The same intent, so FLAG_UPDATE_CURRENT overwrites the pending one's extras.
        Intent intent = getCheckUpdateRequestStatusIntent(type, phoneNumber, requestId);

        final PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + PULLING_INTERVAL, pendingIntent);
    }
}
