package collector

import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ObserveUserIdCoroutine hands the stored user id flow, as variant 2: each stored
 * value goes to the view model's emailFlow, the one flow the view model owns and nothing else
 * writes (the settings screen shows it).
 */
class AccountViewModelCollector(
    private val variant: Int,
    private val viewModel: AccountViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        when (variant) {
            2 -> viewModel.emailFlow.value = value
        }
    }
}
