/*
 * Builds the NavDirections objects for the two actions that leave the plan picker. Each static
 * factory passes its arguments to a private constructor, which rejects nulls and stores them in a
 * map under their navigation argument names. getArguments copies that map into a Bundle, and
 * getActionId names the navigation action to follow. Plans go in as Parcelable, the state as
 * Serializable and the strings as strings. The typed getters read the same map back.
 */
package uy.com.tordevel.miantel.ui.activities.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.rechage.network.model.Plan;

/**
 * Navigation actions out of the plan picker (nav_plan_upgrade): to the plan details, with the
 * plan, and to the change confirmation, with the validation state, both plans and the service's
 * document and id.
 */
public class PlanPickerFragmentDirections {
  /**
   * Private, so instances come only from the static factories.
   */
  private PlanPickerFragmentDirections() {
  }

  @NonNull
  public static ActionPlanPickerFragmentToPlanDetailsFragment actionPlanPickerFragmentToPlanDetailsFragment(
      @NonNull Plan plan) {
    return new ActionPlanPickerFragmentToPlanDetailsFragment(plan);
  }

  @NonNull
  public static ActionPlanPickerFragmentToPlanConfirmationFragment actionPlanPickerFragmentToPlanConfirmationFragment(
      @NonNull PlanConfirmationFragment.PlanConfirmationState state, @NonNull Plan currentPlan,
      @NonNull Plan newPlan, @NonNull String docServiceNumber, @NonNull String mobileService) {
    return new ActionPlanPickerFragmentToPlanConfirmationFragment(state, currentPlan, newPlan, docServiceNumber, mobileService);
  }

  public static class ActionPlanPickerFragmentToPlanDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name and filled only by the constructor, so every key is present
     * once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlanPickerFragmentToPlanDetailsFragment(@NonNull Plan plan) {
      // Checked at run time because @NonNull is only an annotation, so a null plan fails at
      // construction rather than reaching the destination.
      if (plan == null) {
        throw new IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan", plan);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After a successful constructor containsKey is always true; the check only guards keys that
      // were never put.
      if (arguments.containsKey("plan")) {
        Plan plan = (Plan) arguments.get("plan");
        __result.putParcelable("plan", (Parcelable) Parcelable.class.cast(plan));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination is resolved from this action id in the navigation graph.
      return R.id.action_planPickerFragment_to_planDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Plan getPlan() {
      // Never null, because the constructor rejected a null plan.
      return (Plan) arguments.get("plan");
    }
  }

  public static class ActionPlanPickerFragmentToPlanConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlanPickerFragmentToPlanConfirmationFragment(
        @NonNull PlanConfirmationFragment.PlanConfirmationState state, @NonNull Plan currentPlan,
        @NonNull Plan newPlan, @NonNull String docServiceNumber, @NonNull String mobileService) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      if (currentPlan == null) {
        throw new IllegalArgumentException("Argument \"currentPlan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentPlan", currentPlan);
      if (newPlan == null) {
        throw new IllegalArgumentException("Argument \"newPlan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newPlan", newPlan);
      if (docServiceNumber == null) {
        throw new IllegalArgumentException("Argument \"docServiceNumber\" is marked as non-null but was passed a null value.");
      }
      // PlanPickerFragment passes the service customer's document here, or "" when the service has
      // none.
      this.arguments.put("docServiceNumber", docServiceNumber);
      if (mobileService == null) {
        // The parameter mobileService is reported and stored under the argument name
        // "mobile_service", which is also the Bundle key.
        throw new IllegalArgumentException("Argument \"mobile_service\" is marked as non-null but was passed a null value.");
      }
      // PlanPickerFragment passes the service's external id here, or "" when it is missing.
      this.arguments.put("mobile_service", mobileService);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        PlanConfirmationFragment.PlanConfirmationState state = (PlanConfirmationFragment.PlanConfirmationState) arguments.get("state");
        // The state is stored with putSerializable, so the receiving side reads it as a
        // Serializable under "state".
        __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
      }
      if (arguments.containsKey("currentPlan")) {
        Plan currentPlan = (Plan) arguments.get("currentPlan");
        __result.putParcelable("currentPlan", (Parcelable) Parcelable.class.cast(currentPlan));
      }
      if (arguments.containsKey("newPlan")) {
        Plan newPlan = (Plan) arguments.get("newPlan");
        __result.putParcelable("newPlan", (Parcelable) Parcelable.class.cast(newPlan));
      }
      if (arguments.containsKey("docServiceNumber")) {
        String docServiceNumber = (String) arguments.get("docServiceNumber");
        __result.putString("docServiceNumber", docServiceNumber);
      }
      if (arguments.containsKey("mobile_service")) {
        String mobileService = (String) arguments.get("mobile_service");
        __result.putString("mobile_service", mobileService);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Pairs with getArguments: NavController follows this action with the Bundle built above.
      return R.id.action_planPickerFragment_to_planConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanConfirmationFragment.PlanConfirmationState getState() {
      return (PlanConfirmationFragment.PlanConfirmationState) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Plan getCurrentPlan() {
      return (Plan) arguments.get("currentPlan");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Plan getNewPlan() {
      return (Plan) arguments.get("newPlan");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocServiceNumber() {
      // Holds what PlanPickerFragment passed as the document, possibly "".
      return (String) arguments.get("docServiceNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileService() {
      return (String) arguments.get("mobile_service");
    }
  }
}
