package app.screen.pager

import androidx.appcompat.app.AppCompatActivity

/** The page that pages through the photos; it knows the index of the photo in view. */
class PagerController : AppCompatActivity() {

    var currentIndex = 0
}
