/*
 * Renders one of five screen parts through a single three-argument slot, chosen by the kind byte
 * set at construction: the game screen with a wide or narrow layout plus its overlays (0), the
 * finish card (1), an icon-and-label row (2), the home screen (3), and the settings screen (any
 * other kind). invoke takes a layout scope, a Composer and a changed-flag int. Each branch either
 * skips when nothing changed or emits nested layout nodes in strict start/end order. Callbacks
 * handed to children are cached in the composer's remembered slots so later passes reuse them.
 * viewModel and data carry the per-kind inputs and are cast inside each branch.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Holds two untyped inputs and a kind tag so that one class can serve five different composable
 * bodies. The casts in invoke assume the pair matches the kind, so a mismatched constructor call
 * fails with ClassCastException only when invoke runs.
 */
public final class ScreenContent implements ComposableSlot {
    /**
     * Branch selector for invoke: 0, 1, 2 and 3 pick their own cases, and every other value falls
     * through to the settings screen.
     */
    public final byte kind;
    /**
     * For kinds 0, 1, 3 and the default this is a GameViewModel; for kind 2 it is the VectorIcon
     * to draw.
     */
    public final Object viewModel;
    /**
     * Kind 0: the StateCell read to decide whether the menu card shows. Kind 1: the FinishState.
     * Kind 2: the label String. Kind 3: the ValueAction passed to the menu buttons. Default: the
     * Settings snapshot.
     */
    public final Object data;

    /**
     * Shortcut for the finish card: it fixes kind at 1, so invoke renders the result summary for
     * this FinishState.
     */
    public ScreenContent(FinishState data, GameViewModel viewModel) {
        kind = 1;
        this.data = data;
        this.viewModel = viewModel;
    }

