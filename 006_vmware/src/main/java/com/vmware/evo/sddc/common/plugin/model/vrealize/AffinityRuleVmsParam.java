/*
 * Carries a cluster's managed object id, a map from rule name to its VM names, and a flag choosing
 * anti-affinity instead of affinity.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class AffinityRuleVmsParam {
    private String clusterMobId;
    private Map<String, List<String>> ruleNameToVms;
    private boolean antiAffinity;
}
