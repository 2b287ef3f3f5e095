package com.vmware.esx.esxio;

/**
 * The {@link MetalApiTypes} interface holds constants shared by
 * {@link MetalApi}.
 *
 */
public interface MetalApiTypes {

    /**
     * Canonical identifier for the service represented by this interface.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.esx.esxio.metal_api";
}
