/*
 * Declares the client contract for the sync service's create operation, which takes no parameters
 * and completes with no result value.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Sync
    extends com.vmware.nsx_policy.licenses.vcf.action.SyncTypes, Service, CompletionStageService  {

    CreateInvocation create();

    public interface CreateInvocation extends Invocable<Void> {
    }

}
