/*
 * Reacts to a PrankType by toggling four buttons of the crack-effect detail screen, so exactly one
 * of touch and shake looks active. type is stored but never read.
 */
package unnamed;

import android.view.View;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;

import kotlin.Unit;

/**
 * Receives the chosen trigger (a PrankType) of the detail screen and shows its button pair: the
 * chosen trigger's active button and the other trigger's inactive one.
 */
public final class StateObserver extends LambdaBase implements Invoker {
    public final PrankDetailActivity activity;
    public final int type;

    public StateObserver(PrankDetailActivity activity, int type) {
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        // Any value other than "touch", a null type included, counts as shake. For example,
        // "shake" shows btShakeActive and btTouchInActive and hides the other two buttons.
        boolean touch = "touch".equals(((PrankType) value).type);
        CrackEffectDetailBinding binding = this.activity.binding;
        binding.btTouchActive.setVisibility(touch ? View.VISIBLE : View.GONE);
        binding.btTouchInActive.setVisibility(touch ? View.GONE : View.VISIBLE);
        binding.btShakeActive.setVisibility(touch ? View.GONE : View.VISIBLE);
        binding.btShakeInActive.setVisibility(touch ? View.VISIBLE : View.GONE);
        // Returns Unit because the observer is invoked as a Kotlin function that has no result.
        return Unit.INSTANCE;
    }
}
