package app.anim.fragment

/** The page hands its [AnimFragmentInitializer] to Lottie as the composition's loaded listener. */
typealias CompositionListener = AnimFragmentInitializer

/** A tap on the app's icon does what a tap on the animation does ([AnimClickListener]). */
typealias AppInfo = AnimClickListener
