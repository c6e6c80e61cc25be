/*
 * One three-argument lambda class whose kind byte picks the composable content it emits. Kind 0 is
 * a button label that depends on whether a game session is finished. Kind 1 is body text for an
 * optional string, kind 2 is a resume row for a saved game, and any other kind is the full
 * how-to-play screen with a back action. The captured data is cast to the type each branch needs,
 * the composer comes in as the second argument and the change flags as the third. Every branch
 * returns the Unit value, and branches that build layout nodes open and close them on the composer
 * in matching pairs.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentLambdas implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the how-to-play screen.
     */
    public final byte kind;
    /**
     * Captured value, cast per branch to GameSession, String, SavedGame or NoArgFunction; a value
     * that does not match the kind throws ClassCastException.
     */
    public final Object data;

    public ContentLambdas(Object obj, byte b) {
        this.kind = b;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object value = this.data;
        switch (b) {
            case 0:
                GameSession session = (GameSession) value;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Skips only when bit 16 of the flags is set, bit 1 is clear and the composer
                // allows skipping. For example, flags 16 can skip, while 17 or 0 compose again.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label reads Play again once the session is finished and New puzzle
                    // otherwise.
                    TextUi.text(session.finished ? "Play again" : "New puzzle", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                String str = (String) value;
                Composer composer2 = (Composer) obj2;
                // A null string is shown as empty text instead of failing.
                if (str == null) {
                    str = "";
                }
                // Style and colour are read from the composition locals, so the text follows the
                // current theme's bodyMedium style and onSurfaceVariant colour.
                TextStyle style = ((Typography) composer2.consume(TypographyLocals.localTypography)).bodyMedium;
                long color = ((ColorScheme) composer2.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant;
                TextUi.text(str, null, color, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 2, 0, style, composer2, 0, 3072, 56826);
                return unit;
            case 2:
                SavedGame savedGame = (SavedGame) value;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 0x11) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    VectorImage icon = UiHelpers.playArrowIcon;
                    if (icon == null) {
                        // Built once and cached for later compositions.
                        VectorBuilder builder = new VectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.black);
                        ArrayList list = new ArrayList<>(32);
                        // The path draws a triangle on the 24 by 24 viewport: start at (8,5), go
                        // down 14 to (8,19), then by (11,-7) to (19,12), and close back to the
                        // start.
                        list.add(new MoveToNode(8.0f, 5.0f));
                        list.add(new RelativeVerticalLineNode(14.0f));
                        list.add(new RelativeLineNode(11.0f, -7.0f));
                        list.add(ClosePathNode.instance);
                        // Adds the path filled with solid black; build then turns the builder into
                        // the image stored in the static cache.
                        VectorBuilder.addPath(builder, list, brush);
                        icon = builder.build();
                        UiHelpers.playArrowIcon = icon;
                    }
                    // Row content is the icon, then an 8-unit spacer, then a column holding the
                    // two text lines.
                    IconUi.icon(icon, null, null, 0L, composer3, 48, 12);
                    SpacerUi.spacer(composer3, androidx.compose.foundation.layout.SizeKt.d(modifier, 8.0f));
                    // The column node is emitted by hand. Measure policy, key hash, local map and
                    // materialized modifier are captured first. The node is then created when
                    // inserting or reused otherwise, and the setters are applied.
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(UiParts.topArrangement, SharedInstances.startAlignment, composer3, 0);
                    int keyHash = composer3.compoundKeyHash;
                    LocalMap localMap = composer3.currentLocalMap();
                    UiModifier materialized = ModifierSupport.materialize(composer3, modifier);
                    NoArgLambdas factory = UiNodeOps.factory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(composer3, UiNodeOps.setMeasurePolicy, policy);
                    Updaters.set(composer3, UiNodeOps.setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is applied only on insertion or when the remembered value
                    // differs, so an unchanged node skips this update.
                    if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), keyHash)) {
                        Helpers.applyKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    Updaters.set(composer3, UiNodeOps.setModifier, materialized);
                    TextUi.text("Continue", null, 0L, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196614, 0, 131038);
                    // The summary joins the mode label, the placed count out of all pieces and the
                    // formatted elapsed time. With 3 marks on a 12-piece board it reads label •
                    // 3/12 placed • time.
                    String label = savedGame.mode.label;
                    int placed = savedGame.marks.size();
                    int total = savedGame.board.pieces.size();
                    String time = UiParts.formatTime(savedGame.elapsedSeconds);
                    TextUi.text(label + " • " + placed + "/" + total + " placed • " + time, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyLocals.localTypography)).labelMedium, composer3, 0, 0, 65534);
                    // Closes the column node opened by startReusableNode above.
                    composer3.end(true);
                }
                return unit;
            default:
                // Default branch: the data is the back action handed to the top bar, and the first
                // argument is the box-with-constraints scope.
                NoArgFunction onBack = (NoArgFunction) value;
                androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) obj;
                int intValue3 = (Integer) obj3;
                Composer composer4 = (Composer) obj2;
                scope.getClass();
                // If bits 2 and 4 of the flags are both clear, one is added from composer.changed:
                // 4 when the scope changed, 2 when not. Skipping then needs bits 2 and 16 set with
                // bit 1 clear. Incoming 16 with an unchanged scope gives 18 and can skip; a
                // changed scope gives 20 and composes.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer4.changed(scope) ? 4 : 2) : intValue3) & 0x13) == 18 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    UiModifier outer = scope.a(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.c, 800.0f, 1));
                    VerticalArrangement arrangement = UiParts.topArrangement;
                    HorizontalAlignment alignment = SharedInstances.startAlignment;
                    // Outer column: it takes the scope-based modifier and holds the top bar above
                    // the scrolling body.
                    MeasurePolicy policy2 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer4, 0);
                    int keyHash2 = composer4.compoundKeyHash;
                    LocalMap localMap2 = composer4.currentLocalMap();
                    UiModifier materialized2 = ModifierSupport.materialize(composer4, outer);
                    NoArgLambdas factory2 = UiNodeOps.factory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    // These setters and the node factory are kept in locals and reused for the
                    // inner column.
                    NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    Updaters.set(composer4, setMeasurePolicy, policy2);
                    NodeSetter setLocalMap = UiNodeOps.setLocalMap;
                    Updaters.set(composer4, setLocalMap, localMap2);
                    NodeSetter setKeyHash2 = UiNodeOps.setKeyHash;
                    if (composer4.inserting || !Checks.areEqual(composer4.rememberedValue(), keyHash2)) {
                        Helpers.applyKeyHash(keyHash2, composer4, keyHash2, setKeyHash2);
                    }
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    Updaters.set(composer4, setModifier, materialized2);
                    UiParts.topBar("How to play", onBack, null, composer4, 6, 4);
                    // The body modifier chains vertical scrolling with a remembered scroll state,
                    // then paddings of 20 and 32. The top bar stays outside this scrolled column.
                    UiModifier scrolled = UiHelpers.verticalScroll(modifier, UiHelpers.rememberScrollState(composer4));
                    UiModifier padded = androidx.compose.foundation.layout.PaddingKt.e(scrolled, 20.0f, 0.0f, 2);
                    UiModifier content = androidx.compose.foundation.layout.PaddingKt.f(padded, 0.0f, 0.0f, 0.0f, 32.0f, 7);
                    MeasurePolicy policy3 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer4, 0);
                    int keyHash3 = composer4.compoundKeyHash;
                    LocalMap localMap3 = composer4.currentLocalMap();
                    UiModifier materialized3 = ModifierSupport.materialize(composer4, content);
                    // The inner column node is built with the same steps as the outer one, but
                    // with the scrolling modifier.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    Updaters.set(composer4, setMeasurePolicy, policy3);
                    Updaters.set(composer4, setLocalMap, localMap3);
                    if (composer4.inserting || !Checks.areEqual(composer4.rememberedValue(), keyHash3)) {
                        Helpers.applyKeyHash(keyHash3, composer4, keyHash3, setKeyHash2);
                    }
                    Updaters.set(composer4, setModifier, materialized3);
                    TextUi.text("Fill the marble board with coloured marble pieces. Every puzzle has exactly one solution.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(TypographyLocals.localTypography)).bodyLarge, composer4, 6, 0, 65534);
                    UiParts.sectionTitle("The board", composer4, 6);
                    UiParts.bullet("White and light-grey cells must all be covered.", composer4, 6);
                    UiParts.bullet("Dark grey cells stay empty: nothing may lie on them.", composer4, 6);
                    UiParts.bullet("Round marbles lie on the board. Each marble shows the shape of its piece.", composer4, 6);
                    UiParts.sectionTitle("Pieces", composer4, 6);
                    UiParts.bullet("Tap a marble: it opens and its piece appears on the board.", composer4, 6);
                    UiParts.bullet("A piece must always cover the cell where its marble lay. You can move it, but never away from that cell.", composer4, 6);
                    UiParts.bullet("Drag to move it. Tap it to turn it a quarter. Use Mirror to flip it over.", composer4, 6);
                    UiParts.bullet("Tap an empty spot or Put down to lay it down. Taking out another marble also puts it down.", composer4, 6);
                    UiParts.bullet("A piece can't lie on grey cells, on other pieces or on other marbles. Cells where it doesn't fit turn red.", composer4, 6);
                    UiParts.bullet("Tap a piece on the board to pick it up again. Hold it (or To marble) to send it back to its marble.", composer4, 6);
                    UiParts.sectionTitle("Colours", composer4, 6);
                    UiParts.bullet("Two pieces of the same colour may never touch along a side. Touching at a corner is fine.", composer4, 6);
                    UiParts.bullet("When they do touch, a red seam shows where. The board isn't finished until there are no red seams.", composer4, 6);
                    UiParts.bullet("The colours are a real clue: often only one spot keeps the same colours apart.", composer4, 6);
                    UiParts.sectionTitle("The lamp", composer4, 6);
                    UiParts.bullet("Green: the puzzle can still be solved with every piece where it lies now.", composer4, 6);
                    UiParts.bullet("Red: it can't. At least one piece is in the wrong place. Tap the lamp and choose Back to green to undo to the last green position.", composer4, 6);
                    UiParts.bullet("A move that turns the lamp from green to red counts as a mistake.", composer4, 6);
                    UiParts.sectionTitle("Points and stars", composer4, 6);
                    UiParts.bullet("500 + 25 per piece + 2 per second under the target time, −100 per hint, −50 per mistake, −5 per extra move; then ×1 to ×4 for the difficulty.", composer4, 0);
                    UiParts.bullet("★★★: no hints, no mistakes and within the target time. One star less if you used hints or made mistakes, and one less if you were slower than the target time or used more than 2 hints and mistakes together.", composer4, 6);
                    UiParts.bullet("Moves: every time you put down a piece, move one, or send one back to its marble. The fewest is one per piece.", composer4, 6);
                    UiParts.bullet("A hint shows where one piece goes (the one with the fewest options). It costs 100 points.", composer4, 0);
                    // A group with a fixed key wraps the difficulty loop, since the number of
                    // bullets it emits depends on the entries.
                    composer4.startGroup(685216579);
                    EnumEntryList entries = Difficulty.entries;
                    // Kind 0 walks the enum entries as a read-only list by index.
                    IndexedIterator iterator = new IndexedIterator(entries, (byte) 0);
                    while (iterator.hasNext()) {
                        Difficulty difficulty = (Difficulty) iterator.next();
                        String name = difficulty.label;
                        String description = difficulty.description();
                        String target = UiParts.formatTime(difficulty.timeLimitSeconds);
                        byte factor = difficulty.multiplier;
                        // Each difficulty becomes one bullet. For label L with multiplier 2 it
                        // reads L: description • target, then the formatted target time, then •
                        // points ×2.
                        UiParts.bullet(name + ": " + description + " • target " + target + " • points ×" + factor + ".", composer4, 0);
                    }
                    // Closes the group opened before the loop.
                    composer4.end(false);
                    UiParts.sectionTitle("Tips", composer4, 6);
                    UiParts.bullet("Start with marbles in corners and next to grey cells: they have the fewest ways to fit.", composer4, 6);
                    UiParts.bullet("Look at the marbles' shapes: a long bar near the edge often fits only one way.", composer4, 6);
                    UiParts.bullet("Every empty cell needs a piece. If only one marble can reach a cell, its piece must cover it.", composer4, 6);
                    UiParts.bullet("Use the colours: a piece can't lie next to a piece of its own colour.", composer4, 6);
                    UiParts.bullet("Settings has extra aids: how many ways each piece still fits, and a red × on cells no piece can reach.", composer4, 6);
                    // Closes the inner column node, then the outer one, in reverse order of
                    // opening.
                    composer4.end(true);
                    composer4.end(true);
                }
                return unit;
        }
    }
}
