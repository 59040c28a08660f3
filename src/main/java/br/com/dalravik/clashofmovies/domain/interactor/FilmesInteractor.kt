/*
 * Loads two movie lists into LiveData for observers: the user's own champions from
 * FilmesRepository, and a ranking of movies by title count. The ranking comes from a local cache
 * when it is at most three hours old; otherwise it is read from the Firebase "champ" node. The
 * remote data is parsed into an id-to-count map, matched against FilmeEnum, sorted by count,
 * trimmed to RANKING_SIZE and saved to the cache as twenty slots before it is posted. When the
 * data is too short, indListaVazia is posted true instead, and listMovies keeps its previous
 * value.
 */
package br.com.dalravik.clashofmovies.domain.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.dalravik.clashofmovies.data.entity.Top10Cache
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.Top10CacheRepository
import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO
import br.com.dalravik.clashofmovies.domain.enums.FilmeEnum
import br.com.dalravik.clashofmovies.domain.util.AppConstants
import br.com.dalravik.clashofmovies.domain.util.TypeConverter.toDTO
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilmesInteractor(private val repository: FilmesRepository,
                       private val top10CacheRepository: Top10CacheRepository) {

    private val _listMovies = MutableLiveData<List<FilmeDTO>>()
    val listMovies: LiveData<List<FilmeDTO>> get() = _listMovies

    /**
     * This is internal rather than private, so other code in the module can post the empty-list
     * flag directly.
     */
    internal val _indListaVazia = MutableLiveData<Boolean>()
    val indListaVazia: LiveData<Boolean> get() = _indListaVazia

    /**
     * Assigned only on the remote path of carregarTop10, so the cache path never touches it.
     */
    private lateinit var database: DatabaseReference

    /**
     * Maps each stored champion through FilmeEnum.getById and keeps its own qtdTitulos. An empty
     * result posts only the flag.
     */
    suspend fun carregarMeusCampeoes() {
        val list = repository.listCampeoes()

        // se nao tiver nada na minhas listas entra por aqui
        if (list.isEmpty()) {
            _indListaVazia.postValue (true)
            return
        }

        val listFilmes = mutableListOf<FilmeDTO>()
        for (filme in list) {
            listFilmes.add(FilmeEnum.getById(filme.idFilme).toDTO(filme.qtdTitulos))
        }

        _listMovies.postValue(listFilmes)
    }

    // carregarTop10 -> inicializa o processo do top10 verificando o cache
    suspend fun carregarTop10() {
        // verifica primeiramente se existe o cache e se ele ainda nao expirou
        var cache = top10CacheRepository.getTop10Cache()
        if (cache != null) {
            // A zero timestamp counts as no cache and falls through to the remote read.
            if (cache.ultimaAtualizacao != 0) {
                // Both values are in seconds, and 10800 seconds is three hours. For example, with
                // now = 1_000_000 and ultimaAtualizacao = 990_000, the gap is 10_000, so the cache
                // is used.
                if ((System.currentTimeMillis() / 1000) - cache.ultimaAtualizacao <= 10800L) {
                    buildListFromCache(cache)
                    return
                }
            }
        }

        // Obtem a referência ao banco de dados do Firebase
        database = Firebase.database.reference

        // Consulta a tabela "champ" no Firebase Realtime Database
        val myTop10Ref = database.child("champ")

        // The read is asynchronous, so carregarTop10 returns before either listener runs. Results
        // arrive only through the LiveData.
        myTop10Ref.get().addOnSuccessListener { snapshot ->
            val mapFilmes = hashMapOf<Short, Int>()
            for (childSnapshot in snapshot.children) {
                try {
                    var key = childSnapshot.key
                    // A null key skips the child. A non-numeric or out-of-range key throws, and
                    // the catch below skips that child as well.
                    val idFilme: Short = key?.toShort() ?: continue

                    // A child without an "n" value is skipped. A later child with the same id
                    // overwrites the earlier count.
                    val quantidadeString = childSnapshot.child("n").value?.toString() ?: continue

                    val quantidade: Int = quantidadeString.toInt()

                    mapFilmes[idFilme] = quantidade
                } catch (_: Exception) {
                }
            }

            if (mapFilmes.size >= AppConstants.RANKING_SIZE) {
                // The listener is not a suspend context, so a new IO coroutine is needed to call
                // the suspend loadListaFilmes.
                CoroutineScope(Dispatchers.IO).launch {
                    loadListaFilmes(mapFilmes)
                }
            } else {
                _indListaVazia.postValue(true)
            }
        }.addOnFailureListener { exception ->
            // Lidar com o erro
            exception.printStackTrace()
            _indListaVazia.postValue(true)
        }
    }

    /**
     * Reads the twenty slots in the same order that gravarCache writes them, so the saved ranking
     * order is kept.
     */
    private fun buildListFromCache(cache: Top10Cache) {
        val listFilmes: MutableList<FilmeDTO> = mutableListOf()

        listFilmes.add(FilmeEnum.getById(cache.filme1).toDTO(cache.filme1Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme2).toDTO(cache.filme2Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme3).toDTO(cache.filme3Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme4).toDTO(cache.filme4Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme5).toDTO(cache.filme5Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme6).toDTO(cache.filme6Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme7).toDTO(cache.filme7Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme8).toDTO(cache.filme8Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme9).toDTO(cache.filme9Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme10).toDTO(cache.filme10Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme11).toDTO(cache.filme11Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme12).toDTO(cache.filme12Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme13).toDTO(cache.filme13Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme14).toDTO(cache.filme14Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme15).toDTO(cache.filme15Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme16).toDTO(cache.filme16Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme17).toDTO(cache.filme17Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme18).toDTO(cache.filme18Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme19).toDTO(cache.filme19Titulos))
        listFilmes.add(FilmeEnum.getById(cache.filme20).toDTO(cache.filme20Titulos))

        _listMovies.postValue(listFilmes)
    }

    // loadListaFilmes -> recebe do servidor a quantidade de titulos por filme e ordena os 20 primeiros
    // com base nessa quantidade
    internal suspend fun loadListaFilmes(mapFilmes: Map<Short, Int>) {

        // temos somente os campeoes que usuarios sao campeoes
        val listAux = mutableListOf<FilmeDTO>()
        for (filmeEnum in FilmeEnum.values()) {
            // Counts for ids that have no FilmeEnum entry are ignored, and enum entries with no
            // count get 0 and are dropped below.
            val qtd = mapFilmes[filmeEnum.id] ?: 0

            if (qtd >= 1) {
                listAux.add(filmeEnum.toDTO(qtd))
            }
        }

        // This is checked again because map entries can drop out when they have no matching enum
        // or a count below 1.
        if (listAux.size < AppConstants.RANKING_SIZE) {
            _indListaVazia.postValue(true)
            return
        }

        val listFilmes = mutableListOf<FilmeDTO>()
        listFilmes.add(listAux[0])
        // This is an insertion sort in descending order of qtdTitulos. For counts [3,5,4], the
        // list grows [3] → [5,3] → [5,4,3]. On ties, the later enum entry goes first.
        for (i in 1..listAux.size - 1) {

            for (j in 0..listFilmes.size - 1) {
                if (listAux[i].qtdTitulos >= listFilmes[j].qtdTitulos) {
                    listFilmes.add(j, listAux[i])
                    break
                } else if (j == listFilmes.size - 1 && j < 19) {
                    listFilmes.add(j + 1, listAux[i])
                    break
                }
            }
        }

        // Insertions before the end can grow the list past the ranking size, so the extras at the
        // tail are removed here.
        while (listFilmes.size > AppConstants.RANKING_SIZE) {
            listFilmes.removeAt(AppConstants.RANKING_SIZE)
        }
        gravarCache(listFilmes)

        _listMovies.postValue(listFilmes)
    }

    /**
     * Reads indexes 0 to 19, so the list must hold at least twenty entries.
     */
    private suspend fun gravarCache(lista: List<FilmeDTO>){
        // The timestamp is stored in seconds as an Int, which matches the seconds comparison made
        // in carregarTop10.
        var top10Cache = Top10Cache(
            ultimaAtualizacao = (System.currentTimeMillis() / 1000).toInt(),
            filme1 = lista[0].idFilme,
            filme1Titulos = lista[0].qtdTitulos,
            filme2 = lista[1].idFilme,
            filme2Titulos = lista[1].qtdTitulos,
            filme3 = lista[2].idFilme,
            filme3Titulos = lista[2].qtdTitulos,
            filme4 = lista[3].idFilme,
            filme4Titulos = lista[3].qtdTitulos,
            filme5 = lista[4].idFilme,
            filme5Titulos = lista[4].qtdTitulos,
            filme6 = lista[5].idFilme,
            filme6Titulos = lista[5].qtdTitulos,
            filme7 = lista[6].idFilme,
            filme7Titulos = lista[6].qtdTitulos,
            filme8 = lista[7].idFilme,
            filme8Titulos = lista[7].qtdTitulos,
            filme9 = lista[8].idFilme,
            filme9Titulos = lista[8].qtdTitulos,
            filme10 = lista[9].idFilme,
            filme10Titulos = lista[9].qtdTitulos,
            filme11 = lista[10].idFilme,
            filme11Titulos = lista[10].qtdTitulos,
            filme12 = lista[11].idFilme,
            filme12Titulos = lista[11].qtdTitulos,
            filme13 = lista[12].idFilme,
            filme13Titulos = lista[12].qtdTitulos,
            filme14 = lista[13].idFilme,
            filme14Titulos = lista[13].qtdTitulos,
            filme15 = lista[14].idFilme,
            filme15Titulos = lista[14].qtdTitulos,
            filme16 = lista[15].idFilme,
            filme16Titulos = lista[15].qtdTitulos,
            filme17 = lista[16].idFilme,
            filme17Titulos = lista[16].qtdTitulos,
            filme18 = lista[17].idFilme,
            filme18Titulos = lista[17].qtdTitulos,
            filme19 = lista[18].idFilme,
            filme19Titulos = lista[18].qtdTitulos,
            filme20 = lista[19].idFilme,
            filme20Titulos = lista[19].qtdTitulos,

        )
        // The row returned by getTop10Cache is deleted before the insert, so it is replaced by the
        // new row.
        top10CacheRepository.getTop10Cache()?.let { top10CacheRepository.delete(it) }
        top10CacheRepository.insert(top10Cache)
    }

}
