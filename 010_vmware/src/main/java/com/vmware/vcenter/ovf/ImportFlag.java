package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.vcenter.ovf.import_flag}, as its stub implements them.
 */
public interface ImportFlag extends Service, ImportFlagTypes, CompletionStageService {
    /**
     * Builds an invocation of list for the given resource pool; that invocation yields a list of
     * Info.
     */
    ListInvocation list(String resourcePool);

    interface ListInvocation extends Invocable<List<ImportFlagTypes.Info>> {
    }
}
