package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

/**
 * The BlockedEventsTypes <code>interface</code> holds the constants of the
 * BlockedEvents service.
 */


public interface BlockedEventsTypes {

    /**
     * Service identifier identifying the service that a protocol may be bound
     * to.
     */
    public static final java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.geo_ip.blocked_events";

}
