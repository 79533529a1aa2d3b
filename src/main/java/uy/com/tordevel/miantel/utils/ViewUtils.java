/*
 * Helpers for Android UI work that read color strings, build snackbars and dialogs, load images
 * and style toolbars. Hex color strings go through getColorForHexWithOpacity or getDarkerColor,
 * which return null instead of throwing on bad input. All public snackbar variants funnel into one
 * private builder that treats 0 as "keep the default" for each color. Dialog helpers likewise
 * converge on the nine-argument createDialog, where a null button label omits that button. Besides
 * the mutable brightnessRatio, no state is held, so every call is independent.
 */
package uy.com.tordevel.miantel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.callback.ExitCallback;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.ErrorActivity;

public class ViewUtils {

    // Alpha values
    public static final float ALPHA_1F = 1.0F;
    /**
     * Forty percent opacity, which becomes an alpha byte of 102 once multiplied by 255 and
     * truncated.
     */
    public static final float ALPHA_04F = 0.4F;

    // Brightness of the background color
    private static int brightnessRatio = 20;
    public static final int ALIAS_MAX_LENGTH = 20;

    // Paddings
    public static final int PADDING_DEFAULT = 0;

    /**
     * A null view, or a color string that fails to parse, leaves the background untouched.
     */
    public static void setBackgroundColorForView(View markerView, String backgroundColor) {
        if (markerView != null) {
            Integer color = ViewUtils.getColorForHexWithOpacity(backgroundColor);

            if (color != null) {
                markerView.setBackgroundColor(color);
            }
        }
    }

    /**
     * As with backgrounds, a null view or an unparseable color string is silently ignored.
     */
    public static void setTextColorForView(TextView textView, String textColor) {
        if (textView != null) {
            Integer color = ViewUtils.getColorForHexWithOpacity(textColor);

            if (color != null) {
                textView.setTextColor(color);
            }
        }
    }

    /**
     * The screen density times ten, truncated: 7 (ldpi), 10 (mdpi), 13 (tvdpi), 15 (hdpi), 20
     * (xhdpi), 30 (xxhdpi), 40 (xxxhdpi).
     */
    public static int getScreenDensity() {
        return (int) (Resources.getSystem().getDisplayMetrics().density * 10);
    }

    public static Integer getColorForHexWithOpacity(String color) {
        return getColorForHexWithOpacity(color, ALPHA_1F);
    }

    /**
     * The parsed color's own alpha is always replaced by alpha*255, so "#80FF0000" at ALPHA_1F
     * becomes 0xFFFF0000. Any exception from parsing yields null, which callers use to skip
     * applying the color.
     */
    private static Integer getColorForHexWithOpacity(String color, float alpha) {
        Integer aux = null;

        try {
            aux = Color.parseColor(color);
            aux = Color.argb((int) (alpha * 255),
                    Color.red(aux),
                    Color.green(aux),
                    Color.blue(aux));

        } catch (Exception ignored) {

        }

        return aux;
    }

    /**
     * Each channel is lowered by the ratio and clamped at 0, and the alpha is set from the
     * argument. For "#203040" (dark, ratio 20) the channels 32, 48 and 64 become 12, 28 and 44.
     * For "#FFFFFF" (luminance 1, ratio 70) each channel becomes 185, and alpha 0.4 gives 102. An
     * unparseable string returns null.
     */
    public static Integer getDarkerColor(String colorHexadecimalPrimary, float alpha) {
        int color = 0;
        try {
            color = Color.parseColor(colorHexadecimalPrimary);
            double luminance = ColorUtils.calculateLuminance(color);
            // Light colors need a stronger darkening
            int ratio = brightnessRatio;
            if (luminance > 0.5) {
                ratio = 70;
            }
            return Color.argb((int) (alpha * 255),
                    (Color.red(color) - ratio) > 0 ? Color.red(color) - ratio : 0,
                    (Color.green(color) - ratio) > 0 ? Color.green(color) - ratio : 0,
                    (Color.blue(color) - ratio) > 0 ? Color.blue(color) - ratio : 0
            );
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            return null;
        }
    }

