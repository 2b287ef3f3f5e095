/*
 * Carries one boxed Boolean dataRefresh flag, so null is possible alongside true and false.
 */
package com.vmware.evo.sddc.lcm.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CompatibilityDataReindexEvent {
    Boolean dataRefresh;
}
