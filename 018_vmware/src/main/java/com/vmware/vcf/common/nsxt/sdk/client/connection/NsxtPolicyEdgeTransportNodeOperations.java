/*
 * Answers questions about edge transport nodes by streaming them from the inherited API connection
 * and comparing each node's deployment type with the string "PHYSICAL_MACHINE". The presence check
 * stops at the first match, while the count walks the whole stream.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

public class NsxtPolicyEdgeTransportNodeOperations extends AbstractNsxtManagerOperations {
    public NsxtPolicyEdgeTransportNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public boolean isBareMetalEdgePresent() {
        return apiConnection.policyEdgeTransportNodeOperations().stream()
                .anyMatch(policyEdgeTransportNode -> policyEdgeTransportNode.getDeploymentType()
                        .equals("PHYSICAL_MACHINE"));
    }

    public long numOfBareMetalEdges() {
        return apiConnection.policyEdgeTransportNodeOperations().stream()
                .filter(policyEdgeTransportNode -> policyEdgeTransportNode.getDeploymentType()
                        .equals("PHYSICAL_MACHINE"))
                .count();
    }
}
