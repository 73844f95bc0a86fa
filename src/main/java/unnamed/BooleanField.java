/*
 * A Field2 whose values are Boolean, created from just its name.
 */
package unnamed;

public class BooleanField extends Field2<Boolean> {
    public BooleanField(String name) {
        super(name);
    }
}
