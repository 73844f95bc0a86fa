package unnamed;

import com.brivotec.videogamesquiz.core.Constants$TypeSolution;

/**
 * The stored solution of a game: how it was solved and the points it gave.
 */
public final class GameSolution {
    public final Constants$TypeSolution typeSolution;
    public final int points;

    public GameSolution(Constants$TypeSolution typeSolution, int points) {
        this.typeSolution = typeSolution;
        this.points = points;
    }

    public GameSolution(Constants$TypeSolution typeSolution) {
        // A solution stored without points counts as 0.
        this(typeSolution, 0);
    }
}
