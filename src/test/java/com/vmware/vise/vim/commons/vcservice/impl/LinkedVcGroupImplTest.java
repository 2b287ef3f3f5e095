package com.vmware.vise.vim.commons.vcservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web client's connection to a management server (the stand-in): the linked group logs in to
 * the start-up server with a user name and password, reads its objects, logs out; a wrong password
 * gets the server's InvalidLogin.
 */
class LinkedVcGroupImplTest {

   private static ManagementServerStandIn server;

   @BeforeAll
   static void start() throws Exception {
      // The vim binding context is set up before any group is created in this class.
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
   }

   @AfterAll
   static void stop() {
      server.stop();
   }

   @Test
   void groupLogsInReadsAndLogsOut() throws Exception {
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec("Stand-in-Secret1"));
      // There is no SSL thumbprint to check against, because the spec sets ignoreSslThumbprint.
      group.login();

      VcService vc = group.getStartUpVcService();
      assertEquals(1, group.getVcServices().size());
      assertTrue(vc.getConnectionState());
      assertEquals("administrator@standin.local", vc.getUserSession().userName);
      ManagedObjectReference root = vc.getServiceInstanceContent().getRootFolder();
      // The root reference is given the service's guid before the group resolves it.
      root.setServerGuid(vc.getServiceGuid());
      assertEquals("Datacenters", ((Folder) group.getManagedObject(root)).getName());

      group.logout();
      // Logout empties the group's services.
      assertTrue(group.getVcServices().isEmpty());
   }

   @Test
   void wrongPasswordGetsInvalidLogin() {
      LinkedVcGroupImpl group = new LinkedVcGroupImpl(spec("wrong"));
      // InvalidLogin may be wrapped, so the cause chain is walked. The loop ends at null when no
      // cause matches, and the assertion then fails.
      Exception e = assertThrows(Exception.class, group::login);
      Throwable cause = e;
      while (cause != null && !(cause instanceof InvalidLogin)) {
         cause = cause.getCause();
      }
      assertTrue(cause instanceof InvalidLogin, String.valueOf(e));
   }

   private static LoginSpec spec(String password) {
      LoginSpec spec = new LoginSpec();
      spec.serviceUrl = "https://127.0.0.1:" + server.getPort() + "/sdk";
      spec.userName = "administrator@standin.local";
      spec.password = password;
      spec.ignoreSslThumbprint = true;
      return spec;
   }
}
