package app.base2

/**
 * Concrete ApiViewModel that adds nothing, so it can be instantiated directly.
 */
class DefaultApiViewModel : ApiViewModel() {

}
