package com.vmware.nsx.eula;

/**
 * Interface file for service com.vmware.nsx.eula.content.
 */
public interface ContentTypes {

    /**
     * Vapi Service id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.eula.content";


}
