package com.brivotec.videogamesquiz.core.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.brivotec.videogamesquiz.core.Constants$TypeSolution;
import com.brivotec.videogamesquiz.core.datastructures.LevelInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import unnamed.ObbManager;
import unnamed.GameSettings;
import unnamed.GameInformation;
import unnamed.GameSolution;

/**
 * Classe gestore dei database, sia esso il database riguardante i giochi e i loro screen, sia esso il database che gestisce lo stato di
 * completamento dell'utente. Si occupa delle interrogazioni dei due database.
 */
public final class ManagerDatabase {

    // *** Definizione campi ***
    /**
     * Database contenente le tabelle riguardanti i giochi e gli screen.
     */
    public SQLiteDatabase gamesDatabase;
    /**
     * Database contenente le tabelle di progresso del gioco dell'utente.
     */
    public SQLiteDatabase progressDatabase;

    public ObbManager obbManager;

    public int screenshotHeight;
    public int thumbnailWidth;
    public int thumbnailHeight;
    public int stageCount;

    /**
     * Riferimento alle impostazioni e ai progressi del giocatore.
     */
    public GameSettings settings;

    public ManagerDatabase$TITLE_MANAGEMENT_TYPE titleManagementType;
    
    // *** Metodi ***

    /**
     * Recupera le informazioni relative ai livelli. Se pLevel è impostato, recupera le informazioni relative al livello
     * specificato. Altrimenti, recupera tutti i livelli. Ritorna un array di LevelInformation il quale contiene le informazioni
     * relative ad ogni livello, indicizzato per numero di livello.
     * 
     * @param pLevel
     *            Il numero del livello da cercare (-1 per cercare tutti i livelli).
     * @return Le informazioni di completamento dei livelli.
     */
    public final LevelInformation[] loadLevelInformation(int pLevel) {
	Cursor cursor = null;
	LevelInformation[] levelsInformation = null;

	String level = null;
	String[] whereArgs = null;

	// With -1 all rows are loaded. Otherwise only the row of one level is loaded, and it is placed
	// at index 0.
	if (pLevel != -1) {
	    level = "level = ?";
	    whereArgs = new String[] { String.valueOf(pLevel) };
	}

	// Each level row is assumed to have a single row in table "a". Duplicate rows would overwrite
	// the same array slot.
	cursor = progressDatabase.query("a", null, level, whereArgs, null, null, null);

	try {
	    // The array is sized by row count, yet indexed by level number when loading all levels.
	    // This requires levels to be numbered 0..n-1 without gaps.
	    levelsInformation = new LevelInformation[cursor.getCount()];

	    // Recupera gli indici colonne
	    int levelColIndex = cursor.getColumnIndex("level");
	    int solvedColIndex = cursor.getColumnIndex("solved");
	    int unlockedColIndex = cursor.getColumnIndex("unlocked");

	    // Itera il cursore
	    while (cursor.moveToNext()) {
		// Recupera dati
		int pActualLevel = cursor.getInt(levelColIndex);
		int pSolvedLevel = cursor.getInt(solvedColIndex);
		boolean unlocked = (cursor.getInt(unlockedColIndex) == 1);
		// Progress levels are zero-based while the games table is one-based. countGamesInLevel
		// applies the +1.
		int pNumberOfScreens = countGamesInLevel(pActualLevel);

		// Crea la struttura da inserire nell'array levels
		LevelInformation levelInfo = new LevelInformation(pActualLevel, pSolvedLevel, unlocked, pNumberOfScreens);
		levelsInformation[pLevel != -1 ? 0 : pActualLevel] = levelInfo;
	    }
	} finally {
	    cursor.close();
	}

	return levelsInformation;
    }

    /**
     * Restituisce l'istanza delle informazioni del livello corrente
     * (quello selezionato nel gestore dei livelli).
     *
     * @return l'istanza delle informazioni
     */
    public final LevelInformation getCurrentLevelInformation() {
        // If no progress row exists for the level, the array is empty and [0] throws.
        return loadLevelInformation(settings.getCurrentLevel())[0];
    }

