package com.bus.core.event.owner

/**
 * A screen that subscribes to the event bus.
 */
interface BusSubscriber
