package com.lorvaria.banksampah.ui.trashlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorvaria.banksampah.data.api.ApiResult;

import app.trash.remote.LoadTrashListCoroutineKt;
import app.trash.remote.AddTrashCoroutineKt;
import app.trash.remote.EditTrashCoroutineKt;
import app.trash.remote.DeleteTrashCoroutineKt;
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody;
import trashlist.StringIntHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.ProfileDeleter;

import com.lorvaria.banksampah.data.api.response.TrashListData;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrashListViewModel extends ViewModel {
   public final MutableStateFlow<Boolean> hasNextPage;
   public final MutableStateFlow<ApiResult<?>> deleteTrashResult;
   public final MutableStateFlow deleteState;
   public final MutableStateFlow<ApiResult<?>> editTrashResult;
   public final MutableStateFlow detailState;
   public final MutableStateFlow<List<TrashListData>> trashList;
   public final MutableStateFlow<List<TrashListData>> trashItems;
   public int page;
   public final ProfileDeleter repository;
   public final MutableStateFlow<ApiResult<?>> trashListResult;
   public final MutableStateFlow<ApiResult<?>> trashListState;
   public final MutableStateFlow<ApiResult<?>> addTrashResult;
   public final MutableStateFlow uploadState;

   public TrashListViewModel(ProfileDeleter repo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      ApiResult none = ApiResult.None.INSTANCE;
      // Each result pair is bound to its own e0_2.b call, and both names in a pair share that
      // result. All four start at ApiResult.None.
      MutableStateFlow state = StateFlowKt.MutableStateFlow(none);
      this.trashListState = state;
      this.trashListResult = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.detailState = state;
      this.editTrashResult = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.deleteState = state;
      this.deleteTrashResult = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.uploadState = state;
      this.addTrashResult = state;
      MutableStateFlow items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.trashItems = items;
      this.trashList = items;
      // Paging starts at page 1 with hasNextPage set to true.
      this.page = 1;
      // items is reused here only as a temporary; hasNextPage holds a flag, not a list.
      items = StateFlowKt.MutableStateFlow(true);
      this.hasNextPage = items;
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
      Intrinsics.checkNotNullParameter(name, "name");
      final String query = name, paginationLinks = status;
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadTrashListCoroutineKt.loadTrashListCoroutine(sendAsoyId, paginationLinks, model, query, cont));
   }

   public final void loadTrashList() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringIntHolder(this, null));
   }

   // Written from TrashListScreen and the add/edit/delete jobs (trash list job): the 2-argument
   // search and the plain reload are searchTrash with its defaults (a fresh first page).
   public final void searchTrash(String token, String name) {
      searchTrash(this, token, name, null, 4);
   }

   public final void loadTrashList(String token) {
      searchTrash(this, token, null, null, 6);
   }

   // The screen's first load passes its saved page; the list job only loads a first page afresh
   // or the page after the last one loaded ("next"), so this is the fresh load.
   public final void loadTrashList(String token, int page) {
      searchTrash(this, token, null, null, 6);
   }

   // Called while the screen shows an add/edit/delete result: puts the three results back to
   // None, so each result is shown once.
   public final void refreshTrashList() {
      this.addTrashResult.setValue(ApiResult.None.INSTANCE);
      this.editTrashResult.setValue(ApiResult.None.INSTANCE);
      this.deleteTrashResult.setValue(ApiResult.None.INSTANCE);
   }

   public final void addTrash(String token, String name, int price, String unit) {
      AddEditTrashRequestBody body = new AddEditTrashRequestBody(name, String.valueOf(price), unit);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AddTrashCoroutineKt.addTrashCoroutine(this, token, body, cont));
   }

   public final void editTrash(String token, String id, String name, int price, String unit) {
      AddEditTrashRequestBody body = new AddEditTrashRequestBody(name, String.valueOf(price), unit);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> EditTrashCoroutineKt.editTrashCoroutine(this, token, id, body, cont));
   }

   public final void deleteTrash(String token, String id) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteTrashCoroutineKt.deleteTrashCoroutine(this, token, id, cont));
   }
}
