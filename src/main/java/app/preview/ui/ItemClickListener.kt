/*
 * Opens a routed screen for a clicked search record, passing the record and the host fragment's
 * source key together in one bundle.
 */
package app.preview.ui

import android.os.Bundle
import android.view.View
import app.core.strings.codec.runtime.StringDecoder
import app.navigation.router.core.launcher.Router
import app.ui.base.ListAdapterBase
import app.data.model.SearchRecord
import support.text.codec.bytes.ByteTextDecoder

class ItemClickListener(
    private val host: PreviewFragment
) : ListAdapterBase.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        // The cast throws ClassCastException if the adapter hands over anything other than a
        // SearchRecord.
        val record = data as SearchRecord
        val bundle = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 145), record)
            putString(ByteTextDecoder.decode(byteArrayOf(), 121), host.sourceKey)
        }
        // The whole bundle goes under its own decoded key rather than being merged in as separate
        // extras.
        Router.getInstance().build(ByteTextDecoder.decode(byteArrayOf(), 94))
            .withBundle(ByteTextDecoder.decode(byteArrayOf(), 141), bundle).navigation()
    }
}
