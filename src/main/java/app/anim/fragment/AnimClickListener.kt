package app.anim.fragment

import android.view.View

/** A tap on the animation (or, as [AppInfo], on the app's icon) opens the scene's link and closes the page. */
class AnimClickListener(val fragment: AnimationFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnimationFragment.openAndFinish(fragment)
    }
}
