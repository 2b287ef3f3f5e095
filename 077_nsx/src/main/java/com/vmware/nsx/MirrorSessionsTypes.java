/*
 * Service identifier constant, matching the interface id used by the stub.
 */
package com.vmware.nsx;

public interface MirrorSessionsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.mirror_sessions";

}
