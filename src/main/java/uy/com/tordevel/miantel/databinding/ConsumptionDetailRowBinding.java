/*
 * Declares the views and bindable values for one consumption_detail_row item. The views are an
 * icon image and a progress bar, held as non-null fields. The variables are an icon drawable, a
 * title string, a DetailBucket and a hideMoney flag. Getters return the protected fields directly,
 * while the setters are abstract so that the concrete binding can record each change and rebind.
 * The static inflate and bind methods resolve to R.layout.consumption_detail_row and use
 * DataBindingUtil's default component unless one is passed.
 */
package uy.com.tordevel.miantel.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.DetailBucket;

public abstract class ConsumptionDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Read back by getBucket exactly as stored; nothing here assigns it, so it stays null until a
   * setter runs.
   */
  @Bindable
  protected DetailBucket mBucket;

  @Bindable
  protected boolean mHideMoney;

  protected ConsumptionDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.progressBar = progressBar;
  }

  public abstract void setIcon(Drawable Icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setBucket(DetailBucket Bucket);

  public DetailBucket getBucket() {
    return mBucket;
  }

  public abstract void setHideMoney(boolean HideMoney);

  public boolean getHideMoney() {
    return mHideMoney;
  }

  /**
   * With attachToRoot false, the row takes root's layout parameters without being added to it.
   */
  @NonNull
  public static ConsumptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consumption_detail_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConsumptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionDetailRowBinding>inflateInternal(inflater, R.layout.consumption_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.consumption_detail_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConsumptionDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionDetailRowBinding>inflateInternal(inflater, R.layout.consumption_detail_row, null, false, component);
  }

  /**
   * Binds a row view already inflated from consumption_detail_row, using the default component.
   */
  public static ConsumptionDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConsumptionDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionDetailRowBinding)bind(component, view, R.layout.consumption_detail_row);
  }
}
