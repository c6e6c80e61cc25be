/*
 * Implements the screens' callbacks as small classes that keep their captured values in final
 * fields and use them when invoked. Most classes carry a byte kind, and several read it in invoke
 * to choose a body, so one class can serve several call sites. The restart classes, and the
 * restart branches of ScreenRestart, LampDialogLambdas and HelpPanelLambdas, receive a composer
 * and call their composable again with the saved arguments and changed | 1. The rest set
 * view-model or MutableState values on a click, emit widgets, or fold, compare and encode values.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda classes of the app's screens: where one class serves several, a byte kind picks the body.
final class Callbacks implements Action {
    final Object owner;
    final byte kind;

    Callbacks(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 22 passes the negation of the node's current checked value to its state callback,
        // so tapping a checked switch asks for false. Any other kind requires the owner to be a
        // VectorIconPainter.
        if (kind == 22) {
            SwitchNode node = (SwitchNode) owner;
            node.state.invoke(!node.checked);
        } else {
            // A vector changed: bump the counter once per draw so the painter redraws.
            VectorIconPainter painter = (VectorIconPainter) owner;
            // Bumps only while the counter still equals lastTick. With lastTick 4 and counter 4 it
            // becomes 5, and further calls before the next draw see 5 against 4 and leave it, so a
            // burst of changes raises it once.
            if (painter.lastTick == painter.counter.getIntValue()) {
                painter.counter.setIntValue(painter.counter.getIntValue() + 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Restart blocks: the runtime calls them with (composer, changed) to recompose one composable.
final class ScreenRestart implements TwoArgFunction {
    final GameViewModel vm;
    final int changed;
    final byte kind;

    ScreenRestart(GameViewModel vm, int changed, byte kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = Composer.of(composer);
        // The saved changed value is passed on with its lowest bit set, so 6 becomes 7 and 7 stays
        // 7; the second argument the runtime passes is not read.
        int flags = changed | 1;
        switch (kind) {
            case 2: PuzzleComposables.PuzzleOverlay(vm, c, flags); break;
            case 3: PuzzleComposables.BoardContent(vm, c, flags); break;
            case 4: PuzzleComposables.StatsRow(vm, c, flags); break;
            case 5: PuzzleComposables.ActionButtons(vm, c, flags); break;
            case 6: PuzzleComposables.AnimatedMessage(vm, c, flags); break;
            case 7: PuzzleComposables.PausedOverlay(vm, c, flags); break;
            // Any kind outside 2 to 7 restarts MainScreen.Root, so the root needs no number of its
            // own.
            default: MainScreen.Root(vm, c, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Saves ClickableBox's arguments so that a recomposition repeats the same call; only the lowest
 * bit of changed differs.
 */
final class ClickableBoxRestart implements TwoArgFunction {
    final Modifier modifier;
    final aa alignment;
    final ComposableLambdaImpl content;
    final int changed;
    final int defaults;

