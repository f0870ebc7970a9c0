/*
 * Renders the customer home screen: a header card with a greeting, the profile name, a wallet line
 * and a round avatar, followed by a dashboard grid of menu cards. Profile data comes from the
 * ProfileViewModel's photoFlow, which is collected as state, so the header and the
 * profile-completeness check recompose whenever the flow emits. Three saveable boolean flags
 * decide which overlays are drawn: the zoomable avatar popup, the incomplete-profile alert and the
 * photo-source dialog. Each overlay is drawn after the scrolling column, so it sits on top of it,
 * and each one clears its own flag when it closes.
 */
package app.home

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import app.menu.Menu
import app.menu.customerMenus

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Constants
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.UnderlinedText
import com.lorvaria.banksampah.utility.ZoomableImageView

/**
 * The composable keeps no navigation state of its own. Every route change goes through
 * navController, and every overlay is driven only by the flags remembered below.
 */
@Composable
fun HomeScreen(navController: NavHostController) {
    val context = LocalContext.current

    val scroll = rememberScrollState()

    // The screen dimensions are read once per composition and passed down to each MenuCard, which
    // sizes its square tile from the width.
    val size = Helper.screenSize()
    // Only the first four entries are read, because RepeatGrid(2) below produces the indices 0
    // through 3.
    val user = customerMenus

    val profileViewModel = hiltViewModel<ProfileViewModel>()
    val profileFlow = profileViewModel.photoFlow
    // collectAsState is called here without an initial value, so photoFlow must be a StateFlow.
    // userProfile is its current value and may be null, which is why every field below is read
    // through a safe call.
    val userProfile by profileFlow.collectAsState()
    // No address while there is no photo, so neither the avatar nor the popup asks for one.
    val photoUrl = userProfile?.photo?.let { Constants.backendEndpoint + it }

    // The three flags use rememberSaveable, so an open overlay survives configuration changes such
    // as rotation. Each flag is only set to true by a tap and only cleared by its own overlay.
    val isImagePopupShown = rememberSaveable { mutableStateOf(false) }
    val bottomSheetState = rememberSaveable { mutableStateOf(false) }
    val image = rememberSaveable { mutableStateOf(false) }

    // The outer column scrolls vertically, so the grid stays reachable on short screens. Its
    // transparent background lets whatever sits behind the screen show through.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .verticalScroll(scroll)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // With weight(1F), the text column takes all the width left after the spacer and
                // the 75 dp avatar, and ellipsizes long names instead of pushing the avatar off
                // the row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .weight(1F)
                ) {
                    Text(
                        text = stringResource(R.string.welcome),
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // "Guest" is shown both while no profile has been emitted and when the
                    // profile's name is null.
                    Text(
                        text = userProfile?.name ?: "Guest",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_wallet),
                            contentDescription = stringResource(R.string.wallet)
                        )
                        Text("RP10.000000000")
                    }
                }

                Spacer(Modifier.width(8.dp))

                // When photoUrl is null, the request is built with no data, so no network load is
                // attempted for the avatar.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(photoUrl)
                        .build(),
                    contentDescription = stringResource(R.string.avatar),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(75.dp),
                ) {
                    // The click handler sits on the rendered content rather than on the outer
                    // image. A tap only raises the popup flag, and the popup itself is drawn at
                    // the end of HomeScreen.
                    SubcomposeAsyncImageContent(
                        modifier = Modifier.clickable { isImagePopupShown.value = true }
                    )
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shadow(32.dp)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            UnderlinedText(stringResource(R.string.dashboard).uppercase())

            // True only when every profile field is filled in
            val complete = listOf(
                userProfile?.name, userProfile?.type, userProfile?.nik, userProfile?.birthPlace,
                userProfile?.placeName, userProfile?.birthDate, userProfile?.gender, userProfile?.education,
                userProfile?.religion, userProfile?.province, userProfile?.city, userProfile?.district,
                userProfile?.subDistrict, userProfile?.address, userProfile?.coordinate, userProfile?.email,
                userProfile?.phoneNumber
            ).all { !it.isNullOrBlank() }

            // RepeatGrid(2) passes the flat indices 0 to 3 in row order. Index i is used both to
            // build the card and to pick the action in the when below.
            RepeatGrid(2) { i ->
                MenuCard(user[i].image, user[i].icon, user[i].title, size) {
                    when (user[i]) {
                        Menu.COIN_EARNED -> navController.navigate(Routes.Customer.CoinEarned.route)

                        Menu.COIN_USED -> navController.navigate(Routes.Customer.CoinUsed.route)

                        // With every profile field filled, the photo-source dialog is opened.
                        // Otherwise the incomplete-profile alert is opened instead, held by the
                        // flag named image.
                        Menu.USER -> if (complete) bottomSheetState.value = true else image.value = true

                        // launchSingleTop keeps a second tap from pushing another Profile
                        // destination when Profile is already on top of the back stack. The dialog
                        // paths further down navigate without this option.
                        Menu.PROFILE -> navController.navigate(Routes.Customer.Profile.route){
                            launchSingleTop = true
                        }

                        Menu.CHANGE_PASSWORD -> navController.navigate(Routes.Customer.ChangePassword.route)

                        Menu.ABOUT -> navController.navigate(Routes.Customer.About.route)

                        Menu.SIGN_OUT -> {
                        }
                    }
                }
            }
        }
    }

    // The popup receives the same photoUrl as the avatar, so it may be passed null. Its trailing
    // lambda clears the flag and so removes the popup.
    if (isImagePopupShown.value) {
        ZoomableImageView(
            context,
            image = photoUrl,
            contentDescription = stringResource(R.string.avatar)
        ) {
            isImagePopupShown.value = false
        }
    }

    if (image.value) {
        AlertDialog(
            onDismissRequest = { image.value = false },
            confirmButton = {
                TextButton({
                    image.value = false
                    // The flag is cleared before navigating, so the alert is already gone if the
                    // user returns to this screen.
                    navController.navigate(Routes.Customer.Profile.route)
                }) {
                    Text(stringResource(R.string.complete_profile))
                }
            },
            icon = {
                Icon(
                    painter = painterResource(R.drawable.avatar),
                    contentDescription = null
                )
            },
            title = { Text(stringResource(R.string.incomplete_profile)) },
            text = { Text(stringResource(R.string.incomplete_profile_message)) }
        )
    }

    if (bottomSheetState.value) {
        // Dismissing the dialog from outside only clears the flag. Its single button also clears
        // the flag before going to the Profile route.
        Dialog({ bottomSheetState.value = false }) {
            Button({
                bottomSheetState.value = false
                navController.navigate(Routes.Customer.Profile.route)
            }) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.from_gallery))
                    Icon(
                        painter = painterResource(R.drawable.camera),
                        contentDescription = stringResource(R.string.take_photo),
                    )
                }
            }
        }
    }
}

