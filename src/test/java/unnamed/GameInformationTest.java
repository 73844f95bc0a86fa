/*
 * Checks that GameInformation accepts an answer matching any of its titles once case, accents,
 * surrounding spaces and punctuation are set aside, and that its similarity score is the
 * percentage of the nearest title that needs no edit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class GameInformationTest {
    private final GameInformation movie = new GameInformation(Arrays.asList("Jaws", "Tiburón", "Ben-Hur"), "Jaws", "Universal", "1975", "Roy Scheider");

    @Test
    public void anyTitleIsRightWhateverItsCaseAccentsAndPunctuation() {
        assertTrue(movie.isCorrect("jaws"));
        assertTrue(movie.isCorrect(" TIBURON "));
        assertTrue(movie.isCorrect("ben hur"));
        assertFalse(movie.isCorrect("Jaws 2"));
    }

    @Test
    public void similarityIsTheShareOfTheNearestTitleThatNeedsNoEdit() {
        // Similarity is an int percent: the 6/7 ≈ 85.7 of the next check gives 85, so the fraction
        // is cut down, not rounded.
        assertEquals(100, movie.getSimilarity("Tiburon"));
        // One letter of seven changed: 6/7.
        assertEquals(85, movie.getSimilarity("Tiburin"));
        // Against "Jaws", two letters of four changed (punctuation aside).
        assertEquals(50, movie.getSimilarity("J-x-x-s"));
        assertEquals(0, movie.getSimilarity("xyz"));
        assertEquals(0, movie.getSimilarity("   "));
    }
}
