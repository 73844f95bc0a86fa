/*
 * Declares no members; shared managers live in ManagerManagers$SINGLETON.
 */
package com.brivotec.videogamesquiz.core.managers;

public final class ManagerManagers
{
}
