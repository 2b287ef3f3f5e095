/*
 * Outcome of a compatibility check: an overall flag plus the errors behind it.
 */
package com.vmware.evo.sddc.lcm.model.compatibility;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class CompatibilityValidationStatus {
    /**
     * Unlike errors, this field is not final, yet no setter is generated, so only the constructor
     * or builder sets it.
     */
    private boolean isCompatible;
    private final List<CompatibilityError> errors;
}
