/*
 * Exposes billing data for one account. The bill history comes back through this ViewModel acting
 * as the repository's CallbackBilling. Pending bills and the PDF of a bill are LiveData returned
 * directly from BillingRepository.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.miantel.repository.BillingRepository;
import uy.com.tordevel.miantel.repository.api.util.Result;
import uy.com.tordevel.miantel.repository.callback.CallbackBilling;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.ui.vo.BillVO;

public class BillingViewModel extends AndroidViewModel implements CallbackBilling {

    private final BillingRepository mRepository;

    private final MutableLiveData<List<BillVO>> mHistoryBill;

    public BillingViewModel(Application application) {
        super(application);

        mHistoryBill = new MutableLiveData<>();//MLD para aviso de cosnulta Historial facturas

        // Passing this makes onBillHistory the receiver of history results, so requests started by
        // callHistoryBill reach mHistoryBill through that method.
        mRepository = new BillingRepository(getApplication(), this);
    }


    @Override
    public void onBillHistory(List<BillVO> billVO) {

        // setValue is only allowed on the main thread, so the repository has to invoke this
        // callback there.
        mHistoryBill.setValue(billVO);

    }

    public MutableLiveData<List<BillVO>> getHistoryBill() {

        return mHistoryBill;

    }

    public void callHistoryBill(Context context, String id) {

        mRepository.executeCallBillHistory(context, id);

    }

    public LiveData<List<BillEntity>>getPendingBill(String id){
        return mRepository.getBills(id);
    }

    public LiveData<Result<byte[]>>getBillingPDF(Context context, String cardNumber, String billingId){
        return mRepository.requestBillPDF(context , cardNumber,billingId);
    }



}
