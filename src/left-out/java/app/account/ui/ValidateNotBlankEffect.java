package app.account.ui;

/**
 * Coroutine body that sets validState to true exactly when x1.c_2.y is false for the text. The
 * text is read when the body runs, not when the effect is created.
 */
public final class ValidateNotBlankEffect extends cb.i_2 implements ib.e_2 {
    public final q1.f1_2 $textState;
    public final q1.f1_2 $validState;

    public ValidateNotBlankEffect(q1.f1_2 textState, q1.f1_2 validState, ab.e_2 continuation) {
        super(2, continuation);
        this.$textState = textState;
        this.$validState = validState;
    }

    @Override
    public final ab.e_2 create(Object obj, ab.e_2 continuation) {
        return new ValidateNotBlankEffect(this.$textState, this.$validState, continuation);
    }

    /**
     * Runs the body once and always returns unit. invokeSuspend never suspends, so there is no
     * suspended result to pass on.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ValidateNotBlankEffect effect = (ValidateNotBlankEffect) create((tb.y_2) coroutineScope,
                (ab.e_2) continuation);
        wa.m_2 unit = wa.m_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.a_2 coroutineSingletons = bb.a_2.COROUTINE_SUSPENDED;
        b0.f_2.k0(obj);
        Boolean valid = !x1.c_2.y((String) this.$textState.getValue());
        this.$validState.setValue(valid);
        return wa.m_2.a;
    }
}
