// Stand-in for the service framework's management server client: one signed-in SOAP connection and the managed objects the services use through it.
package com.vmware.cis.server.util;

import com.vmware.vim.binding.vim.cluster.PolicyPlugin;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import standin.endpoint.ManagementServerSoap;

public class VpxdClient {

   private final ManagementServerSoap server;

   VpxdClient(ManagementServerSoap server) {
      this.server = server;
   }

   /** The cluster policy plug-in of the server (managed object PolicyPlugin "ClusterPolicyPlugin"). */
   public PolicyPlugin getClusterPolicyPlugin() {
      return server.stub(PolicyPlugin.class, new ManagedObjectReference("PolicyPlugin", "ClusterPolicyPlugin"));
   }

   /** The server's event manager; the name says which component posts through it. */
   public EventManager getEventManager(String component) {
      return server.stub(EventManager.class, server.getContent().getEventManager());
   }

   public OptionManager getOptionManager() {
      return server.stub(OptionManager.class, server.getContent().getSetting());
   }

   void close() {
      server.logout();
   }
}
