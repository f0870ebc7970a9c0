package app.profile;

import com.lorvaria.banksampah.utility.Helper;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each success value to the stored Function1, choosing the call path by kind.
 */
public final class SuccessAdapter implements OnSuccessListener
{
	public final int kind;
	public final Function1 handler;

	public SuccessAdapter(int kind, Function1 function) {
		this.kind = kind;
		this.handler = function;
	}

	@Override
	public final void onSuccess(Object value) {
		Function1 tmp0 = this.handler;

		// Kind 0 checks the handler for null and calls it directly. Every other kind value, not
		// just 1, goes through Helper.invokeCallback.
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
				tmp0.invoke(value);
				break;
			default:
				Helper.invokeCallback(tmp0, value);
				break;
		}
	}
}
