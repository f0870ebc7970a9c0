package app.profile

import com.lorvaria.banksampah.utility.Helper
import q1.f1_2

class LocationValueSetter(
    val locationState: f1_2,
) : kotlin.jvm.internal.k_2(1), ib.c_2 {
    override fun invoke(
        value: Any?
    ): Any? {
        // Throws ClassCastException when the value is not a LatLongLocation.
        locationState.value = value as Helper.LatLongLocation
        return Unit
    }
}
