// Stand-in for the statistics report library's report of one sample per entity.
package com.vmware.vim.srs.report;

import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.List;

public class SinglePointReport extends StatsReport<StatSampleMetric> {

   public SinglePointReport(List<StatSampleMetric> data) {
      super(data);
   }
}
