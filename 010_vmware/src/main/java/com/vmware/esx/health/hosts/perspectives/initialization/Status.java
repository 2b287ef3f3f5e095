package com.vmware.esx.health.hosts.perspectives.initialization;

/**
 * The {@code Status} class provides services to check if host is ready for
 * initialization
 */
public interface Status extends com.vmware.vapi.bindings.Service, com.vmware.esx.health.hosts.perspectives.initialization.StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Provide an overview status of the health of the system for perspective of initialization of a host
     * 
     * @param host(required) Identifier of the host for which the health check needs to be 
     *            performed.
     * @param exclude(optional) List of checks to be excluded from the entire check.
     * @return com.vmware.esx.health.StatusInfo
     *         The {@link com.vmware.esx.health.StatusInfo} representing the overall health of the input{@term parameter} host for perspective of initialization of a host excluding view of perspectve of host ready for initializtion and any {@term parameter} exclude is excluded from evaluating the final result.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *         if the host to be queried is not found
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *         if authentication is not present
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *         if the request does not have all the authorization credentials to be able to perform the operation
     */
    public Status.CheckInvocation check(String host, java.util.Set<String> exclude);

    /**
     * Returned by check. In StatusStub, check only builds the request and invoke makes the call,
     * completing with a StatusInfo. Invoking the same invocation again sends the same host and
     * exclude set again.
     */
    public interface CheckInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.esx.health.StatusInfo> {}
}
