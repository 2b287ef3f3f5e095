package com.vmware.nsx.serviceinsertion;

/**
 * The {@link SourceEntitiesTypes} holds the identifier of the service.
 *
 */
public interface SourceEntitiesTypes {

    /** Service identifier */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.source_entities";

}
