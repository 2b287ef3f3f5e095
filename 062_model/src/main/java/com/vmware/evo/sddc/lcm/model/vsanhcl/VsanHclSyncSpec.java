/*
 * Holds an HCL file path and its sync targets, with Lombok-generated accessors, equality and a
 * builder.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class VsanHclSyncSpec {

    private String hclFilePath;
    private List<VsanHclSyncTarget> syncTargets;
}
