/*
 * Runs one puzzle game: players place coloured pieces on a board so that no two pieces of the same
 * colour touch. Observable state cells hold the screen, settings, board, placements, the held
 * piece, the counters and the solver status. Player actions either change the held selection or
 * build a new placement map and hand it to pushUndo. pushUndo records history, calls
 * recomputeBoard and ends the game through finishGame once the board is solved. recomputeBoard
 * derives colour conflicts, unreachable cells and fit counts, then calls checkSolution, which
 * answers from the solution cache or starts a background check whose result applyResult turns into
 * a status colour. Saving, loading, settings and scores go through the repository and its
 * SharedPreferences; isLocked blocks most editing while paused, generating, finished, boardless or
 * revealed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class GameViewModel extends BaseViewModel {
    /**
     * Its value is a holder whose own value is the SharedPreferences used for settings, scores and
     * solved counters; it also loads scores and loads or clears the saved game.
     */
    public final ValueHolder2 repository;
    public final StateCell screen;
    public final StateCell settings;
    public final StateCell scores;
    public final StateCell savedState;
    public final StateCell loading;
    public final StateCell difficulty;
    public final StateCell board;
    /**
     * Placements per piece id kept from the loaded game. useHint reads its hinted target from
     * here, revealSolution shows this map as the board, and loadGame caches it as the correct
     * answer for an empty board.
     */
    public Map initialMarbles;
    /**
     * Map from piece id to Placement for committed pieces. It is replaced, never edited in place:
     * the same map objects are kept on the undo and redo stacks, and commitPlacement builds a copy
     * before adding to it.
     */
    public final StateCell placed;
    /**
     * The held piece: its id, its tentative placement, and its origin. The origin is the placement
     * it had on the board when picked up, or null when it came from its marble.
     */
    public final StateCell selection;
    /**
     * Earlier placement maps, newest last. pushUndo caps the list at 500 entries, and backToGreen
     * walks it from the end.
     */
    public final ArrayList undoStack;
    /**
     * Undone placement maps, newest last; pushUndo clears it whenever a new move is made.
     */
    public final ArrayList redoStack;
    public final StateCell canUndo;
    public final StateCell canRedo;
    /**
     * Seconds played. It is saved, loaded and scored here, but nothing in this class advances it.
     */
    public final LongHolder elapsedSeconds;
    public final StateCell paused;
    public final StateCell generating;
    public final IntHolder moveCount;
    public final IntHolder hintCount;
    public final IntHolder solveCount;
    public final IntHolder resetCount;
    public final StateCell status;
    /**
     * Pairs of adjacent cell indices held by different pieces of the same colour, lower index
     * first.
     */
    public final StateCell conflicts;
    /**
     * Empty cells that no unplaced piece can cover without overlapping a piece or touching its own
     * colour.
     */
    public final StateCell unfilledCells;
    /**
     * For each unplaced piece id, the number of legal placements it has; useHint picks the
     * smallest.
     */
    public final StateCell pieceCounts;
    /**
     * The hint as a pair of piece id and Placement, or null when no hint is shown.
     */
    public final StateCell highlight;
    /**
     * Set only by revealSolution; isLocked and saveGame read it, and loadGame clears it.
     */
    public final StateCell locked;
    /**
     * Non-null once the game has ended, whether solved or revealed; most actions check it first.
     */
    public final StateCell solvedResult;
    public final IntHolder gameCount;
    public final IntHolder misfitCount;
    /**
     * Each marker holds a stamp and a piece id. The stamp grows by one per event, so the same
     * piece twice in a row still gives a new value. A piece id of -1 with stamp 0 means no event
     * yet.
     */
    public final StateCell placementMarker;
    public final StateCell removalMarker;
    public final StateCell pickupMarker;
    public final StateCell message;
    /**
     * Bumped on every showMessage, so repeating the same text still counts as a new message.
     */
    public final IntHolder messageVersion;
    /**
     * One channel stored under two field names; both names send to and read from the same object.
     */
    public final EffectChannel effects;
    public final EffectChannel effectChannel;
    /**
     * False while the screen is not interactive; see setInteractive.
     */
    public boolean interactive;
    /**
     * Maps board.keyOf of a placement map to its CheckResult. It is filled by loadGame and read by
     * checkSolution, applyResult and backToGreen.
     */
    public final SolutionCache solutionCache;
    /**
     * Keys of the form earlierKey>currentKey, so applyResult counts each move from a green
     * position to a red one only once.
     */
    public final HashSet seenPairs;
    public final StateCell confirming;
    /**
     * The job started by startGame. leaveToMenu and continueGame cancel it, and startGame cancels
     * the previous one before starting another.
     */
    public CancellableJob solveJob;
    /**
     * The running background check. Only the newest check is allowed to run: every new check,
     * pause and finish cancels the old one.
     */
    public CancellableJob checkJob;
    /**
     * The grid point that nudgeSelected moves from. It is cleared on commit, cancel, load, reveal
     * and loss of interaction.
     */
    public Placement hoverCell;

    public GameViewModel(ValueHolder2 repository) {
        super();
        this.repository = repository;
        SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
        this.screen = Factories.create(Screen.MENU, policy);
        // The repository's value is a holder whose value is the SharedPreferences. The constructor
        // reads each setting with its default; saveSettings writes them back under the same keys.
        SharedPreferences prefs = (SharedPreferences) ((ValueHolder2) repository.value).value;
        this.settings = Factories.create(new Settings(prefs.getBoolean("indicator", true),
                prefs.getBoolean("fit_count", false), prefs.getBoolean("dead_cells", false),
                prefs.getBoolean("color_symbols", false), prefs.getBoolean("drop_on_release", false),
                prefs.getBoolean("haptics", true), prefs.getBoolean("screen_on", true)), policy);
        this.scores = Factories.create(repository.loadScores(), policy);
        this.savedState = Factories.create(repository.loadSavedGame(), policy);
        this.loading = Factories.create(Boolean.FALSE, policy);
        this.difficulty = Factories.create(Difficulty.EASY, policy);
        this.board = Factories.create(null, policy);
        // The same empty map starts both the placements and the fit counts, and initialMarbles
        // stays empty until a game is loaded.
        Map empty = EmptyPlacements.EMPTY;
        this.initialMarbles = empty;
        this.placed = Factories.create(empty, policy);
        this.selection = Factories.create(null, policy);
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
        this.canUndo = Factories.create(Boolean.FALSE, policy);
        this.canRedo = Factories.create(Boolean.FALSE, policy);
        this.elapsedSeconds = new LongHolder(0L);
        this.paused = Factories.create(Boolean.FALSE, policy);
        this.generating = Factories.create(Boolean.FALSE, policy);
        this.moveCount = new IntHolder(0);
        this.hintCount = new IntHolder(0);
        this.solveCount = new IntHolder(0);
        this.resetCount = new IntHolder(0);
        this.status = Factories.create(SolverStatus.CHECKING, policy);
        this.conflicts = Factories.create(NoPairs.EMPTY, policy);
        this.unfilledCells = Factories.create(NoCells.EMPTY, policy);
        this.pieceCounts = Factories.create(empty, policy);
        this.highlight = Factories.create(null, policy);
        this.locked = Factories.create(Boolean.FALSE, policy);
        this.solvedResult = Factories.create(null, policy);
        this.gameCount = new IntHolder(0);
        this.misfitCount = new IntHolder(0);
        // Stamp 0 with piece -1 means no placement, removal or pickup has happened yet.
        this.placementMarker = Factories.create(new Marker(0, -1), policy);
        this.removalMarker = Factories.create(new Marker(0, -1), policy);
        this.pickupMarker = Factories.create(new Marker(0, -1), policy);
        this.message = Factories.create(null, policy);
        this.messageVersion = new IntHolder(0);
        EffectChannel channel = PuzzleComposables.createEventFlow(5);
        this.effects = channel;
        this.effectChannel = channel;
        this.interactive = true;
        this.solutionCache = new SolutionCache(256, 0.75f, true);
        this.seenPairs = new HashSet();
        // Starts a coroutine in this view model's scope during construction; confirming is
        // assigned only after this launch.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this), null, new MultiStepCoroutine(this, (byte) 3), 3);
        this.confirming = Factories.create(Boolean.FALSE, policy);
    }

    /**
     * Returns the id of the piece that a tap on this cell refers to, or -1. The held piece's own
     * cells come first. Next comes whatever other placed piece covers the cell. Last comes the
     * unplaced piece whose marble anchor is on the cell. There is no board, or the cell is outside
     * 0..size-1, also gives -1.
     */
    public final int resolveCell(int cell) {
        Board board = this.getBoard();
        if (board != null && cell >= 0 && cell < board.size()) {
            Selection selection = this.getSelection();
            if (selection != null) {
                int pieceId = selection.pieceId;
                int[] selected = board.cellsFor(pieceId, selection.placement);
                if (selected != null && IntArrayUtils.contains(cell, selected)) {
                    return pieceId;
                }
            }

            Map placed = this.getPlaced();
            // The held piece is left out here, so its old cells do not claim the cell when it has
            // been moved away.
            Map excluding = selection != null ? MapHelpers.withoutKey(placed, selection.pieceId) : placed;
            int[] occupancy = board.occupancy(excluding);
            int occupant = occupancy[cell];
            if (occupant >= 0) {
                return occupant;
            }

            // anchors maps a cell to the piece whose marble sits there. That piece is skipped when
            // it is already placed or is the one being held.
            int remaining = board.anchors[cell];
            if (remaining >= 0 && !this.getPlaced().containsKey(remaining) && (selection == null || remaining != selection.pieceId)) {
                return remaining;
            }

            return -1;
        }

        return -1;
    }

    /**
     * Commits the held piece only if it fits; nothing happens while locked. A misfit is counted
     * and reported with an effect and a message, and the selection stays held so it can be
     * adjusted.
     */
    public final void placeSelected() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        Selection currentSelection = this.getSelection();
        if (currentSelection == null || this.isLocked()) {
            return;
        }

        if (!board.fits(currentSelection.pieceId, currentSelection.placement, this.getPlaced())) {
            this.misfitCount.set(this.misfitCount.get() + 1);
            this.effects.send(BadPlacementEffect.INSTANCE);
            this.showMessage("It doesn't fit there: it covers a grey cell, another piece or a marble");
            return;
        }

        this.commitPlacement(currentSelection);
    }

    /**
     * The release counterpart of placeSelected. It does not check isLocked, and a misfit puts the
     * piece back through cancelSelection, which shows a message, instead of keeping it held.
     */
    public final void dropSelected() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        Selection currentSelection = this.getSelection();
        if (currentSelection == null) {
            return;
        }

        if (board.fits(currentSelection.pieceId, currentSelection.placement, this.getPlaced())) {
            this.commitPlacement(currentSelection);
        } else {
            this.cancelSelection(false);
        }
    }

    /**
     * Puts the held piece back on its marble. Nothing happens with no selection or while locked.
     */
    public final void removeSelected() {
        Selection currentSelection = this.getSelection();
        if (currentSelection == null) {
            return;
        }

        int pieceId = currentSelection.pieceId;
        if (this.isLocked()) {
            return;
        }

        this.setSelection(null);
        // A piece taken from its marble was never in placed, so only a piece that had a board
        // origin produces a new map and counts as a move.
        if (currentSelection.origin != null) {
            Map updated = MapHelpers.withoutKey(this.getPlaced(), pieceId);
            this.pushUndo(updated);
        }

        // The removal marker goes up in every case, so a piece dropped from its marble is still
        // signalled.
        Marker nextMarker = new Marker(this.getLastRemoval().stamp + 1, pieceId);
        this.removalMarker.setValue(nextMarker);
        this.effects.send(RemoveEffect.INSTANCE);
    }

    /**
     * Turns the held piece a quarter within its mirror group. The result is the fitting placement
     * closest to where it was, avoiding the other placed pieces, and the origin is kept for
     * cancelling.
     */
    public final void rotateSelected() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        Selection currentSelection = this.getSelection();
        if (currentSelection == null) {
            return;
        }

        int pieceId = currentSelection.pieceId;
        if (this.isLocked()) {
            return;
        }

        Placement current = currentSelection.placement;
        Map others = MapHelpers.withoutKey(this.getPlaced(), pieceId);
        int rotation = current.rotation;
        // next quarter turn within the same group of four orientations
        int nextQuarter = (rotation % 4 + 1) % 4;
        // Example: rotation 6 gives group base 4 and quarter (2+1)%4 = 3, so orientation 7.
        // Rotation 7 gives (3+1)%4 = 0, so orientation 4, staying within 4..7.
        Placement rotated = PlacementUtils.closestFit(board, pieceId, current,
                PlacementUtils.placementForOrientation(board, pieceId, rotation / 4 * 4 + nextQuarter), others);
        Placement origin = currentSelection.origin;
        Selection updatedSelection = new Selection(pieceId, rotated, origin);
        this.setSelection(updatedSelection);
        this.effects.send(RotateEffect.INSTANCE);
    }

    /**
     * Writes the current game to the repository as a SavedState and mirrors it in savedState.
     * Nothing is written before a game has a board.
     */
    public final void saveGame() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        // A finished or revealed game is not resumable, so its save is cleared instead of written.
        if (this.getResult() != null || (Boolean) this.locked.getValue()) {
            this.repository.saveGame((SavedState) null);
            this.setSavedState(null);
            return;
        }

        // With no moves and under 3 seconds played, nothing is written, and any save already
        // stored stays as it was.
        if (this.moveCount.get() == 0 && this.elapsedSeconds.get() < 3L) {
            return;
        }

        Difficulty difficulty = this.getDifficulty();
        Map marbles = this.initialMarbles;
        Map placements = this.getPlaced();
        // The stacks are converted with toList before being stored, so later pushes here are not
        // made on the saved lists.
        List undo = CollectionHelpers.toList(this.undoStack);
        List redo = CollectionHelpers.toList(this.redoStack);
        SavedState savedState = new SavedState(
            difficulty,
            board,
            marbles,
            placements,
            undo,
            redo,
            this.elapsedSeconds.get(),
            this.moveCount.get(),
            this.hintCount.get(),
            this.solveCount.get(),
            this.resetCount.get()
        );
        this.repository.saveGame(savedState);
        this.setSavedState(savedState);
    }

    public final void setSelection(Selection value) {
        this.selection.setValue(value);
    }

    public final void setPaused(boolean value) {
        this.paused.setValue(value);
    }

    public final void setPlaced(Map value) {
        this.placed.setValue(value);
    }

    public final void setSavedState(SavedState value) {
        this.savedState.setValue(value);
    }

    /**
     * The message text is set before the version is bumped; readers treat a new version as a new
     * message even when the text repeats.
     */
    public final void showMessage(String text) {
        this.message.setValue(text);
        IntHolder versionHolder = this.messageVersion;
        versionHolder.set(versionHolder.get() + 1);
    }

    /**
     * Throws away the current game and generates a new one of the given difficulty. Both jobs are
     * cancelled first, so an old generation or check cannot write into the new game.
     */
    public final void startGame(Difficulty difficulty) {
        CancellableJob previousSolveJob = this.solveJob;
        if (previousSolveJob != null) {
            previousSolveJob.cancel(null);
        }

        CancellableJob previousCheckJob = this.checkJob;
        if (previousCheckJob != null) {
            previousCheckJob.cancel(null);
        }

        // The old save is cleared at once, so Continue cannot resume the game that is being
        // replaced.
        this.repository.saveGame((SavedState) null);
        this.setSavedState(null);
        this.solvedResult.setValue(null);
        this.setPaused(false);
        this.board.setValue(null);
        this.setSelection(null);
        this.difficulty.setValue(difficulty);
        this.generating.setValue(Boolean.TRUE);
        // The screen is set directly rather than through setScreen, so the leaving-game cancel and
        // save in setScreen do not run here.
        this.screen.setValue(Screen.GAME);

        // generating stays true and board stays null until this coroutine finishes; isLocked
        // blocks editing meanwhile.
        this.solveJob = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this), null, new StartGameCoroutine(this, difficulty, null, (byte) 9), 3);
    }

    /**
     * The argument is used as a piece id throughout: as the key into placed, for pieceAt and as
     * the selection's piece id. A placed piece is simply picked up again. Otherwise the piece is
     * held at the hinted placement if it is the highlighted one, or else at the cheapest fitting
     * placement, and taken from its marble.
     */
    public final void solveCell(int cell) {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        Placement existingPlacement = (Placement) this.getPlaced().get(cell);
        if (existingPlacement != null) {
            // Origin equals the placement, so cancelling or committing it unchanged leaves the
            // board as it was.
            Selection reselection = new Selection(cell, existingPlacement, existingPlacement);
            this.setSelection(reselection);
        } else {
            ValuePair autoHighlight = (ValuePair) this.highlight.getValue();
            Placement solutionPlacement;
            // A shown hint for this very piece is used as is, with no search.
            if (autoHighlight != null && ((Number) autoHighlight.first).intValue() == cell) {
                solutionPlacement = (Placement) autoHighlight.second;
            } else {
                Map placedSnapshot = this.getPlaced();
                Piece piece = board.pieceAt(cell);

                // the first orientation that has placements fitting the board wins
                List fitting = null;
                for (Object rawOrientation : ComposerHelpers.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7})) {
                    ArrayList orientationPlacements = board.placementsFor(piece, ((Number) rawOrientation).intValue());
                    ArrayList fits = new ArrayList();
                    for (Object candidate : orientationPlacements) {
                        if (board.fits(cell, (Placement) candidate, placedSnapshot)) {
                            fits.add(candidate);
                        }
                    }
                    if (!fits.isEmpty()) {
                        fitting = fits;
                        break;
                    }
                }

                // If no orientation fits, the fallback is orientation 0's placements; if that list
                // is empty, it is every placement of all eight orientations, so a piece can still
                // be picked up on a crowded board.
                List candidates = fitting;
                if (candidates == null) {
                    ArrayList fallback = board.placementsFor(piece, 0);
                    if (fallback.isEmpty()) {
                        fallback = new ArrayList();
                        for (Object rawOrientation : Factories.range(0, 8)) {
                            fallback.addAll(board.placementsFor(piece, ((Number) rawOrientation).intValue()));
                        }
                    }
                    candidates = fallback;
                }

                // pick the candidate with the lowest cost
                Iterator candidateIterator = candidates.iterator();
                // An empty candidate list ends here through Failures.noSuchElement before any
                // selection is made.
                if (!candidateIterator.hasNext()) {
                    Failures.noSuchElement();
                    return;
                }
                Object best = candidateIterator.next();
                if (candidateIterator.hasNext()) {
                    int bestCost = PlacementUtils.cost(board, piece, (Placement) best);
                    do {
                        Object next = candidateIterator.next();
                        int nextCost = PlacementUtils.cost(board, piece, (Placement) next);
                        // A strict comparison keeps the earliest candidate among equal costs. For
                        // example, costs 4, 2, 2 select the second candidate.
                        if (bestCost > nextCost) {
                            best = next;
                            bestCost = nextCost;
                        }
                    } while (candidateIterator.hasNext());
                }
                solutionPlacement = (Placement) best;
            }

            // A null origin marks the piece as taken from its marble; cancelSelection then sends
            // it back there.
            Selection solutionSelection = new Selection(cell, solutionPlacement, null);
            this.setSelection(solutionSelection);

            // The placement marker is bumped only when a piece is taken from its marble, not when
            // a placed piece is reselected.
            StateCell markerHolder = this.placementMarker;
            int nextStamp = ((Marker) markerHolder.getValue()).stamp + 1;
            Marker nextMarker = new Marker(nextStamp, cell);
            markerHolder.setValue(nextMarker);
        }

        this.effects.send(SolveEffect.INSTANCE);
    }

    /**
     * Pausing saves the game and stops the running check; resuming checks the current position
     * again. Nothing happens without a board or after the game ends. The held piece is cancelled
     * silently, so nothing stays selected behind the pause.
     */
    public final void togglePause() {
        Board board = this.getBoard();
        if (board == null || this.getResult() != null) {
            return;
        }

        this.cancelSelection(true);
        this.setPaused(!this.isPaused());
        if (this.isPaused()) {
            CancellableJob currentCheckJob = this.checkJob;
            if (currentCheckJob != null) {
                currentCheckJob.cancel(null);
            }

            this.saveGame();
            return;
        }

        this.checkSolution();
    }

    /**
     * Updates the observable settings and persists each flag under the key the constructor reads
     * it from.
     */
    public final void saveSettings(Settings value) {
        this.settings.setValue(value);
        ValueHolder2 settingsStore = (ValueHolder2) this.repository.value;
        settingsStore.putBoolean("indicator", value.indicator);
        settingsStore.putBoolean("fit_count", value.fitCount);
        settingsStore.putBoolean("dead_cells", value.deadCells);
        settingsStore.putBoolean("color_symbols", value.colorSymbols);
        settingsStore.putBoolean("drop_on_release", value.dropOnRelease);
        settingsStore.putBoolean("haptics", value.haptics);
        settingsStore.putBoolean("screen_on", value.screenOn);
    }

    /**
     * Rebuilds every value derived from placed and the stacks, then calls checkSolution. It runs
     * after each move, undo, redo, load and reveal.
     */
    public final void recomputeBoard() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        ArrayList pieces = board.pieces;
        boolean undoAvailable = !this.undoStack.isEmpty();
        this.canUndo.setValue(undoAvailable);
        boolean redoAvailable = !this.redoStack.isEmpty();
        this.canRedo.setValue(redoAvailable);

        Map placements = this.getPlaced();
        StateCell highlightCell = this.highlight;
        ValuePair currentHighlight = (ValuePair) highlightCell.getValue();
        Integer highlightedPieceId = currentHighlight != null ? (Integer) currentHighlight.first : null;
        // The hint is dropped once the hinted piece is on the board. With no hint the key is null,
        // which the placement map does not hold.
        if (placements.containsKey(highlightedPieceId)) {
            highlightCell.setValue(null);
        }

        Map occupancySource = this.getPlaced();
        // ownership holds, per cell, the id of the covering piece or a negative value. These ids
        // index board.pieces directly, so a piece id doubles as its position in that list.
        int[] ownership = board.occupancy(occupancySource);
        ArrayList conflictPairs = new ArrayList();

        int totalCells = board.size();
        for (int cellIndex = 0; cellIndex < totalCells; cellIndex++) {
            int pieceIndex = ownership[cellIndex];
            if (pieceIndex < 0) {
                continue;
            }

            int[] neighbors = board.neighbors(cellIndex);
            for (int neighborIndex : neighbors) {
                // Only neighbours with a higher index are checked, so each adjacent pair is
                // recorded once. Cells 3 and 4 held by two red pieces add (3,4) when cell 3 is
                // scanned; scanning cell 4 skips 3.
                if (neighborIndex <= cellIndex) {
                    continue;
                }

                int neighborPieceIndex = ownership[neighborIndex];
                if (neighborPieceIndex < 0 || neighborPieceIndex == pieceIndex) {
                    continue;
                }

                int leftColor = ((Piece) pieces.get(pieceIndex)).color;
                int rightColor = ((Piece) pieces.get(neighborPieceIndex)).color;
                if (leftColor == rightColor) {
                    conflictPairs.add(new ValuePair(Integer.valueOf(cellIndex), Integer.valueOf(neighborIndex)));
                }
            }
        }

        this.conflicts.setValue(conflictPairs);

        Map baseline = this.getPlaced();
        int[] baselineOccupancy = board.occupancy(baseline);
        boolean[] couldNeighborOwn = new boolean[board.size()];

        // First pass: marks every cell that at least one unplaced piece could legally cover. A
        // candidate counts only if it covers no occupied cell and has no neighbour held by a
        // placed piece of its colour.
        for (Object pieceObject : pieces) {
            Piece piece = (Piece) pieceObject;
            if (baseline.containsKey(piece.id)) {
                continue;
            }

            // Each candidate pair carries the cell indices of one placement in its second value.
            List candidates = board.pairsFor(piece);
            for (Object candidateObject : candidates) {
                ValuePair candidatePair = (ValuePair) candidateObject;
                int[] cells = (int[]) candidatePair.second;

                boolean overlapsBaseline = false;
                for (int cellIndex : cells) {
                    if (baselineOccupancy[cellIndex] != -1) {
                        overlapsBaseline = true;
                        break;
                    }
                }
                if (overlapsBaseline) {
                    continue;
                }

                boolean mayTouchOwnColor = false;
                for (int cellIndex : cells) {
                    int[] neighbors = board.neighbors(cellIndex);
                    for (int neighborIndex : neighbors) {
                        int ownerId = baselineOccupancy[neighborIndex];
                        if (ownerId >= 0 && board.pieceAt(ownerId).color == piece.color) {
                            mayTouchOwnColor = true;
                            break;
                        }
                    }
                    if (mayTouchOwnColor) {
                        break;
                    }
                }

                if (mayTouchOwnColor) {
                    continue;
                }

                for (int cellIndex : cells) {
                    couldNeighborOwn[cellIndex] = true;
                }
            }
        }

        List unsafeCells = new ArrayList();
        IndexRange allCellRange = Factories.range(0, board.size());
        for (Object rawCellIndex : allCellRange) {
            int cellIndex = ((Number) rawCellIndex).intValue();
            // Empty cells left unmarked can no longer be filled by any unplaced piece.
            if (baselineOccupancy[cellIndex] == -1 && !couldNeighborOwn[cellIndex]) {
                unsafeCells.add(rawCellIndex);
            }
        }
        Set unfilledCellIds = CollectionHelpers.toSet(unsafeCells);
        this.unfilledCells.setValue(unfilledCellIds);

        // Second pass: counts legal placements per unplaced piece under the same two rules,
        // keeping the order of board.pieces in a LinkedHashMap of at least 16 slots.
        List unplacedPieces = new ArrayList();
        for (Object pieceObject : pieces) {
            Piece piece = (Piece) pieceObject;
            if (!this.getPlaced().containsKey(piece.id)) {
                unplacedPieces.add(pieceObject);
            }
        }

        int expectedCapacity = MapHelpers.mapCapacity(SizeHelpers.collectionSizeOrDefault(unplacedPieces));
        Map pieceCounts = new LinkedHashMap(expectedCapacity < 16 ? 16 : expectedCapacity);
        for (Object pieceObject : unplacedPieces) {
            int pieceId = ((Piece) pieceObject).id;
            int reservedId = pieceId;
            Map prunedPlacements = this.getPlaced();
            int pieceIdToRemove = pieceId;
            // The piece is unplaced, so removing it leaves the same map; the ownerId check below
            // still skips the piece's own cells.
            Map placementsWithoutSelf = MapHelpers.withoutKey(prunedPlacements, pieceIdToRemove);

            Piece piece = board.pieceAt(pieceIdToRemove);
            int[] constrainedOccupancy = board.occupancy(placementsWithoutSelf);
            int validCount = 0;
            List candidates = board.pairsFor(piece);
            // An empty candidate list leaves the count at 0, which useHint treats as the most
            // constrained piece.
            if (candidates == null || !candidates.isEmpty()) {
                for (Object candidateObject : candidates) {
                    ValuePair candidatePair = (ValuePair) candidateObject;
                    int[] candidateCells = (int[]) candidatePair.second;
                    boolean overlaps = false;
                    for (int cellIndex : candidateCells) {
                        if (constrainedOccupancy[cellIndex] != -1) {
                            overlaps = true;
                            break;
                        }
                    }
                    if (overlaps) {
                        continue;
                    }

                    boolean breaksNeighborhoodRule = false;
                    for (int cellIndex : candidateCells) {
                        int[] neighbors = board.neighbors(cellIndex);
                        for (int neighborIndex : neighbors) {
                            int ownerId = constrainedOccupancy[neighborIndex];
                            if (ownerId >= 0 && ownerId != pieceIdToRemove && board.pieceAt(ownerId).color == piece.color) {
                                breaksNeighborhoodRule = true;
                                break;
                            }
                        }
                        if (breaksNeighborhoodRule) {
                            break;
                        }
                    }
                    if (!breaksNeighborhoodRule) {
                        validCount++;
                        // The count can only turn negative by wrapping past Integer.MAX_VALUE, and
                        // then this throws instead of storing a wrong count.
                        if (validCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
            }

            pieceCounts.put(Integer.valueOf(reservedId), Integer.valueOf(validCount));
        }
        this.pieceCounts.setValue(pieceCounts);
        // The check comes last so that it sees the placements this method has just processed.
        this.checkSolution();
    }

    /**
     * Starts a check of the current placements, or answers it from the cache at once. Nothing runs
     * without a board or after the game ends. The previous job is always cancelled, so an older
     * result cannot overwrite a newer one.
     */
    public final void checkSolution() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        if (this.getResult() != null) {
            return;
        }

        CancellableJob activeCheck = this.checkJob;
        if (activeCheck != null) {
            activeCheck.cancel(null);
        }

        Map placedSnapshot = this.getPlaced();
        // The cache key and the placement snapshot are taken together, so the coroutine checks
        // exactly the map this key belongs to.
        String boardKey = board.keyOf(placedSnapshot);
        CheckResult cached = (CheckResult) this.solutionCache.get(boardKey);
        if (cached != null) {
            this.applyResult(board, placedSnapshot, cached);
            return;
        }

        // CHECKING is shown only while a job is pending; cache hits go straight to a colour.
        this.status.setValue(SolverStatus.CHECKING);
        this.checkJob = CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this), null, new CheckSolutionCoroutine(this, boardKey, placedSnapshot, board, null), 3);
    }

    /**
     * Sets the status colour from a check result: CorrectResult gives green, the invalid result
     * red and the conflict result amber. Any other result type goes to Failures.unreachable.
     */
    public final void applyResult(Board board, Map userPlaced, CheckResult result) {
        if (result instanceof CorrectResult) {
            this.status.setValue(SolverStatus.GREEN);
        } else if (ComposerHelpers.same(result, InvalidResult.INSTANCE)) {
            this.status.setValue(SolverStatus.RED);
        } else if (ComposerHelpers.same(result, ConflictResult.INSTANCE)) {
            this.status.setValue(SolverStatus.AMBER);
        } else {
            Failures.unreachable();
            return;
        }

        // Only a red result can raise solveCount, and only when the position before the move was
        // cached as correct.
        if (ComposerHelpers.same(result, InvalidResult.INSTANCE)) {
            // The last undo entry is the state just before this move.
            Map earlierPlacement = (Map) kotlin.collections.CollectionsKt.lastOrNull(this.undoStack);
            if (earlierPlacement != null) {
                String earlierKey = board.keyOf(earlierPlacement);
                CheckResult earlierResult = (CheckResult) this.solutionCache.get(earlierKey);
                if (earlierResult instanceof CorrectResult) {
                    // The key joins the earlier and current position keys with '>', the same form
                    // loadGame builds from history.
                    String refinedKey = board.keyOf(earlierPlacement) + ">" + board.keyOf(userPlaced);
                    // Each pair of a previous-correct key and a current-invalid key raises
                    // solveCount only once. loadGame refills this set from the loaded history.
                    boolean inserted = this.seenPairs.add(refinedKey);
                    if (inserted) {
                        // Example: the first move from green A to red B raises solveCount from 0
                        // to 1. Reaching B from A again leaves it at 1, and finishGame charges 50
                        // points for each count.
                        this.solveCount.set(this.solveCount.get() + 1);
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole game state with the given values and recomputes. continueGame and
     * generation paths call it. Selection, hover, hint, the locked flag and the finish-card toggle
     * are reset, and gameCount goes up by one for each load.
     */
    public final void loadGame(Difficulty difficulty, Board board, Map marbles, Map placements, List undo, List redo, long elapsedSeconds, int moveCount, int hintCount, int solveCount, int resetCount) {
        this.difficulty.setValue(difficulty);
        this.board.setValue(board);
        this.initialMarbles = marbles;

        // The stacks are cleared and refilled rather than replaced, because the fields are final
        // lists.
        this.undoStack.clear();
        this.undoStack.addAll(undo);
        this.redoStack.clear();
        this.redoStack.addAll(redo);

        // placed is set before the counters, and recomputeBoard runs only at the end, after every
        // value is in place.
        this.setPlaced(placements);
        this.setSelection(null);
        this.hoverCell = null;

        this.elapsedSeconds.set(elapsedSeconds);
        this.moveCount.set(moveCount);
        this.hintCount.set(hintCount);
        this.solveCount.set(solveCount);
        this.resetCount.set(resetCount);

        this.highlight.setValue(null);
        this.locked.setValue(Boolean.FALSE);
        this.confirming.setValue(Boolean.FALSE);
        this.seenPairs.clear();
        // Each step of a continued game's history (undo entries, the position, redo entries newest
        // first) was judged when it was made; continuing, undoing or redoing counts no new mistake.
        List history = new ArrayList(undo);
        history.add(placements);
        for (int i = redo.size() - 1; i >= 0; i--) history.add(redo.get(i));
        for (int i = 1; i < history.size(); i++) this.seenPairs.add(board.keyOf((Map) history.get(i - 1)) + ">" + board.keyOf((Map) history.get(i)));
        this.gameCount.set(this.gameCount.get() + 1);

        // An empty placement map's key is cached as correct with the loaded marble map, so
        // checking the bare board needs no solver run.
        String marblesOnlyKey = board.keyOf(EmptyPlacements.EMPTY);
        CorrectResult cachedOnResume = new CorrectResult(marbles, 1);
        this.solutionCache.put(marblesOnlyKey, cachedOnResume);

        // This also calls checkSolution, so a loaded game gets a status without a separate call.
        this.recomputeBoard();
    }

    /**
     * Drops the held piece without any move. A piece that had an origin stays at that origin,
     * because placed was never changed. A piece from its marble signals a removal. silent
     * suppresses the message, and the lock state is not checked.
     */
    public final void cancelSelection(boolean silent) {
        Selection currentSelection = this.getSelection();
        if (currentSelection == null) {
            return;
        }

        Placement original = currentSelection.origin;
        this.setSelection(null);
        this.hoverCell = null;

        if (original == null) {
            int nextStamp = this.getLastRemoval().stamp + 1;
            Marker removalMarker = new Marker(nextStamp, currentSelection.pieceId);
            this.removalMarker.setValue(removalMarker);
        }

        if (silent) {
            return;
        }

        String notice;
        if (original == null) {
            notice = "It didn't fit, so it went back to its marble";
        } else {
            notice = "It didn't fit, so it went back to its place";
        }
        this.showMessage(notice);
    }

    /**
     * Makes the argument the current placement map. The old map goes on the undo stack, the redo
     * stack is cleared, and the move is counted. It then recomputes and finishes the game when the
     * board is solved.
     */
    public final void pushUndo(Map previous) {
        Map copy = this.getPlaced();
        this.undoStack.add(copy);
        // At 501 entries the oldest is dropped, so at most 500 positions can be undone.
        if (this.undoStack.size() > 500) {
            this.undoStack.remove(0);
        }

        this.redoStack.clear();
        this.setPlaced(previous);
        this.moveCount.set(this.moveCount.get() + 1);

        this.recomputeBoard();
        Board board = this.getBoard();
        // Solved is tested on the map just set, after recomputeBoard, so finishGame sees
        // up-to-date derived state.
        boolean solved = board != null && board.isSolved(this.getPlaced());
        if (solved) {
            this.finishGame();
        }
    }

    /**
     * Moves the held piece by (dx, dy) from hoverCell to the first placement of its current
     * rotation that CellPredicate accepts. Nothing happens without a hover point, while locked, or
     * when the result equals the current placement.
     */
    public final void nudgeSelected(int dx, int dy) {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        Selection sel = this.getSelection();
        if (sel == null) {
            return;
        }

        int pieceId = sel.pieceId;
        Placement current = sel.placement;
        Placement hover = this.hoverCell;
        if (hover == null) {
            return;
        }

        if (this.isLocked()) {
            return;
        }

        int rotation = current.rotation;
        // The target comes from hoverCell, not from the current placement, and hoverCell is not
        // changed here.
        int targetX = hover.x + dx;
        int targetY = hover.y + dy;

        Map othersLocal = MapHelpers.withoutKey(this.getPlaced(), pieceId);
        Piece piece = board.pieceAt(pieceId);

        ArrayList allPlacements = board.placementsFor(piece, rotation);
        Placement chosen = null;
        if (!allPlacements.isEmpty()) {
            TargetPoint target = new TargetPoint(targetX, targetY);
            chosen = (Placement) CollectionHelpers.firstMatching(allPlacements, new CellPredicate(target, othersLocal, board, pieceId));
        }
        if (chosen == null || chosen.equals(current)) {
            return;
        }

        Placement origin = sel.origin;
        Selection updatedSelection = new Selection(pieceId, chosen, origin);
        this.setSelection(updatedSelection);
        this.effects.send(RotateEffect.INSTANCE);
    }

    /**
     * Puts the selected piece at its tentative placement. The selection and hover point are
     * cleared first, so a failure later on leaves nothing held.
     */
    public final void commitPlacement(Selection selection) {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        this.setSelection(null);
        this.hoverCell = null;
        Placement previous = selection.origin;
        Placement current = selection.placement;
        int pieceId = selection.pieceId;

        boolean unchanged = false;
        // A piece put back on exactly the cells it came from counts as unchanged: no map is built
        // and no move is counted. A piece with no origin is always committed.
        if (previous != null) {
            int[] oldCells = board.cellsFor(pieceId, previous);
            boolean polarity = oldCells != null;
            List oldCellList = null;
            if (polarity) {
                oldCellList = IntArrayUtils.asList(oldCells);
            }

            int[] newCells = board.cellsFor(pieceId, current);
            boolean oldPolarityNew = newCells != null;
            List newCellList = null;
            if (oldPolarityNew) {
                newCellList = IntArrayUtils.asList(newCells);
            }

            // same on the two cell lists decides whether the cells stayed the same; equal lists
            // mean the piece did not really move.
            boolean differs = ComposerHelpers.same(oldCellList, newCellList);
            unchanged = differs;
        }

        // The pickup marker and the place effect fire even for an unchanged commit.
        StateCell pickupMarker = this.pickupMarker;
        int nextStamp = ((Marker) pickupMarker.getValue()).stamp + 1;
        Marker nextMarker = new Marker(nextStamp, pieceId);
        pickupMarker.setValue(nextMarker);

        this.effects.send(PlaceEffect.INSTANCE);

        if (unchanged) {
            return;
        }

        Map base = this.getPlaced();
        Integer pieceKey = pieceId;
        Map updated;
        // An empty base gives a singleton map; otherwise the base is copied into a LinkedHashMap
        // so earlier maps on the undo stack stay untouched.
        if (base.isEmpty()) {
            updated = Collections.singletonMap(pieceKey, current);
        } else {
            AbstractMap copy = new LinkedHashMap(base);
            copy.put(pieceKey, current);
            updated = copy;
        }
        this.pushUndo(updated);

        // pushUndo may have finished the game; a win needs no conflict message.
        if (this.getResult() != null) {
            return;
        }

        StateCell conflictCell = this.conflicts;
        List activeConflicts = (List) conflictCell.getValue();
        if (activeConflicts.isEmpty()) {
            return;
        }

        int[] occupancy = board.occupancy(this.getPlaced());
        List knownConflicts = (List) conflictCell.getValue();
        if (knownConflicts == null || !knownConflicts.isEmpty()) {
            // Only the first conflict touching the newly placed piece produces a message, then the
            // method returns.
            for (Object pairObject : knownConflicts) {
                ValuePair conflictPair = (ValuePair) pairObject;
                int firstCell = ((Number) conflictPair.first).intValue();
                int secondCell = ((Number) conflictPair.second).intValue();
                boolean touchesPiece = occupancy[firstCell] == pieceId || occupancy[secondCell] == pieceId;
                if (!touchesPiece) {
                    continue;
                }

                Piece placedPiece = board.pieceAt(pieceId);
                PieceColorTable colorTable = PieceColor.TABLE;
                int colorIndex = placedPiece.color;
                colorTable.getClass();
                EntryList piecesColors = PieceColor.ENTRIES;
                int colorCount = piecesColors.items.length;
                // Maps the colour index into 0..count-1 even when the remainder is negative. With
                // 6 entries, index 7 gives 1 and index -1 gives 5.
                int safeColorIndex = colorIndex % colorCount;
                int wrappedOffset = (safeColorIndex ^ colorCount) & (-safeColorIndex | safeColorIndex);
                int normalizedColorIndex = safeColorIndex + (wrappedOffset >> 31 & colorCount);
                PieceColor colorName = (PieceColor) piecesColors.get(normalizedColorIndex);
                String colorLabel = colorName.label;
                String colorLabelLower = colorLabel.toLowerCase(Locale.ROOT);
                colorLabelLower.getClass();
                this.showMessage("Two " + colorLabelLower + " pieces touch: the same colours may not touch");
                return;
            }
        }
    }

    /**
     * Scores a solved game, stores the score list and solved counter, and publishes a completed
     * FinishState. It clears the save, cancels the check and shows green. Only pushUndo and redo
     * call it, once the board is solved.
     */
    public final void finishGame() {
        Board board = this.getBoard();
        if (board == null) {
            return;
        }

        ArrayList pieces = board.pieces;
        Difficulty difficulty = this.getDifficulty();

        int pieceCount = pieces.size();
        long elapsed = this.elapsedSeconds.get();
        int hints = this.hintCount.get();
        int solves = this.solveCount.get();
        int moves = this.moveCount.get();

        difficulty.getClass();
        long limit = difficulty.timeLimitSeconds;
        // The time bonus is 2 points per second left under the limit, and 0 once the limit is
        // passed.
        long limitElapsedGap = (limit - elapsed) * 2;
        if (limitElapsedGap < 0) {
            limitElapsedGap = 0L;
        }

        int basePoints = pieceCount * 25 + 500;
        int timeBonus = (int) limitElapsedGap;
        int hintPenalty = hints * 100;
        int solvePenalty = solves * 50;
        int extraMoves = moves - pieceCount;
        if (extraMoves < 0) {
            extraMoves = 0;
        }
        // Example: 10 pieces, limit 300, 200 s elapsed, 1 hint, 0 solves and 14 moves give 750 +
        // 200 - 100 - 0 - 20 = 830. That is clamped at 0 if negative, then multiplied by the
        // difficulty, so ×2 gives 1660.
        int scoreBase = basePoints + timeBonus - hintPenalty - solvePenalty  - extraMoves * 5;
        int scoreClamped;
        if (scoreBase < 0) {
            scoreClamped = 0;
        } else {
            scoreClamped = scoreBase;
        }

        int difficultyMultiplier = difficulty.multiplier;
        int finalScore = scoreClamped * difficultyMultiplier;

        Difficulty currentDifficulty = this.getDifficulty();
        long totalElapsed = this.elapsedSeconds.get();
        int hintsUsed = this.hintCount.get();
        int solvesUsed = this.solveCount.get();
        int totalHelpCount = hintsUsed + solvesUsed;

        currentDifficulty.getClass();
        // Stars: 3 with no help, 2 with any hint or solve count. One more is lost when the limit
        // is passed or help exceeds 2, with a minimum of 1. Help 3 gives 1, and overtime with no
        // help gives 2.
        int stars = 3;
        if (totalHelpCount > 0) {
            stars = 2;
        }
        if (totalElapsed > currentDifficulty.timeLimitSeconds || totalHelpCount > 2) {
            stars -= 1;
        }
        if (stars < 1) {
            stars = 1;
        }

        Difficulty scoreDifficulty = this.getDifficulty();
        long gameElapsed = this.elapsedSeconds.get();
        int movesUsed = this.moveCount.get();
        int hintCountUsed = this.hintCount.get();
        int solveCountUsed = this.solveCount.get();
        long now = System.currentTimeMillis();
        ScoreEntry entry = new ScoreEntry(
            scoreDifficulty,
            gameElapsed,
            movesUsed,
            finalScore,
            stars,
            hintCountUsed,
            solveCountUsed,
            now
        );

        // The new entry is added to the scores read from the repository, not to the scores state
        // cell.
        List previousScores = this.repository.loadScores();
        ValueHolder2 settingsStore = (ValueHolder2) this.repository.value;
        List merged = CollectionsKt.plus(previousScores, entry);

        // Keeps, in insertion order and without duplicates, every score that filterForVariant
        // returns for some difficulty and variant pair.
        LinkedHashSet kept = new LinkedHashSet();
        EntryList allDifficulties = Difficulty.ALL;
        allDifficulties.getClass();
        SourceIterator difficultyIterator = new SourceIterator(allDifficulties, (byte) 0);
        while (difficultyIterator.hasNext()) {
            Difficulty candidateDifficulty = (Difficulty) difficultyIterator.next();

            EntryList allVariants = Variant.ALL;
            allVariants.getClass();
            SourceIterator variantIterator = new SourceIterator(allVariants, (byte) 0);
            while (variantIterator.hasNext()) {
                Variant candidateVariant = (Variant) variantIterator.next();
                List filteredScores = ComposerHelpers.filterForVariant(merged, candidateDifficulty, candidateVariant);
                kept.addAll(filteredScores);
            }
        }

        // The new entry's 1-based position in each variant's list for its difficulty. A variant
        // whose list leaves it out gets no rank.
        HashMap rankings = new HashMap();
        EntryList allVariants = Variant.ALL;
        allVariants.getClass();
        SourceIterator variantIterator = new SourceIterator(allVariants, (byte) 0);
        while (variantIterator.hasNext()) {
            Variant variant = (Variant) variantIterator.next();
            List filteredScores = ComposerHelpers.filterForVariant(merged, entry.difficulty, variant);
            int entryIndex = filteredScores.indexOf(entry);
            if (entryIndex >= 0) {
                int rank = entryIndex + 1;
                rankings.put(variant, rank);
            }
        }

        List keptList = CollectionHelpers.toList(kept);
        this.scores.setValue(keptList);

        ScoreFormatter scoreFormatter = new ScoreFormatter((byte) 4);
        // Scores are stored as one string, one entry per line, in the format produced by
        // ScoreFormatter.
        String joinedScores = CollectionHelpers.joinToString(keptList, "\n", null, null, scoreFormatter, 30);
        SharedPreferences prefs = (SharedPreferences) settingsStore.value;
        prefs.edit().putString("scores", joinedScores).apply();

        String difficultyName = this.getDifficulty().name();
        difficultyName.getClass();
        // A per-difficulty solved counter, read with default 0 and written back plus one.
        String solvedKey = "solved_".concat(difficultyName);

        String existingKey = "solved_".concat(difficultyName);
        SharedPreferences storedPrefs = (SharedPreferences) settingsStore.value;
        int existingSolved = storedPrefs.getInt(existingKey, 0);
        SharedPreferences prefsForUpdate = (SharedPreferences) settingsStore.value;
        prefsForUpdate.edit().putInt(solvedKey, existingSolved + 1).apply();

        this.setSelection(null);
        this.highlight.setValue(null);
        this.confirming.setValue(Boolean.FALSE);

        Difficulty choice = this.getDifficulty();
        long elapsedTime = this.elapsedSeconds.get();
        int moveTotal = this.moveCount.get();
        int pieceTotal = pieces.size();
        int hintTotal = this.hintCount.get();
        int solveTotal = this.solveCount.get();
        int resetTotal = this.resetCount.get();

        Difficulty difficultyForPoints = this.getDifficulty();
        long finalElapsed = this.elapsedSeconds.get();
        difficultyForPoints.getClass();
        long finalLimit = difficultyForPoints.timeLimitSeconds;
        long futureReductionRaw = (finalLimit - finalElapsed) * 2;
        long futureReduction = futureReductionRaw;
        if (futureReductionRaw < 0) {
            futureReduction = 0L;
        }
        // The cast applies before the multiplication: the time bonus seconds times the difficulty
        // multiplier.
        int reductionPoints = (int) futureReduction * this.getDifficulty().multiplier;

        FinishState finish = new FinishState(
            choice,
            true,
            finalScore,
            stars,
            elapsedTime,
            moveTotal,
            pieceTotal,
            hintTotal,
            solveTotal,
            resetTotal,
            reductionPoints,
            rankings
        );
        // The result is set before the save is cleared; from here on isLocked is true and saveGame
        // writes nothing.
        this.solvedResult.setValue(finish);
        this.repository.saveGame((SavedState) null);
        this.setSavedState(null);

        CancellableJob activeCheck = this.checkJob;
        if (activeCheck != null) {
            activeCheck.cancel(null);
        }
        this.status.setValue(SolverStatus.GREEN);

        // The win effect goes last, after all the state it reflects is in place.
        this.effects.send(WinEffect.INSTANCE);
    }

    public final Selection getSelection() {
        return (Selection) this.selection.getValue();
    }

    /**
     * Reports only whether the held piece fits; unlike placeSelected it ignores isLocked.
     */
    public final boolean canPlaceSelected() {
        Board board = this.getBoard();
        if (board == null) {
            return false;
        }

        Selection selection = this.getSelection();
        if (selection == null) {
            return false;
        }

        int pieceId = selection.pieceId;
        Placement placement = selection.placement;
        Map placed = this.getPlaced();
        boolean fits = board.fits(pieceId, placement, placed);
        return fits;
    }

    public final Difficulty getDifficulty() {
        return (Difficulty) this.difficulty.getValue();
    }

    public final FinishState getResult() {
        return (FinishState) this.solvedResult.getValue();
    }

    /**
     * Hints still allowed by the difficulty, never below 0; useHint stops at 0.
     */
    public final int getMovesLeft() {
        int maxHints = this.getDifficulty().maxHints;
        int totalHints = this.hintCount.get();
        int remaining = maxHints - totalHints;
        int safeRemaining;
        if (remaining < 0) {
            safeRemaining = 0;
        } else {
            safeRemaining = remaining;
        }
        return safeRemaining;
    }

    /**
     * True when paused, generating, finished, without a board, or revealed; the checks return at
     * the first that applies.
     */
    public final boolean isLocked() {
        boolean result = this.isPaused();
        if (result) {
            return true;
        }

        result = ((Boolean) this.generating.getValue()).booleanValue();
        if (result) {
            return true;
        }

        FinishState solved = this.getResult();
        if (solved != null) {
            return true;
        }

        Board board = this.getBoard();
        if (board == null) {
            return true;
        }

        return ((Boolean) this.locked.getValue()).booleanValue();
    }

    public final Marker getLastRemoval() {
        return (Marker) this.removalMarker.getValue();
    }

    public final boolean isPaused() {
        return ((Boolean) this.paused.getValue()).booleanValue();
    }

    public final Map getPlaced() {
        return (Map) this.placed.getValue();
    }

    public final Board getBoard() {
        return (Board) this.board.getValue();
    }

    public final Screen getScreen() {
        return (Screen) this.screen.getValue();
    }

    public final Settings getSettings() {
        return (Settings) this.settings.getValue();
    }

    /**
     * Leaving the game screen silently drops the held piece and saves the game, and opening the
     * score list reloads it from the repository.
     */
    public final void setScreen(Screen screen) {
        Screen currentScreen = this.getScreen();
        if (currentScreen == Screen.GAME && screen != Screen.GAME) {
            this.cancelSelection(true);
            this.saveGame();
        }

        if (screen == Screen.SCORES) {
            List loadedScores = this.repository.loadScores();
            this.scores.setValue(loadedScores);
        }

        this.screen.setValue(screen);
    }

    /**
     * Losing interaction clears the hover point, pauses an unfinished game on screen, stops the
     * check and saves. Regaining interaction checks the position again but does not unpause.
     */
    public final void setInteractive(boolean active) {
        this.interactive = active;
        if (!active) {
            this.hoverCell = null;

            Screen currentScreen = this.getScreen();
            if (currentScreen == Screen.GAME && this.getBoard() != null && this.getResult() == null) {
                this.setPaused(true);
            }

            CancellableJob currentCheckJob = this.checkJob;
            if (currentCheckJob != null) {
                currentCheckJob.cancel(null);
            }

            this.saveGame();
            return;
        }

        if (this.getBoard() != null && this.getResult() == null) {
            this.checkSolution();
        }
    }

    /**
     * The screen that closeTutorial returns to; openTutorial sets it.
     */
    public Screen tutorialReturn = Screen.MENU;

    // The names that the screens' method references call.
    public final void rotate() {
        rotateSelected();
    }

    public final void place() {
        placeSelected();
    }

    public final void returnToMarble() {
        removeSelected();
    }

    /** Flips the held piece over (orientations 0-3 and 4-7 swap), keeping it as close to where it was as fits. */
    public final void mirror() {
        Board board = this.getBoard();
        Selection current = this.getSelection();
        if (board == null || current == null || this.isLocked()) {
            return;
        }
        int pieceId = current.pieceId;
        // Orientations 0..3 and 4..7 are the two mirror groups: 2 becomes 6 and 5 becomes 1, with
        // the quarter turn kept.
        Placement flipped = PlacementUtils.closestFit(board, pieceId, current.placement,
            PlacementUtils.placementForOrientation(board, pieceId, (current.placement.rotation + 4) % 8), MapHelpers.withoutKey(this.getPlaced(), pieceId));
        this.setSelection(new Selection(pieceId, flipped, current.origin));
        this.effects.send(RotateEffect.INSTANCE);
    }

    /** Steps back one position; each step counts as an undo. */
    public final void undo() {
        // Nothing happens while locked or with nothing to undo.
        if (this.isLocked() || this.undoStack.isEmpty()) {
            return;
        }
        // The held piece is dropped silently first, so a tentative placement is not carried across
        // the undo.
        this.cancelSelection(true);
        this.redoStack.add(this.getPlaced());
        this.setPlaced((Map) this.undoStack.remove(this.undoStack.size() - 1));
        // Undo adds to resetCount, not to moveCount, and is not checked for a win.
        this.resetCount.set(this.resetCount.get() + 1);
        this.recomputeBoard();
    }

    /**
     * The reverse of undo: the current map goes onto the undo stack, the top redo map becomes
     * current, and a win is checked. isLocked already rules out a missing board, so getBoard is
     * not null here.
     */
    public final void redo() {
        if (this.isLocked() || this.redoStack.isEmpty()) {
            return;
        }
        this.cancelSelection(true);
        this.undoStack.add(this.getPlaced());
        this.setPlaced((Map) this.redoStack.remove(this.redoStack.size() - 1));
        this.recomputeBoard();
        if (this.getBoard().isSolved(this.getPlaced())) {
            this.finishGame();
        }
    }

    /** Marks where the unplaced piece with the fewest ways to fit goes in the solution; limited by the difficulty's maxHints. */
    public final void useHint() {
        // Nothing happens without a board, while locked, or with no hints left.
        Board board = this.getBoard();
        if (board == null || this.isLocked() || this.getMovesLeft() <= 0) {
            return;
        }
        ValuePair shown = (ValuePair) this.highlight.getValue();
        int best = -1;
        int bestCount = Integer.MAX_VALUE;
        for (Object e : ((Map) this.pieceCounts.getValue()).entrySet()) {
            int id = ((Number) ((Map.Entry) e).getKey()).intValue();
            int count = ((Number) ((Map.Entry) e).getValue()).intValue();
            // Picks the unplaced piece with the fewest legal placements, skipping the one already
            // hinted; a strict comparison keeps the first among ties. Counts {3:5, 7:2, 9:2} pick
            // 7, or 9 if 7 is the current hint.
            if ((shown == null || ((Number) shown.first).intValue() != id) && count < bestCount) {
                best = id;
                bestCount = count;
            }
        }
        Placement target = best < 0 ? null : (Placement) this.initialMarbles.get(best);
        // Without a target, a message is shown and no hint is charged.
        if (target == null) {
            this.showMessage("There is no piece left to hint at");
            return;
        }
        this.hintCount.set(this.hintCount.get() + 1);
        this.highlight.setValue(new ValuePair(best, target));
        String color = PieceColor.TABLE.of(board.pieceAt(best).color).label.toLowerCase(Locale.ROOT);
        this.showMessage("Hint: the marked " + color + " piece goes where it is shown (−100 points)");
    }

    /** A new puzzle of the same difficulty ("Play again" / "New puzzle" / "New"). */
    public final void restartSame() {
        // The difficulty is taken before startGame, which keeps it.
        this.startGame(this.getDifficulty());
    }

    /** Switches between the finish card and the finished board. */
    public final void toggleFinishCard() {
        // Flips confirming; toggleFinishCard uses it to switch between the card and the board.
        this.confirming.setValue(!(Boolean) this.confirming.getValue());
    }

    public final void closeFinish() {
        this.leaveToMenu();
    }

    public final void openTutorial() {
        // The current screen is remembered before switching; leaving the game this way also saves
        // it through setScreen.
        this.tutorialReturn = this.getScreen();
        this.setScreen(Screen.HOWTO);
    }

    /** The how-to page's back: returns to the screen it was opened from. */
    public final void closeTutorial() {
        // Falls back to the menu when no screen was remembered or when it was the how-to screen
        // itself.
        this.setScreen(this.tutorialReturn == null || this.tutorialReturn == Screen.HOWTO ? Screen.MENU : this.tutorialReturn);
    }

    /** Undoes to the newest position whose check is green (cached, else run now); the steps count as one undo. */
    public final void backToGreen() {
        Board board = this.getBoard();
        if (board == null || this.isLocked()) {
            return;
        }
        this.cancelSelection(true);
        // Index undoStack.size() stands for the current position and lower indices for the stack
        // entries, searched newest first.
        for (int i = this.undoStack.size(); i >= 0; i--) {
            Map state = i == this.undoStack.size() ? this.getPlaced() : (Map) this.undoStack.get(i);
            Object known = this.solutionCache.get(board.keyOf(state));
            // A continued game's cache holds only the positions checked since it was loaded.
            if (known == null) known = CheckSolutionCoroutine.check(board, state, System.nanoTime() + CheckSolutionCoroutine.TIME_LIMIT_MS * 1_000_000L, () -> false);
            // The first green position found wins. If that is the current position, nothing
            // changes.
            if (known instanceof CorrectResult) {
                if (i == this.undoStack.size()) {
                    return;
                }
                // Each popped map goes onto the redo stack, so the jump can be redone. For
                // example, with 4 entries, a red current position, red entry 3 and green entry 2,
                // it pops twice and leaves entry 2 current.
                while (this.undoStack.size() > i) {
                    this.redoStack.add(this.getPlaced());
                    this.setPlaced((Map) this.undoStack.remove(this.undoStack.size() - 1));
                }
                // The whole jump counts as one reset, whatever the number of steps.
                this.resetCount.set(this.resetCount.get() + 1);
                this.recomputeBoard();
                this.showMessage("Back to the last green position");
                return;
            }
        }
        this.showMessage("No green position to go back to");
    }

    /** Shows the solution and ends the game without a score: locked, and a FinishState with completed false. */
    public final void revealSolution() {
        // Nothing happens without a board or once the game has ended.
        Board board = this.getBoard();
        if (board == null || this.getResult() != null) {
            return;
        }
        CancellableJob activeCheck = this.checkJob;
        if (activeCheck != null) {
            activeCheck.cancel(null);
        }
        this.setSelection(null);
        this.hoverCell = null;
        this.highlight.setValue(null);
        this.setPaused(false);
        // The board shows initialMarbles. The locked flag and the result set below keep the game
        // from being edited, saved or scored.
        this.setPlaced(this.initialMarbles);
        this.locked.setValue(Boolean.TRUE);
        this.confirming.setValue(Boolean.FALSE);
        // A completed flag of false, with 0 score and 0 stars, separates a reveal from a win.
        this.solvedResult.setValue(new FinishState(this.getDifficulty(), false, 0, 0, this.elapsedSeconds.get(), this.moveCount.get(),
            board.pieces.size(), this.hintCount.get(), this.solveCount.get(), this.resetCount.get(), 0, new HashMap()));
        // The result is already set, so the checkSolution that recomputeBoard calls returns at
        // once and the status is set to green directly.
        this.recomputeBoard();
        this.status.setValue(SolverStatus.GREEN);
        this.repository.saveGame((SavedState) null);
        this.setSavedState(null);
    }

    /** Back to the menu: a running generation stops, a running game is saved. */
    public final void leaveToMenu() {
        // The generation is cancelled only while it is still running; a finished job is left
        // alone.
        CancellableJob generation = this.solveJob;
        if (generation != null && (Boolean) this.generating.getValue()) {
            generation.cancel(null);
            this.generating.setValue(Boolean.FALSE);
        }
        // setScreen saves a game in progress when leaving the game screen.
        this.setScreen(Screen.MENU);
    }

    /** The menu's Continue: the saved game as it was left. */
    public final void continueGame(SavedGame saved) {
        // A null save is ignored.
        if (saved == null) {
            return;
        }
        // The generation is cancelled and its flags are cleared before loading, so it cannot
        // replace the resumed game.
        CancellableJob generation = this.solveJob;
        if (generation != null) {
            generation.cancel(null);
        }
        this.generating.setValue(Boolean.FALSE);
        this.solvedResult.setValue(null);
        this.setPaused(false);
        // loadGame resets the history, counters and derived state and recomputes the board before
        // the game screen is shown.
        this.loadGame(saved.mode, saved.board, saved.placement, saved.marks, saved.undoStack, saved.redoStack, saved.elapsedSeconds,
            saved.moveCount, saved.hintCount, saved.mistakeCount, saved.score);
        this.setScreen(Screen.GAME);
    }
}
