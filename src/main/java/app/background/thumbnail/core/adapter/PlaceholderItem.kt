package app.background.thumbnail.core.adapter

/** A carousel page that holds no template: the template model page hides its tip and "use" button on it. */
class PlaceholderItem
