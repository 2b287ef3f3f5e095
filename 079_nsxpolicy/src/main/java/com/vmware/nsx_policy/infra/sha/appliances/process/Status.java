package com.vmware.nsx_policy.infra.sha.appliances.process;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 *provides api for reading process status and idps descriptors of appliance processes
 * 
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * 
     * Returns the running/non-running status of nginx, datapath and ids and idps bundle version installed on the appliance
     * @param applianceId  (required)
     * @return  an instance of Returns the running/non-running status of nginx, datapath and ids and idps bundle  (required)
     *         com.vmware.nsx_policy.model.ApplianceProcessData
     * @throws com.vmware.vapi.std.errors.InvalidRequest  if Supplied request is in a bad format
     * @throws com.vmware.vapi.std.errors.TimedOut  if the respond for the request times out.
     * @throws com.vmware.vapi.std.errors.Unauthorized  if user is not authorized for particular operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable  if the service is not available at the moment
     * @throws com.vmware.vapi.std.errors.InternalServerError  if an internal error occurred while processing request
     * @throws com.vmware.vapi.std.errors.NotFound  if requested instance is not found
     */
    public interface GetInvocation  extends Invocable<com.vmware.nsx_policy.model.ApplianceProcessData> { }

    /**
     * 
     * @return A method invocation builder
     */
    public GetInvocation get(String applianceId);

    /**
     * 
     * Lists running nginx, datapath and idsd processes on the appliance
     * @return  an instance of List the running processes on the appliance (required)
     *         com.vmware.nsx_policy.model.ApplianceProcessListResult
     * @throws com.vmware.vapi.std.errors.InvalidRequest  if Supplied request is in a bad format
     * @throws com.vmware.vapi.std.errors.TimedOut  if the respond for the request times out.
     * @throws com.vmware.vapi.std.errors.Unauthorized  if user is not authorized for particular operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable  if the service is not available at the moment
     * @throws com.vmware.vapi.std.errors.InternalServerError  if an internal error occurred while processing request
     * @throws com.vmware.vapi.std.errors.NotFound  if requested instance is not found
     */
    public interface ListInvocation  extends Invocable<com.vmware.nsx_policy.model.ApplianceProcessListResult> { 

        /**
         * Cursor for next page of results
         * @param cursor Cursor for next page of results  (optional)
         */
        public ListInvocation cursor(String cursor);

        /**
         * Adds an included_fields query parameters to the request
         * Comma separated list of fields that should be included in query result
         * @param includedFields Comma separated list of fields that should be included in query result  (optional)
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Indicates the maximum number of results to be returned per page.
         * @param pageSize Maximum number of results to return in this page  (optional)
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Sort ascending or descending
         * @param sortAscending Indicates sort order  (optional)
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * @param sortBy Field by which records are sorted  (optional)
         */
        public ListInvocation sortBy(String sortBy);

    }

    /**
     * 
     * @return A method invocation builder
     */
    public ListInvocation list();

}
