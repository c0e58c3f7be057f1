package app.anim.fragment

/** The page hands its [AnimFragmentInitializer] to Lottie as the composition's loaded listener. */
typealias CompositionListener = AnimFragmentInitializer
