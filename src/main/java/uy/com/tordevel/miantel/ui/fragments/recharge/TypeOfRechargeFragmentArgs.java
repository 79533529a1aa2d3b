/*
 * Holds the optional Service passed under the key "extra_service" and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle always store the
 * key, putting null when it is absent, so getExtraService returns null instead of failing.
 * toBundle and toSavedStateHandle write the value back as a Parcelable or a Serializable,
 * depending on what Service implements. The Builder edits its own copy of the map until build.
 * TypeOfRechargeFragment calls fromBundle on its activity's intent extras.
 */
package uy.com.tordevel.miantel.ui.fragments.recharge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uy.com.tordevel.miantel.repository.database.entity.Service;

public class TypeOfRechargeFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only "extra_service" is ever put in it.
     */
    private final HashMap arguments = new HashMap();

    private TypeOfRechargeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TypeOfRechargeFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later builder calls do not change this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TypeOfRechargeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TypeOfRechargeFragmentArgs __result = new TypeOfRechargeFragmentArgs();
        // Sets the class loader so a parcelled Service can be unmarshalled from the bundle.
        bundle.setClassLoader(TypeOfRechargeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("extra_service")) {
            // This tests the Service class, not the value. When Service implements either
            // interface the check always passes; otherwise the else branch throws.
            if (Parcelable.class.isAssignableFrom(Service.class) || Serializable.class.isAssignableFrom(Service.class)) {
                Service extraService = (Service) bundle.get("extra_service");
                __result.arguments.put("extra_service", extraService);
            } else {
                throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is stored as null. After this factory the key is therefore always
            // present, and equals compares only the values.
            __result.arguments.put("extra_service", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TypeOfRechargeFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TypeOfRechargeFragmentArgs __result = new TypeOfRechargeFragmentArgs();
        if (savedStateHandle.contains("extra_service")) {
            // Unlike fromBundle, there is no type check; the stored value is cast through the
            // generic get.
            Service extraService = savedStateHandle.get("extra_service");
            __result.arguments.put("extra_service", extraService);
        } else {
            __result.arguments.put("extra_service", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Service getExtraService() {
        return (Service) arguments.get("extra_service");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // This is false only for args built from a Builder that never called setExtraService.
        if (arguments.containsKey("extra_service")) {
            Service extraService = (Service) arguments.get("extra_service");
            // A null value takes the Parcelable branch whatever Service implements, because
            // casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(Service.class) || extraService == null) {
                __result.putParcelable("extra_service", (Parcelable) Parcelable.class.cast(extraService));
            } else if (Serializable.class.isAssignableFrom(Service.class)) {
                __result.putSerializable("extra_service", (Serializable) Serializable.class.cast(extraService));
            } else {
                throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is still written, holding null, so a reader finds "extra_service" present.
            __result.putSerializable("extra_service", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("extra_service")) {
            Service extraService = (Service) arguments.get("extra_service");
            if (Parcelable.class.isAssignableFrom(Service.class) || extraService == null) {
                __result.set("extra_service", (Parcelable) Parcelable.class.cast(extraService));
            } else if (Serializable.class.isAssignableFrom(Service.class)) {
                __result.set("extra_service", (Serializable) Serializable.class.cast(extraService));
            } else {
                throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("extra_service", null);
        }
        return __result;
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
        TypeOfRechargeFragmentArgs that = (TypeOfRechargeFragmentArgs) object;
        // Key presence is compared first. Builder args without the key are therefore unequal to
        // fromBundle args holding null, even though both getters return null.
        if (arguments.containsKey("extra_service") != that.arguments.containsKey("extra_service")) {
            return false;
        }
        if (getExtraService() != null ? !getExtraService().equals(that.getExtraService()) : that.getExtraService() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null service gives 31 * 1 + 0 = 31. Otherwise the result is 31 + the
        // service's hashCode.
        result = 31 * result + (getExtraService() != null ? getExtraService().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TypeOfRechargeFragmentArgs{"
                + "extraService=" + getExtraService()
                + "}";
    }

    /**
     * Starts empty or from a copy of existing args. setExtraService returns the builder for
     * chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull TypeOfRechargeFragmentArgs original) {
            // Copies the entries, so edits on the builder leave the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TypeOfRechargeFragmentArgs build() {
            TypeOfRechargeFragmentArgs result = new TypeOfRechargeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setExtraService(@Nullable Service extraService) {
            this.arguments.put("extra_service", extraService);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public Service getExtraService() {
            return (Service) arguments.get("extra_service");
        }
    }
}
