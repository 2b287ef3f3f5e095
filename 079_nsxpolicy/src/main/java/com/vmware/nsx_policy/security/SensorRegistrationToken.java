package com.vmware.nsx_policy.security;

import com.vmware.vapi.bindings.Invocable;

/**
 * APIs for NSX Security Sensor Registration Tokens
 * 
 */

public interface SensorRegistrationToken extends com.vmware.vapi.bindings.Service, SensorRegistrationTokenTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

/**
 * There are no setters, so create sends no caller-supplied parameters.
 */
public interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.RegistrationToken> { }

/**
 * Creates a sensor registration token.
 */
public CreateInvocation create();

}
