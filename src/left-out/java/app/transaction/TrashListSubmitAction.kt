package app.transaction

import app.util.StringFormatter
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListSubmitAction(
    val model: TrashListViewModel,
    val navigator: g2.e_2,
    val queryState: q1.o3_2,
    val textState: q1.f1_2,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Mode 0 loads by query alone and clears textState before navigating. Modes 1 and 2 behave the
     * same: they load with both query and text, then navigate.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                model.loadTrashList(queryState.value as String)
                textState.value = ""
                StringFormatter.navigate(navigator)
            }

            1 -> {
                model.loadTrashList(queryState.value as String, textState.value as String)
                StringFormatter.navigate(navigator)
            }

            else -> {
                model.loadTrashList(queryState.value as String, textState.value as String)
                StringFormatter.navigate(navigator)
            }
        }

    }
}
