// Stand-in for the statistics report library's report of a series of samples per entity.
package com.vmware.vim.srs.report;

import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.List;

public class MultiplePointsReport extends StatsReport<StatSeriesMetric> {

   public MultiplePointsReport(List<StatSeriesMetric> data) {
      super(data);
   }
}
