/*
 * Holds the channel list reply that the multi-channel news page observes.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.base2.ApiViewModel
import app.download.Resource
import app.session.model.KeyValue

class NewsMultiViewModel : ApiViewModel() {

    val tabData = MutableLiveData<Resource<List<KeyValue>>>()
}
