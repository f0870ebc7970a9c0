/*
 * Shows the result of a deposit. The root screen asks the view model to load the last transaction
 * once, collects its lastTransaction flow as state, and rebuilds from each response. A header of
 * clipped, shadowed shapes sits under a scrolling column. The column holds the card, the date and
 * time, and then either the total with the item table or a dot animation. The dots fade in only
 * when details are still absent after a five-second timer, and the smaller composables get plain
 * values, never the response itself.
 */
package app.transaction

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.utility.BackgroundShape2
import com.lorvaria.banksampah.utility.BackgroundShape3
import com.lorvaria.banksampah.utility.BackgroundShape4
import com.lorvaria.banksampah.utility.BackgroundShape5
import com.lorvaria.banksampah.utility.BackgroundShape6
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.delay

/**
 * Transaction screen composables: the root [TransactionSuccessScreen] screen, the
 * [HeaderBackground] shapes, the [LoadingDots] animation, the [SummaryRowItem] rows,
 * the [TotalPrice] text and the [CardTransaction] card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionSuccessScreen(navController: NavController) {
  // Helper.screenSize() supplies the raw dimensions, and the two values below swap them in
  // landscape. A reported 800 by 400 in landscape gives a screenWidth of 400 and a screenHeight of
  // 800.
  val screenSize = Helper.screenSize()
  val configuration = LocalConfiguration.current
  val screenWidth =
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
      screenSize.width
    else screenSize.height
  val screenHeight =
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
      screenSize.height
    else screenSize.width
  val scrollViewState = rememberScrollState()
  // enterAlwaysScrollBehavior hides the top bar while the column scrolls forward and brings it
  // back as soon as scrolling reverses. This works only because the Scaffold modifier passes its
  // nestedScrollConnection.
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

  // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same view model
  // and its flow survive recomposition and configuration changes.
  val viewModel = hiltViewModel<TransactionViewModel>()
  val transactionHistory =
    viewModel.lastTransaction.collectAsState() as State<TransactionResponse?>
  // This is null until the flow emits a response, and every null-safe access below relies on that.
  val transactionData = transactionHistory.value

  // This is null when the response, its data or totalItems is missing. Together with an empty
  // list, that selects the dots branch below.
  val summaryData =
    transactionData?.data?.totalItems?.details

  // rememberSaveable keeps the flag across configuration changes, so once the wait has passed, a
  // rotation keeps the dots visible instead of resetting the flag to false.
  val isLoading = rememberSaveable { mutableStateOf(false) }
  // Keyed on Unit, this runs once when the screen enters composition. If the screen leaves before
  // the 5000 ms delay ends, the effect is cancelled and the flag stays false.
  LaunchedEffect(Unit) {
    delay(5000)
    isLoading.value = true
  }

  // Keyed on Unit, so loadTransaction is called once per entry into composition and not on each
  // recomposition that new state triggers.
  DisposableEffect(Unit) {
    viewModel.loadTransaction()
    onDispose { }
  }

  // Sends the system back gesture through the same navigateUp call as the toolbar arrow.
  BackHandler {
    navController.navigateUp()
  }
  // The title shows an empty string until a response with a message arrives.
  Scaffold(
    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      TopAppBar(
        title = { Text(text = transactionData?.message.orEmpty()) },
        navigationIcon = {
          IconButton(onClick = { navController.navigateUp() }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
          }
        },
        scrollBehavior = scrollBehavior,
      )
    },
  ) { innerPadding ->
    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding),
    ) {
      // Header background with shapes
      HeaderBackground(screenWidth, screenHeight, screenSize)

      // This is declared after HeaderBackground inside the Box, so it draws over the shapes. Its
      // verticalScroll feeds the nested scroll connection that moves the top bar.
      Column(
        modifier =
          Modifier
            .fillMaxSize()
            .verticalScroll(scrollViewState),
      ) {
        // The card appears for any response, including one without details. The customer's name
        // becomes its title and the category its text.
        if (transactionData != null) {
          CardTransaction(transactionData.data?.atasNama.orEmpty(), transactionData.data?.kategori.orEmpty())
          TransactionDateTime(transactionData)
        }

        // Rows are shown only once details are available
        if (summaryData.isNullOrEmpty()) {
          // Centres the dots across the width. Because isLoading starts false, nothing shows here
          // for the first five seconds.
          Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
          ) {
            LoadingDots(visible = isLoading.value)
          }
        } else {
          // If totalHarga is missing, the total shows as zero even while detail rows exist.
          TotalPrice(transactionData?.data?.totalHarga ?: 0)
          ItemTableContent(screenSize, summaryData)
        }
      }
    }
  }
}

/**
 * Each size is a screen value divided by a constant and read as dp, so a screenWidth of 360 makes
 * the large top-end shape 120 dp wide. Every shape applies shadow before clip so the shadow
 * follows the outline. Each then paints primaryContainer with translucent white on top: alpha 0.75
 * gives a pale fill, while 0.1 keeps the container colour strong.
 */
