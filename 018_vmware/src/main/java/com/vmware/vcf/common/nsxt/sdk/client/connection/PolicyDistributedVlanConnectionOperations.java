/*
 * Manages policy distributed VLAN connections through a DistributedVlanConnections SDK stub,
 * covering create, read, update and delete, plus lookups by display name and by path. Both lookups
 * walk every page that stream returns, so their cost grows with the number of connections. create
 * and update both send the record's own id to the stub's update call, so the id must be set before
 * either is used. deleteByName always throws.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.DistributedVlanConnections;
import com.vmware.nsx_policy.model.DistributedVlanConnection;
import com.vmware.nsx_policy.model.DistributedVlanConnectionListResult;

import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.apache.commons.lang3.Strings;

public class PolicyDistributedVlanConnectionOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<DistributedVlanConnection>, ComplexOperation<DistributedVlanConnection> {

    private final DistributedVlanConnections distributedVlanConnections;

    PolicyDistributedVlanConnectionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        distributedVlanConnections = apiConnection.getApiClient().createStub(DistributedVlanConnections.class);
    }

    /**
     * This constructor creates an instance with no connection and no stub.
     */
    public PolicyDistributedVlanConnectionOperations() {
        super(null);
        distributedVlanConnections = null;
    }

    @Override
    public DistributedVlanConnection create(DistributedVlanConnection distributedVlanConnection) {
        // A PUT-style update keyed by the record's id is used for creation, so creating with an
        // existing id replaces that connection.
        return ComplexHelpers.invoke(distributedVlanConnections.update(distributedVlanConnection.getId(), distributedVlanConnection));
    }

    @Override
    public Stream<DistributedVlanConnection> stream() {
        // Pages are fetched lazily by cursor. Each page's results are emitted, and its cursor
        // drives the next request until ComplexHelpers ends the sequence.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(distributedVlanConnections.list().cursor(cursor)),
                DistributedVlanConnectionListResult::getResults,
                DistributedVlanConnectionListResult::getCursor);
    }

    @Override
    public DistributedVlanConnection getById(String id) {
        return ComplexHelpers.invoke(distributedVlanConnections.get(id));
    }

    @Override
    public DistributedVlanConnection getByName(String name) {
        // Display names are matched ignoring case across all pages.
        // ComplexHelpers.findRecordIgnoreCase decides what happens on no match or several matches.
        return ComplexHelpers.findRecordIgnoreCase("distributed vlan connection with name", name,
                DistributedVlanConnection::getDisplayName, stream());
    }

    @Override
    public DistributedVlanConnection update(DistributedVlanConnection distributedVlanConnection) {
        return ComplexHelpers.invoke(distributedVlanConnections.update(distributedVlanConnection.getId(), distributedVlanConnection));
    }

    @Override
    public void delete(DistributedVlanConnection record) {
        ComplexHelpers.invoke(distributedVlanConnections.delete(record.getId()));
    }

    @Override
    public void deleteById(String id) {
        ComplexHelpers.invoke(distributedVlanConnections.delete(id));
    }

    @Override
    public void deleteByName(String name) {
        throw new RuntimeException("Unsupported operation");
    }

    public DistributedVlanConnection getDistributedVlanConnectionByPath(String path) {
        // The path must match exactly, including case. The first match in page order wins, and no
        // match throws NoSuchElementException naming the path.
        return stream()
                .filter(distributedVlanConnection -> Strings.CS.equals(path, distributedVlanConnection.getPath()))
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException(
                        " No DistributedVlanConnection found with path " + path));
    }


}
