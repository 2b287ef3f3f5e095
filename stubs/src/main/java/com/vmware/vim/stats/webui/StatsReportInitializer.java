// Stand-in for the performance charts library's initializer: opens the sessions with the management server that the reports of a user read through.
package com.vmware.vim.stats.webui;

import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

import standin.endpoint.ManagementServerSoap;

/**
 * The stand-in management server signs in accounts by user name and password only, so the
 * sessions of all users are opened with the web application's account (its settings).
 */
public class StatsReportInitializer {

   private final String sdkUrl;
   private final String user;
   private final String password;

   public StatsReportInitializer(String sdkUrl, String user, String password) {
      this.sdkUrl = sdkUrl;
      this.user = user;
      this.password = password;
   }

   public SessionContext createSessionContext(String upn, String userPassword, SamlToken token, PrivateKey key) {
      return new SessionContext(new VimClient(new ManagementServerSoap(sdkUrl, user, password)));
   }
}
