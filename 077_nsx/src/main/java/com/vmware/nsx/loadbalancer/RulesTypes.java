/*
 * Holds the service id string that RulesStub also uses as its interface id.
 */
package com.vmware.nsx.loadbalancer;

public interface RulesTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.rules";
}
