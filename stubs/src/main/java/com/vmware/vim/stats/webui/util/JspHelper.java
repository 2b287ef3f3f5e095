// Stand-in for the performance charts library's settings helper: the largest query (entities x metrics) allowed, from -Dstats.maxQuerySize (0: no limit).
package com.vmware.vim.stats.webui.util;

public final class JspHelper {

   private JspHelper() {
   }

   public static int getMaxQuerySize() {
      return Integer.getInteger("stats.maxQuerySize", 64_000);
   }
}
