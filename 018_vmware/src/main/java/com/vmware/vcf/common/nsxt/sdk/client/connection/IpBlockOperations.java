package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.IpBlock;
import com.vmware.nsx.model.IpBlockListResult;
import com.vmware.nsx.pools.IpBlocks;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Contains CRUD operations with IP blocks.
 */
public class IpBlockOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<IpBlock>, ComplexOperation<IpBlock> {

    private IpBlocks ipBlocks;

    /**
     * IP Block operations constructor.
     *
     * @param apiConnection needed to initialize IP Blocks API stub class.
     */
    IpBlockOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.ipBlocks = this.apiConnection.getApiClient().createStub(IpBlocks.class);
    }

    /**
     * List all IP blocks from NSX-T Manager.
     *
     * @return collection of IP blocks.
     */
    public Collection<IpBlock> list() {
        // Only the first page returned by the manager is included, and no cursor is followed.
        final IpBlockListResult listResult = invoke(this.ipBlocks.list());
        return ComplexHelpers.transformResult(listResult, IpBlockListResult::getResultCount,
                IpBlockListResult::getResults);
    }

    /**
     * List all IP blocks from NSX-T Manager as stream.
     *
     * @return stream of IP blocks.
     */
    @Override
    public Stream<IpBlock> stream() {
        // Walks every page through the cursor, so it sees records that list() can miss.
        return ComplexHelpers.stream(
                cursor -> invoke(this.ipBlocks.list().cursor(cursor)),
                IpBlockListResult::getResults,
                IpBlockListResult::getCursor);
    }

    /**
     * Find IP Block by name on NSX Manager.
     *
     * @param name searched name
     * @return IpBlock , or fail if not found.
     */
    @Override
    public IpBlock getByName(String name) {
        // Matches the display name exactly, unlike the case-insensitive lookup used for host
        // switch profiles.
        return findRecord("Find IP Block by name", name, IpBlock::getDisplayName, stream());
    }

    /**
     * Create IP block on NSX Manager.
     *
     * @param newRecord specification to create IP block.
     * @return IP Block object.
     */
    @Override
    public IpBlock create(IpBlock newRecord) {
        // Unlike HostSwitchProfileOperations.create, no tag is added to the new block.
        return invoke(this.ipBlocks.create(newRecord));
    }

    /**
     * Find IP Block by ID on NSX Manager.
     *
     * @param id IP Block id .
     * @return IP Block.
     */
    @Override
    public IpBlock getById(String id) {
        return invoke(this.ipBlocks.get(id));
    }

    /**
     * Update settings of the IP block.
     *
     * @param updatedRecord modified block
     * @return updated block
     */
    @Override
    public IpBlock update(IpBlock updatedRecord) {
        final String id = updatedRecord.getId();
        return invoke(this.ipBlocks.update(id, updatedRecord));
    }

    /**
     * Delete IP Block.
     *
     * @param record IP Block
     */
    @Override
    public void delete(IpBlock record) {
        invoke(this.ipBlocks.delete(record.getId()));
    }

    @Override
    public void deleteByName(String name) {
        // Deletes every block whose display name matches exactly, and an unknown name deletes
        // nothing.
        stream().filter(ipBlock -> name.equals(ipBlock.getDisplayName()))
                .forEach(this::delete);
    }
}
