// Stand-in for the statistics report library's report description: its id, unit and metrics.
package com.vmware.vim.srs.query.descriptor;

import java.util.List;

public interface ReportDescriptor {

   String getId();

   String getUnit();

   List<VcMetricDescriptor> getVcMetricDescriptors();

   List<CalculatedMetricDescriptor> getCalculatedMetricDescriptors();
}
