/*
 * The suspend body that fetchData launches. It suspends on the IO dispatcher until
 * PrankLoadCoroutine finishes loading, then resumes in the launching context to post the items.
 */
package unnamed

import com.quasator.prank.viewmodels.PrankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The job that PrankViewModel.fetchData launches on its scope: loads the prank data off the main
 * thread, then posts the items for [categoryId] (null: the categories).
 */
class FetchPrankDataJob(
    private val viewModel: PrankViewModel,
    private val categoryId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext returns only after load completes, so postItems never sees a partial load.
        // An exception from load skips postItems.
        withContext(Dispatchers.IO) { PrankLoadCoroutine(viewModel).load() }
        viewModel.postItems(categoryId)
    }
}
