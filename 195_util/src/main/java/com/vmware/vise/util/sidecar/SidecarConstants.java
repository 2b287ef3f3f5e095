package com.vmware.vise.util.sidecar;

/**
 * Defines constants used to generate urls for the sidecar.
 */
public interface SidecarConstants {
    /** URL that points to the sidecar/proxy endpoint */
    public String ENVOY_SIDECAR_PROXY_ENDPOINT = "http://localhost:1080/";
}
