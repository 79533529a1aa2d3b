/*
 * Shows a full-screen connection error and waits for the network to return. A
 * ConnectionChangeListener runs only between onResume and onPause and calls onConnectionBack,
 * which closes the screen; when the init_app extra was true, it first starts SplashScreenActivity.
 * The retry button checks NetworkHelper once and either closes the screen or shows a snackbar.
 * Back presses are ignored unless init_app was set.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.listener.ConnectionChangeListener;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView;

public class ErrorActivity extends AppCompatActivity implements ConnectionChangeListener.NetworkStateListener {

    public static final String ARG_INIT_APP = "init_app";

    private ConnectionChangeListener mNetworkListener;
    /**
     * Stays false when the extra is absent, so back presses do nothing and a restored connection
     * only finishes the screen.
     */
    private boolean mInitApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        mNetworkListener = new ConnectionChangeListener(this, this);

        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey(ARG_INIT_APP)) {
            mInitApp = args.getBoolean(ARG_INIT_APP);
        }

        final FullScreenMessageView fullScreenMessageView = findViewById(R.id.connection_error);
        fullScreenMessageView.setOnButtonClickListener(view -> {
            if (NetworkHelper.getInstance().isNetworkAvailable(ErrorActivity.this)) {
                finish();
            } else {
                Snackbar.make(fullScreenMessageView, R.string.connection_network_error, Snackbar.LENGTH_LONG).show();
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mNetworkListener != null) mNetworkListener.startListening();
    }

    @Override
    protected void onPause() {
        if(mNetworkListener != null) mNetworkListener.stopListening();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // With init_app false the press is swallowed, so the user leaves only when the connection
        // returns or the retry button finds a network.
        if (mInitApp) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConnectionBack() {
        if (mInitApp) {
            startActivity(new Intent(this, SplashScreenActivity.class));
        }
        finish();
    }

    @Override
    public void onConnectionLost() {
        /* Nothing to do here */
    }

}
