package app.anim.fragment

import android.animation.AnimatorListenerAdapter

/** The animation's listener; it is given nothing of the page. */
class AnimatorCallback : AnimatorListenerAdapter()
