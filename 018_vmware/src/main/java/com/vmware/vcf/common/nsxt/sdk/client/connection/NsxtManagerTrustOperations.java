/*
 * Wraps certificate and principal identity management over an ApiConnection, passing each call to
 * the connection's certificateOperations or principalIdentityOperations. Name and id lists are
 * built by fetching every entry and mapping one field, in the order the list call returns them.
 * Deletes by id send a model object that carries only the id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.Certificate;
import com.vmware.nsx.model.PrincipalIdentity;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NsxtManagerTrustOperations extends AbstractNsxtManagerOperations {

    /**
     * Package-private, so only code in this package can create it.
     */
    NsxtManagerTrustOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Certificate importCertificate(String displayName, String pemEncoded, String privateKey) {
        // Only the PEM text and display name go into the model; the private key is handed to
        // create separately.
        Certificate newCert = new Certificate.Builder()
                .setPemEncoded(pemEncoded)
                .setDisplayName(displayName)
                .build();

        return apiConnection.certificateOperations().create(newCert, privateKey);
    }

    public List<Certificate> listCertificates() {
        return apiConnection.certificateOperations().list();
    }

    public Stream<Certificate> steamCertificates() {
        return apiConnection.certificateOperations().stream();
    }

    // Certs
    public void deleteCertificateByName(String certName) {
        apiConnection.certificateOperations().deleteByName(certName);
    }

    public void deleteCertificateById(String certId) {
        // A builder with just the id set is passed to delete; no lookup of the existing
        // certificate happens first.
        apiConnection.certificateOperations().delete(new Certificate.Builder().setId(certId).build());
    }

    public List<String> getCertificateNames() {
        // Fetches the full certificate list on every call. Display names are mapped as they are,
        // with no nulls or duplicates removed.
        return apiConnection.certificateOperations().list()
                .stream()
                .map(Certificate::getDisplayName)
                .collect(Collectors.toList());
    }

    public List<String> getCertificateIds() {
        return apiConnection.certificateOperations().list()
                .stream()
                .map(Certificate::getId)
                .collect(Collectors.toList());
    }

    public Certificate getCertificateByName(String name) {
        return apiConnection.certificateOperations().getByName(name);
    }

    // Principal Identities
    public List<String> getPrincipalIdentitiesNames() {
        // Follows the same pattern as the certificate name list, but over principal identities.
        return apiConnection.principalIdentityOperations().list()
                .stream()
                .map(PrincipalIdentity::getDisplayName)
                .collect(Collectors.toList());
    }

    public List<String> getPrincipalIdentitiesIds() {
        return apiConnection.principalIdentityOperations().list()
                .stream()
                .map(PrincipalIdentity::getId)
                .collect(Collectors.toList());
    }

    public void deletePrincipalIdentityByName(String piName) {
        apiConnection.principalIdentityOperations().deleteByName(piName);
    }

    public void deletePrincipalIdentityById(String piId) {
        apiConnection.principalIdentityOperations().delete(new PrincipalIdentity.Builder().setId(piId).build());
    }

    public PrincipalIdentity getPrincipalIdentityByName(String name) {
        return apiConnection.principalIdentityOperations().getByName(name);
    }
}
