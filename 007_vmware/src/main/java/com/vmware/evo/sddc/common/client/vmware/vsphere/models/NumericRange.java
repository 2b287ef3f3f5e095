package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Define an inclusive numeric range (e.g. [1-255] would have start 1, and end 255)
 */
@AllArgsConstructor
@Data
public class NumericRange {
    /**
     * Both ends are inclusive, and nothing checks that start is at most end.
     */
    private int start;
    private int end;

    /**
     * A range covering one value, e.g. 7 gives [7-7].
     */
    public NumericRange(final int singleValue) {
        this(singleValue, singleValue);
    }
}
