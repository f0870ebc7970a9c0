/*
 * Wraps trash-list loading in a one-argument callback whose mode decides what the argument is.
 * Modes 0 and 1 treat it as an event: they call a(7) on it and reload with the query and state
 * text, differing only in which step comes first. Mode 2 loads once and returns a
 * StateDisposeResult over the state.
 */
package app.transaction

import app.effect.StateDisposeResult
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlin.jvm.internal.Lambda

class TrashListEffectLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val mode: Int
    val model: TrashListViewModel
    /**
     * In modes 0 and 1 the value of state is read as a String, and in mode 2 as a Boolean flag.
     */
    val state: q1.f1_2
    val query: q1.o3_2

    constructor(model: TrashListViewModel, state: q1.f1_2, query: q1.f1_2) : super(1) {
        mode = 2
        this.model = model
        this.state = state
        this.query = query
    }

    constructor(model: TrashListViewModel, query: q1.o3_2, state: q1.f1_2, mode: Int) : super(1) {
        this.mode = mode
        this.model = model
        this.query = query
        this.state = state
    }

    fun onEvent(event: d1.a1_2) {
        when (mode) {
            0 -> {
                (event as d1.z0_2).a(7)
                model.loadTrashList(query.value as String, state.value as String)
            }

            else -> {
                model.loadTrashList(query.value as String, state.value as String)
                (event as d1.z0_2).a(7)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0, 1 -> {
                onEvent(p1 as d1.a1_2)
                return Unit
            }

            else -> {
                // Load the list only once
                if (!(state.value as Boolean)) {
                    val value = query.value as String
                    model.loadTrashList(value)
                    // Because the flag is set after loading, a later call with the same state
                    // skips the load.
                    state.value = true
                }
                return StateDisposeResult(state, 4)
            }
        }
    }
}
