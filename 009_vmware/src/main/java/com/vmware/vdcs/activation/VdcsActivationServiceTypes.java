package com.vmware.vdcs.activation;

/**
 * <p>{@code Com.Vmware.Vdcs.Activation_service} defines methods for managing
 * activations of a vDC configuration.</p>
 */
public interface VdcsActivationServiceTypes {

    /**
     * Service Identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vdcs.activation.vdcs_activation_service";
}
