/*
 * Lists the social actions: sharing the game, asking for help, or none.
 */
package com.brivotec.videogamesquiz.core;

public enum Constants$SOCIAL_TYPE_ACTION {
    SHARE_GAME_ON_SOCIAL, ASK_FOR_HELP, NONE;
}
