/*
 * Forwards plan change operations to the EywaManager singleton: starting an upgrade, querying the
 * status of a change by transaction id, and patching a change for a list of service ids. Results
 * go straight to the callbacks supplied by the caller.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;

import java.util.List;

import uy.com.tordevel.core.models.UpgradeResult;
import uy.com.tordevel.eywa.models.EywaResponse;
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity;
import uy.com.tordevel.rechage.network.model.Plan;

public class PlanRepository extends BaseRepository {
    public PlanRepository(Context context) {
        super(context);
    }

    public void beginPlanUpgrade(Context context, Plan planSelected, String bundleId, String fromPlan, String toPlan,
                                 String email, String phone, Service service, List<String> planSubItem, String validationData,
                                 PlanUpgradeActivity.PlanUpgradeCallback<UpgradeResult> callback) {
        EywaManager.INSTANCE.beginPlanUpgrade(context, bundleId, fromPlan, toPlan, email, phone, service, planSubItem,
                validationData, callback);

    }
    
    /**
     * The status query needs only the transaction id and reports an EywaResponse.
     */
    public void queryStatusPlanChange(Context ctx, String transactionId,GenericCallback<EywaResponse> callback) {
        EywaManager.INSTANCE.queryStatusPlanChange(ctx, transactionId, callback);
    }


    /**
     * The patch receives the service ids together with the transaction value and reports a Boolean
     * result.
     */
    public void patchPlanChange(Context ctx, List<String> eywaServiceIds, String eywaTransaction, GenericCallback<Boolean> callback) {
        EywaManager.INSTANCE.patchPlanChange(ctx, eywaServiceIds, eywaTransaction, callback);
    }
}
