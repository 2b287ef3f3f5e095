/*
 * Holds a product version and its virtual appliance, with Lombok supplying accessors, both
 * constructors and a builder; the transient id is left out of Java serialization.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor(force = true)
@Builder
public class Vrslcm {
    transient String id;
    String productVersion;
    VirtualAppliance virtualAppliance;
}
