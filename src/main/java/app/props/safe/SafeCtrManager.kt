package app.props.safe

import androidx.lifecycle.MutableLiveData

/**
 * The safety check's state: whether it passed and the parameters it ran with. The check (a host service) is
 * not in these sources: it has not run.
 */
object SafeCtrManager {

    class Params(val startLR: Boolean, val checkStatus: Int, val danger: Boolean)

    val checkPassed = MutableLiveData<Boolean>()

    @Volatile
    var params: Params? = null
        private set
}
