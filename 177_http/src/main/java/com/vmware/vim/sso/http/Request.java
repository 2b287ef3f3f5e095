/*
 * Exposes what token signing and verification read from an HTTP request: method, URI, host, port
 * and body.
 */
package com.vmware.vim.sso.http;

import java.io.InputStream;

public interface Request {
   enum Method { OPTIONS, GET, HEAD, POST, PUT, DELETE, TRACE, CONNECT,
      PATCH  }
   
   Method method();
   
   String requestURI();
   
   String hostName();
   
   int port();
   
   InputStream payload();
}
