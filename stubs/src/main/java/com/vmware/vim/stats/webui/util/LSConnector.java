// Stand-in for the performance charts library's connection to the node's lookup and token services: the token service certificate manager.
package com.vmware.vim.stats.webui.util;

import com.vmware.cis.services.common.sso.StsCertManager;

public final class LSConnector {

   private static final LSConnector INSTANCE = new LSConnector();

   private LSConnector() {
   }

   public static LSConnector getInstance() {
      return INSTANCE;
   }

   public StsCertManager getStsCertManager() {
      return new StsCertManager();
   }
}
