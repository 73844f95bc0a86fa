/*
 * Stand-in for Play Services' Participant: a participant of a multiplayer match. Only its type is used.
 */
package com.google.android.gms.games.multiplayer;

/**
 * Declares no methods, unlike the real interface.
 */
public interface Participant {
}
