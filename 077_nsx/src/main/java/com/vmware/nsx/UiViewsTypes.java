package com.vmware.nsx;

/**
 * Holds the service identifier used by the UI views stub.
 */
public interface UiViewsTypes {


    /**
     * Fully qualified interface name <code>com.vmware.nsx.ui_views</code>
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.ui_views";

}
