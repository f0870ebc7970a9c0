/*
 * Shows one user's profile as a Compose form and sends edits back through ProfileViewModel. Data
 * comes in through flows collected on each composition: AccountViewModel supplies the token and
 * user id, and ProfileViewModel supplies the stored profile, the picked upload file, the four
 * region lists and the save result. The form fields are rememberSaveable states keyed on the
 * stored profile, so a fresh profile refills them. The floating button first unlocks editing, then
 * runs updateValidationErrors and the save action, and the when over saveState turns the reply
 * into a loading or result dialog. Region fields cascade from province to village, each selection
 * loading the next list through the view model, while location and photo input go through
 * activity-result launchers and helpers such as checkLocationSettings2 and copyToCache.
 */
package app.profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.ui.FieldInputHandler
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.CityResponseItem
import com.lorvaria.banksampah.data.api.response.DistrictResponseItem
import com.lorvaria.banksampah.data.api.response.ProvinceResponseItem
import com.lorvaria.banksampah.data.api.response.SubDistrictResponseItem
import com.lorvaria.banksampah.data.api.response.UpdateProfileResponse
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.AutoCompleteTextField
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import com.lorvaria.banksampah.utility.ZoomableImageView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.CameraLaunchAction

/**
 * The profile screen (route PROFILE), written from its parts: the stored profile (refreshed from
 * the API) in a form that the Edit button unlocks; Save checks the fields, asks for confirmation
 * (SaveProfileAction) and sends the multipart update, whose result shows in a dialog; Cancel asks
 * whether to discard and restores the stored values (ProfileEditorContent). The photo comes from
 * the camera or the gallery, the birth date from a date picker, the coordinate from the fused
 * location provider, and the region fields pick province, city, district and village from lists
 * loaded level by level.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ProfileScreen(
    paddingValues: PaddingValues,
    navController: NavHostController,
    showSystemBars: Boolean,
) {
    // One Context serves the permission checks, the image requests, the cache copy for gallery
    // picks and the location settings check.
    val context = LocalContext.current
    // Both view models come from hiltViewModel, so they are scoped to the current back-stack entry
    // and keep their flows' values across recomposition and configuration changes.
    val viewModel: ProfileViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    // Each flow is read through collectAsState().value on every composition and cast to its
    // expected type; a null token or id means the account values are not there yet, which the
    // effects below test for.
    val token = accountViewModel.userFlow.collectAsState().value as String?
    val userId = accountViewModel.emailFlow.collectAsState().value as String?
    val userProfile = viewModel.photoFlow.collectAsState().value as UserProfile?
    val uploadFile = viewModel.uploadFlow.collectAsState().value as File?
    val saveState = viewModel.saveState.collectAsState().value

    // The ids SaveProfileAction reads when it sends: the user id (path) and the bearer token.
    val loginState = remember { mutableStateOf<String?>(null) }
    // Remembered holders give SaveProfileAction the same MutableState objects on every
    // composition, so it reads whatever ids they hold when it runs, not those of the composition
    // that built it.
    val bearerTokenState = remember { mutableStateOf<String?>(null) }
    // SideEffect runs after each composition that is applied, so the holders are refreshed from
    // the newest collected ids before any click can read them.
    SideEffect {
        loginState.value = userId
        bearerTokenState.value = token
    }

    // Refresh the stored profile from the API once both ids are known.
    LaunchedEffect(token, userId) {
        // Keyed on both ids, the effect restarts whenever either changes and does nothing until
        // both are non-null; a token that arrives before the id gives one empty run and then a
        // fetch once the id comes.
        if (token != null && userId != null) fetchProfile(token, viewModel, userId, context)
    }

    // The photo URL is built once per request flag (PhotoUrlJob), which also loads the provinces.
    val photoRequested = rememberSaveable { mutableStateOf(false) }
    // photoId is plain remember and is refilled from userId on each run, while photoUrl is
    // rememberSaveable, so a built URL survives a configuration change.
    val photoId = remember { mutableStateOf<String?>(null) }
    val photoUrl = rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on userId and the request flag: the save-success dialog sets photoRequested back to
    // false, which restarts this effect if the flag was true, so the URL is built again.
    LaunchedEffect(userId, photoRequested.value) {
        photoId.value = userId
        // runJob executes the job inside this effect's coroutine, so the job is cancelled when the
        // keys change or the screen leaves composition.
        if (userId != null) runJob(PhotoUrlJob(viewModel, photoRequested, photoId, photoUrl, null))
    }

    // Form fields, (re)filled from the stored profile, and their error flags.
    val typeText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.type ?: "") }
    // Each field's rememberSaveable is keyed on userProfile, so a new profile object, for instance
    // one stored after fetchProfile, recreates every field from it and drops unsaved typing; a
    // null profile gives empty strings.
    val placeNameText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.placeName ?: "") }
    val nameText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.name ?: "") }
    val nikText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.nik ?: "") }
    val birthPlaceText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.birthPlace ?: "") }
    val birthDateText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.birthDate ?: "") }
    val genderText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.gender ?: "") }
    val educationText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.education ?: "") }
    val religionText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.religion ?: "") }
    val provinceText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.province ?: "") }
    val cityText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.city ?: "") }
    val districtText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.district ?: "") }
    val subDistrictText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.subDistrict ?: "") }
    val addressText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.address ?: "") }
    val coordinateText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.coordinate ?: "") }
    val emailText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.email ?: "") }
    val phoneText = rememberSaveable(userProfile) { mutableStateOf(userProfile?.phoneNumber ?: "") }
    // The error flags take no key, so they keep their value when the profile reloads; only typing,
    // the save check and cancelAction change them. The first six are built by StateFlowFactory and
    // cast to MutableState<Boolean>.
    val typeFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_A.createState() as MutableState<Boolean> }
    val placeNameFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_B.createState() as MutableState<Boolean> }
    val nameFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_C.createState() as MutableState<Boolean> }
    val nikFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_D.createState() as MutableState<Boolean> }
    val birthPlaceFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_E.createState() as MutableState<Boolean> }
    val birthDateFlag = rememberSaveable { StateFlowFactory.FALSE_STATE_F.createState() as MutableState<Boolean> }
    val educationFlag = rememberSaveable { mutableStateOf(false) }
    val religionFlag = rememberSaveable { mutableStateOf(false) }
    val provinceFlag = rememberSaveable { mutableStateOf(false) }
    val cityFlag = rememberSaveable { mutableStateOf(false) }
    val districtFlag = rememberSaveable { mutableStateOf(false) }
    val subDistrictFlag = rememberSaveable { mutableStateOf(false) }
    val addressFlag = rememberSaveable { mutableStateOf(false) }
    val addressFlagExtra = rememberSaveable { mutableStateOf(false) }
    val coordinateFlag = rememberSaveable { mutableStateOf(false) }
    val emailFlag = rememberSaveable { mutableStateOf(false) }
    val phoneFlag = rememberSaveable { mutableStateOf(false) }
    // Recomputed on each composition from the flags' current values, so a flag set by typing or by
    // updateValidationErrors changes it on the next composition; one true flag among the fifteen
    // listed is enough.
    val hasErrors = listOf(
        typeFlag, placeNameFlag, nameFlag, nikFlag, birthPlaceFlag, birthDateFlag, educationFlag, religionFlag,
        provinceFlag, cityFlag, districtFlag, subDistrictFlag, addressFlag, emailFlag, phoneFlag,
    ).any { it.value }

    // Screen flags: edit mode, the save confirmation, the complete-form notice, the discard
    // dialog, the photo sheet and the date picker.
    val editingToggle = rememberSaveable { mutableStateOf(false) }
    // saveFlag turns on at the first Save press and keeps the inline notice visible while
    // hasErrors holds; cancel and the success dialog turn it off.
    val saveFlag = rememberSaveable { mutableStateOf(false) }
    // openAlertDialog shows the save confirmation; isUpdateProfileSuccess drives the info dialog
    // further down, whose OK also closes the confirmation.
    val openAlertDialog = rememberSaveable { mutableStateOf(false) }
    val isUpdateProfileSuccess = rememberSaveable { mutableStateOf(false) }
    // dialogVisible shows the discard dialog. The back press in edit mode and the cancel icon open
    // it, and every save press closes it.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    val showImageSheet = rememberSaveable { mutableStateOf(false) }
    // dialogState holds which Helper.DialogState is showing; the date picker below is shown only
    // while it equals DATE_PICKER.
    val dialogState = rememberSaveable { DialogStateFactory.DEFAULT_DIALOG.invoke() as MutableState<Helper.DialogState> }

    // Region lists: the API items of each level and their capitalised names.
    val provinceResponses = remember { mutableStateOf<List<ProvinceResponseItem>>(emptyList()) }
    // These lists use remember, not rememberSaveable: after a configuration change they start
    // empty until the effects below run again on the results the view model still holds.
    val provincesData = remember { mutableStateOf<List<String>>(emptyList()) }
    val cityResponses = remember { mutableStateOf<List<CityResponseItem>>(emptyList()) }
    val cityOptions = remember { mutableStateOf<List<String>>(emptyList()) }
    val districtResponses = remember { mutableStateOf<List<DistrictResponseItem>>(emptyList()) }
    val districtOptions = remember { mutableStateOf<List<String>>(emptyList()) }
    val subDistrictOptions = remember { mutableStateOf<List<String>>(emptyList()) }
    // A null result means that level was never requested; requestStateOf maps it to NONE for the
    // field's indicator.
    val provinceResult = viewModel.provinceFlow.collectAsState().value as ApiResult<*>?
    val cityResult = viewModel.cityFlow.collectAsState().value as ApiResult<*>?
    val districtResult = viewModel.districtFlow.collectAsState().value as ApiResult<*>?
    val villageResult = viewModel.villageFlow.collectAsState().value as ApiResult<*>?
    LaunchedEffect(provinceResult, userProfile?.province) {
        // Only Success refreshes the lists; Loading and Error leave the previous items and names
        // in place while the field shows the state.
        if (provinceResult is ApiResult.Success<*>) {
            // The unchecked cast trusts the flow to hold ProvinceResponseItem lists; the items are
            // kept so that a chosen name can be mapped back to its id.
            provinceResponses.value = provinceResult.data as List<ProvinceResponseItem>
            // Names go through Helper.getCapitalizeEachWord, as the typed text does in the
            // handlers, so a selection can be matched against this list by plain equality.
            provincesData.value = provinceResponses.value.map { Helper.getCapitalizeEachWord(it.nmProvinsi) }
            // The stored province (once both it and the list are there) loads its cities, or
            // clears them when it is not listed.
            RegionAutoSelector(viewModel, provincesData, provinceText, provinceResponses, 0).invoke()
        }
    }
    // Also keyed on the stored city, so a profile that arrives after the city list still triggers
    // the auto-selection; the province and district effects work the same way.
    LaunchedEffect(cityResult, userProfile?.city) {
        if (cityResult is ApiResult.Success<*>) {
            cityResponses.value = cityResult.data as List<CityResponseItem>
            cityOptions.value = cityResponses.value.map { Helper.getCapitalizeEachWord(it.nmKabkota) }
            // The same selector as for provinces, with level 1 here and level 2 for districts, so
            // each level's stored value can load the next one.
            RegionAutoSelector(viewModel, cityOptions, cityText, cityResponses, 1).invoke()
        }
    }
    LaunchedEffect(districtResult, userProfile?.district) {
        if (districtResult is ApiResult.Success<*>) {
            districtResponses.value = districtResult.data as List<DistrictResponseItem>
            districtOptions.value = districtResponses.value.map { Helper.getCapitalizeEachWord(it.nmKecamatan) }
            RegionAutoSelector(viewModel, districtOptions, districtText, districtResponses, 2).invoke()
        }
    }
    // Villages end the cascade: the effect is keyed only on their result, has no selector, and
    // keeps only the names, as suggestions for the sub-district field.
    LaunchedEffect(villageResult) {
        if (villageResult is ApiResult.Success<*>) {
            // The village items themselves are not stored, since no lower level needs their ids.
            subDistrictOptions.value = (villageResult.data as List<SubDistrictResponseItem>).map { Helper.getCapitalizeEachWord(it.nmDesa) }
        }
    }

    // Location: the permission, the GPS flag, the position and its request state.
    val locationGranted = remember { mutableStateOf(isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) }
    val gpsEnabled = remember { mutableStateOf(false) }
    val latLong = remember { mutableStateOf(Helper.LatLongLocation()) }
    // locationState feeds the coordinate field's indicator; checkLocationSettings2 sets it to
    // ERROR when the settings check fails and cannot be resolved.
    val locationState = remember { mutableStateOf(Helper.ApiRequestState.NONE) }
    // The callback receives locationGranted, so a grant flips the flag and wakes the effect below.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(context, locationGranted),
    )
    // Once the permission is granted, the settings are checked and the position fetched.
    LaunchedEffect(locationGranted.value) {
        // Keyed only on the grant, so this runs when the grant changes and fetches only while
        // editing; a grant already present at the start runs it once with editing off, which does
        // nothing.
        if (locationGranted.value && editingToggle.value) {
            runJob(LocationFetchJob(context, locationPermissionLauncher, locationGranted, gpsEnabled, latLong, locationState, null))
        }
    }
    // Runs on every new position, including the first, empty one, so a missing position is checked
    // too.
    LaunchedEffect(latLong.value) {
        val location = latLong.value
        // Both parts must be present. They are joined with a comma and no space, so latitude -6.2
        // and longitude 106.8 become "-6.2,106.8".
        if (location.latitude != null && location.longitude != null) {
            coordinateText.value = "${location.latitude},${location.longitude}"
        }
        // The checker reads the text after the assignment above, so it sees a coordinate that was
        // just written; the two steps must stay in this order.
        LocationEmptyChecker(latLong, coordinateFlag).invoke(coordinateText.value)
    }

    // Photo: the camera permission, the file the camera writes, and the two launchers.
    val cameraGranted = remember { mutableStateOf(isPermissionGranted(context, Manifest.permission.CAMERA)) }
    // pendingPhoto and photoUri are handed to CameraLaunchAction; the camera callback reads
    // pendingPhoto back as the file to upload.
    val pendingPhoto = remember { mutableStateOf<File?>(null) }
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(context, cameraGranted, 0) as (Boolean) -> Unit,
    )
    // TakePicture reports whether an image was saved. On false, or with no pending file, nothing
    // is uploaded and the sheet stays open.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = pendingPhoto.value
        if (taken && file != null) {
            viewModel.uploadPhoto(file)
            showImageSheet.value = false
        }
    }
    // PickVisualMedia gives null when the user backs out. A picked URI is copied into the cache
    // first, because uploadPhoto takes a File.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            viewModel.uploadPhoto(copyToCache(context, uri))
            showImageSheet.value = false
        }
    }
    // This is set only by tapping the photo outside edit mode; the zoom view's close callback
    // clears it.
    val zoomPhoto = remember { mutableStateOf(false) }

    // Rebuilt on every composition from the current texts, so the action built below holds the
    // form as of the last composition. photo keeps the stored URL, and updatePhoto carries the
    // picked file, or null when there is none.
    val newProfileData = UserProfile(
        nameText.value, nikText.value, typeText.value, placeNameText.value, birthPlaceText.value,
        birthDateText.value, genderText.value, educationText.value, religionText.value, provinceText.value,
        cityText.value, districtText.value, subDistrictText.value, addressText.value, coordinateText.value,
        emailText.value, phoneText.value, photo = userProfile?.photo, updatePhoto = uploadFile,
    )
    // SaveProfileAction's first argument: with the confirmation open, a form that fails its checks
    // only raises the complete-form notice instead of sending.
    val saveAction = SaveProfileAction(
        hasErrors, newProfileData, viewModel, context, openAlertDialog, isUpdateProfileSuccess,
        remember(userProfile) { mutableStateOf(userProfile) }, loginState, bearerTokenState,
    )
    // Runs only from the discard dialog, which opens only in edit mode. Gender has no flag to
    // clear. uploadPhoto(null) drops a picked photo so the image falls back to photoUrl, and
    // flipping editingToggle from true leaves edit mode.
    val cancelAction = {
        // ProfileEditorContent: restore every field from the stored profile.
        typeText.value = userProfile?.type ?: ""
        typeFlag.value = false
        placeNameText.value = userProfile?.placeName ?: ""
        placeNameFlag.value = false
        nameText.value = userProfile?.name ?: ""
        nameFlag.value = false
        nikText.value = userProfile?.nik ?: ""
        nikFlag.value = false
        birthPlaceText.value = userProfile?.birthPlace ?: ""
        birthPlaceFlag.value = false
        birthDateText.value = userProfile?.birthDate ?: ""
        birthDateFlag.value = false
        genderText.value = userProfile?.gender ?: ""
        educationText.value = userProfile?.education ?: ""
        educationFlag.value = false
        religionText.value = userProfile?.religion ?: ""
        religionFlag.value = false
        provinceText.value = userProfile?.province ?: ""
        provinceFlag.value = false
        cityText.value = userProfile?.city ?: ""
        cityFlag.value = false
        districtText.value = userProfile?.district ?: ""
        districtFlag.value = false
        subDistrictText.value = userProfile?.subDistrict ?: ""
        subDistrictFlag.value = false
        addressText.value = userProfile?.address ?: ""
        addressFlag.value = false
        addressFlagExtra.value = false
        coordinateText.value = userProfile?.coordinate ?: ""
        coordinateFlag.value = false
        emailText.value = userProfile?.email ?: ""
        emailFlag.value = false
        phoneText.value = userProfile?.phoneNumber ?: ""
        phoneFlag.value = false
        viewModel.uploadPhoto(null)
        editingToggle.value = !editingToggle.value
        saveFlag.value = false
    }

    // Enabled only in edit mode; there, back opens the discard dialog instead of leaving, and
    // otherwise back navigates as usual.
    BackHandler(enabled = editingToggle.value) { dialogVisible.value = true }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    if (!editingToggle.value) {
                        // The first press only unlocks the form; saving needs a second press.
                        editingToggle.value = true
                    } else {
                        // EditsComposable: check every field, then ask for confirmation.
                        updateValidationErrors(
                            typeText, typeFlag, nameText, nameFlag, nikText, nikFlag, birthPlaceText, birthPlaceFlag,
                            birthDateText, birthDateFlag, educationText, educationFlag, religionText, religionFlag,
                            provinceText, provinceFlag, cityText, cityFlag, districtText, districtFlag,
                            subDistrictText, subDistrictFlag, addressText, addressFlag, placeNameText, placeNameFlag,
                            emailText, emailFlag, phoneText, phoneFlag
                        )
                        // The checks run before these flags change, so the inline notice can
                        // appear on this same press; dialogVisible is closed in case a discard
                        // dialog was open.
                        saveFlag.value = true
                        dialogVisible.value = false
                        // This same saveAction object is also the confirmation's Yes button, so
                        // both presses go through one action built from this composition's form
                        // and hasErrors.
                        saveAction()
                    }
                },
                containerColor = MaterialTheme.colorScheme.primaryContainer,
            ) {
                // AnimatedContent animates between the two icons whenever editingToggle flips.
                AnimatedContent(targetState = editingToggle.value, label = "Edit Save Icon") { editing ->
                    if (editing) {
                        Icon(Icons.Default.Save, contentDescription = stringResource(R.string.save))
                    } else {
                        Icon(Icons.Default.Edit, contentDescription = stringResource(R.string.edit))
                    }
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 96.dp + paddingValues.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The root top bar shows the app's name on PROFILE; in edit mode a cancel button sits
            // above the photo.
            if (editingToggle.value) {
                // Opens the same discard dialog as the back press.
                IconButton(onClick = { dialogVisible.value = true }, modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Default.Cancel, contentDescription = stringResource(R.string.cancel))
                }
            }
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // uploadFile wins over photoUrl, so a just-picked photo shows before it is saved;
                // with neither, the image falls back to the avatar drawable.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(uploadFile ?: photoUrl.value).build(),
                    contentDescription = stringResource(R.string.avatar),
                    placeholder = painterResource(R.drawable.avatar),
                    error = painterResource(R.drawable.avatar),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(CircleShape)
                        .clickable { if (!editingToggle.value) zoomPhoto.value = true },
                )
                // The camera badge exists only in edit mode, just as tapping the photo zooms only
                // outside it.
                if (editingToggle.value) {
                    FilledIconButton(
                        onClick = { showImageSheet.value = true },
                        modifier = Modifier.align(Alignment.BottomEnd),
                    ) {
                        Icon(painterResource(R.drawable.ic_camera), contentDescription = "profile picture")
                    }
                }
            }
            // A save press must come first, so errors from typing alone colour the fields without
            // showing this message.
            if (saveFlag.value && hasErrors) {
                Text(
                    text = stringResource(R.string.complete_form_message),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // Read once and shared by all the fields, so they enable and disable together.
            val editing = editingToggle.value
            // Typed fields go through FieldInputHandler with their own text and flag, so each
            // input can update the error flag along with the text.
            CustomTextField(
                label = stringResource(R.string.type), placeHolder = stringResource(R.string.type),
                value = typeText.value, onValueChange = FieldInputHandler(typeText, typeFlag, 6),
                isError = typeFlag.value, isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.place_name), placeHolder = stringResource(R.string.place_name),
                value = placeNameText.value, onValueChange = FieldInputHandler(placeNameText, placeNameFlag, 9),
                isError = placeNameFlag.value, isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.management_name), placeHolder = stringResource(R.string.full_name),
                value = nameText.value, onValueChange = FieldInputHandler(nameText, nameFlag, 5),
                isError = nameFlag.value, isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.nik), placeHolder = stringResource(R.string.nik),
                value = nikText.value, onValueChange = FieldInputHandler(nikText, nikFlag, 10),
                isError = nikFlag.value, hint = stringResource(R.string.nik_hint), isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.birth_place), placeHolder = stringResource(R.string.birth_place),
                value = birthPlaceText.value, onValueChange = FieldInputHandler(birthPlaceText, birthPlaceFlag, 11),
                isError = birthPlaceFlag.value, isEnabled = editing,
            )
            // The field itself is disabled so it takes no typing; the date comes only from the
            // picker, opened by the icon or a tap, and both openers receive editingToggle.
            CustomTextField(
                label = stringResource(R.string.birth_date), placeHolder = stringResource(R.string.choose_date),
                value = birthDateText.value, onValueChange = FieldInputHandler(birthDateText, birthDateFlag, 12),
                isError = birthDateFlag.value, isEnabled = false, icon = R.drawable.ic_calendar,
                onTrailingIconClick = DatePickerTrigger(editingToggle, dialogState),
                onClick = DatePickerOpener(editingToggle, dialogState),
            )
            // Gender is a plain setter with no flag, and the save check does not include it.
            CustomTextField(
                label = stringResource(R.string.gender), placeHolder = stringResource(R.string.gender),
                value = genderText.value, onValueChange = { genderText.value = it }, isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.education), placeHolder = stringResource(R.string.education),
                value = educationText.value, onValueChange = FieldInputHandler(educationText, educationFlag, 13),
                isError = educationFlag.value, isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.religion), placeHolder = stringResource(R.string.religion),
                value = religionText.value, onValueChange = FieldInputHandler(religionText, religionFlag, 14),
                isError = religionFlag.value, isEnabled = editing,
            )
            // The province handler also gets the lower levels' texts and options, so a change of
            // province can reset city, district and village together.
            AutoCompleteTextField(
                label = stringResource(R.string.province), value = provinceText.value, isError = provinceFlag.value,
                onValueChange = ProvinceSelectionHandler(
                    viewModel, cityOptions, districtOptions, provinceText, cityText, districtText, subDistrictText,
                    provinceFlag, provincesData, provinceResponses,
                ),
                listData = provincesData.value, isEnabled = editing, apiRequestState = requestStateOf(provinceResult),
                onRefresh = { viewModel.viewModelScope.launch { resetSelection(viewModel) } },
            )
            AutoCompleteTextField(
                label = stringResource(R.string.city), value = cityText.value, isError = cityFlag.value,
                onValueChange = { city ->
                    // CityPickerLambda (case 1): a listed city loads its districts, any other
                    // name clears them.
                    cityText.value = Helper.getCapitalizeEachWord(city)
                    districtText.value = ""
                    subDistrictText.value = ""
                    cityFlag.value = cityText.value.trim().isBlank()
                    if (cityOptions.value.contains(cityText.value)) {
                        // Each API name is compared with the text in capitalised form; the first
                        // match wins, and a match whose idKabkota is null loads nothing.
                        cityResponses.value.firstOrNull { Helper.getCapitalizeEachWord(it.nmKabkota) == cityText.value }
                            ?.idKabkota?.let { idKabkota -> viewModel.viewModelScope.launch { applyCity(viewModel, idKabkota) } }
                    } else {
                        viewModel.viewModelScope.launch { runJob(EmitSuccessJobB(viewModel, null)) }
                    }
                },
                listData = cityOptions.value, isEnabled = editing, apiRequestState = requestStateOf(cityResult),
            )
            AutoCompleteTextField(
                label = stringResource(R.string.district), value = districtText.value, isError = districtFlag.value,
                onValueChange = { district ->
                    // DispatchLambda (case 3): a listed district loads its villages, any other
                    // name clears them.
                    districtText.value = Helper.getCapitalizeEachWord(district)
                    subDistrictText.value = ""
                    districtFlag.value = districtText.value.trim().isBlank()
                    if (districtOptions.value.contains(districtText.value)) {
                        // Same lookup as for the city; when no item matches, nothing is loaded and
                        // the old village list stays.
                        val item = districtResponses.value.firstOrNull { Helper.getCapitalizeEachWord(it.nmKecamatan) == districtText.value }
                        if (item != null) viewModel.viewModelScope.launch { refreshSubDistricts(viewModel, item.idKecamatan) }
                    } else {
                        viewModel.viewModelScope.launch { runJob(EmitSuccessJobC(viewModel, null)) }
                    }
                },
                listData = districtOptions.value, isEnabled = editing, apiRequestState = requestStateOf(districtResult),
            )
            // Villages are only suggestions: any text may be entered, and at save the only check
            // is that it is not blank.
            AutoCompleteTextField(
                label = stringResource(R.string.sub_district), value = subDistrictText.value, isError = subDistrictFlag.value,
                onValueChange = FieldInputHandler(subDistrictText, subDistrictFlag, 16),
                listData = subDistrictOptions.value, isEnabled = editing, apiRequestState = requestStateOf(villageResult),
            )
            CustomTextField(
                label = stringResource(R.string.address), placeHolder = stringResource(R.string.address),
                value = addressText.value, onValueChange = FieldInputHandler(addressText, addressFlag, 15),
                isError = addressFlag.value, isEnabled = editing,
            )
            // Rebuilt on each composition around the same remembered states, so the permission,
            // settings and fetch steps share them with the effects above.
            val locationAction = LocationUpdateAction(context, locationPermissionLauncher, locationGranted, gpsEnabled, latLong, locationState)
            // Disabled for typing; a tap or the icon starts the location action, but only in edit
            // mode, and its indicator follows locationState.
            CustomTextField(
                label = stringResource(R.string.coordinate), placeHolder = stringResource(R.string.get_location),
                value = coordinateText.value, onValueChange = LocationEmptyChecker(latLong, coordinateFlag) as (String) -> Unit,
                isEnabled = false, icon = R.drawable.ic_location, apiRequestState = locationState.value,
                onTrailingIconClick = { if (editing) locationAction() },
                onClick = { if (editing) locationAction() },
            )
            // Email and phone are judged at save by Helper's validators rather than by blankness.
            CustomTextField(
                label = stringResource(R.string.email), placeHolder = stringResource(R.string.input_your_email),
                value = emailText.value, onValueChange = FieldInputHandler(emailText, emailFlag, 7),
                isError = emailFlag.value, hint = stringResource(R.string.email_hint), isEnabled = editing,
            )
            CustomTextField(
                label = stringResource(R.string.phone_number), placeHolder = stringResource(R.string.phone_number),
                value = phoneText.value, onValueChange = FieldInputHandler(phoneText, phoneFlag, 8),
                isError = phoneFlag.value, hint = stringResource(R.string.phone_number_hint), isEnabled = editing,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    // Save confirmation: Yes goes through SaveProfileAction again (send and close).
    if (openAlertDialog.value) {
        // Dismissing or pressing No only closes the dialog; nothing is sent.
        AlertDialog(
            onDismissRequest = { openAlertDialog.value = false },
            title = { Text(stringResource(R.string.confirmation)) },
            text = { Text(stringResource(R.string.save_profile_message)) },
            confirmButton = { TextButton(onClick = saveAction) { Text(stringResource(R.string.yes)) } },
            dismissButton = { TextButton(onClick = { openAlertDialog.value = false }) { Text(stringResource(R.string.no)) } },
        )
    }
    // Complete-form notice (the form failed its checks while the confirmation was open).
    if (isUpdateProfileSuccess.value) {
        // OK closes this notice and the confirmation beneath it, so the user is back on the form
        // with its error flags shown.
        AlertDialog(
            onDismissRequest = { isUpdateProfileSuccess.value = false },
            icon = { Icon(Icons.Default.Info, stringResource(R.string.info), tint = MaterialTheme.colorScheme.primary) },
            title = { Text(stringResource(R.string.info), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
            text = { Text(stringResource(R.string.complete_form_message), textAlign = TextAlign.Center) },
            confirmButton = {
                TextButton(onClick = {
                    isUpdateProfileSuccess.value = false
                    openAlertDialog.value = false
                }) { Text(stringResource(R.string.ok)) }
            },
        )
    }
    // Discard changes: Yes restores the stored values and leaves edit mode.
    if (dialogVisible.value) {
        // Dismissing or pressing No keeps edit mode and every typed value.
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            icon = { Icon(Icons.Default.Info, stringResource(R.string.discard_changes), tint = MaterialTheme.colorScheme.primary) },
            title = { Text(stringResource(R.string.discard_changes), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
            text = { Text(stringResource(R.string.discard_changes_message), textAlign = TextAlign.Center) },
            confirmButton = {
                TextButton(onClick = {
                    dialogVisible.value = false
                    cancelAction()
                }) { Text(stringResource(R.string.yes)) }
            },
            dismissButton = { TextButton(onClick = { dialogVisible.value = false }) { Text(stringResource(R.string.no)) } },
        )
    }
    // Result of the save.
    when (saveState) {
        is ApiResult.Loading -> LoadingDialog()
        is ApiResult.Success<*> -> AlertDialog(
            onDismissRequest = { },
            title = { Text(stringResource(R.string.info)) },
            text = { Text((saveState.data as UpdateProfileResponse).message ?: stringResource(R.string.success_to_update_profile)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch { runJob(ResetApiStateJob(viewModel, null)) }
                    viewModel.uploadPhoto(null)
                    editingToggle.value = false
                    saveFlag.value = false
                    // A new photo URL (and so a fresh photo) for the updated profile.
                    photoRequested.value = false
                }) { Text(stringResource(R.string.ok)) }
            },
        )
        is ApiResult.Error -> AlertDialog(
            onDismissRequest = { },
            title = { Text(stringResource(R.string.failed_to_update_profile)) },
            text = { Text(saveState.exception.message ?: stringResource(R.string.failed_try_again)) },
            confirmButton = {
                TextButton(onClick = { viewModel.viewModelScope.launch { runJob(ResetApiStateJob(viewModel, null)) } }) {
                    // Closing after a failure only resets the save state, so edit mode, the fields
                    // and the picked photo stay for another try; the success OK above also drops
                    // the photo and leaves edit mode.
                    Text(stringResource(R.string.close))
                }
            },
        )
        else -> Unit
    }
    // Birth date picker.
    if (dialogState.value == Helper.DialogState.DATE_PICKER) {
        // Created inside the if, so the picker's state is dropped when it closes and a reopened
        // picker starts with no selection.
        val datePickerState = rememberDatePickerState()
        // OK stays disabled until a date is selected; its action receives the birth-date text and
        // the dialog state and is remembered against them.
        DatePickerDialog(
            onDismissRequest = DialogDismissAction(dialogState),
            confirmButton = {
                TextButton(
                    onClick = remember(datePickerState, birthDateText, dialogState) { DatePickerSelectAction(datePickerState, birthDateText, dialogState) },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = datePickerState.selectedDateMillis != null,
                ) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = remember(dialogState) { ResetDialogStateAction(dialogState) }) { Text(stringResource(R.string.cancel)) }
            },
        ) {
            // The headline shows the selected date, or today's date when none is chosen, in the
            // form that Helper.formattedDateToDDMMYYYY gives.
            DatePicker(
                state = datePickerState,
                modifier = Modifier.verticalScroll(rememberScrollState()),
                title = { Text(stringResource(R.string.birth_date), modifier = Modifier.padding(24.dp)) },
                headline = {
                    Text(
                        Helper.formattedDateToDDMMYYYY(Helper.convertMillisToDate(datePickerState.selectedDateMillis ?: System.currentTimeMillis())),
                        modifier = Modifier.padding(start = 24.dp),
                    )
                },
                showModeToggle = false,
            )
        }
    }
    // Photo source sheet (ImagePickerSheetContent): camera or gallery.
    if (showImageSheet.value) {
        // Dismissing the sheet keeps any photo already picked.
        ModalBottomSheet(onDismissRequest = { showImageSheet.value = false }) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(stringResource(R.string.choose_img_from), fontWeight = FontWeight.SemiBold)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    // One colour set for both source buttons.
                    val colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The action is handed the permission launcher, the camera launcher, the
                        // file and URI holders, and the grant flag that the launcher callbacks
                        // above read and write.
                        FilledIconButton(
                            onClick = CameraLaunchAction(
                                context, cameraPermissionLauncher, cameraLauncher, pendingPhoto, photoUri, cameraGranted, 1,
                            ),
                            colors = colors,
                        ) { Icon(painterResource(R.drawable.ic_camera), "camera") }
                        Text(stringResource(R.string.camera))
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The gallery button uses CameraPermissionRequest with the gallery
                        // launcher cast to ActivityResultLauncher<Any>; the picked URI arrives in
                        // galleryLauncher's callback above.
                        FilledIconButton(
                            onClick = CameraPermissionRequest(galleryLauncher as ActivityResultLauncher<Any>, 0),
                            colors = colors,
                        ) { Icon(painterResource(R.drawable.ic_photo_library), "camera") }
                        Text(stringResource(R.string.gallery))
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
    // The zoom view shows photoUrl, the saved photo, and its close callback clears the flag.
    if (zoomPhoto.value) {
        ZoomableImageView(context, photoUrl.value, stringResource(R.string.avatar)) { zoomPhoto.value = false }
    }
}

/** Sets the GPS-enabled flag (the setter of the screen's delegated state, called by the actions). */
fun setPhoneEnabled(state: MutableState<*>, enabled: Boolean) {
    // Takes a star-projected state and casts it, so callers holding MutableState<*> can set it;
    // the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Boolean>).value = enabled
}

