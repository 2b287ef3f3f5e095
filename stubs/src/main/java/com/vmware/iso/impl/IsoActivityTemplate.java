// Stand-in for the image mount library's activity runner: runs an activity against the management server and completes the caller's API call with its result or error.
package com.vmware.iso.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;

import org.apache.log4j.Logger;

import standin.endpoint.ManagementServerApi;

/**
 * Settings (Spring XML properties): {@code serverUrl} (the management server's API address),
 * {@code user}, {@code password}.
 */
public class IsoActivityTemplate {

   private static final Logger log = Logger.getLogger(IsoActivityTemplate.class);

   private String serverUrl;
   private String user;
   private String password;
   private volatile ManagementServerApi server;

   public void setServerUrl(String serverUrl) {
      this.serverUrl = serverUrl;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   private ManagementServerApi server() {
      if (server == null) {
         server = new ManagementServerApi(serverUrl, user, password);
      }
      return server;
   }

   public <T> void run(AsyncContext<T> asyncContext, IsoActivity<T> activity) {
      T result;
      try {
         result = activity.execute(server());
      } catch (Error e) {
         asyncContext.setError(e);
         return;
      } catch (RuntimeException e) {
         log.error("Activity " + activity.getId() + " failed", e);
         asyncContext.setError(VapiErrorBuilder.build(InternalServerError.class, MessageKeys.server_error,
               String.valueOf(e.getMessage())));
         return;
      }
      asyncContext.setResult(result);
   }
}
