package unnamed;

/** ContentLambdas' name for the finish result: finished = completed. */
public class GameSession extends jr {
    public final boolean finished;

    protected GameSession(boolean finished) {
        super(finished);
        this.finished = finished;
    }
}
