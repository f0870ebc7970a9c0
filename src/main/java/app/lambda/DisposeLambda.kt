package app.lambda

import androidx.compose.runtime.DisposableEffectResult
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

/**
 * The onDispose of an effect, chosen by variant (written from its one caller, ApiStateEffect,
 * variant 9): the send-asoy history's result is reset when the effect leaves, as the transaction
 * history's LoadStateEffect resets its result.
 */
class DisposeLambda(private val variant: Int, private val viewModel: SendAsoyViewModel?) : DisposableEffectResult {
    override fun dispose() {
        viewModel?.resetSubmitState()
    }
}
