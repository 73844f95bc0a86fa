/*
 * Chooses how ManagerDatabase.loadGameInformation reads titles; MOVIES_QUIZ parses locale-tagged
 * entries.
 */
package com.brivotec.videogamesquiz.core.db;

public enum ManagerDatabase$TITLE_MANAGEMENT_TYPE {
    STANDARD,
    MOVIES_QUIZ
}
