package unnamed;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

/**
 * A game of the quiz: the titles accepted as answers, the main title, and the texts of its hints
 * (publisher, year and platforms).
 */
public final class GameInformation {
    private final List<String> titles;
    private final String mainTitle;
    private final String publisher;
    private final String year;
    private final String platforms;

    public GameInformation(List<String> titles, String mainTitle, String publisher, String year, String platforms) {
        this.titles = titles;
        this.mainTitle = mainTitle;
        this.publisher = publisher;
        this.year = year;
        this.platforms = platforms;
    }

    /** The title shown as the solution. */
    public String getAnswer() {
        return mainTitle;
    }

    public String getHintTitle() {
        return publisher;
    }

    public String getHintSubtitle() {
        return year;
    }

    public String getHintDescription() {
        return platforms;
    }

    /**
     * Whether the answer is one of the titles, whatever its case, accents, spaces and punctuation.
     */
    public boolean isCorrect(CharSequence answer) {
        // With no titles, this is always false.
        String typed = normalize(answer.toString());
        for (String title : titles) {
            if (normalize(title).equals(typed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * How close the answer is to the nearest title, from 0 to 100: the share of the longer text
     * that needs no edit.
     */
    public int getSimilarity(String answer) {
        // An empty answer against an empty title is skipped, so it gives 0 and not 100.
        String typed = normalize(answer);
        int best = 0;
        for (String title : titles) {
            String expected = normalize(title);
            int length = Math.max(expected.length(), typed.length());
            if (length > 0) {
                // Integer division rounds down. For example, "Halo 3" typed for "Halo" becomes
                // "halo3" against "halo": a length of 5 and a distance of 1 give 100*4/5 = 80.
                best = Math.max(best, 100 * (length - editDistance(expected, typed)) / length);
            }
        }
        return best;
    }

    private static String normalize(String text) {
        // NFD splits accented letters into a base letter and its marks, and the marks are then
        // dropped. For example, "Pokémon: Red" becomes "pokemonred" after the next line.
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    /** Levenshtein distance: the fewest insertions, deletions and changes from a to b. */
    private static int editDistance(String a, String b) {
        // Keeps two rows of the edit table instead of the whole table, so memory grows with b's
        // length only. For example, "kitten" and "sitting" give 3.
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int change = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(change, Math.min(previous[j], current[j - 1]) + 1);
            }
            // The rows are swapped rather than reallocated, so the last finished row is always
            // previous.
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
