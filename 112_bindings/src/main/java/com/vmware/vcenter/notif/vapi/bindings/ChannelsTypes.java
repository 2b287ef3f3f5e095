package com.vmware.vcenter.notif.vapi.bindings;

public interface ChannelsTypes {

    /**
     * Identifier of the service in vAPI runtime.
     */
    static public final String _VAPI_SERVICE_ID = "com.vmware.vcenter.notif.channels";

}
