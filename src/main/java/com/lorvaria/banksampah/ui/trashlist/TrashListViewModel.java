package com.lorvaria.banksampah.ui.trashlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import com.lorvaria.banksampah.data.api.ApiResult;

import app.trash.remote.LoadTrashListCoroutine;
import trashlist.StringIntHolder;

import ma.f_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.ProfileDeleter;

import xa.t_2;

public final class TrashListViewModel extends ViewModel {
   public final r0_2 canLoadMore;
   public final r0_2 deleteFlow;
   public final r0_2 deleteState;
   public final r0_2 detailFlow;
   public final r0_2 detailState;
   public final r0_2 itemsFlow;
   public final r0_2 itemsState;
   public int page;
   public final ProfileDeleter repository;
   public final r0_2 trashListFlow;
   public final r0_2 trashListState;
   public final r0_2 uploadFlow;
   public final r0_2 uploadState;

   public TrashListViewModel(ProfileDeleter repo) {
      super();
      f_2.w("repo", repo);
      this.repository = repo;
      ApiResult none = ApiResult.None.INSTANCE;
      // Each result pair is bound to its own e0_2.b call, and both names in a pair share that
      // result. All four start at ApiResult.None.
      r0_2 state = e0_2.b(none);
      this.trashListState = state;
      this.trashListFlow = state;
      state = e0_2.b(none);
      this.detailState = state;
      this.detailFlow = state;
      state = e0_2.b(none);
      this.deleteState = state;
      this.deleteFlow = state;
      state = e0_2.b(none);
      this.uploadState = state;
      this.uploadFlow = state;
      r0_2 items = e0_2.b(t_2.Q);
      this.itemsState = items;
      this.itemsFlow = items;
      // Paging starts at page 1 with canLoadMore set to true.
      this.page = 1;
      // items is reused here only as a temporary; canLoadMore holds a flag, not a list.
      items = e0_2.b(true);
      this.canLoadMore = items;
   }

   // Bit 2 of defaults replaces name with an empty string, bit 4 clears status.
   public static void searchTrash(
      TrashListViewModel model, String sendAsoyId, String name, String status, int defaults
   ) {
      // Example: defaults = 4 keeps name and sets status to null. defaults = 6 also sets name to
      // "".
      if ((defaults & 2) != 0) {
         name = "";
      }

      if ((defaults & 4) != 0) {
         status = null;
      }

      // sendAsoyId and status are not checked, so null values for either reach
      // LoadTrashListCoroutine.
      f_2.w("name", name);
      f_2.c0(z0_2.N(model), null, 0, new LoadTrashListCoroutine(sendAsoyId, status, model, name, null), 3);
   }

   public final void loadTrashList() {
      f_2.c0(z0_2.N(this), null, 0, new StringIntHolder(this, null), 3);
   }
}
