/*
 * Maps the JSON clusterQuickstart key onto a ClusterQuickstartView field.
 */
package com.vmware.vise.plugin.manifest.model.internal;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InternalViews {
    @JsonProperty("clusterQuickstart")
    public ClusterQuickstartView clusterQuickstartView;
}
