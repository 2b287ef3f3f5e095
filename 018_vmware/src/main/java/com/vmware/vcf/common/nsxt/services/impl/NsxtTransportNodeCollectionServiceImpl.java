/*
 * Picks one of three injected transport-node-collection delegates from the NSX Manager's reported
 * product version and a feature toggle, then forwards every argument to it unchanged and returns
 * its result. The version is read once per call through NsxtUtils. A missing version, or one that
 * matches no branch, ends in a RuntimeException before any delegate is called. The branches are
 * tried in order, so older versions never consult the toggle, and the policy delegate can only be
 * chosen while the toggle is on.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCollectionService;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@Primary
public class NsxtTransportNodeCollectionServiceImpl implements NsxtTransportNodeCollectionService {
    /**
     * The three delegates are told apart only by their Spring qualifiers; this class is marked
     * primary, so unqualified injections of the interface receive it rather than a delegate.
     */
    private NsxtTransportNodeCollectionService nsxtTncRestService;
    private NsxtTransportNodeCollectionService nsxtTncSdkService;
    private NsxtTransportNodeCollectionService nsxtTncPolicySdkService;

    private NsxtUtils nsxtUtils;
    private FeatureRepository featureRepository;

    private static final String NSXT_VERSION_CAN_NOT_BE_NULL = "NSX version can not be null";
    /**
     * The %s is filled with the raw version string read from NSX Manager when no branch matches.
     */
    private static final String INVALID_NSXT_VERSION_MSG_FORMAT = "Invalid NSX Version: %s for creating TransportNodeCollection.";

    @Autowired
    public NsxtTransportNodeCollectionServiceImpl(@Qualifier("nsxtTransportNodeCollectionRestService") NsxtTransportNodeCollectionService nsxtTncRestService,
                                                  @Qualifier("nsxtTransportNodeCollectionSdkService") NsxtTransportNodeCollectionService nsxtTncSdkService,
                                                  @Qualifier("nsxtTransportNodeCollectionPolicySdkService") NsxtTransportNodeCollectionService nsxtTncPolicySdkService,
                                                  FeatureRepository featureRepository,
                                                  NsxtUtils nsxtUtils) {
        this.nsxtTncRestService = nsxtTncRestService;
        this.nsxtTncSdkService = nsxtTncSdkService;
        this.nsxtTncPolicySdkService = nsxtTncPolicySdkService;
        this.featureRepository = featureRepository;
        this.nsxtUtils = nsxtUtils;
    }

    @Override
    public String createTransportNodeCollection(RemoteEndpoint nsxtCluster,
                                                String computeCollectionExternalId,
                                                String transportNodeProfileId,
                                                Map<String, String> mapOfSubClusterNameToPath,
                                                Map<String, String> mapOfSubConfigNameToSubClusterName,
                                                Boolean enableNsxOnDvpg,
                                                List<Tag> tagList, RemoteEndpoint vcenter,
                                                String clusterMoid, Boolean isVlcm) {
        // The null check runs before any comparison, so the comparisons below only ever see a
        // version string.
        String nsxtVersion = nsxtUtils.getProductVersion(nsxtCluster);
        if (Objects.isNull(nsxtVersion)) {
            throw new RuntimeException(NSXT_VERSION_CAN_NOT_BE_NULL);
        }

        // A fresh NsxtVersionUtil is built on each call, so nothing is cached between calls.
        NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
        NsxtTransportNodeCollectionService nsxtTransportNodeCollectionService = null;
        // NSX version 2.5 or older
        if (nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, "2.5") <= 0) {
            // Chosen for any version comparing at or below the 2.5 prefix; the feature toggle is
            // not read on this path.
            nsxtTransportNodeCollectionService = nsxtTncRestService;
        } else if (featureRepository.isOn("feature.vcf.subtnp")
                && nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, "4.1.2") >= 0) {
            // Because && short-circuits, the 4.1.2 comparison only runs while feature.vcf.subtnp
            // is on. With the toggle off, a version comparing at or above 4.1.2 falls through to
            // the "3" check and goes to the SDK delegate instead.
            nsxtTransportNodeCollectionService = nsxtTncPolicySdkService;
        } else if (nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, "3") >= 0) {
            // Also covers versions at or above 4.1.2 whenever the toggle is off.
            nsxtTransportNodeCollectionService = nsxtTncSdkService;
        } else {
            // Reached only by a version that compares above the 2.5 prefix yet below the 3 prefix.
            throw new RuntimeException(String.format(INVALID_NSXT_VERSION_MSG_FORMAT, nsxtVersion));
        }

        // The chosen delegate receives the same arguments, nulls included, so any further
        // validation happens there.
        return nsxtTransportNodeCollectionService.createTransportNodeCollection(nsxtCluster,
                computeCollectionExternalId,
                transportNodeProfileId,
                mapOfSubClusterNameToPath,
                mapOfSubConfigNameToSubClusterName, enableNsxOnDvpg,
                tagList, vcenter, clusterMoid, isVlcm);
    }

}
