/*
 * Carries the single required navigation argument, a Service, into the recharge payments screen.
 * fromBundle and fromSavedStateHandle read it in, toBundle and toSavedStateHandle write it out,
 * and the nested Builder creates or edits an instance. All of them keep the value in one map under
 * the key "service", and every entry point rejects a missing or null service with
 * IllegalArgumentException, so an instance obtained through them always holds a non-null Service.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.miantel.repository.database.entity.Service;

public class RechargePaymentsFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name; "service" is the only key stored in it.
   */
  private final HashMap arguments = new HashMap();

  private RechargePaymentsFragmentArgs() {
  }

  private RechargePaymentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RechargePaymentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RechargePaymentsFragmentArgs __result = new RechargePaymentsFragmentArgs();
    // The class loader is set first so the Bundle can rebuild the Service object from its stored
    // form.
    bundle.setClassLoader(RechargePaymentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("service")) {
      // Service must be Parcelable or Serializable to be carried in a Bundle; if it is neither,
      // UnsupportedOperationException is thrown even though the key is present.
      if (Parcelable.class.isAssignableFrom(Service.class) || Serializable.class.isAssignableFrom(Service.class)) {
        Service service = (Service) bundle.get("service");
        // A present key with a null value is rejected just like a missing key, because the
        // argument has no default.
        if (service == null) {
          throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("service", service);
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RechargePaymentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RechargePaymentsFragmentArgs __result = new RechargePaymentsFragmentArgs();
    // Applies the same missing and null rules as fromBundle, but without the Parcelable or
    // Serializable type check.
    if (savedStateHandle.contains("service")) {
      Service service = (Service) savedStateHandle.get("service");
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("service", service);
    } else {
      throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Service getService() {
    // Returns the stored service, which is non-null for any instance built through the factories
    // or the Builder.
    return (Service) arguments.get("service");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      Service service = (Service) arguments.get("service");
      // Parcelable is chosen first when Service implements it, and Serializable is the fallback; a
      // map without the key gives an empty Bundle.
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
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, with the same Parcelable-first
    // choice.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("service")) {
      Service service = (Service) arguments.get("service");
      if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
        __result.set("service", Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(Service.class)) {
        __result.set("service", Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RechargePaymentsFragmentArgs that = (RechargePaymentsFragmentArgs) object;
    // Two instances are equal when both hold or both lack the key and their services are equal by
    // Service.equals.
    if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the result is 31 plus the service hash, or 31 when no service is held,
    // which matches equals.
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RechargePaymentsFragmentArgs{"
        + "service=" + getService()
        + "}";
  }

  /**
   * The Builder keeps its own map, so changes made through it never reach the instance it was
   * copied from or instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RechargePaymentsFragmentArgs original) {
      // Copies the original's entries; the Service object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Service service) {
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("service", service);
    }

    @NonNull
    public RechargePaymentsFragmentArgs build() {
      // The map is copied again here, so later setService calls on this builder leave the built
      // instance unchanged.
      RechargePaymentsFragmentArgs result = new RechargePaymentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setService(@NonNull Service service) {
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("service", service);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Service getService() {
      return (Service) arguments.get("service");
    }
  }
}
