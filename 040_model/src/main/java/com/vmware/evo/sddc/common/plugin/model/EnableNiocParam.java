/*
 * Three maps keyed by switch name, leading to an inner map of HostInfrastructureTrafficResource
 * values, a DPU vendor name, and a MOID.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;

import java.util.Map;

public interface EnableNiocParam extends VcConnectionInfoParam {
   Map<String, Map<String, DistributedVirtualSwitch.HostInfrastructureTrafficResource>> getDvsNameToNiocConfigMap();

   Map<String, String> getVdsNameToDpuVendorNameMap();

   Map<String, String> getDvsNameToMoidMap();
}
