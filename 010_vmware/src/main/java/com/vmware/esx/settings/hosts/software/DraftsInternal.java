package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.depots.OfflineTypes;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Internal service that creates a draft for a host, replacing any existing
 * draft.
 */

public interface DraftsInternal extends Service, com.vmware.esx.settings.hosts.software.DraftsInternalTypes, CompletionStageService {

    /**
     * Deletes the existing draft, if any, and creates a new draft.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @return Result of the draft creation
     */
    DeleteAndCreateInvocation deleteAndCreate(String host);

    /**
     * Deletes the existing draft, if any, and creates a new draft from the
     * import specification.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param spec The import specification.
     * @return Result of the draft creation
     */
    DeleteAndImportInvocation deleteAndImport(String host, 
            com.vmware.esx.settings.hosts.software.DraftsInternalTypes.ImportSpec spec);

    /**
     * Deletes the existing draft, if any, and creates a new draft from the
     * host as a task.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @return com.vmware.esx.settings.hosts.software.drafts_internal.delete_and_create_from_host Task
     * instance
     */
    DeleteAndCreateFromHostInvocation deleteAndCreateFromHost(String host);


    /**
     * Runs synchronously. The delete and the create happen in one call that reports a
     * CreateResult.
     */
    public interface DeleteAndCreateInvocation extends Invocable<DraftsInternalTypes.CreateResult>  { }
    /**
     * Gives the same result type as deleteAndCreate, but the new draft comes from the import
     * specification.
     */
    public interface DeleteAndImportInvocation extends Invocable<DraftsInternalTypes.CreateResult>  { }
    /**
     * The task form of the host-based variant. The offline depot connection spec is optional and
     * set by chaining before invoking; it returns the same invocation.
     */
    public interface DeleteAndCreateFromHostInvocation extends TaskInvocable<DraftsInternalTypes.CreateResult>  {

        /*
         * @param value The connection spec to the offline software depot. (optional)
         */
        DeleteAndCreateFromHostInvocation spec(
                OfflineTypes.ConnectionSpec value);

    }


}
