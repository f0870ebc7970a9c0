/*
 * Holds account screen state in StateFlows and one Compose state, and starts coroutine jobs in the
 * view model's scope, passing each job this view model. Three jobs start in the constructor. Every
 * public action method launches one more job and returns at once, so results arrive later through
 * the flows. Some flows are the repository's own objects and are shared with it. The four
 * ApiResult flows are created here and start at ApiResult.None.
 */
package com.lorvaria.banksampah.ui.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorvaria.banksampah.data.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.AccountTokenRepository;

import app.account.ui.ObserveUserIdCoroutine;
import app.account.ui.RefreshCoroutine;
import app.account.ui.ShowLoadingEffect;
import app.account.ui.GoogleRegisterCoroutineKt;
import app.account.ui.ClearApiResultEffect;
import app.account.ui.ClearLoginResultEffect;
import app.account.ui.AccountStateCoroutine;
import app.account.ui.AccountEventCoroutine;
import app.account.ui.SaveTokenCoroutine;

public final class AccountViewModel extends ViewModel {
   public final MutableStateFlow avatarFlow;
   public final MutableStateFlow pendingTokenFlow;
   public final MutableStateFlow deleteState;
   public final MutableStateFlow emailFlow;
   public final MutableState isLoading;
   public final MutableStateFlow logoutState;
   public final AccountTokenRepository accountRepository;
   public final MutableState isLoadingState;
   public final MutableStateFlow profileState;
   public final MutableStateFlow updateState;
   public final MutableStateFlow<String> userFlow;

   public AccountViewModel(
      AccountTokenRepository accountRepository
   ) {
      super();
      // Throws with the parameter's name when a null repository is passed, before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      this.accountRepository = accountRepository;
      // One None instance seeds all four result flows, but each flow is a separate object, so
      // setting one leaves the other three at None.
      ApiResult none = ApiResult.None.INSTANCE;
      this.profileState = StateFlowKt.MutableStateFlow(none);
      this.updateState = StateFlowKt.MutableStateFlow(none);
      this.deleteState = StateFlowKt.MutableStateFlow(none);
      this.logoutState = StateFlowKt.MutableStateFlow(none);
      // userFlow, avatarFlow and pendingTokenFlow hold the repository's own fields, so whatever the
      // repository publishes is visible here directly.
      this.userFlow = accountRepository.getKeyAliasState();
      // emailFlow starts at null rather than None, so readers must handle null until a job sets
      // it.
      this.emailFlow = StateFlowKt.MutableStateFlow(null);
      Boolean initialLoading = false;
      // With structural equality, writing a value equal to the current one does not notify
      // readers. isLoadingState below is this same object, not a copy.
      this.isLoading = SnapshotStateKt.mutableStateOf(initialLoading, SnapshotStateKt.structuralEqualityPolicy());
      this.isLoadingState = this.isLoading;
      this.avatarFlow = accountRepository.getTokenResultState();
      this.pendingTokenFlow = accountRepository.getTokenState();
      // These launches come after every field is assigned. viewModelScope dispatches immediately
      // on the main thread, so a job can begin running inside this call and would otherwise see
      // unset fields. All three jobs are cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveUserIdCoroutine(this, null));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingEffect(this, null));
   }

   public final MutableStateFlow getEmailFlow() {
      return this.emailFlow;
   }

   public final MutableStateFlow getUserFlow() {
      return this.userFlow;
   }

   public final MutableStateFlow getProfileState() {
      return this.profileState;
   }

   public final MutableStateFlow getDeleteState() {
      return this.deleteState;
   }

   public final void updateEmail(String userId, String email) {
      // Only email goes through checkNotNullParameter; userId is passed on exactly as given.
      Intrinsics.checkNotNullParameter(email, "email");
      // Each call starts an independent job, so repeated calls run side by side rather than
      // replacing one another.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GoogleRegisterCoroutineKt.googleRegisterCoroutine(this, userId, email, continuation));
   }

   public final void loadProfile() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearApiResultEffect(this, null));
   }

   public final void logout() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLoginResultEffect(this, null));
   }

   public final void loadBalance() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountStateCoroutine(this, null));
   }

   public final void loadHistory() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountEventCoroutine(this, null));
   }

   public final void changePassword(String token) {
      // token is handed to the job without a null check.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTokenCoroutine(this, token, null));
   }
}
