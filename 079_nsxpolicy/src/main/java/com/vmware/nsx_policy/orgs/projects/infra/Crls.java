package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * The <code>Crls</code> interface provides methods to manage Certificate
 * Revocation Lists(CRLs).
 */
public interface Crls extends Service
    , com.vmware.nsx_policy.orgs.projects.infra.CrlsTypes ,com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Deletes a CRL.
     *
     * @param org org_id (required)
     * @param project project_id (required)
     * @param crlCrlId crl-id (required)
     * @return the delete invocation
     */
    Crls.DeleteInvocation delete(String org,
            String project,
            String crlCrlId);
    /**
     * Delete returns no body, so its invocation yields Void.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Reads a CRL.
     *
     * @param org org_id (required)
     * @param project project_id (required)
     * @param crlCrlId crl-id (required)
     * @return the get invocation
     */
    Crls.GetInvocation get(String org,
            String project,
            String crlCrlId);
    /**
     * Get has no required options; details and fmt are optional settings added on the invocation
     * before it runs.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCrl> {
        /**
         * @param details (optional)
         * @return this invocation instance
         */
        Crls.GetInvocation details(Boolean details);

        /**
         * @param fmt (optional)
         * @return this invocation instance
         */
        Crls.GetInvocation fmt(String fmt);
    }

    /**
     * @param org org_id (required)
     * @param project project_id (required)
     * @param crlId crl-id (required)
     * @param tlsCrl (required)
     * @return the importcrl invocation
     */
    Crls.ImportcrlInvocation importcrl(String org,
            String project,
            String crlId,
            com.vmware.nsx_policy.model.TlsCrl tlsCrl);
    /**
     * Importing returns a TlsCrlListResult rather than a single TlsCrl, so one call may yield more
     * than one entry.
     */
    public interface ImportcrlInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCrlListResult> {
    }

    /**
     * Lists all CRLs.
     *
     * @param org org_id (required)
     * @param project project_id (required)
     * @return the list invocation
     */
    Crls.ListInvocation list(String org,
            String project);
    /**
     * Every setter returns the same invocation, so options can be chained in any order before the
     * request runs.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCrlListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page)
         *
         * @param cursor (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation cursor(String cursor);

        /**
         * @param details (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation details(Boolean details);

        /**
         * @param fmt (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation fmt(String fmt);

        /**
         * Comma separated list of fields that should be included in query
         * result
         *
         * @param includedFields (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation includedFields(String includedFields);

        /**
         * @param nodeId node-id (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation nodeId(String nodeId);

        /**
         * Maximum number of results to return in this page (server may return
         * fewer)
         *
         * @param pageSize (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         *
         * @param sortBy (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation sortBy(String sortBy);

        /**
         * @param type (optional)
         * @return this invocation instance
         */
        Crls.ListInvocation type(String type);
    }

    /**
     * @param org org_id (required)
     * @param project project_id (required)
     * @param crlId crl-id (required)
     * @param tlsCrl (required)
     * @return the patch invocation
     */
    Crls.PatchInvocation patch(String org,
            String project,
            String crlId,
            com.vmware.nsx_policy.model.TlsCrl tlsCrl);
    /**
     * Patch yields Void, while update returns the stored TlsCrl.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Updates a CRL.
     *
     * @param org org_id (required)
     * @param project project_id (required)
     * @param crlCrlId crl-id (required)
     * @param tlsCrl (required)
     * @return the update invocation
     */
    Crls.UpdateInvocation update(String org,
            String project,
            String crlCrlId,
            com.vmware.nsx_policy.model.TlsCrl tlsCrl);
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCrl> {
    }

}
