/*
 * Builds the navigation action from the mixed-charge screen to the payment method selection
 * screen, which carries a required Service. The static factory creates the action, setService can
 * replace the value, and NavDirections exposes the action id and, through getArguments, the Bundle
 * the destination receives. Both the constructor and setService reject a null service with
 * IllegalArgumentException.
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

public class TypeMixedChargeFragmentDirections {
  private TypeMixedChargeFragmentDirections() {
  }

  @NonNull
  public static ActionTypeMixedChargeFragmentToPayMethodSelectionFragment actionTypeMixedChargeFragmentToPayMethodSelectionFragment(
      @NonNull Service service) {
    return new ActionTypeMixedChargeFragmentToPayMethodSelectionFragment(service);
  }

  public static class ActionTypeMixedChargeFragmentToPayMethodSelectionFragment implements NavDirections {
    /**
     * Holds the argument under "service"; the constructor always sets it, so getService never
     * returns null.
     */
    private final HashMap arguments = new HashMap();

    private ActionTypeMixedChargeFragmentToPayMethodSelectionFragment(
        @NonNull Service service) {
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("service", service);
    }

    @NonNull
    public ActionTypeMixedChargeFragmentToPayMethodSelectionFragment setService(
        @NonNull Service service) {
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value in place and returns this same action for chaining.
      this.arguments.put("service", service);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, using putParcelable when Service is Parcelable and
      // putSerializable otherwise.
      Bundle __result = new Bundle();
      if (arguments.containsKey("service")) {
        Service service = (Service) arguments.get("service");
        if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
          __result.putParcelable("service", Parcelable.class.cast(service));
        } else if (Serializable.class.isAssignableFrom(Service.class)) {
          __result.putSerializable("service", Serializable.class.cast(service));
        } else {
          throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Service getService() {
      return (Service) arguments.get("service");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTypeMixedChargeFragmentToPayMethodSelectionFragment that = (ActionTypeMixedChargeFragmentToPayMethodSelectionFragment) object;
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
        return false;
      }
      // Besides the service, equality also compares the action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getService() != null ? getService().hashCode() : 0);
      // Example: a service whose hash is h gives 31 * (31 + h) + actionId; with no service, 0
      // takes the place of h.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTypeMixedChargeFragmentToPayMethodSelectionFragment(actionId=" + getActionId() + "){"
          + "service=" + getService()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_typeMixedChargeFragment_to_payMethodSelectionFragment;
    }
  }
}
