/*
 * Builds the fragment_apresentacao binding from an inflated view tree. A static table gives each
 * identified view a slot from 1 to 13, and mapBindings fills a 14-entry array with slot 0 for the
 * root container. The private constructor hands those slots to the parent's fields. With no
 * variables or expressions, the dirty mask only records whether the one pending pass has run, and
 * executeBindings just clears it.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;

public class FragmentApresentacaoBindingImpl extends FragmentApresentacaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indices cast in the private constructor. For example,
        // slot 13 is img_logo_dalravik and becomes imgLogoDalravik.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_opt_clash, 1);
        sViewsWithIds.put(R.id.tv_label_clash_inicio, 2);
        sViewsWithIds.put(R.id.icon_opt_clash, 3);
        sViewsWithIds.put(R.id.sombra_clash_iniciar, 4);
        sViewsWithIds.put(R.id.box_opt_favoritos, 5);
        sViewsWithIds.put(R.id.tv_label_clash_favoritos, 6);
        sViewsWithIds.put(R.id.icon_opt_favoritos, 7);
        sViewsWithIds.put(R.id.sombra_clash_favoritos, 8);
        sViewsWithIds.put(R.id.box_opt_top10, 9);
        sViewsWithIds.put(R.id.tv_label_clash_top10, 10);
        sViewsWithIds.put(R.id.icon_opt_top10, 11);
        sViewsWithIds.put(R.id.sombra_clash_top10, 12);
        sViewsWithIds.put(R.id.img_logo_dalravik, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApresentacaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13, where slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentApresentacaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, bindings[8] goes to sombraClashFavoritos and bindings[4] goes to
        // sombraClashIniciar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a pass. With nothing to render, that pass only clears the
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value, because the layout declares no
            // variables to store it in.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending mask, and the views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
