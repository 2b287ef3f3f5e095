// Stand-in for the statistics report library's report template: a report of one management server counter.
package com.vmware.vim.srs.query.template;

import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;

import java.util.Collections;
import java.util.List;

public class ReportDescriptorTemplate implements ReportDescriptor {

   private final String id;
   private final String unit;
   private final VcMetricDescriptor metric;

   public ReportDescriptorTemplate(String id, String counter, String unit) {
      this.id = id;
      this.unit = unit;
      this.metric = new VcMetricDescriptor(counter, "");
   }

   public String getId() {
      return id;
   }

   public String getUnit() {
      return unit;
   }

   public List<VcMetricDescriptor> getVcMetricDescriptors() {
      return Collections.singletonList(metric);
   }

   public List<CalculatedMetricDescriptor> getCalculatedMetricDescriptors() {
      return Collections.emptyList();
   }
}
