package app.pages.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache3.WeightedPool
import app.cache3.WeightedPool.WeightedItem
import app.ui.animation.DateUtils
import app.ui.base.vm.BaseViewModel
import base.framework.common.core.app.application.AppComponentHolder
import common.base.MessageEvent
import common.dialog.DialogEntry
import framework.base.data.cache.kv.KvStorage
import scratch.record.ScratchRecord

/** The scratch card game: today's record, the prizes and the events the page turns into dialogs. */
class PageViewModel : BaseViewModel() {

    val repository = Repository()

    val marqueeMessages = MutableLiveData<List<String>>()
    val scratchState = MutableLiveData<Boolean>()
    val adEntry = MutableLiveData<DialogEntry>()
    val taskEvent = MutableLiveData<Float>()
    val rewardEvent = MutableLiveData<Float>()
    val bonusEvent = MutableLiveData<Float>()
    val messageEvent = MutableLiveData<MessageEvent>()
    val remainingText = MutableLiveData<String>()

    val record: ScratchRecord = repository.loadRecord()
    var remainingCount: Int = record.remainingCount
    var scratchedCount: Int = ScratchRecord.DAILY_COUNT - record.remainingCount

    /** Hands a prize to the dialog of its kind. */
    fun showEntry(entry: DialogEntry) {
        when (entry.kind) {
            DialogEntry.Kind.TASK -> taskEvent.value = entry.value
            DialogEntry.Kind.REWARD -> rewardEvent.value = entry.value
            DialogEntry.Kind.BONUS -> bonusEvent.value = entry.value
        }
    }

    /** Hands a prize that came after an ad to its dialog. */
    fun applyAward(award: DialogEntry) = showEntry(award)

    class Repository {
        /** Prizes by weight: small rewards most often, then bonuses, then tasks. */
        val entryPool: WeightedPool<DialogEntry> = WeightedPool<DialogEntry>()
            .addItem(WeightedItem(DialogEntry(DialogEntry.Kind.REWARD, 50f)), 60)
            .addItem(WeightedItem(DialogEntry(DialogEntry.Kind.TASK, 5f)), 15)
            .addItem(WeightedItem(DialogEntry(DialogEntry.Kind.BONUS, 200f)), 25)

        /** The stored record of today; a record of an earlier day starts over. */
        fun loadRecord(): ScratchRecord {
            val json = KvStorage.getInstance().getString(KEY_RECORD)
            val stored = if (json.isNullOrEmpty()) null
            else AppComponentHolder.baseAppComponent.gson().fromJson(json, ScratchRecord::class.java)
            val record = stored ?: ScratchRecord()
            if (DateUtils.isDifferentDay(record.lastTime)) {
                record.reset()
            }
            return record
        }
    }

    companion object {
        /** The key the page stores the record under. */
        val KEY_RECORD: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 148)
    }
}
