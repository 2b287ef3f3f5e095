/*
 * Reads the NSX node status properties through a Status stub that is built from the connection's
 * API client when the instance is created.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NsxNodeStatusProperties;
import com.vmware.nsx.node.Status;

public class NsxNodeStatusOperations extends AbstractNsxtManagerOperations implements CustomOperation {
	
	private final Status status = apiConnection.getApiClient().createStub(Status.class);
	
	protected NsxNodeStatusOperations(final ApiConnection apiConnection ){
	      super(apiConnection);
	}
	
	public NsxNodeStatusProperties getNsxNodeStatusProperties() {
		return ComplexHelpers.invoke(status.get());
	}
}
