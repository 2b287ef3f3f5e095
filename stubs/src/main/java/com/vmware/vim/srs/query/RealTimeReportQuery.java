// Stand-in for the statistics report library's query of real-time samples.
package com.vmware.vim.srs.query;

import java.util.Date;

public interface RealTimeReportQuery extends ReportQuery {

   Date getStartTime();
}