/** Reads a permission flag held by the screen (LocationFetchJob reads the location grant). */
fun isCameraGranted(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * Checks the device's location settings for a high-accuracy request. When they allow it,
 * UserLocationLoader sets [gpsEnabled] and fetches the position into [latLong] ([apiState] shows
 * the request); when they can be fixed, the system dialog to turn location on is shown.
 */
fun checkLocationSettings2(
    context: Context,
    gpsEnabled: MutableState<Boolean>,
    latLong: MutableState<Helper.LatLongLocation>,
    apiState: MutableState<Helper.ApiRequestState>,
) {
    // High accuracy with a 10 000 ms interval; here the request serves only the settings check.
    val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
    // setAlwaysShow(true) asks Play services to show the enable-location dialog without a never
    // option.
    val settings = LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build()
    // The check is asynchronous, and its listeners run later, so the states may change after this
    // function has returned.
    LocationServices.getSettingsClient(context).checkLocationSettings(settings)
        .addOnSuccessListener(SuccessAdapter(1, UserLocationLoader(context, gpsEnabled, latLong, apiState)))
        .addOnFailureListener { exception ->
            val activity = context as? android.app.Activity
            // Resolution needs an Activity; as? gives null for any other context, and that case
            // counts as an error.
            if (exception is ResolvableApiException && activity != null) {
                // Request code 1. The outcome goes to the Activity's own result handling, and
                // nothing here waits for it.
                exception.startResolutionForResult(activity, 1)
            } else {
                // Any other failure marks the request as ERROR for the coordinate field's
                // indicator.
                apiState.value = Helper.ApiRequestState.ERROR
            }
        }
}

/**
 * Recomputes every error flag from its text (EditsComposable's save check): NIK, email and phone
 * by their rules, the rest non-blank. Each field comes as text then flag.
 */
fun updateValidationErrors(
    typeText: MutableState<String>, typeFlag: MutableState<Boolean>,
    nameText: MutableState<String>, nameFlag: MutableState<Boolean>,
    nikText: MutableState<String>, nikFlag: MutableState<Boolean>,
    birthPlaceText: MutableState<String>, birthPlaceFlag: MutableState<Boolean>,
    birthDateText: MutableState<String>, birthDateFlag: MutableState<Boolean>,
    educationText: MutableState<String>, educationFlag: MutableState<Boolean>,
    religionText: MutableState<String>, religionFlag: MutableState<Boolean>,
    provinceText: MutableState<String>, provinceFlag: MutableState<Boolean>,
    cityText: MutableState<String>, cityFlag: MutableState<Boolean>,
    districtText: MutableState<String>, districtFlag: MutableState<Boolean>,
    subDistrictText: MutableState<String>, subDistrictFlag: MutableState<Boolean>,
    addressText: MutableState<String>, addressFlag: MutableState<Boolean>,
    placeNameText: MutableState<String>, placeNameFlag: MutableState<Boolean>,
    emailText: MutableState<String>, emailFlag: MutableState<Boolean>,
    phoneText: MutableState<String>, phoneFlag: MutableState<Boolean>,
) {
    // The twelve plain fields are all blank-checked the same way; text made only of spaces, such
    // as "  ", counts as blank and sets the flag.
    for ((text, flag) in listOf(
        typeText to typeFlag, nameText to nameFlag, birthPlaceText to birthPlaceFlag, birthDateText to birthDateFlag,
        educationText to educationFlag, religionText to religionFlag, provinceText to provinceFlag, cityText to cityFlag,
        districtText to districtFlag, subDistrictText to subDistrictFlag, addressText to addressFlag,
        placeNameText to placeNameFlag,
    )) {
        flag.value = text.value.trim().isBlank()
    }
    // NIK is flagged when it is blank or when Helper.isNIKValid rejects it.
    nikFlag.value = nikText.value.isBlank() || !Helper.isNIKValid(nikText.value)
    // Email and phone rest wholly on Helper's validators, so whether a blank value fails is up to
    // them.
    emailFlag.value = !Helper.isEmailValid(emailText.value)
    phoneFlag.value = !Helper.isPhoneNumberValid(phoneText.value)
}

/**
 * Runs a job class launched by the decompiled code (a Java SuspendLambda such as EmitSuccessJobA)
 * inside the calling coroutine.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.runJob(job: Function2<Any?, Any?, Any?>) {
    (job as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** The field state shown for a region list's request. */
private fun requestStateOf(result: ApiResult<*>?): Helper.ApiRequestState = when (result) {
    is ApiResult.Loading -> Helper.ApiRequestState.LOADING
    is ApiResult.Success<*> -> Helper.ApiRequestState.SUCCESS
    is ApiResult.Error -> Helper.ApiRequestState.ERROR
    else -> Helper.ApiRequestState.NONE
}

/**
 * True only when the permission is granted at the moment of the call; used to seed the screen's
 * grant flags.
 */
private fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** Copies a picked image (a content URI) into a file of the app's cache, for the upload. */
private fun copyToCache(context: Context, uri: Uri): File {
    // createTempFile makes a new, uniquely named file in cacheDir on each pick, with prefix
    // gallery_ and suffix .jpg whatever the source format.
    val file = File.createTempFile("gallery_", ".jpg", context.cacheDir)
    // use closes both streams; if the resolver returns no stream, the file stays empty and is
    // still returned.
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
