/*
 * Shared Jetpack Compose pieces for the app's screens. They include a full-screen image dialog,
 * labelled text fields whose trailing icon and message line follow a Helper.ApiRequestState and an
 * error flag, a full-width button, a header, a loading dialog, and an autocomplete field with a
 * dropdown of CategoryItems. Most pieces are stateless: the caller owns the text, flags and
 * request state and passes callbacks that receive every change. AutoCompleteTextField also keeps
 * its own dropdown state, namely whether the list is open, the measured field size and the icon
 * rotation. Two helpers run outside composition: a Modifier that draws a dashed outline of any
 * Shape over its content, and a LazyListState check for reaching the last item.
 */
package com.lorvaria.banksampah.utility

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvaria.banksampah.R

/**
 * Shows the image in a dialog that fills the screen and follows vertical drags. The dialog closes
 * only through onDismiss, reached by ending any drag of any length, by the back key or by the
 * close button.
 */
@Composable
fun ZoomableImageView(
    context: Context,
    image: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // Vertical drag offset of the image
    var offset by remember { mutableFloatStateOf(0f) }

    // The empty onDismissRequest means the dialog's own dismiss requests do nothing, so onDismiss
    // is the caller's only signal that the dialog should close.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties()
    ) {
        // The caller's modifier is applied to this Box, to the drag Box and to the close button
        // alike, so anything it carries (size, padding) applies to all three.
        Box(modifier = modifier.fillMaxSize()) {
            Box(
                modifier = modifier.pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragEnd = {
                            offset = 0f
                            onDismiss()
                        }
                    ) { change, dragAmount ->
                        change.consume()
                        // dragAmount is in pixels and adds up, so drags of 12 then 30 give offset
                        // 42 and move the image 42 px down; upward drags are negative. The offset
                        // is reset to 0 at drag end, before onDismiss runs.
                        offset += dragAmount
                    }
                }
            ) {
                // image goes to Coil unchanged as the request data; translationY moves only the
                // drawn pixels, so the layout of the Box does not change while dragging.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(image).build(),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .graphicsLayer(translationY = offset)
                        .fillMaxSize()
                )
            }
            // Routes the system back key inside the dialog to onDismiss instead of leaving it to
            // the dialog.
            BackHandler { onDismiss() }
            IconButton(
                onClick = { onDismiss() },
                modifier = modifier.align(Alignment.TopEnd)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Labelled text field plus an optional message line. The trailing icon is picked in this order: a
 * spinner while LOADING; otherwise, for a Password keyboard, a visibility toggle if
 * isPasswordVisible is non-null; otherwise the icon resource if given. For Password fields the
 * icon parameter is ignored.
 */
@Composable
fun CustomTextField(
    label: String = "",
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    backgroundTextFieldColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.07f),
    placeHolder: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    hint: String? = null,
    placeHolderColor: Color = MaterialTheme.colorScheme.onSurface,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isPasswordVisible: Boolean? = null,
    onPasswordVisibilityChange: ((Boolean) -> Unit)? = null,
    isEnabled: Boolean = true,
    icon: Int? = null,
    apiRequestState: Helper.ApiRequestState = Helper.ApiRequestState.NONE,
    onTrailingIconClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // One value serves as both the corner radius and the spacing between label, field and message.
    val textFieldRoundedValue = 8.dp
    // The address field is multi-line, every other field is single-line
    val singleLine = label != stringResource(R.string.address)
    // minLines is also set to this value, so the address field always reserves three lines of
    // height even when empty, and every other field keeps one.
    val maxLines = if (label == stringResource(R.string.address)) 3 else 1

    Column(verticalArrangement = Arrangement.spacedBy(textFieldRoundedValue)) {
        // An empty label draws no label text; it also never equals the address string, so the
        // field stays single-line.
        if (label != "") {
            Text(
                text = label,
                color = labelColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // placeHolderColor also colours the typed text in both focus states. onClick is
            // optional; when it is null the clickable modifier is still attached but does nothing.
            TextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .clip(RoundedCornerShape(textFieldRoundedValue))
                    .background(backgroundTextFieldColor, RoundedCornerShape(textFieldRoundedValue))
                    .fillMaxWidth()
                    .clickable { onClick?.invoke() },
                enabled = isEnabled,
                placeholder = {
                    Text(
                        text = placeHolder,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                trailingIcon = {
                    when (apiRequestState) {
                        Helper.ApiRequestState.LOADING -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        else -> {
                            // A Password field with a null isPasswordVisible gets no trailing icon
                            // at all.
                            if (keyboardOptions.keyboardType == KeyboardType.Password) {
                                if (isPasswordVisible != null) {
                                    // The icon and description reflect the current state: when
                                    // visible it shows ic_visibility with the "hide" text, since a
                                    // press will hide the text.
                                    val iconRes = if (isPasswordVisible) R.drawable.ic_visibility
                                    else R.drawable.ic_visibility_off
                                    val description = if (isPasswordVisible) {
                                        stringResource(R.string.hide)
                                    } else {
                                        stringResource(R.string.show)
                                    }
                                    // The field holds no visibility state. The callback gets the
                                    // negated flag, and the caller must store it, pass it back as
                                    // isPasswordVisible and change visualTransformation for the
                                    // text to change.
                                    IconButton(onClick = { onPasswordVisibilityChange?.invoke(!isPasswordVisible) }) {
                                        Icon(painter = painterResource(iconRes), contentDescription = description)
                                    }
                                }
                            } else {
                                // Outside Password fields, a trailing button appears only when an
                                // icon resource is given; a press forwards to onTrailingIconClick
                                // if one is set.
                                if (icon != null) {
                                    IconButton(
                                        onClick = { onTrailingIconClick?.invoke() },
                                        modifier = Modifier.padding(start = 8.dp)
                                    ) {
                                        Icon(painter = painterResource(icon), contentDescription = null)
                                    }
                                }
                            }
                        }
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = maxLines,
                shape = RoundedCornerShape(textFieldRoundedValue),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = placeHolderColor,
                    unfocusedTextColor = placeHolderColor,
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedTrailingIconColor = iconColor,
                    unfocusedTrailingIconColor = iconColor,
                    unfocusedPlaceholderColor = placeHolderColor
                )
            )
        }
        // Message line: a hint without error shows "hint: X"; a hint with error shows "error:
        // cannot be empty & X" in the error colour; an error alone shows the error text without
        // the hint; with neither, nothing is drawn.
        if (hint != null) {
            if (!isError) {
                Text(
                    text = stringResource(R.string.hint) + ": " + hint,
                    fontSize = 12.sp
                )
            } else {
                Text(
                    text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty) + " & " + hint,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
        } else if (isError) {
            Text(
                text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty),
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Full-width main button. The LOADING state only swaps the label for a spinner, and only
 * isButtonEnabled disables clicks.
 */
@Composable
fun CustomMainButton(
    label: String,
    isButtonEnabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    apiRequestState: Helper.ApiRequestState = Helper.ApiRequestState.NONE,
    labelSize: TextUnit = 16.sp,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
        enabled = isButtonEnabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        when (apiRequestState) {
            // The spinner takes the place of the label inside the button content.
            Helper.ApiRequestState.LOADING -> CircularProgressIndicator()
            else -> Text(
                text = label,
                modifier = Modifier.padding(8.dp),
                fontSize = labelSize,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun UnderlinedText(text: String) {
    // Width is the column's minimum intrinsic width, so the divider, which fills the column, is
    // tied to the text rather than to the parent's width.
    Column(modifier = Modifier.width(IntrinsicSize.Min)) {
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        HorizontalDivider(thickness = 2.dp, color = MaterialTheme.colorScheme.onBackground)
    }
}

/**
 * The three Ints are resource ids: two drawables and one string. The string serves as the content
 * description for both the image and the badge.
 */
@Composable
fun Header(
    menuIcon: Int,
    icon: Int,
    contentDescription: Int
) {
    // The outer Box takes the size of its largest child. The padded image is 118 by 132 dp, so it
    // is taller than the 64 dp bar and hangs below the bar's rounded bottom.
    Box(modifier = Modifier.background(Color.Transparent)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(bottomStart = 32.dp, bottomEnd = 32.dp))
                .background(MaterialTheme.colorScheme.primaryContainer)
        )
        // Centred in the outer Box, so the image sits over the bottom edge of the bar, which is
        // drawn at the top.
        Box(modifier = Modifier.align(Alignment.Center)) {
            Image(
                painter = painterResource(menuIcon),
                contentDescription = stringResource(contentDescription),
                modifier = Modifier
                    .padding(16.dp)
                    .width(86.dp)
                    .height(100.dp),
                contentScale = ContentScale.Inside
            )
            // Aligned to the top-end corner of the padded image area, the icon is drawn as a small
            // circular badge in the primary colour.
            Icon(
                painter = painterResource(icon),
                contentDescription = stringResource(contentDescription),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(4.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

/**
 * Blocking spinner: the empty onDismissRequest means the user cannot close it, so it disappears
 * only when the caller stops composing it.
 */
@Composable
fun LoadingDialog() {
    Dialog(onDismissRequest = { }) {
        CircularProgressIndicator()
    }
}

/**
 * Text field with a dropdown of listData that the component opens and closes itself. listData is
 * shown as given, so any filtering by the typed value is the caller's job. With visibility false
 * nothing is drawn.
 */
@Composable
fun AutoCompleteTextField(
    label: String,
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    backgroundTextFieldColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.07f),
    value: String,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    listData: List<String>,
    visibility: Boolean = true,
    isEnabled: Boolean = true,
    apiRequestState: Helper.ApiRequestState = Helper.ApiRequestState.NONE,
    onRefresh: (() -> Unit)? = null,
    onAdditionAction: (() -> Unit)? = null
) {
    val textFieldRoundedValue = 8.dp
    // Field size in pixels, written by onGloballyPositioned after each layout and used to size the
    // dropdown card.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // The dropdown opens on focus, on typing and on the expand button. It closes on focus loss, on
    // item selection, on a tap on the surrounding column, or whenever the field is disabled.
    var isExpand by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Animates between 0 and 180 degrees as the dropdown opens and closes; both the refresh and
    // the expand icons use this rotation.
    val rotateAnimation = animateFloatAsState(
        targetValue = if (isExpand) 180f else 0f,
        label = "Expand Icon Animation"
    )

    // The remembered state above is created before this check, so it survives while the field is
    // hidden.
    if (visibility) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // A tap on any part of the column not handled by a child closes the dropdown;
                    // indication null means no ripple is drawn.
                    isExpand = false
                }
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = textFieldRoundedValue),
                color = labelColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Typing reopens the list after a selection has closed it. The focus modifier also
            // opens the list on focus and closes it when focus leaves the field.
            TextField(
                value = value,
                onValueChange = {
                    onValueChange(it)
                    isExpand = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textFieldSize = coordinates.size.toSize()
                    }
                    .background(backgroundTextFieldColor, RoundedCornerShape(textFieldRoundedValue))
                    .onFocusChanged { isExpand = it.isFocused },
                enabled = isEnabled,
                placeholder = {
                    Text(
                        text = label,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                trailingIcon = {
                    when (apiRequestState) {
                        // The trailing icon follows the request state: a spinner while LOADING, a
                        // retry button on ERROR, an open/close toggle on SUCCESS, and nothing for
                        // NONE.
                        Helper.ApiRequestState.LOADING -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        // The retry button calls onRefresh if set, which lets the caller reload
                        // listData after a failed request.
                        Helper.ApiRequestState.ERROR -> IconButton(onClick = { onRefresh?.invoke() }) {
                            Icon(
                                imageVector = Icons.Default.Refresh,
                                contentDescription = null,
                                modifier = Modifier.rotate(rotateAnimation.value)
                            )
                        }
                        // The toggle does nothing on a disabled field, so a disabled field cannot
                        // open its list.
                        Helper.ApiRequestState.SUCCESS -> IconButton(onClick = {
                            if (isEnabled) isExpand = !isExpand
                        }) {
                            Icon(
                                painter = painterResource(R.drawable.expand_circle_down),
                                contentDescription = null,
                                modifier = Modifier.rotate(rotateAnimation.value)
                            )
                        }
                        else -> {}
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                singleLine = true,
                shape = RoundedCornerShape(textFieldRoundedValue),
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            // A disabled field never shows its dropdown
            isExpand = if (isEnabled) isExpand else false

            // The card is laid out below the field inside the column, so opening it pushes the
            // error text and any later content down.
            AnimatedVisibility(visible = isExpand) {
                Card(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(textFieldSize.width.dp),
                    shape = RoundedCornerShape(
                        bottomStart = textFieldRoundedValue,
                        bottomEnd = textFieldRoundedValue
                    ),
                    colors = CardDefaults.cardColors(containerColor = backgroundTextFieldColor)
                ) {
                    // Selection calls the caller's onValueChange directly, not the field's own
                    // handler, so the list closes without the typing path opening it again. An
                    // empty list leaves only the optional add button.
                    listData.forEach { item ->
                        CategoryItems(title = item) { title ->
                            onValueChange(title)
                            isExpand = false
                        }
                    }
                    // The add button appears only when a callback is given and sits after the list
                    // items.
                    if (onAdditionAction != null) {
                        IconButton(onClick = { onAdditionAction() }) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            }

            // The error message is fixed to the "cannot be empty" text; unlike CustomTextField,
            // this field has no hint.
            if (isError) {
                Text(
                    text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty),
                    modifier = Modifier.padding(horizontal = textFieldRoundedValue),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Draws content first, then a dashed stroke along the shape's outline on top. The stroke is
 * centred on the path, so half its width falls outside the bounds. With round caps each dash also
 * grows by half the stroke width at both ends: the defaults give about 5 dp dashes and 3 dp gaps.
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 1.dp,
    dashWidth: Dp = 4.dp,
    gapWidth: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = this.drawWithContent {
    // The outline is rebuilt on every draw from the current size and layout direction, so it
    // follows resizing and right-to-left layouts.
    val outline = shape.createOutline(size, layoutDirection, this)
    val path = Path()
    // The three branches cover every Outline case, so each shape gives a closed path to stroke.
    when (outline) {
        is Outline.Rectangle -> path.addRect(outline.rect)
        is Outline.Rounded -> path.addRoundRect(outline.roundRect)
        is Outline.Generic -> path.addPath(outline.path)
    }
    // The dash pattern is one dash length and one gap length in pixels, starting at phase 0 from
    // the path's start point.
    val stroke = Stroke(
        width = strokeWidth.toPx(),
        cap = cap,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapWidth.toPx()), 0f)
    )
    // Drawing the content before the path keeps the border above the background and children.
    drawContent()
    drawPath(path = path, color = color, style = stroke)
}

/**
 * Dropdown row; padding comes after clickable, so the padded area also takes taps and the whole
 * row passes its title to onSelect.
 */
@Composable
fun CategoryItems(
    title: String,
    onSelect: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(title) }
            .padding(16.dp)
    ) {
        Text(text = title, fontSize = 16.sp)
    }
}


/**
 * True only when the last visible item is the list's last item and that item's index is not 0.
 */
fun LazyListState.reachedBottom(): Boolean {
    val lastVisibleItem = this.layoutInfo.visibleItemsInfo.lastOrNull()
    // With 10 items and index 9 last visible, the result is true. With one item, index 0 fails the
    // first check, so the result is false. With no items, lastVisibleItem is null, and null equals
    // no count minus one, so the result is false.
    return lastVisibleItem?.index != 0 && lastVisibleItem?.index == this.layoutInfo.totalItemsCount - 1
}
