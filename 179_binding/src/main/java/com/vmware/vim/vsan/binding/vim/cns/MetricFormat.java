package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The MetricFormat enum defines the possible formats for metrics that can be
 * returned by CnsService.queryMetrics.
 */
@versionClass(version15.class)
@wsdlName("MetricFormat")
public enum MetricFormat {
   /** Prometheus metrics format. */
   PROMETHEUS,
   /** Wavefront metrics format. */
   WAVEFRONT,
   /**
    * Catch-all constant that comes after the two named formats and is kept last.
    */
   MetricFormat_Unknown,
}
