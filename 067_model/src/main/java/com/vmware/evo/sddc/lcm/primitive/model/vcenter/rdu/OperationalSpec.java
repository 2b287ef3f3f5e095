package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * How a started reduced-downtime upgrade runs: pause before switchover, or the time the switchover starts (null: at once).
 */
@Data
@Builder
public class OperationalSpec {
    private PausePolicy pause;
    private ZonedDateTime startSwitchover;

    public enum PausePolicy {
        /**
         * The only pause point. A null pause means the upgrade does not pause.
         */
        BEFORE_SWITCHOVER
    }
}
