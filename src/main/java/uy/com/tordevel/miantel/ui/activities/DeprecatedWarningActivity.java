/*
 * Shows a warning screen whose title and message come from the shared DynConfig instance. One
 * button opens the app's Play Store listing through PlayStoreUtils, and the other just closes the
 * screen.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.utils.PlayStoreUtils;

public class DeprecatedWarningActivity extends MiTordevelActivity {

    private TextView deprecatedTitleTextView;
    private TextView deprecatedMessage;
    private AppCompatImageView updateImage;
    private Button updateApplication, doNotUpdateApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deprecated_warning);
        loadActionBar(true);

        deprecatedTitleTextView = findViewById(R.id.deprecated_title);
        deprecatedMessage = findViewById(R.id.deprecated_message);
        updateImage = findViewById(R.id.update_image);
        updateApplication = findViewById(R.id.update_application);
        doNotUpdateApplication = findViewById(R.id.do_not_update_application);

        // Both texts are read from the DynConfig singleton once, at creation time, so they reflect
        // the configuration held when the screen opens.
        final DynConfig dynConfig = DynConfig.Companion.getInstance();
        deprecatedTitleTextView.setText(dynConfig.mandatoryVersionTitle());
        deprecatedMessage.setText(dynConfig.mandatoryVersionMessage());

        updateApplication.setOnClickListener(view -> PlayStoreUtils.openMiTordevelPlayStore(this));
        // Declining only finishes this activity, and what the user sees next depends on the back
        // stack.
        doNotUpdateApplication.setOnClickListener(view -> finish());
    }
}
