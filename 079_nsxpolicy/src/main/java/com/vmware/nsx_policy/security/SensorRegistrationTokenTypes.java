/*
 * Holds the service identifier, the same string the stub registers under.
 */
package com.vmware.nsx_policy.security;

public interface SensorRegistrationTokenTypes {

public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.security.sensor_registration_token";
}
