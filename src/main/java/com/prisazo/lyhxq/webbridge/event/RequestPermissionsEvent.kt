/*
 * Bundles a request code, permission names and integer grant results.
 */
package com.prisazo.lyhxq.webbridge.event

data class RequestPermissionsEvent(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
)
