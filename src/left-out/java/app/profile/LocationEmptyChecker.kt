package app.profile

import com.lorvaria.banksampah.utility.Helper
import q1.f1_2

class LocationEmptyChecker(
    val locationState: f1_2,
    val emptyState: f1_2,
) : kotlin.jvm.internal.k_2(1), ib.c_2 {
    override fun invoke(
        text: Any?
    ): Any? {
        // The text argument is ignored. The location counts as empty only when both latitude and
        // longitude are null; one null coordinate is not enough.
        emptyState.value =
            (locationState.value as Helper.LatLongLocation).latitude == null &&
                (locationState.value as Helper.LatLongLocation).longitude == null
        return Unit
    }
}
