/*
 * Result of one perspective's precheck, holding timing, status, progress and one
 * PrecheckResourceResultRest per resource. The three ids are final, and there are no setters, so
 * every field is fixed once built.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( { "precheckId", "perspective", "perspectiveName", "startTime", "endTime", "lastUpdatedTime",
    "precheckStatus", "progressPercentage", "resourceResults"})))
public class PerspectiveResult {
    private final String precheckId;
    private final String perspective;
    private final String perspectiveName;
    // Primitive longs, so a time that is not supplied reads as 0, not null.
    private long startTime;
    private long endTime;
    private long lastUpdatedTime;
    private String precheckStatus;
    private float progressPercentage;
    private List<PrecheckResourceResultRest> resourceResults;
}
