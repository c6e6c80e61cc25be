/*
 * Holds one finished game's difficulty, elapsed time, moves, points, stars, hints, mistakes and
 * timestamp as final fields, with value equality over all eight, so two entries match only when
 * every field does.
 */
package unnamed;

import java.util.Objects;

/** One finished game in the high scores. */
public final class ScoreEntry {
    public final Difficulty difficulty;
    public final long elapsed;
    public final int moves;
    public final int points;
    public final int stars;
    public final int hints;
    public final int mistakes;
    public final long timestamp;

    public ScoreEntry(Difficulty difficulty, long elapsed, int moves, int points, int stars, int hints, int mistakes, long timestamp) {
        this.difficulty = difficulty;
        this.elapsed = elapsed;
        this.moves = moves;
        this.points = points;
        this.stars = stars;
        this.hints = hints;
        this.mistakes = mistakes;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScoreEntry)) {
            return false;
        }
        ScoreEntry o = (ScoreEntry) other;
        return difficulty == o.difficulty && elapsed == o.elapsed && moves == o.moves && points == o.points && stars == o.stars
            && hints == o.hints && mistakes == o.mistakes && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields equals compares, so equal entries always hash alike; the
        // primitives are boxed for Objects.hash.
        return Objects.hash(difficulty, elapsed, moves, points, stars, hints, mistakes, timestamp);
    }
}
