package unnamed;

import java.util.Map;

/** GameViewModel under the names PuzzleComposables uses (R8 letters of its fields and getters). */
public final class bv extends GameViewModel {
    public final StateCell o;
    public final StateCell p;
    public final LongHolder q;
    public final StateCell s;
    public final IntHolder t;
    public final StateCell x;
    public final StateCell C;
    public final IntHolder E;
    public final StateCell J;
    public final IntHolder K;
    public final StateCell T;

    public bv(ValueHolder2 repository) {
        super(repository);
        this.o = this.canUndo;
        this.p = this.canRedo;
        this.q = this.elapsedMillis;
        this.s = this.generating;
        this.t = this.moveCount;
        this.x = this.status;
        this.C = this.locked;
        this.E = this.gameCount;
        this.J = this.message;
        this.K = this.messageVersion;
        this.T = this.confirming;
    }

    public final j1 m() {
        return getSelection();
    }

    public final boolean n() {
        return canPlaceSelected();
    }

    public final Difficulty o() {
        return getDifficulty();
    }

    public final jr p() {
        return getResult();
    }

    public final int q() {
        return getMovesLeft();
    }

    public final boolean t() {
        return isPaused();
    }

    public final Map u() {
        return getPlaced();
    }

    public final xh0 v() {
        return getBoard();
    }

    public final Settings x() {
        return getSettings();
    }

    // The names PuzzleComposables' method references (z2) call.
    public final void rotate() {
        rotateSelected();
    }

    public final void place() {
        placeSelected();
    }

    public final void returnToMarble() {
        removeSelected();
    }
}
