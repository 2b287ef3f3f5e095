// Stand-in for the performance charts library's session with the management server: its connection, sub-entity lookup and report generator.
package com.vmware.vim.stats.webui;

import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;

public class SessionContext {

   private final VimClient vcConnection;
   private final SubentitiesRetrieverCache managedObjectRetriever;
   private final StatsReportGenerator reportGenerator;
   private volatile boolean closed;

   public SessionContext(VimClient vcConnection) {
      this.vcConnection = vcConnection;
      this.managedObjectRetriever = new SubentitiesRetrieverCache(vcConnection);
      this.reportGenerator = new StatsReportGenerator(vcConnection);
   }

   public VimClient getVcConnection() {
      return vcConnection;
   }

   public SubentitiesRetrieverCache getManagedObjectRetriever() {
      return managedObjectRetriever;
   }

   public StatsReportGenerator getReportGenerator() {
      return reportGenerator;
   }

   public boolean isSessionClosed() {
      return closed;
   }

   public void destroy() {
      closed = true;
      vcConnection.logout();
   }
}
