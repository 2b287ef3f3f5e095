/*
 * Exposes NSX policy IP address blocks through the shared create, read, update and delete
 * interfaces, with one extra lookup by policy path. Each call goes through the IpBlocks stub and
 * ComplexHelpers.invoke, and the name and path lookups scan stream().
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.IpBlocks;
import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.model.IpAddressBlockListResult;

import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.apache.commons.lang3.Strings;

public class PolicyIpAddressBlockOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<IpAddressBlock>, ComplexOperation<IpAddressBlock> {

    private final IpBlocks ipBlocks;

    PolicyIpAddressBlockOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        ipBlocks = apiConnection.getApiClient().createStub(IpBlocks.class);
    }

    /**
     * Leaves the stub null, so instances made here cannot reach the API.
     */
    public PolicyIpAddressBlockOperations() {
        super(null);
        ipBlocks = null;
    }

    @Override
    public IpAddressBlock create(final IpAddressBlock ipAddressBlock) {
        // Create and update issue the same call keyed by the block's ID, so the ID must already be
        // set.
        return ComplexHelpers.invoke(ipBlocks.update(ipAddressBlock.getId(), ipAddressBlock));
    }

    @Override
    public Stream<IpAddressBlock> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(ipBlocks.list()
                .cursor(cursor)), IpAddressBlockListResult::getResults, IpAddressBlockListResult::getCursor);
    }

    @Override
    public IpAddressBlock getById(final String id) {
        return ComplexHelpers.invoke(ipBlocks.get(id));
    }

    @Override
    public IpAddressBlock getByName(final String name) {
        // Matches on display name, ignoring case.
        return ComplexHelpers.findRecordIgnoreCase("ip address block with name", name,
                IpAddressBlock::getDisplayName, stream());
    }

    @Override
    public IpAddressBlock update(final IpAddressBlock ipAddressBlock) {
        return ComplexHelpers.invoke(ipBlocks.update(ipAddressBlock.getId(), ipAddressBlock));
    }

    @Override
    public void delete(final IpAddressBlock record) {
        ComplexHelpers.invoke(ipBlocks.delete(record.getId()));
    }

    @Override
    public void deleteById(final String id) {
        ComplexHelpers.invoke(ipBlocks.delete(id));
    }

    @Override
    public void deleteByName(final String name) {
        // Name-based deletion is refused with a RuntimeException; delete or deleteById must be
        // used instead.
        throw new RuntimeException("Unsupported operation");
    }

    public IpAddressBlock getIpAddressBlockByPath(final String path) {
        // Compares paths case-sensitively and returns the first match, or throws
        // NoSuchElementException when none matches.
        return stream()
                .filter(ipAddressBlock -> Strings.CS.equals(path, ipAddressBlock.getPath()))
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException(" No IpAddressBlock found with path " + path));
    }
}
