package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;

import java.util.Map;

/**
 * A Model class which holds param to support different action work-flows for configuring cluster HA
 */
public interface ConfigureClusterHaParam extends VcConnectionInfoParam {

    /**
     * Returns the cluster config spec map of cluster name and its corresponding config spec.
     */
    Map<String, ConfigSpecEx> getConfigSpecMap();
}
