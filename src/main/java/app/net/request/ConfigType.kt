/*
 * Fourteen constants, DEFAULT last; ordinals follow declaration order, with ALPHA at 0.
 */
package app.net.request

enum class ConfigType {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA,
    IOTA,
    KAPPA,
    LAMBDA,
    MU,
    NU,
    DEFAULT
}
