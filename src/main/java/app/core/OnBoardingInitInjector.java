/*
 * Declares a single operation that injects dependencies into an OnBoardingInitActivity.
 */
package app.core;

import ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity;

public interface OnBoardingInitInjector {
    void inject(OnBoardingInitActivity onBoardingInitActivity);
}
