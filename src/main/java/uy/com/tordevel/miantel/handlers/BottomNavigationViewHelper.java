/*
 * Adjusts a Material bottom navigation bar: it restyles each item's label and text appearance,
 * tints icons and text by checked state, and selects items either through the view itself or by
 * calling a navigation listener directly. The two restyling methods read item views from the bar's
 * first child, so they only affect the items present when they are called.
 */
package uy.com.tordevel.miantel.handlers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.BottomNavConfig;

public class BottomNavigationViewHelper {

    private static final String TAG = "BottomNavigationViewHelper";

    private final BottomNavigationView mView;
    private final Context mContext;

    public BottomNavigationViewHelper(final Context context, final BottomNavigationView view) {
        mContext = context;
        mView = view;
    }

    public void disableShiftMode() {

        // The bar's first child is cast to the menu view that holds one item view per menu entry;
        // the cast fails if that child is anything else.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mView.getChildAt(0);

        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            final View label =
                    itemView.findViewById(R.id.navigation_bar_item_large_label_view);
            if (label instanceof TextView) {
                label.setPadding(0, 0, 0, 0);
            }

            itemView.setTextAppearanceInactive(R.style.BottomNavItemTextAppearanceInactive);
            itemView.setTextAppearanceActive(R.style.BottomNavItemTextAppearanceActive);
            // Passes the menu item's own checked state back in, so the selection does not change
            // while the item refreshes with the appearances set just above.
            itemView.setChecked(itemView.getItemData().isChecked());

        }
    }

    /**
     * Selects through the view itself, unlike the two-argument overload below, which only calls
     * the given listener.
     */
    public void setSelected(final int menuResouceId) {
        mView.setSelectedItemId(menuResouceId);
    }

    public void changeTintColor() {

        Integer colorSelected = ContextCompat.getColor(mContext, R.color.toolbar_icons);
        Integer colorUnselected = ContextCompat.getColor(mContext, R.color.item_normal);

        // A color state list uses the first entry whose states match, so a checked item gets
        // toolbar_icons and every other item falls to the unchecked entry with item_normal.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_checked}, // checked
                new int[] {-android.R.attr.state_checked} // unchecked
        };

        int[] colors = new int[] {
                colorSelected,
                colorUnselected
        };

        final BottomNavigationMenuView menuView = (BottomNavigationMenuView) mView.getChildAt(0);

        // One list serves both icons and labels, so the two always share the same pair of colors.
        ColorStateList colorStateList = new ColorStateList(states, colors);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setIconTintList(colorStateList);
            itemView.setTextColor(colorStateList);
        }
    }

    /**
     * Maps a context key to a menu id through BottomNavConfig and hands that menu item straight to
     * the listener; the bar's own selected item is not changed. If the menu has no such id, it
     * only logs and returns.
     */
    public void setSelected(final int itemContext, final BottomNavigationView.OnNavigationItemSelectedListener listener){

        final int menuId = BottomNavConfig.bottomItems.get(itemContext);
        final MenuItem item = mView.getMenu().findItem(menuId);

        if(item == null) {
            Log.e(TAG, "No se encontro menu " + menuId);
            return;
        }

        listener.onNavigationItemSelected(item);
    }
}
