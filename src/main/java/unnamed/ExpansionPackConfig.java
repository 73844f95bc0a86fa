package unnamed;

/**
 * The main expansion pack (OBB) the game needs.
 */
public final class ExpansionPackConfig {
    /** Version code of the main expansion file: main.DATA.package.obb. */
    public static final int DATA = 1;
    /** Its size in bytes; a file of another size counts as missing. */
    public static final long SIZE = 13654L;
    /** Salt of the downloader's licence check. */
    public static final byte[] SALT = { 17, -41, 92, -3, 66, 8, -120, 51, -77, 29, 104, -15, 3, -88, 45, 120, -61, 12, 97, -30 };

    private ExpansionPackConfig() {
    }
}
