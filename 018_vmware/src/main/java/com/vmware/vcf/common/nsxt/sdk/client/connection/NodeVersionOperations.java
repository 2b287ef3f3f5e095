/*
 * Reads the NSX node version with a Version stub built from the connection's API client when the
 * instance is created, returning the response through ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeVersion;
import com.vmware.nsx.node.Version;

public class NodeVersionOperations extends AbstractNsxtManagerOperations implements CustomOperation {
	
	private final Version version = apiConnection.getApiClient().createStub(Version.class);
	
	NodeVersionOperations(final ApiConnection apiConnection ){
		super(apiConnection);
	}
	
	public NodeVersion getVersion() {
        return ComplexHelpers.invoke(version.get());
    }

}