    /**
     * Conta il numero di giochi disponibili nel livello specificato.
     *
     * @param pLevel
     *            Il numero del livello di cui contare i giochi.
     * @return Il numero di giochi, 0 se non ne sono stati trovati.
     */
    public final int countGamesInLevel(int pLevel) {
        int gamesListLength = 0;

        Cursor countCursor = gamesDatabase.query("games", new String[] { "count(*)" }, "level = ?",
                new String[] { String.valueOf(pLevel + 1) }, null, null, null);

        try {
            // count(*) always returns one row, so moveToFirst and getInt(0) are valid even when
            // there are no matching games; the result is then 0.
            countCursor.moveToFirst();

            gamesListLength = countCursor.getInt(0);
        } finally {
            countCursor.close();
        }

        return gamesListLength;
    }

    /**
     * Recupera il gioco in funzione del livello letto dal gestore di livelli.
     *
     * @param deviceLocale
     *            la locale del dispositivo, usata per scegliere il titolo principale.
     * @return Il gioco del livello specificato nel gestore di livelli.
     */
    public final GameInformation loadGameInformation(String deviceLocale) {
        final List<String> titleList = new ArrayList<String>();
        String publisher;
        String year;
        String mainTitle = null;

        String query = "level = ?";
        String sortBy = "id";

        // Rows are filtered by the one-based level and ordered by id. getCurrentGame then selects
        // the game by its position within that order.
        String[] args = new String[] { String.valueOf(settings.getCurrentLevel() + 1) };

        Cursor levelCursor = gamesDatabase.query("games", null, query, args, null, null, sortBy);

        try {
            // Crea la struttura list contenente le colonne title
            final int[] titleColIndexes = { levelCursor.getColumnIndex("title0"), levelCursor.getColumnIndex("title1"), levelCursor.getColumnIndex("title2"),
                    levelCursor.getColumnIndex("title3"), levelCursor.getColumnIndex("title4"), levelCursor.getColumnIndex("title5"), levelCursor.getColumnIndex("title6"),
                    levelCursor.getColumnIndex("title7"), levelCursor.getColumnIndex("title8"), levelCursor.getColumnIndex("title9") };

            // Recupera gli indici colonne e memorizza la posizione nel cursore
            int publisherColIndexes = levelCursor.getColumnIndex("publisher");
            int yearColIndexes = levelCursor.getColumnIndex("year");

            int platformsColIndexes = levelCursor.getColumnIndex("platforms");

            levelCursor.moveToPosition(settings.getCurrentGame());

            // Legge i titoli dalle colonne title
            for (int i = 0; i < titleColIndexes.length; i++) {
                String title = levelCursor.getString(titleColIndexes[i]);
                // In movie mode each title column holds a braced, comma-separated list of
                // lang:title entries. In the other mode each column is a plain title.
                if (ManagerDatabase$TITLE_MANAGEMENT_TYPE.MOVIES_QUIZ == titleManagementType) {
                    // Raccoglie i titoli in tutte le lingue
                    List<String> entries = parseTitles(null, title);
                    titleList.addAll(entries);

                    // The first column that yields a match for the device locale (or English as a
                    // fallback) fixes the main title. Later columns only add alternatives.
                    if (mainTitle == null) {
                        // Cerca il titolo del film nella locale del dispositivo (deviceLocale)
                        entries = parseTitles(deviceLocale, title);

                        // Il titolo cercato non è presente controlla il titolo nella lingua di servizio (english)
                        if (entries.size() == 0) {
                            entries = parseTitles("en", title);
                        }

                        if (entries.size() > 0) {
                            mainTitle = entries.get(0);
                        }
                    }
                } else if (!TextUtils.isEmpty(title)) {
                    titleList.add(title);
                    // In plain mode the last non-empty title column becomes the main title.
                    mainTitle = title;
                }

            }

            if (mainTitle == null) {
                // This throws if no title was found at all, because titleList is then empty.
                mainTitle = titleList.get(0);
            }

            publisher = levelCursor.getString(publisherColIndexes);
            year = levelCursor.getString(yearColIndexes);

            String platforms = levelCursor.getString(platformsColIndexes);

            // Costruisce e ritorna l'istanza con titoli, titolo principale, editore, anno e piattaforme
            return new GameInformation(titleList, mainTitle, publisher, year, platforms);
        } finally {
            levelCursor.close();
        }
    }

