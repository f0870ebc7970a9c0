package app.profile

import android.content.Context
import com.lorvaria.banksampah.utility.Helper
import app.account.ui.ToggleStateAction
import q1.f1_2

class UserLocationLoader(
    val context: Context,
    val phoneEnabledState: f1_2,
    val locationSink: f1_2,
    val errorSink: f1_2,
) : kotlin.jvm.internal.k_2(1), ib.c_2 {
    override fun invoke(response: Any?): Any? {
        // Does nothing when R is null or when both T and U are false.
        val states = ((response as h8.f_2).a as h8.g_2).R ?: return Unit
        val phoneEnabled = states.T
        if (!phoneEnabled && !states.U && !phoneEnabled) {
            return Unit
        }

        // The enabled flag is stored before the location request starts, so it is set even if that
        // request fails.
        setPhoneEnabled(phoneEnabledState, phoneEnabled)

        Helper.getUserLatestLocation(
            context,
            true,
            h8.d_2.a(context),
            LocationFlowSetter(locationSink),
            RequestStateUpdater(errorSink),
            ToggleStateAction(phoneEnabledState, 19)
        )
        return Unit
    }
}
