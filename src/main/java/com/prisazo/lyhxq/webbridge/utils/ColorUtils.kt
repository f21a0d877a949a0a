/*
 * Converts a hex color string of the form #RGB, #RRGGBB or #AARRGGBB into a packed ARGB Int,
 * forcing full opacity when no alpha digits are given.
 */
package com.prisazo.lyhxq.webbridge.utils

object ColorUtils {

    @JvmStatic
    fun parseColor(colorString: String): Int {
        if (colorString[0] == '#') {
            // Use a long to avoid rollovers on #ffXXXXXX

            var color = colorString.substring(1).toLong(16)
            if (colorString.length == 7) {
                // Set the alpha value
                color = color or -0x1000000
            } else if (colorString.length == 4) {
                // #RGB expands by doubling each digit, e.g. #f0a becomes ff00aa, and then gets
                // alpha FF, giving 0xFFFF00AA.
                val colorOf = colorString[1].toString() + colorString[1].toString() + colorString[2] + colorString[2] + colorString[3] + colorString[3]
                color = colorOf.toLong(16) or -0x1000000
            }
            // Other lengths such as #AARRGGBB keep their parsed bits; toInt keeps the low 32 bits,
            // so 0xFFFF0000 becomes a negative Int.
            return color.toInt()
        }
        return 0x1000000
    }
}
