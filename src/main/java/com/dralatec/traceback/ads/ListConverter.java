package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Interface to convert list to any object
 */
public interface ListConverter {

    /**
     * Converts list to any object
     * @param list list to convert
     * @return converted object
     */
    Object convert(final List<Object> list);
}
