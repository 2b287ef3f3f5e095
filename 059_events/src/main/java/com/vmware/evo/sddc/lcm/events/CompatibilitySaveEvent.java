/*
 * Holds a single Boolean dataRefresh flag, fixed at construction; null is also accepted.
 */
package com.vmware.evo.sddc.lcm.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CompatibilitySaveEvent {
    Boolean dataRefresh;
}
