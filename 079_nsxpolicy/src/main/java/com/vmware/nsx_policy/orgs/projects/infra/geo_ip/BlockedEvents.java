package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

import com.vmware.nsx_policy.model.GeoIpBlockedEventsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Blocked Events provides a <code>interface</code> to retrieve Geo-ip
 * blocked events.
 */


public interface BlockedEvents
    extends Service,
            BlockedEventsTypes, CompletionStageService 
{

    /**
     * The <code>Interface</code> defining the methods for the <span>operation
     * </span>. Call the
     * <code>{@link com.vmware.vapi.bindings.Invocable#invoke()}</code> to
     * execute the <span>operation</span>.
     */
    public interface GetInvocation
        extends Invocable<GeoIpBlockedEventsList> {

        /**
         * Sets the value of the parameter <code>cursor</code>. Optional
         * 
         */
        public GetInvocation cursor(java.lang.String cursor);

        /**
         * Sets the value of the parameter <code>destinationCountryCode</code>.
         * Optional
         * 
         */
        public GetInvocation destinationCountryCode(java.lang.String destinationCountryCode);

        /**
         * Sets the value of the parameter <code>destinationIpAddress</code>.
         * Optional Destination IP Address
         * 
         */
        public GetInvocation destinationIpAddress(java.lang.String destinationIpAddress);

        /**
         * Sets the value of the parameter <code>direction</code>. Optional
         * 
         */
        public GetInvocation direction(java.lang.String direction);

        /**
         * Sets a value for the parameter <code>includeAllProjects</code>.
         * Optional
         * 
         */
        public GetInvocation includeAllProjects(java.lang.Boolean includeAllProjects);

        /**
         * Sets the value of the parameter <code>pageSize</code>. Optional
         * 
         */
        public GetInvocation pageSize(java.lang.Long pageSize);

        /**
         * Sets the value of the parameter <code>ruleId</code>. Optional
         * 
         */
        public GetInvocation ruleId(java.lang.String ruleId);

        /**
         * Sets the value of the parameter <code>sourceCountryCode</code>.
         * Optional
         * 
         */
        public GetInvocation sourceCountryCode(java.lang.String sourceCountryCode);

        /**
         * Sets the value of the parameter <code>sourceIpAddress</code>.
         * Optional Source IP Address
         * 
         */
        public GetInvocation sourceIpAddress(java.lang.String sourceIpAddress);
    }

    /**
     * Execute get Blocked events.<br/>
     * <br/>
     * Argument <code>orgId</code> - Organization id
     *                          
     * <p>
     * Argument <code>projectId</code> - Project id
     *                          
     *
     * @return <code>GetInvocation</code> object to perform the service call
     * 
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     if method invocation fails.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if method invocation fails.
     */
    public GetInvocation get(java.lang.String orgId,
                          java.lang.String projectId);


}
