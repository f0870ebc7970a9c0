package com.lorvaria.banksampah.ui.sendasoy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import app.ui.sendasoy.GetRecycleIndustryCoroutine;
import app.ui.sendasoy.FetchSendAsoyHistory;

import com.lorvaria.banksampah.data.api.ApiResult;

import ma.f_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.SettingsRepository;
import app.profile2.ProfileFetcher;

import xa.t_2;

/**
 * Send screen state. Every load and submit result starts at ApiResult.None, and both lists start
 * as t_2.Q.
 */
public final class SendAsoyViewModel extends ViewModel {
   public final r0_2 asoyCount;
   public final r0_2 asoyLoadFlow;
   public final r0_2 asoyLoadState;
   public final ProfileFetcher asoyRepository;
   public final r0_2 dateLoadFlow;
   public final r0_2 dateLoadState;
   public final r0_2 isFirstPage;
   public final r0_2 isSubmitting;
   public final r0_2 listFlow;
   public final r0_2 listState;
   public int page;
   public final SettingsRepository settingRepository;
   public final r0_2 settingLoadFlow;
   public final r0_2 settingLoadState;
   public final r0_2 submitResultFlow;
   public final r0_2 submitResultState;
   public final r0_2 submitStateFlow;
   public final r0_2 submitState;
   public final r0_2 typeListFlow;
   public final r0_2 typeList;
   public final r0_2 userLoadFlow;
   public final r0_2 userLoadState;

   public SendAsoyViewModel(SettingsRepository settingRepository, ProfileFetcher asoyRepo) {
      super();
      f_2.w("settingRepository", settingRepository);
      f_2.w("asoyRepo", asoyRepo);
      this.settingRepository = settingRepository;
      this.asoyRepository = asoyRepo;
      // asoyCount starts at 0 and isSubmitting starts at false.
      this.asoyCount = e0_2.b(0);
      Boolean notSubmitting = false;
      this.isSubmitting = e0_2.b(notSubmitting);
      ApiResult none = ApiResult.None.INSTANCE;
      r0_2 submit = e0_2.b(none);
      this.submitState = submit;
      this.submitStateFlow = submit;
      r0_2 submitResult = e0_2.b(none);
      this.submitResultState = submitResult;
      this.submitResultFlow = submitResult;
      r0_2 list = e0_2.b(t_2.Q);
      this.listState = list;
      this.listFlow = list;
      // Page numbering starts at 1, not 0, and isFirstPage starts true to match.
      this.page = 1;
      r0_2 state = e0_2.b(true);
      this.isFirstPage = state;
      // state is reused as a temporary. Each pair of names below is bound to the result of its own
      // e0_2.b call, and both names in a pair share that one result.
      state = e0_2.b(none);
      this.asoyLoadState = state;
      this.asoyLoadFlow = state;
      state = e0_2.b(none);
      this.settingLoadState = state;
      this.settingLoadFlow = state;
      state = e0_2.b(none);
      this.dateLoadState = state;
      this.dateLoadFlow = state;
      state = e0_2.b(none);
      this.userLoadState = state;
      this.userLoadFlow = state;
      state = e0_2.b(t_2.Q);
      this.typeList = state;
      this.typeListFlow = state;
   }

   // Bits 2, 4 and 8 of defaults replace date, name and status with their default values.
   public static void fetchHistory(
      SendAsoyViewModel model, String type, String date, String name, String status, int defaults
   ) {
      // Example: defaults = 6 (2|4) sets date and name to "" and keeps status as passed. defaults
      // = 8 sets status to null.
      if ((defaults & 2) != 0) {
         date = "";
      }

      if ((defaults & 4) != 0) {
         name = "";
      }

      if ((defaults & 8) != 0) {
         status = null;
      }

      // status is not checked here, so a null status reaches FetchSendAsoyHistory.
      f_2.w("date", date);
      f_2.w("name", name);
      f_2.c0(
         z0_2.N(model),
         null,
         0,
         new FetchSendAsoyHistory(type, status, model, date, name, null),
         3
      );
   }

   public final void loadAsoy(String type) {
      f_2.c0(
         z0_2.N(this),
         null,
         0,
         new GetRecycleIndustryCoroutine(this, type, null),
         3
      );
   }

   /**
    * Only the four load states are reset. The submit states, lists and page keep their values.
    */
   public final void resetLoading() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.asoyLoadState.i(none);
      this.settingLoadState.i(none);
      this.dateLoadState.i(none);
      this.userLoadState.i(none);
   }

   /**
    * isSubmitting is not touched here.
    */
   public final void resetSubmitState() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.submitState.i(none);
      this.submitResultState.i(none);
   }
}
