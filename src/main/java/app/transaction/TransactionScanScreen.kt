/*
 * Turns a scanned QR code into a customer record and lets the operator go on to record a deposit
 * for that customer. On entry the screen asks for the camera permission. Once the permission is
 * granted, a CameraX preview and an image-analysis use case are bound to the current lifecycle
 * owner, and the analyzer passes each decoded text to a parse job in the view model's scope. The
 * view model's scannedUser flow, collected as state, works with the saveable showResult flag.
 * Together they decide whether the analyzer still accepts codes and whether the customer sheet is
 * shown. Dismissing the sheet launches a clear job and resets both flags. The sheet's button opens
 * TRANSACTION_ADD and removes this screen from the back stack.
 */
package app.transaction

import android.Manifest
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.dashedBorder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * TRANSACTION_SCAN, written from the compiled QrScannerContent (the body), SwitchLambda mode 6 (the
 * camera view: CameraX preview and image analysis with QrCodeAnalyzer), TransactionScreenCallbacks
 * kind 3 (a decoded text is parsed once, by ScannedUserParseJob) and RequestCameraPermissionJob.
 * The camera permission is asked as the screen opens; without it a rationale and a button to ask
 * again show. A parsed customer shows in a sheet, from which the deposit goes on to TRANSACTION_ADD.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionScanScreen(navController: NavController) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read only to size the dashed scanning frame further down.
    val screenSize = Helper.screenSize()
    val viewModel = hiltViewModel<TransactionViewModel>()
    // The analyzer callback and the sheet condition both read this State object's value when they
    // run. So the analyzer, created once inside the AndroidView factory, still sees the latest
    // parsed customer rather than the value from when the factory ran.
    val scannedUser = viewModel.scannedUser.collectAsState() as State<ScannedUser?>
    // Remembered so that getInstance is called once per composition rather than on every
    // recomposition. The future is resolved with get() inside the view factory.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Saveable, so a granted permission survives a configuration change. It starts false, so the
    // rationale shows until the launcher reports a grant.
    val permissionGranted = rememberSaveable { mutableStateOf(false) }
    // Set with showResult once a code is read; both are cleared when the sheet is dismissed.
    val transactionState = rememberSaveable { mutableStateOf(false) }
    // Blocks further codes, once one parses into a customer, until the sheet is dismissed, and shows the sheet.
    val showResult = rememberSaveable { mutableStateOf(false) }
    // In this file, this callback is the only place that changes permissionGranted. A denial sets
    // it back to false, which shows the rationale again.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted.value = granted
    }
    // Keyed on Unit, so the job runs once when the screen enters composition and not on later
    // recompositions. It receives the launcher whose result feeds permissionGranted.
    LaunchedEffect(Unit, RequestCameraPermissionJob(permissionLauncher, null) as suspend CoroutineScope.() -> Unit)

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.qr_trash_transaction), color = Color.White, textAlign = TextAlign.Center)
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back))
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // If permission becomes false again, the camera view leaves composition and the
            // rationale branch replaces it.
            if (permissionGranted.value) {
                // The factory runs when the AndroidView is first created. The preview, the
                // analyzer and the camera binding are therefore set up once per entry into this
                // branch, not on every recomposition.
                AndroidView(
                    factory = { viewContext ->
                        val previewView = PreviewView(viewContext)
                        val preview = Preview.Builder().build()
                        val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                        // Preview frames are routed to the view this factory returns.
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                        val analysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                        // Codes are handled until one parses into a customer, then none until the sheet is dismissed.
                        val analyzer = QrCodeAnalyzer { text: String ->
                            if (!showResult.value || scannedUser.value == null) {
                                // This branch is reached while no sheet is up or no customer has
                                // been parsed yet. For example, the first read sets showResult to
                                // true, but later frames still launch parse jobs while scannedUser
                                // is null, and they stop once it turns non-null. The job runs in
                                // viewModelScope, so it is not cancelled when this composable
                                // leaves.
                                launchJob(viewModel.viewModelScope, ScannedUserParseJob(viewModel, text, null))
                                // Both flags are set as soon as the job is launched, before
                                // parsing finishes. The sheet still waits for scannedUser to
                                // become non-null.
                                showResult.value = true
                                transactionState.value = true
                            }
                        }
                        analysis.setAnalyzer(ContextCompat.getMainExecutor(viewContext), analyzer)
                        // A failed provider lookup or bind is logged, and the preview view is still
                        // returned.
                        try {
                            // The preview and the analysis are bound in one call to the back
                            // camera. Because they are bound to lifecycleOwner, the camera starts
                            // and stops with that owner's lifecycle.
                            cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, selector, preview, analysis)
                        } catch (e: Exception) {
                            // If the exception carries no message, this logs the text "null".
                            Log.e("QrScanner", e.message.toString())
                            e.printStackTrace()
                        }
                        previewView
                    },
                    modifier = Modifier.fillMaxSize()
                )
                // This overlay is drawn above the camera preview and fills the whole box, cropped
                // to fit.
                Image(
                    painter = painterResource(R.drawable.bg_qr_code),
                    contentDescription = stringResource(R.string.qr_trash_transaction),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The top padding equals the scaffold's top inset, so the icon sits just under the
                // app bar.
                Icon(
                    painter = painterResource(R.drawable.ic_qr_code_scanner),
                    contentDescription = stringResource(R.string.qr_trash_transaction),
                    modifier = Modifier
                        .padding(paddingValues.calculateTopPadding())
                        .size(100.dp)
                        .align(Alignment.TopCenter),
                    tint = Color.White
                )
                // The frame's side follows the screen height, e.g. 1000 gives 385.
                Box(
                    modifier = Modifier
                        .size((screenSize.height * 0.385).dp)
                        .align(Alignment.Center)
                        .dashedBorder(
                            MaterialTheme.colorScheme.primaryContainer,
                            RoundedCornerShape(16.dp),
                            2.dp,
                            8.dp,
                            8.dp
                        )
                ) {
                    // A small label pinned to the frame's top-left corner.
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(16.dp))
                            .align(Alignment.TopStart)
                    ) {
                        Text(stringResource(R.string.scanning), modifier = Modifier.padding(8.dp), fontSize = 12.sp)
                    }
                }
            } else {
                // Shown whenever the permission is not granted, including before the first
                // launcher result arrives.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(28.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.rationale_permission_message, stringResource(R.string.camera_permission)),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // Asks for the camera permission again. The launcher callback above stores the
                    // answer.
                    Button(onClick = { permissionLauncher.launch(Manifest.permission.CAMERA) }) {
                        Text(stringResource(R.string.launch_camera))
                    }
                }
            }
        }
        // The sheet needs both a read code and a parsed customer.
        if (showResult.value && scannedUser.value != null) {
            // Dismissal launches the clear job first and then resets both flags, which makes the
            // analyzer accept codes again.
            ModalBottomSheet(onDismissRequest = {
                launchJob(viewModel.viewModelScope, ClearScanJob(viewModel, null))
                showResult.value = false
                transactionState.value = false
            }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Missing name or category fields are shown as empty text.
                    UserInfoCard(scannedUser.value?.atasNama ?: "", scannedUser.value?.kategori ?: "")
                    Button(onClick = {
                        navController.navigate("TRANSACTION_ADD") {
                            // Inclusive, so the scan screen itself is removed from the back stack.
                            // Going back from TRANSACTION_ADD then skips this screen.
                            popUpTo("TRANSACTION_SCAN") { inclusive = true }
                        }
                    }) {
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so locale-specific letter rules do not change the label.
                        Text(
                            stringResource(R.string.next_transaction).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(6.dp)
                        )
                    }
                }
            }
        }
    }
}
