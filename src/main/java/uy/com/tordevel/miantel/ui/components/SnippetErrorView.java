/*
 * Builds a fixed error panel from error_view_layout with a title, a message and an optional retry
 * button. All of these come through the constructor arguments rather than XML attributes, and each
 * constructor passes them on to the same init.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uy.com.tordevel.miantel.R;

/**
 * Vista de error del sistema
 */
public class SnippetErrorView extends ConstraintLayout {
    public SnippetErrorView(final Context context, final OnClickListener clickListener, final String title, final String msg,
                            final boolean showRetryButton, final String msgButton) {
        super(context);
        init(context, clickListener, title, msg, showRetryButton, msgButton);
    }

    public SnippetErrorView(final Context   context, final AttributeSet attrs, final OnClickListener clickListener,
                            final String title, final String msg, final boolean showRetryButton, final String msgButton) {
        super(context, attrs);
        init(context, clickListener, title, msg, showRetryButton, msgButton);
    }

    public SnippetErrorView(final Context context, final AttributeSet attrs, final int defStyleAttr, final OnClickListener clickListener,
                            final String title, final String msg, final boolean showRetryButton, final String msgButton) {
        super(context, attrs, defStyleAttr);
        init(context, clickListener, title, msg, showRetryButton, msgButton);
    }

    private void init(final Context context, final OnClickListener clickListener, final String title,
                      final String msg, final boolean showRetryButton, final String msgButton) {
        inflate(context, R.layout.error_view_layout, this);

        findViewById(R.id.error_view_container);
        TextView         titleText      = findViewById(R.id.error_title);
        TextView         msgText        = findViewById(R.id.error_msg);
        Button           retryButton    = findViewById(R.id.error_msg_button);

        // The label and click listener are applied only when a non-empty label is given.
        // Visibility is set separately from showRetryButton, so a shown button without a label
        // keeps whatever text and listener the layout gives it.
        if (msgButton != null && !msgButton.isEmpty()) {
            retryButton.setText(msgButton);
            retryButton.setOnClickListener(clickListener);
        }

        if(showRetryButton) {
            retryButton.setVisibility(VISIBLE);
        } else {
            retryButton.setVisibility(GONE);
        }

        titleText.setText(title);
        msgText.setText(msg);
    }
}
