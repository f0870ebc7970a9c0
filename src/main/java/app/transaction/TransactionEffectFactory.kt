/*
 * Gives a disposable-effect body that ignores its scope and returns a TransactionClickHandler
 * built from the same view model.
 */
package app.transaction

import androidx.compose.runtime.DisposableEffectScope
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import kotlin.jvm.internal.Lambda

internal class TransactionEffectFactory(
    private val viewModel: TransactionViewModel,
    private val index: Int,
) : Lambda<Any>(1),
    Function1<DisposableEffectScope, Any> {
    /**
     * Only 0 maps to 0. For example, index 0 gives TransactionClickHandler(viewModel, 0), while
     * index 1, 5 or -1 gives TransactionClickHandler(viewModel, 1).
     */
    override fun invoke(p0: DisposableEffectScope): Any =
        when (index) {
            0 -> TransactionClickHandler(viewModel, 0)
            else -> TransactionClickHandler(viewModel, 1)
        }
}
