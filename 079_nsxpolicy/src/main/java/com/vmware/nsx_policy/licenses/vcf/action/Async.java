/*
 * Declares the client contract for the async service's create operation, whose invocation takes
 * one optional boolean setting and completes with no result value.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Async
    extends com.vmware.nsx_policy.licenses.vcf.action.AsyncTypes, Service, CompletionStageService  {

    CreateInvocation create();

    public interface CreateInvocation extends Invocable<Void> {

        CreateInvocation onlySyncUnlicensedVc(Boolean onlySyncUnlicensedVc);

    }

}
