// Stand-in for the statistics report library's report: its rows, one per ranked entity.
package com.vmware.vim.srs.report;

import java.util.List;

public abstract class StatsReport<T> {

   private final List<T> data;

   protected StatsReport(List<T> data) {
      this.data = data;
   }

   public List<T> getData() {
      return data;
   }
}
