/*
 * Holds a list of vSphere distributed port group config records, created with a Lombok builder and
 * read through a getter.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class ReconfigurePortGroupsOutputParam {
    private List<DistributedVirtualPortgroup.ConfigInfo> portGroupConfigs;
}
