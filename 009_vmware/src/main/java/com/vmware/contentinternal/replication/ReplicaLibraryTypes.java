/*
 * Holds the service identifier string for the replica library interface.
 */
package com.vmware.contentinternal.replication;

public interface ReplicaLibraryTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.replica_library";
}
