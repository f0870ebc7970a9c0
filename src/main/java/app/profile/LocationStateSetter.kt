/*
 * Writes the incoming Helper.LatLongLocation into locationState; a null or differently typed
 * argument fails the cast and leaves the state unchanged.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class LocationStateSetter(
    val locationState: MutableState<Helper.LatLongLocation>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val item = value as Helper.LatLongLocation

        locationState.value = item
        return Unit
    }
}
