/*
 * Carries the one required navigation argument, a Service, into the mixed-charge screen. Instances
 * come from fromBundle, from fromSavedStateHandle or from the nested Builder, and toBundle or
 * toSavedStateHandle turn one back into saved form. The value always sits in a single map under
 * "service", and every way of creating an instance throws IllegalArgumentException if the service
 * is missing or null, so getService on such an instance never returns null.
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

public class TypeMixedChargeFragmentArgs implements NavArgs {
  /**
   * Argument map whose only key is "service".
   */
  private final HashMap arguments = new HashMap();

  private TypeMixedChargeFragmentArgs() {
  }

  private TypeMixedChargeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TypeMixedChargeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TypeMixedChargeFragmentArgs __result = new TypeMixedChargeFragmentArgs();
    // The class loader must be set before bundle.get so the stored Service can be rebuilt as its
    // own class.
    bundle.setClassLoader(TypeMixedChargeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("service")) {
      // Reading proceeds only if Service can travel in a Bundle as Parcelable or Serializable;
      // otherwise UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(Service.class) || Serializable.class.isAssignableFrom(Service.class)) {
        Service service = (Service) bundle.get("service");
        // A null value counts as an error just like an absent key, because the argument is
        // non-null and has no default.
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
  public static TypeMixedChargeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TypeMixedChargeFragmentArgs __result = new TypeMixedChargeFragmentArgs();
    // Same rules as fromBundle for a missing or null value; no type check is made here.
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
    return (Service) arguments.get("service");
  }

  /**
   * Builds a fresh Bundle on each call and writes the service as Parcelable if Service implements
   * it, else as Serializable; with no key the Bundle is empty.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public SavedStateHandle toSavedStateHandle() {
    // Same choice of form as toBundle, written into a new SavedStateHandle.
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
    TypeMixedChargeFragmentArgs that = (TypeMixedChargeFragmentArgs) object;
    // Equal when both instances agree on whether the key is present and Service.equals holds for
    // the two values.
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
    // The result is 31 plus the service hash, or 31 with no service, consistent with equals.
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TypeMixedChargeFragmentArgs{"
        + "service=" + getService()
        + "}";
  }

  /**
   * The Builder has its own map, so editing it leaves the source instance and earlier builds
   * untouched.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TypeMixedChargeFragmentArgs original) {
      // Only the map entries are copied; the Service object is the same one the original holds.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Service service) {
      if (service == null) {
        throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("service", service);
    }

    @NonNull
    public TypeMixedChargeFragmentArgs build() {
      // The args constructor copies this map, so a later setService does not change an instance
      // that has already been built.
      TypeMixedChargeFragmentArgs result = new TypeMixedChargeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setService(@NonNull Service service) {
      // Rejects null so that the non-null guarantee holds for every instance the Builder produces.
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
