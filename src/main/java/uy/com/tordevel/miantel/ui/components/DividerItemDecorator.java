package uy.com.tordevel.miantel.ui.components;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Vertical list divider with the platform's default divider drawable.
 */
public class DividerItemDecorator extends DividerItemDecoration {

    public DividerItemDecorator(Context context) {
        super(context, VERTICAL);
    }
}
