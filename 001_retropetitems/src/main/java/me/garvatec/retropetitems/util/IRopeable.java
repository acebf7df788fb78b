/*
 * Marks objects that carry a roped flag, with a null-tolerant static check.
 */
package me.garvatec.retropetitems.util;

import javax.annotation.Nullable;

public interface IRopeable {
    boolean retropetitems$isRoped();
    void retropetitems$setRoped(boolean roped);

    static boolean isRoped(@Nullable Object object) {
        // Null or a non-IRopeable object yields false.
        return object instanceof IRopeable ropeable && ropeable.retropetitems$isRoped();
    }
}
