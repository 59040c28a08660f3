/*
 * Keeps the fragment_encerramento views in step with an EncerramentoViewModel by watching three of
 * its LiveData fields: oscar, tempoRestante and indNewClashAvaiable. A new model (setVm) or a
 * LiveData change (onFieldChange) sets bits in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings then reads the bits and takes and clears them under the lock. It
 * re-reads only the fields whose bits are set and pushes the values to six views it found by tag.
 * Bit 0x10 marks a full invalidation and bit 0x8 marks a model change, and every update mask
 * includes both.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.dalravik.clashofmovies.R;

public class FragmentEncerramentoBindingImpl extends FragmentEncerramentoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array; slots 0 to 5 hold the views found by
     * their binding tags, so 13 slots are passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_oscar, 6);
        sViewsWithIds.put(R.id.tv_oscar_title, 7);
        sViewsWithIds.put(R.id.box_nome_app, 8);
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.bt_home, 10);
        sViewsWithIds.put(R.id.bt_share, 11);
        sViewsWithIds.put(R.id.bt_acelerar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentEncerramentoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEncerramentoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the local field ids 0, 1 and 2 that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first full binding pass; this also replaces the all-ones initial value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside the masks 0x19, 0x1a and 0x1c, so the next pass refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 set in the constructor, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            setVm((br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in all three update masks, so a new model, or null, makes the next pass
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; an unknown id returns
        // false, and false triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOscar((androidx.lifecycle.LiveData<br.com.dalravik.clashofmovies.domain.dto.OscarDTO>) object, fieldId);
            case 1 :
                return onChangeVmTempoRestante((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIndNewClashAvaiable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOscar(androidx.lifecycle.LiveData<br.com.dalravik.clashofmovies.domain.dto.OscarDTO> VmOscar, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true marks the bit and lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTempoRestante(androidx.lifecycle.LiveData<java.lang.String> VmTempoRestante, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndNewClashAvaiable(androidx.lifecycle.LiveData<java.lang.Boolean> VmIndNewClashAvaiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during the pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<br.com.dalravik.clashofmovies.domain.dto.OscarDTO> vmOscar = null;
        int vmVisibility = 0;
        int vmVisibility1 = 0;
        int vmArgs1 = 0;
        java.lang.Boolean vmIndNewClashAvaiableGetValue = null;
        br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmTempoRestante = null;
        int vmArgs = 0;
        int vmArgs2 = 0;
        java.lang.String vmTempoRestanteValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIndNewClashAvaiable = null;
        br.com.dalravik.clashofmovies.domain.dto.OscarDTO vmOscarGetValue = null;
        boolean vmIndNewClashAvaiableValue = false;

        // 0x1f covers bits 0 to 4, so the reads below are skipped when only bits above 0x10 could
        // be set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is oscar (0x1), model (0x8) and invalidate-all (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.oscar
                            vmOscar = vm.getOscar();
                        }
                        // This runs on every matching pass, even with a null vm; passing null
                        // drops the watch on slot 0, and a new LiveData replaces the old one.
                        updateLiveDataRegistration(0, vmOscar);

                        if (vmOscar != null) {
                            // read vm.oscar.getValue()
                            vmOscarGetValue = vmOscar.getValue();
                        }


                        // With a null model, LiveData or value, the three drawable arguments stay
                        // 0.
                        if (vmOscarGetValue != null) {
                            // read vm.oscar.getValue().capa3
                            vmArgs = vmOscarGetValue.getCapa3();
                            // read vm.oscar.getValue().capa1
                            vmArgs1 = vmOscarGetValue.getCapa1();
                            // read vm.oscar.getValue().capa2
                            vmArgs2 = vmOscarGetValue.getCapa2();
                        }
                }
                // 0x1a is tempoRestante (0x2) plus the model and invalidate-all bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.tempoRestante
                            vmTempoRestante = vm.getTempoRestante();
                        }
                        updateLiveDataRegistration(1, vmTempoRestante);

                        if (vmTempoRestante != null) {
                            // read vm.tempoRestante.getValue()
                            vmTempoRestanteValue = vmTempoRestante.getValue();
                        }
                }
                // 0x1c is indNewClashAvaiable (0x4) plus the model and invalidate-all bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.indNewClashAvaiable
                            vmIndNewClashAvaiable = vm.getIndNewClashAvaiable();
                        }
                        updateLiveDataRegistration(2, vmIndNewClashAvaiable);

                        if (vmIndNewClashAvaiable != null) {
                            // read vm.indNewClashAvaiable.getValue()
                            vmIndNewClashAvaiableGetValue = vmIndNewClashAvaiable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.indNewClashAvaiable.getValue())
                        vmIndNewClashAvaiableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIndNewClashAvaiableGetValue);

                        if((dirtyFlags & 0x1cL) != 0) {
                            if(vmIndNewClashAvaiableValue) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.indNewClashAvaiable.getValue()) ? View.GONE : View.VISIBLE
                        vmVisibility = ((vmIndNewClashAvaiableValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.indNewClashAvaiable.getValue()) ? View.VISIBLE : View.GONE
                        vmVisibility1 = ((vmIndNewClashAvaiableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The pairing is crossed: mboundView1 gets capa2, mboundView2 gets capa3 and
            // mboundView3 gets capa1.
            br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt.getDrawableFromResource(this.mboundView1, vmArgs2);
            br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt.getDrawableFromResource(this.mboundView2, vmArgs);
            br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt.getDrawableFromResource(this.mboundView3, vmArgs1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null tempoRestante value is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTempoRestanteValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView4 takes its text from tempoRestante above, but its visibility comes from
            // indNewClashAvaiable.
            this.mboundView4.setVisibility(vmVisibility);
            this.mboundView5.setVisibility(vmVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oscar
        flag 1 (0x2L): vm.tempoRestante
        flag 2 (0x4L): vm.indNewClashAvaiable
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.indNewClashAvaiable.value) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(vm.indNewClashAvaiable.value) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(vm.indNewClashAvaiable.value) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(vm.indNewClashAvaiable.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