    /**
     * Restituisce la lista di titoli validi per la locale del dispositivo. Le voci sono separate da virgola, nella forma
     * lingua:titolo. Con deviceLocale null restituisce i titoli di tutte le lingue.
     * 
     * @param deviceLocale
     *            la locale del dispositivo 
     * @param title
     *            Il titolo da splittare.
     * @return List<String>
     */
    private static List<String> parseTitles(String deviceLocale, String title) {
        StringTokenizer tokTitles;
        List<String> entries = new ArrayList<String>();
        // Rimuovi { }
        title = title.replace("{", "");
        title = title.replace("}", "");

        tokTitles = new StringTokenizer(title, ",");
        while (tokTitles.hasMoreElements()) {
            // A title containing a comma is split into separate entries. Text after a second colon
            // inside an entry is dropped.
            String subtitle = tokTitles.nextToken();

            StringTokenizer subtitoli = new StringTokenizer(subtitle, ":");
            String locale = subtitoli.nextToken().replace("\"", "");

            String value = null;
            if (deviceLocale == null) {
                value = subtitoli.nextToken().replace("\"", "");
            } else if (deviceLocale.equalsIgnoreCase(locale)) {
                value = subtitoli.nextToken().replace("\"", "");
                if (!TextUtils.isEmpty(value)) {
                    entries.add(value);
                }
                return entries;
            }

            if (!TextUtils.isEmpty(value)) {
                entries.add(value);
            }
        }

        return entries;
    }
    
    /**
     * Restituisce l'istanza della soluzione del livello.
     *
     * @return l'istanza della soluzione del livello.
     */
    public final GameSolution getSolution() {
        int levelSolvedNumber = settings.getCurrentLevel();
        int gameLevelNumber = settings.getCurrentGame();

        String whereGetSolution = "level = ? and game = ?";
        // Here, unlike the games table, level is the zero-based current level and game is the
        // position index from getCurrentGame.
        String[] whereValue = new String[] { String.valueOf(levelSolvedNumber), String.valueOf(gameLevelNumber) };

        Cursor cursor = this.progressDatabase.query("b", null, whereGetSolution, whereValue, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                int solutionTypeColIndex = cursor.getColumnIndex("type_solution");
                int pointColIndex = cursor.getColumnIndex("points");


                int averageSolutionType = cursor.getInt(solutionTypeColIndex);
                // The stored type_solution is compared by ordinal, so the enum order must match
                // the database values.
                if (averageSolutionType == Constants$TypeSolution.NORMAL.ordinal()) {
		    return new GameSolution(Constants$TypeSolution.NORMAL, cursor.getInt(pointColIndex));
                } else if (averageSolutionType == Constants$TypeSolution.PERFECT.ordinal()) {
		    return new GameSolution(Constants$TypeSolution.PERFECT, cursor.getInt(pointColIndex));
                }
            }

        } finally {
            cursor.close();
        }

