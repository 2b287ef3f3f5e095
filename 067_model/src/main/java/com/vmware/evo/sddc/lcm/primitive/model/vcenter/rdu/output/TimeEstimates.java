/*
 * Mutable Lombok data holder for three upgrade duration figures, built through the generated
 * builder and compared by field values.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * TimeEstimates
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder

public class TimeEstimates {
    /**
     * Boxed Long, so any duration left unset in the builder stays null.
     */
    private Long preparationDuration;
    private Long switchoverDuration;
    private Long totalUpgradeDuration;
}
