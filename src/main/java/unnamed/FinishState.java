/*
 * Holds the outcome of one finished game in final fields set once by the constructor. completed is
 * passed up to GameSession, which stores it as finished, so both names always carry the same flag.
 */
package unnamed;

import java.util.Map;

/** The end of a game: completed is false when the solution was revealed. rankings maps Variant to rank. */
public final class FinishState extends GameSession {
    public final Difficulty level;
    public final boolean completed;
    public final int points;
    public final int stars;
    public final long time;
    public final int moves;
    public final int pieceCount;
    public final int hints;
    public final int mistakes;
    public final int undos;
    public final int timeBonus;
    public final Map rankings;

    public FinishState(Difficulty level, boolean completed, int points, int stars, long time, int moves, int pieceCount, int hints, int mistakes, int undos, int timeBonus, Map rankings) {
        // The super call must run first, and it receives completed unchanged, which is why
        // finished and completed cannot disagree.
        super(completed);
        this.level = level;
        this.completed = completed;
        this.points = points;
        this.stars = stars;
        this.time = time;
        this.moves = moves;
        this.pieceCount = pieceCount;
        this.hints = hints;
        this.mistakes = mistakes;
        this.undos = undos;
        this.timeBonus = timeBonus;
        this.rankings = rankings;
    }
}
