// Stand-in for the service framework's pool of management server clients: clients signed in with the service's account, handed out and taken back.
package com.vmware.cis.server.util;

import java.util.ArrayDeque;
import java.util.Deque;

import standin.endpoint.ManagementServerSoap;

/**
 * Settings (Spring XML): {@code sdkUrl} (the management server's SOAP address), {@code user},
 * {@code password}.
 */
public class ConnectionManager {

   private final String sdkUrl;
   private final String user;
   private final String password;
   private final Deque<VpxdClient> idle = new ArrayDeque<>();

   public ConnectionManager(String sdkUrl, String user, String password) {
      this.sdkUrl = sdkUrl;
      this.user = user;
      this.password = password;
   }

   public VpxdClient getClient() {
      synchronized (idle) {
         if (!idle.isEmpty()) {
            return idle.pop();
         }
      }
      return new VpxdClient(new ManagementServerSoap(sdkUrl, user, password));
   }

   public void returnClient(VpxdClient client) {
      synchronized (idle) {
         idle.push(client);
      }
   }

   public void shutdown() {
      synchronized (idle) {
         while (!idle.isEmpty()) {
            idle.pop().close();
         }
      }
   }
}
