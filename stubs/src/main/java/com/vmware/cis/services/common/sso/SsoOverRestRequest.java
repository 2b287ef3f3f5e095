// Stand-in for the service framework's single sign-on over REST: a request (method, URL, body) as the
// sign-in HTTP signing scheme (com.vmware.vim.sso.http) signs and verifies it.
package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.http.Request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

public class SsoOverRestRequest implements Request {

   private final Method method;
   private final URL url;
   private final byte[] payload;

   public SsoOverRestRequest(Method method, URL url, byte[] payload) {
      this.method = method;
      this.url = url;
      this.payload = payload == null ? new byte[0] : payload;
   }

   @Override
   public Method method() {
      return method;
   }

   @Override
   public String requestURI() {
      return url.getFile();
   }

   @Override
   public String hostName() {
      return url.getHost();
   }

   @Override
   public int port() {
      return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
   }

   @Override
   public InputStream payload() {
      return new ByteArrayInputStream(payload);
   }
}
