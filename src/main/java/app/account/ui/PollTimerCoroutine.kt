package app.account.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Counts down once per second and stops the timer when it reaches zero
private suspend fun pollTimer(isRunningState: MutableState<Boolean>, timerState: MutableIntState) {
                    // Nothing happens unless the timer is already marked running.
                    if (!isRunningState.value) return
                    // A start value of 0 or less skips the loop and leaves the running flag set.
                    while (timerState.intValue > 0) {
                        delay(1.seconds)
                        timerState.intValue--
                        if (timerState.intValue == 0) isRunningState.value = false
                    }
}
