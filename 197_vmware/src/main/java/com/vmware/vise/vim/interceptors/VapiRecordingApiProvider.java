package com.vmware.vise.vim.interceptors;

import com.vmware.vise.vim.interceptors.vapi.VapiInvocationContext;

/**
 * Records the API calls the web client makes (code capture), one invocation at a time.
 */
public interface VapiRecordingApiProvider {

   /**
    * Called once per recorded call, with the context of that call.
    */
   void invoke(VapiInvocationContext invocationContext);
}
