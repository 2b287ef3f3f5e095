package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;

import java.util.List;
import java.util.Map;

/**
 * Anti-affinity rule specs grouped by cluster for one vCenter connection.
 */
public interface CreateAntiAffinityRulesParam extends VcConnectionInfoParam {
   /**
    * Function to get map of cluster name to list of anti-affinity rule specs.
    *
    * @return Map of cluster name to list of anti-affinity rule specs.
    */
   Map<String, List<AntiAffinityRuleSpec>> getClusterToSpecMap();
}
