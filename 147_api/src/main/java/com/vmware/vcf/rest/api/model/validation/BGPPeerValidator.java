/*
 * Checks an edge cluster expansion request: each edge node that lists uplink networks must list
 * exactly two, and no uplink may carry a BGP peer ASN, password or peer IP. Each broken rule adds
 * its own message-key violation and the loops keep going, so one call can report several problems.
 * On any failure the default violation is switched off and false is returned.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.vcf.rest.api.model.v1.edgeclusters.EdgeClusterExpansionSpec;
import com.vmware.vcf.rest.api.model.v1.edgeclusters.NsxTEdgeNodeSpec;
import com.vmware.vcf.rest.api.model.v1.edgeclusters.NsxTEdgeUplinkNetwork;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class BGPPeerValidator implements ConstraintValidator<BGPPeerConstraint, EdgeClusterExpansionSpec> {

    @Override
    public boolean isValid(EdgeClusterExpansionSpec edgeClusterExpansionSpec,
                           ConstraintValidatorContext constraintValidatorContext) {
        // Starts true and is only ever cleared, so a single violation fails the whole spec.
        boolean isValid = true;
        if (edgeClusterExpansionSpec.getEdgeNodeSpecs() != null) {
            for(NsxTEdgeNodeSpec nsxTEdgeNodeSpec: edgeClusterExpansionSpec.getEdgeNodeSpecs()){
                // Nodes with a null or empty uplink list are skipped entirely, so they pass both
                // the count check and the peer-field checks.
                if(nsxTEdgeNodeSpec.getUplinkNetwork() != null && !nsxTEdgeNodeSpec.getUplinkNetwork().isEmpty()){
                    // A node with one or three uplinks is flagged here, but its uplinks are still
                    // inspected below.
                    if(nsxTEdgeNodeSpec.getUplinkNetwork().size() != 2) {
                        constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.EC_EXPANSION_UPLINKS_INVALID}")
							.addConstraintViolation();
                        isValid = false;
                    }
                    for(NsxTEdgeUplinkNetwork nsxTEdgeUplinkNetwork: nsxTEdgeNodeSpec.getUplinkNetwork()) {
                        if (nsxTEdgeUplinkNetwork.getAsnPeer() != null) {
                            constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_UPLINK_BGP_PEER_ASN_DEPRECATED_FOR_UPDATE}")
                                    .addConstraintViolation();
                            isValid = false;
                        }
                        // isEmpty treats both null and the empty string as absent, so only a
                        // non-empty password is rejected; the same holds for the peer IP below.
                        if (!StringUtils.isEmpty(nsxTEdgeUplinkNetwork.getBgpPeerPassword())) {
                            constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_UPLINK_BGP_PEER_PASS_DEPRECATED_FOR_UPDATE}")
                                    .addConstraintViolation();
                            isValid = false;
                        }
                        if (!StringUtils.isEmpty(nsxTEdgeUplinkNetwork.getPeerIP())) {
                            constraintValidatorContext.buildConstraintViolationWithTemplate("{edgeclusters.ECM_UPLINK_BGP_PEER_IP_DEPRECATED_FOR_UPDATE}")
                                    .addConstraintViolation();
                            isValid = false;
                        }
                    }
                }
            }
        }
        if (!isValid) {
            log.error("EdgeClusterExpansionSpec validation failed");
            constraintValidatorContext.disableDefaultConstraintViolation();
        }
        return isValid;
    }
}
