/*
 * Assigns its argument to locationState as a Helper.LatLongLocation; a null or other value fails
 * the cast and the state keeps its old value.
 */
package app.profile

import com.lorvaria.banksampah.utility.Helper
import androidx.compose.runtime.MutableState

class LocationValueSetter(
    val locationState: MutableState<Helper.LatLongLocation>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        value: Any?
    ): Any? {
        locationState.value = value as Helper.LatLongLocation
        return Unit
    }
}
