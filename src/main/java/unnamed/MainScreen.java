/*
 * Composes the app's screens from GameViewModel state. Root reads vm.getScreen() on each call and
 * routes it to the puzzle overlay, a full-screen box for the menu, settings or how-to page, or the
 * high-score list. Menu choices come back as plain objects through one ValueAction, which picks
 * the view-model method by the item's type. The small types below hold the palette, type scale and
 * star colour as LocalKey defaults, and the widgets cast the results of c.k(key) to those types
 * while emitting ScreenNode rows and columns.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

// The root composable: one screen at a time, chosen by the view model.
public final class MainScreen {
    /**
     * Only the current screen's content is emitted on each call; every screen not named in the
     * switch, SCORES among them, falls through to Scores.
     */
    public static void Root(GameViewModel vm, Composer c, int changed) {
        c.R(-1031290011);
        Screen screen = vm.getScreen();
        // Adding the screen's ordinal makes the number passed here different for each screen. For
        // example, MENU and SETTINGS never share a value.
        c.Q(-1031290000 + screen.ordinal());
        switch (screen) {
            case GAME:
                PuzzleComposables.PuzzleOverlay(vm, c, 0);
                break;
            case MENU:
                // A Difficulty starts a new game, a SavedGame resumes it, and Screen.HOWTO opens
                // the tutorial. Any other item is cast to Screen, so a non-Screen object would
                // throw ClassCastException.
                ValueAction onAction = item -> {
                    if (item instanceof Difficulty) {
                        vm.startGame((Difficulty) item);
                    } else if (item instanceof SavedGame) {
                        vm.continueGame((SavedGame) item);
                    } else if (item == Screen.HOWTO) {
                        // How to play goes through openTutorial rather than setScreen, matching
                        // MainActivity, where Back on this page calls closeTutorial.
                        vm.openTutorial();
                    } else {
                        vm.setScreen((Screen) item);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                screenBox(c, new ScreenContent(vm, onAction, (byte) 3));
                break;
            case SETTINGS:
                screenBox(c, new ScreenContent(vm, vm.getSettings(), (byte) 4));
                break;
            case HOWTO:
                screenBox(c, new ContentLambdas(new ViewModelAction(vm, (byte) 12), (byte) 4));
                break;
            default:
                // Reached by SCORES and by any screen constant without a case of its own.
                Scores(vm, c);
        }
        c.p(false);
        di0 scope = c.r();
        if (scope != null) {
            scope.d = new ScreenRestart(vm, changed, (byte) 1);
        }
    }

    // A full-screen BoxWithConstraints whose content gets the screen size.
    static void screenBox(Composer c, Object content) {
        // The content object is handed to ScreenHelpers.rememberLambda under a fixed number, so
        // every screen that uses screenBox passes that same number.
        PuzzleComposables.ClickableBox(androidx.compose.foundation.layout.SizeKt.c, null, ScreenHelpers.rememberLambda(-1341404601, content, c), c, 3078, 6);
    }

    // High scores: per difficulty the solved count and the kept scores of each category.
    static void Scores(GameViewModel vm, Composer c) {
        // All scores are drawn inside one vertically scrolling column, with the header row first.
        ScreenNode.emit(c, "column", HomeUi.verticalScroll(androidx.compose.foundation.layout.SizeKt.c, HomeUi.rememberScroll(c)), null, () -> {
            Widgets.ScreenHeader("High scores", new ViewModelAction(vm, (byte) 7), null, c, 6, 4);
            // repository.value must be a ValueHolder2 whose value is the SharedPreferences; either
            // cast throws if it is not.
            SharedPreferences prefs = (SharedPreferences) ((ValueHolder2) vm.repository.value).value;
            // The score list is read once per pass and then filtered separately for every
            // difficulty and category pair.
            List scores = (List) vm.scores.getValue();
            Palette palette = (Palette) c.k(Palettes.LOCAL);
            TypeScale type = (TypeScale) c.k(TypeScales.LOCAL);
            for (Object d : Difficulty.entries) {
                Difficulty difficulty = (Difficulty) d;
                // The number is offset by the difficulty's ordinal, so each difficulty's block
                // gets its own value; it is balanced by the c.p(false) at the end of the same
                // pass.
                c.Q(-518400000 + difficulty.ordinal());
                // The solved count uses the enum constant's name as part of the key, for example
                // "solved_HARD", and shows 0 when the key is absent. Renaming a constant would
                // therefore lose its stored count.
                Widgets.text(difficulty.label + " \u2022 solved " + prefs.getInt("solved_" + difficulty.name(), 0), palette.primary, type.title, c);
                for (Object v : Variant.ALL) {
                    Variant variant = (Variant) v;
                    // Keeps only this difficulty's entries, sorts them with variant.comparator and
                    // keeps at most Variant.KEPT of them. An empty result prints "none yet".
                    List best = ComposerHelpers.filterForVariant(scores, difficulty, variant);
                    // Offset by variant.order, so each category gets a distinct number within the
                    // difficulty's block.
                    c.Q(-518300000 + variant.order);
                    Widgets.text(variant.label + (best.isEmpty() ? ": none yet" : ":"), palette.mutedText, type.detail, c);
                    // Ranks start at 1 because best already holds the best entries first.
                    int rank = 1;
                    for (Object e : best) {
                        ScoreEntry entry = (ScoreEntry) e;
                        // Each entry shows filled stars for entry.stars and hollow ones up to 3;
                        // for example, 2 stars gives "★★☆". The time goes through formatTime, so
                        // 75 seconds shows as "1:15".
                        Widgets.text("#" + rank++ + "  " + entry.points + " points  " + StringUtil.repeat("\u2605", entry.stars) + StringUtil.repeat("\u2606", 3 - entry.stars)
                                + "  " + Widgets.formatTime(entry.elapsed) + "  " + entry.moves + " moves", 0L, type.body, c);
                    }
                    // Balances the c.Q call made for this category, so the inner calls close
                    // before the difficulty's own c.p(false) below.
                    c.p(false);
                }
                c.p(false);
            }
        });
    }
}

// The app's palette (ScreenContent's colours).
final class Palette {
    /**
     * Colours are ARGB values held in longs, the same form PieceColor.argb uses.
     */
    final long mutedText, accent, primary;

    Palette(long mutedText, long accent, long primary) {
        this.mutedText = mutedText;
        this.accent = accent;
        this.primary = primary;
    }
}

final class Palettes {
    /**
     * The supplier gives the default palette, in constructor order: muted text, accent, primary.
     */
    static final LocalKey LOCAL = LocalKey.staticOf(() -> new Palette(0xFF6B6B6BL, 0xFF8A5A00L, 0xFF3F51B5L));
}

final class ExtraColors {
    final long star;

    ExtraColors(long star) {
        this.star = star;
    }
}

final class ThemeLocals {
    static final LocalKey EXTRA_COLORS = LocalKey.staticOf(() -> new ExtraColors(0xFFFFB300L));
}

// The app's type scale.
final class TypeScale {
    final TextStyleSpec headline, detail, hint, title, body, footnote;

    TypeScale(TextStyleSpec headline, TextStyleSpec detail, TextStyleSpec hint, TextStyleSpec title, TextStyleSpec body, TextStyleSpec footnote) {
        this.headline = headline;
        this.detail = detail;
        this.hint = hint;
        this.title = title;
        this.body = body;
        this.footnote = footnote;
    }
}

final class TypeScales {
    /**
     * Each style is built from a (sp, weight) pair. The argument order must follow the TypeScale
     * constructor: headline 26/700, detail 13, hint 12, title 18/600, body 14, footnote 11.
     */
    static final LocalKey LOCAL = LocalKey.staticOf(() -> new TypeScale(style(26, 700), style(13, 400), style(12, 400), style(18, 600), style(14, 400), style(11, 400)));

    static TextStyleSpec style(int sp, int weight) {
        // The size goes through Units.sp and the weight is wrapped in a WeightValue; the remaining
        // arguments are the same for every style.
        return new TextStyleSpec(16L, Units.sp(sp), new WeightValue(weight), 0L, null);
    }
}

// Home menu pieces.
final class HomeUi {
    static void Title(int changed, Composer c) {
        Widgets.text("Marble Inlay", 0L, ((TypeScale) c.k(TypeScales.LOCAL)).headline, c);
        Widgets.text("Fit every piece around its marble.", ((Palette) c.k(Palettes.LOCAL)).mutedText, null, c);
    }

    static void Footer(int changed, Composer c) {
        Widgets.text("Every puzzle has exactly one solution.", ((Palette) c.k(Palettes.LOCAL)).mutedText, ((TypeScale) c.k(TypeScales.LOCAL)).footnote, c);
    }

    // Continue (while a game is saved), a new puzzle per difficulty, high scores, settings and how to play.
    static void MenuButtons(GameViewModel vm, ValueAction onAction, Composer c, int changed) {
        SavedGame saved = (SavedGame) vm.savedState.getValue();
        // With a saved game the Continue button is emitted with its own content. Each branch
        // passes a different number, and both reach the single c.p(false) below.
        if (saved != null) {
            c.Q(1160000001);
            // The click passes saved itself to onAction, which Root's handler routes to
            // continueGame.
            Widgets.button(ScreenHelpers.rememberLambda(1160000002, new ContentLambdas(saved, (byte) 2), c), "Continue", true, true, () -> onAction.invoke(saved), c);
        } else {
            c.Q(1160000003);
        }
        c.p(false);
        for (Object d : Difficulty.entries) {
            Difficulty difficulty = (Difficulty) d;
            // New-puzzle buttons are filled only while nothing is saved, so with a save present
            // the filled Continue button stands out alone.
            Widgets.button(null, "New puzzle: " + difficulty.label, true, saved == null, () -> onAction.invoke(difficulty), c);
        }
        // These three buttons are always enabled and outlined, whatever the saved state.
        Widgets.button(null, "High scores", true, false, () -> onAction.invoke(Screen.SCORES), c);
        Widgets.button(null, "Settings", true, false, () -> onAction.invoke(Screen.SETTINGS), c);
        Widgets.button(null, "How to play", true, false, () -> onAction.invoke(Screen.HOWTO), c);
    }

    static UiModifier verticalScroll(Object modifier, Object state) {
        return b70.D((Modifier) modifier, state);
    }

    static Object rememberScroll(Composer c) {
        return b70.v(c);
    }
}

// Small app widgets shared by the screens.
final class Widgets {
    static final VerticalArrangement TOP = new VerticalArrangement("top");
    static final VerticalArrangement SPACE_BETWEEN = new VerticalArrangement("spaceBetween");
    static final VerticalArrangement CENTERED = new VerticalArrangement("center");
    static final TextContent TOGGLE_CARD_CONTENT = new TextContent("Look at the board", (byte) 3);
    static final TextContent CLOSE_CONTENT = new TextContent("Close", (byte) 3);

    /**
     * A colour of 0L or a null style leaves its default bit set, so Text uses its own default.
     * Passing both gives 0x1FFFE & ~4 & ~0x10000 = 0xFFFA.
     */
    static void text(String s, long color, TextStyleSpec style, Composer c) {
        // Default mask as Compose's Text counts its parameters: bit 2 colour, bit 16 style.
        TextViews.Text(s, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 0x1FFFE & ~(color != 0L ? 4 : 0) & ~(style != null ? 0x10000 : 0));
    }

    // A button: optional composable content before the label, the label, an enabled state; filled or outlined.
    static void button(Object content, String label, boolean enabled, boolean filled, Function0 onClick, Composer c) {
        // Without composable content, the label alone becomes the button's content.
        Object inner = content != null ? content : new TextContent(label, (byte) 3);
        // Buttons.OutlinedButton keeps the folded default (always enabled), so a disabled button takes the filled form.
        if (filled || !enabled) {
            Buttons.FilledButton(onClick, androidx.compose.foundation.layout.SizeKt.a, enabled, null, null, null, null, null, inner, c, 805306416, 504);
        } else {
            Buttons.OutlinedButton(onClick, androidx.compose.foundation.layout.SizeKt.a, enabled, null, null, null, null, inner, c, 805306416);
        }
    }

    /**
     * A convenience form for buttons that are only a label.
     */
    static void button(String label, boolean enabled, boolean filled, Function0 onClick, Composer c) {
        button(null, label, enabled, filled, onClick, c);
    }

    /**
     * Stacks a muted footnote label above its value, drawn in the title style.
     */
    static void StatCell(String label, String value, UiModifier modifier, Composer c, int changed) {
        ScreenNode.emit(c, "column", modifier, null, () -> {
            text(label, ((Palette) c.k(Palettes.LOCAL)).mutedText, ((TypeScale) c.k(TypeScales.LOCAL)).footnote, c);
            text(value, 0L, ((TypeScale) c.k(TypeScales.LOCAL)).title, c);
        });
    }

    // Seconds as m:ss, or h:mm:ss from an hour on.
    static String formatTime(long seconds) {
        // Negative input is clamped to 0. For example, 75 gives "1:15" and 3725 gives "1:02:05" (1
        // hour, 62 % 60 = 2 minutes, 5 seconds). Locale.ROOT keeps the digits fixed whatever the
        // device locale.
        long s = Math.max(0L, seconds);
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }

    static void ScreenHeader(String title, Action onBack, Object unused, Composer c, int changed, int defaults) {
        ScreenNode.emit(c, "row", androidx.compose.foundation.layout.SizeKt.a, null, () -> {
            // The back icon comes first in the row and the title follows it.
            PuzzleComposables.ToggleIconButton((Action) onBack, null, true, null, GameScreenParts.backIcon, c, 196608, 26);
            text(title, 0L, ((TypeScale) c.k(TypeScales.LOCAL)).title, c);
        });
    }

    static void Divider(UiModifier modifier, float thickness, long color, Composer c, int changed) {
        ScreenNode.emit(c, "divider", modifier, null, null);
    }
}

// The how-to page's names for the same widgets.
final class UiParts {
    /**
     * The same arrangement instance as Widgets.TOP, not a copy.
     */
    static final VerticalArrangement topArrangement = Widgets.TOP;

    static void topBar(String title, NoArgFunction onBack, Object unused, Composer c, int changed, int defaults) {
        // onBack is cast to Action, so the function passed in must also be an Action or the cast
        // throws.
        Widgets.ScreenHeader(title, (Action) onBack, unused, Composer.of(c), changed, defaults);
    }

    static void sectionTitle(String title, Composer c, int changed) {
        Composer composer = Composer.of(c);
        Widgets.text(title, ((Palette) composer.k(Palettes.LOCAL)).primary, ((TypeScale) composer.k(TypeScales.LOCAL)).title, composer);
    }

    static void bullet(String text, Composer c, int changed) {
        // Bullets use the default colour and style.
        Widgets.text("\u2022 " + text, 0L, null, Composer.of(c));
    }

    static String formatTime(long seconds) {
        return Widgets.formatTime(seconds);
    }
}

final class SettingRows {
    // A title, a description and a switch; the switch toggles through SwitchNode.
    static void SwitchRow(String title, String description, boolean checked, ValueAction onChange, Composer c, int changed) {
        // The text column takes weight 1, so it fills the space left over and the switch stays at
        // the row's end.
        ScreenNode.emit(c, "row", androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.foundation.layout.SizeKt.a, 20.0F, 8.0F, 0), null, () -> {
            ScreenNode.emit(c, "column", RowContext.weight(1.0f), null, () -> {
                Widgets.text(title, 0L, ((TypeScale) c.k(TypeScales.LOCAL)).body, c);
                Widgets.text(description, ((Palette) c.k(Palettes.LOCAL)).mutedText, ((TypeScale) c.k(TypeScales.LOCAL)).footnote, c);
            });
            // The switch node carries the row's title as its text and mirrors checked. Taps reach
            // onChange through the toggleable modifier, which is always enabled here.
            ScreenNode.emit(c, "switch", UiMods.toggleable(EmptyModifier.INSTANCE, checked, true, onChange), n -> { n.text = title; n.checked = checked; n.enabled = true; }, null);
        });
    }
}
