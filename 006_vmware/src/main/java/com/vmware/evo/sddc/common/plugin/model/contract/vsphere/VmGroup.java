package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class VmGroup {
    /**
     * Group name used to match an existing group when updating.
     */
    private String name;
    /**
     * Null unless set; the builder does not supply an empty list.
     */
    private List<String> vmNames;

    // flag to inform if this VMgroup to be updated or created new
    private boolean updateVmGroup;
}