@Composable
fun HeaderBackground(
  screenWidth: Int,
  screenHeight: Int,
  screenSize: Helper.ScreenSize,
) {
  Box(
    modifier = Modifier.fillMaxSize()
  ) {
    // Groups shape 3 and shape 6 in the top-end corner. Shape 6 aligns to this group's bottom
    // start, and its padding moves it in by 5 percent of screenWidth and up by a twelfth of
    // screenHeight.
    Box(
      modifier = Modifier.align(Alignment.TopEnd)
    ) {
      // Shape 3 - Large background shape
      Box(
        modifier = Modifier
          .size((screenWidth / 3f).dp, (screenSize.height / 3f).dp)
          .shadow(32.dp, BackgroundShape3())
          .clip(BackgroundShape3())
          .background(MaterialTheme.colorScheme.primaryContainer)
          .background(Color.White.copy(alpha = 0.75f))
      )

      // Shape 6 - Small accent at the bottom start of the top-end group
      Box(
        modifier = Modifier
          .padding(start = (0.05f * screenWidth).dp, bottom = (screenHeight / 12f).dp)
          .width(42.dp)
          .height(36.dp)
          .shadow(12.dp, BackgroundShape6())
          .clip(BackgroundShape6())
          .background(MaterialTheme.colorScheme.primaryContainer)
          .background(Color.White.copy(alpha = 0.1f))
          .align(Alignment.BottomStart)
      )
    }

    // Shape 2 - Small wavy accent
    Box(
      modifier = Modifier
        .width((screenWidth / 3f).dp)
        .height((screenHeight / 5f).dp)
        .shadow(16.dp, BackgroundShape2())
        .clip(BackgroundShape2())
        .background(MaterialTheme.colorScheme.primaryContainer)
        .background(Color.White.copy(alpha = 0.1f))
    )

    // In shape 4, size comes after the bottom padding, so a third of the screen height is added
    // below the square. Under CenterStart alignment, that pushes the square upward. The circle
    // sits an eighth of screenWidth in from the start.
    Box(
      modifier = Modifier.align(Alignment.CenterStart)
    ) {
      // Shape 4
      Box(
        modifier = Modifier
          .padding(bottom = (screenSize.height / 3f).dp)
          .shadow(32.dp, BackgroundShape4())
          .clip(BackgroundShape4())
          .background(MaterialTheme.colorScheme.primaryContainer)
          .background(Color.White.copy(alpha = 0.75f))
          .size((screenWidth / 2f).dp)
      )

      // Circle accent
      Box(
        modifier = Modifier
          .padding(start = (screenWidth / 8f).dp, top = (screenHeight / 100f).dp)
          .shadow(12.dp, CircleShape)
          .clip(CircleShape)
          .background(MaterialTheme.colorScheme.primaryContainer)
          .background(Color.White.copy(alpha = 0.1f))
          .size(36.dp)
      )
    }

    // Shape 5 - Center end accent
    Box(
      modifier = Modifier
        .padding(bottom = (screenSize.height / 3f).dp)
        .shadow(12.dp, BackgroundShape5())
        .clip(BackgroundShape5())
        .background(MaterialTheme.colorScheme.primaryContainer)
        .background(Color.White.copy(alpha = 0.1f))
        .size((screenWidth / 2f).dp)
        .align(Alignment.CenterEnd)
    )
  }
}

/**
 * Six AnimatedVisibility wrappers share one visible flag but start at delays of 50, 250, 450, 650,
 * 850 and 1000 ms, each with a 300 ms fade. The dots therefore appear one after another, and the
 * last is fully shown at 1300 ms. The first wrapper's 100 dp size sets the Box's footprint, and
 * the others are aligned and offset against it. When visible turns false, they leave with the
 * default exit transition.
 */
