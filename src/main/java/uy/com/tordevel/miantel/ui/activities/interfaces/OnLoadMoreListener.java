/*
 * Declares one no-argument callback, onLoadMore, for implementers to provide.
 */
package uy.com.tordevel.miantel.ui.activities.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();

}
