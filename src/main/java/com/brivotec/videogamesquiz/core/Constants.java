package com.brivotec.videogamesquiz.core;

public final class Constants {
    /**
     * This is a mutable static, so it is shared by every reader of Constants.
     */
    public static int defaultCount = 3;
}
