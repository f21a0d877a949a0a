/*
 * Mutable boolean box whose public flag callers share and change in place.
 */
package model.flag;

public class BooleanHolder {
    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

}
