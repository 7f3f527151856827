package com.quavalor.krisworld.common.baseui;

public interface FragmentCommunicationInterface {
}
