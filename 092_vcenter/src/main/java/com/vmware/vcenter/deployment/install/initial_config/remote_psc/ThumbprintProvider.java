package com.vmware.vcenter.deployment.install.initial_config.remote_psc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous contract. get returns nothing and must finish the request through ctx, with the
 * thumbprint String or an error.
 */
@ProviderFor(ThumbprintApiInterface.class)
public interface ThumbprintProvider extends Service, ThumbprintTypes {
  /**
   * Returns the certificate thumbprint for the given remote spec
   *
   * @param spec The spec that includes the remote machine information.
   */
  public void get(RemoteSpec spec, AsyncContext<String> ctx);
  
}
