/*
 * Wraps the vAPI JSON signature verification processor so that it is constructed while the
 * thread's context class loader is the one that loaded SecurityTokenServiceEx. After construction,
 * every request is handed unchanged to the wrapped processor.
 */
package com.vmware.vsphere.client.vapi;

import com.vmware.vapi.cis.authn.json.JsonSignatureVerificationProcessor;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.protocol.RequestProcessor;
import com.vmware.vim.sso.client.SecurityTokenServiceEx;

import java.util.Map;

public class CustomJsonSignatureVerificationProcessor implements RequestProcessor
{
   private final JsonSignatureVerificationProcessor _processor;

   public CustomJsonSignatureVerificationProcessor( final StsTrustChain stsTrustChain )
   {
      Thread currentThread = Thread.currentThread();
      ClassLoader origClassLoader = currentThread.getContextClassLoader();
      // The class loader swap lasts only for the constructor call. The finally block puts the
      // caller's loader back even if construction throws, so the thread is not left with a foreign
      // context loader.
      currentThread.setContextClassLoader( SecurityTokenServiceEx.class.getClassLoader() );
      try
      {
         this._processor = new JsonSignatureVerificationProcessor( stsTrustChain );
      }
      finally
      {
         currentThread.setContextClassLoader( origClassLoader );
      }
   }

   @Override
   public byte[] process( byte[] requestBytes,
                          Map<String, Object> metadata,
                          RequestProcessor.Request request )
   {
      return this._processor.process( requestBytes, metadata, request );
   }
}
