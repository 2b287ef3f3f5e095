/*
 * Holds the service identifier string that ZonesStub also passes to its base.
 */
package com.vmware.vcenter.namespaces.instances;

public interface ZonesTypes {
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespaces.instances.zones";
}
