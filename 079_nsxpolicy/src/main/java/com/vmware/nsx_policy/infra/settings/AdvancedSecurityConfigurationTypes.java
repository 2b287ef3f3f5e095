/*
 * Holds the service identifier string for the advanced security configuration service.
 */
package com.vmware.nsx_policy.infra.settings;

public interface AdvancedSecurityConfigurationTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.advanced_security_configuration";



}
