/*
 * Compile-time constants naming the fields of an aggregation payload: metric identity, time
 * window, parameters, and per-metric count, sum and value array.
 */
package com.bytedance.applog.aggregation

/**
 * JSON key strings used by the aggregation payload.
 */
object AggregationKeys {
    /**
     * VERSION is the Int 1, unlike the string keys below.
     */
    const val VERSION = 1

    const val METRICS = "metrics"

    const val NAME = "name"
    const val GROUP_ID = "group_id"
    const val AGG_TYPES = "agg_types"

    const val START_TIME = "start_time"
    const val END_TIME = "end_time"
    const val INTERVAL = "interval"

    const val PARAMS = "params"

    const val COUNT = "count"
    const val SUM = "sum"
    const val VALUE_ARRAY = "value_array"
}
