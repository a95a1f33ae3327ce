/*
 * Builds the grouped, sorted list of areas for the area-picking screen. loadAreas sets the LOADING
 * state and disables Next. It then runs a block through launchForResult that gathers areas from
 * the logged-in user's saved addresses and all areas, groups them by governorate and posts the
 * result to areas. A failure emits errorEvent, and the onEnd callback emits finishedEvent.
 * setTitle and loadAreas both write currentGovernorate, which the grouping step reads.
 */
package ru.cynetro.tons.ui.choosearea

import kotlinx.coroutines.coroutineScope
import common.LoadAllAreasBlock
import app.core.AddressRepositories
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AddressesRepository
import app.core.AreasRepository
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.ErrorMessages
import app.core.Event
import app.core.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

class ChooseAreaViewModel(
    private val addressRepository: AddressesRepository,
    private val credentialsHelper: CredentialsHelper,
    private val areaRepository: AreasRepository,
    private val addressRepositories: AddressRepositories
) : BaseViewModel() {

    /**
     * The header that saved-address areas are grouped under. A null value falls back to an empty
     * header.
     */
    private var currentGovernorate: String? = null

    private val errorEvent = MutableLiveData<Event<Unit>>()

    val errorEventData: LiveData<Event<Unit>> = errorEvent

    private val finishedEvent = MutableLiveData<Event<Unit>>()

    val finishedEventData: LiveData<Event<Unit>> = finishedEvent

    private val mutableAreas = MutableLiveData<HandledAndSortedAreas>()

    val areas: LiveData<HandledAndSortedAreas> = mutableAreas

    private val mutableState = MutableLiveData<AreaScreenState>()

    val state: LiveData<AreaScreenState> = mutableState

    private val mutableNextEnabled = MutableLiveData<Boolean>()

    /**
     * Set false whenever the areas load again: Next waits until an area is chosen anew.
     */
    val nextEnabled: LiveData<Boolean> = mutableNextEnabled

    /**
     * The header of the saved addresses' areas, used from the next load on.
     */
    fun setTitle(title: String) {
        currentGovernorate = title
    }

    fun loadAreas(governorate: String?) {
        currentGovernorate = governorate
        mutableState.value = AreaScreenState.LOADING
        mutableNextEnabled.value = false

        launchForResult({
            val addressesAreas = if (credentialsHelper.isLoggedIn()) {
                // Only the first page of 16 addresses is requested, so saved addresses past the
                // sixteenth add no areas.
                getAddressesSelf(1, 16).let { result ->
                    result.data ?: return@launchForResult Result.Error(
                        throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)
                    )
                }
            } else {
                emptyList()
            }
            // If either fetch has no data, the block returns an Error early, so mutableAreas is
            // never given a partial result.
            val fetchedAreas = withContext(Dispatchers.IO) { allAreas() }.let { result ->
                result.data ?: return@launchForResult Result.Error(
                    throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION)
                )
            }
            return@launchForResult Result.Success(
                fetchedAreas.let { fetchedAreas ->
                    val programmerList = fetchedAreas.map { it.governorate }.toSet().toList().sorted().toMutableList()
                    val areasByProvince = mutableMapOf<String, MutableList<Area>>()
                    // Areas from the user's saved addresses come first, under the current governorate
                    if (addressesAreas.isNotEmpty()) {
                        // Removing before inserting at index 0 keeps the header only once. With
                        // [A, B] and currentGovernorate B, the list becomes [B, A]. B's group then
                        // holds the saved areas plus the fetched B areas appended below.
                        programmerList.remove(currentGovernorate ?: "")
                        programmerList.add(0, currentGovernorate ?: "")
                        areasByProvince[currentGovernorate ?: ""] = mutableListOf<Area>().also { list ->
                            list.addAll(addressesAreas)
                        }
                    }
                    // Adds each fetched area to its governorate's group, creating the group on
                    // first sight.
                    fetchedAreas.forEach { area ->
                        if (areasByProvince[area.governorate] == null) {
                            areasByProvince[area.governorate] = mutableListOf()
                        }
                        areasByProvince[area.governorate]?.add(area)
                    }
                    // areas[i] belongs to provinces[i]. Each group is sorted case-insensitively by
                    // name, so saved areas mix into the fetched ones rather than staying at the
                    // top.
                    val handledAreas = HandledAndSortedAreas(
                        programmerList,
                        areas = programmerList.map { areasByProvince[it]?.toList() ?: emptyList() }
                            .map { it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { area -> area.name }) }
                            .toList()
                    )
                    handledAreas
                }
            )
        }, {
            mutableAreas.value = it
        }, {
            errorEvent.emit()
        }, onEnd = {
            finishedEvent.emit()
        })
    }

    private suspend fun getAddressesSelf(page: Int, pageSize: Int): Result<List<Area>> {
        val params = page to pageSize
        val result = withContext(Dispatchers.IO) { addressRepository.getAllAddressesSelf(params.first.toString(), params.second.toString()) }
        return if (result.data != null) {
            // Addresses without an area are dropped, and a null label becomes an empty string.
            Result.Success(result.data!!.data?.map { it.area?.let { area -> Area(area.governorate, area.name, area.id, it.label ?: "") } }?.filterNotNull() ?: listOf())
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
        }
    }

    /**
     * The two lists match by index: provinces[i] is the header of areas[i].
     */
    data class HandledAndSortedAreas(val provinces: List<String>, val areas: List<List<Area>>)

    /** Every area, loaded by LoadAllAreasBlock. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun allAreas(): Result<List<Area>> =
        coroutineScope { LoadAllAreasBlock(addressRepositories)(this) as Result<List<Area>> }
}

/** The governorates of [ChooseAreaViewModel.HandledAndSortedAreas], as ChooseAreaObserver reads them. */
val ChooseAreaViewModel.HandledAndSortedAreas.countries: List<String> get() = provinces
