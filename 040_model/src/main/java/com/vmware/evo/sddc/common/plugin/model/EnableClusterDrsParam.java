/*
 * Cluster name, source ID and a DrsConfigInfo DRS behavior, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;

public interface EnableClusterDrsParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterSourceId();

   DrsConfigInfo.DrsBehavior getDrsMode();
}
