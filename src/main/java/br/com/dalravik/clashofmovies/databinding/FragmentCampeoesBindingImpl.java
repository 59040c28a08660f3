/*
 * Switches two text views in fragment_campeoes on the top-ten flag. setIndTop10 stores the flag,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the mask, and when either bit is set it shows mboundView2 and hides mboundView1 for true,
 * or does the reverse for false or null. The list, the empty-state box and the button are only
 * exposed as fields and are not bound.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;

public class FragmentCampeoesBindingImpl extends FragmentCampeoesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 3 to 5, after the root and the two
        // bound text views in slots 0 to 2.
        sViewsWithIds.put(R.id.rv_meus_campeos, 3);
        sViewsWithIds.put(R.id.box_alerta_empty, 4);
        sViewsWithIds.put(R.id.bt_OK, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCampeoesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six entries, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCampeoesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs while mIndTop10 is still null, so mboundView1 shows and mboundView2
        // stays hidden until the flag is set to true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 passes the 0x3 test in executeBindings, so a full refresh always reapplies both
            // visibilities.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: indTop10
        if (2 == variableId) {
            setIndTop10((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndTop10(@Nullable java.lang.Boolean IndTop10) {
        this.mIndTop10 = IndTop10;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed, and the OR keeps bits that earlier calls set
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together means a setter that runs during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean indTop10 = mIndTop10;
        boolean androidxDatabindingViewDataBindingSafeUnboxIndTop10 = false;
        int mboundView2AndroidViewViewGONEIndTop100 = 0;
        int mboundView1AndroidViewViewGONEIndTop1008 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox maps null to false, so an unset flag behaves like false.
            androidxDatabindingViewDataBindingSafeUnboxIndTop10 = androidx.databinding.ViewDataBinding.safeUnbox(indTop10);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndTop10) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxIndTop10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                        // The two values are always opposite. True gives mboundView2 VISIBLE and
                        // mboundView1 GONE, and false or null gives the reverse, so exactly one of
                        // the two texts is shown.
                        mboundView2AndroidViewViewGONEIndTop100 = androidxDatabindingViewDataBindingSafeUnboxIndTop10 ? android.view.View.VISIBLE : android.view.View.GONE;
                        mboundView1AndroidViewViewGONEIndTop1008 = androidxDatabindingViewDataBindingSafeUnboxIndTop10 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities are set in the same pass, so the views are never left with both or
            // neither visible.
            this.mboundView1.setVisibility(mboundView1AndroidViewViewGONEIndTop1008);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEIndTop100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
