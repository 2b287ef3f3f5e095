/*
 * An outgoing call as a ProtocolBinding sees it: the request streams its own body and reports its
 * version, its configuration and an optional download location.
 */
package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

public interface Request {
   public void writeBody(OutputStream os) throws IOException, MarshallException;

   public VmodlVersion getVersion();

   public RequestConfiguration getConfiguration();

   /**
    * Null means the request carries no bearer token of its own.
    */
   public default String getBearerToken() {
       return null;
   }
   
   public URI getDownloadLocation();
}
