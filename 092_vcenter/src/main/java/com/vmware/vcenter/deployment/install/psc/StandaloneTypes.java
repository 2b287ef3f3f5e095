package com.vmware.vcenter.deployment.install.psc;



/**
 * Constants and data types of the service {@code com.vmware.vcenter.deployment.install.psc.standalone}.
 */
public interface StandaloneTypes {
    /**
     * Service identifier. It matches the service named in the javadoc above.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.deployment.install.psc.standalone";
}