    /**
     * The three color arguments are applied only when greater than 0, so public callers pass 0 to
     * keep the Snackbar theme. Providing an action label switches the text to 13sp, leaving room
     * for the button; without one it is 15sp. Either way the message may wrap to 5 lines.
     */
    private static void showSnackbar(View view, String message, String actionMessage, int
            actionTextColor, int snackbarBackgroundColor, int snackbarTextColor, final
                                     View.OnClickListener listener, int duration) {

        final Snackbar snackbar = Snackbar.make(view, message, duration);

        if (actionTextColor > 0) {
            snackbar.setActionTextColor(actionTextColor);
        }

        View snackbarView = snackbar.getView();

        if (snackbarBackgroundColor > 0) {
            snackbarView.setBackgroundColor(snackbarBackgroundColor);
        }

        TextView textView = snackbarView.findViewById(R.id.snackbar_text);

        if (snackbarTextColor > 0) {
            textView.setTextColor(snackbarTextColor);
        }

        if (actionMessage != null) {
            // The action always dismisses the snackbar before the optional listener runs, so the
            // listener may be null.
            snackbar.setAction(actionMessage, v -> {
                snackbar.dismiss();

                if (listener != null) {
                    listener.onClick(v);
                }
            });
            textView.setTextSize(13);
        } else {
            textView.setTextSize(15);
        }

        textView.setMaxLines(5);

        snackbar.show();
    }

    /**
     * Long-duration snackbar with an action that dismisses it and then calls the listener.
     */
    public static void showLongSnackbar(View view, String message, String buttonMessage, final
    View.OnClickListener listener) {
        showSnackbar(view, message, buttonMessage, 0, 0, 0, listener, Snackbar.LENGTH_LONG);
    }

    /**
     * Indefinite duration, so the snackbar stays until its action is tapped or it is dismissed
     * another way.
     */
    public static void showIndefiniteSnackbar(View view, String message, String messageAction) {
        showSnackbar(view, message, messageAction, 0, 0, 0, null, Snackbar.LENGTH_INDEFINITE);
    }

    public static void showLongSnackbar(View view, String message, String messageAction) {
        showSnackbar(view, message, messageAction, 0, 0, 0, null, Snackbar.LENGTH_LONG);
    }

    public static void showLongSnackbar(View view, String message) {
        showSnackbar(view, message, null, 0, 0, 0, null, Snackbar.LENGTH_LONG);
    }

