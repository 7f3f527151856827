package com.quavalor.push;

/**
 * The push service the app is registered with, as handed out by the push object graph.
 */
public interface PushManager {
}
