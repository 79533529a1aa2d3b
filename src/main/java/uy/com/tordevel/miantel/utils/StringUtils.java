package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import uy.com.tordevel.miantel.R;

public final class StringUtils {

    private static final String SERVICE_NUMBER_SEPARATOR = ":";
    private static final String LEADING_ZEROS_REGEX = "^0*";
    private static final String MOBILE_PREFIX = "0";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmail(CharSequence str) {
        return isNotEmpty(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static String removeSpaces(String str) {
        return str.replace(" ", "");
    }

    public static String removeHyphens(String str) {
        return str.replace("-", "");
    }

    /**
     * Removes every whitespace character, not only the leading and trailing ones.
     */
    public static String trimAll(String str) {
        return str.replaceAll("\\s", "");
    }

    /**
     * The mobile number as the APIs name it: digits only and without the leading zeros
     * ("091 234 567" gives "91234567").
     */
    public static String getMobileServiceNumber(String number) {
        return removeSpaces(number).replaceFirst(LEADING_ZEROS_REGEX, "");
    }

    /**
     * The number shown to the user from a service id ("acm:srv:91234567" gives "091234567" for a
     * mobile, "tlk:srv:00001234" gives "1234" otherwise).
     */
    public static String getServiceNumber(String serviceId, boolean isMobile) {
        String number = serviceId.substring(serviceId.lastIndexOf(SERVICE_NUMBER_SEPARATOR) + 1)
                .replaceFirst(LEADING_ZEROS_REGEX, "");
        return isMobile ? MOBILE_PREFIX.concat(number) : number;
    }

    /**
     * "first second", where second is a link that runs onClick. The TextView needs a
     * LinkMovementMethod for the taps to arrive.
     */
    public static CharSequence linkableString(Context context, String first, String second,
                                              Runnable onClick) {
        int linkColor = ContextCompat.getColor(context, R.color.colorAccent);
        SpannableString text = new SpannableString(first + " " + second);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
            }
        }, first.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The text with the price in bold, where it first appears.
     */
    public static CharSequence stylePrice(String text, String price) {
        SpannableString styled = new SpannableString(text);
        int start = text.indexOf(price);
        if (start >= 0) {
            styled.setSpan(new StyleSpan(Typeface.BOLD), start, start + price.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }
}
