package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.HostCompliance;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * The ``Drafts`` interface allows you to manage drafts.
 */

public interface Drafts extends Service, com.vmware.esx.settings.hosts.software.DraftsTypes, CompletionStageService {

    /**
     * Commits a draft.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param draft Draft identifier. (required)
     * @param spec The commit specification. (required)
     * @return com.vmware.esx.settings.hosts.software.drafts.commit Task
     * instance, whose result is the commit identifier.
     */
    CommitInvocation commit(String host, String draft, 
            com.vmware.esx.settings.hosts.software.DraftsTypes.CommitSpec spec);

    /**
     * Creates a draft with the software and components specification of the
     * host. The identifier of the created draft is returned on success.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @return Identifier of the created draft
     */
    CreateInvocation create(String host);

    /**
     * Deletes the draft with the specified identifier.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param draft Draft identifier. (required)
     */
    DeleteInvocation delete(String host, String draft);

    /**
     * Gets the details of the specified draft.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param draft Draft identifier. (required)
     * @return Information of the draft
     */
    GetInvocation get(String host, String draft);

    /**
     * Lists the drafts and their summary for the specified host.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @return The identifiers of the drafts and their data.
     */
    ListInvocation list(String host);

    /**
     * Validates the specified draft. The validation is executed
     * asynchronously. The request returns a task reference which can be
     * queried to determine the validation status. If validation completes
     * successfully, the task result contains an instance of
     * ValidateResult.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param draft Draft identifier. (required)
     * @return com.vmware.esx.settings.hosts.software.drafts.validate Task
     * instance
     */
    ValidateInvocation validate(String host, String draft);

    /**
     * Scans the host against the specified draft. The scan is executed
     * asynchronously. The request returns a task reference which can be
     * queried to determine the scan status. If scan completes successfully,
     * the task result contains an instance of HostCompliance.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param draft Draft identifier. (required)
     * @return com.vmware.esx.settings.hosts.software.drafts.scan Task
     * instance
     */
    ScanInvocation scan(String host, String draft);

    /**
     * Creates a draft based on the imported software specification.
     *
     * @param host ESXi Host managed object identifier. (required)
     * @param spec The import software specification. (required)
     * @return Identifier of the created draft
     */
    ImportSoftwareSpecInvocation importSoftwareSpec(String host, 
            com.vmware.esx.settings.hosts.software.DraftsTypes.ImportSpec spec);


    /**
     * Runs as a task. The task result is the identifier of the commit.
     */
    public interface CommitInvocation extends TaskInvocable<String>  { }
    /**
     * Returns the identifier of the new draft directly, not through a task.
     */
    public interface CreateInvocation extends Invocable<String>  { }
    /**
     * Completes with no value; only success or an error is reported.
     */
    public interface DeleteInvocation extends Invocable<Void>  { }
    public interface GetInvocation extends Invocable<com.vmware.esx.settings.hosts.software.DraftsTypes.Info>  { }
    /**
     * The optional filter is set before invoking. It returns the same kind of invocation so calls
     * can be chained.
     */
    public interface ListInvocation extends Invocable<Map<String, com.vmware.esx.settings.hosts.software.DraftsTypes.Summary>>  {

        /*
         * @param value The filter specification. (optional)
         */
        ListInvocation filter(
                com.vmware.esx.settings.hosts.software.DraftsTypes.FilterSpec value);

    }

    /**
     * Runs as a task, since validation executes asynchronously on the server side.
     */
    public interface ValidateInvocation extends TaskInvocable<com.vmware.esx.settings.hosts.software.DraftsTypes.ValidateResult>  { }
    /**
     * Runs as a task whose result is the host's compliance against the draft.
     */
    public interface ScanInvocation extends TaskInvocable<HostCompliance>  { }
    /**
     * Unlike commit, validate and scan, this returns the new draft identifier directly rather than
     * as a task.
     */
    public interface ImportSoftwareSpecInvocation extends Invocable<String>  { }


}
