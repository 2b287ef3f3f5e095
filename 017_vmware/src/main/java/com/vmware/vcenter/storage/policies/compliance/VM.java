/*
 * Client contract for listing storage policy compliance per VM: list takes a filter and returns an
 * invocable whose result maps string keys to Info.
 */
package com.vmware.vcenter.storage.policies.compliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

public interface VM extends Service, VMTypes, CompletionStageService {
    ListInvocation list(VMTypes.FilterSpec filter);

    interface ListInvocation extends Invocable<Map<String, VMTypes.Info>> {}

}
