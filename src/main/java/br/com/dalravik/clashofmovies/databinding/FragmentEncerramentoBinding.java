/*
 * Binds the fragment_encerramento layout: it exposes the seven id-bearing views as final fields
 * and holds the EncerramentoViewModel that FragmentEncerramentoBindingImpl reads when it binds.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated overload that takes an Object component. The inflate overloads then call
 * ViewDataBinding.inflateInternal with the layout resource, and the bind overloads call
 * ViewDataBinding.bind with the same resource id. setVm is abstract, so the subclass decides how a
 * new model is stored and when the views refresh.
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
import br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel;

public abstract class FragmentEncerramentoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxNomeApp;

  @NonNull
  public final ConstraintLayout boxOscar;

  @NonNull
  public final Button btAcelerar;

  @NonNull
  public final ImageView btHome;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvOscarTitle;

  /**
   * Written by the subclass's setVm and read once at the start of each binding pass; getVm returns
   * it as is, null until a model is set.
   */
  @Bindable
  protected EncerramentoViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding;
   * FragmentEncerramentoBindingImpl passes 3, one for each LiveData it registers.
   */
  protected FragmentEncerramentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxNomeApp, ConstraintLayout boxOscar, Button btAcelerar, ImageView btHome,
      ImageView btShare, ImageView imgLogo, TextView tvOscarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxNomeApp = boxNomeApp;
    this.boxOscar = boxOscar;
    this.btAcelerar = btAcelerar;
    this.btHome = btHome;
    this.btShare = btShare;
    this.imgLogo = imgLogo;
    this.tvOscarTitle = tvOscarTitle;
  }

  public abstract void setVm(@Nullable EncerramentoViewModel vm);

  @Nullable
  public EncerramentoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentEncerramentoBinding>inflateInternal(inflater, R.layout.fragment_encerramento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEncerramentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentEncerramentoBinding>inflateInternal(inflater, R.layout.fragment_encerramento, null, false, component);
  }

  @NonNull
  public static FragmentEncerramentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEncerramentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the data binding library creates for
    // fragment_encerramento being a FragmentEncerramentoBinding.
    return (FragmentEncerramentoBinding)bind(component, view, R.layout.fragment_encerramento);
  }
}
