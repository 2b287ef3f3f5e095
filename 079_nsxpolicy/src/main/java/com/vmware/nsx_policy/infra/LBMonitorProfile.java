package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx_policy.infra.lb_monitor_profile" service: each operation gives an invocation that sends the call when invoked.
 */
public interface LBMonitorProfile extends Service, LBMonitorProfileTypes, CompletionStageService {
}
