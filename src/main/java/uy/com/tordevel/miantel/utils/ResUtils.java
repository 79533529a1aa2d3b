/*
 * Thin wrappers over Context.getString, plus a lookup table from benefit category numbers to
 * drawables.
 */
package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import uy.com.tordevel.miantel.R;

public final class ResUtils {

    public static String getString(@NonNull final Context context, @StringRes int id) {
        return context.getString(id);
    }

    /**
     * The varargs are passed on as the format arguments of the resource template.
     */
    public static String getString(@NonNull final Context context, @StringRes int templete, Object... args) {
        return context.getString(templete, args);
    }

    @NonNull
    public static SparseIntArray imageForBenefitsCategories() {
        SparseIntArray imagesArray = new SparseIntArray();
        imagesArray.put(2, R.drawable.ic_category_cine);
        imagesArray.put(3, R.drawable.ic_category_teatro);
        imagesArray.put(4, R.drawable.ic_category_gastronomia);
        imagesArray.put(5, R.drawable.ic_category_hogar);
        imagesArray.put(6, R.drawable.ic_category_salud_y_belleza);
        imagesArray.put(7, R.drawable.ic_category_eventos);
        imagesArray.put(8, R.drawable.ic_category_varios);
        imagesArray.put(9, R.drawable.ic_category_educacion_cultura);
        imagesArray.put(10, R.drawable.ic_category_tecnologia);

        return imagesArray;
    }
}
