/*
 * Shows one pending bill passed as a parcelable extra: the toolbar title and colour, a barcode for
 * each payment reference, the due date with an expiry alert, and the total amount. onCreate binds
 * the layout through data binding and then reads the extras. The views are filled only when the
 * bill extra is present, and only after the other extras have been read. A pay button opens
 * PendingBillPaymentsActivity with the bill and the service identifiers.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityPendingBillDetailBinding;
import uy.com.tordevel.miantel.repository.api.model.billing.BillCodReference;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.activities.billTransaction.PendingBillPaymentsActivity;
import uy.com.tordevel.miantel.utils.BarCodeGenerator;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class PendingBillDetailActivity extends MiTordevelActivity {

    private BillEntity billEntity;
    private ActivityPendingBillDetailBinding binding;
    private String typeService;
    private String toolbarTitle;
    private String serviceNumber;
    private String serviceExternalId;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_bill_detail);
        // Must run after the binding exists, because reading the bill extra fills the views
        // straight away.
        getExtras(getIntent());
    }

    /**
     * Every extra is optional, and fields without one stay null. loadViews is called last, so the
     * service type and title that the toolbar uses are already set.
     */
    private void getExtras(final Intent bundle) {
        if(bundle.hasExtra("service_type")){
            typeService = bundle.getStringExtra("service_type");
        }
        if (bundle.hasExtra("pendingBillDetailTitle")) {
            toolbarTitle = bundle.getStringExtra("pendingBillDetailTitle");
        }
        if (bundle.hasExtra("serviceNumber")) {
            serviceNumber = bundle.getStringExtra("serviceNumber");
        }
        if (bundle.hasExtra("service_external_id")) {
            serviceExternalId = bundle.getStringExtra("service_external_id");
        }
        if (bundle.hasExtra("pending_bill_entity")) {
            billEntity = bundle.getParcelableExtra("pending_bill_entity");
            loadViews();
        }
    }

    private void loadViews() {
        configureActionBar();
        setBarCodes();
        setAmountAndExpireData();
        setupPayButton();
    }

    private void setupPayButton() {
        // The binding flag hides the pay button. Its click listener passes the bill, the service
        // number and the external id on to the payment screen.
        binding.setShowPayButton(false);
        binding.payButton.setOnClickListener(view -> {
            Intent intent =  new Intent(this, PendingBillPaymentsActivity.class);
            intent.putExtra("bill_entity", this.billEntity);
            intent.putExtra("serviceNumber", this.serviceNumber);
            intent.putExtra("service_external_id", this.serviceExternalId);
            startActivity(intent);
        });
    }

    private void setBarCodes(){
        /** TOMO LO ANCHO DE LA PANTALLA */
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Each barcode is drawn with the full screen width in pixels and a fixed height argument
        // of 180.
        final int screenWidth = outMetrics.widthPixels;

        /** GENERO CADA CODIGO */
        binding.barcodeTextFormat.setText(billEntity.getCodReferencesValues());
        BarCodeGenerator barCodeGenerator = new BarCodeGenerator();
        // One ImageView is created and added per BillCodReference, in list order, so a bill with
        // three references shows three barcodes.
        for (BillCodReference codReference: billEntity.billCodReferences) {
            ImageView imageViewBarCode = ViewUtils.createImageViewContainer(this);

            barCodeGenerator.draw(screenWidth, 180, imageViewBarCode, null, codReference.getCodValue(),false);
            binding.barcodesContainer.addView(imageViewBarCode);
        }
    }

    private void configureActionBar() {
        loadActionBar(true);
        ViewUtils.setToolbarColorForService(this ,mToolbar, typeService);
        binding.setTitle(toolbarTitle);
    }

    private void setAmountAndExpireData() {

        Date expirationDate = billEntity.getExpiration();

        long dateDiff = DateUtils.getDiffOfCurrentDate(expirationDate);

        String subTitle = getString(R.string.due_date);

        // A difference of 1 or more selects the expired template and swaps the alert icon to
        // ic_error. A difference of 0 or less keeps the due_date template and the layout's own
        // icon.
        if ( dateDiff >= 1){
            subTitle = getString(R.string.due_date_expired);
            binding.expirationImageAlert.setImageResource(R.drawable.ic_error);
        }

        binding.billDueDate.setText(String.format(subTitle,
                DateUtils.formatShortDate(expirationDate)));

        // The amount is formatted with one decimal and combined with the bill's unit through
        // template_bill_total_amount.
        binding.textInfoConsumption.setText(String.format(getString(R.string.template_bill_total_amount),
                                                          billEntity.getUnit(),
                                                          UnitUtils.getAsStrWithOneDecimals(billEntity.getAmount())));

    }

}
