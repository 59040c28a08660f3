/*
 * Maps a layout resource id and its inflated root view to the generated binding for that layout.
 * LAYOUTS and TAGS are parallel arrays: index i pairs a layout with the tag its root view must
 * carry. The same index selects the binding class in getDataBinder's switch. getLayoutId walks the
 * arrays the other way, from tag to layout, and BR_NAMES turns BR ids back into property names.
 */
package br.com.dalravik.clashofmovies;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.databinding.CardMovieBindingImpl;
import br.com.dalravik.clashofmovies.databinding.FragmentApresentacaoBindingImpl;
import br.com.dalravik.clashofmovies.databinding.FragmentCampeoesBindingImpl;
import br.com.dalravik.clashofmovies.databinding.FragmentClashBindingImpl;
import br.com.dalravik.clashofmovies.databinding.FragmentEncerramentoBindingImpl;

/**
 * Returns each data-binding layout's *BindingImpl, checking the root tag that the compiled layout
 * carries ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order matters here. Position i must match TAGS[i] and case i of the switch in getDataBinder,
   * so adding a layout means updating all three.
   */
  private static final int[] LAYOUTS = {R.layout.card_movie, R.layout.fragment_apresentacao,
      R.layout.fragment_campeoes, R.layout.fragment_clash, R.layout.fragment_encerramento};

  private static final String[] TAGS = {"layout/card_movie_0", "layout/fragment_apresentacao_0",
      "layout/fragment_campeoes_0", "layout/fragment_clash_0", "layout/fragment_encerramento_0"};

  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.filme, "filme");
    BR_NAMES.put(BR.indTop10, "indTop10");
    BR_NAMES.put(BR.vm, "vm");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A linear scan over five entries. A layout id that is not in the array falls through to the
    // null return.
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) {
        continue;
      }
      final Object tag = view.getTag();
      // Calling equals on the expected string also covers a null tag, which fails with the same
      // message.
      if (!TAGS[i].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
      }
      // Each case number follows the LAYOUTS order. The default branch covers index 4,
      // fragment_encerramento, the last entry.
      switch (i) {
        case 0: return new CardMovieBindingImpl(component, view);
        case 1: return new FragmentApresentacaoBindingImpl(component, view);
        case 2: return new FragmentCampeoesBindingImpl(component, view);
        case 3: return new FragmentClashBindingImpl(component, view);
        default: return new FragmentEncerramentoBindingImpl(component, view);
      }
    }
    // A null result means the layout id is none of the five handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is checked and bound. A null or empty array yields null.
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse lookup: "layout/fragment_clash_0" sits at index 3 and returns
    // R.layout.fragment_clash. An unknown tag gives 0.
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that the static block never put, such as 4.
    return BR_NAMES.get(localId);
  }
}
