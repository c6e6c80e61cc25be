package unnamed;

/** joinToString transform: kind 4 writes a ScoreEntry as the comma-separated line ValueHolder2.loadScores reads. */
public final class ScoreFormatter implements ValueAction {
    public final byte kind;

    public ScoreFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ScoreEntry e = (ScoreEntry) value;
        return e.difficulty.name() + "," + e.elapsed + "," + e.moves + "," + e.points + "," + e.stars + "," + e.hints + "," + e.mistakes + "," + e.timestamp;
    }
}
