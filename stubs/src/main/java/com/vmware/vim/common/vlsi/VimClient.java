// Stand-in for the management server utility library's connection: a signed-in SOAP session with the server, its instance id and property reads.
package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Map;

import standin.endpoint.ManagementServerSoap;

public class VimClient {

   private final ManagementServerSoap server;

   public VimClient(ManagementServerSoap server) {
      this.server = server;
   }

   /** The instance id of the server. */
   public String getServerGuid() {
      return server.getContent().getAbout().getInstanceUuid();
   }

   public Map<String, Object> getProperties(ManagedObjectReference obj, String... paths) throws Exception {
      return server.properties(obj, paths);
   }

   public void logout() {
      server.logout();
   }
}
