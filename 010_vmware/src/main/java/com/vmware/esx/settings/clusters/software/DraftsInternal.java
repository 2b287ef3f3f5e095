package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.software.drafts_internal}, as its stub implements them.
 */
public interface DraftsInternal extends Service, DraftsInternalTypes, CompletionStageService {
    DeleteAndCreateInvocation deleteAndCreate(String cluster);
    /**
     * The spec is DraftsInternalTypes.ImportSpec, a different type from the ImportSpec in
     * DraftsTypes.
     */
    DeleteAndImportInvocation deleteAndImport(String cluster, com.vmware.esx.settings.clusters.software.DraftsInternalTypes.ImportSpec spec);
    DeleteAndCreateFromHostInvocation deleteAndCreateFromHost(String cluster, com.vmware.esx.settings.depots.OfflineTypes.ConnectionSpec spec);

    /**
     * The only operation here that is TaskInvocable; the other two are plain Invocable.
     */
    interface DeleteAndCreateFromHostInvocation extends TaskInvocable<DraftsInternalTypes.CreateResult> {
    }

    interface DeleteAndCreateInvocation extends Invocable<DraftsInternalTypes.CreateResult> {
    }

    interface DeleteAndImportInvocation extends Invocable<DraftsInternalTypes.CreateResult> {
    }
}
