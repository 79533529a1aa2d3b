/*
 * Compound view that inflates a message layout and fills its image, title, text and button from
 * styled XML attributes, hiding each part whose attribute is absent. The attributes are read and
 * the TypedArray recycled before the layout is inflated. The button is kept in a field so a click
 * listener can be attached later.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import uy.com.tordevel.miantel.R;

public class FullScreenMessageView extends RelativeLayout {

    private Button mButton;

    public FullScreenMessageView(Context context) {
        super(context);
        init(null, 0);
    }

    public FullScreenMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FullScreenMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FullScreenMessageView, defStyle, 0);

        // Attributes are read by index into the FullScreenMessageView styleable array, so these
        // indexes must match that array's order.
        final String title = a.getString(6);
        final String text = a.getString(5);
        // hasValue decides whether a drawable is loaded at all. The fallback resource id applies
        // only when the attribute is present but is not a resource reference.
        final Drawable drawable = a.hasValue(4) ?
                AppCompatResources.getDrawable(getContext(),
                        a.getResourceId(4, R.drawable.ic_error_100dp)) : null;
        final Drawable buttonBackground = a.hasValue(0) ?
                AppCompatResources.getDrawable(getContext(),
                        a.getResourceId(0, R.drawable.rounded_blue_button)) : null;
        final String buttonText = a.getString(2);

        // The TypedArray must not be used after recycle; every value needed was copied into locals
        // above.
        a.recycle();

        // Read layout and assign values
        inflate(getContext(), R.layout.component_connection_error, this);
        final ImageView ivDrawable = findViewById(R.id.drawable);
        final TextView tvTitle = findViewById(R.id.title);
        final TextView tvText = findViewById(R.id.text);
        mButton = findViewById(R.id.button);

        // Without a background attribute, the button keeps the background from the layout.
        if (buttonBackground != null) {
            mButton.setBackground(buttonBackground);
        }
        if (drawable != null) {
            ivDrawable.setImageDrawable(drawable);
        } else {
            ivDrawable.setVisibility(View.GONE);
        }
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (text != null) {
            tvText.setText(text);
        } else {
            tvText.setVisibility(View.GONE);
        }
        if (buttonText != null) {
            mButton.setText(buttonText);
        } else {
            mButton.setVisibility(View.GONE);
        }
    }

    /**
     * This also enables the button. A button hidden for lack of text still gets the listener but
     * stays gone. Nothing happens if init found no button view.
     */
    public void setOnButtonClickListener(final OnClickListener listener) {
        if (mButton != null) {
            mButton.setOnClickListener(listener);
            mButton.setEnabled(true);
        }
    }
}
