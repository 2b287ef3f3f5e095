/*
 * Blocking form of the remote PSC check contract: the implementation returns the CheckInfo
 * directly, and RemotePscSyncApiInterface converts it, turning any RuntimeException thrown into an
 * error result.
 */
package com.vmware.vcenter.deployment.install;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.RemotePscSpec;

@ProviderFor(RemotePscSyncApiInterface.class)
public interface RemotePscSyncProvider extends Service, RemotePscTypes {
  /**
   * 
   *
   * @param spec The specification for remote PSC.
   */
  public CheckInfo check(RemotePscSpec spec, InvocationContext ctx);
  
}
