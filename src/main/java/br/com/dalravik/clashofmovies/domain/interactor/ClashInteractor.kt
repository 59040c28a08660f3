/*
 * Runs an eight-film single-elimination tournament kept in one ClashDoDia record and publishes its
 * progress through LiveData. acionarBatalha creates a new bracket with gerarClash once the
 * previous one has finished and its cooldown has passed. carregarClash then reads the stored
 * record, works out the current phase from which winner fields are already filled, and posts the
 * pairing to show. computarVoto writes the chosen winner into that record and updates local film
 * and settings counters. It then reads and increments shared counters in Firebase Realtime
 * Database and animates both films' global win percentages. indFaseConcluida is posted when that
 * animation ends or when the remote step fails or times out.
 */
package br.com.dalravik.clashofmovies.domain.interactor

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.dalravik.clashofmovies.data.entity.ClashDoDia
import br.com.dalravik.clashofmovies.data.entity.Filme
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.domain.dto.ClashDTO
import br.com.dalravik.clashofmovies.domain.enums.FaseEnum
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import br.com.dalravik.clashofmovies.domain.util.AppConstants
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toDTO
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClashInteractor(
    private val clashRepository: ClashDoDiaRepository,
    private val filmesRepository: FilmesRepository,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Every backing field is written with postValue, so updates can come from coroutine or
     * Firebase callback threads; observers get only the latest value posted before the main thread
     * dispatches it.
     */
    private val _clash = MutableLiveData<ClashDTO>()
    private val _fase = MutableLiveData<FaseEnum>()
    /**
     * Holds 0 after a pairing is loaded and the chosen side (1 or 2) after computarVoto has
     * registered its Firebase reads.
     */
    private val _voto = MutableLiveData<Int>()
    /**
     * Set when no clash is stored, or when a vote arrives for a bracket that is already finished.
     */
    private val _err = MutableLiveData<Boolean>()
    private val _indFinalizado = MutableLiveData<Boolean>()
    /**
     * Becomes true only when both remote reads succeed and the percentage animation is about to
     * start.
     */
    private val _indVotoOnlineDisponivel = MutableLiveData<Boolean>()
    private val _indFaseConcluida = MutableLiveData<Boolean>()
    private val _percentualFilme1 = MutableLiveData<Int>()
    private val _percentualFilme2 = MutableLiveData<Int>()

    val clash : LiveData<ClashDTO>
        get() = _clash

    val fase : LiveData<FaseEnum>
        get() = _fase

    val voto : LiveData<Int>
        get() = _voto

    val err : LiveData<Boolean>
        get() = _err

    val indFinalizado : LiveData<Boolean>
        get() = _indFinalizado

    val indVotoOnlineDisponivel : LiveData<Boolean>
        get() = _indVotoOnlineDisponivel

    val indFaseConcluida : LiveData<Boolean>
        get() = _indFaseConcluida

    val percentualFilme1 : LiveData<Int>
        get() = _percentualFilme1

    val percentualFilme2 : LiveData<Int>
        get() = _percentualFilme2

    /**
     * Needs acionarBatalha to have inserted a record first; with none it only posts err. A
     * finished bracket posts indFinalizado instead of a pairing, so definirEmbate is never asked
     * for CLASH_ENCERRADO from here.
     */
    suspend fun carregarClash() {
        val clashHoje = clashRepository.getClash()
        if (clashHoje == null) {
            _err.postValue(true)
            return
        }
        val fase = definirFase(clashHoje)
        if (fase == FaseEnum.CLASH_ENCERRADO) {
            _indFinalizado.postValue(true)
            return
        }
        val embate = definirEmbate(fase, clashHoje)
        _fase.postValue(fase)
        // Resets the vote so the new pairing starts with no side chosen.
        _voto.postValue(0)
        _clash.postValue(ClashDTO(
            filme1 = FilmeEnum.getById(embate.first).toDTO(),
            filme2 = FilmeEnum.getById(embate.second).toDTO()
        ))
    }

    /**
     * Shared between the winner's Firebase success callback and checkTimeout; it is cleared before
     * each remote read and set once the winner's snapshot arrives.
     */
    private var isFirebaseOK = false

    /**
     * numVoto 1 makes the first film of the current pairing win; any other value makes the second
     * film win. The phase is recomputed from the stored record, so each call advances the bracket
     * by one match. It assumes a stored clash exists, and the !! throws otherwise.
     */
    suspend fun computarVoto(numVoto: Int) {
        val clashHoje = clashRepository.getClash()!!
        var idFilmeVencedor : Short = 0
        var idFilmePerdedor : Short = 0
        val fase = definirFase(clashHoje)

        // Each branch stores the winner in the field definirFase checks, so the next call sees the
        // following phase. The semi-final branches also keep the loser because DISPUTA_BRONZE
        // pairs the two semi-final losers.
        when(fase) {
            FaseEnum.QUARTAS_1 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilme1
                    idFilmePerdedor = clashHoje.idFilme2
                } else {
                    idFilmeVencedor = clashHoje.idFilme2
                    idFilmePerdedor = clashHoje.idFilme1

                }
                clashHoje.idFilmeVencedorQuartas1 = idFilmeVencedor
            }
            FaseEnum.QUARTAS_2 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilme3
                    idFilmePerdedor = clashHoje.idFilme4
                } else {
                    idFilmeVencedor = clashHoje.idFilme4
                    idFilmePerdedor = clashHoje.idFilme3

                }
                clashHoje.idFilmeVencedorQuartas2 = idFilmeVencedor
            }
            FaseEnum.QUARTAS_3 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilme5
                    idFilmePerdedor = clashHoje.idFilme6
                } else {
                    idFilmeVencedor = clashHoje.idFilme6
                    idFilmePerdedor = clashHoje.idFilme5

                }
                clashHoje.idFilmeVencedorQuartas3 = idFilmeVencedor
            }
            FaseEnum.QUARTAS_4 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilme7
                    idFilmePerdedor = clashHoje.idFilme8
                } else {
                    idFilmeVencedor = clashHoje.idFilme8
                    idFilmePerdedor = clashHoje.idFilme7

                }
                clashHoje.idFilmeVencedorQuartas4 = idFilmeVencedor
            }
            FaseEnum.SEMI_1 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilmeVencedorQuartas1
                    idFilmePerdedor = clashHoje.idFilmeVencedorQuartas2
                } else {
                    idFilmeVencedor = clashHoje.idFilmeVencedorQuartas2
                    idFilmePerdedor = clashHoje.idFilmeVencedorQuartas1

                }
                clashHoje.idFilmeVencedorSemi1 = idFilmeVencedor
                clashHoje.idFilmePerdedorSemi1 = idFilmePerdedor
            }
            FaseEnum.SEMI_2 -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilmeVencedorQuartas3
                    idFilmePerdedor = clashHoje.idFilmeVencedorQuartas4
                } else {
                    idFilmeVencedor = clashHoje.idFilmeVencedorQuartas4
                    idFilmePerdedor = clashHoje.idFilmeVencedorQuartas3

                }
                clashHoje.idFilmeVencedorSemi2 = idFilmeVencedor
                clashHoje.idFilmePerdedorSemi2 = idFilmePerdedor
            }
            FaseEnum.DISPUTA_BRONZE -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilmePerdedorSemi1
                    idFilmePerdedor = clashHoje.idFilmePerdedorSemi2
                } else {
                    idFilmeVencedor = clashHoje.idFilmePerdedorSemi2
                    idFilmePerdedor = clashHoje.idFilmePerdedorSemi1
                }
                clashHoje.idFilmeVencedorTerceiro = idFilmeVencedor
            }
            FaseEnum.FINAL -> {
                if (numVoto == 1) {
                    idFilmeVencedor = clashHoje.idFilmeVencedorSemi1
                    idFilmePerdedor = clashHoje.idFilmeVencedorSemi2
                } else {
                    idFilmeVencedor = clashHoje.idFilmeVencedorSemi2
                    idFilmePerdedor = clashHoje.idFilmeVencedorSemi1
                }
                clashHoje.idFilmeVencedorFinal = idFilmeVencedor
                // Storing the end time in Unix seconds marks the bracket as finished for the
                // cooldown check in acionarBatalha and enables the title bookkeeping below.
                clashHoje.fimClash = (System.currentTimeMillis() / 1000).toInt()
            }
            FaseEnum.CLASH_ENCERRADO -> {
                _err.postValue(true)
                return
            }
            else -> {}
        }

        // A film with no local row starts from a new Filme with zeroed counters, so upsert creates
        // it.
        val filmeVencedor = filmesRepository.findById(idFilmeVencedor) ?: Filme(idFilmeVencedor, 0, 0, 0)
        val filmePerdedor = filmesRepository.findById(idFilmePerdedor) ?: Filme(idFilmePerdedor, 0, 0, 0)
        filmeVencedor.qtdVitorias ++
        if (fase == FaseEnum.QUARTAS_1 || fase == FaseEnum.QUARTAS_2 ||fase == FaseEnum.QUARTAS_3 || fase == FaseEnum.QUARTAS_4) {
            filmePerdedor.qtdDerrotas ++
        }
        // True only after the FINAL branch has set fimClash. Example: qtdRuns 5 becomes 6, a
        // multiple of 3, so indSpeedUpConsumido is left as stored and acionarBatalha later applies
        // the full wait. At 7 the flag is set and no wait applies.
        if (clashHoje.fimClash > 0) {
            val settings = settingsRepository.getSettings()
            settings.qtdRuns ++
            if (settings.qtdRuns % 3 != 0) {
                clashHoje.indSpeedUpConsumido = true
            }
            settingsRepository.update(settings)
            filmeVencedor.qtdTitulos ++
        }
        // All local writes finish before any network call, so the vote stays recorded even if
        // Firebase fails.
        filmesRepository.upsert(filmeVencedor)
        filmesRepository.upsert(filmePerdedor)
        clashRepository.update(clashHoje)

        var qtdDuelosFilmeVencedor = 0
        var qtdVitoriasFilmeVencedor = 0
        var qtdDuelosFilmePerdedor = 0
        var qtdVitoriasFilmePerdedor = 0

        try {
            val database = Firebase.database.reference
            // sem resposta do Firebase em 3s, a fase é concluída sem o voto online
            isFirebaseOK = false
            // The main-looper Handler runs checkTimeout even though this suspend function may run
            // on a background thread.
            Handler(Looper.getMainLooper()).postDelayed({ checkTimeout() }, 3000)

            database.child("filmes").child(idFilmeVencedor.toString()).get().addOnSuccessListener { dataSnapshot ->
                isFirebaseOK = true
                // Remote values are read as text and parsed, defaulting to 0 when absent. The
                // winner's wins and duels each get +1 locally to include this vote before the
                // server increment lands, so stored 4 and 9 become 5 and 10.
                qtdVitoriasFilmeVencedor = dataSnapshot.child("vitorias").value?.toString()?.toInt() ?: 0
                qtdVitoriasFilmeVencedor ++
                qtdDuelosFilmeVencedor = dataSnapshot.child("duelos").value?.toString()?.toInt() ?: 0
                qtdDuelosFilmeVencedor ++
                database.child("filmes").child(idFilmePerdedor.toString()).get().addOnSuccessListener { dataSnapshotPerdedor ->
                    qtdVitoriasFilmePerdedor = dataSnapshotPerdedor.child("vitorias").value?.toString()?.toInt() ?: 0
                    qtdDuelosFilmePerdedor = dataSnapshotPerdedor.child("duelos").value?.toString()?.toInt() ?: 0
                    // The loser gains a duel but no win.
                    qtdDuelosFilmePerdedor ++
                    CoroutineScope(Dispatchers.Default).launch {
                        val percentualFilme1 : Int
                        val percentualFilme2 : Int
                        // Percentages are mapped back to screen sides: film 1 gets the winner's
                        // value when numVoto is 1 and the loser's otherwise, and film 2 mirrors
                        // that. Example: numVoto 2, winner 5/10 and loser 3/12 give film 1 25 and
                        // film 2 50.
                        if (numVoto == 1) {
                            percentualFilme1 = calcPercentual(qtdDuelosFilmeVencedor, qtdVitoriasFilmeVencedor)
                        } else {
                            percentualFilme1 = calcPercentual(qtdDuelosFilmePerdedor, qtdVitoriasFilmePerdedor)
                        }
                        if (numVoto == 2) {
                            percentualFilme2 = calcPercentual(qtdDuelosFilmeVencedor, qtdVitoriasFilmeVencedor)
                        } else {
                            percentualFilme2 = calcPercentual(qtdDuelosFilmePerdedor, qtdVitoriasFilmePerdedor)
                        }
                        carregarPercentual(percentualFilme1, percentualFilme2)
                    }
                    val childUpdates = HashMap<String, Any>()
                    // ServerValue.increment is applied on the server, so concurrent voters do not
                    // overwrite each other's counts. champ/<id>/n is bumped only when the final is
                    // decided.
                    childUpdates["filmes/${idFilmeVencedor}/vitorias"] = ServerValue.increment(1)
                    childUpdates["filmes/${idFilmeVencedor}/duelos"] = ServerValue.increment(1)
                    childUpdates["filmes/${idFilmePerdedor}/duelos"] = ServerValue.increment(1)
                    if (clashHoje.fimClash > 0) {
                        childUpdates["champ/${idFilmeVencedor}/n"] = ServerValue.increment(1)
                    }
                    database.updateChildren(childUpdates)
                }.addOnFailureListener {
                    // A failed loser read ends the phase without percentages, as does a failed
                    // winner read below.
                    _indFaseConcluida.postValue(true)
                }
            }.addOnFailureListener {
                _indFaseConcluida.postValue(true)
            }
            // Posted as soon as the reads are registered, before either Firebase callback runs.
            _voto.postValue(numVoto)
        } catch (e: Exception) {
            _indFaseConcluida.postValue(true)
        }
    }

    /**
     * Ends the phase only when the winner's snapshot has not arrived within the 3 s window.
     */
    private fun checkTimeout() {
        if (!isFirebaseOK) {
            _indFaseConcluida.postValue(true)
        }
    }


    /**
     * Counts from 1 up to the larger percentage, posting each step to a side only while it is
     * within that side's value, 20 ms apart. For 50 and 30 that is 50 steps, about one second, and
     * film 2 stops at 30. With both at 0 the loop is empty and the phase ends at once.
     */
    private suspend fun carregarPercentual(percFilme1 : Int, percFilme2 : Int) {
        _indVotoOnlineDisponivel.postValue(true)
        val range =
            if (percFilme1 > percFilme2)
                percFilme1
            else
                percFilme2
        for (i in 1..range) {
            if (percFilme1 >= i) {
                _percentualFilme1.postValue(i)
            }
            if (percFilme2 >= i) {
                _percentualFilme2.postValue(i)
            }
            delay(20L)
        }
        _indFaseConcluida.postValue(true)
    }

    /**
     * Returns true when a bracket is in progress or a new one was inserted, and false while the
     * finished bracket is still within its cooldown.
     */
    suspend fun acionarBatalha(): Boolean {
        var clash = clashRepository.getClash()
        if (clash != null) {
            if (clash.fimClash == 0) {
                // não proceder, clash em andamento
                return true
            }
            val settings = settingsRepository.getSettings()
            // qtdRuns counts finished brackets and is raised in computarVoto; the wait applies
            // only after every third one. Example: qtdRuns 4 gives 0, while qtdRuns 6 waits
            // INTERVALO_CLASH seconds from fimClash.
            val delay =
                if (settings.qtdRuns % 3 != 0)
                    0 // isso zera o delay
                else
                    AppConstants.INTERVALO_CLASH // 3h de delay
            val currentUnixTime = (System.currentTimeMillis() / 1000).toInt()
            // Even with delay 0 this returns false within the same second as fimClash, since the
            // difference is then 0.
            if ((currentUnixTime - clash.fimClash) <= delay) {
                // delay ainda não encerrado, não proceder
                return false
            }
            // The finished record is removed before the new one is inserted.
            clashRepository.delete(clash)
        }
        clash = gerarClash()
        clashRepository.insert(clash)
        return true
    }

    /**
     * Candidates are all champions on every tenth finished run when at least eight exist.
     * Otherwise they are the FilmeEnum entries found in neither the champion nor the loser list,
     * falling back to every FilmeEnum entry when fewer than eight remain.
     */
    private suspend fun gerarClash(): ClashDoDia {
        val lstIdsFilmesDisponiveis = ArrayList<Short>()
        val listaFilmesVencedores = filmesRepository.listCampeoes()
        val listaFilmesPerdedores = filmesRepository.listLosers()
        val settings = settingsRepository.getSettings()

        // Esse bloco define a lista de possíveis filmes pro duelo
        if (settings.qtdRuns > 0 && settings.qtdRuns % 10 == 0 && listaFilmesVencedores.size >= 8) {
            // A cada 10 clashes concluídos, se houver pelo menos 8 campeões
            // deve gerar duelos exclusivos entre campeões anteriores
            listaFilmesVencedores.forEach { filme -> lstIdsFilmesDisponiveis.add(filme.idFilme) }
        } else {
            // No restante da vida remove da lista de oponentes os filmes campeões/perdedores de outros duelos
            FilmeEnum.values().forEach { filmeEnum ->
                val campeao = listaFilmesVencedores.any { it.idFilme == filmeEnum.id} // se é um filme vencedor de outro duelo
                val perdedor = listaFilmesPerdedores.any { it.idFilme == filmeEnum.id} // se é um filme perdedor de outro duelo

                if (!(campeao || perdedor))
                    lstIdsFilmesDisponiveis.add(filmeEnum.id)
            }
        }

        // Se a quantidade de filmes disponíveis for < 8, por segurança define a lista completa
        if (lstIdsFilmesDisponiveis.size < 8) {
            lstIdsFilmesDisponiveis.clear()
            FilmeEnum.values().forEach { filme -> lstIdsFilmesDisponiveis.add(filme.id) }
        }

        // Shuffling randomises both the selection and the pairings. Reading alead[7] needs at
        // least eight FilmeEnum entries when the fallback list is used.
        val alead = lstIdsFilmesDisponiveis.shuffled()
        return ClashDoDia(
            idFilme1 = alead[0],
            idFilme2 = alead[1],
            idFilme3 = alead[2],
            idFilme4 = alead[3],
            idFilme5 = alead[4],
            idFilme6 = alead[5],
            idFilme7 = alead[6],
            idFilme8 = alead[7]
        )

    }

    /**
     * Checks the most advanced result first, and an id above 0 counts as set. The bronze match is
     * played before the final, so a set bronze winner means FINAL is next. Example: four
     * quarter-final winners set and no semi winner gives SEMI_1.
     */
    private fun definirFase(clash: ClashDoDia) : FaseEnum {
        if (clash.idFilmeVencedorFinal > 0)
            return FaseEnum.CLASH_ENCERRADO
        if (clash.idFilmeVencedorTerceiro > 0)
            return FaseEnum.FINAL
        if (clash.idFilmeVencedorSemi2 > 0)
            return FaseEnum.DISPUTA_BRONZE
        if (clash.idFilmeVencedorSemi1 > 0)
            return FaseEnum.SEMI_2
        if (clash.idFilmeVencedorQuartas4 > 0)
            return FaseEnum.SEMI_1
        if (clash.idFilmeVencedorQuartas3 > 0)
            return FaseEnum.QUARTAS_4
        if (clash.idFilmeVencedorQuartas2 > 0)
            return FaseEnum.QUARTAS_3
        if (clash.idFilmeVencedorQuartas1 > 0)
            return FaseEnum.QUARTAS_2
        return FaseEnum.QUARTAS_1
    }

    /**
     * Uses the same pairings as computarVoto for each phase, so numVoto 1 and 2 refer to the first
     * and second film shown; CLASH_ENCERRADO yields 0 and 0.
     */
    private fun definirEmbate(fase: FaseEnum, clash: ClashDoDia) : Pair<Short, Short> {
        return when (fase) {
            FaseEnum.QUARTAS_1 ->
                Pair(clash.idFilme1, clash.idFilme2)
            FaseEnum.QUARTAS_2 ->
                Pair(clash.idFilme3, clash.idFilme4)
            FaseEnum.QUARTAS_3 ->
                Pair(clash.idFilme5, clash.idFilme6)
            FaseEnum.QUARTAS_4 ->
                Pair(clash.idFilme7, clash.idFilme8)
            FaseEnum.SEMI_1 ->
                Pair(clash.idFilmeVencedorQuartas1, clash.idFilmeVencedorQuartas2)
            FaseEnum.SEMI_2 ->
                Pair(clash.idFilmeVencedorQuartas3, clash.idFilmeVencedorQuartas4)
            FaseEnum.DISPUTA_BRONZE ->
                Pair(clash.idFilmePerdedorSemi1, clash.idFilmePerdedorSemi2)
            FaseEnum.FINAL ->
                Pair(clash.idFilmeVencedorSemi1, clash.idFilmeVencedorSemi2)
            FaseEnum.CLASH_ENCERRADO ->
                Pair(0.toShort(), 0.toShort())
        }
    }

    /**
     * Gives an integer percentage truncated toward zero: 5 wins in 10 duels gives 50, and 2 in 3
     * gives 66. Callers pass duel counts already raised by one, so the divisor is at least 1 here.
     */
    private fun calcPercentual(qtdDuelos: Int, qtdVitorias: Int): Int {
        return ((qtdVitorias.toDouble() / qtdDuelos) * 100).toInt()
    }
}
