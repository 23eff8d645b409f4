/*
 * Loads prank data into the view model once the settings store is ready, or once 15 seconds have
 * passed since lastUpdate, whichever comes first. It polls every 500 ms, then decodes the stored
 * "prank_data" string or the bundled default, and hands the model to one of two item loaders. The
 * result is 1 on success. It is 0 after a failure reported to Crashlytics, or after twenty failed
 * delays.
 */
package unnamed

import android.text.TextUtils
import com.quasator.prank.viewmodels.PrankViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class PrankLoadCoroutine(private val viewModel: PrankViewModel) {
    suspend fun load(): Int {
        var attempts = 0
        while (true) {
            try {
                while (true) {
                    // A zero lastUpdate starts the 15-second window now. A stamp already older
                    // than 15 seconds skips the wait entirely.
                    if (viewModel.lastUpdate == 0L) {
                        viewModel.lastUpdate = System.currentTimeMillis()
                    }

                    val now = System.currentTimeMillis()
                    // A lastUpdate 3000 ms ago gives true and keeps polling. One 16000 ms ago
                    // gives false, so loading goes ahead even if the settings are not ready.
                    val isRefreshing = viewModel.lastUpdate > 0 &&
                        now - viewModel.lastUpdate <= 15000

                    // Poll until the settings are ready or 15 seconds have passed
                    if (isRefreshing && !SettingsStore.getInstance().isReady) {
                        try {
                            delay(500L)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (t: Throwable) {
                            // If delay throws otherwise, the inner loop ends and the outer loop
                            // adds 500 toward its 10000 limit.
                            break
                        }
                    } else {
                        val rawConfig = SettingsStore.getInstance().getString("prank_data", null)
                        // A null or empty stored string falls back to the bundled default data.
                        val model = if (TextUtils.isEmpty(rawConfig)) {
                            PrankViewModel.decodeModel(viewModel, PrankDataConstants.DATA_DEFAULT, 2, 0)
                        } else {
                            PrankViewModel.decodeModel(viewModel, rawConfig, 0, 2)
                        }

                        // The usePrankItems flag picks which loader receives the decoded model.
                        if (viewModel.usePrankItems) {
                            PrankViewModel.loadQuasaTorItems(viewModel, model)
                        } else {
                            PrankViewModel.loadFunnySoundItems(viewModel, model)
                        }
                        return 1
                    }
                }
            } catch (e: CancellationException) {
                // A cancelled load ends the coroutine rather than counting as a failure.
                throw e
            } catch (t: Throwable) {
                // Any other failure is submitted as a non-fatal Crashlytics event for the current
                // thread and yields 0. If the Crashlytics component is missing, this throws
                // instead.
                val component = FirebaseApp.getInstance()
                    .get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                val crashlyticsCore = component.reporter.core
                val thread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val event = NonFatalErrorEvent(crashlyticsCore, timestamp, t, thread)
                val controller = crashlyticsCore.controller
                controller.submit(NonFatalErrorTask(0, controller, event))
                return 0
            }

            // This is reached only when delay failed. Twenty such failures (20 × 500 = 10000) end
            // the load with 0.
            attempts += 500
            if (attempts >= 10000) {
                return 0
            }
        }
    }
}
