package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The "com.vmware.nsx.struct" service: each operation gives an invocation that sends the call when invoked.
 */
public interface Struct extends Service, StructTypes, CompletionStageService {
}
