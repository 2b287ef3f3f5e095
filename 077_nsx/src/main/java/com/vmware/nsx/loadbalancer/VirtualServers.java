package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbVirtualServer;
import com.vmware.nsx.model.LbVirtualServerListResult;
import com.vmware.nsx.model.LbVirtualServerWithRule;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * With Virtual Servers, administrators can configure endpoints for load
 * balancing.
 */
public interface VirtualServers
    extends Service, VirtualServersTypes, CompletionStageService {

    /**
     * Create a virtual server
     * 
     * @param lbVirtualServer (required)
     * @return com.vmware.nsx.model.LbVirtualServer
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    CreateInvocation create(LbVirtualServer lbVirtualServer);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface CreateInvocation extends Invocable<LbVirtualServer> {}

    /**
     * Delete virtual server
     * 
     * @param virtualServerId Identifier for virtual server (required)
     * @param deleteAssociatedRules Whether to also delete the associated
     *        rules (optional)
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    DeleteInvocation delete(String virtualServerId);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * the parameter - deleteAssociatedRules - Whether to also delete the
         * associated rules
         * @param deleteAssociatedRules
         * @return DeleteInvocation
         */
        @Deprecated
        DeleteInvocation deleteAssociatedRules(Boolean deleteAssociatedRules);
    }

    /**
     * Read virtual server
     * 
     * @param virtualServerId Identifier for virtual server (required)
     * @return com.vmware.nsx.model.LbVirtualServer
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    GetInvocation get(String virtualServerId);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface GetInvocation extends Invocable<LbVirtualServer> {}

    /**
     * List virtual servers
     * @return com.vmware.nsx.model.LbVirtualServerListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    ListInvocation list();
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface ListInvocation extends Invocable<LbVirtualServerListResult> {

        /**
         * the parameter - cursor - Opaque cursor to be used for getting next
         * page of records
         * @param cursor
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * the parameter - includedFields - Comma separated list of fields that
         * should be included in query result
         * @param includedFields
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * the parameter - pageSize - Maximum number of results to return in
         * this page
         * @param pageSize
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * the parameter - sortAscending - Whether records are sorted in
         * ascending order
         * @param sortAscending
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * the parameter - sortBy - Field by which records are sorted
         * @param sortBy
         * @return ListInvocation
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Update virtual server
     * 
     * @param virtualServerId Identifier for virtual server (required)
     * @param lbVirtualServer (required)
     * @return com.vmware.nsx.model.LbVirtualServer
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    UpdateInvocation update(String virtualServerId, LbVirtualServer lbVirtualServer);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface UpdateInvocation extends Invocable<LbVirtualServer> {}

    /**
     * Create virtual server together with its rules
     * 
     * @param lbVirtualServerWithRule (required)
     * @return com.vmware.nsx.model.LbVirtualServerWithRule
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    CreateWithRulesInvocation createWithRules(LbVirtualServerWithRule lbVirtualServerWithRule);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface CreateWithRulesInvocation extends Invocable<LbVirtualServerWithRule> {}

    /**
     * Update virtual server together with its rules
     * 
     * @param virtualServerId Identifier for virtual server (required)
     * @param lbVirtualServerWithRule (required)
     * @return com.vmware.nsx.model.LbVirtualServerWithRule
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *     Invalid Request
     * @throws com.vmware.vapi.std.errors.NotFound
     *     Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     Service Unavailable
     * @throws com.vmware.vapi.std.errors.TimedOut
     *     Request Timed Out
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     Unauthorized
     */

    @Deprecated
    UpdateWithRulesInvocation updateWithRules(String virtualServerId, LbVirtualServerWithRule lbVirtualServerWithRule);
    /** Invocable interface to separate out configuration like timeouts etc */
    public interface UpdateWithRulesInvocation extends Invocable<LbVirtualServerWithRule> {}

}
