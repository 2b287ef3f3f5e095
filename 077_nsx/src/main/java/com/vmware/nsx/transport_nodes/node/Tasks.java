package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.ApplianceManagementTaskListResult;
import com.vmware.nsx.model.ApplianceManagementTaskProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Node tasks
 */
public interface Tasks extends Service, TasksTypes, CompletionStageService {

    /**
     * The {@link CancelInvocation} Invocable interface provides methods to invoke the
     * operation asynchronously.
     *
     * @see Tasks#cancel
     */
    interface CancelInvocation extends Invocable<Void> {
    }

    /**
     * The {@link DeleteInvocation} Invocable interface provides methods to invoke the
     * operation asynchronously.
     *
     * @see Tasks#delete
     */
    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * The {@link GetInvocation} Invocable interface provides methods to invoke the
     * operation asynchronously.
     *
     * @see Tasks#get
     */
    interface GetInvocation extends Invocable<ApplianceManagementTaskProperties> {
        /**
         * Return redirect url in response header for clients to make a new request, rather than
         * proxying the reponses from corfu.
         *
         * @param suppressRedirect (optional)
         * @return the invocable object with updated state.
         */
        GetInvocation suppressRedirect(Boolean suppressRedirect);
    }

    /**
     * The {@link ListInvocation} Invocable interface provides methods to invoke the
     * operation asynchronously.
     *
     * @see Tasks#list
     */
    interface ListInvocation extends Invocable<ApplianceManagementTaskListResult> {
        /**
         * Fields to include in the response. Value is a comma separated list and supports basic
         * tasks list properties only, i.e. status, request_method, request_path, request_uri and
         * user.
         *
         * @param fields (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation fields(String fields);

        /**
         * Request method (GET/POST/PUT/DELETE)
         *
         * @param requestMethod (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation requestMethod(String requestMethod);

        /**
         * Request path (e.g. cluster.json, service/<service_id>)
         *
         * @param requestPath (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation requestPath(String requestPath);

        /**
         * Full URI(e.g. http://uri:port/api/v1/2e43de52-fff2-4d71-897f-6b33a810b4c4/node)
         *
         * @param requestUri (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation requestUri(String requestUri);

        /**
         * Task status value
         *
         * @param status (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation status(String status);

        /**
         * User name
         *
         * @param user (optional)
         * @return the invocable object with updated state.
         */
        ListInvocation user(String user);
    }

    /**
     * Cancel a task in running state
     *
     * @param transportNodeId Transport node ID
     * @param taskId (required)
     */
    CancelInvocation cancel(String transportNodeId, String taskId);

    /**
     * Delete a task in final state, or delete the running task if the system come up with the
     * system_communication_error.
     *
     * @param transportNodeId Transport node ID
     * @param taskId (required)
     */
    DeleteInvocation delete(String transportNodeId, String taskId);

    /**
     * Get task status and result
     *
     * @param transportNodeId Transport node ID
     * @param taskId (required)
     * @see GetInvocation#suppressRedirect(Boolean)
     */
    GetInvocation get(String transportNodeId, String taskId);

    /**
     * List tasks in the appliance
     *
     * @param transportNodeId Transport node ID
     * @see ListInvocation#fields(String)
     * @see ListInvocation#requestMethod(String)
     * @see ListInvocation#requestPath(String)
     * @see ListInvocation#requestUri(String)
     * @see ListInvocation#status(String)
     * @see ListInvocation#user(String)
     */
    ListInvocation list(String transportNodeId);
}
