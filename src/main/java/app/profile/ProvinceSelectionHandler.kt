/*
 * Handles a new province choice in a cascading province, city, district and sub-district picker.
 * It clears every dependent list and selection, normalizes the name and flags a blank one. It then
 * either starts a city fetch for a known province or, for a name outside the province list,
 * launches runJob with EmitSuccessJobA. Both run in viewModelScope, so invoke returns before any
 * city list arrives.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.data.api.response.ProvinceResponseItem
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.launch

class ProvinceSelectionHandler(
    private val viewModel: ProfileViewModel,
    private val cityOptions: MutableState<List<String>>,
    private val districtOptions: MutableState<List<String>>,
    private val selectedProvince: MutableState<String>,
    private val selectedCity: MutableState<String>,
    private val selectedDistrict: MutableState<String>,
    private val selectedSubDistrict: MutableState<String>,
    private val isProvinceEmpty: MutableState<Boolean>,
    private val provincesData: MutableState<List<String>>,
    private val provinceResponses: MutableState<List<ProvinceResponseItem>>
) : (String) -> Unit {
    override fun invoke(newProvince: String) {
        // Dependents are cleared first so that no city or district from the previous province
        // stays selectable.
        cityOptions.value = emptyList()
        districtOptions.value = emptyList()
        selectedProvince.value = Helper.getCapitalizeEachWord(newProvince)
        selectedCity.value = ""
        selectedDistrict.value = ""
        selectedSubDistrict.value = ""
        isProvinceEmpty.value = selectedProvince.value.trim().isBlank()
        if (provincesData.value.contains(selectedProvince.value)) {
            // Response names go through the same capitalization as the selection, so the
            // comparison matches like with like, and the first match wins.
            val selectedItem = provinceResponses.value.firstOrNull {
                Helper.getCapitalizeEachWord(it.nmProvinsi) == selectedProvince.value
            }
            // A matching item without an id starts no fetch, leaving the city list empty.
            if (selectedItem?.idProvinsi != null) {
                val idProvinsi = selectedItem.idProvinsi
                viewModel.viewModelScope.launch {
                    viewModel.placeRepository.fetchCities(idProvinsi)
                }
            }
        } else viewModel.viewModelScope.launch { runJob(EmitSuccessJobA(viewModel, null)) }
    }
}