	return new GameSolution(Constants$TypeSolution.NOT_SOLVED);
    }

    /**
     * Salva il tempo speso dall'utente sul gioco corrente (quello del livello selezionato nel gestore di livelli).
     *
     * @param timeInMillis Il tempo speso in millisecondi.
     */
    public final void saveTimeSpent(long timeInMillis) {
        int levelSolvedNumber = settings.getCurrentLevel();
        int gameLevelNumber = settings.getCurrentGame();

        ContentValues cv = new ContentValues();

        cv.put("time_spent", timeInMillis);

        String whereTimeUpdate = "level = ? and game = ?";
        String[] whereTimeUpdateValue = new String[] { String.valueOf(levelSolvedNumber), String.valueOf(gameLevelNumber) };

        // This works as an upsert. If no row was updated, a new row is inserted with its keys.
        // Without the key puts, the insert would create an orphan row.
        if (this.progressDatabase.update("b", cv, whereTimeUpdate, whereTimeUpdateValue) == 0) {

            cv.put("level", levelSolvedNumber);
            cv.put("game", gameLevelNumber);

            this.progressDatabase.insert("b", null, cv);
        }
    }

    /**
     * Restituisce il tempo speso per il gioco.
     *
     * @return il tempo speso per il gioco
     */
    public final long getTimeSpent() {
        int levelSolvedNumber = settings.getCurrentLevel();
        int gameLevelNumber = settings.getCurrentGame();

        String[] whereTimeUpdateValue = new String[] { String.valueOf(levelSolvedNumber), String.valueOf(gameLevelNumber) };

        String[] fields = new String[] { "time_spent" };
        String where = "level = ? and game = ?";

        Cursor cursor = progressDatabase.query("b", fields, where, whereTimeUpdateValue, null, null, null);
        try {
            // A game with no stored row reports 0 ms spent.
            long timeSpent = 0;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                final int timeColIndex = cursor.getColumnIndex("time_spent");
                timeSpent = cursor.getLong(timeColIndex);
            }

            return timeSpent;
        } finally {
            cursor.close();
        }
    }



    /**
     * Recupera l'elenco dei giochi completati con successo per il livello.
     *
     * @return Un ArrayList di Integer contenente i giochi completati con successo per il livello.
     */
    public final ArrayList<Integer> getSolvedGames() {
        ArrayList<Integer> completedLevels = new ArrayList<Integer>();

        int actualLevel = settings.getCurrentLevel();

        // Any type other than NOT_SOLVED counts as solved, including PERFECT. The ordinal is
        // concatenated into the SQL, not bound as an argument.
        String where = "level = ? and type_solution != " + Constants$TypeSolution.NOT_SOLVED.ordinal();

        Cursor cursor = progressDatabase
                .query("b", null, where, new String[] { String.valueOf(actualLevel) }, null, null, null);

        try {
            if (cursor.getCount() > 0) {
                // Recupera colonna game
                int gameIdColIndex = cursor.getColumnIndex("game");

                while (cursor.moveToNext()) {
                    // Recupera id del gioco
                    int game = cursor.getInt(gameIdColIndex);

                    // Inserisce nella struttura
                    completedLevels.add(game);
                }

            }
        } finally {
            cursor.close();
        }

        return completedLevels;
    }

    /**
     * Cerca il numero di giochi completati per questo level (pLevel).
     *
     * @param pLevel
     *            Il numero del livello in cui cercare.
     * @return Numero di giochi completati.
     */
    public final int countSolvedGames(int pLevel) {
        String where = "level = ? and type_solution != " + Constants$TypeSolution.NOT_SOLVED.ordinal();

        Cursor cursor = progressDatabase.query("b", null, where, new String[] { String.valueOf(pLevel) }, null, null, null);
        try {
            // This counts rows without reading them. The answer relies on at most one row per
            // level and game pair.
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /**
     * Restituisce la lista dei premi sbloccati.
     *
     * @return lista dei premi sbloccati
     */
    public final List<String> getAwards() {
        List<String> awards = new ArrayList<String>();

        String table = "c";
        Cursor contractCursor = progressDatabase.query(table, null, null, null, null, null, null);
        try {
            // Awards are returned in the table's natural row order. Null award values are added as
            // null.
            if (contractCursor.getCount() > 0) {
                int awardColIndex = contractCursor.getColumnIndex("award");

                while (contractCursor.moveToNext()) {
                    awards.add(contractCursor.getString(awardColIndex));
                }
            }
        } finally {
            contractCursor.close();
        }

        return awards;
    }

    /**
     * Ritorna il punteggio in attesa di essere inviato a Play Games (tabella d).
     *
     * @return il punteggio in attesa
     */
    public final int getPendingScore() {
        Cursor cursor = progressDatabase.query("d", null, null, null, null, null, null);

        try {
            int score = 0;

            // Only the first row of table "d" is read. An empty table yields 0.
            if (cursor.getCount() > 0) {
                final int scoreColIndex = cursor.getColumnIndex("score");

                cursor.moveToFirst();

                score = cursor.getInt(scoreColIndex);
            }

            return score;
        } finally {
            cursor.close();
        }
    }

}
