// Stand-in for Paging 3 (androidx.paging): a paged list to submit to a PagingDataAdapter. It
// holds no items itself; each adapter that takes it loads the pages from a new PagingSource.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PagingData<T : Any> internal constructor(internal val newLoader: () -> PageLoader<*, T>)

/** PagingData keeps no loaded state, so the flow is handed back as it is. */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = this
