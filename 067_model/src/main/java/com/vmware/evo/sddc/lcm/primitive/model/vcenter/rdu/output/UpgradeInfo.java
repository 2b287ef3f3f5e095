/*
 * Mutable Lombok record of remaining replication data, switchover start time and an error, created
 * through its builder.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Upgrade Info
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder

public  class UpgradeInfo {
    /**
     * Primitive, so leaving it out of the builder yields 0.
     */
    private long remainingReplicationData;
    private ZonedDateTime startSwitchover;
    private Error error;
}
