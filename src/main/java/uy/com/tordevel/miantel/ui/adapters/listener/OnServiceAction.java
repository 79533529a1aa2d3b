/*
 * Set of actions a service card can raise toward its host, from detail navigation and plan
 * upgrades to tickets, menus and special-regimen info. The service view holders call it from their
 * click handlers, passing the bound Service or its subtype. The detail-start methods also receive
 * the card's container view and a pending-bills flag, which the internet and fixed-line cards read
 * from their view model at click time.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

import android.view.View;

import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuClickListener;

public interface OnServiceAction {
    void sendConfigurationSms(String number);

    void onViewConfigurations(Service service);

    void onModifyService(long serviceID, String signup, String planCode);

    void onDeleteService(long serviceID, Service service);

    void onAddTicket(Service service);

    void onFinanceDebt(Service service);

    void onBlockService(Service service);

    void onStartRecharge(Service service);

    /**
     * The internet card's plan-change button calls this with force set to false.
     */
    void onPlanUpgrade(Service service, Boolean force);

    /**
     * cardContainer is the card's root container view, passed along with the service.
     */
    void onStartDetailInternetService(View cardContainer, LandLineService internetService, boolean hasPendingBills);

    void onStartDetailMobileService(View cardContainer, MobileService mobileService, boolean hasPendingBills);

    void onStartDetailLandLineService(View cardContainer, LandLineService landLineService, boolean hasPendingBills);

    void onStartAddMobileService(MobileService service);

    void onSpecialRegimenMoreInfo(Service service);

    void onPromotionBannerClick(Service service, IGenericSubscription subscription);

    void onServiceMenuClick(Service service, Boolean isBlockActionEnabled, Boolean isInDetail, Boolean checkIfHasConsumption, ServiceMenuClickListener serviceMenuClickListener);


}
