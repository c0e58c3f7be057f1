package ui.pager.control

import androidx.appcompat.app.AppCompatActivity

/** The page that pages through the photos; it knows the photo in view and what turned the page. */
class PagerController : AppCompatActivity() {

    /** What turned the page: the user's swipe or a page button. */
    enum class Trigger { SWIPE, BUTTON }

    var scrollTrigger = Trigger.SWIPE

    var currentPosition = 0
}
