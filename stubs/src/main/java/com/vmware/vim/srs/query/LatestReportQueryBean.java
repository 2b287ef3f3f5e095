// Stand-in for the statistics report library's query of the latest sample of each entity.
package com.vmware.vim.srs.query;

public class LatestReportQueryBean extends ReportQueryBean {
}
