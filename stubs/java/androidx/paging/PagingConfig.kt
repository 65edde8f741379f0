// Stand-in for Paging 3 (androidx.paging): how many items each page load asks for.
package androidx.paging

class PagingConfig(
    val pageSize: Int,
    val enablePlaceholders: Boolean = true
)