/**
 * MenuCard takes resource IDs for the picture, the corner icon and the title; the title ID is used
 * both for the label and for the picture's content description.
 */
@Composable
fun MenuCard(
    image: Int,
    icon: Int,
    title: Int,
    size: Helper.ScreenSize,
    onClick: () -> Unit
) {
    // The tile is a square whose side is 0.425 of the screen width, cut down to a whole number of
    // dp. For a width of 390 this gives 165.75, so the tile is 165 dp. Clipping before clickable
    // keeps the ripple inside the rounded corners.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .size((size.width * .425).toInt().dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {
        Box {
            // The picture height is 0.3 of the screen width, so 117 dp for a width of 390.
            // ContentScale.Inside only ever shrinks the drawable, never enlarges it.
            Image(
                painter = painterResource(image),
                contentDescription = stringResource(title),
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .height((size.width * .3).toInt().dp)
            )

            // Inside the Box, the icon is aligned to the top-end corner, so it overlaps the
            // picture rather than sitting beside it.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Icon",
                modifier = Modifier
                    .align(Alignment.TopEnd)
            )
        }

        // A line height of 14 sp combined with a limit of three lines keeps long titles within the
        // square tile, and any extra text is ellipsized.
        Text(
            text = stringResource(title),
            color = Color.Gray,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

// Lays out a cols x cols grid; each cell receives its flat index
@Composable
fun RepeatGrid(
    cols: Int,
    cell: @Composable (Int) -> Unit
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier.fillMaxWidth(1f)
) {
    // Each cell gets the index row * cols + col. With cols = 2, the cell in row 1, column 0 gets
    // index 2. A cols value of 0 emits no rows at all.
    repeat(cols) { row ->
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(1f)
        ) { repeat(cols) { col -> cell(row * cols + col) } }
    }
}
