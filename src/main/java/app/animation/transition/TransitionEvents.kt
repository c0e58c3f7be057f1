/*
 * Gives code in this module a transition's stream of animation events.
 */
package app.animation.transition

import app.lifecycle2.LiveEvent

internal fun Transition.getEvents(): LiveEvent<AnimationEvent> = animationEvents
