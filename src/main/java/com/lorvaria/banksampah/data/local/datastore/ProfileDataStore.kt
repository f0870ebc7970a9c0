/*
 * Stores a user profile as string preferences in one DataStore file named profile_data_store and
 * reads it back as a Flow. saveUserProfile writes every field under its own key in one edit,
 * getUserProfileState turns each stored snapshot into a UserProfile, and destroyUserProfileState
 * wipes the file. The three methods share only that file, so reading after a clear gives a profile
 * whose stored fields are all empty strings.
 */
package com.lorvaria.banksampah.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the Context only to reach the dataStore extension below; profile values are held in the
 * preferences file, not in fields of this class.
 */
class ProfileDataStore(private val context: Context) {
    /**
     * The delegate creates the DataStore on first access, bound to the file name; every key
     * declared below lives in this one file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "profile_data_store"
    )

    /**
     * These key strings are the names stored on disk, so renaming one leaves any value saved under
     * the old name unreachable.
     */
    private val nameStateKey = stringPreferencesKey("name_state_key")
    private val nikStateKey = stringPreferencesKey("nik_state_key")
    private val typeStateKey = stringPreferencesKey("type_state_key")
    private val placeNameStateKey = stringPreferencesKey("place_name_state_key")
    private val birthPlaceStateKey = stringPreferencesKey("birth_place_state_key")
    private val birthDateStateKey = stringPreferencesKey("birth_date_state_key")
    private val genderStateKey = stringPreferencesKey("gender_state_key")
    private val educationStateKey = stringPreferencesKey("education_state_key")
    private val religionStateKey = stringPreferencesKey("religion_state_key")
    private val provinceStateKey = stringPreferencesKey("province_state_key")
    private val cityStateKey = stringPreferencesKey("city_state_key")
    private val districtStateKey = stringPreferencesKey("district_state_key")
    private val subDistrictStateKey = stringPreferencesKey("sub_district_state_key")
    private val addressStateKey = stringPreferencesKey("address_state_key")
    private val coordinateStateKey = stringPreferencesKey("coordinate_state_key")
    private val emailStateKey = stringPreferencesKey("email_state_key")
    private val phoneNumberStateKey = stringPreferencesKey("phone_number_state_key")
    private val photoStateKey = stringPreferencesKey("photo_state_key")

    /**
     * Removes every key in the file in one atomic edit, not only the profile keys; active
     * collectors of getUserProfileState then receive a profile of empty strings.
     */
    suspend fun destroyUserProfileState() {
        context.dataStore.edit {
            it.clear()
        }
    }

    /**
     * The Flow emits the current snapshot when collected and again after each edit; a missing key
     * becomes "", so no field read from storage is null.
     */
    fun getUserProfileState(): Flow<UserProfile> = context.dataStore.data
        .map {
            // idRole is not read from storage: it is always the constant "8", whatever was saved.
            UserProfile(
                name = it[nameStateKey] ?: "",
                nik = it[nikStateKey] ?: "",
                type = it[typeStateKey] ?: "",
                placeName = it[placeNameStateKey] ?: "",
                birthPlace = it[birthPlaceStateKey] ?: "",
                birthDate = it[birthDateStateKey] ?: "",
                gender = it[genderStateKey] ?: "",
                education = it[educationStateKey] ?: "",
                religion = it[religionStateKey] ?: "",
                province = it[provinceStateKey] ?: "",
                city = it[cityStateKey] ?: "",
                district = it[districtStateKey] ?: "",
                subDistrict = it[subDistrictStateKey] ?: "",
                address = it[addressStateKey] ?: "",
                coordinate = it[coordinateStateKey] ?: "",
                email = it[emailStateKey] ?: "",
                phoneNumber = it[phoneNumberStateKey] ?: "",
                idRole = "8",
                photo = it[photoStateKey] ?: "",
            )
        }

    /**
     * All eighteen keys are written in one transaction, so readers never see a half-saved profile.
     * Null fields are stored as "", which a later read cannot tell apart from a key that was never
     * set. idRole is not written.
     */
    suspend fun saveUserProfile(userProfile: UserProfile) {
        context.dataStore.edit {
            it[nameStateKey] = userProfile.name ?: ""
            it[nikStateKey] = userProfile.nik ?: ""
            it[typeStateKey] = userProfile.type ?: ""
            it[placeNameStateKey] = userProfile.placeName ?: ""
            it[birthPlaceStateKey] = userProfile.birthPlace ?: ""
            it[birthDateStateKey] = userProfile.birthDate ?: ""
            it[genderStateKey] = userProfile.gender ?: ""
            it[educationStateKey] = userProfile.education ?: ""
            it[religionStateKey] = userProfile.religion ?: ""
            it[provinceStateKey] = userProfile.province ?: ""
            it[cityStateKey] = userProfile.city ?: ""
            it[districtStateKey] = userProfile.district ?: ""
            it[subDistrictStateKey] = userProfile.subDistrict ?: ""
            it[addressStateKey] = userProfile.address ?: ""
            it[coordinateStateKey] = userProfile.coordinate ?: ""
            it[emailStateKey] = userProfile.email ?: ""
            it[phoneNumberStateKey] = userProfile.phoneNumber ?: ""
            it[photoStateKey] = userProfile.photo ?: ""
        }
    }
}
