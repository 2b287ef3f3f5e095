/*
 * Holds the service identifier string that DatastoreNonconfigStub also uses.
 */
package com.vmware.nsx.cluster.node.services;

public interface DatastoreNonconfigTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.datastore_nonconfig";
}
