/*
 * Builds a one-line text of an AdConfig's fields for printing, with a label string placed before
 * each value.
 */
package ad.config.model

class AdInfoFormatter(val config: AdConfig) {
    override fun toString(): String {
        val adConfig = config
        // Each of the nine values is printed as an empty string when null; each label comes from
        // an oOooO0 or ooOO0 call with an empty byte array and a number. Extra commas follow
        // listMsg and slotT1, and a closing parenthesis ends the text.
        return oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 207) + (adConfig.appId ?: "") +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 243) + (adConfig.code ?: "") +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206) + (adConfig.appKey ?: "") +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 159) + (adConfig.listMsg ?: "") + "," +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187) + (adConfig.slotS1 ?: "") +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74) + (adConfig.slotT1 ?: "") + "," +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 82) + (adConfig.videoBack ?: "") +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165) + (adConfig.videoBase ?: "") +
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 17) + (adConfig.relatedMsg ?: "") + ")"
    }
}
