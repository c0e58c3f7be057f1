/*
 * Binds one Command to a TaskAdapter view holder twice to check how its state sets the row's look:
 * state 2 shows the spinner and hides the icon, and state 3 does the reverse.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.itemstore.model.Command
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {

    @Test
    fun aStepShowsItsNameWithASpinnerUntilItIsDoneThenACheck() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = TaskAdapter()
        // The same holder is bound twice, as a recycled row would be, so the second bind must also
        // undo what the first one showed.
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context)) as TaskAdapter.TaskViewHolder
        val command = Command("Free memory") { true }

        command.state = 2
        adapter.onBindViewHolder(holder, command)
        assertEquals("Free memory", holder.nameText.text.toString())
        assertEquals(View.VISIBLE, holder.progressBar.visibility)
        assertEquals(View.GONE, holder.stateIcon.visibility)

        command.state = 3
        adapter.onBindViewHolder(holder, command)
        assertEquals(View.GONE, holder.progressBar.visibility)
        assertEquals(View.VISIBLE, holder.stateIcon.visibility)
    }
}
