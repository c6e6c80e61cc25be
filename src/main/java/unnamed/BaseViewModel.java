package unnamed;

/** GameViewModel's name for the ViewModel base (y01). */
public abstract class BaseViewModel extends y01 {
}
