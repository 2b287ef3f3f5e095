/*
 * Holds the thumbprint service's identifier string as a constant inherited by the Thumbprint
 * interface and its stub.
 */
package com.vmware.nsx.node.file_store;

public interface ThumbprintTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.file_store.thumbprint";

}
