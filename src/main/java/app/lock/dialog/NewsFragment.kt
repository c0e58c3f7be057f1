package app.lock.dialog

import androidx.fragment.app.Fragment

/** The lock-screen news page that hosts the news card popups; its own content is not in these sources. */
class NewsFragment : Fragment()
