package com.vmware.vise.plugin.grid.status;

/**
 * The PluginAggregatedDeploymentStatus represents an
 * aggregated deployment status for a plugin when looking
 * at multiple instances.
 */
public enum PluginAggregatedDeploymentStatus {
   IN_PROGRESS,
   DEPLOYED,
   FAILED,
   INCOMPATIBLE,
   PARTIALLY_DEPLOYED,
   UNKNOWN
}
