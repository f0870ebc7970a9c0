/*
 * Holds every argument of one BasicTextFieldWithDecoration call, including colours, keyboard and
 * IME options and a visual transformation, so that Compose can run the call again. invoke casts
 * its first argument to Composer and forwards all stored values in their declared order, with the
 * three changed-flag words adjusted on the way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import d1.c1_2
import j3.d0_2
import j3.s_2
import j3.z_2
import textinput.BasicTextFieldWithDecoration
import ui.colors.DotColors

class BasicTextFieldWithDecorationLambda(
    val modifier: Modifier,
    val value: String,
    val maxLines: Int,
    val singleLine: Boolean,
    val maskChar: Char,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textColor: Color?,
    val selectable: Boolean,
    val cursorColor: Color?,
    val letterSpacing: Long,
    val keyboardOptions: z_2,
    val imeOptions: d0_2,
    val visualTransformation: s_2,
    val textStyle: TextStyle,
    val placeholderColor: Color?,
    val labelColor: Color?,
    val colors: DotColors,
    val shape: c1_2,
    val onTextChange: Function1<String, Unit>,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only the first flags word gets bit 0 set, which forces a fresh run. The other two words
        // pass through updateChangedFlags as stored, and defaultFlags is passed untouched. The
        // argument order must match the callee's parameter list exactly: several neighbouring
        // parameters share types (the nullable colours, the Booleans), so a swap would still
        // compile.
        BasicTextFieldWithDecoration(
            modifier,
            value,
            maxLines,
            singleLine,
            maskChar,
            enabled,
            readOnly,
            textColor,
            selectable,
            cursorColor,
            letterSpacing,
            keyboardOptions,
            imeOptions,
            visualTransformation,
            textStyle,
            placeholderColor,
            labelColor,
            colors,
            shape,
            onTextChange,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
