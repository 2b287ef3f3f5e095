package com.vmware.vim.vmomi.client.http;

/**
 * Builds, or reuses, the compiled form of a client configuration's HTTP settings.
 */
public interface HttpConfigurationCompiler {
   /**
    * May hand back a compiled form that earlier clients already share.
    */
   CompiledHttpConfiguration compile(HttpClientConfiguration clientConfig);
}
