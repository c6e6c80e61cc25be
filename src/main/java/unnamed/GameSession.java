package unnamed;

/** ContentLambdas' name for the finish result: finished = completed. */
public class GameSession {
    public final boolean finished;

    protected GameSession(boolean finished) {
        this.finished = finished;
    }
}
