/*
 * A Field2 holding String values, constructed from just its name.
 */
package unnamed;

public final class StringField extends Field2<String> {
    public StringField(String name) {
        super(name);
    }
}
