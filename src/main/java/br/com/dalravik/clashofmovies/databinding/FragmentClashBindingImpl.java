/*
 * Keeps the fragment_clash views in step with a ClashViewModel. setVm and changes in seven
 * LiveData sources of the model set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits, re-reads only the sources they cover, and pushes the results into texts, images,
 * background colors, progress bars and visibilities. Clicks on the two film boxes come back
 * through _internalCallbackOnClick and become vm.votar(1) or vm.votar(2). Every read and write of
 * mDirtyFlags happens under the instance lock, so a change marked from another thread is not lost
 * while a pass takes its snapshot.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.dalravik.clashofmovies.BR;
import br.com.dalravik.clashofmovies.R;
import br.com.dalravik.clashofmovies.domain.dto.ClashDTO;
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO;
import br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt;
import br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel;

/**
 * Implements the click Listener so that the two OnClickListener objects built in the constructor
 * can call back here with their source id.
 */
public class FragmentClashBindingImpl extends FragmentClashBinding implements br.com.dalravik.clashofmovies.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to their slot in the bindings array:
     * the two shadows and the continue button take slots 22 to 24, after slots 0 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sombra_filme_1, 22);
        sViewsWithIds.put(R.id.sombra_filme_2, 23);
        sViewsWithIds.put(R.id.bt_continuar, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no id of their own are held under their slot in the bindings array, like
     * mboundView0 above. The number in each name is that slot, for example bindings[14] for
     * mboundView14.
     */
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ProgressBar mboundView11;
    @NonNull
    private final ConstraintLayout mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayoutCompat mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ProgressBar mboundView21;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayoutCompat mboundView9;
    /**
     * Built in the constructor with source ids 2 and 1 and attached to boxFilme2 and boxFilme1 in
     * the first binding pass, so each box reports which film was chosen.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an array of 25 slots, one per bound or
     * id-carrying view; the private constructor then unpacks that array.
     */
    public FragmentClashBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentClashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData sources observed, matching localFieldId 0 to 6 in
        // onFieldChange. The base-class views come from fixed slots, for example boxFilme1 from
        // slot 2 and the button from slot 24.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.boxFilme1.setTag(null);
        this.boxFilme2.setTag(null);
        this.imgFilme1.setTag(null);
        this.imgFilme2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLabelFilme1.setTag(null);
        this.tvLabelFilme2.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it instead
        // of binding again.
        setRootTag(root);
        // listeners
        mCallback2 = new br.com.dalravik.clashofmovies.generated.callback.OnClickListener(this, 2);
        mCallback1 = new br.com.dalravik.clashofmovies.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 8 set, so the first pass runs every branch and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones start value and any pending
                // bits with flag 8 alone. Every mask tested in executeBindings includes 0x100, so
                // all views are recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is marked but executeBindings has not yet taken and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable, the same id setVm passes to notifyPropertyChanged. Any
        // other id is reported as not handled and the value is ignored.
        if (3 == variableId) {
            setVm((br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel Vm) {
        // The field is written before the flag is raised, so the pass it triggers sees the new
        // model. Bit 0x80 is in every source mask, so all seven sources are re-read and
        // re-registered against the new model. A null model unregisters them, and the views show
        // 0, false or empty values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, and each handler
        // sets bit 1 << localFieldId. For example, slot 5 (indVotoInserido) sets 0x20. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoto((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIndFaseConcluida((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPercentualFilme2((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmClash((androidx.lifecycle.LiveData<br.com.dalravik.clashofmovies.domain.dto.ClashDTO>) object, fieldId);
            case 4 :
                return onChangeVmIndVotoOnlineDisponivel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIndVotoInserido((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPercentualFilme1((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all. Only then does the handler mark its bit and return true,
     * which asks the base class for a new binding pass. The six handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeVmVoto(androidx.lifecycle.LiveData<java.lang.Integer> VmVoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndFaseConcluida(androidx.lifecycle.LiveData<java.lang.Boolean> VmIndFaseConcluida, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentualFilme2(androidx.lifecycle.LiveData<java.lang.Integer> VmPercentualFilme2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClash(androidx.lifecycle.LiveData<br.com.dalravik.clashofmovies.domain.dto.ClashDTO> VmClash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndVotoOnlineDisponivel(androidx.lifecycle.LiveData<java.lang.Boolean> VmIndVotoOnlineDisponivel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndVotoInserido(androidx.lifecycle.LiveData<java.lang.Boolean> VmIndVotoInserido, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentualFilme1(androidx.lifecycle.LiveData<java.lang.Integer> VmPercentualFilme1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change marked during this pass
            // stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if setVm runs meanwhile.
        ClashViewModel vm = mVm;
        int boxFilme2Color = 0;
        int labelFilme2Color = 0;
        int boxFilme1Color = 0;
        int labelFilme1Color = 0;
        int percentualFilme2 = 0;
        String percentualFilme2Text = null;
        int filme1Capa = 0;
        int filme1Nome = 0;
        String filme1AnoText = null;
        String filme1Diretor = null;
        String filme1Elenco = null;
        int filme2Capa = 0;
        int filme2Nome = 0;
        String filme2AnoText = null;
        String filme2Diretor = null;
        String filme2Elenco = null;
        LiveData<Boolean> vmIndVotoOnlineDisponivel = null;
        int votoOnlineVisibility = 0;
        boolean indVotoInserido = false;
        int percentualFilme1 = 0;
        String percentualFilme1Text = null;
        boolean votoOnlineIndisponivel = false;
        boolean aguardandoVotoOnline = false;
        boolean faseNaoConcluida = false;
        int progressoVisibility = 0;

        // 0x1ff covers flags 0 to 8. Each inner mask joins one source bit with 0x180 (new model or
        // full invalidation), for example 0x181 for voto or 0x1c0 for percentualFilme1.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> vmVoto = null;
                if (vm != null) {
                    // read vm.voto
                    vmVoto = vm.getVoto();
                }
                // Moves the observer in slot 0 onto the current LiveData and off the one from an
                // earlier model; null just removes it.
                updateLiveDataRegistration(0, vmVoto);

                // safeUnbox turns a missing value into 0, so an unset vote counts as neither 1 nor
                // 2.
                int voto = ViewDataBinding.safeUnbox(vmVoto != null ? vmVoto.getValue() : null);
                boolean votoDiferenteDe1 = voto != 1;
                boolean votoDiferenteDe2 = voto != 2;

                // Trace: voto 1 gives mboundView14 bg7_default and tvLabelFilme2 bg7_dark, while
                // mboundView4 and tvLabelFilme1 keep bg6. voto 2 does the reverse. Any other
                // value, including 0, leaves bg5 on one pair and bg6 on the other.
                boxFilme2Color = votoDiferenteDe1 ? getColorFromResource(mboundView14, R.color.bg5_default) : getColorFromResource(mboundView14, R.color.bg7_default);
                labelFilme2Color = votoDiferenteDe1 ? getColorFromResource(tvLabelFilme2, R.color.bg5_dark) : getColorFromResource(tvLabelFilme2, R.color.bg7_dark);
                boxFilme1Color = votoDiferenteDe2 ? getColorFromResource(mboundView4, R.color.bg6_default) : getColorFromResource(mboundView4, R.color.bg7_default);
                labelFilme1Color = votoDiferenteDe2 ? getColorFromResource(tvLabelFilme1, R.color.bg6_dark) : getColorFromResource(tvLabelFilme1, R.color.bg7_dark);
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> vmPercentualFilme2 = null;
                if (vm != null) {
                    // read vm.percentualFilme2
                    vmPercentualFilme2 = vm.getPercentualFilme2();
                }
                updateLiveDataRegistration(2, vmPercentualFilme2);

                // A null or unset value shows as 0 in both the text and the progress bar.
                percentualFilme2 = ViewDataBinding.safeUnbox(vmPercentualFilme2 != null ? vmPercentualFilme2.getValue() : null);
                percentualFilme2Text = String.valueOf(percentualFilme2);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<ClashDTO> vmClash = null;
                ClashDTO clash = null;
                FilmeDTO filme1 = null;
                FilmeDTO filme2 = null;
                short filme1Ano = 0;
                short filme2Ano = 0;
                // When the clash or a film is missing, its year stays 0 and its text reads "0".
                // Its director and cast become null, and its name and cover ids stay 0.
                if (vm != null) {
                    // read vm.clash
                    vmClash = vm.getClash();
                }
                updateLiveDataRegistration(3, vmClash);

                if (vmClash != null) {
                    clash = vmClash.getValue();
                }
                if (clash != null) {
                    filme1 = clash.getFilme1();
                    filme2 = clash.getFilme2();
                }
                if (filme1 != null) {
                    filme1Diretor = filme1.getDiretor();
                    filme1Ano = filme1.getAnoLancamento();
                    filme1Nome = filme1.getNome();
                    filme1Capa = filme1.getCapa();
                    filme1Elenco = filme1.getElenco();
                }
                if (filme2 != null) {
                    filme2Ano = filme2.getAnoLancamento();
                    filme2Nome = filme2.getNome();
                    filme2Diretor = filme2.getDiretor();
                    filme2Elenco = filme2.getElenco();
                    filme2Capa = filme2.getCapa();
                }
                // Formats the short year as a plain decimal string.
                filme1AnoText = String.valueOf(filme1Ano);
                filme2AnoText = String.valueOf(filme2Ano);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    // read vm.indVotoOnlineDisponivel
                    vmIndVotoOnlineDisponivel = vm.getIndVotoOnlineDisponivel();
                }
                updateLiveDataRegistration(4, vmIndVotoOnlineDisponivel);

                // INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
                boolean votoOnlineDisponivel = ViewDataBinding.safeUnbox(vmIndVotoOnlineDisponivel != null ? vmIndVotoOnlineDisponivel.getValue() : null);
                votoOnlineVisibility = votoOnlineDisponivel ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x1b2 joins indVotoInserido, indVotoOnlineDisponivel and indFaseConcluida with the
            // model bits, because the visibility of mboundView1 depends on all three.
            if ((dirtyFlags & 0x1b2L) != 0) {
                LiveData<Boolean> vmIndVotoInserido = null;
                if (vm != null) {
                    // read vm.indVotoInserido
                    vmIndVotoInserido = vm.getIndVotoInserido();
                }
                updateLiveDataRegistration(5, vmIndVotoInserido);

                indVotoInserido = ViewDataBinding.safeUnbox(vmIndVotoInserido != null ? vmIndVotoInserido.getValue() : null);
                // 0x400 and 0x200 exist only in this local copy of the flags and select the branch
                // that runs later in the same pass. The availability check below must stay after
                // this block to see them.
                if (indVotoInserido) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> vmPercentualFilme1 = null;
                if (vm != null) {
                    // read vm.percentualFilme1
                    vmPercentualFilme1 = vm.getPercentualFilme1();
                }
                updateLiveDataRegistration(6, vmPercentualFilme1);

                percentualFilme1 = ViewDataBinding.safeUnbox(vmPercentualFilme1 != null ? vmPercentualFilme1.getValue() : null);
                percentualFilme1Text = String.valueOf(percentualFilme1);
            }
        }

        // mboundView1 is only shown after a vote was cast, while online voting is unavailable
        // and the phase is not concluded yet
        if ((dirtyFlags & 0x400L) != 0) {
            // Read again here because the block for flag 0x10 may have been skipped in this pass.
            // It is needed only when a vote was inserted.
            if (vm != null) {
                vmIndVotoOnlineDisponivel = vm.getIndVotoOnlineDisponivel();
            }
            updateLiveDataRegistration(4, vmIndVotoOnlineDisponivel);
            votoOnlineIndisponivel = !ViewDataBinding.safeUnbox(vmIndVotoOnlineDisponivel != null ? vmIndVotoOnlineDisponivel.getValue() : null);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {
            // With a vote inserted and online voting unavailable this is true. Without a vote,
            // votoOnlineIndisponivel was never computed and the result is false anyway.
            aguardandoVotoOnline = indVotoInserido ? votoOnlineIndisponivel : false;
            if (aguardandoVotoOnline) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<Boolean> vmIndFaseConcluida = null;
            if (vm != null) {
                // read vm.indFaseConcluida
                vmIndFaseConcluida = vm.getIndFaseConcluida();
            }
            // indFaseConcluida is read and registered only while waiting for online voting.
            // Otherwise this pass leaves its slot 1 registration as it was.
            updateLiveDataRegistration(1, vmIndFaseConcluida);
            faseNaoConcluida = !ViewDataBinding.safeUnbox(vmIndFaseConcluida != null ? vmIndFaseConcluida.getValue() : null);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {
            // Trace: vote inserted, online voting unavailable and phase not concluded gives
            // VISIBLE. A concluded phase, available online voting or no vote gives INVISIBLE.
            boolean progressoVisivel = aguardandoVotoOnline ? faseNaoConcluida : false;
            progressoVisibility = progressoVisivel ? View.VISIBLE : View.INVISIBLE;
        }

        // Only invalidateAll sets 0x100, so the listeners are attached on a full invalidation
        // rather than on every model change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.boxFilme1.setOnClickListener(mCallback1);
            this.boxFilme2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Cover and name arrive as resource ids for the project's adapters; 0 is passed on
            // when the film is missing.
            BindingAdaptersKt.getDrawableFromResource(this.imgFilme1, filme1Capa);
            BindingAdaptersKt.getDrawableFromResource(this.imgFilme2, filme2Capa);
            TextViewBindingAdapter.setText(this.mboundView16, filme2AnoText);
            TextViewBindingAdapter.setText(this.mboundView17, filme2Diretor);
            TextViewBindingAdapter.setText(this.mboundView18, filme2Elenco);
            TextViewBindingAdapter.setText(this.mboundView6, filme1AnoText);
            TextViewBindingAdapter.setText(this.mboundView7, filme1Diretor);
            TextViewBindingAdapter.setText(this.mboundView8, filme1Elenco);
            BindingAdaptersKt.getStringFromResource(this.tvLabelFilme1, filme1Nome);
            BindingAdaptersKt.getStringFromResource(this.tvLabelFilme2, filme2Nome);
        }
        // Applies the visibility worked out from the vote, online-availability and phase flags
        // above.
        if ((dirtyFlags & 0x1b2L) != 0) {
            this.mboundView1.setVisibility(progressoVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Film 1's percentage drives both a text and a progress bar with the same number.
            TextViewBindingAdapter.setText(this.mboundView10, percentualFilme1Text);
            this.mboundView11.setProgress(percentualFilme1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Each color int is wrapped in a drawable before it is set as a background.
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(boxFilme2Color));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(boxFilme1Color));
            ViewBindingAdapter.setBackground(this.tvLabelFilme1, Converters.convertColorToDrawable(labelFilme1Color));
            ViewBindingAdapter.setBackground(this.tvLabelFilme2, Converters.convertColorToDrawable(labelFilme2Color));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Both views take one shared visibility, so they always show or hide together.
            this.mboundView19.setVisibility(votoOnlineVisibility);
            this.mboundView9.setVisibility(votoOnlineVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Film 2's percentage drives both a text and a progress bar with the same number.
            TextViewBindingAdapter.setText(this.mboundView20, percentualFilme2Text);
            this.mboundView21.setProgress(percentualFilme2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        br.com.dalravik.clashofmovies.view.viewModels.ClashViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // boxFilme1 and 2 from boxFilme2. A click while vm is null does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm != null
                if (vmNotNull) {


                    // vm.votar(1)
                    vm.votar(1);
                }
                break;
            }
            case 2: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm != null
                if (vmNotNull) {


                    // vm.votar(2)
                    vm.votar(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.voto
        flag 1 (0x2L): vm.indFaseConcluida
        flag 2 (0x4L): vm.percentualFilme2
        flag 3 (0x8L): vm.clash
        flag 4 (0x10L): vm.indVotoOnlineDisponivel
        flag 5 (0x20L): vm.indVotoInserido
        flag 6 (0x40L): vm.percentualFilme1
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
