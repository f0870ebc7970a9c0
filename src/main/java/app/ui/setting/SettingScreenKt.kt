/*
 * Builds the settings screen with Jetpack Compose: a reusable clickable row, the screen itself,
 * and a theme-picker dialog. The screen reads from three Hilt view models. `SettingViewModel`
 * supplies the price, theme and dynamic-color state, `AccountViewModel` supplies the user value
 * passed to every settings call, and `ProfileViewModel` is only cleared on logout. Price data
 * moves in a loop: `updateSetting` fetches it into `priceState` and `price`, the bottom sheet
 * sends an edit through `updatePrice`, and the resulting `updateState` is handled during
 * composition and then reset to `None`. The theme and logout actions each open a dialog, and their
 * visibility flags are kept in saveable state.
 */
package app.ui.setting

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import com.lorvaria.banksampah.utility.UnderlinedText
import com.lorvaria.banksampah.utility.shimmerEffect
import app.account.ui.DestroyAccountTokenCoroutine
import kotlinx.coroutines.launch

/**
 * One settings entry: an optional tinted icon, a title and optional subtitle, at most one trailing
 * element, and optional content below. `isSelected` is checked with `== true` and `!= true`, so
 * both null and false count as unselected. When it is true, the row is tinted with
 * `inverseSurface` at 30% alpha, and every click path (row, switch, arrow) skips `onClick`.
 */
