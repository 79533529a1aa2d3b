/*
 * Builds the two navigation actions that leave the recharge-type screen, each carrying a required
 * Service under the key "service". Each action rejects a null service in both its constructor and
 * its setter. It reports its destination through getActionId and packs the service into a fresh
 * Bundle in getArguments. TypeOfRechargeFragment.Directions calls the two static factories. equals
 * and hashCode combine the service with the action id, so two actions match only when both agree.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Service;

public class TypeOfRechargeFragmentDirections {
    /**
     * No instances are made; only the static factories are used.
     */
    private TypeOfRechargeFragmentDirections() {
    }

    @NonNull
    public static ActionTypeOfRechargeFragmentToTypeMixedChargeFragment actionTypeOfRechargeFragmentToTypeMixedChargeFragment(
            @NonNull Service service) {
        return new ActionTypeOfRechargeFragmentToTypeMixedChargeFragment(service);
    }

    @NonNull
    public static ActionTypeOfRechargeFragmentToPayMethodSelectionFragment actionTypeOfRechargeFragmentToPayMethodSelectionFragment(
            @NonNull Service service) {
        return new ActionTypeOfRechargeFragmentToPayMethodSelectionFragment(service);
    }

    /**
     * Immutable in its action id; only the service can change, through setService.
     */
    public static class ActionTypeOfRechargeFragmentToTypeMixedChargeFragment implements NavDirections {
        /**
         * After construction this always holds a non-null "service", because the constructor and
         * setService both reject null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionTypeOfRechargeFragmentToTypeMixedChargeFragment(@NonNull Service service) {
            // The @NonNull annotation is not enforced at run time, so null is checked explicitly
            // here.
            if (service == null) {
                throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("service", service);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionTypeOfRechargeFragmentToTypeMixedChargeFragment setService(
                @NonNull Service service) {
            // Same check as the constructor, which keeps the map free of null.
            if (service == null) {
                throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("service", service);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor stored the key. The Serializable branch runs only
            // when Service is not Parcelable.
            if (arguments.containsKey("service")) {
                Service service = (Service) arguments.get("service");
                // The class is checked first, so a Parcelable Service is always written with
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
                    __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
                } else if (Serializable.class.isAssignableFrom(Service.class)) {
                    __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
                } else {
                    throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Never null after construction, given the checks in the constructor and setter.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Service getService() {
            return (Service) arguments.get("service");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTypeOfRechargeFragmentToTypeMixedChargeFragment that = (ActionTypeOfRechargeFragmentToTypeMixedChargeFragment) object;
            if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            }
            // Compares the services with equals, treating two nulls as equal.
            if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
                return false;
            }
            // getActionId returns a fixed id, so once the classes match above this check always
            // passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getService() != null ? getService().hashCode() : 0);
            // Example: a service hash h gives (31 + h) * 31 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTypeOfRechargeFragmentToTypeMixedChargeFragment(actionId=" + getActionId() + "){"
                    + "service=" + getService()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The id of this navigation action, which the navigation component uses to find the
            // destination.
            return R.id.action_typeOfRechargeFragment_to_typeMixedChargeFragment;
        }
    }

    /**
     * Same structure as the mixed-charge action; only the action id and the class name differ.
     */
    public static class ActionTypeOfRechargeFragmentToPayMethodSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionTypeOfRechargeFragmentToPayMethodSelectionFragment(@NonNull Service service) {
            // The null check is repeated here, since @NonNull alone does not stop a null at run
            // time.
            if (service == null) {
                throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("service", service);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionTypeOfRechargeFragmentToPayMethodSelectionFragment setService(
                @NonNull Service service) {
            // Rejects null so getService never returns it.
            if (service == null) {
                throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("service", service);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true after construction. The else branch throws only if Service implements
            // neither interface.
            if (arguments.containsKey("service")) {
                Service service = (Service) arguments.get("service");
                // A non-null service is cast to Parcelable whenever the Service class implements
                // it.
                if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
                    __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
                } else if (Serializable.class.isAssignableFrom(Service.class)) {
                    __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
                } else {
                    throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Service getService() {
            // Returns the service set by the constructor or the last setService call.
            return (Service) arguments.get("service");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTypeOfRechargeFragmentToPayMethodSelectionFragment that = (ActionTypeOfRechargeFragmentToPayMethodSelectionFragment) object;
            if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            }
            // Two actions of this class are equal when their services are equal.
            if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
                return false;
            }
            // Both instances share this class's fixed id, so this check is always satisfied here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getService() != null ? getService().hashCode() : 0);
            // Example: for a service hash h, result = 31 * (31 + h) + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTypeOfRechargeFragmentToPayMethodSelectionFragment(actionId=" + getActionId() + "){"
                    + "service=" + getService()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Points at the navigation action that leads to payment method selection.
            return R.id.action_typeOfRechargeFragment_to_payMethodSelectionFragment;
        }
    }
}
