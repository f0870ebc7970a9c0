/*
 * Resolves the name chosen at one region level to its item and loads the next level inside
 * viewModelScope: kind 0 handles provinces and calls fetchCities, kind 1 handles cities and calls
 * applyCity, and any other kind handles districts and calls refreshSubDistricts. An item matches
 * when Helper.getCapitalizeEachWord of its name equals selectedName. If the name is not in
 * availableNames, a runJob with EmitSuccessJobA, B or C is launched instead. All three state
 * holders must hold the expected List or String types, or the unchecked casts fail.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.data.api.response.CityResponseItem
import com.lorvaria.banksampah.data.api.response.DistrictResponseItem
import com.lorvaria.banksampah.data.api.response.ProvinceResponseItem
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class RegionAutoSelector(
    val viewModel: ProfileViewModel,
    val availableNames: MutableState<*>,
    val selectedName: MutableState<*>,
    val regionItems: MutableState<*>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        selectRegion()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun selectRegion() {
        when (kind) {
            0 -> {
                // availableNames is checked first; a name missing from that list never reaches the
                // matching step.
                if ((availableNames.value as List<*>).contains(selectedName.value as String)) {
                    val provinceItems = regionItems.value as List<ProvinceResponseItem>
                    // If several items share the same capitalized name, firstOrNull picks the
                    // earliest one in list order.
                    val selected = provinceItems.firstOrNull {
                        Helper.getCapitalizeEachWord(it.nmProvinsi) == selectedName.value as String
                    }
                    // Nothing is loaded when the name has no matching item
                    if (selected?.idProvinsi != null) {
                        // The id is copied into a local before launch, so the coroutine uses the
                        // value found now, even if the state changes later.
                        val idProvinsi = selected.idProvinsi
                        viewModel.viewModelScope.launch {
                            viewModel.placeRepository.fetchCities(idProvinsi)
                        }
                    }
                    // This return also covers the case where the name is listed but no item
                    // matches, so runJob is not launched then either.
                    return
                }
                // This path runs only when selectedName is absent from availableNames.
                viewModel.viewModelScope.launch {
                    runJob(EmitSuccessJobA(viewModel, null))
                }
            }

            1 -> {
                if ((availableNames.value as List<*>).contains(selectedName.value as String)) {
                    val cityItems = regionItems.value as List<CityResponseItem>
                    val selected = cityItems.firstOrNull {
                        Helper.getCapitalizeEachWord(it.nmKabkota) == selectedName.value as String
                    }
                    // As in the province path, a null match or a null idKabkota means no coroutine
                    // is started.
                    if (selected?.idKabkota != null) {
                        val idKabkota = selected.idKabkota
                        viewModel.viewModelScope.launch {
                            applyCity(viewModel, idKabkota)
                        }
                    }
                    return
                }
                viewModel.viewModelScope.launch {
                    runJob(EmitSuccessJobB(viewModel, null))
                }
            }

            else -> {
                if ((availableNames.value as List<*>).contains(selectedName.value as String)) {
                    val districtItems = regionItems.value as List<DistrictResponseItem>
                    val selected = districtItems.firstOrNull {
                        Helper.getCapitalizeEachWord(it.nmKecamatan) == selectedName.value as String
                    }
                    // Same rule for districts: a null match or a null idKecamatan starts nothing.
                    if (selected?.idKecamatan != null) {
                        val idKecamatan = selected.idKecamatan
                        viewModel.viewModelScope.launch {
                            refreshSubDistricts(viewModel, idKecamatan)
                        }
                    }
                    return
                }
                viewModel.viewModelScope.launch {
                    runJob(EmitSuccessJobC(viewModel, null))
                }
            }
        }
    }
}
