/*
 * Base activity for service detail screens. On creation it stores the dynamic configuration from
 * DynConfig's companion getInstance and reads a mobile or landline service from the launching
 * intent's parcelable extras. It also provides two handlers that close the current dialog and,
 * when the product was deleted or updated, send a reload broadcast.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.content.Intent;
import android.os.Bundle;

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.activities.ServiceActivity;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public abstract class ServiceDetailActivity extends ServiceActivity {

    protected DynConfig dynamicConfiguration;
    private MobileService mMobileService;
    private LandLineService mLandLineInternet;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicConfiguration = DynConfig.Companion.getInstance();

        // Extras are read only when the intent passes the nonNull check; otherwise both service
        // fields keep their default null.
        if (ObjectsUtils.nonNull(getIntent())) {
            Intent intent = getIntent();
            initByIntent(intent);
        }
    }

    private void initByIntent(final Intent intent) {
        Bundle args = intent.getExtras();
        if (ObjectsUtils.nonNull(args)) {
            // Either key, both keys or neither may be present, and a missing key leaves the
            // matching field null.
            if (args.containsKey("mobile_service")) {
                mMobileService = args.getParcelable("mobile_service");
            }
            if (args.containsKey("landline_internet_service")) {
                mLandLineInternet = args.getParcelable("landline_internet_service");
            }
        }
    }


    /**
     * Cierra el dialogo y, si se borro el producto, pide recargar forzando la llamada a la API
     *
     * @param value true si el producto se borro
     */
    void onDeletedProduct(boolean value) {
        dismissDialog();
        if (value) {
            Intent intent = new Intent();
            intent.setAction("filter_reload_broadcast");
            // Only the delete path adds force_call_api, which sets this broadcast apart from the
            // one sent by onUpdateProduct.
            intent.putExtra("force_call_api", true);
            sendBroadcast(intent);
        }
    }

    /**
     * Works like onDeletedProduct: it dismisses the dialog first and, on true, sends the same
     * filter_reload_broadcast action, but without the force_call_api extra.
     */
    void onUpdateProduct(boolean value) {
        dismissDialog();
        if (value) {
            Intent intent = new Intent();
            intent.setAction("filter_reload_broadcast");
            sendBroadcast(intent);
        }
    }



}
