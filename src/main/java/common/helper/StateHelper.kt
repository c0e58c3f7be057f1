package common.helper

/** Per-screen state holder of a game page. */
class StateHelper
