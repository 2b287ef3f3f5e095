/*
 * Describes one VM by name and a map from network adapter to port group, with Lombok-generated
 * constructors, builder, accessors and toString.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class VmInfo {
    private String vmName;
    private Map<String, String> networkAdapterToPortGroupMap;
}
