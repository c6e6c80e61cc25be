package unnamed;

/** The app's screens. */
public enum Screen {
    MENU, GAME, SETTINGS, HOWTO, SCORES
}
