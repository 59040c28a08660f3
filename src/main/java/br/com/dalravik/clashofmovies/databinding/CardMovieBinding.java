/*
 * Ties the card_movie layout to a movie object and a top-ten flag. The static inflate and bind
 * methods create an instance for that layout through ViewDataBinding. The public final fields
 * expose the four views callers reach directly. The two bindable fields hold the current
 * variables, which a subclass setter stores and then renders. The getters only read back what a
 * setter last stored.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO;

public abstract class CardMovieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat boxMovieInfo;

  @NonNull
  public final ImageView imgFilme;

  @NonNull
  public final View sombraFilme;

  @NonNull
  public final TextView tvLabelFilme;

  /**
   * Null is allowed here, and CardMovieBindingImpl unboxes it with safeUnbox, so null renders the
   * same as false.
   */
  @Bindable
  protected Boolean mIndTop10;

  @Bindable
  protected FilmeDTO mFilme;

  protected CardMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat boxMovieInfo, ImageView imgFilme, View sombraFilme, TextView tvLabelFilme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMovieInfo = boxMovieInfo;
    this.imgFilme = imgFilme;
    this.sombraFilme = sombraFilme;
    this.tvLabelFilme = tvLabelFilme;
  }

  /**
   * This is abstract because the concrete setter also sets a dirty bit and requests a rebind.
   * Assigning mIndTop10 directly would skip the bit that tells executeBindings which views to
   * refresh.
   */
  public abstract void setIndTop10(@Nullable Boolean indTop10);

  @Nullable
  public Boolean getIndTop10() {
    return mIndTop10;
  }

  /**
   * Same contract as setIndTop10: the implementation stores the value, marks it dirty and
   * schedules the views that depend on the movie.
   */
  public abstract void setFilme(@Nullable FilmeDTO filme);

  @Nullable
  public FilmeDTO getFilme() {
    return mFilme;
  }

  @NonNull
  public static CardMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads let a caller pass its own
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMovieBinding>inflateInternal(inflater, R.layout.card_movie, root, attachToRoot, component);
  }

  @NonNull
  public static CardMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view tree is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<CardMovieBinding>inflateInternal(inflater, R.layout.card_movie, null, false, component);
  }

  public static CardMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from card_movie instead of inflating a new one.
    return (CardMovieBinding)bind(component, view, R.layout.card_movie);
  }
}
