package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.IpAddressBlock;
import com.vmware.nsx_policy.orgs.projects.infra.IpBlocks;

/**
 * IP address blocks of a project other than the default one (the private transit gateway blocks)
 * through the policy API.
 */
public class PolicyPrivateTgwIpAddressBlockOperations extends AbstractNsxtManagerOperations {

    private final IpBlocks ipBlocks;

    PolicyPrivateTgwIpAddressBlockOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        ipBlocks = apiConnection.getApiClient().createStub(IpBlocks.class);
    }

    /**
     * Create goes through the update call keyed by the block's own id, so the id must be set on
     * the block before calling.
     */
    public IpAddressBlock create(String orgId, String projectId, IpAddressBlock ipAddressBlock) {
        return ComplexHelpers.invoke(ipBlocks.update(orgId, projectId, ipAddressBlock.getId(), ipAddressBlock));
    }

    /**
     * A single get by org, project and block id.
     */
    public IpAddressBlock getById(String orgId, String projectId, String id) {
        return ComplexHelpers.invoke(ipBlocks.get(orgId, projectId, id));
    }
}
