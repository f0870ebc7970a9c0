package com.lorvaria.banksampah.ui.setting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import app.ui.setting.ThemePreferenceCollector;
import app.ui.setting.DynamicColorCollector;
import app.ui.setting.FetchPriceCoroutine;

import com.lorvaria.banksampah.data.api.ApiResult;

import ma.f_2;

import q1.n1_2;
import q1.r3_2;

import tb.z_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.SettingsRepository;

public final class SettingViewModel extends ViewModel {
   public final n1_2 dynamicColor;
   public final n1_2 dynamicColorState;
   public final n1_2 isLoading;
   public final SettingsRepository repository;
   public final r0_2 selectedIndex;
   public final r0_2 priceResult;
   public final r0_2 priceResultFlow;
   public final r0_2 themeResult;
   public final r0_2 themeResultFlow;
   public final n1_2 text;
   public final n1_2 textState;

   public SettingViewModel(SettingsRepository repo) {
      super();
      f_2.w("repo", repo);
      this.repository = repo;
      Boolean initialFlag = false;
      // One policy object is shared by every holder created through z_2.s in this constructor.
      r3_2 policy = r3_2.a;
      this.isLoading = z_2.s(initialFlag, policy);
      this.text = z_2.s("", policy);
      // textState is the same object as text, and dynamicColorState is the same object as
      // dynamicColor.
      this.textState = this.text;
      this.dynamicColor = z_2.s(initialFlag, policy);
      this.dynamicColorState = this.dynamicColor;
      ApiResult none = ApiResult.None.INSTANCE;
      r0_2 result = e0_2.b(none);
      this.themeResult = result;
      this.themeResultFlow = result;
      // selectedIndex starts at 0.
      this.selectedIndex = e0_2.b(0);
      result = e0_2.b(none);
      this.priceResult = result;
      this.priceResultFlow = result;
      f_2.c0(z0_2.N(this), null, 0, new ThemePreferenceCollector(this, null), 3);
      f_2.c0(z0_2.N(this), null, 0, new DynamicColorCollector(this, null), 3);
      // isLoading is set to true only after both collectors have been started, so its initial
      // false lasts only during construction.
      this.isLoading.setValue(true);
   }

   public final void updateSetting(String value) {
      f_2.c0(z0_2.N(this), null, 0, new FetchPriceCoroutine(this, value, null), 3);
   }
}
