/*
 * Lombok bean pairing a boolean status with permission, ownership and input error lists.
 */
package com.vmware.evo.sddc.lcm.primitive.evo.util.spi;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SddcManagerFsCheckResponse {
    /**
     * Lombok names this getter isStatus(), not getStatus().
     */
    private boolean status;
    private List<SddcManagerFsCheckError> permissionErrors;
    private List<SddcManagerFsCheckError> ownershipErrors;
    private List<SddcManagerFsCheckError> inputErrors;
}
