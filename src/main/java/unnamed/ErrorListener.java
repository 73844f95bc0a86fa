package unnamed;

/**
 * Receives the index of the page the player tapped.
 */
public interface ErrorListener {
    void onPageClicked(int page);
}
