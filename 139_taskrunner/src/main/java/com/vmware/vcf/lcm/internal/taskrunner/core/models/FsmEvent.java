package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * POJO representing an event in Task FSM.
 */
@AllArgsConstructor
public class FsmEvent {

    /**
     * Name of the event.
     */
    @Getter
    private final String name;

}
