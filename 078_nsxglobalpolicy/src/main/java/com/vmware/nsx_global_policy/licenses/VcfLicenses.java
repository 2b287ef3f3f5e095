/*
 * Declares the VcfLicenses service: its single operation, create(), is marked deprecated.
 */
package com.vmware.nsx_global_policy.licenses;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VcfLicenses extends Service, VcfLicensesTypes, CompletionStageService {
    @Deprecated
    CreateInvocation create();
    /**
     * No setters; invoking yields Void, signalling only completion or failure.
     */
    interface CreateInvocation extends Invocable<Void> {}
}
