/*
 * Holds one required navigation argument, a PlanFeature stored under the key "features" in a
 * private map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing or its value is
 * null, so instances they build always hold a non-null features entry. The nested Builder starts
 * from an existing instance or from a non-null PlanFeature and lets the value be replaced. build
 * copies the builder's map into a new instance. equals and hashCode look only at whether the key
 * is present and at its value.
 */
package uy.com.tordevel.miantel.ui.activities.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.miantel.ui.activities.plans.model.PlanFeature;

public class PlanChangeResumeRejectedFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name, and the only key ever written to it is "features".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after construction.
   */
  private PlanChangeResumeRejectedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanChangeResumeRejectedFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes to the builder do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanChangeResumeRejectedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanChangeResumeRejectedFragmentArgs __result = new PlanChangeResumeRejectedFragmentArgs();
    // The class loader is set before reading so that a parcelled PlanFeature can be recreated with
    // the class loader that loaded this class.
    bundle.setClassLoader(PlanChangeResumeRejectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("features")) {
      // This type check runs before the value is read, so if PlanFeature were neither Parcelable
      // nor Serializable the call would fail even though the key is present.
      if (!Parcelable.class.isAssignableFrom(PlanFeature.class) && !Serializable.class.isAssignableFrom(PlanFeature.class)) {
        throw new UnsupportedOperationException(PlanFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key fails here with a ClassCastException.
      PlanFeature features = (PlanFeature) bundle.get("features");
      if (features == null) {
        throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("features", features);
    } else {
      throw new IllegalArgumentException("Required argument \"features\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanChangeResumeRejectedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanChangeResumeRejectedFragmentArgs __result = new PlanChangeResumeRejectedFragmentArgs();
    if (savedStateHandle.contains("features")) {
      // Unlike fromBundle, there is no class loader step and no type check; the typed get casts on
      // assignment, so a wrong type surfaces here as a ClassCastException.
      PlanFeature features = savedStateHandle.get("features");
      if (features == null) {
        throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("features", features);
    } else {
      throw new IllegalArgumentException("Required argument \"features\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public PlanFeature getFeatures() {
    // Returns a non-null value for every instance, because each path that creates one puts a
    // non-null "features" entry.
    return (PlanFeature) arguments.get("features");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("features")) {
      PlanFeature features = (PlanFeature) arguments.get("features");
      // Parcelable is tried first, and a null value also takes this branch, being written as a
      // null Parcelable; Serializable is used only as the fallback.
      if (Parcelable.class.isAssignableFrom(PlanFeature.class) || features == null) {
        __result.putParcelable("features", (Parcelable) Parcelable.class.cast(features));
      } else if (Serializable.class.isAssignableFrom(PlanFeature.class)) {
        __result.putSerializable("features", (Serializable) Serializable.class.cast(features));
      } else {
        throw new UnsupportedOperationException(PlanFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("features")) {
      PlanFeature features = (PlanFeature) arguments.get("features");
      if (Parcelable.class.isAssignableFrom(PlanFeature.class) || features == null) {
        // Uses the same branching as toBundle, but writes into a new SavedStateHandle.
        __result.set("features", (Parcelable) Parcelable.class.cast(features));
      } else if (Serializable.class.isAssignableFrom(PlanFeature.class)) {
        __result.set("features", (Serializable) Serializable.class.cast(features));
      } else {
        throw new UnsupportedOperationException(PlanFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PlanChangeResumeRejectedFragmentArgs that = (PlanChangeResumeRejectedFragmentArgs) object;
    // Key presence is compared first, and then the values are compared with a null-safe equals.
    if (arguments.containsKey("features") != that.arguments.containsKey("features")) {
      return false;
    }
    if (getFeatures() != null ? !getFeatures().equals(that.getFeatures()) : that.getFeatures() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 * 1 plus the feature's hash; for example, a features hash of 10 gives 41,
    // and a null value gives 31.
    result = 31 * result + (getFeatures() != null ? getFeatures().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanChangeResumeRejectedFragmentArgs{"
        + "features=" + getFeatures()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setFeatures on this builder leaves the original unchanged.
     */
    public Builder(@NonNull PlanChangeResumeRejectedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlanFeature features) {
      // @NonNull is not enforced at run time, so this explicit check is what rejects null.
      if (features == null) {
        throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("features", features);
    }

    @NonNull
    public PlanChangeResumeRejectedFragmentArgs build() {
      // Each call creates a new instance from a copy of the current map, so one builder can
      // produce several independent instances.
      PlanChangeResumeRejectedFragmentArgs result = new PlanChangeResumeRejectedFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFeatures(@NonNull PlanFeature features) {
      // Rejects null in the same way as the constructor, and returns this so calls can be chained.
      if (features == null) {
        throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("features", features);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public PlanFeature getFeatures() {
      return (PlanFeature) arguments.get("features");
    }
  }
}
