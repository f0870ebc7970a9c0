/*
 * Loads the four levels of a region hierarchy from the API: province, city, district and
 * sub-district. Each level goes into its own state flow for observers to watch. Every fetch
 * follows the same pattern: it sets Loading, calls the service, then either stores Success with
 * the response or passes the exception to handleApiError together with that level's flow. Each
 * lower-level fetch takes the id of an entry from the level above.
 */
package app.profile2

import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import util.handleApiError

internal class RegionRepository(
    private val apiService: ApiService
) {

    /**
     * Each flow starts at ApiResult.None, which is distinct from Loading, so observers can tell
     * that no request has been made yet.
     */
    val provinceState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)
    val cityState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)
    val districtState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)
    val subDistrictState = MutableStateFlow<ApiResult<*>?>(ApiResult.None)


    suspend fun fetchProvinces() {
        provinceState.value = ApiResult.Loading
        try {
            val response = apiService.getProvinceData()
            provinceState.value = ApiResult.Success(response)
        } catch (e: Exception) {
            handleApiError(e, provinceState)
        }
    }

    /**
     * Each call overwrites cityState, so cities from an earlier province are replaced rather than
     * merged.
     */
    suspend fun fetchCities(provinceId: Int) {
        cityState.value = ApiResult.Loading
        try {
            val response = apiService.getCityData(provinceId)
            cityState.value = ApiResult.Success(response)
        } catch (e: Exception) {
            handleApiError(e, cityState)
        }
    }

    suspend fun fetchDistricts(cityId: Int) {
        districtState.value = ApiResult.Loading
        try {
            val response = apiService.getDistrictData(cityId)
            districtState.value = ApiResult.Success(response)
        } catch (e: Exception) {
            handleApiError(e, districtState)
        }
    }

    suspend fun fetchSubDistricts(districtId: Int) {
        subDistrictState.value = ApiResult.Loading
        try {
            val response = apiService.getSubDistrictData(districtId)
            subDistrictState.value = ApiResult.Success(response)
        } catch (e: Exception) {
            handleApiError(e, subDistrictState)
        }
    }

}
