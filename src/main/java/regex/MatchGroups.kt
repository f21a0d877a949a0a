package regex

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/** Returns the group with the specified [name] from this collection,
 * or throws [UnsupportedOperationException] if named groups are not supported.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.findGroup(name: String): MatchGroup? {
    // A safe cast makes unsupported collections reach the throw, not a ClassCastException.
    val collection = this as? MatchNamedGroupCollection
    if (collection != null) {
        return collection[name]
    } else {
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
}
