package com.vmware.nsx_policy.infra.settings.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Stats extends Service, StatsTypes, CompletionStageService {
  /**
   * category is required. The optional paths are set through the returned invocation, and the
   * category values are listed in StatsTypes.
   */
  public ResetInvocation reset(String category) ;
  
  /**
   * Invocation of the "reset" operation of {@link Stats}; the optional inputs are set through its builder methods.
   */
  interface ResetInvocation extends Invocable<Void> {
    public ResetInvocation containerClusterPath(String containerClusterPath);
    
    public ResetInvocation enforcementPointPath(String enforcementPointPath);
  }
  
}
