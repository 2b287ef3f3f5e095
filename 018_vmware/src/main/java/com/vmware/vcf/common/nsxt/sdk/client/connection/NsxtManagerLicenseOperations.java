/*
 * Applies, looks up, lists and deletes NSX licenses through the connection's licenses service.
 * Lombok's @NoArgsConstructor adds a second constructor that takes no connection.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.License;

import java.util.Collection;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtManagerLicenseOperations extends AbstractNsxtManagerOperations {
    protected NsxtManagerLicenseOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    };

    public License applyLicense(String licenseKey) {
        License license = new License.Builder().setLicenseKey(licenseKey).build();
        return apiConnection.licenses().create(license);
    }

    public License getLicenseByKey(String licenseKey) {
        // Passes the key to the service's getByName, so the license key is the value matched as
        // the name.
        return apiConnection.licenses().getByName(licenseKey);
    }

    public Collection<License> getLicenses() {
        return apiConnection.licenses().list();
    }

    public void deleteLicense(License license) {
        apiConnection.licenses().delete(license);
    }

}
