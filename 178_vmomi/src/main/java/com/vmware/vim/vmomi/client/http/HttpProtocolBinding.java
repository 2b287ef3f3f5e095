package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;

import java.util.concurrent.Executor;

/**
 * A protocol binding that sends SOAP requests over HTTP.
 */
public interface HttpProtocolBinding extends ProtocolBinding {
   /**
    * The settings the binding was built from.
    */
   HttpConfiguration getConfiguration();

   /**
    * Work of the binding may run on this executor.
    */
   Executor getExecutor();

   /**
    * Whether the server accepts compressed requests, as far as known.
    */
   HttpConfiguration.CompressionSupport getServerCompressionSupport();

   /**
    * The HTTP client library object behind the binding.
    */
   Object getImpl();
}
