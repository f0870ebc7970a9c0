/*
 * Keeps two app settings, a theme string and a dynamic-color flag, in a Preferences DataStore.
 * Setters write through suspend edits, getters return Flows that fill in a default while a key is
 * unset, and the clear call wipes both.
 */
package com.lorvaria.banksampah.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvaria.banksampah.R
import kotlinx.coroutines.flow.map

class SettingDataStore(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings_data_store")

    private val onThemeStateKey = stringPreferencesKey("theme_state_key")
    private val onDynamicColorStateKey = booleanPreferencesKey("dynamic_color_state_key")

    suspend fun setThemePreferenceState(value: String) {
        context.dataStore.edit { settings ->
            settings[onThemeStateKey] = value
        }
    }


    /**
     * Until a theme has been saved, this emits the first entry of theme_array_key, so that array's
     * order decides the default theme.
     */
    fun getThemePreferenceState() = context.dataStore.data.map { preferences ->
        preferences[onThemeStateKey] ?: context.resources.getStringArray(R.array.theme_array_key)[0]
    }

    suspend fun setDynamicColorState(value: Boolean) {
        context.dataStore.edit { settings ->
            settings[onDynamicColorStateKey] = value
        }
    }


    /**
     * An unset flag reads as false, so dynamic color stays off until enabled.
     */
    fun getDynamicColorState() = context.dataStore.data.map { preferences ->
        preferences[onDynamicColorStateKey] ?: false
    }

    /**
     * Clearing removes both keys, so both getters fall back to their defaults afterwards.
     */
    suspend fun destroyUserSettingState() {
        context.dataStore.edit { settings ->
            settings.clear()
        }
    }
}
