package com.vmware.vcenter.deployment.install.initial_config.remote_psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Synchronous contract. get returns the thumbprint or throws, and the skeleton turns a
 * RuntimeException into an error result.
 */
@ProviderFor(ThumbprintSyncApiInterface.class)
public interface ThumbprintSyncProvider extends Service, ThumbprintTypes {
  /**
   * Returns the certificate thumbprint for the given remote spec
   *
   * @param spec The spec that includes the remote machine information.
   */
  public String get(RemoteSpec spec, InvocationContext ctx);
  
}
