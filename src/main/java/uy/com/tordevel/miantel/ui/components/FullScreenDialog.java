/*
 * Shows a full-screen intro dialog colored from the shared dynamic configuration; tapping its
 * button records in shared preferences that the intro login dialog should not appear again, then
 * closes it. onCreate applies the dialog style, onCreateView inflates the layout, binds the views
 * and then colors them, and onStart stretches the window to fill the screen.
 */
package uy.com.tordevel.miantel.ui.components;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class FullScreenDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = FullScreenDialog.class.getSimpleName();

    private Button mButtonConfirmation;
    private TextView mTextViewIntroText1;
    private TextView mTextViewIntroText2;
    private TextView mTextViewSpace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the framework builds the dialog, or the full-screen
        // theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window exists by this point in onStart; requireNonNull throws if the
            // dialog has no window instead of failing later.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = getActivity().getLayoutInflater().inflate(R.layout.fullscreen_dialog, container, false);
        // This has to run before configureStyles, which reads the fields set here and would
        // otherwise get nulls.
        findViewById(v);
        configureStyles(v);
        return v;
    }

    private void findViewById(final View view) {
        mButtonConfirmation = view.findViewById(R.id.intro_button);
        mButtonConfirmation.setOnClickListener(this);

        ImageView mImageViewIntroImage = view.findViewById(R.id.imageView);
        mTextViewIntroText1 = view.findViewById(R.id.text_intro_1);
        mTextViewIntroText2 = view.findViewById(R.id.text_intro_2);
        mTextViewSpace = view.findViewById(R.id.text_intro_space);
    }

    private void configureStyles(View view) {
        final DynamicConfiguration dynamicConfiguration = DynamicConfiguration.getInstance();
        ViewUtils.setBackgroundColorForView(view, dynamicConfiguration.colorFormBackground);
        // The spacer view takes the accent color as its background, so it shows as a colored band,
        // not as text.
        ViewUtils.setBackgroundColorForView(mTextViewSpace, dynamicConfiguration.colorAccent);
        ViewUtils.setTextColorForView(mTextViewIntroText1, dynamicConfiguration.colorPrimaryTextDefault);
        ViewUtils.setTextColorForView(mTextViewIntroText2, dynamicConfiguration.colorPrimaryTextDefault);
        ViewUtils.setTextColorForView(mButtonConfirmation, dynamicConfiguration.colorSecondary);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.intro_button) {
            // The preference is saved before dismissing, so the flag is stored even though the
            // dialog closes right after.
            SharedPreferencesController.getInstance(v.getContext()).setShowIntroLoginDialog(false);
            dismiss();
        }
    }
}
