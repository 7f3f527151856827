/*
 * Dagger component exposing the seat map service from MslSeatMapModule.
 */
package com.quavalor.msl.seatmap;

import dagger.Component;

@Component(modules = MslSeatMapModule.class)
public interface MslSeatMapComponent {
    MslSeatMapService seatMapService();
}