@Composable
fun LoadingDots(
  visible: Boolean,
) {
  Box {
    AnimatedVisibility(
      visible = visible,
      enter = fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 50)),
      modifier = Modifier
        .size(100.dp),
    ) {
      // Dot 1 - First loading dot
      Dot()
    }
    // The 16 dp offsets push this dot up and out past the top-end corner of the Box.
    AnimatedVisibility(
      visible = visible,
      enter =
        fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 250)),
      modifier =
        Modifier
          .size(48.dp)
          .offset(16.dp, (-16).dp)
          .align(Alignment.TopEnd),
    ) {
      Dot()
    }
    AnimatedVisibility(
      visible = visible,
      enter =
        fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 450)),
      modifier =
        Modifier
          .size(16.dp)
          .offset((-8).dp, 0.dp),
    ) {
      Dot()
    }
    AnimatedVisibility(
      visible = visible,
      enter =
        fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 650)),
      modifier = Modifier
        .offset(24.dp, (-8).dp)
        .align(Alignment.BottomEnd)
        .size(16.dp),
    ) {
      Dot()
    }
    AnimatedVisibility(
      visible = visible,
      enter =
        fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 850)),
      modifier = Modifier
        .offset(16.dp, 8.dp)
        .align(Alignment.BottomEnd)
        .size(16.dp),
    ) {
      Dot()
    }
    // With no size modifier, this dot takes whatever size Dot lays out.
    AnimatedVisibility(
      visible = visible,
      enter =
        fadeIn(initialAlpha = 0f, animationSpec = tween(300, delayMillis = 1_000)),
      modifier = Modifier
        .offset((-24).dp, 8.dp)
        .align(Alignment.BottomStart),
    ) {
      Dot()
    }
  }
}

/**
 * Splits the width 30/40/30 between label, formatted value and type. The value is right-aligned
 * with an 8 dp gap before the type column. Labels may wrap to two lines, while the value and type
 * are cut to one line with an ellipsis.
 */
@Composable
fun SummaryRowItem(
  label: String,
  value: Int,
  type: String,
) {
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // LEFT SIDE LABEL
    Text(
      text = label,
      modifier = Modifier.weight(0.3f),
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )

    // VALUE
    Row(
      modifier = Modifier
        .weight(0.4f)
        .padding(end = 8.dp),
      horizontalArrangement = Arrangement.End,
    ) {
      Text(
        text = Helper.formatToRupiah(value),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }

    // RIGHT SIDE TYPE
    Row(
      modifier = Modifier.weight(0.3f),
      horizontalArrangement = Arrangement.Center,
    ) {
      Text(
        text = type,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
  }
  // This is emitted after the Row rather than inside it, so the parent layout gets a full-width
  // line under every row, including the last.
  Divider()
}

/**
 * Formats through the same Helper.formatToRupiah as the row values, so the total and the rows
 * share one format. The padding adds 8 dp around the text on every side.
 */
@Composable
fun TotalPrice(
  total: Int,
) {
  Text(
    text = Helper.formatToRupiah(total),
    modifier = Modifier.padding(8.dp),
    color = Color(0xFF579977),
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
  )
}

/**
 * The padding is applied outside the Surface, so the card is inset 32 dp on both sides and its 8
 * dp shadow falls inside that gap. Both texts use default styling and can be empty strings.
 */
@Composable
fun CardTransaction(
  title: String,
  description: String,
) {
  Surface(
    modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 12.dp),
    shape = RoundedCornerShape(8.dp),
    shadowElevation = 8.dp,
  ) {
    Column(modifier = Modifier.padding(12.dp)) {
      Text(text = title)
      Text(text = description)
    }
  }
}

/**
 * Source form of the compiled date/time column (AppLambdaDispatcher's last variant): the deposit's
 * date over its time. A null response or null data shows empty strings instead of failing.
 */
@Composable
fun TransactionDateTime(response: TransactionResponse?) {
  // Centres both lines. The date at 0.6 alpha and the time at 0.4 make the time the fainter of the
  // two, and setting lineHeight equal to fontSize keeps the lines close together.
  Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
      text = response?.data?.tanggalTransaksi ?: "",
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      lineHeight = 16.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
    Text(
      text = response?.data?.waktuTransaksi ?: "",
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
      lineHeight = 16.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
