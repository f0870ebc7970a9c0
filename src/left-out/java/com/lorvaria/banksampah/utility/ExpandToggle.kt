package com.lorvaria.banksampah.utility

import androidx.compose.runtime.MutableState

/**
 * Toggles the expanded state of the dropdown, but only while the field is enabled.
 */
internal class ExpandToggle(
    private val isEnabled: Boolean,
    private val isExpandDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // When disabled, a tap leaves the dropdown as it is, whether open or closed.
        if (isEnabled) {
            isExpandDelegate.value = !isExpandDelegate.value
        }
    }
}
