/*
 * Holds the two views of the item_activity_pdf layout: a zoomable TouchImageView and a page-count
 * TextView. It offers the usual inflate and bind entry points, where each short overload forwards
 * DataBindingUtil's default component to a deprecated overload.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import uy.com.tordevel.miantel.R;

public abstract class ItemActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView itemPdfImage;

  @NonNull
  public final TextView numberPages;

  /**
   * Both references are set once here and nothing in this class updates them later, so callers set
   * the page text and the image through the public fields.
   */
  protected ItemActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView itemPdfImage, TextView numberPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPdfImage = itemPdfImage;
    this.numberPages = numberPages;
  }

  @NonNull
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityPdfBinding>inflateInternal(inflater, R.layout.item_activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ItemActivityPdfBinding>inflateInternal(inflater, R.layout.item_activity_pdf, null, false, component);
  }

  public static ItemActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_activity_pdf instead of creating a new one.
    return (ItemActivityPdfBinding)bind(component, view, R.layout.item_activity_pdf);
  }
}