@Composable
fun SettingRow(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    icon: Int? = null,
    checked: Boolean? = null,
    showArrow: Boolean? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    isSelected: Boolean? = false
) {
    // The outer column wraps both the row and `bottomContent`, so the click area and the highlight
    // cover the whole entry, including anything shown below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // A selected row ignores taps. `ThemeDialog` relies on this, so tapping the theme
                // that is already active does nothing.
                if (isSelected != true) onClick()
            }
            .background(
                if (isSelected == true) MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.3f)
                else Color.Transparent
            )
    ) {
        Row(
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `icon` is a drawable resource id. When it is null, no image is drawn, but the 16dp
            // spacer below is still added, so the text keeps the same indent either way.
            icon?.let { getRes ->
                Image(
                    painter = painterResource(getRes),
                    contentDescription = title,
                    modifier = modifier
                        .size(32.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
            }
            Spacer(
                modifier = modifier.width(16.dp)
            )
            // `weight(1f)` gives the text column all the width the icon and trailing element leave
            // over, which pushes the trailing element to the end. Long titles are cut with an
            // ellipsis after 2 lines and subtitles after 3.
            Column(
                modifier = modifier
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                subtitle?.let {
                    Text(
                        text = subtitle,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
            Spacer(
                modifier = modifier.width(16.dp)
            )
            // Only one kind of trailing element is shown at a time
            if (checked != null && trailingContent == null && showArrow == null) {
                // The switch ignores the new value it is given and only calls `onClick`, so the
                // caller must flip the state itself. The dynamic-color row does this by passing
                // `!dynamicColor.value`.
                Switch(
                    checked = checked,
                    onCheckedChange = {
                        if (isSelected != true) onClick()
                    }
                )
            }
            // Each of the three branches requires the other two parameters to be null. For
            // example, passing both `checked = true` and `showArrow = true` matches no branch, and
            // the row shows no trailing element at all.
            if (showArrow != null && trailingContent == null && checked == null) {
                IconButton(
                    onClick = {
                        if (isSelected != true) onClick()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = title
                    )
                }
            }
            if (trailingContent != null && showArrow == null && checked == null) {
                // `CompositionLocalProvider` is called with no values here, so it supplies no
                // locals and just composes the slot content as it is.
                CompositionLocalProvider {
                    trailingContent()
                }
            }
        }
        // The bottom content sits under the padded row but inside the clickable, highlighted
        // column, and it spans the full width.
        if (bottomContent != null) {
            CompositionLocalProvider {
                Box(
                    modifier = modifier.fillMaxWidth()
                ) {
                    bottomContent()
                }
            }
        }
    }
}

/**
 * The opt-in is needed for `ModalBottomSheet`. The screen lays out four cards (price, appearance,
 * account, about) in a vertical scroll. It then adds the theme dialog, the price-edit sheet and
 * the logout dialog after the scroll column, each shown only while its saveable flag is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingScreen(
    navController: NavController
) {
    // This flag is saved across configuration changes, so the first `updateSetting` call runs once
    // per saved screen state instead of again each time `LaunchedEffect(Unit)` re-enters
    // composition, such as after a rotation.
    val isFirstLoad = rememberSaveable {
        mutableStateOf(true)
    }
    val context = LocalContext.current
    val viewModel: SettingViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val scrollState = rememberScrollState()
    // Whatever `userFlow` currently holds is passed unchanged to `updateSetting` and
    // `updatePrice`. It is read at the time of each call, so those calls use the latest emitted
    // value.
    val email = accountViewModel.userFlow.collectAsState()
    // `theme_array_key` holds the stored theme keys. `theme_array_desc` holds the matching labels,
    // at the same index.
    val themeArray = stringArrayResource(R.array.theme_array_key)
    val getSelectedTheme = viewModel.theme

    // Maps the stored key to its label by position. Only the first two keys are matched
    // explicitly, so any other value, including the third key, shows the third label. Both arrays
    // therefore need at least three entries, kept in the same order.
    val getSelectedData = when (getSelectedTheme.value) {
        themeArray[0] -> stringArrayResource(R.array.theme_array_desc)[0]
        themeArray[1] -> stringArrayResource(R.array.theme_array_desc)[1]
        else -> stringArrayResource(R.array.theme_array_desc)[2]
    }

    // These visibility flags are saveable, so an open dialog or sheet reappears after the activity
    // is recreated.
    var isThemeDialogVisible = rememberSaveable {
        mutableStateOf(false)
    }

    LaunchedEffect(Unit) {
        if (isFirstLoad.value) {
            viewModel.updateSetting(email.value)
            isFirstLoad.value = false
        }
    }

    // `priceState` drives how the price card is drawn, `updateState` reports the result of the
    // last save, and `price` is the numeric value shown and edited.
    val priceResult = viewModel.priceState.collectAsState().value
    val result = viewModel.updateState.collectAsState().value
    val price = viewModel.price.collectAsState()

    var isPriceDialogVisible = rememberSaveable {
        mutableStateOf(false)
    }
    val priceInput = rememberSaveable {
        // This is set to the current price when the sheet opens. The sheet's dismiss handler
        // resets it to the current price, so discarded edits are not kept.
        mutableStateOf(price.value.toString())
    }
    // This uses `remember`, not `rememberSaveable`, so after recreation it starts false again
    // until the next edit re-validates the input.
    val isPriceError = remember {
        mutableStateOf(false)
    }

    // This block runs on every recomposition. Each finished state is handled once because it ends
    // by setting `mutableUpdateState` to `None`, which causes another recomposition that matches
    // no branch. While the state is `Loading`, the loading dialog stays up.
    if (result == ApiResult.Loading) {
        LoadingDialog()
    } else if (result is ApiResult.Error) {
        Toast.makeText(context, stringResource(R.string.failed_to_update_price), Toast.LENGTH_SHORT)
            .show()
        viewModel.mutableUpdateState.value = ApiResult.None
    } else if (result is ApiResult.Success) {
        // On success the settings are fetched again so the card shows the saved price, and the
        // edit sheet is closed. On error the sheet stays open, so the user can retry.
        viewModel.updateSetting(email.value)
        Toast.makeText(context, stringResource(R.string.success_to_update_price), Toast.LENGTH_SHORT)
            .show()
        isPriceDialogVisible.value = false
        viewModel.mutableUpdateState.value = ApiResult.None
    }

    var isAccountDialogVisible = rememberSaveable {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .verticalScroll(scrollState)
    ) {
        // The first card has a top padding of 16dp, while the later cards use 8dp vertically, so
        // the stack starts with a larger gap under the screen edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UnderlinedText(stringResource(R.string.price))
                // The refresh button is hidden while `priceState` is `Loading`, so a new fetch
                // cannot be started while one is in progress.
                if (priceResult != ApiResult.Loading) {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(
                        onClick = {
                            viewModel.updateSetting(email.value)
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = stringResource(R.string.refresh)
                        )
                    }
                }
            }
            // There are three display states: `Loading` shows a shimmer placeholder, `Error` shows
            // a retry row, and every other state shows the price row.
            when (priceResult) {
                is ApiResult.Loading -> {
                    // Placeholder shapes while the price is loading
                    Row(
                        modifier = (
                            Modifier
                                .fillMaxWidth()
                                .padding(28.dp)
                        ).shimmerEffect(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The three boxes mimic the icon, title and trailing-icon layout of the
                        // real price row, so the card keeps roughly the same shape while loading.
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                                .size(24.dp)
                        )
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                                .height(24.dp)
                                .weight(1f)
                        )
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                                .size(24.dp)
                        )
                    }
                }

                is ApiResult.Error -> {
                    // Tapping anywhere on the error row retries with the same `updateSetting` call
                    // the refresh button uses.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                viewModel.updateSetting(email.value)
                            }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_rupiah),
                            contentDescription = stringResource(R.string.price),
                            modifier = Modifier.size(32.dp),
                            tint = MaterialTheme.colorScheme.error
                        )
                        Text(
                            text = stringResource(R.string.failed_try_again),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.error
                        )
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = stringResource(R.string.refresh),
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                }

                else -> {
                    // The title is the formatted price followed by " / Kg". Only `trailingContent`
                    // is set, so the edit icon is the trailing element. It has a null description
                    // and no click handler of its own, so the row's click opens the sheet.
                    SettingRow(
                        title = Helper.formatToRupiah(price.value) + " / Kg",
                        onClick = {
                            priceInput.value = price.value.toString()
                            isPriceDialogVisible.value = true
                        },
                        icon = R.drawable.ic_rupiah,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = null
                            )
                        }
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            UnderlinedText(stringResource(R.string.apperance))
            SettingRow(
                title = stringResource(R.string.theme),
                onClick = {
                    isThemeDialogVisible.value = true
                },
                subtitle = getSelectedData,
                icon = R.drawable.ic_dark_mode
            )
            // Dynamic color is offered only on API level 31 and above. On older levels the row is
            // not shown, and `setDynamicColor(false)` is launched in the view model's scope each
            // time this branch composes.
            if (Build.VERSION.SDK_INT >= 31) {
                val dynamicColor = viewModel.dynamicColor
                // Both the row click and the switch call this, and it stores the opposite of the
                // current value.
                SettingRow(
                    title = stringResource(R.string.dynamic_color),
                    onClick = {
                        viewModel.setDynamicColor(!dynamicColor.value)
                    },
                    subtitle = stringResource(R.string.dynamic_color_desc),
                    icon = R.drawable.ic_color_lens,
                    checked = dynamicColor.value
                )
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.setDynamicColor(false)
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            UnderlinedText(stringResource(R.string.account))
            // This button only opens the confirmation dialog. The actual logout steps run from
            // that dialog's confirm button.
            Button(
                onClick = {
                    isAccountDialogVisible.value = true
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError
                )
            ) {
                Text(stringResource(R.string.logout))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            UnderlinedText(stringResource(R.string.about))
            // The version suffix is a fixed string appended to the app name, not read from the
            // package.
            Text(
                text = stringResource(R.string.app_name) + " v1.0",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp, vertical = 16.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                textAlign = TextAlign.Center
            )
        }
    }

    // The dialog receives the current theme key so it can highlight that row. `onDismiss` is
    // always called with false, and assigning that value hides the dialog.
    if (isThemeDialogVisible.value) {
        ThemeDialog(
            model = viewModel,
            currentTheme = getSelectedTheme.value,
            onDismiss = {
                isThemeDialogVisible.value = it
            }
        )
    }

    if (isPriceDialogVisible.value) {
        // Dismissing the sheet by swiping or tapping outside both hides it and puts the input back
        // to the current price.
        ModalBottomSheet(
            onDismissRequest = {
                isPriceDialogVisible.value = false
                priceInput.value = price.value.toString()
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Every edit is checked with `toIntOrNull`. For example, "1500" is valid, while
                // "15.5", "1,500" or a blank field set the error flag, which marks the field and
                // disables Save.
                OutlinedTextField(
                    value = priceInput.value,
                    onValueChange = {
                        priceInput.value = it
                        isPriceError.value = it.toIntOrNull() == null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = {
                        Text(stringResource(R.string.price))
                    },
                    isError = isPriceError.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                // Save parses the input again and skips the call if parsing fails. The sheet is
                // not closed here: it closes only when `updateState` reaches `Success`.
                Button(
                    onClick = {
                        priceInput.value.toIntOrNull()?.let {
                            viewModel.updatePrice(email.value, it)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isPriceError.value
                ) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }

    if (isAccountDialogVisible.value) {
        // Confirming logout launches token removal in the account view model's scope, so
        // navigation does not wait for it. Clearing the profile and resetting the settings both
        // happen before the `LOGIN` route is opened.
        AlertDialog(
            onDismissRequest = {
                isAccountDialogVisible.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        accountViewModel.viewModelScope.launch { DestroyAccountTokenCoroutine(accountViewModel) }
                        profileViewModel.clearProfile()
                        viewModel.resetSetting()
                        navController.navigate("LOGIN") {
                            // `popUpTo(0)` with `inclusive` removes every entry from the back
                            // stack, so pressing back from the login screen cannot return here.
                            popUpTo(0) {
                                inclusive = true
                            }
                        }
                    }
                ) {
                    Text(stringResource(R.string.logout))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        isAccountDialogVisible.value = false
                    }
                ) {
                    Text(stringResource(R.string.cancel))
                }
            },
            icon = {
                Icon(
                    imageVector = Icons.Default.ExitToApp,
                    contentDescription = null
                )
            },
            title = {
                Text(stringResource(R.string.logout))
            },
            text = {
                Text(stringResource(R.string.logout_confirmation))
            }
        )
    }
}

/**
 * Lists every theme key as a row labelled with the description at the same index. The row whose
 * key equals `currentTheme` is highlighted and ignores taps. Picking any other row calls
 * `setTheme` with its key and then closes the dialog. The only button, labelled cancel, just
 * closes the dialog without changing anything.
 */
@Composable
fun ThemeDialog(
    modifier: Modifier = Modifier,
    model: SettingViewModel,
    currentTheme: String,
    onDismiss: (Boolean) -> Unit
) {
    val getThemeData = stringArrayResource(R.array.theme_array_key)
    AlertDialog(
        onDismissRequest = {
            onDismiss(false)
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismiss(false)
                }
            ) {
                Text(stringResource(R.string.cancel))
            }
        },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_dark_mode),
                contentDescription = null,
                modifier = modifier
            )
        },
        title = {
            Text(stringResource(R.string.theme))
        },
        text = {
            val themeDesc = stringArrayResource(R.array.theme_array_desc)
            Column(
                modifier = modifier
                    .fillMaxWidth()
            ) {
                // Labels are looked up by the key's index, so `theme_array_desc` must have at
                // least as many entries as `theme_array_key`, in the same order.
                getThemeData.forEachIndexed { index, item ->
                    SettingRow(
                        title = themeDesc[index],
                        onClick = {
                            model.setTheme(item)
                            onDismiss(false)
                        },
                        isSelected = item == currentTheme
                    )
                }
            }
        }
    )
}
