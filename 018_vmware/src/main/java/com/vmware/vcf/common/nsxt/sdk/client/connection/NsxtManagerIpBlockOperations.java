/*
 * Wraps the connection's IP block service with create, list, lookup and delete calls that work
 * directly on the NSX management model's IpBlock, with no translation layer.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.IpBlock;

import java.util.Collection;
import java.util.stream.Collectors;

public class NsxtManagerIpBlockOperations extends AbstractNsxtManagerOperations {
	NsxtManagerIpBlockOperations(final ApiConnection apiConnection) {
		super(apiConnection);
	}

	public Collection<String> getIpBlockNames() {
		return apiConnection.ipBlocks().list().stream().map(IpBlock::getDisplayName).collect(Collectors.toList());
	}

	public IpBlock createIpBlock(String ipBlockName, String ipCidr) {
		IpBlock input = new IpBlock.Builder().setCidr(ipCidr).setDisplayName(ipBlockName).build();
		return apiConnection.ipBlocks().create(input);
	}

	public IpBlock getById(String id) {
		return apiConnection.ipBlocks().getById(id);
	}

	public void deleteIpBlockByName(String ipBlockName) {
		apiConnection.ipBlocks().deleteByName(ipBlockName);
	}

	public Collection<String> getIpBlockIds() {
		return apiConnection.ipBlocks().list().stream().map(IpBlock::getId).collect(Collectors.toList());
	}

	public void deleteIpBlockById(String id) {
		// Deletes using a new IpBlock that holds only the ID, rather than fetching the block
		// first, so no lookup is made before the delete request.
		apiConnection.ipBlocks().delete(new IpBlock.Builder().setId(id).build());
	}

}
