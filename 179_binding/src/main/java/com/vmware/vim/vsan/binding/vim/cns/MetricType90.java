package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.CNS_SNAPSHOT_METRICS;

/**
 * The MetricType90 enum identifies further types of metrics that can be
 * queried using CnsService.queryMetrics.
 */
@versionClass(CNS_SNAPSHOT_METRICS.class)
@wsdlName("MetricType90")
public enum MetricType90 {
   /** Metrics for snapshots of container volumes. */
   SNAPSHOT,
   /**
    * The lone semicolon closes the constant list; new metric types go in before it.
    */
   ;
}
