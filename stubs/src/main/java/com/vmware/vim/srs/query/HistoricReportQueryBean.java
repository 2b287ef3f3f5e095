// Stand-in for the statistics report library's query of historical samples in a time range.
package com.vmware.vim.srs.query;

import java.util.Date;

public class HistoricReportQueryBean extends ReportQueryBean {

   private Date startTime;
   private Date endTime;
   private Date referentialTime;

   public Date getStartTime() {
      return startTime;
   }

   public void setStartTime(Date startTime) {
      this.startTime = startTime;
   }

   public Date getEndTime() {
      return endTime;
   }

   public void setEndTime(Date endTime) {
      this.endTime = endTime;
   }

   public Date getReferentialTime() {
      return referentialTime;
   }

   public void setReferentialTime(Date referentialTime) {
      this.referentialTime = referentialTime;
   }
}
