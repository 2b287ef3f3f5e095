/*
 * Outcome for one resource inside PerspectiveResult.resourceResults, holding the checked resource,
 * timing, progress and its ValidationResult list. It has no setters, so values are set only at
 * construction.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( { "resource", "startTime", "endTime",
        "lastUpdatedTime", "progressPercentage", "validationResults"})))
public class PrecheckResourceResultRest {
    private final PrecheckResourceRest resource;
    private long startTime;
    private long endTime;
    private long lastUpdatedTime;
    // A builder call that omits this leaves it at 0.
    private float progressPercentage;
    private List<ValidationResult> validationResults;
}