    /**
     * White background with dark text and an optional leading icon; img 0 means no icon. Duration
     * is always long.
     */
    private static void showSnackBar(Context activity, View view, String message, int img) {
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        final TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text_dark));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        if (img != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
            textView.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        }
        snackbar.show();
    }

    public static void confirmationSnackBar(Context activity, View view, String message) {
        showSnackBar(activity, view, message, R.drawable.ic_success);
    }

    public static void errorSnackBar(Context activity, View view, String message) {
        showSnackBar(activity, view, message, R.drawable.ic_alert_yellow);
    }

    /**
     * Resolves the message and both button labels from resource ids and adds no neutral button.
     * Each id must be valid, since it is resolved before the dialog is built.
     */
    public static AlertDialog createDialog(Context context, String title, int message, int positiveButtonLabelId,
                                           DialogInterface.OnClickListener positiveButtonClickListener, int negativeButtonLabelId, DialogInterface.OnClickListener negativeButtonClickListener) {
        return createDialog(context, title, getString(context, message),
                getString(context, positiveButtonLabelId), positiveButtonClickListener,
                getString(context, negativeButtonLabelId), negativeButtonClickListener,
                null, null);
    }

    /**
     * A null label leaves that button out, so any mix of the three buttons is possible. The dialog
     * is not cancelable, which means back presses and outside touches do not dismiss it and only
     * the buttons can close it.
     */
    public static AlertDialog createDialog(Context context, String title, String message, String
            positiveButtonLabelId,
                                           DialogInterface.OnClickListener positiveButtonClickListener, String negativeButtonLabelId, DialogInterface.OnClickListener negativeButtonClickListener, String neutralButtonLabelId,
                                           DialogInterface.OnClickListener neutralButtonClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(title)
                .setMessage(message);

        if (positiveButtonLabelId != null) {
            builder.setPositiveButton(positiveButtonLabelId, positiveButtonClickListener);
        }

        if (negativeButtonLabelId != null) {
            builder.setNegativeButton(negativeButtonLabelId, negativeButtonClickListener);
        }

        if (neutralButtonLabelId != null) {
            builder.setNeutralButton(neutralButtonLabelId, neutralButtonClickListener);
        }

        builder.setCancelable(false);

        return builder.create();
    }

    /**
     * Single OK button that merely dismisses the dialog.
     */
    private static void showAlertDialog(Context context, String title, String message) {
        DialogInterface.OnClickListener listener = (DialogInterface dialog, int id) -> {
            dialog.dismiss();
        };

        AlertDialog alertDialog = ViewUtils.createDialog(context, title, message, context.getString(android.R.string.ok),
                listener, null, null, null, null);

        alertDialog.show();
    }

    public static void showAlertDialog(Context context, String message, DialogInterface.OnClickListener positiveButtonClickListener) {
        AlertDialog alertDialog = ViewUtils.createDialog(context, "", message, context.getString(android.R.string.ok),
                positiveButtonClickListener, null, null, null, null);
        alertDialog.show();
    }

    public static void showAlertDialog(Context context, String message, String positiveButtonText, String negativeButtonText,
                                       DialogInterface.OnClickListener negativeButtonClickListener) {
        AlertDialog alertDialog = ViewUtils.createDialog(context, "", message,
                positiveButtonText, negativeButtonClickListener, negativeButtonText,
                null, null, null);
        alertDialog.show();
    }

    public static void showRetryAlertDialog(Context context, String message, DialogInterface.OnClickListener positiveClickListener,
                                            DialogInterface.OnClickListener negativeClickListener) {
        AlertDialog alertDialog = ViewUtils.createDialog(context, "", message,
                context.getString(R.string.retry), positiveClickListener,
                context.getString(R.string.retry_later), negativeClickListener,
                null, null);
        alertDialog.show();
    }

    /**
     * "Wait" only closes the dialog. "Continue later" closes it and then calls callback.onExit, so
     * the callback must be non-null.
     */
    public static void showCloseTransactionAlertDialog(Context context,
                                                       String message,
                                                       final ExitCallback callback) {
        final DialogInterface.OnClickListener positiveClickListener =
                (DialogInterface dialog, int id) -> dialog.dismiss();
        final DialogInterface.OnClickListener negativeClickListener =
                (DialogInterface dialog, int id) -> {
                    dialog.dismiss();
                    callback.onExit();
                };
        AlertDialog alertDialog = ViewUtils.createDialog(context, "", message,
                context.getString(R.string.wait), positiveClickListener,
                context.getString(R.string.continue_later), negativeClickListener,
                null, null);
        alertDialog.show();
    }

    public static void showAlertDialog(Context context, String message) {
        if (context != null) {
            showAlertDialog(context, "", message);
        }
    }

    /**
     * A null context shows nothing; a null message falls back to the generic error string
     * resource.
     */
    public static void showErrorDialog(Context context, String message) {
        if (context != null) {
            String errorMessage = message == null ?
                    getString(context, R.string.unkown_message_error) : message;
            showAlertDialog(context, "", errorMessage);
        }
    }

    /**
     * Converts using the context's display metrics and truncates the result, so 16dp at density
     * 2.0 gives 32px and 10.5dp at 1.5 gives 15.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static Dialog createProgressDialog(Context context) {
        return createProgressDialog(context, context.getString(R.string.loading), false);
    }

    /**
     * Inflates the progress layout without a parent and writes the message into its text view. The
     * dialog is returned without being shown.
     */
    public static Dialog createProgressDialog(final Context context, final String message, boolean
            cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.layout_progress, null);
        TextView textMessage = promptsView.findViewById(R.id.messageTextView);
        textMessage.setText(message);
        builder.setView(promptsView);

        return builder.setCancelable(cancelable).create();
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar is tinted with the app's primary color.
     */
    public static void launchChromeTab(Context context, String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(context.getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Passes the flag under the "init_app" extra key.
     */
    public static void launchErrorActivity(Context context, boolean isInitApp) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("init_app", isInitApp);

        context.startActivity(intent);
    }

    /**
     * Needs the focused view's window token, so nothing happens when no view has focus or the
     * input service is unavailable.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Set up the UI for hiding the keyboard.
     */
    public static void setupUI(View view, Activity activity) {
        // EditText views are skipped so that touching an input field does not immediately hide the
        // keyboard it opens. Every other view, ViewGroups included, gets a listener that replaces
        // any touch listener it already had.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((view1, motionEvent) -> {
                hideSoftKeyboard(activity);
                // Returning false leaves the touch unconsumed, so the view's normal click and
                // scroll handling still runs.
                return false;
            });
        }

        // Recurses depth-first through the whole subtree, so calling this on a root view covers
        // every descendant.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setupUI(child, activity);
            }
        }
    }

    /**
     * Formats the resolved ARGB int as lowercase hex, so 0xFF3F51B5 becomes "#ff3f51b5".
     */
    public static String getColor(Context context, int colorId) {
        return "#" + Integer.toHexString(ContextCompat.getColor(context, colorId));
    }

    /**
     * A null view or URL skips the load; the image is center-cropped into the view.
     */
    public static void setUrlImageUsingGlide(ImageView imageView, String url) {
        if (ObjectsUtils.nonNull(imageView) && ObjectsUtils.nonNull(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * An empty or null date hides the view. Otherwise the string resource is used as a format with
     * the date as its single argument.
     */
    public static void setDate(TextView textView, String date, int template) {
        Context context = textView.getContext();

        if (TextUtils.isEmpty(date)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(context.getString(template, date));
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void setImage(ImageView imageView, String imageUrl, Callback callback) {
        // -1 is the marker for "no error placeholder".
        setImage(imageView, imageUrl, -1, callback);
    }

    /**
     * With errorImage -1 no error drawable is set; any other value is used as the drawable shown
     * when loading fails. fit() scales the image to the view's measured size.
     */
    public static void setImage(ImageView imageView, String imageUrl, int errorImage, Callback
            callback) {
        Context context = imageView.getContext();

        RequestCreator requestCreator;

        if (errorImage == -1) {
            requestCreator = Picasso.with(context).load(imageUrl);
        } else {
            requestCreator = Picasso.with(context).load(imageUrl).error(errorImage);
        }

        requestCreator.fit().into(imageView, callback);
    }

    /**
     * Clearing the error text when disabling removes any previously shown message.
     */
    public static void setInputTextErrorStatus(TextInputLayout inputLayout, Boolean isErrorEnabled,
                                               String errorText) {
        inputLayout.setErrorEnabled(isErrorEnabled);
        if (isErrorEnabled) {
            inputLayout.setError(errorText);
        } else {
            inputLayout.setError(null);
        }
    }

    public static ImageView createImageViewContainer(Context context) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        // Bottom padding is 40 raw pixels rather than dp.
        imageView.setPadding(0, 0, 0, 40);
        return imageView;
    }

    public static String getString(Context context, int resource) {
        return context.getString(resource);
    }

    public static void colorMenuIcons(Context context, Menu menu, int colorResource) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate() keeps the tint from spreading to other users of the same drawable
                // resource.
                drawable.mutate();
                drawable.setColorFilter(context.getResources().getColor(colorResource), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static void setToolbarColorForService(Activity activity, Toolbar toolbar, Service service) {
        setToolbarColorForService(activity, toolbar, service.getType());
    }

    /**
     * Matches exactly "LANDLINE" or "INTERNET"; any other type gets the mobile colors. The toolbar
     * takes the primary color and the status bar the dark variant.
     */
    public static void setToolbarColorForService(Activity activity, Toolbar toolbar,
                                                 String serviceType) {
        int colorPrimary;
        int colorPrimaryDark;

        switch (serviceType) {
            case "LANDLINE":
                colorPrimary = R.color.color_primary_landline;
                colorPrimaryDark = R.color.color_primary_dark_landline;
                break;
            case "INTERNET":
                colorPrimary = R.color.color_primary_internet;
                colorPrimaryDark = R.color.color_primary_dark_internet;
                break;
            default:
                colorPrimary = R.color.color_primary_mobile;
                colorPrimaryDark = R.color.color_primary_dark_mobile;
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(activity, colorPrimary));
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorPrimaryDark));
    }

}
