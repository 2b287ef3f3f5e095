/*
 * Holds the service identifier string that CorfuCertExpiryCheckStub also uses as its
 * InterfaceIdentifier.
 */
package com.vmware.nsx.node.services.datastore;

/**
 * View CorfuCertificateExpiryCheck Status
 */
public interface CorfuCertExpiryCheckTypes{
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.datastore.corfu_cert_expiry_check";
}
