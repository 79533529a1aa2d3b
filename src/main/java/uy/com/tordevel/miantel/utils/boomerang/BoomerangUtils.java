/*
 * Shows a bottom sheet filled from a caller-supplied binding with a title, description and
 * validity text, whose action button closes the sheet.
 */
package uy.com.tordevel.miantel.utils.boomerang;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import uy.com.tordevel.miantel.databinding.HelpRechargeBoomerangBinding;

public class BoomerangUtils {

    public static void showBoomerangHelp(HelpRechargeBoomerangBinding mBinding, Activity activity, String title, String description, String valid) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        mBinding.textTitle.setText(title);
        mBinding.textDescription.setText(description);
        mBinding.textValid.setText(valid);

        // The listener captures the dialog created above, so each call's button dismisses only its
        // own sheet.
        mBinding.setOnActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // The binding's root becomes the sheet content after the texts are bound, and only then is
        // the sheet shown.
        bottomSheetDialog.setContentView(mBinding.getRoot());
        bottomSheetDialog.show();
    }

}
