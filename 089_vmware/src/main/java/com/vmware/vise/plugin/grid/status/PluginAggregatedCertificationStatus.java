package com.vmware.vise.plugin.grid.status;

/**
 * The PluginAggregatedCertificationStatus represents an
 * aggregated certification status for a plugin when looking
 * at multiple instances.
 */
public enum PluginAggregatedCertificationStatus {
   CERTIFIED,
   NOT_CERTIFIED,
   PARTIALLY_CERTIFIED
}
