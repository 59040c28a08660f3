/*
 * Gives typed access to the fragment_campeoes layout: a list, an empty-state box with a button,
 * and a top-ten flag that the subclass renders. The static inflate and bind methods create the
 * instance for that layout. Calling setIndTop10 is what applies the flag to the views, while
 * getIndTop10 only returns the last stored value.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dalravik.clashofmovies.R;

public abstract class FragmentCampeoesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat boxAlertaEmpty;

  @NonNull
  public final Button btOK;

  @NonNull
  public final RecyclerView rvMeusCampeos;

  /**
   * Null is permitted here and renders the same as false.
   */
  @Bindable
  protected Boolean mIndTop10;

  protected FragmentCampeoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat boxAlertaEmpty, Button btOK, RecyclerView rvMeusCampeos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAlertaEmpty = boxAlertaEmpty;
    this.btOK = btOK;
    this.rvMeusCampeos = rvMeusCampeos;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind, which toggles the two text
   * views.
   */
  public abstract void setIndTop10(@Nullable Boolean indTop10);

  @Nullable
  public Boolean getIndTop10() {
    return mIndTop10;
  }

  @NonNull
  public static FragmentCampeoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads take a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampeoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampeoesBinding>inflateInternal(inflater, R.layout.fragment_campeoes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampeoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampeoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentCampeoesBinding>inflateInternal(inflater, R.layout.fragment_campeoes, null, false, component);
  }

  public static FragmentCampeoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampeoesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_campeoes instead of creating a new one.
    return (FragmentCampeoesBinding)bind(component, view, R.layout.fragment_campeoes);
  }
}
