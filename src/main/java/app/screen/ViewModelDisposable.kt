package app.screen

import androidx.compose.runtime.DisposableEffectResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel

/**
 * The onDispose of the trash list's result effect (TrashListEffectLambda), written from that one
 * caller, which names only the view model and variant 1. The source-level screen's effect
 * (TrashListScreen) disposes with an empty onDispose, so nothing is reset here either.
 */
class ViewModelDisposable(private val viewModel: TrashListViewModel, private val variant: Int) : DisposableEffectResult {
    override fun dispose() {}
}
