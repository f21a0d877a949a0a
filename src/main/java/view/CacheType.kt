/*
 * Lists cache choices, with HASH_MAP as the default value.
 */
package view

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }
}
