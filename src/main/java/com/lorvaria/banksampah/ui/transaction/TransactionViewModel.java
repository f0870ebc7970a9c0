/*
 * Exposes transaction state. Three flows are taken straight from the transaction repository, so
 * this view model and the repository share them. Two list flows are created here and start empty.
 * loadTransaction launches one job in the view model's scope and returns at once.
 */
package com.lorvaria.banksampah.ui.transaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transaction.ResetResultJob;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.TransactionRepository;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TransactionViewModel extends ViewModel {
   public final MutableStateFlow scannedUser;
   public final MutableStateFlow addTransactionState;
   public final MutableStateFlow addedItems;
   public final MutableStateFlow trashList;
   public final MutableStateFlow lastTransaction;
   public final TransactionRepository transactionRepository;

   public TransactionViewModel(TransactionRepository transactionRepository) {
      super();
      Intrinsics.checkNotNullParameter(transactionRepository, "transactionRepository");
      this.transactionRepository = transactionRepository;
      this.addTransactionState = transactionRepository.addTransactionState;
      this.lastTransaction = transactionRepository.lastTransaction;
      // These three are the repository's own objects, so any value the repository sets appears
      // here with no copying step.
      this.scannedUser = transactionRepository.addTransactionError;
      List emptyItems = CollectionsKt.emptyList();
      // trashList and addedItems come from two separate calls, unlike the shared pairs elsewhere.
      // Do not assume a value set through one shows through the other.
      this.trashList = StateFlowKt.MutableStateFlow(emptyItems);
      this.addedItems = StateFlowKt.MutableStateFlow(emptyItems);
   }

   public final void loadTransaction() {
      // Each call starts a new job, and all such jobs are cancelled when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetResultJob(this, null));
   }
}
