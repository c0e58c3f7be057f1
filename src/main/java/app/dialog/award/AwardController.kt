package app.dialog.award

/** The award dialog whose ad events [AppLogger] reports; its logger reads only its companion. */
class AwardController {
    companion object
}
