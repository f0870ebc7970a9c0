/*
 * Suspend block that recomputes isPlaceRegistered from four error flags, four text fields and the
 * industry list held in an ObjectRef, so it uses whatever list element holds when it runs.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

// Marks whether the entered place name matches a known recycling industry,
// but only once no error flag is set and every text field is filled.
class RecyclingCenterFilter(
    private val industries: ObjectRef<List<RecycleIndustryDataItem>>,
    private val firstError: MutableState<Boolean>,
    private val secondError: MutableState<Boolean>,
    private val thirdError: MutableState<Boolean>,
    private val fourthError: MutableState<Boolean>,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val thirdInput: MutableState<String>,
    private val placeName: MutableState<String>,
    private val isPlaceRegistered: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val matches = if (!firstError.value && !secondError.value && !thirdError.value && !fourthError.value
            && !firstInput.value.isBlank() && !secondInput.value.isBlank()
            && !thirdInput.value.isBlank() && !placeName.value.isBlank()
        ) {
            // An empty industry list gives false.
            industries.element.any {
                // Both sides are lowercased, so "Pusat A" matches "pusat a"; a null namaTempat
                // never matches.
                it.namaTempat?.lowercase() == placeName.value.lowercase()
            }
        } else {
            // Any error or blank field resets the flag to false, which also clears an earlier
            // match.
            false
        }
        isPlaceRegistered.value = matches
    }
}
