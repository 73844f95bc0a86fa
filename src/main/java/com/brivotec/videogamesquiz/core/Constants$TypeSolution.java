package com.brivotec.videogamesquiz.core;

/**
 * Enum che indica il tipo di soluzione di un gioco. L'ordinale di ogni valore corrisponde al valore dello stesso campo nel DB.
 */
public enum Constants$TypeSolution {
    /**
     * Soluzione NORMALE.
     */
    NORMAL,
    /**
     * Soluzione PERFETTA.
     */
    PERFECT,
    /**
     * Gioco NON RISOLTO.
     */
    NOT_SOLVED
}
