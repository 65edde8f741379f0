// Stand-in for Paging 3 (androidx.paging): ties a config to the app's PagingSource factory; its
// flow hands out PagingData from which the adapter loads pages in order.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flowOf(PagingData { PageLoader(config, initialKey, pagingSourceFactory()) })
}

/**
 * Loads the pages of one PagingSource forward from the initial key: each call of loadNext asks
 * for the next key, until a page has no next key or the source reports an error.
 */
internal class PageLoader<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val source: PagingSource<Key, Value>
) {
    private var nextKey: Key? = initialKey
    var finished = false
        private set
    val pageSize get() = config.pageSize

    suspend fun loadNext(): List<Value> {
        if (finished) return emptyList()
        return when (val result = source.load(PagingSource.LoadParams(nextKey, config.pageSize))) {
            is PagingSource.LoadResult.Page -> {
                nextKey = result.nextKey
                finished = result.nextKey == null
                result.data
            }
            is PagingSource.LoadResult.Error -> {
                finished = true
                emptyList()
            }
        }
    }
}
