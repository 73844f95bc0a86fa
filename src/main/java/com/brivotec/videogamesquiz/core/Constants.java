package com.brivotec.videogamesquiz.core;

public final class Constants {
    /**
     * The coins a new player starts with. This is a mutable static, so it is shared by every
     * reader of Constants.
     */
    public static int defaultCoins = 3;
}
