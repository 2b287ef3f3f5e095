package com.vmware.nsx_policy.infra.domains;

import com.vmware.nsx_policy.model.CommunicationMap;
import com.vmware.nsx_policy.model.CommunicationMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the communication maps of a domain. All of its operations are deprecated.
 */
public interface CommunicationMaps extends Service , CommunicationMapsTypes, CompletionStageService {

    /**
     * Updates a Communication Map in the specified domain.
     *
     * @param domainId
     * @param communicationMapId
     * @param communicationMap
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public UpdateInvocation update(String domainId, String communicationMapId,
            CommunicationMap communicationMap);

    /**
     * Update yields the resulting communication map.
     */
    public interface UpdateInvocation extends Invocable<CommunicationMap> {
    }

    /**
     * Partially updates a Communication Map in the specified domain.
     *
     * @param domainId
     * @param communicationMapId
     * @param communicationMap
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public PatchInvocation patch(String domainId, String communicationMapId,
            CommunicationMap communicationMap);

    /**
     * Patch yields no value.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Delete Communication Map
     *
     * @param domainId
     * @param communicationMapId
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public DeleteInvocation delete(String domainId, String communicationMapId);

    /**
     * Delete yields no value.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Read Communication Map
     *
     * @param domainId
     * @param communicationMapId
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public GetInvocation get(String domainId, String communicationMapId);

    /**
     * Get yields the communication map read back.
     */
    public interface GetInvocation extends Invocable<CommunicationMap> {
    }

    /**
     * Paginated list of Communication Map
     *
     * @param domainId
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public ListInvocation list(String domainId);

    /**
     * Paging and sorting options are set on this invocation by chained calls before it is invoked;
     * each returns the same invocation.
     */
    public interface ListInvocation extends Invocable<CommunicationMapListResult> {

        /**
         * Cursor provided by the previous response from the server.
         *
         * @param cursor (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation cursor(String cursor);

        /**
         * Option to include mark for delete objects in the response
         *
         * @param includeMarkForDeleteObjects (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields to be included in the response
         *
         * @param includedFields Field names of CommunicationMap separated by comma (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page (server may return fewer).
         *
         * @param pageSize (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);

        /**
         * Boolean value to specify order of sorting (optional)
         *
         * @param sortAscending (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy Field to be used for sorting the records (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Revises a Communication Map in the specified domain.
     *
     * @param domainId
     * @param communicationMapId
     * @param communicationMap
     * @return invocation object that runs the operation when invoked
     * @deprecated This operation is deprecated.
     */
    @Deprecated
    public ReviseInvocation revise(String domainId, String communicationMapId,
            CommunicationMap communicationMap);

    /**
     * Revise yields the resulting communication map; the anchor path and operation are set by
     * chained calls before it is invoked.
     */
    public interface ReviseInvocation extends Invocable<CommunicationMap> {

        /**
         * Sets the anchor path of the revision.
         *
         * @param anchorPath
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ReviseInvocation anchorPath(String anchorPath);

        /**
         * Sets the revision operation.
         *
         * @param operation (optional)
         * @return This invocation object for method chaining.
         * @deprecated This operation is deprecated.
         */
        @Deprecated
        public ReviseInvocation operation(String operation);
    }
}
