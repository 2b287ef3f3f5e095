package com.vmware.vdcs.activation;

/**
 * The types to be used by the vdcs_activation_service service interface.
 */
public interface VdcsActivationServiceTypes  { 
}
