/*
 * Typed handles to the activity_main layout's root, ad banner and title text view. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id and creates the binding only
 * if both are found; otherwise it throws, naming the id it could not find.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.dalravik.clashofmovies.R;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the activity_main layout: the header title, the navigation host and the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the layout's root view to this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView banner;

  @NonNull
  public final TextView tvMainTitle;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView banner,
      @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, then added by hand below. That way the returned view
    // is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each view is looked up by its id; a layout without one of them fails here, naming it.
    int id = R.id.banner;
    AdView banner = ViewBindings.findChildViewById(rootView, id);
    if (banner != null) {
      // id is reassigned before each lookup, so on failure it still holds the id that was not
      // found. For example, with a banner but no title, the message names tv_main_title.
      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle != null) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) rootView, banner, tvMainTitle);
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
