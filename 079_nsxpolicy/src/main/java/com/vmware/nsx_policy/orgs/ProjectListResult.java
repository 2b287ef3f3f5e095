package com.vmware.nsx_policy.orgs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ProjectListResult extends Service, ProjectListResultTypes, CompletionStageService {
}
