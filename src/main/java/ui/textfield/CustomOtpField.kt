/*
 * A controlled digit-entry field: the caller owns [value] and passes it back after each accepted
 * edit, and the field renders only that value. Each keystroke goes through a filter in
 * onValueChange, and the decorationBox then lays out otpCount boxes. Each box compares its index
 * with value.length to pick its fill, border, text and whether it holds the cursor. No state is
 * kept between keystrokes except the cursor's alpha.
 */
package ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Source form of the OTP/PIN digit field that the compiled PIN and forgot-PIN screens call
 * (x.d_2.l, its restart lambdas in this package and the digit-box decoration
 * DecoratedTextFieldContent): one box per digit, [maskChar] for a typed digit when masked, the
 * error colour on every border while [isError], and a cursor in the first empty box.
 * [onValueChange] gets the digits typed so far and whether all [otpCount] boxes are filled.
 */
@Composable
fun CustomOtpField(
    modifier: Modifier = Modifier,
    value: String,
    otpCount: Int = 6,
    isMasked: Boolean = false,
    maskChar: Char = '\u25cf',
    isError: Boolean = false,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal,
    fontWeight: FontWeight = FontWeight.Bold,
    fontFamily: FontFamily = FontFamily.Default,
    boxColor: Color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
    filledBoxColor: Color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
    errorColor: Color = MaterialTheme.colorScheme.error,
    onValueChange: (String, Boolean) -> Unit,
) {
    // Built once per composition and shared by every box's Text.
    val textStyle = TextStyle(color = textColor, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily)
    BasicTextField(
        value = value,
        onValueChange = { text ->
            // Only digits, and never more than otpCount of them.
            if (text.length <= otpCount && text.all { it.isDigit() }) {
                // An edit that fails the check is not passed on at all, so a pasted 7-digit string
                // with otpCount 6 is dropped, not cut to 6. The flag is true only at exactly
                // otpCount digits: "12345" gives false, "123456" gives true.
                onValueChange(text, text.length == otpCount)
            }
        },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every position gets a box, whatever the length of value.
                for (index in 0 until otpCount) {
                    // With value "12", boxes 0 and 1 are filled and box 2 is the first empty one.
                    val filled = index < value.length
                    // isError is tested first, so it overrides the filled and empty colours.
                    val borderColor = when {
                        isError -> errorColor
                        filled -> textColor
                        else -> boxColor
                    }
                    // An empty box's border takes boxColor, the same colour as its fill.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(if (filled) filledBoxColor else boxColor, RoundedCornerShape(5.dp))
                            .border(1.dp, borderColor, RoundedCornerShape(5.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A masked field shows maskChar in place of the digit, and an empty box
                        // shows no text.
                        Text(
                            text = if (filled) (if (isMasked) maskChar else value[index]).toString() else "",
                            style = textStyle,
                        )
                        // The cursor sits in the first empty box and flashes once.
                        if (index == value.length) {
                            // When value has otpCount digits, no index equals value.length, so no
                            // cursor is drawn. The state is remembered inside the branch, so each
                            // box that becomes the first empty one starts again at alpha 1.
                            val cursorAlpha = remember { mutableStateOf(1f) }
                            // Keyed on the new state object, so the effect runs again each time
                            // the cursor moves to another box; CursorFlashOnce changes the alpha
                            // that the bar below reads.
                            LaunchedEffect(cursorAlpha) { CursorFlashOnce(cursorAlpha) }
                            // The bar is 40 / 2 - 2 = 18 dp tall, drawn in the text colour at 40%
                            // opacity.
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .height(40.dp / 2 - 2.dp)
                                    .alpha(cursorAlpha.value)
                                    .background(textColor.copy(alpha = 0.4f), RectangleShape)
                            )
                        }
                    }
                }
            }
        },
    )
}
