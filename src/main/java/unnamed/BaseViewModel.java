package unnamed;

/** GameViewModel's name for the ViewModel base. */
public abstract class BaseViewModel extends ViewModel {
}
