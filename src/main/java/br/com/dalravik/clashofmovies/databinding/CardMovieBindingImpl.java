/*
 * Renders a FilmeDTO and a top-ten flag onto the card views, using a long bit mask of pending
 * changes. Each setter stores its value, sets its own bit (0x1 for indTop10, 0x2 for filme) and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock and
 * refreshes only the view groups whose inputs changed. invalidateAll sets 0x4, which passes both
 * the 0x5 test and the 0x6 test, so the first pass after construction refreshes every bound view.
 */
package br.com.dalravik.clashofmovies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.dalravik.clashofmovies.R;

public class CardMovieBindingImpl extends CardMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots after the bound ones. Slots 9
        // and 10 must match the bindings[9] and bindings[10] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_movie_info, 9);
        sViewsWithIds.put(R.id.sombra_filme, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CardMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array, one entry for each slot index
        // from 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.imgFilme.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLabelFilme.setTag(null);
        setRootTag(root);
        // Schedules a full pass while both variables are still null, so the card first renders
        // with empty or zero values until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all-views bit. 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both branches of
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings zeroes the mask, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: indTop10, 1: filme
        if (2 == variableId) {
            setIndTop10((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setFilme((br.com.dalravik.clashofmovies.domain.dto.FilmeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndTop10(@Nullable java.lang.Boolean IndTop10) {
        this.mIndTop10 = IndTop10;
        synchronized(this) {
            // The OR keeps bits that earlier setters set, until the next executeBindings consumes
            // them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified first, and then the rebind that reads mIndTop10 is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFilme(@Nullable br.com.dalravik.clashofmovies.domain.dto.FilmeDTO Filme) {
        this.mFilme = Filme;
        synchronized(this) {
            // Bit 0x2 marks the movie as changed, which selects the image and text updates in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step matters. A setter that runs during
            // this pass sets a fresh bit and causes another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean indTop10 = mIndTop10;
        br.com.dalravik.clashofmovies.domain.dto.FilmeDTO filme = mFilme;
        boolean androidxDatabindingViewDataBindingSafeUnboxIndTop10 = false;
        int boxMovieInfoVisibilityIndTop1008 = 0;
        int mboundView9AndroidColorBg5DarkColorBg6Dark = 0;
        int filmeNomeInt0 = 0;
        int mboundView2AndroidColorBg5DefaultColorBg6Default = 0;
        java.lang.String filmeDiretor = null;
        int filmeCapaInt0 = 0;
        int filmeAnoLancamento = 0;
        int filmeQtdTitulos = 0;
        java.lang.String filmeAnoLancamentoToString = null;
        java.lang.String filmeQtdTitulosToString = null;
        java.lang.String filmeElenco = null;

        // 0x5 is the flag bit plus the all-views bit. The two backgrounds and the info box
        // visibility depend only on indTop10.
        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox turns a null Boolean into false, so an unset flag renders like a card that
            // is not in the top ten.
            androidxDatabindingViewDataBindingSafeUnboxIndTop10 = androidx.databinding.ViewDataBinding.safeUnbox(indTop10);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndTop10) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxIndTop10) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                        // True shows mboundView7. False or null makes it GONE, so it also gives up
                        // its layout space.
                        boxMovieInfoVisibilityIndTop1008 = androidxDatabindingViewDataBindingSafeUnboxIndTop10 ? android.view.View.VISIBLE : android.view.View.GONE;


                        // Example: true gives bg5_dark for the label background and bg5_default
                        // for mboundView2. False gives bg6_dark and bg6_default. Each color is
                        // resolved through the given view.
                        mboundView9AndroidColorBg5DarkColorBg6Dark = getColorFromResource(tvLabelFilme, androidxDatabindingViewDataBindingSafeUnboxIndTop10 ? R.color.bg5_dark : R.color.bg6_dark);

            mboundView2AndroidColorBg5DefaultColorBg6Default = getColorFromResource(mboundView2, androidxDatabindingViewDataBindingSafeUnboxIndTop10 ? R.color.bg5_default : R.color.bg6_default);
        }
        // 0x6 is the movie bit plus the all-views bit, so a change to the flag alone skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null movie leaves the ints at 0 and the director and cast strings null.
                // String.valueOf then still turns the year and the title count into "0".
                if (filme != null) {
                    // read filme.capa
                    filmeCapaInt0 = filme.getCapa();
                    // read filme.nome
                    filmeNomeInt0 = filme.getNome();
                    // read filme.diretor
                    filmeDiretor = filme.getDiretor();
                    // read filme.elenco
                    filmeElenco = filme.getElenco();
                    // read filme.anoLancamento
                    filmeAnoLancamento = filme.getAnoLancamento();
                    // read filme.qtdTitulos
                    filmeQtdTitulos = filme.getQtdTitulos();
                }


                // read String.valueOf(filme.anoLancamento)
                filmeAnoLancamentoToString = java.lang.String.valueOf(filmeAnoLancamento);
                // read String.valueOf(filme.qtdTitulos)
                filmeQtdTitulosToString = java.lang.String.valueOf(filmeQtdTitulos);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The ints from getCapa and getNome are passed to the project's BindingAdaptersKt
                // adapters for the image and the label. A null movie sends 0 to both.
                br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt.getDrawableFromResource(this.imgFilme, filmeCapaInt0);
            // The year and the title count arrive already converted to strings. Director and cast
            // are passed unchanged, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filmeAnoLancamentoToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, filmeDiretor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, filmeElenco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, filmeQtdTitulosToString);
                br.com.dalravik.clashofmovies.view.util.BindingAdaptersKt.getStringFromResource(this.tvLabelFilme, filmeNomeInt0);
        }
        // Backgrounds and visibility are applied only when the flag or the all-views bit is set,
        // so changing only the movie leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The resolved color int is wrapped in a ColorDrawable by convertColorToDrawable
            // before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2AndroidColorBg5DefaultColorBg6Default));
            this.mboundView7.setVisibility(boxMovieInfoVisibilityIndTop1008);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLabelFilme, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9AndroidColorBg5DarkColorBg6Dark));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
