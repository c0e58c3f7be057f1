package app.config.model.entity

/**
 * The bidding section of the app configuration ("b").
 */
class BidConfig
