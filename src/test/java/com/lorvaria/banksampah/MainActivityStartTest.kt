package com.lorvaria.banksampah

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun startsWithBothViewModelsFromHiltAndNoStoredSession() {
        compose.waitForIdle()
        val activity = compose.activity
        // The root stored both view models, built by the Hilt view-model factory, on the activity.
        assertTrue(activity.accountViewModel is AccountViewModel)
        assertTrue(activity.settingViewModel is SettingViewModel)
        assertTrue(activity.defaultViewModelProviderFactory is dagger.hilt.android.internal.lifecycle.HiltViewModelFactory)
        // The splash gate let the first frame through once both were ready.
        assertEquals(true, activity.settingViewModel.onboardingState.value)
        // No stored session: the NavHost starts on LOGIN.
        assertNull(activity.accountViewModel.userFlow.value)
        compose.onNodeWithText(activity.getString(R.string.login).uppercase(Locale.ROOT)).assertExists()
    }
}
