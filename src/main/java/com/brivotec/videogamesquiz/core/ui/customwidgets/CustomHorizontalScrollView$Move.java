/*
 * Swipe direction; getScrollDirection returns null for a tap instead.
 */
package com.brivotec.videogamesquiz.core.ui.customwidgets;

enum CustomHorizontalScrollView$Move
{
    LEFT, RIGHT
}
