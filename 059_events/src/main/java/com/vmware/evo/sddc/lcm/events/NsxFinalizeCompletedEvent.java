/*
 * Wraps one NsxFinalizeCompletion value; Lombok generates the one-argument constructor and
 * getNsxFinalizeCompletion, with no setter.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxFinalizeCompletion;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class NsxFinalizeCompletedEvent {
    private NsxFinalizeCompletion nsxFinalizeCompletion;
}