    /**
     * Reads the three fields into locals once, then dispatches on kind. p1 is the layout scope, p2
     * the Composer and p3 the changed flags, and each is cast per branch. Every branch returns the
     * same unit value, so the caller gets nothing beyond the nodes emitted into the composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // Unmodified base modifier; every fixed-size spacer and plain child below starts from it.
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when a slot has never been filled. Each cached
        // callback below compares against it by identity to decide whether to create and store a
        // new object.
        EmptyMarker empty = SlotMarkers.EMPTY;
        // The single unit value returned from every branch.
        UnitValue unit = UnitValue.INSTANCE;
        Object data = this.data;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                GameViewModel vm = (GameViewModel) viewModel;
                // Passed to StateAction objects with tags 1, 2 and 3, and read further down to
                // decide whether the menu card shows.
                StateCell menuShown = (StateCell) data;
                androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Arrangement and alignments are captured once so that both layouts use the same
                // objects.
                VerticalArrangement topArrangement = Widgets.TOP;
                HorizontalAlignment start = Alignments.START;
                BoxAlignment boxAlignment = Alignments.BOX_CONTENT;
                // Calling getClass on the scope throws NullPointerException right away if it is
                // null, before any group is opened.
                scope.getClass();
                // When the bits in 6 are unset, the scope's own change state is folded in as 4
                // (changed) or 2 (same). The body is skipped only if the masked value is exactly
                // 18 and the composer allows skipping. Example: changed = 16 with an unchanged
                // scope gives 16 | 2 = 18, and 18 & 0x13 = 18, so a skipping composer jumps to the
                // group end. A changed scope gives 20, 20 & 0x13 = 16, and the body runs.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wide layout from 640 dp on, or when the width is more than 1.1 times the height
                    final boolean tablet = Float.compare(scope.b(), 640.0f) >= 0
                            || Float.compare(scope.b(), (ConstraintMath.hasBoundedHeight(scope.b)
                                    ? scope.a.toDp(ConstraintMath.maxHeight(scope.b)) : Float.POSITIVE_INFINITY) * 1.1F) > 0;
                    // The board is read once before the branch, so both layouts use the same
                    // snapshot to choose between the stats row and the 56-unit spacer.
                    Object board = vm.getBoard();
                    // Worked cases for the test above. A value of 700 from scope.b() is wide at
                    // once. 500 against a bounded maximum height converting to 400 is wide,
                    // because 500 > 440. 500 against 600 is narrow, because 500 < 660. With an
                    // unbounded height the comparison is against infinity, so only the 640 rule
                    // can make the layout wide.
                    if (tablet) {
                        // Wide branch: it opens a replace group whose key differs from the narrow
                        // branch's, so switching layouts replaces the whole subtree instead of
                        // reusing nodes of the other shape. The final end(false) closes it.
                        composer.startReplaceGroup(-1408564373);
                        // Outer row modifier: SizeKt.c wrapped with system insets, then
                        // PaddingKt.d with 16 and 8.
                        UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.d(
                                NodeSupport.withSystemInsets(androidx.compose.foundation.layout.SizeKt.c), 16.0F, 8.0F);
                        // Row children are spaced 16 apart and centred vertically.
                        RowPolicy rowPolicy = RowLayouts.policy(new SpacedArrangement(16.0F), Alignments.CENTER_VERTICALLY, composer, 54);
                        // Key hash, locals and the materialized modifier are captured before
                        // startReusableNode, because the setters below apply exactly these values
                        // to the node being created or reused.
                        int rowKey = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowNodeModifier = PuzzleComposables.materializeModifier(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        // One node factory serves every node in this branch; the layouts differ
                        // only in the policy, locals and modifier set on each node.
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        // Node emission pattern repeated for every layout below. Start a reusable
                        // node, then create it with the factory while inserting or reuse the
                        // existing one otherwise. Next, set the measure policy, locals, key hash
                        // and modifier. A matching composer.end(true) closes the node. Skipping an
                        // end or swapping the order would leave the node tree unbalanced.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are fetched once here and reused for the nested box and
                        // columns below.
                        NodeSetter setPolicy = NodeOps.SET_POLICY;
                        NodeSupport.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeSupport.set(composer, setLocals, rowLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The key hash setter runs only on first insertion or when the remembered
                        // key differs, so an unchanged node is not reset on every pass.
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), rowKey)) {
                            KeyHashes.apply(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeSupport.set(composer, setModifier, rowNodeModifier);
                        // The board box takes weight 1.2 against the side column's 1.0. For
                        // example, with 1100 units of free width after spacing, the board gets
                        // 1100 × 1.2 / 2.2 = 600 and the side column 500.
                        UiModifier boardWeight = RowContext.weight(1.2f);
                        FillElement fillHeight = androidx.compose.foundation.layout.SizeKt.b;
                        UiModifier boardModifier = boardWeight.then(fillHeight);
                        BoxPolicy boxPolicy = BoxLayouts.policy(boxAlignment, false);
                        int boxKey = composer.compoundKeyHash;
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxNodeModifier = PuzzleComposables.materializeModifier(composer, boardModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, boxPolicy);
                        NodeSupport.set(composer, setLocals, boxLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), boxKey)) {
                            KeyHashes.apply(boxKey, composer, boxKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, boxNodeModifier);
                        // The board is drawn inside the weighted box. The following end(true)
                        // closes only that box, so the side column becomes the row's second child.
                        PuzzleComposables.BoardContent(vm, composer, 0);
                        composer.end(true);
                        UiModifier sideModifier = androidx.compose.foundation.layout.PaddingKt.e(RowContext.weight(1.0f).then(fillHeight), 0.0F, 4.0F, 1);
                        // The side column has two children, the header column and AnimatedMessage.
                        // SPACE_BETWEEN puts the first at the top and the second at the bottom of
                        // the full height.
                        ColumnPolicy sidePolicy = ColumnLayouts.policy(Widgets.SPACE_BETWEEN, start, composer, 6);
                        int sideKey = composer.compoundKeyHash;
                        LocalsMap sideLocals = composer.currentLocals();
                        UiModifier sideNodeModifier = PuzzleComposables.materializeModifier(composer, sideModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, sidePolicy);
                        NodeSupport.set(composer, setLocals, sideLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), sideKey)) {
                            KeyHashes.apply(sideKey, composer, sideKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, sideNodeModifier);
                        // The header column keeps controls, stats and action buttons together as
                        // the first child of the side column.
                        ColumnPolicy headerPolicy = ColumnLayouts.policy(topArrangement, start, composer, 0);
                        int headerKey = composer.compoundKeyHash;
                        LocalsMap headerLocals = composer.currentLocals();
                        UiModifier headerNodeModifier = PuzzleComposables.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, headerPolicy);
                        NodeSupport.set(composer, setLocals, headerLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), headerKey)) {
                            KeyHashes.apply(headerKey, composer, headerKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, headerNodeModifier);
                        // The StateAction over menuShown is stored in this slot on first
                        // composition and reused afterwards. It is rebuilt only when the slot
                        // reads as empty.
                        Object openMenu = composer.rememberedValue();
                        if (openMenu == empty) {
                            openMenu = new StateAction(menuShown, (byte) 1);
                            composer.updateRememberedValue(openMenu);
                        }
                        PuzzleComposables.ControlsBar(vm, (Function0) openMenu, composer, 48);
                        // A present board gets the stats row; without one, a 56-unit spacer takes
                        // its place. Each outcome opens its own replace group, and the shared
                        // end(false) closes whichever one was opened.
                        if (board != null) {
                            composer.startReplaceGroup(1537315049);
                            PuzzleComposables.StatsRow(vm, composer, 0);
                        } else {
                            composer.startReplaceGroup(1537315643);
                            Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 56.0F));
                        }
                        // Closes only the stats-or-spacer group; the header column stays open for
                        // the action buttons.
                        composer.end(false);
                        PuzzleComposables.ActionButtons(vm, composer, 0);
                        // Closing order mirrors the opening order. This end closes the header
                        // column, and AnimatedMessage then lands at the bottom of the side column.
                        // The next three ends close the side column, the row, and the wide-layout
                        // replace group.
                        composer.end(true);
                        PuzzleComposables.AnimatedMessage(vm, composer, 0);
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Narrow branch: a single column with horizontal padding from PaddingKt.e
                        // on the insets-wrapped modifier. It holds controls, stats and action
                        // buttons, then the board box and AnimatedMessage.
                        composer.startReplaceGroup(-1407573148);
                        UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.e(
                                NodeSupport.withSystemInsets(androidx.compose.foundation.layout.SizeKt.c), 10.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnLayouts.policy(topArrangement, start, composer, 0);
                        int columnKey = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnNodeModifier = PuzzleComposables.materializeModifier(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_POLICY;
                        NodeSupport.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeSupport.set(composer, setLocals, columnLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), columnKey)) {
                            KeyHashes.apply(columnKey, composer, columnKey, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeSupport.set(composer, setModifier, columnNodeModifier);
                        Object openMenu = composer.rememberedValue();
                        if (openMenu == empty) {
                            // This object lives in the narrow group's own slot, separate from the
                            // wide group's tag-1 object. Switching layouts therefore finds an
                            // empty slot and creates a fresh one on first use.
                            openMenu = new StateAction(menuShown, (byte) 2);
                            composer.updateRememberedValue(openMenu);
                        }
                        // Same controls, stats and buttons order as the wide layout, but here they
                        // sit above the board instead of beside it.
                        PuzzleComposables.ControlsBar(vm, (Function0) openMenu, composer, 48);
                        if (board != null) {
                            composer.startReplaceGroup(-1600538854);
                            PuzzleComposables.StatsRow(vm, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1600538260);
                            Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 56.0F));
                        }
                        composer.end(false);
                        PuzzleComposables.ActionButtons(vm, composer, 0);
                        // The board box has weight 1 with fill set to true, so it takes the height
                        // left over by its unweighted siblings, including AnimatedMessage below
                        // it.
                        UiModifier boardModifier = new LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.SizeKt.a);
                        BoxPolicy boxPolicy = BoxLayouts.policy(boxAlignment, false);
                        int boxKey = composer.compoundKeyHash;
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxNodeModifier = PuzzleComposables.materializeModifier(composer, boardModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, boxPolicy);
                        NodeSupport.set(composer, setLocals, boxLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), boxKey)) {
                            KeyHashes.apply(boxKey, composer, boxKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, boxNodeModifier);
                        PuzzleComposables.BoardContent(vm, composer, 0);
                        // The board box closes right after BoardContent, so AnimatedMessage
                        // becomes a sibling in the column, below the board.
                        composer.end(true);
                        PuzzleComposables.AnimatedMessage(vm, composer, 0);
                        composer.end(true);
                        composer.end(false);
                    }
                    // Overlays are emitted after the main layout, in the same box scope. The
                    // result card shows only when a result exists and the confirming state is
                    // false. The empty replace group in the else branch means each outcome opens
                    // and closes exactly one group, which keeps the slot layout consistent across
                    // passes.
                    FinishState finish = vm.getResult();
                    if (finish != null && !(boolean) vm.confirming.getValue()) {
                        composer.startReplaceGroup(-599575076);
                        // ResultContent receives the same FinishState that was just tested for
                        // null.
                        PuzzleComposables.ResultContent(vm, finish, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1412821510);
                    }
                    composer.end(false);
                    // Reading menuShown here makes this pass depend on it. When it is true,
                    // SolverStatusCard gets a remembered StateAction with tag 3 over the same
                    // cell.
                    if ((boolean) menuShown.getValue()) {
                        composer.startReplaceGroup(-599573587);
                        Object closeMenu = composer.rememberedValue();
                        if (closeMenu == empty) {
                            closeMenu = new StateAction(menuShown, (byte) 3);
                            composer.updateRememberedValue(closeMenu);
                        }
                        PuzzleComposables.SolverStatusCard(vm, (Function0) closeMenu, composer, 48);
                    } else {
                        composer.startReplaceGroup(-1412821510);
                    }
                    composer.end(false);
                    // While loading is true, HelpPanel receives a ViewModelAction with tag 1.
                    // Unlike the menu actions, it is rebuilt whenever changedInstance reports a
                    // different view model, so it follows a replaced vm.
                    if ((boolean) vm.loading.getValue()) {
                        composer.startReplaceGroup(-599571441);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object onLoading = composer.rememberedValue();
                        if (vmChanged || onLoading == empty) {
                            onLoading = new ViewModelAction(vm, (byte) 1);
                            composer.updateRememberedValue(onLoading);
                        }
                        PuzzleComposables.HelpPanel((Function0) onLoading, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1412821510);
                    }
                    composer.end(false);
                }
                return unit;
            }
            // Finish card body, composed in a column scope. It shows a headline and a level line,
            // then either the star summary with stats and rankings for a completed board or a
            // single note when the board is not completed. Three buttons follow.
            case 1: {
                FinishState finish = (FinishState) data;
                // completed selects the title text and which of the two card bodies below is
                // emitted.
                boolean completed = finish.completed;
                GameViewModel vm = (GameViewModel) viewModel;
                ColumnContext columnScope = (ColumnContext) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                // Only the 0x11 bits are checked here, and the scope's change state is not folded
                // in. With changed = 16 the masked value is 16, so a skipping composer skips. With
                // changed = 17 it is 17, so the body runs.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 24 is applied first, then vertical scroll with a remembered scroll
                    // state, so the card scrolls when its content is taller than the space it
                    // gets.
                    UiModifier columnModifier = HomeUi.verticalScroll(androidx.compose.foundation.layout.PaddingKt.c(base, 24.0F), HomeUi.rememberScroll(composer));
                    HorizontalAlignment centered = Alignments.CENTER_HORIZONTALLY;
                    // Children are spaced 6 apart and centred horizontally.
                    ColumnPolicy columnPolicy = ColumnLayouts.policy(new SpacedArrangement(6.0F), centered, composer, 54);
                    int columnKey = composer.compoundKeyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnNodeModifier = PuzzleComposables.materializeModifier(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeSupport.set(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeSupport.set(composer, setLocals, columnLocals);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), columnKey)) {
                        KeyHashes.apply(columnKey, composer, columnKey, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeSupport.set(composer, setModifier, columnNodeModifier);
                    // stars drives both the star line and whether the three-star rule text shows.
                    int stars = finish.stars;
                    Difficulty level = finish.level;
                    String title = completed ? "Board complete! \ud83c\udf89" : "The solution";
                    LocalKey typeLocal = TypeScales.LOCAL;
                    TextStyleSpec headline = ((TypeScale) composer.consume(typeLocal)).headline;
                    TextViews.Text(title, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headline, composer, 0, 0, 65022);
                    String levelName = level.label;
                    int pieceCount = finish.pieceCount;
                    // Level line example: a level labelled Hard with 12 pieces gives "Hard • 12
                    // pieces" in the muted colour.
                    TextViews.Text(levelName + " \u2022 " + pieceCount + " pieces", null, ((Palette) composer.consume(Palettes.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (completed) {
                        composer.startReplaceGroup(1496930487);
                        // Filled stars for the earned count and hollow ones for the rest, out of
                        // three. stars = 2 gives two filled and one hollow; stars = 0 gives three
                        // hollow.
                        String starLine = StringUtil.repeat("\u2605", stars) + StringUtil.repeat("\u2606", 3 - stars);
                        long starSize = Units.sp(34);
                        TextViews.Text(starLine, null, ((ExtraColors) composer.consume(ThemeLocals.EXTRA_COLORS)).star, starSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Three StatCells in a row, spaced 8 apart; each has weight 1, so they
                        // share the width equally.
                        RowPolicy rowPolicy = RowLayouts.policy(new SpacedArrangement(8.0F), Alignments.TOP, composer, 6);
                        int rowKey = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowNodeModifier = PuzzleComposables.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, rowPolicy);
                        NodeSupport.set(composer, setLocals, rowLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), rowKey)) {
                            KeyHashes.apply(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, rowNodeModifier);
                        // formatTime turns the stored time into display text, while moves and
                        // points print through String.valueOf.
                        Widgets.StatCell("Time", Widgets.formatTime(finish.time), RowContext.weight(1.0f), composer, 6);
                        Widgets.StatCell("Moves", String.valueOf(finish.moves), RowContext.weight(1.0f), composer, 6);
                        Widgets.StatCell("Points", String.valueOf(finish.points), RowContext.weight(1.0f), composer, 6);
                        composer.end(true);
                        // Counts line example: hints 1, mistakes 0 and undos 2 become "Hints: 1  •
                        // Mistakes: 0  •  Undos: 2", centred in the detail style.
                        TextViews.Text("Hints: " + finish.hints + "  \u2022  Mistakes: " + finish.mistakes + "  \u2022  Undos: " + finish.undos, null, ((Palette) composer.consume(Palettes.LOCAL)).mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).detail, composer, 0, 0, 65018);
                        // The target comes from the level's time limit in seconds through
                        // formatTime. The multiplier is printed through an int cast, so 3.0 shows
                        // as ×3.
                        TextViews.Text("Time bonus: " + finish.timeBonus + " (target " + Widgets.formatTime(level.timeLimitSeconds) + ") \u2022 " + "\u00d7" + ((int) level.multiplier) + " for " + level.label, null, ((Palette) composer.consume(Palettes.LOCAL)).mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).detail, composer, 0, 0, 65018);
                        // The rankings get their own replace group, because the number of Text
                        // calls inside varies with the map size.
                        composer.startReplaceGroup(-1198599716);
                        Map rankings = finish.rankings;
                        // Copies the rankings map into a list of ValuePair. An empty map keeps the
                        // shared empty list, and a single entry goes through listOf. Two or more
                        // entries fill an ArrayList sized to the map, with the first entry added
                        // before the loop because it was already taken from the iterator.
                        int size = rankings.size();
                        List entries = EmptyCollections.LIST;
                        if (size != 0) {
                            Iterator iterator = rankings.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!iterator.hasNext()) {
                                    entries = ComposeHelpers.listOf(new ValuePair(entry.getKey(), entry.getValue()));
                                } else {
                                    ArrayList list = new ArrayList(rankings.size());
                                    list.add(new ValuePair(entry.getKey(), entry.getValue()));
                                    do {
                                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                                        list.add(new ValuePair(nextEntry.getKey(), nextEntry.getValue()));
                                    } while (iterator.hasNext());
                                    entries = list;
                                }
                            }
                        }
                        // The pairs are sorted with Comparators tag 7 before display. In each pair
                        // the first element is a ScoreCategory and the second a rank number.
                        for (ValuePair pair : (List<ValuePair>) CollectionUtil.sortedWith(entries, new Comparators((byte) 7))) {
                            ScoreCategory category = (ScoreCategory) pair.first;
                            int rank = ((Number) pair.second).intValue();
                            String categoryName = category.label.toLowerCase(Locale.ROOT);
                            // Rank 1 produces the new-best line with the lower-cased label. Any
                            // other rank, say 4 for a category labelled Points, produces "#4 in
                            // points".
                            String rankLine = rank == 1 ? "\ud83c\udfc6 New best: " + categoryName + "!" : "\u2b50 #" + rank + " in " + categoryName;
                            WeightValue strong = WeightValue.STRONG;
                            // Each ranking line uses the accent colour with strong weight.
                            TextViews.Text(rankLine, null, ((Palette) composer.consume(Palettes.LOCAL)).accent, 0L, strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        }
                        composer.end(false);
                        // The three-star rule text appears only below three stars. At three, the
                        // else branch opens and closes an empty group, so both outcomes leave one
                        // group.
                        if (stars < 3) {
                            composer.startReplaceGroup(1498577083);
                            TextViews.Text("\u2605\u2605\u2605 = no hints, no mistakes and within the target time.", null, ((Palette) composer.consume(Palettes.LOCAL)).mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScales.LOCAL)).hint, composer, 6, 0, 65018);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1478592468);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1498970101);
                        TextViews.Text("This is how the pieces fit. This puzzle doesn't count for the high scores.", null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130558);
                        composer.end(false);
                    }
                    // A 10-unit spacer separates the texts from the three buttons.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 10.0F));
                    // Each button callback is a MethodReference bound to vm. It is cached in a
                    // remembered slot and rebuilt when changedInstance reports a different view
                    // model or the slot is empty. The later casts require the stored object to be
                    // both a CallableReference and an Action.
                    boolean restartChanged = composer.changedInstance(vm);
                    Object restart = composer.rememberedValue();
                    if (restartChanged || restart == empty) {
                        restart = new MethodReference(0, vm, GameViewModel.class, "restartSame", "restartSame()V", 0, (byte) 11);
                        composer.updateRememberedValue(restart);
                    }
                    Action restartAction = (Action) ((CallableReference) restart);
                    FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.a;
                    // The filled restart button spans the width. Its content is a composable
                    // lambda with a fixed key that captures finish through ContentLambdas tag 0.
                    Buttons.FilledButton(restartAction, fillWidth, false, null, null, null, null, null, ComposeHelpers.composableLambda(2063542718, new ContentLambdas(finish, (byte) 0), composer), composer, 805306416, 508);
                    boolean toggleChanged = composer.changedInstance(vm);
                    Object toggleCard = composer.rememberedValue();
                    if (toggleChanged || toggleCard == empty) {
                        toggleCard = new MethodReference(0, vm, GameViewModel.class, "toggleFinishCard", "toggleFinishCard()V", 0, (byte) 12);
                        composer.updateRememberedValue(toggleCard);
                    }
                    // The toggle and close buttons share fillWidth and use prebuilt content
                    // objects from Widgets.
                    Buttons.OutlinedButton((Action) ((CallableReference) toggleCard), fillWidth, false, null, null, null, null, Widgets.TOGGLE_CARD_CONTENT, composer, 805306416);
                    boolean closeChanged = composer.changedInstance(vm);
                    Object close = composer.rememberedValue();
                    if (closeChanged || close == empty) {
                        close = new MethodReference(0, vm, GameViewModel.class, "closeFinish", "closeFinish()V", 0, (byte) 13);
                        composer.updateRememberedValue(close);
                    }
                    Buttons.OutlinedButton((Action) ((CallableReference) close), fillWidth, false, null, null, null, null, Widgets.CLOSE_CONTENT, composer, 805306416);
                    // Closes the scrolling column opened at the start of this case.
                    composer.end(true);
                }
                return unit;
            }
            // Emits an icon, an 8-unit spacer from SizeKt.d, then the label, in the caller's row
            // scope. It uses the same 0x11 skip test as the finish card.
            case 2: {
                VectorIcon icon = (VectorIcon) viewModel;
                String label = (String) data;
                RowContext rowScope = (RowContext) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.d(base, 8.0F));
                    TextViews.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Home screen: chooses a two-pane row or a single scrolling column by comparing the
            // scope's b() value against 600.
            case 3: {
                GameViewModel vm = (GameViewModel) viewModel;
                ValueAction onAction = (ValueAction) data;
                androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                HorizontalAlignment start = Alignments.START;
                VerticalArrangement topArrangement = Widgets.TOP;
                HorizontalAlignment centered = Alignments.CENTER_HORIZONTALLY;
                scope.getClass();
                // Same changed-flag test as the game screen. The scope's change state is folded in
                // when the bits in 6 are unset, and the body is skipped when the masked result is
                // 18 on a skipping composer.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Strictly greater than 600, unlike the game screen's 640-or-more test:
                    // exactly 600 gives the single column, while 601 gives the row.
                    boolean tablet2 = Float.compare(scope.b(), 600.0f) > 0;
                    if (tablet2) {
                        composer.startReplaceGroup(-282641284);
                        // The row is padded 32 on all sides, with children centred both
                        // horizontally and vertically.
                        UiModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.c(androidx.compose.foundation.layout.SizeKt.c, 32.0F);
                        RowPolicy rowPolicy = RowLayouts.policy(Widgets.CENTERED, Alignments.CENTER_VERTICALLY, composer, 54);
                        int rowKey = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowNodeModifier = PuzzleComposables.materializeModifier(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_POLICY;
                        NodeSupport.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeSupport.set(composer, setLocals, rowLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), rowKey)) {
                            KeyHashes.apply(rowKey, composer, rowKey, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeSupport.set(composer, setModifier, rowNodeModifier);
                        // The intro column takes weight 1 with padding from PaddingKt.f, and
                        // stacks Title, a 16-unit spacer and Footer.
                        UiModifier introModifier = androidx.compose.foundation.layout.PaddingKt.f(RowContext.weight(1.0f), 0.0F, 0.0F, 24.0F, 0.0F, 11);
                        ColumnPolicy introPolicy = ColumnLayouts.policy(topArrangement, centered, composer, 48);
                        int introKey = composer.compoundKeyHash;
                        LocalsMap introLocals = composer.currentLocals();
                        UiModifier introNodeModifier = PuzzleComposables.materializeModifier(composer, introModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, introPolicy);
                        NodeSupport.set(composer, setLocals, introLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), introKey)) {
                            KeyHashes.apply(introKey, composer, introKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, introNodeModifier);
                        // Title and Footer share the intro column here; in the narrow form, Footer
                        // moves below the menu.
                        HomeUi.Title(0, composer);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 16.0F));
                        HomeUi.Footer(0, composer);
                        composer.end(true);
                        // The menu column also has weight 1, so it gets the same share as the
                        // intro column. SizeKt.h with 420 and a vertical scroll on its own
                        // remembered scroll state are added on top.
                        UiModifier menuModifier = HomeUi.verticalScroll(androidx.compose.foundation.layout.SizeKt.h(RowContext.weight(1.0f), 420.0F, 1), HomeUi.rememberScroll(composer));
                        ColumnPolicy menuPolicy = ColumnLayouts.policy(new SpacedArrangement(10.0F), start, composer, 6);
                        int menuKey = composer.compoundKeyHash;
                        LocalsMap menuLocals = composer.currentLocals();
                        UiModifier menuNodeModifier = PuzzleComposables.materializeModifier(composer, menuModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, menuPolicy);
                        NodeSupport.set(composer, setLocals, menuLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), menuKey)) {
                            KeyHashes.apply(menuKey, composer, menuKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, menuNodeModifier);
                        // Both layouts pass the same vm and onAction, so the menu buttons get
                        // identical inputs whatever the width.
                        HomeUi.MenuButtons(vm, onAction, composer, 0);
                        // Closes the menu column, then the row, then the wide replace group.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-281880699);
                        // In the narrow form, scrolling is applied before the 24 padding, so the
                        // padding lies inside the scrolled content.
                        UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.c(HomeUi.verticalScroll(androidx.compose.foundation.layout.SizeKt.c, HomeUi.rememberScroll(composer)), 24.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.policy(topArrangement, centered, composer, 48);
                        int columnKey = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnNodeModifier = PuzzleComposables.materializeModifier(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_POLICY;
                        NodeSupport.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeSupport.set(composer, setLocals, columnLocals);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), columnKey)) {
                            KeyHashes.apply(columnKey, composer, columnKey, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeSupport.set(composer, setModifier, columnNodeModifier);
                        // Top-to-bottom order: spacer 8, Title, spacer 20, menu column, spacer 20,
                        // Footer.
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 8.0F));
                        HomeUi.Title(0, composer);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 20.0F));
                        // The menu column gets SizeKt.h with 420 followed by SizeKt.a, and no
                        // weight.
                        UiModifier menuModifier = androidx.compose.foundation.layout.SizeKt.h(base, 420.0F, 1).then(androidx.compose.foundation.layout.SizeKt.a);
                        ColumnPolicy menuPolicy = ColumnLayouts.policy(new SpacedArrangement(10.0F), start, composer, 6);
                        int menuKey = composer.compoundKeyHash;
                        LocalsMap menuLocals = composer.currentLocals();
                        UiModifier menuNodeModifier = PuzzleComposables.materializeModifier(composer, menuModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSupport.set(composer, setPolicy, menuPolicy);
                        NodeSupport.set(composer, setLocals, menuLocals);
                        if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), menuKey)) {
                            KeyHashes.apply(menuKey, composer, menuKey, setKeyHash);
                        }
                        NodeSupport.set(composer, setModifier, menuNodeModifier);
                        HomeUi.MenuButtons(vm, onAction, composer, 0);
                        composer.end(true);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.b(base, 20.0F));
                        HomeUi.Footer(0, composer);
                        composer.end(true);
                        composer.end(false);
                    }
                }
                return unit;
            }
            // Settings screen: a header with a back action, then a scrolling list of seven switch
            // rows, a divider and a privacy section. Any kind other than 0 to 3 lands here.
            default: {
                GameViewModel vm = (GameViewModel) viewModel;
                Settings settings = (Settings) data;
                androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Same changed-flag skip test as the other box-scope branches.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The screen column's modifier is SizeKt.h over SizeKt.c with 700, passed
                    // through scope.a.
                    UiModifier screenModifier = scope.a(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.c, 700.0F, 1));
                    VerticalArrangement topArrangement = Widgets.TOP;
                    HorizontalAlignment start = Alignments.START;
                    ColumnPolicy screenPolicy = ColumnLayouts.policy(topArrangement, start, composer, 0);
                    int screenKey = composer.compoundKeyHash;
                    LocalsMap screenLocals = composer.currentLocals();
                    UiModifier screenNodeModifier = PuzzleComposables.materializeModifier(composer, screenModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_POLICY;
                    NodeSupport.set(composer, setPolicy, screenPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeSupport.set(composer, setLocals, screenLocals);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), screenKey)) {
                        KeyHashes.apply(screenKey, composer, screenKey, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeSupport.set(composer, setModifier, screenNodeModifier);
                    // Back action: a ViewModelAction with tag 7, rebuilt when the view model
                    // instance changes.
                    boolean vmChanged = composer.changedInstance(vm);
                    Object onBack = composer.rememberedValue();
                    if (vmChanged || onBack == empty) {
                        onBack = new ViewModelAction(vm, (byte) 7);
                        composer.updateRememberedValue(onBack);
                    }
                    Widgets.ScreenHeader("Settings", (Action) onBack, null, composer, 6, 4);
                    // The list scrolls on its own remembered state and is wrapped by PaddingKt.f
                    // with the arguments 0, 0, 0, 32.
                    UiModifier listModifier = androidx.compose.foundation.layout.PaddingKt.f(HomeUi.verticalScroll(base, HomeUi.rememberScroll(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    ColumnPolicy listPolicy = ColumnLayouts.policy(topArrangement, start, composer, 0);
                    int listKey = composer.compoundKeyHash;
                    LocalsMap listLocals = composer.currentLocals();
                    UiModifier listNodeModifier = PuzzleComposables.materializeModifier(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSupport.set(composer, setPolicy, listPolicy);
                    NodeSupport.set(composer, setLocals, listLocals);
                    if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), listKey)) {
                        KeyHashes.apply(listKey, composer, listKey, setKeyHash);
                    }
                    NodeSupport.set(composer, setModifier, listNodeModifier);
                    // Every switch row follows the same steps. It reads one boolean from settings
                    // as the checked state, then fetches a remembered SettingToggle built over vm
                    // and settings with a per-row tag from 0 to 6. The toggle is rebuilt when
                    // either vm or settings reports a change. The non-short-circuit | makes both
                    // changed calls run on every pass, so the composer's slot sequence stays the
                    // same whichever one changed.
                    boolean showLamp = settings.indicator;
                    boolean lampChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onLamp = composer.rememberedValue();
                    if (lampChanged || onLamp == empty) {
                        // Tag 0 pairs with the indicator flag read above. The tags 1 to 6 below
                        // pair, in order, with fitCount, deadCells, colorSymbols, dropOnRelease,
                        // haptics and screenOn.
                        onLamp = new SettingToggle(vm, settings, (byte) 0);
                        composer.updateRememberedValue(onLamp);
                    }
                    // SwitchRow receives the title, the explanatory text, the current flag and the
                    // remembered toggle.
                    SettingRows.SwitchRow("Green/red lamp", "Top left: green while the puzzle can still be solved with the pieces where they are, red when not.", showLamp, (ValueAction) onLamp, composer, 54);
                    boolean showFitCount = settings.fitCount;
                    boolean fitCountChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onFitCount = composer.rememberedValue();
                    if (fitCountChanged || onFitCount == empty) {
                        onFitCount = new SettingToggle(vm, settings, (byte) 1);
                        composer.updateRememberedValue(onFitCount);
                    }
                    SettingRows.SwitchRow("Show how many ways fit", "A number on each marble: in how many ways its piece still fits.", showFitCount, (ValueAction) onFitCount, composer, 54);
                    boolean markUnreachable = settings.deadCells;
                    boolean unreachableChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onUnreachable = composer.rememberedValue();
                    if (unreachableChanged || onUnreachable == empty) {
                        onUnreachable = new SettingToggle(vm, settings, (byte) 2);
                        composer.updateRememberedValue(onUnreachable);
                    }
                    SettingRows.SwitchRow("Mark unreachable cells", "A red \u00d7 on empty cells that no piece can reach anymore.", markUnreachable, (ValueAction) onUnreachable, composer, 54);
                    boolean colourSymbols = settings.colorSymbols;
                    boolean symbolsChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onSymbols = composer.rememberedValue();
                    if (symbolsChanged || onSymbols == empty) {
                        onSymbols = new SettingToggle(vm, settings, (byte) 3);
                        composer.updateRememberedValue(onSymbols);
                    }
                    SettingRows.SwitchRow("Colour symbols", "A circle, triangle, square or diamond for each colour (helps with colour blindness).", colourSymbols, (ValueAction) onSymbols, composer, 54);
                    boolean dropOnRelease = settings.dropOnRelease;
                    boolean dropChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onDrop = composer.rememberedValue();
                    if (dropChanged || onDrop == empty) {
                        onDrop = new SettingToggle(vm, settings, (byte) 4);
                        composer.updateRememberedValue(onDrop);
                    }
                    SettingRows.SwitchRow("Put down when you let go", "After dragging, the piece is put down right away when it fits. Off: it stays in your hand until you tap elsewhere.", dropOnRelease, (ValueAction) onDrop, composer, 54);
                    boolean vibration = settings.haptics;
                    boolean vibrationChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onVibration = composer.rememberedValue();
                    if (vibrationChanged || onVibration == empty) {
                        onVibration = new SettingToggle(vm, settings, (byte) 5);
                        composer.updateRememberedValue(onVibration);
                    }
                    SettingRows.SwitchRow("Vibration", "Short haptic feedback when you take, move and put down pieces.", vibration, (ValueAction) onVibration, composer, 54);
                    boolean keepScreenOn = settings.screenOn;
                    boolean screenOnChanged = composer.changedInstance(vm) | composer.changed(settings);
                    Object onScreenOn = composer.rememberedValue();
                    if (screenOnChanged || onScreenOn == empty) {
                        onScreenOn = new SettingToggle(vm, settings, (byte) 6);
                        composer.updateRememberedValue(onScreenOn);
                    }
                    SettingRows.SwitchRow("Keep screen on", "Prevent the screen from turning off during a game.", keepScreenOn, (ValueAction) onScreenOn, composer, 54);
                    // The divider separates the switches from the privacy text, with padding from
                    // PaddingKt.e using 12.
                    Widgets.Divider(androidx.compose.foundation.layout.PaddingKt.e(base, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6);
                    // Privacy column: a title in the primary colour, body text, then the version
                    // line in the muted footnote style.
                    UiModifier privacyModifier = androidx.compose.foundation.layout.PaddingKt.e(base, 20.0F, 0.0F, 2);
                    ColumnPolicy privacyPolicy = ColumnLayouts.policy(topArrangement, start, composer, 0);
                    int privacyKey = composer.compoundKeyHash;
                    LocalsMap privacyLocals = composer.currentLocals();
                    UiModifier privacyNodeModifier = PuzzleComposables.materializeModifier(composer, privacyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSupport.set(composer, setPolicy, privacyPolicy);
                    NodeSupport.set(composer, setLocals, privacyLocals);
                    if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), privacyKey)) {
                        KeyHashes.apply(privacyKey, composer, privacyKey, setKeyHash);
                    }
                    NodeSupport.set(composer, setModifier, privacyNodeModifier);
                    LocalKey typeLocal = TypeScales.LOCAL;
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeLocal)).title;
                    LocalKey paletteLocal = Palettes.LOCAL;
                    TextViews.Text("Privacy", null, ((Palette) composer.consume(paletteLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
                    // The privacy body text uses the body style and is offset by PaddingKt.f with
                    // 6.
                    TextViews.Text("This app has no internet permission and requests no permissions at all. It contains no ads, analytics, crash reporting, or external services. Your settings, saved game, and high scores are stored only on this device and are excluded from cloud backup and device transfer.", androidx.compose.foundation.layout.PaddingKt.f(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).body, composer, 48, 0, 65532);
                    // The version text is a fixed literal in the muted footnote style.
                    TextViews.Text("Version 1.0", androidx.compose.foundation.layout.PaddingKt.f(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), ((Palette) composer.consume(paletteLocal)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).footnote, composer, 54, 0, 65528);
                    // Closes the privacy column, the list column and the screen column, in that
                    // order.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for any kind. Its argument order is viewModel, data, kind, whereas
     * the finish-card constructor takes data first.
     */
    public ScreenContent(Object viewModel, Object data, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
    }
}
