package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The MetricType enum identifies types of metrics that can be queried using
 * CnsService.queryMetrics.
 */
@versionClass(version15.class)
@wsdlName("MetricType")
public enum MetricType {
   /** Metrics for actual usage and capacity of container volumes. */
   VOLUME,
   /** Metrics for actual usage and capacity of container volumes on datastores. */
   DATASTORE,
   /** Metrics for number of various Kubernetes objects in a cluster, such as pods and PVCs. */
   CLUSTER,
   /**
    * Metrics for capacity distribution among container volumes, datastores, and
    * clusters.
    */
   DISTRIBUTION,
   /** Metrics for usage and capacity of datastores in a storage policy. */
   STORAGE_POLICY,
   /** Metrics for CNS operation stats. */
   OP_STATS,
   /** Metrics for CNS SaaS. */
   SAAS_METRICS,
   /**
    * Catch-all constant that comes after the named metric types and must stay last so the earlier
    * constants keep their ordinals.
    */
   MetricType_Unknown,
}
