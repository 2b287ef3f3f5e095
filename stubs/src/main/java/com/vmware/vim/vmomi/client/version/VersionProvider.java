// Stand-in for the SOAP binding runtime's VersionProvider: how a client picks its API version.
package com.vmware.vim.vmomi.client.version;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.util.concurrent.CompletionStage;

/**
 * Works out the API version a client speaks, possibly by asking the server.
 */
public interface VersionProvider {
   /**
    * What a provider may use: the client's types and its connection to the server.
    */
   interface GetVersionSpec {
      VmodlContext getContext();

      ProtocolBinding getProtocolBinding();
   }

   CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec);
}
