// Stand-in for the statistics report library's query of real-time samples since a start time.
package com.vmware.vim.srs.query;

import java.util.Date;

public class RealTimeReportQueryBean extends ReportQueryBean implements RealTimeReportQuery {

   private Date startTime;

   public Date getStartTime() {
      return startTime;
   }

   public void setStartTime(Date startTime) {
      this.startTime = startTime;
   }
}
