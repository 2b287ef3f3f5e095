/*
 * Asynchronous server-side contract for the remote PSC check operation: an implementation receives
 * the spec and delivers its CheckInfo through the AsyncContext instead of returning it.
 */
package com.vmware.vcenter.deployment.install;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.RemotePscSpec;

@ProviderFor(RemotePscApiInterface.class)
public interface RemotePscProvider extends Service, RemotePscTypes {
  /**
   * 
   *
   * @param spec The specification for remote PSC.
   */
  public void check(RemotePscSpec spec, AsyncContext<CheckInfo> ctx);
  
}
