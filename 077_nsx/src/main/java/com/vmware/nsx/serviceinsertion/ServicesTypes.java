package com.vmware.nsx.serviceinsertion;

/**
 * The {@link ServicesTypes} holds the identifier of the service.
 *
 */
public interface ServicesTypes {

    /** Service identifier */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services";

}
