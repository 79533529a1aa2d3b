/*
 * Logout step that resets the ignored-promotions record in PromosManager, using the
 * application-wide context because run takes no arguments.
 */
package uy.com.tordevel.miantel.utils.tasks

import uy.com.tordevel.miantel.MiTordevelApplication
import uy.com.tordevel.miantel.repository.api.promotions.PromosManager
import uy.com.tordevel.miantel.utils.LogoutHelper

class ClearPromosTask : LogoutHelper.LogoutTask {
    override fun run() {
        PromosManager.resetIgnored(MiTordevelApplication.getContext())
    }
}
