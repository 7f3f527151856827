package com.quavalor.krisworld.ife.panasonic;

public interface SeatConnectorContract {
}
