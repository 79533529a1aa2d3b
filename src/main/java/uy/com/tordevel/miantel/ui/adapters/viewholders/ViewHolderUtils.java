/*
 * Builds and shows a popup menu for a service card. The menu resource depends on whether the
 * service is mobile. The two configuration items are visible only for an active service that is
 * not pending verification, and their clicks are forwarded to the listener.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class ViewHolderUtils {

    public static void createMenuServiceViewHolder(final Service service, final Context mContext, final OnServiceAction mListener, View anchor) {
        final PopupMenu popup = new PopupMenu(mContext, anchor);
        final Menu m = popup.getMenu();
        // m and popup.getMenu() are the same menu, so the visibility changes below apply to the
        // items just inflated.
        popup.getMenuInflater().inflate(getMenuForService(service), popup.getMenu());
        final boolean visibility = !service.isPendingVerification() && service.isActive();
        setMenuItemVisibility(m, R.id.action_send_config, visibility);
        setMenuItemVisibility(m, R.id.action_get_config, visibility);

        // Every click returns true, marking it handled even for items with no branch here. A null
        // listener makes both branches do nothing.
        popup.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.action_send_config) {
                if (ObjectsUtils.nonNull(mListener)) {
                    mListener.sendConfigurationSms(service.getServiceNumber());
                }
            } else if (item.getItemId() == R.id.action_get_config && mListener != null) {
                mListener.onViewConfigurations(service);
            }

            return true;
        });
        popup.show();

    }

    /**
     * An id absent from the inflated menu makes findItem return null and is skipped, instead of
     * causing a NullPointerException.
     */
    private static void setMenuItemVisibility(@NonNull Menu menu, @IdRes int itemId, boolean visible) {
        @Nullable MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @MenuRes
    private static int getMenuForService(@NonNull Service service) {
        return service.isMobile() ? R.menu.bottom_menu_onservice : R.menu.service_menu;
    }
}
