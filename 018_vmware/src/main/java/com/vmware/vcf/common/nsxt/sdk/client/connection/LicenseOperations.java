/*
 * Manages license records through the NSX manager Licenses stub. stream() reads every license in
 * one list call rather than by cursor. Lookups by name take a license key and go to the stub's
 * key-based lookup. create converts the stub's response to a License, while update and delete pass
 * the record or its key straight through.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.Licenses;
import com.vmware.nsx.model.License;
import com.vmware.nsx.model.LicensesListResult;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

public class LicenseOperations extends AbstractNsxtManagerOperations implements CrudOperation<License>, ComplexOperation<License> {

    private final Licenses licenses;

    /**
     * Passes null to the parent and leaves the stub null, so the operations below only work on
     * instances made with the constructor that takes a connection.
     */
    protected LicenseOperations() {
        super(null);
        licenses = null;
    }

    LicenseOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        licenses = apiConnection.getApiClient().createStub(Licenses.class);
    }

    public Collection<License> list() {
        LicensesListResult licensesList = invoke(licenses.list());
        // The results are returned exactly as the response holds them.
        return licensesList.getResults();
    }

    @Override
    public Stream<License> stream() {
        List<License> licenseResult = invoke(licenses.list()).getResults();
        // An empty or null result list becomes an empty stream, so callers never get a null
        // stream.
        if (CollectionUtils.isEmpty(licenseResult)) {
            return Stream.empty();
        }
        return licenseResult.stream();
    }

    @Override
    public License getByName(String licenseKey) {
        // The argument is treated as a license key, not a display name.
        return invoke(licenses.getlicensebykey(licenseKey));
    }

    @Override
    public void deleteByName(final String name) {
        // intentionally does nothing
    }

    @Override
    public License create(License license) {
        // The create response is converted into a License before it is returned.
        return invoke(licenses.create(license))._convertTo(License.class);
    }

    @Override
    public License getById(String id) {
        return null;
    }

    @Override
    public License update(License license) {
        return invoke(licenses.update(license));
    }

    @Override
    public void delete(License license) {
        // Deletion is keyed by the license key of the given record.
        invoke(licenses.delete(license.getLicenseKey()));
    }
}
