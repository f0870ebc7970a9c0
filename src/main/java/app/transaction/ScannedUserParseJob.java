/*
 * Coroutine body that parses scanned text as JSON into a ScannedUser and publishes it in the
 * repository's addTransactionError flow; ClearScanJob later resets that flow to null. Parsing runs
 * on the caller's thread inside invokeSuspend, which never suspends.
 */
package app.transaction;

import android.util.Log;

import app.profile2.TransactionRepository;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.lorvaria.banksampah.data.api.response.ScannedUser;
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScannedUserParseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String scanResult;
    public final TransactionViewModel viewModel;


    public ScannedUserParseJob(TransactionViewModel transactionViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
        this.scanResult = str;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScannedUserParseJob(this.viewModel, this.scanResult, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScannedUserParseJob scannedUserParseJob = (ScannedUserParseJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scannedUserParseJob.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        TransactionRepository transactionRepository = this.viewModel.transactionRepository;
        // Throws NullPointerException here if the view model has no repository, before anything is
        // parsed.
        transactionRepository.getClass();
        String str = this.scanResult;
        // This check sits outside the try, so a null scan text throws to the caller instead of
        // being logged.
        Intrinsics.checkNotNullParameter(str, "result");
        try {
            // Malformed JSON makes Gson throw. The catch logs the message, and the flow keeps its
            // previous value.
            ScannedUser scannedUser = new Gson().fromJson(str, ScannedUser.class);
            MutableStateFlow mutableStateFlow = transactionRepository.addTransactionError;
            // Only a successful parse reaches this write, so the flow never receives a partly
            // parsed user from a failed attempt.
            mutableStateFlow.setValue(scannedUser);
        } catch (Exception e) {
            Log.e("Error", String.valueOf(e.getMessage()));
        }

        return Unit.INSTANCE;
    }
}
