/*
 * Runs the screen shown after a clash ends: it reads the stored clash and settings, publishes the
 * result and flags through LiveData, and counts down each second until a new clash may start.
 * acelerar moves the clash end time earlier and saves it, so a later iniciarContagem finds less
 * time left. Setting indStopCount to true ends a running countdown at its next tick.
 */
package br.com.dalravik.clashofmovies.domain.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.domain.dto.OscarDTO
import br.com.dalravik.clashofmovies.domain.util.AppConstants
import br.com.dalravik.clashofmovies.domain.util.EventWrapper
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toHHMMSSString
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toOscarDTO

import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

import kotlinx.coroutines.delay

@ExperimentalTime
class EncerramentoInteractor (private val repository: ClashDoDiaRepository,  private val settingsRepository: SettingsRepository) {

    /**
     * Checked once per second inside iniciarContagem's loop; iniciarContagem sets it back to false
     * when it starts.
     */
    var indStopCount = false

    private val _tempoRestante = MutableLiveData<String>()
    val tempoRestante: LiveData<String>
        get() = _tempoRestante

    private val _oscar = MutableLiveData<OscarDTO>()
    val oscar: LiveData<OscarDTO>
        get() = _oscar

    private val _indChamarAvaliacao = MutableLiveData<EventWrapper<Boolean>>()
    val indChamarAvaliacao: LiveData<EventWrapper<Boolean>>
        get() = _indChamarAvaliacao

    private val _indSpeedUpAvaiable = MutableLiveData<Boolean>()
    val indSpeedUpAvaiable: LiveData<Boolean>
        get() = _indSpeedUpAvaiable

    private val _indNewClashAvaiable = MutableLiveData<Boolean>()
    val indNewClashAvaiable: LiveData<Boolean>
        get() = _indNewClashAvaiable

    suspend fun carregarEncerramento(){
        // The !! throws if the repository holds no clash, and the same holds in the other two
        // methods.
        val clash = repository.getClash()!!
        _oscar.postValue(clash.toOscarDTO())
        _indSpeedUpAvaiable.postValue(clash.indSpeedUpConsumido.not())
        val settings = settingsRepository.getSettings()
        // Fires on runs 5, 10, 15 and so on, and also when qtdRuns is 0.
        if(settings.qtdRuns % 5 == 0)
            _indChamarAvaliacao.postValue(EventWrapper(true))
    }

    suspend fun acelerar() {
        val clash = repository.getClash()!!
        clash.fimClash -= AppConstants.ACELERACAO_VIDEO  // 2 horas
        // Marks the speed-up as used, so carregarEncerramento will report it as unavailable.
        clash.indSpeedUpConsumido = true
        _indSpeedUpAvaiable.postValue(false)
        repository.update(clash)
    }

    suspend fun iniciarContagem(){
        indStopCount = false
        val clash = repository.getClash()!!

        // The wait applies only when qtdRuns is a multiple of 3. Otherwise the base is 0 and the
        // result is zero or negative, so a new clash is offered at once. For example, with an
        // interval of 3600 and an end 1000 s ago, 2600 s remain.
        val settings = settingsRepository.getSettings()
        // segundos restantes até liberar um novo clash
        val tempoParaContagem = (if(settings.qtdRuns % 3 == 0) AppConstants.INTERVALO_CLASH else 0) - ((System.currentTimeMillis()/1000) - clash.fimClash)

        val tempoParaFim = tempoParaContagem.toInt()


        if(tempoParaFim <= 0){
            _indNewClashAvaiable.postValue(true)
            return
        }

        for( i in 1..tempoParaFim){
            if(indStopCount)
                return

            // The value is posted before the delay, so the display starts at tempoParaFim−1 and
            // ends at 0.
            _tempoRestante.postValue((tempoParaFim - i).toDuration(DurationUnit.SECONDS).toHHMMSSString())
            delay(1000)
        }

        // Reached only when the loop runs to its end. A stop returns early without posting.
        _indNewClashAvaiable.postValue(true)
    }

}
