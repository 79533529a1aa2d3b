/*
 * Handles billing data on top of BaseRepository: bill history, pending bills kept in the local
 * database, and bill PDFs. Bill history is requested through the billing manager, mapped to
 * BillVO, sorted newest first and sent to the callback given at construction. Pending bills are
 * fetched remotely only when the configured interval since the last billing update has passed. The
 * fetched bills are passed to the DAO on a background task, then the account's stored bills are
 * read back and delivered, so a successful refresh hands callers database contents rather than the
 * raw response. Otherwise pending bills are read straight from the database.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.repository.api.manager.billing.BillingManager;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.util.Result;
import uy.com.tordevel.miantel.repository.callback.CallbackBilling;
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling;
import uy.com.tordevel.miantel.repository.database.dao.BillingDao;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.vo.BillVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;

public class BillingRepository extends BaseRepository
{

    private static final String HISTORY_REQUEST_TAG = "history_request_tag";
    private static final String PENDING_REQUEST_TAG = "pending_request_tag";
    private static final String PDF_REQUEST_TAG = PENDING_REQUEST_TAG;
    /**
     * The history start month is this many months before the current month.
     */
    private static final int QUANTITY_MONTH = 12;

    private final BillingManager billingManager;
    private final BillingDao billingDao;

    /**
     * These three fields are set only by the two-argument constructor. With the one-argument
     * constructor they stay null, and history results are not delivered.
     */
    private CallbackBilling callback;
    private Response.Listener<List<BillEntity>> responseListener;
    private Response.ErrorListener errorListener;

    public BillingRepository( Context context )
    {
        super( context );
        billingManager = BillingManager.getInstance();
        billingDao = miTordevelDatabase.getBillingDao();
    }

    public BillingRepository( Context context, CallbackBilling callback )
    {
        this( context );
        this.callback = callback;
        this.responseListener = this::processResponse;
        // A history error is delivered as an empty list, the same as having no bills.
        this.errorListener = error -> sendCallBack( new ArrayList<>() );
    }

    /**
     * Maps each entity to a BillVO with id, unit, amount and billing date, then sorts the list.
     * The callback is invoked even for a null response, in which case it receives an empty list.
     */
    private void processResponse( List<BillEntity> response )
    {
        List<BillVO> billsVOList = new ArrayList<>();
        if ( ObjectsUtils.nonNull( response ) )
        {

            List<BillVO> values = CollectionsUtils.map( response, billEntity -> {
                return new BillVO( billEntity.getId(), billEntity.getUnit(), billEntity.getAmount(),
                        billEntity.getBillingDate() );
            } );

            // Comparing o2 to o1 sorts in descending date order, newest first; every bill date
            // must be non-null for the comparison.
            Collections.sort( values, ( o1, o2 ) -> o2.getDate().compareTo( o1.getDate() ) );

            billsVOList.addAll( values );

        }

        sendCallBack( billsVOList );
    }

    private void sendCallBack( List<BillVO> billsVOList )
    {
        if ( ObjectsUtils.nonNull( callback ) )
        {
            callback.onBillHistory( billsVOList );
        }
    }

    /**
     * Example: a call made in month M of year Y moves the calendar back 12 months to month M of
     * year Y-1, and DateUtils formats that as a year-month string used as the history start.
     */
    public void executeCallBillHistory( Context context, String serviceId )
    {
        Calendar cal = Calendar.getInstance();
        cal.add( Calendar.MONTH, -QUANTITY_MONTH );
        String actualDate = DateUtils.formatYearMonth( cal.getTime() );
        billingManager
                .getBillsHistory( context, HISTORY_REQUEST_TAG, serviceId, actualDate, responseListener,
                        errorListener );
    }

    /**
     * Returns the LiveData at once. It is filled when the database read finishes, in
     * AsyncTask.onPostExecute on the main thread, where setValue is allowed.
     */
    public LiveData<List<BillEntity>> getBills( final String accountNumber )
    {
        MutableLiveData<List<BillEntity>> result = new MutableLiveData<>();
        getAllPendingBills( accountNumber, new CallbackPendingBilling<BillEntity>()
        {
            @Override
            public void onBillingResult( List<BillEntity> bills )
            {
                result.setValue( bills );
            }

            @Override
            public void onBillingError( uy.com.tordevel.miantel.ui.vo.error.Error error )
            {
                result.setValue( Collections.emptyList() );
            }
        } );
        return result;
    }

    /**
     * Returns the LiveData at once; the billing manager's result callback fills it through
     * setValue.
     */
    public LiveData<Result<byte[]>> requestBillPDF( Context context, String accountNumber, String billId )
    {
        final MutableLiveData<Result<byte[]>> data = new MutableLiveData<>();
        billingManager.getBillPDF( context, accountNumber, billId, PDF_REQUEST_TAG, data::setValue );
        return data;
    }

    public void getPendingBilling( Context context, Service service, CallbackPendingBilling<BillEntity> callback )
    {
        // The remote-or-local decision is made once per call, from the last billing update time.
        boolean shouldGetFromRemote = shouldGetFromRemote( context );
        callPendingBills( context, service, shouldGetFromRemote, callback );
    }

    private void callPendingBills( Context context, Service service, boolean update, CallbackPendingBilling<BillEntity> callback )
    {
        if ( update )
        {
            billingManager
                    .getPendingBills( context, PENDING_REQUEST_TAG, service.getServiceExternalId(), new CallbackPendingBilling<BillEntity>()
                    {
                        @Override
                        public void onBillingResult( List<BillEntity> pendingBills )
                        {
                            // The write and read-back are only started here, so the last update
                            // time is set as soon as they are started.
                            updateBilling( service.getAccountNumber(), pendingBills, callback );
                            updateLastCall( context );
                        }

                        @Override
                        public void onBillingError( uy.com.tordevel.miantel.ui.vo.error.Error error )
                        {
                            // A remote error is forwarded with no fallback to stored bills. The
                            // last update time is left unchanged, so the next call tries the
                            // remote source again.
                            if ( callback != null )
                                callback.onBillingError( error );
                        }
                    } );
        }
        else
        {
            getAllPendingBills( service.getAccountNumber(), callback );
        }
    }

    private void getAllPendingBills( String accountNumber, CallbackPendingBilling<BillEntity> callback )
    {
        new GetAllBillingAsyncTask( billingDao, accountNumber, callback ).execute();
    }

    /**
     * Converts the list to an array for the AsyncTask varargs. The synchronized modifier covers
     * only starting the task, not the database work, which runs on the background thread.
     */
    private synchronized void updateBilling( String accountNumber, List<BillEntity> pendingBills,
            CallbackPendingBilling<BillEntity> callback )
    {
        new InsertBillsAsyncTask( accountNumber, billingDao, callback ).execute( pendingBills.toArray( new BillEntity[0] ) );
    }

    /**
     * Passes the bills to the DAO's updateBilling for the account off the main thread. When that
     * finishes, it starts a read of the account's bills, so the callback sees the stored state
     * after the write.
     */
    private static class InsertBillsAsyncTask extends AsyncTask<BillEntity, Void, Void>
    {
        private final String accountNumber;
        private final BillingDao dao;
        private final CallbackPendingBilling<BillEntity> callback;

        InsertBillsAsyncTask( String accountNumber, BillingDao dao, CallbackPendingBilling<BillEntity> callback )
        {
            this.accountNumber = accountNumber;
            this.dao = dao;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground( final BillEntity... params )
        {
            dao.updateBilling( accountNumber, Arrays.asList( params ) );
            return null;
        }

        @Override
        protected void onPostExecute( Void services )
        {
            super.onPostExecute( services );
            new GetAllBillingAsyncTask( dao, accountNumber, callback ).execute();
        }
    }

    /**
     * Loads every stored bill for the account off the main thread and delivers the list on the
     * main thread. With a null callback the result is dropped.
     */
    private static class GetAllBillingAsyncTask extends AsyncTask<BillEntity, Void, List<BillEntity>>
    {

        private final BillingDao dao;
        private final String accountNumber;
        private final CallbackPendingBilling<BillEntity> callback;

        GetAllBillingAsyncTask( BillingDao dao, String accountNumber, CallbackPendingBilling<BillEntity> callback )
        {
            this.dao = dao;
            this.accountNumber = accountNumber;
            this.callback = callback;
        }

        @Override
        protected List<BillEntity> doInBackground( final BillEntity... params )
        {
            return dao.getAllBills( accountNumber );
        }

        @Override
        protected void onPostExecute( List<BillEntity> billing )
        {
            super.onPostExecute( billing );
            if ( callback != null ) callback.onBillingResult( billing );
        }
    }

    /**
     * True when the time since the last billing update exceeds the interval configured in
     * DynConfig; how a never-set date counts is up to exceedsConfigInterval.
     */
    private boolean shouldGetFromRemote( Context context )
    {
        Date dateLastBillingUpdate = SessionHandler.Companion.getInstance( context ).getLastBillingUpdate();
        return DynConfig.Companion.getInstance().exceedsConfigInterval( dateLastBillingUpdate );
    }

    /**
     * Saves the current time as the last billing update, which restarts the interval checked by
     * shouldGetFromRemote.
     */
    private void updateLastCall( Context context )
    {
        SessionHandler.Companion.getInstance( context ).setLastBillingUpdate( new Date() );
    }


}
