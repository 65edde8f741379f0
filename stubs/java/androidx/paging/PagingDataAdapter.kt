// Stand-in for Paging 3 (androidx.paging): a RecyclerView adapter that loads pages from the
// submitted PagingData as the list is read. submitData loads the first page, then keeps loading
// the next page whenever an item within one page of the end is bound, until cancelled (a new
// submitData, or the collector's scope ending). refresh() starts again from a new PagingSource.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.Channel

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()
    private var wakeUp: Channel<Unit>? = null
    private var refreshWanted = false
    private var appendWanted = false
    private var loader: PageLoader<*, T>? = null

    suspend fun submitData(pagingData: PagingData<T>) {
        val channel = Channel<Unit>(Channel.CONFLATED)
        wakeUp?.close()
        wakeUp = channel
        refreshWanted = true
        channel.trySend(Unit)
        try {
            for (signal in channel) {
                if (refreshWanted) {
                    refreshWanted = false
                    appendWanted = false
                    val fresh = pagingData.newLoader()
                    loader = fresh
                    val page = fresh.loadNext()
                    if (wakeUp !== channel) break
                    items.clear()
                    items.addAll(page)
                    notifyDataSetChanged()
                } else if (appendWanted) {
                    appendWanted = false
                    val current = loader ?: continue
                    val page = current.loadNext()
                    if (wakeUp !== channel || loader !== current) continue
                    val start = items.size
                    items.addAll(page)
                    if (page.isNotEmpty()) notifyItemRangeInserted(start, page.size)
                }
            }
        } finally {
            if (wakeUp === channel) wakeUp = null
        }
    }

    /** The item at this position; reading near the end asks for the next page. */
    protected fun getItem(position: Int): T? {
        val current = loader
        if (current != null && !current.finished && position >= items.size - current.pageSize) {
            appendWanted = true
            wakeUp?.trySend(Unit)
        }
        return items.getOrNull(position)
    }

    fun refresh() {
        refreshWanted = true
        wakeUp?.trySend(Unit)
    }

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(items.toList())

    override fun getItemCount(): Int = items.size

}
