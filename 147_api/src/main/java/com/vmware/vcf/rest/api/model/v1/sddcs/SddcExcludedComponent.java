/*
 * Holds, as constants only, the string names of components that can be excluded; the private
 * constructor blocks creating instances.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

/**
 * This class is a container for excluded component definitions.
 *
 */
public class SddcExcludedComponent {

    public static final String NSX = "NSX";
    public static final String VSAN = "VSAN";
    /**
     * Unlike the upper-case, underscore-joined values beside it, this value is mixed case with a
     * hyphen.
     */
    public static final String SDDC_MANAGER = "SDDC-Manager";
    public static final String VSP_BOOTSTRAP_COMPONENTS = "VSP_BOOTSTRAP_COMPONENTS";
    public static final String DEPLOY_FDS_COMPONENTS = "DEPLOY_FDS_COMPONENTS";
    public static final String DEPLOY_LCM_COMPONENTS = "DEPLOY_LCM_COMPONENTS";
    public static final String TELEMETRY_ACCEPTOR_DEPLOYMENT_FLEET_LCM = "TELEMETRY_ACCEPTOR_DEPLOYMENT_FLEET_LCM";
    public static final String SALT_RAAS_DEPLOYMENT_FLEET_LCM = "SALT_RAAS_DEPLOYMENT_FLEET_LCM";
    public static final String SALT_DEPLOYMENT_FLEET_LCM = "SALT_DEPLOYMENT_FLEET_LCM";
    public static final String LICENSE_SERVER = "LICENSE_SERVER";
    public static final String VIDB = "VIDB_DEPLOYMENT_FLEET_LCM";

    /**
     * Throwing AssertionError stops even code inside the class, or reflection, from making an
     * instance.
     */
    private SddcExcludedComponent() {
        throw new AssertionError();
    }

}
