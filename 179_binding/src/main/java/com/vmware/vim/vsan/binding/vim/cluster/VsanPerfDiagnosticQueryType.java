package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Query type for diagnostics.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfDiagnosticQueryType")
public enum VsanPerfDiagnosticQueryType {
   /**
    * Query the throughput of vSAN cluster, disk group or disk.
    *
    */
   tput,
   /**
    * Query Iops of vSAN cluster, disk group or disk.
    *
    */
   iops,
   /**
    * Get the latency of vSAN cluster, disk group or disk.
    *
    */
   lat,
   /**
    * Evaluate a single exception
    *
    */
   eval,
   /**
    * Unknown query type.
    *
    */
   VsanPerfDiagnosticQueryType_Unknown;
}
