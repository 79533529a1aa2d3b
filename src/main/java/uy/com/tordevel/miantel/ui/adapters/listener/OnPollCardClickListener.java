/*
 * Callback that receives a URL string when a poll card is clicked.
 */
package uy.com.tordevel.miantel.ui.adapters.listener;

public interface OnPollCardClickListener {
    void onPollCardClickListener(String url);
}
