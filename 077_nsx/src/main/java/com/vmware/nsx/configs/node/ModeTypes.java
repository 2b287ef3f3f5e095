/*
 * Service identifier constant, inherited by Mode, which extends this interface.
 */
package com.vmware.nsx.configs.node;

public interface ModeTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.configs.node.mode";
}
