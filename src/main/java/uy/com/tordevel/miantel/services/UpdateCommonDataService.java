/*
 * Refreshes the stored list of commercial offices from two remote XML documents, then tells in-app
 * listeners. onHandleIntent runs handleActionUpdateLocals on the IntentService worker thread. That
 * method downloads the office catalog and a mapping from office code to web reservation code, both
 * from URLs taken from DynConfig and parsed with the Simple XML Persister. The offices then
 * replace every row under DataContract.LocalsEntry through the content resolver. A local broadcast
 * with ACTION_UPDATE_COMMON_DATA follows whether or not the refresh succeeded.
 */
package uy.com.tordevel.miantel.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.utils.LocalMappingXmlList;
import uy.com.tordevel.miantel.repository.api.model.utils.LocalXmlList;
import uy.com.tordevel.miantel.repository.database.DataContract;
import uy.com.tordevel.miantel.repository.database.entity.Local;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdateCommonDataService extends IntentService {
    public static final String ACTION_UPDATE_COMMON_DATA = "uy.com.tordevel.miantel.services.action.UPDATE_COMMON_DATA";


    public UpdateCommonDataService() {
        super("UpdateCommonDataService");
    }

    /**
     * Starts this service to update the commercial offices data. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startUpdateData(Context context) {
        Intent intent = new Intent(context, UpdateCommonDataService.class);
        intent.setAction(ACTION_UPDATE_COMMON_DATA);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // requireNonNull throws if the intent carries no action, unlike a null intent, which
            // is skipped.
            if (ACTION_UPDATE_COMMON_DATA.equals(Objects.requireNonNull(action))) {
                handleActionUpdateLocals();
                // Sent after every handled request, including when downloads failed and the table
                // was left unchanged.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_UPDATE_COMMON_DATA));
            }
        }
    }

    private void handleActionUpdateLocals() {
        String callCenterUrl = DynConfig.Companion.getInstance().commercialOfficeCatalog();

        // Stays null if the catalog download or parse throws, and then the stored offices are left
        // untouched.
        List<Local> locals = null;
        try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(callCenterUrl))) {
            Serializer serializer = new Persister();
            LocalXmlList xmlList = serializer.read(LocalXmlList.class, inputStream);
            locals = xmlList.toLocals();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String mappingUrl = DynConfig.Companion.getInstance().commercialOfficeMapping();
        // Stays null if the mapping download or parse throws; the offices are still stored, only
        // without reservation codes.
        Map<String, String> mapping = null;
        try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(mappingUrl))) {
            Serializer serializer = new Persister();
            LocalMappingXmlList xmlList = serializer.read(LocalMappingXmlList.class, inputStream);
            mapping = xmlList.toReservationCodeMapping();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locals != null) {
            // Remove old data before inserting the current data.
            getContentResolver().delete(DataContract.LocalsEntry.CONTENT_URI, null, null);
            ContentValues[] cValues = new ContentValues[locals.size()];
            for (int i = 0; i < locals.size(); i++) {
                Local local = locals.get(i);
                if (mapping != null) {
                    // An office code missing from the mapping gets null as its reservation code.
                    local.setWebReservationCode(mapping.get(local.getCode()));
                }
                cValues[i] = local.toContentValues();
            }
            // Inserts the array built above; an empty catalog leaves the table empty after the
            // delete.
            getContentResolver().bulkInsert(DataContract.LocalsEntry.CONTENT_URI, cValues);
        }
    }
}
