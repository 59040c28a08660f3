/*
 * Exposes the views of the fragment_apresentacao layout as public final fields and provides static
 * inflate and bind entry points. The layout declares no bindable variables, so the class is only a
 * typed handle to its views. Those views are three option containers, each with an icon, a label
 * and a shade view, plus a logo image.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;

public abstract class FragmentApresentacaoBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout fields are the option containers that hold the matching icon, label
   * and shade views.
   */
  @NonNull
  public final ConstraintLayout boxOptClash;

  @NonNull
  public final ConstraintLayout boxOptFavoritos;

  @NonNull
  public final ConstraintLayout boxOptTop10;

  @NonNull
  public final ImageView iconOptClash;

  @NonNull
  public final ImageView iconOptFavoritos;

  @NonNull
  public final ImageView iconOptTop10;

  @NonNull
  public final ImageView imgLogoDalravik;

  /**
   * The three plain View fields are the shade views, one per option.
   */
  @NonNull
  public final View sombraClashFavoritos;

  @NonNull
  public final View sombraClashIniciar;

  @NonNull
  public final View sombraClashTop10;

  @NonNull
  public final TextView tvLabelClashFavoritos;

  @NonNull
  public final TextView tvLabelClashInicio;

  @NonNull
  public final TextView tvLabelClashTop10;

  /**
   * Each argument is stored in the field with the same name. FragmentApresentacaoBindingImpl must
   * pass the mapped views in exactly this parameter order.
   */
  protected FragmentApresentacaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boxOptClash, ConstraintLayout boxOptFavoritos,
      ConstraintLayout boxOptTop10, ImageView iconOptClash, ImageView iconOptFavoritos,
      ImageView iconOptTop10, ImageView imgLogoDalravik, View sombraClashFavoritos,
      View sombraClashIniciar, View sombraClashTop10, TextView tvLabelClashFavoritos,
      TextView tvLabelClashInicio, TextView tvLabelClashTop10) {
    // _localFieldCount is the number of observable fields the binding watches, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOptClash = boxOptClash;
    this.boxOptFavoritos = boxOptFavoritos;
    this.boxOptTop10 = boxOptTop10;
    this.iconOptClash = iconOptClash;
    this.iconOptFavoritos = iconOptFavoritos;
    this.iconOptTop10 = iconOptTop10;
    this.imgLogoDalravik = imgLogoDalravik;
    this.sombraClashFavoritos = sombraClashFavoritos;
    this.sombraClashIniciar = sombraClashIniciar;
    this.sombraClashTop10 = sombraClashTop10;
    this.tvLabelClashFavoritos = tvLabelClashFavoritos;
    this.tvLabelClashInicio = tvLabelClashInicio;
    this.tvLabelClashTop10 = tvLabelClashTop10;
  }

  @NonNull
  public static FragmentApresentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads accept a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApresentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_apresentacao through ViewDataBinding, so the new tree comes back
    // already wrapped in its binding object.
    return ViewDataBinding.<FragmentApresentacaoBinding>inflateInternal(inflater, R.layout.fragment_apresentacao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApresentacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApresentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentApresentacaoBinding>inflateInternal(inflater, R.layout.fragment_apresentacao, null, false, component);
  }

  public static FragmentApresentacaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApresentacaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_apresentacao instead of creating a new tree.
    return (FragmentApresentacaoBinding)bind(component, view, R.layout.fragment_apresentacao);
  }
}
