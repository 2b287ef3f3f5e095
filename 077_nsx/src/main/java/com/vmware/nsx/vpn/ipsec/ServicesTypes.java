package com.vmware.nsx.vpn.ipsec;

/**
 * This class defines constants needed to access the corresponding service:
 * <ul>
 * <li>{@link #_VAPI_SERVICE_ID}</li>
 * </ul>
 *
 */
public interface ServicesTypes {

    /**
     * Identifier for the service associated with this class.
     */
    final static String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.ipsec.services";


}
