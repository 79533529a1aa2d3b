package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uy.com.tordevel.miantel.R;

public abstract class FragmentPlanDocumentWithoutChipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText documentNumber;

  @NonNull
  public final AppCompatEditText numberFolio;

  @NonNull
  public final AppCompatEditText serialNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDocumentNumber;

  @Bindable
  protected String mDescription;

  protected FragmentPlanDocumentWithoutChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText documentNumber,
      AppCompatEditText numberFolio,
      AppCompatEditText serialNumber,
      TextView title,
      TextView titleDocumentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentNumber = documentNumber;
    this.numberFolio = numberFolio;
    this.serialNumber = serialNumber;
    this.title = title;
    this.titleDocumentNumber = titleDocumentNumber;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentPlanDocumentWithoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_document_without_chip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDocumentWithoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanDocumentWithoutChipBinding>inflateInternal(inflater, R.layout.fragment_plan_document_without_chip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanDocumentWithoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_document_without_chip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDocumentWithoutChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanDocumentWithoutChipBinding>inflateInternal(inflater, R.layout.fragment_plan_document_without_chip, null, false, component);
  }

  public static FragmentPlanDocumentWithoutChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanDocumentWithoutChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanDocumentWithoutChipBinding)bind(component, view, R.layout.fragment_plan_document_without_chip);
  }
}
