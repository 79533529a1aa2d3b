/*
 * Lets WebView JavaScript call onLinkClicked, which opens the given URL in the browser through the
 * held context.
 */
package uy.com.tordevel.miantel.ui.fragments

import android.content.Context
import android.webkit.JavascriptInterface
import uy.com.tordevel.miantel.utils.openBrowser

class WebAppInterface(private val mContext: Context) {

  /**
   * Abre un link en el navegador
   * */
  @JavascriptInterface
  fun onLinkClicked(url: String) = mContext.openBrowser(url)

}
