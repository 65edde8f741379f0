// Stand-in for Paging 3 (androidx.paging): a copy of the items a PagingDataAdapter has loaded.
package androidx.paging

class ItemSnapshotList<T>(val items: List<T>)
