/*
 * Writes each location it receives into the shared Compose state, replacing the previous
 * coordinates.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.lorvaria.banksampah.utility.Helper

class LocationResultCallback(private val latLong: MutableState<Helper.LatLongLocation>) :
    (Helper.LatLongLocation) -> Unit {
    override fun invoke(location: Helper.LatLongLocation) {
        latLong.value = location
    }
}
