package com.vmware.vcenter.apigw.config;

/**
 * This POJO holds the runtime state of the API Gateway service.
 * Similar with {@link ServiceConfiguration}, this POJO holds state that is gathered during the service's
 * initialization only. The difference is, {@link ServiceRuntime} does not model configuration state. Instead, it
 * models the service runtime execution environment.
 */
public interface ServiceRuntime {

    /**
     * Returns type of the vCenter against which the Provider is currently running.
     * @return the service type.
     */
    public VcType getVcType();

    /**
     * If the API Gateway service is configured via the configuration implementation, then the service can operate
     * across all/multiple SSO domain. Otherwise, if it is configured via the bootstrap system property, then the
     * access will be limited to the bootstrap SSO domain.
     */
    public boolean isAccessAllSsoDomains();

    /**
     * This enumeration defines identifiers for various supported vCenter types.
     */
    public enum VcType {
        /**
         * Identifies an on premise vCenter.
         */
        ON_PREM,
        /**
         * Identifies a cloud VCDCI instance.
         */
        CLOUD,
        /**
         * Identifies a cloud VGIG instance.
         */
        VMC_GATEWAY;
    }
}
