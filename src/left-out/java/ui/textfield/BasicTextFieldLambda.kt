/*
 * Holds every argument of one call to androidx.lifecycle.z0_2.c so that Compose can re-run the
 * call later. invoke casts its first argument to Composer and passes the stored values straight
 * through, changing only the changed-flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import d1.c1_2
import ui.colors.DotColors

class BasicTextFieldLambda(
    val modifier: Modifier,
    val value: String,
    val maxLines: Int,
    val singleLine: Boolean,
    val maskChar: Char,
    val readOnly: Boolean,
    val enabled: Boolean,
    val selectable: Boolean,
    val colors: DotColors,
    val textStyle: TextStyle,
    val shape: c1_2,
    val onTextChange: Function1<String, Unit>,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Setting bit 0 of the first flags word (changedFlags or 1) forces the re-run to execute
        // instead of skipping. changedFlags1 goes through updateChangedFlags as stored, and
        // defaultFlags passes untouched.
        androidx.lifecycle.z0_2.c(
            modifier,
            value,
            maxLines,
            singleLine,
            maskChar,
            readOnly,
            enabled,
            selectable,
            colors,
            textStyle,
            shape,
            onTextChange,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
