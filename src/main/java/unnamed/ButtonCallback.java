package unnamed;

/**
 * The button object as its binder stub and proxy implement it.
 */
public interface ButtonCallback extends ButtonWithoutVisibility {
}
