/*
 * Gives a fragment typed access to the views of the fragment_clash layout and keeps the
 * ClashViewModel those views display. Callers get an instance through one of the static inflate or
 * bind methods. These pass R.layout.fragment_clash to ViewDataBinding and return the concrete
 * subclass it builds. setVm is left to that subclass, which must store the model in mVm and
 * refresh the views.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;
import br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel;

public abstract class FragmentClashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxFilme1;

  @NonNull
  public final ConstraintLayout boxFilme2;

  @NonNull
  public final Button btContinuar;

  @NonNull
  public final ImageView imgFilme1;

  @NonNull
  public final ImageView imgFilme2;

  @NonNull
  public final View sombraFilme1;

  @NonNull
  public final View sombraFilme2;

  @NonNull
  public final TextView tvLabelFilme1;

  @NonNull
  public final TextView tvLabelFilme2;

  /**
   * Set through the subclass's setVm and read by getVm; when no model has been set it is null, and
   * getVm returns null.
   */
  @Bindable
  protected ClashViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The nine views
   * arrive already resolved from the layout and are stored as given.
   */
  protected FragmentClashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxFilme1, ConstraintLayout boxFilme2, Button btContinuar,
      ImageView imgFilme1, ImageView imgFilme2, View sombraFilme1, View sombraFilme2,
      TextView tvLabelFilme1, TextView tvLabelFilme2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxFilme1 = boxFilme1;
    this.boxFilme2 = boxFilme2;
    this.btContinuar = btContinuar;
    this.imgFilme1 = imgFilme1;
    this.imgFilme2 = imgFilme2;
    this.sombraFilme1 = sombraFilme1;
    this.sombraFilme2 = sombraFilme2;
    this.tvLabelFilme1 = tvLabelFilme1;
    this.tvLabelFilme2 = tvLabelFilme2;
  }

  public abstract void setVm(@Nullable ClashViewModel vm);

  @Nullable
  public ClashViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClashBinding>inflateInternal(inflater, R.layout.fragment_clash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere and the caller must
   * place it.
   */
  @NonNull
  public static FragmentClashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClashBinding>inflateInternal(inflater, R.layout.fragment_clash, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_clash instead of inflating a new one, using the
   * default component.
   */
  public static FragmentClashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClashBinding)bind(component, view, R.layout.fragment_clash);
  }
}
