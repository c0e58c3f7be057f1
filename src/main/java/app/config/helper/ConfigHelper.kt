/*
 * Groups helpers that keep no fields of their own and work on the shared RequestConfig singleton
 * and ad objects. Ad lifecycle events drive a RecycledConfirmDialog, and text names are mapped to
 * ConfigType and AdSource values. The remaining calls query RequestConfig's first fetcher and its
 * filters, or set an ad's status.
 */
package app.config.helper

import app.ad.media.AdState
import app.core.ui.dialog.RecycledConfirmDialog
import app.image.config.ConfigNameHolder
import app.image.config.RequestConfig
import app.logging.log
import app.net.request.ConfigType
import app.net.request.AdSource
import adsdk.ads.manager.core.AdParam
import app.net.request.TypedName
import app.network.ApiProvider
import ui.model.StringKey
import app.util.strings.codec.ByteArrayStringDecoder
import guard.strings.runtime.codec.StringDecoder

object ConfigHelper {

    /**
     * Runs one decode when the object is first initialized, and its result is discarded.
     */
    init {
        ByteArrayStringDecoder.decode(byteArrayOf(), 124)
    }

    /**
     * @see [AdState]
     */
    @JvmStatic
    fun onAdStateChanged(
        remindDialog: RecycledConfirmDialog,
        adState: AdState
    ) {

        // Each incoming state is logged before the dispatch below, including states that cause no
        // action.
        log(ConfigNameHolder.instance, StringDecoder.decode(byteArrayOf(), 183), "${ByteArrayStringDecoder.decode(byteArrayOf(), 106)}$adState")

        // Only the loaded, dismissed and shown events touch the dialog; every other state falls to
        // the empty else.
        when (adState) {
            AdState.onAdLoaded -> {
                remindDialog.handleAdLoaded()
            }

            AdState.onAdDismissedFullScreenContent -> {
                // After a full-screen ad is dismissed, a dialog in state 3 or 5 moves to state 6;
                // in any other state it stays as it is.
                when (remindDialog.state) {
                    3, 5 -> {
                        remindDialog.updateState(6)
                    }
                    else -> {
                    }
                }

            }
            AdState.onAdShowedFullScreenContent->{
                remindDialog.handleAdShown()
            }

            else -> {
            }
        }
    }


    @JvmStatic
    fun parseConfigType(string: String?): ConfigType {
        // The input is lowercased before comparison, and branches are tried top to bottom, so the
        // first one that matches wins. A null input reaches the else branch, as does any text that
        // matches none of the decoded names, and both give DEFAULT.
        return when (string?.lowercase()) {
            ByteArrayStringDecoder.decode(byteArrayOf(), 56)->ConfigType.ALPHA
            ByteArrayStringDecoder.decode(byteArrayOf(), 230) -> ConfigType.BETA
            ByteArrayStringDecoder.decode(byteArrayOf(), 20) -> ConfigType.GAMMA
            ByteArrayStringDecoder.decode(byteArrayOf(), 26) -> ConfigType.DELTA
            ByteArrayStringDecoder.decode(byteArrayOf(), 104) -> ConfigType.EPSILON
            StringDecoder.decode(byteArrayOf(), 167) -> ConfigType.ZETA
            StringDecoder.decode(byteArrayOf(), 127) -> ConfigType.ETA
            ByteArrayStringDecoder.decode(byteArrayOf(), 229) -> ConfigType.THETA
            StringDecoder.decode(byteArrayOf(), 1) -> ConfigType.IOTA
            StringDecoder.decode(byteArrayOf(), 164) -> ConfigType.KAPPA
            ByteArrayStringDecoder.decode(byteArrayOf(), 170) -> ConfigType.LAMBDA
            ByteArrayStringDecoder.decode(byteArrayOf(), 61) -> ConfigType.MU
            ByteArrayStringDecoder.decode(byteArrayOf(), 69) -> ConfigType.NU
            else -> ConfigType.DEFAULT
        }
    }

    /** Fetches the app's configuration from [api]. */
    suspend fun fetchConfig(api: ApiProvider.ConfigApi): StringKey = StringKey(api.fetch())

    /**
     * Tells whether the current parameter list contains [param]; false when there is no list.
     */
    @JvmStatic
    fun isParamEnabled(
        param: TypedName
    ): Boolean = RequestConfig.getInstance()
        .findFirstFetcher()
        ?.contains(param)?:false

    /** Whether the configured filters let [name]'s ads be kept: none rejects it. */
    @JvmStatic
    fun isAccepted(name: TypedName): Boolean = RequestConfig.getInstance().filters.none { it.apply(name) }

    /** Whether [name] is a placement of the fetched placement list. */
    @JvmStatic
    fun getAdSlot(name: TypedName): Boolean = RequestConfig.getInstance().findFirstFetcher()?.find(name.name, 0) != null

    /** Marks a cached ad as loading or loaded. */
    @JvmStatic
    fun updateState(ad: AdParam, state: AdState) {
        // Only LOADING yields the loading status; every other AdState marks the ad as loaded.
        ad.setState(if (state == AdState.LOADING) AdParam.STATUS_LOADING else AdParam.STATUS_LOADED)
    }

    /** The ad source of the given name. */
    @JvmStatic
    fun toAdSource(name: String?): AdSource = AdSource.values().firstOrNull { it.name.equals(name, true) } ?: AdSource.UNKNOWN
}
