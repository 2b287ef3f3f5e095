/*
 * Holds the service identifier string that the views stub also registers under.
 */
package com.vmware.nsx_policy.infra.third_party_ipam_providers;

public interface ViewsTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.third_party_ipam_providers.views";


}
