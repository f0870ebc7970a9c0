/*
 * Ignores its text argument and sets emptyState to true only when both latitude and longitude are
 * null; a location with just one coordinate counts as not empty.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class LocationEmptyChecker(
    val locationState: MutableState<Helper.LatLongLocation>,
    val emptyState: MutableState<Boolean>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        text: Any?
    ): Any? {
        emptyState.value =
            (locationState.value as Helper.LatLongLocation).latitude == null &&
                (locationState.value as Helper.LatLongLocation).longitude == null
        return Unit
    }
}
