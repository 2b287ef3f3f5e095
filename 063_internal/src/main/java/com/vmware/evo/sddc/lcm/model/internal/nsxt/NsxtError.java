package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import lombok.Data;

/**
 * An error the network manager answered with: its message, HTTP status and error code (0 when the
 * answer carried none).
 */
@Data
public class NsxtError {
    private String errorMessage;
    private String httpStatus;
    /**
     * A primitive long, so an answer without a code reads as 0, never null.
     */
    private long errorCode;
}
