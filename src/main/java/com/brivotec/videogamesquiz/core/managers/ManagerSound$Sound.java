/*
 * ManagerSound looks up each sound by its ordinal, so constant order matters.
 */
package com.brivotec.videogamesquiz.core.managers;

public enum ManagerSound$Sound
{
    ALMOST, BACK, BAD, CORRECT, HIDE_HINTS, HIT_HINT, KEYBOARD, SELECT_MENU, SELECT_STAGE, SHOW_HINTS, START, UNLOCK
}
