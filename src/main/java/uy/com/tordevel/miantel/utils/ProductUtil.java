/*
 * Builds the identifiers and display text for a customer's products. It turns a product line plus
 * a number into a service id or account id, and turns a bill or a mobile plan into formatted card
 * strings through string resource templates. It also rewrites a service's external id into the
 * "om" form by swapping its prefix. All methods are static and keep no state.
 */
package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Calendar;
import java.util.Date;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.vo.card.CardBillData;

public final class ProductUtil {
    private static final String SERVICE_NUMBER_REPLACE_REGEX = "(^0*)";
    private static final String ZERO_VALUE_STRING = "0";

    /**
     * Unknown product lines return null. Mobile and "internet_with_you" numbers are first
     * normalized, so "+598 99 123 456" is passed as "099123456".
     */
    public static String buildProductId(@NonNull final String productLine,
                                        @NonNull final String strToAppend) {
        switch (productLine) {
            case "fixed":
                return Constants.USERS_API.KIND.getLandLineServiceId(strToAppend);
            case "internet_with_you":
            case "mobile":
                return Constants.USERS_API.KIND.getMobileServiceId(ContactUtils.normalizePhoneNumberToOnlyDigits(strToAppend));
            case "internet":
                return Constants.USERS_API.KIND.getInternetServiceId(strToAppend);
        }
        return null;
    }

    @Nullable
    public static String buildAccountNumber(@NonNull final String subLineType,
                                            @NonNull final String accountNumber) {
        // "fixed" and "internet" share the tlk:acc: prefix, so ("internet", "123") gives
        // "tlk:acc:123". Any other type, such as "mobile", returns null.
        switch (subLineType) {
            case "fixed":
                return TextUtils.concat("tlk:acc:", accountNumber).toString();
            case "internet_with_you":
                return TextUtils.concat("acm:acc:", accountNumber).toString();
            case "internet":
                return TextUtils.concat("tlk:acc:", accountNumber).toString();
        }
        return null;
    }

    @NonNull
    public static CardBillData buildBillInfo(final Context context,
                                             @NonNull final BillEntity billEntity) {
        Date expirationDate = billEntity.getExpiration();
        int icon = R.drawable.ic_alert_yellow;
        int amountTemplete = R.string.text_amount_pending_billing;
        int dateTemplete;
        String amount;
        String date;
        // With no expiration date, only the amount line is filled, using the amount text
        // as its argument. The date line is left empty.
        if(expirationDate == null) {
            // The yellow alert icon and the pending amount template stay as initialised.
            amount = ResUtils.getString(context, amountTemplete, billEntity.getAmountStr());
            date = "";
        } else {
            Calendar calendarExpiration = Calendar.getInstance();
            calendarExpiration.setTime(expirationDate);
            long msActualDate = Calendar.getInstance().getTimeInMillis();
            long msExpirationDate = calendarExpiration.getTimeInMillis();
            // Positive when the current time is after the expiration, and negative when the
            // expiration is still ahead.
            long msDifference = msActualDate - msExpirationDate;
            // milliseconds in a day
            long daysDifference = msDifference / 86400000L;
            // Integer division truncates toward zero, so a bill expired 23 hours ago gives 0 days
            // and is shown as due today, while 25 hours gives 1 and is shown as expired.
            if (daysDifference >= 1) {
                amountTemplete = R.string.text_amount_expirate_billing;
                dateTemplete = R.string.text_date_expirate_billing;
                icon = R.drawable.ic_error;
            } else if(msDifference >= 0) {
                dateTemplete = R.string.text_date_today_billing;
                icon = R.drawable.ic_error;
            } else {
                // A future expiration keeps the pending amount template and the yellow icon.
                dateTemplete = R.string.text_date_pending_billing;
            }
            amount = ResUtils.getString(context, amountTemplete, billEntity.getAmountStr());
            date = ResUtils.getString(context, dateTemplete, billEntity.getExpirationDateStr());
        }

        return new CardBillData(icon, amount, date);
    }

    @NonNull
    public static String buildDataInfo(final MobileService mobileService,
                                       @NonNull final String data) {
        // Prepaid services always show an empty string, whatever data is passed.
        return mobileService.isPrepaid() ? "" : data;
    }

    private static String getString(@NonNull final Context context,
                                    @NonNull String data,
                                    @StringRes int templete) {
        // Empty or null data yields "" instead of a template with an empty argument.
        return TextUtils.isEmpty(data) ? "" : ResUtils.getString(context, templete, data);
    }

    /**
     * The price text is null unless the recurring charge is above zero. When both the minutes text
     * and the data text are present, the complete template combines price, data and minutes. With
     * only one of them, the simple template is used, and minutes are checked before data. With
     * neither, the bare price text or null is returned.
     */
    @Nullable
    public static String getDetailMobilePlan(@NonNull final Context context, final boolean totalDataOrMb,
                                             final double recurringcharge, @NonNull final String minutesUsed,
                                             @NonNull final String dataUsed) {
        String minutesStr = null;
        String dataStr = null;
        double price = recurringcharge;
        String priceStr = recurringcharge > 0 ? UnitUtils.formatMoneyValue(price) : null;
        if (StringUtils.isNotEmpty(dataUsed)) {
            dataStr = getString(context, dataUsed,
                    (totalDataOrMb) ? R.string.total_data_balance : R.string.data_balance);
        }
        if (StringUtils.isNotEmpty(minutesUsed)) {
            minutesStr = getString(context, minutesUsed,
                    (totalDataOrMb) ? R.string.total_mins_balance : R.string.mins_balance);
        }
        if (!TextUtils.isEmpty(minutesStr)
                && !TextUtils.isEmpty(dataStr)) {
            priceStr = ResUtils.getString(context, R.string.plan_detail_templete_label_complete, priceStr,
                    dataStr, minutesStr);
        } else if (StringUtils.isNotEmpty(minutesStr)) {
            priceStr = ResUtils.getString(context, R.string.plan_detail_templete_label_simple,
                    priceStr, minutesStr);
        } else if (StringUtils.isNotEmpty(dataStr)){
            priceStr = ResUtils.getString(context, R.string.plan_detail_templete_label_simple,
                    priceStr, dataStr);
        }
        return priceStr;
    }

    @Nullable
    public static String buildOmServiceId(@NonNull final Service service) {
        // String.replace rewrites every occurrence of the prefix. An id that lacks the expected
        // prefix comes back unchanged, for example "acm:srv:42" becomes "om:mob:42".
        String omServiceId = service.getServiceExternalId();
        String newOmServiceId;
        if(service.isInternet()) {
            if(service.isInternetMobile()){
                newOmServiceId = omServiceId.replace("acm:srv", "om:mob");
            } else {
                newOmServiceId = omServiceId.replace("tinco:srv", "om:tncctr");
            }
        }else if(service.isLandLine()) {//FIXED
            newOmServiceId = omServiceId.replace("tlk:srv", "om:fix");
        } else {
            //treat as mobile
            newOmServiceId = omServiceId.replace("acm:srv", "om:mob");
        }
        return newOmServiceId;
    }
}
