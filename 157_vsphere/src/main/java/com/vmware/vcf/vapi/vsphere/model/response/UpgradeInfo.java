/*
 * Carries an upgrade's reported state. Jackson maps snake_case keys to these fields and skips
 * unknown ones, and Lombok adds a builder and accessors.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
public final class UpgradeInfo {

    private ZonedDateTime startSwitchover;
    private Error error;
    private ZonedDateTime scheduledDowntime;
    /**
     * Primitive, so it reads 0, not null, when left unset.
     */
    private long remainingReplicationData;
    private VcStatusTypes.BreakPoint pausedAt;
    private VcStatusTypes.State desiredState;
    private String upgradeState;
    private String upgradeTo;
}
