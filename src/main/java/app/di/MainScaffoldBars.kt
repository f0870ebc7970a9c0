/*
 * Describes the app's root bars. mainTabs sets both which routes show the bottom bar and the
 * left-to-right order of its tabs. MainTopBar draws a transparent titled bar on three fixed routes
 * and draws nothing elsewhere. MainBottomBar shows a rounded pill with one entry per tab: the
 * current route's entry is drawn filled, and the others navigate so that HOME stays at the base of
 * the back stack while each left tab's state is saved for later.
 */
package app.di

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.lorvaria.banksampah.R
import tabs.TabItem

/**
 * The bottom bar's tabs (the compiled bar takes its list from outside): the dashboard, then the
 * staff's daily screens that the dashboard's menu grid does not hold, then the settings.
 */
val mainTabs = listOf(
    TabItem("HOME", R.string.dashboard, Icons.Default.Home),
    TabItem("TRANSACTION_SCAN", R.string.scan_qr, Icons.Default.QrCodeScanner),
    TabItem("TRASH_LIST", R.string.trash_list, Icons.Default.Delete),
    TabItem("SEND_ASOY", R.string.send_asoy, Icons.Default.Send),
    TabItem("SETTING", R.string.setting, Icons.Default.Settings),
)

/**
 * Source form of the root top bar (compiled u0.w0_2, variant 13): on the three screens that draw
 * over the background shapes it is a transparent bar with the app's name, tied to the scaffold's
 * scroll behaviour; every other screen brings its own top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(destination: NavDestination?, scrollBehavior: TopAppBarScrollBehavior) {
    // A null destination gives a null route, which matches no branch, so no bar is drawn.
    val route = destination?.route
    // Routes are compared as exact strings. SETTING and HOME are also tabs, but PROFILE is not. A
    // route such as TRASH_LIST matches nothing here, so that screen supplies its own top bar.
    if (route == "SETTING" || route == "HOME" || route == "PROFILE") {
        // Both container colours are transparent, so collapsing or scrolling under the scroll
        // behaviour never changes the bar's colour.
        TopAppBar(
            title = { Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent,
                titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            ),
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * Source form of the root bottom bar (compiled lambdas.n2_2, variant 4, with TabContentLambda mode
 * 1): shown on the tabs' own screens while the top bar is not collapsed. The selected tab is drawn
 * filled and does nothing on a tap; another tab navigates to its route (ActionLambda kind 18 with
 * app.di.NavigationAction id 3: pop up to HOME keeping its state, single top, restore state).
 */
@Composable
fun MainBottomBar(navController: NavHostController, destination: NavDestination?, showSystemBars: Boolean) {
    // Every tab route is a non-null string, so a null destination never matches and the bar stays
    // hidden. PROFILE gets the top bar but not this one, because it is not in mainTabs.
    AnimatedVisibility(visible = showSystemBars && mainTabs.any { it.route == destination?.route }) {
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // Box stacks its children, so this empty box is the rounded pill drawn behind the Row.
            // Its 16.dp side margin against the Row's 20.dp keeps the entries 4.dp inside the
            // pill.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(26.dp))
                    .fillMaxWidth()
                    .height(80.dp)
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) on each column gives all five tabs an equal share of the width,
                // whichever one is selected.
                for (tab in mainTabs) {
                    // The title serves as the label under every entry and as the icon description
                    // for tabs that are not selected.
                    val title = stringResource(tab.titleRes)
                    if (destination?.route == tab.route) {
                        // The extra bottom padding lifts the selected entry higher than the
                        // others.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(bottom = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The empty onClick means tapping the current tab neither navigates
                            // nor rebuilds its screen.
                            FilledIconButton(
                                onClick = {},
                                shape = CircleShape,
                                colors = IconButtonDefaults.filledIconButtonColors(
                                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                                ),
                            ) {
                                // No description is given here, because the label Text below
                                // already names the tab.
                                Icon(tab.icon, contentDescription = null)
                            }
                            Text(
                                text = title,
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    } else {
                        // clip comes before clickable, so the press ripple stays inside the 24.dp
                        // rounded shape.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 4.dp, vertical = 8.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .clickable {
                                    navController.navigate(tab.route) {
                                        // HOME itself is kept, not popped. For example, with HOME
                                        // then TRASH_LIST on the stack, tapping SEND_ASOY pops
                                        // TRASH_LIST and saves its state, leaving HOME then
                                        // SEND_ASOY.
                                        popUpTo("HOME") { saveState = true }
                                        // Stops a second copy of a destination that is already on
                                        // top of the stack from being pushed.
                                        launchSingleTop = true
                                        // Restores any state saved when this tab was last popped,
                                        // so returning to TRASH_LIST brings back its earlier
                                        // screen state.
                                        restoreState = true
                                    }
                                },
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // An unselected icon is tinted primary on a small secondaryContainer
                            // circle, instead of the selected entry's filled button.
                            Icon(
                                imageVector = tab.icon,
                                contentDescription = title,
                                modifier = Modifier
                                    .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape)
                                    .padding(4.dp),
                                tint = MaterialTheme.colorScheme.primary,
                            )
                            // Unselected labels use 12.sp and normal weight, which sets them apart
                            // from the bold selected label.
                            Text(
                                text = title,
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
