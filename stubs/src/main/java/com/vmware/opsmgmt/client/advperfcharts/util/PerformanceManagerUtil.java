// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): the performance manager of a server of the user's session.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/** Finds the performance manager of a management server the current user session is connected to. */
public class PerformanceManagerUtil {

   /**
    * The performance manager of the server with the given GUID, through the session's connection.
    *
    * @throws IllegalStateException when the session has no connection to the server, or the server
    *            has no performance manager
    */
   public PerformanceManager getPerformanceManager(String serverGuid) {
      VcService vcService = VimSessionUtil.getService(serverGuid);
      if (vcService == null) {
         throw new IllegalStateException("No connection to the server " + serverGuid + " in this session");
      }
      ServiceInstanceContent content = vcService.getServiceInstanceContent();
      ManagedObjectReference perfManager = content == null ? null : content.getPerfManager();
      if (perfManager == null) {
         throw new IllegalStateException("The server " + serverGuid + " has no performance manager");
      }
      if (perfManager.getServerGuid() == null) {
         perfManager.setServerGuid(serverGuid);
      }
      return vcService.getManagedObject(perfManager);
   }
}
