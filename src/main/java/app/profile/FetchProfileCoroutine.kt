/*
 * Loads the user's profile from the API with a bearer header built from the token, then copies
 * each returned record into the local profile data store. Cancellation propagates to the caller's
 * coroutine, while any other failure is swallowed and shown as a short toast.
 */
package app.profile

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Constants

suspend fun fetchProfile(
    token: String?,
    viewModel: ProfileViewModel,
    docNumber: String?,
    context: Context
) {
    try {
        val authorization = "Bearer $token"
        // A null document number is sent as an empty string instead of failing the call.
        val nonNullDocNumber = docNumber ?: ""
        val response = viewModel.repository.apiService.fetchUserprofile(authorization, nonNullDocNumber)
        // A response with no data list returns quietly, with nothing saved and no toast shown.
        val dataList = response.data ?: return
        for (data in dataList) {
            // The role is always Constants.ID_ROLE, and the photo URL gets a t= query of the
            // current millis, e.g. a.png becomes a.png?t=123, so each fetch yields a distinct URL.
            viewModel.repository.profileDataStore.saveUserProfile(
                UserProfile(
                    data?.name,
                    data?.nik,
                    data?.type,
                    data?.placeName,
                    data?.birthPlace,
                    data?.birthDate,
                    data?.gender,
                    data?.education,
                    data?.religion,
                    data?.province,
                    data?.city,
                    data?.district,
                    data?.subDistrict,
                    data?.address,
                    data?.coordinate,
                    data?.email,
                    data?.phoneNumber,
                    Constants.ID_ROLE,
                    "${data?.photo}?t=${System.currentTimeMillis()}"
                )
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into a toast by the catch below.
        throw e
    } catch (_: Exception) {
        // Any other exception, network or storage, ends here as a toast and is not rethrown.
        Toast.makeText(
            context,
            context.getString(R.string.failed_to_fetch_profile),
            Toast.LENGTH_SHORT
        ).show()
    }
}
