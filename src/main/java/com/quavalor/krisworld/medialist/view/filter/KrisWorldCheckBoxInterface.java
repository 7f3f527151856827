package com.quavalor.krisworld.medialist.view.filter;

public interface KrisWorldCheckBoxInterface {
}
