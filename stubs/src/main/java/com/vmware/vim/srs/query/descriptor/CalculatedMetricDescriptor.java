// Stand-in for the statistics report library's metric calculated from other metrics.
package com.vmware.vim.srs.query.descriptor;

import java.util.Set;

public interface CalculatedMetricDescriptor {

   Set<VcMetricDescriptor> getRequiredMetrics();
}
