package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.vmomi.client.ClientFuture;
import com.vmware.vim.vmomi.client.ext.InvocationContext;

import java.io.InputStream;

/**
 * Receives the outcome of one request from the protocol binding: the response body with its
 * status, or the error that kept the request from completing.
 */
public interface Response {
   /**
    * The kind of a response, from its HTTP status code.
    */
   enum Status {
      Ok(200),
      Fault(500),
      InvalidSslCertificate(495),
      /**
       * Stands for every code not listed above; -1 is no HTTP status, so no real code ever matches
       * it.
       */
      Other(-1);

      private final int _code;

      Status(int code) {
         _code = code;
      }

      public int getCode() {
         return _code;
      }

      /**
       * Maps an HTTP code to its kind, e.g. 500 gives Fault and 404 gives Other.
       */
      public static Status getStatus(int code) {
         for (Status status : values()) {
            if (status._code == code) {
               return status;
            }
         }
         return Other;
      }
   }

   void setResponse(Status status, InputStream body);

   /**
    * Completes the request without a body, e.g. when sending itself failed.
    */
   void setError(Exception e);

   InvocationContext getInvocationContext();

   ClientFuture<Object> getFuture();
}
