/*
 * A datacenter MOID and a list of DistributedVirtualSwitch.CreateSpec entries, plus
 * VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;

import java.util.List;

public interface CreateDvsParam extends VcConnectionInfoParam {
   String getDatacenterMoid();

   List<DistributedVirtualSwitch.CreateSpec> getDvsList();
}
