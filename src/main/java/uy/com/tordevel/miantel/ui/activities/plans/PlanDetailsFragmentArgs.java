/*
 * Carries a single required Plan under the key "plan", reading it from a Bundle or a
 * SavedStateHandle and writing it back to either. Both readers throw IllegalArgumentException when
 * the key is absent or its value is null. The nested Builder throws the same exception for a null
 * Plan, so every instance holds a non-null plan. Each build copies the builder's map, and equality
 * and hashing depend only on the plan.
 */
package uy.com.tordevel.miantel.ui.activities.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.rechage.network.model.Plan;

public class PlanDetailsFragmentArgs implements NavArgs {
  /**
   * The only key this map ever holds is "plan".
   */
  private final HashMap arguments = new HashMap();

  private PlanDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanDetailsFragmentArgs __result = new PlanDetailsFragmentArgs();
    // Set before any read so that a parcelled Plan is recreated with the class loader that loaded
    // this class.
    bundle.setClassLoader(PlanDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("plan")) {
      // Fails fast with UnsupportedOperationException before the stored value is touched if Plan
      // is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(Plan.class) && !Serializable.class.isAssignableFrom(Plan.class)) {
        throw new UnsupportedOperationException(Plan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns an Object, so a value of another type stored under "plan" fails on this
      // cast.
      Plan plan = (Plan) bundle.get("plan");
      if (plan == null) {
        throw new IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan", plan);
    } else {
      // No default value exists for this argument, so every caller must supply a plan or this
      // exception is thrown.
      throw new IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanDetailsFragmentArgs __result = new PlanDetailsFragmentArgs();
    if (savedStateHandle.contains("plan")) {
      // No class loader is set and no type check is made here; a wrong type stored under "plan"
      // fails as a ClassCastException when assigned.
      Plan plan = savedStateHandle.get("plan");
      if (plan == null) {
        throw new IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("plan", plan);
    } else {
      throw new IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public Plan getPlan() {
    // Never null for a built instance, because every construction path stores a non-null plan.
    return (Plan) arguments.get("plan");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("plan")) {
      Plan plan = (Plan) arguments.get("plan");
      // The checks run in this order: Parcelable or a null value first, then Serializable,
      // otherwise an exception.
      if (Parcelable.class.isAssignableFrom(Plan.class) || plan == null) {
        __result.putParcelable("plan", (Parcelable) Parcelable.class.cast(plan));
      } else if (Serializable.class.isAssignableFrom(Plan.class)) {
        __result.putSerializable("plan", (Serializable) Serializable.class.cast(plan));
      } else {
        throw new UnsupportedOperationException(Plan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("plan")) {
      Plan plan = (Plan) arguments.get("plan");
      // Mirrors toBundle, storing the plan through SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(Plan.class) || plan == null) {
        __result.set("plan", (Parcelable) Parcelable.class.cast(plan));
      } else if (Serializable.class.isAssignableFrom(Plan.class)) {
        __result.set("plan", (Serializable) Serializable.class.cast(plan));
      } else {
        throw new UnsupportedOperationException(Plan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PlanDetailsFragmentArgs that = (PlanDetailsFragmentArgs) object;
    // Two instances are equal only if both have or both lack the key and their plans are equal
    // under a null-safe comparison.
    if (arguments.containsKey("plan") != that.arguments.containsKey("plan")) {
      return false;
    }
    if (getPlan() != null ? !getPlan().equals(that.getPlan()) : that.getPlan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The int arithmetic wraps on overflow; for example, a plan hash of -5 gives 26, and a hash of
    // Integer.MAX_VALUE gives -2147483618.
    result = 31 * result + (getPlan() != null ? getPlan().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanDetailsFragmentArgs{"
        + "plan=" + getPlan()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries so that edits made through this builder never reach the
     * original.
     */
    public Builder(@NonNull PlanDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Plan plan) {
      if (plan == null) {
        throw new IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan", plan);
    }

    @NonNull
    public PlanDetailsFragmentArgs build() {
      // A fresh instance copies the current map, so later setPlan calls do not affect instances
      // already built.
      PlanDetailsFragmentArgs result = new PlanDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPlan(@NonNull Plan plan) {
      // The runtime null check backs the @NonNull annotation, and returning this allows chained
      // calls.
      if (plan == null) {
        throw new IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("plan", plan);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public Plan getPlan() {
      // Reads the builder's current value, which is never null because both constructors and
      // setPlan reject null.
      return (Plan) arguments.get("plan");
    }
  }
}
