package app.ui.sendasoy

import androidx.compose.runtime.MutableState
import navigation.ScreenNavigator
import util.StringFormatter

class SubmitActionLambda(
    private val navController: ScreenNavigator,
    private val nameState: MutableState<Any>,
    private val dialogState: MutableState<Any>,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Variants 0 and 1 behave the same. A non-blank name raises the UNSAVED_DATA dialog, while a
     * blank name goes back.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                if (!StringFormatter.isBlank(nameState.value as String)) {
                    (dialogState.value) = TaskRequest.UNSAVED_DATA
                } else {
                    navController.goBack()
                }
            }

            1 -> {
                if (!StringFormatter.isBlank(nameState.value as String)) {
                    (dialogState.value) = TaskRequest.UNSAVED_DATA
                } else {
                    navController.goBack()
                }
            }

            else -> {
                // The name "Plastik" gives "RECYCLE_INDUSTRY/Plastik". The dialog is reset to NONE
                // after navigating.
                val encodedData = "RECYCLE_INDUSTRY/${nameState.value as String}"

                navController.navigateTo(
                    NavigationSendAsoy.RECYCLE_INDUSTRY,
                    encodedData
                )

                (dialogState.value) = FetchSendAsoyHistory.NONE
            }
        }
    }
}
