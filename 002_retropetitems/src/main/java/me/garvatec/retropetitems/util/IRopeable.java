/*
 * Contract for objects holding a boolean roped state, read through isRoped and written through
 * setRoped.
 */
package me.garvatec.retropetitems.util;

public interface IRopeable {
    boolean isRoped();
    void setRoped(boolean roped);
}
