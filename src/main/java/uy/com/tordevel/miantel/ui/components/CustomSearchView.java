package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

/**
 * SearchView that hands the Back key to its listener before the input method handles it, so the
 * screen can go back while the keyboard is hidden.
 */
public class CustomSearchView extends SearchView {

    private ActionListener mActionListener;

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (mActionListener != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mActionListener.onBackPressedParent(event);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public interface ActionListener {
        void onBackPressedParent(KeyEvent event);
    }
}
