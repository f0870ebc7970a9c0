/*
 * Shows the one-time-code step of a PIN-reset flow: a centred description, a masked six-box code
 * field and, beneath it, a send or resend control, all in one scrolling column. OtpInput keeps no
 * state of its own. The caller owns the code text, the error flag and the timer, and receives each
 * edit through onOtpChange and each send tap through onSendOtp. CustomTopBar gives those screens a
 * title and a back arrow.
 */
package app.account.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.utility.Helper
import ui.textfield.CustomOtpField

/**
 * FORGET_PIN's OTP step, the source form of the middle branch of the compiled AccountScreenContent3:
 * the text naming where the OTP went, the six-digit OTP field (a full entry calls [onOtpChange]
 * with filled = true), and below it either the send-OTP button or, while the timer runs, the
 * resend countdown.
 */
@Composable
fun OtpInput(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    size: Helper.ScreenSize,
    localEmail: String?,
    otpText: String,
    isOtpError: Boolean,
    isTimerRunning: Boolean,
    formattedTime: String,
    onOtpChange: (String, Boolean) -> Unit,
    onSendOtp: () -> Unit
) {
    // The scaffold insets are applied before verticalScroll, so they stay outside the scrolled
    // content; the extra 16dp keeps the text away from the screen edges.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no email the generic description is shown; otherwise the non-null address is passed
        // as the format argument of the local-email string.
        val description = if (localEmail == null) stringResource(R.string.otp_email_desc)
        else stringResource(R.string.otp_email_local_desc, localEmail)
        Text(text = description, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        // The digit size scales with the screen, for example a width of 400 gives (400 / 20).sp =
        // 20.sp; filled boxes use half the tint alpha of empty ones (0.05 against 0.1).
        CustomOtpField(
            value = otpText,
            otpCount = 6,
            isMasked = true,
            maskChar = '\u25cf',
            isError = isOtpError,
            textColor = MaterialTheme.colorScheme.onBackground,
            fontSize = (size.width / 20).sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            boxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
            filledBoxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
            onValueChange = onOtpChange
        )
        // Exactly one of the two is visible: the button while the timer is stopped, the countdown
        // while it runs.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Qualifying with this@Column picks the ColumnScope overload, which animates by
            // expanding and shrinking vertically; both children sit centred in the same Box, so
            // one replaces the other in place.
            this@Column.AnimatedVisibility(visible = !isTimerRunning) {
                TextButton(onClick = onSendOtp) { Text(text = stringResource(R.string.send_otp)) }
            }
            this@Column.AnimatedVisibility(visible = isTimerRunning) {
                Text(
                    text = stringResource(R.string.resend_otp, formattedTime),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** The forgot PIN / password top bar: [title] and a back button calling [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
            }
        }
    )
}