    ClickableBoxRestart(Modifier modifier, aa alignment, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PuzzleComposables.ClickableBox(modifier, alignment, content, Composer.of(composer), changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Carries all fourteen of PuzzleScaffold's parameters besides the composer, and invoke passes them
 * back in the same order. A new parameter must therefore be added to the fields, the constructor
 * and the call together.
 */
final class PuzzleScaffoldRestart implements TwoArgFunction {
    final Function0 onDismiss;
    final ComposableLambdaImpl confirm;
    final Modifier modifier;
    final Function2 dismiss, title, text;
    final Shape shape;
    final long containerColor, iconColor, titleColor, textColor;
    final nm properties;
    final int changed, defaults;

    PuzzleScaffoldRestart(Function0 onDismiss, ComposableLambdaImpl confirm, Modifier modifier, Function2 dismiss, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor, nm properties, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.modifier = modifier;
        this.dismiss = dismiss;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PuzzleComposables.PuzzleScaffold(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, iconColor, titleColor, textColor, properties, Composer.of(composer), changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

final class ToggleIconButtonRestart implements TwoArgFunction {
    final Function0 onClick;
    final Modifier modifier;
    final boolean enabled;
    final qw colors;
    final ComposableLambdaImpl content;
    final int changed, defaults;

    ToggleIconButtonRestart(Function0 onClick, Modifier modifier, boolean enabled, qw colors, ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PuzzleComposables.ToggleIconButton(onClick, modifier, enabled, colors, content, Composer.of(composer), changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

final class LoadingIndicatorRestart implements TwoArgFunction {
    final int changed;
    final byte kind;

    LoadingIndicatorRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // LoadingIndicator takes its flags before the composer, the reverse of the other restart
        // calls.
        PuzzleComposables.LoadingIndicator(changed | 1, Composer.of(composer));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Keeps the finish state captured when the block was made, so a restart redraws ResultContent for
 * that same result.
 */
final class ResultContentRestart implements TwoArgFunction {
    final byte kind;
    final int changed;
    final GameViewModel vm;
    final FinishState finish;

    ResultContentRestart(byte kind, int changed, GameViewModel vm, FinishState finish) {
        this.kind = kind;
        this.changed = changed;
        this.vm = vm;
        this.finish = finish;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PuzzleComposables.ResultContent(vm, finish, Composer.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

// Lamp dialog: kind 1 is its confirm button (Back to green / OK); 0 and 2 restart ControlsBar and SolverStatusCard.
final class LampDialogLambdas implements TwoArgFunction {
    final GameViewModel vm;
    final Function0 onDismiss;
    final int changed;
    final byte kind;

    /**
     * The confirm-button form has no changed value to keep, so it passes 0 together with kind 1.
     */
    LampDialogLambdas(GameViewModel vm, Function0 onDismiss) {
        this(vm, onDismiss, 0, (byte) 1);
    }

    LampDialogLambdas(GameViewModel vm, Function0 onDismiss, int changed, byte kind) {
        this.vm = vm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = Composer.of(composer);
        if (kind == 0) {
            PuzzleComposables.ControlsBar(vm, onDismiss, c, changed | 1);
        } else if (kind == 2) {
            PuzzleComposables.SolverStatusCard(vm, onDismiss, c, changed | 1);
        } else {
            // The status is read each time the row is composed. While it is RED the row holds two
            // buttons, a highlighted "Back to green" and an unhighlighted "Close"; otherwise it
            // holds one highlighted "OK".
            boolean red = vm.status.getValue() == SolverStatus.RED;
            ScreenNode.emit(c, "row", null, null, () -> {
                if (red) {
                    // Dismisses before calling backToGreen, so the dialog is closed first and the
                    // view model acts after.
                    Widgets.button("Back to green", true, true, () -> { onDismiss.invoke(); vm.backToGreen(); return kotlin.Unit.INSTANCE; }, c);
                }
                Widgets.button(red ? "Close" : "OK", true, !red, onDismiss, c);
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}

// HelpPanel: the one-argument form is its OK button, kind 1 its restart block.
final class HelpPanelLambdas implements TwoArgFunction {
    final Function0 action;
    final int changed;
    final byte kind;

    HelpPanelLambdas(Function0 action) {
        this(action, 0, (byte) 0);
    }

    HelpPanelLambdas(Function0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = Composer.of(composer);
        // Kind 1 recomposes HelpPanel with the same action; every other kind draws a highlighted
        // OK button that runs the action.
        if (kind == 1) {
            PuzzleComposables.HelpPanel(action, c, changed | 1);
        } else {
            Widgets.button("OK", true, true, action, c);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Confirm buttons of the two confirmation dialogs: 0 new puzzle, 1 show the solution.
final class ConfirmButton implements TwoArgFunction {
    final GameViewModel vm;
    final MutableState shown;
    final byte kind;

    ConfirmButton(GameViewModel vm, MutableState shown, byte kind) {
        this.vm = vm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The click hides the dialog by writing false into shown and only then calls the view
        // model. Kind 0 starts a new puzzle and every other kind reveals the solution.
        Widgets.button(kind == 0 ? "New puzzle" : "Show solution", true, true, () -> {
            shown.setValue(Boolean.FALSE);
            if (kind == 0) {
                vm.restartSame();
            } else {
                vm.revealSolution();
            }
            return kotlin.Unit.INSTANCE;
        }, Composer.of(composer));
        return kotlin.Unit.INSTANCE;
    }
}

// Cancel buttons of the confirmation dialogs.
final class CancelButton implements TwoArgFunction {
    final MutableState shown;
    final byte kind;

    CancelButton(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Closes through DialogFlagAction kind 6, which writes false into shown, and draws the
        // button unhighlighted.
        Widgets.button("Cancel", true, false, new DialogFlagAction(shown, (byte) 6), Composer.of(composer));
        return kotlin.Unit.INSTANCE;
    }
}

// Sets a shown flag: kinds 5 and 7 open a confirmation, 6 and 8 close it.
final class DialogFlagAction implements Action {
    final MutableState state;
    final byte kind;

    DialogFlagAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kinds 5 and 7 write true; every other kind, 6 and 8 included, writes false.
        state.setValue(kind == 5 || kind == 7);
        return kotlin.Unit.INSTANCE;
    }
}

// Paused card: kind 2 leaves the game for the menu.
final class LeaveToMenuAction implements Action {
    final GameViewModel vm;
    final byte kind;

    LeaveToMenuAction(GameViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.leaveToMenu();
        return kotlin.Unit.INSTANCE;
    }
}

// A click that does nothing: it keeps taps on a scrim from reaching the board below.
final class NoOpClick implements Action {
    final byte kind;

    NoOpClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

// Text content: kind 1 a dialog title, 2 a dialog text, 3 a button label.
final class TextContent implements TwoArgFunction, ComposableSlot {
    final String text;
    final byte kind;

    TextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = Composer.of(composer);
        if (kind == 1) {
            // Kind 1 draws in the title style of the TypeScale read for TypeScales.LOCAL, and
            // kinds 2 and 3 pass no style; every kind passes 0L as the colour.
            Widgets.text(text, 0L, ((TypeScale) c.k(TypeScales.LOCAL)).title, c);
        } else {
            Widgets.text(text, 0L, null, c);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        // The three-argument slot form ignores the scope and draws the same text, so one instance
        // can fill either kind of slot.
        return invoke(composer, flags);
    }
}

// The message strip's text (AnimatedVisibility content).
final class MessageText implements ComposableSlot {
    final String text;
    final byte kind;

    MessageText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Composer c = Composer.of(composer);
        // A null message is drawn as an empty string, and the text always takes the palette's
        // accent colour.
        Widgets.text(text == null ? "" : text, ((Palette) c.k(Palettes.LOCAL)).accent, null, c);
        return kotlin.Unit.INSTANCE;
    }
}

// BoxWithConstraints' measure block: hands the content its constraints.
final class ConstraintsMeasure implements TwoArgFunction {
    final v60 policy;
    final ComposableLambdaImpl content;
    final byte kind;

    ConstraintsMeasure(v60 policy, ComposableLambdaImpl content, byte kind) {
        this.policy = policy;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // Hands the incoming constraints and the content to the subcompose scope, which builds the
        // measure result.
        return ((SubcomposeScope) scope).withConstraints((Constraints) constraints, content);
    }
}

// Composed-modifier fold: joins each element, composed (a clickable gets its default indication), onto the chain.
final class ComposedModifierFold implements TwoArgFunction {
    final Composer composer;
    final byte kind;

    ComposedModifierFold(Composer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        // An element that is a ModElement is replaced by what its compose returns for the saved
        // composer; any other element goes on unchanged. The result is passed to the accumulator's
        // h call, whose return becomes the next accumulator.
        Object e = element instanceof ModElement ? ((ModElement) element).compose(composer) : element;
        return ((Modifier) acc).h((Modifier) e);
    }
}

// Graphics-layer block of the finish card: scales the layer's drawing by the pop-in animation.
final class ScaleLayerBlock implements ValueAction {
    final Animatable scale;
    final byte kind;

    ScaleLayerBlock(Animatable scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        // Reads the animated value on each layer update and applies it to both axes, so the card
        // scales evenly: at 0.5 it draws at half width and half height.
        float s = ((FloatAnimatable) scale).getValue();
        ((GraphicsLayerScope) layer).setScaleX(s);
        ((GraphicsLayerScope) layer).setScaleY(s);
        return kotlin.Unit.INSTANCE;
    }
}

// Save-format transforms for ValueHolder2.saveGame: 17 one piece, 16 one map entry.
final class SaveTransform implements ValueAction {
    final byte kind;

    SaveTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind other than 17 encodes a map entry, so 16 is not tested on its own.
        return kind == 17 ? SaveCodec.encodePiece(value) : SaveCodec.encodeEntry(value);
    }
}

// Comparators: 6 orders layout nodes (a TreeSet needs a total order), 8 map entries by key.
final class OrderComparator implements Comparator<Object> {
    final byte kind;

    OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 8) {
            // Kind 8 needs keys that are Comparable with each other; a key of an unrelated type
            // makes compareTo throw ClassCastException.
            return ((Comparable<Object>) ((Map.Entry<?, ?>) a).getKey()).compareTo(((Map.Entry<?, ?>) b).getKey());
        }
        // For other kinds, the same object compares equal and Comparable objects use their natural
        // order. The rest are ordered by their identity hash codes.
        return a == b ? 0 : a instanceof Comparable ? ((Comparable<Object>) a).compareTo(b)
                : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}

// Game-screen state flags: 1 and 2 open the lamp dialog, 3 closes it.
final class StateAction implements Action {
    final StateCell state;
    final byte kind;

    StateAction(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind except 3 writes true, so 1, 2 and any other kind all open the dialog.
        state.setValue(kind != 3);
        return kotlin.Unit.INSTANCE;
    }
}

// View-model actions: 1 closes the loading dialog, 7 goes back to the menu, 9 opens the scores, 10 settings, 11 how to play, 12 leaves it.
final class ViewModelAction implements Action {
    final GameViewModel vm;
    final byte kind;

    ViewModelAction(GameViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 1 only clears the loading flag. The default branch covers 7 and every unlisted
            // kind and sends the screen to MENU.
            case 1: vm.loading.setValue(Boolean.FALSE); break;
            case 9: vm.setScreen(Screen.SCORES); break;
            case 10: vm.setScreen(Screen.SETTINGS); break;
            case 11: vm.openTutorial(); break;
            case 12: vm.closeTutorial(); break;
            default: vm.setScreen(Screen.MENU);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// One settings switch: the tag is the Settings field it flips, in constructor order.
final class SettingToggle implements ValueAction {
    final GameViewModel vm;
    final Settings settings;
    final byte tag;

    SettingToggle(GameViewModel vm, Settings settings, byte tag) {
        this.vm = vm;
        this.settings = settings;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        // The switch delivers its new Boolean, and settings.with builds the settings to save from
        // the tag and that value; a non-Boolean value fails the cast.
        vm.saveSettings(settings.with(tag, (Boolean) value));
        return kotlin.Unit.INSTANCE;
    }
}
