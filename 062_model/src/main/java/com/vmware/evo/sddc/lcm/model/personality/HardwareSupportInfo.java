/*
 * Maps string keys to hardware support package entries; the map is null when built empty.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HardwareSupportInfo {

    private Map<String, HardwareSupportPackageInfo> packages;

}
