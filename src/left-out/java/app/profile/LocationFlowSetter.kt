package app.profile

import com.lorvaria.banksampah.utility.Helper
import q1.f1_2

class LocationFlowSetter(
    val locationState: f1_2,
) : kotlin.jvm.internal.k_2(1), ib.c_2 {
    /**
     * Throws ClassCastException when the value is not a LatLongLocation.
     */
    override fun invoke(value: Any?): Any? {
        val item = value as Helper.LatLongLocation

        locationState.value = item
        return Unit
    }
}
