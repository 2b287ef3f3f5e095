package com.vmware.nsx.fabric;

/**
 * API to get information and install a NSX components (LCP/OVS profiles
 * /bundle) on the server.
 */
public interface PhysicalServersTypes {

    /**
     * Must match the interface id used by PhysicalServersStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.physical_servers";

    /**
     * Accepted values for the osType list parameter; the setter takes any string and does not
     * check against these.
     */
    public final static String LIST_OS_TYPE_RHELSERVER = "RHELSERVER";
    public final static String LIST_OS_TYPE_UBUNTUSERVER = "UBUNTUSERVER";
    public final static String LIST_OS_TYPE_CENTOSSERVER = "CENTOSSERVER";
    public final static String LIST_OS_TYPE_SLESSERVER = "SLESSERVER";
    public final static String LIST_OS_TYPE_WINDOWSSERVER = "WINDOWSSERVER";
    public final static String LIST_OS_TYPE_OELSERVER = "OELSERVER";

}
