/*
 * Converts between Kotlin and Java durations as whole seconds plus nanoseconds.
 */
package time

import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun Duration.toJavaDuration(): java.time.Duration {
    // For example, 1.5s splits into seconds 1 and nanoseconds 500000000, which ofSeconds
    // recombines.
    return toComponents { seconds, nanoseconds ->
        java.time.Duration.ofSeconds(seconds, nanoseconds.toLong())
    }
}

/**
 * Converts this [java.time.Duration] to the instance of kotlin [Duration].
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun java.time.Duration.fromJavaDuration(): Duration {
    // Sums both parts, since nano holds only the sub-second fraction.
    return seconds.toDuration(DurationUnit.SECONDS) +
            nano.toDuration(DurationUnit.NANOSECONDS)
}
