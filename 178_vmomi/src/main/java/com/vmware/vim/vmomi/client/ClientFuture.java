package com.vmware.vim.vmomi.client;

import com.vmware.vim.vmomi.core.Future;

import java.util.Map;

/**
 * The Future a client completes with the result of a call, and with the header values the server
 * sent along.
 */
public interface ClientFuture<T> extends Future<T> {
   /**
    * Header names mapped to their text values, as read from the SOAP header of the response.
    */
   void setResponseContext(Map<String, String> responseContext);

   Map<String, String> getResponseContext();
}
