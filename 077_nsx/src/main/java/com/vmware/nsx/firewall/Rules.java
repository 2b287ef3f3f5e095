package com.vmware.nsx.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.firewall.rules" service: each operation gives an invocation that sends the call when invoked.
 */
public interface Rules extends Service, RulesTypes, CompletionStageService {
}
