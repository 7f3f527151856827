package com.quavalor.krisflyer.ecard

/**
 * KrisFlyer tiers by their backend code: K KrisFlyer, S Elite Silver, G Elite Gold, Q PPS Club,
 * T Solitaire PPS Club, L Solitaire PPS Life.
 */
enum class KrisFlyerTierType {
    K, S, G, Q, T, L
}
