/*
 * Creates an NSX host transport node collection through the policy model, linking a compute
 * collection to a transport node profile and applying the profile on creation. The public method
 * fetches the profile to learn its path and host switch spec, then builds the collection with an
 * optional DVPG flag and tags. When sub-clusters are given, it adds one sub-cluster config per
 * sub-cluster through toSubClusterConfigs, which asks getSubconfigName for the profile sub-config
 * name to use. All calls share a single manager connection, closed when the method returns or
 * throws.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.nsx_policy.model.HostSwitchConfigSource;
import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;
import com.vmware.nsx_policy.model.SubClusterConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslatorTag;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCollectionService;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@Qualifier("nsxtTransportNodeCollectionPolicySdkService")
public class NsxtTransportNodeCollectionPolicySdkService implements NsxtTransportNodeCollectionService {

    private NsxtConnectionFactory nsxtConnectionFactory;

    @Autowired
    public NsxtTransportNodeCollectionPolicySdkService(NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    @Override
    public String createTransportNodeCollection(RemoteEndpoint nsxtCluster,
                                              String computeCollectionExternalId,
                                              String transportNodeProfileId,
                                              Map<String, String> mapOfSubClusterNameToPath,
                                              Map<String, String> mapOfSubConfigNameToSubClusterName,
                                              Boolean enableNsxOnDvpg, List<Tag> tagList,
                                              RemoteEndpoint vcenter, String clusterMoid, Boolean isVlcm) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtCluster)) {
            log.debug("Getting network configs for provided transport node profile with ID {}",
                    transportNodeProfileId);
            // The profile is looked up by ID but referenced by its path below, because the
            // collection's transport node profile field is filled from getPath().
            PolicyHostTransportNodeProfile transportNodeProfile =
                    manager.policyHostTransportNodeProfileOperations().getById(transportNodeProfileId);
            String tnpPath = transportNodeProfile.getPath();
            // A fresh random UUID is the collection ID on each call, so two calls never send the
            // same ID; the caller gets whatever ID the create operation returns.
            HostTransportNodeCollection.Builder hostTransportNodeCollectionBuilder = new HostTransportNodeCollection.Builder()
                    .setId(UUID.randomUUID().toString())
                    .setComputeCollectionId(computeCollectionExternalId)
                    .setTransportNodeProfileId(tnpPath)
                    .setResourceType(HostTransportNodeCollection.class.getSimpleName());
            // BooleanUtils.isTrue treats null and false alike, so the flag is set only when it is
            // true and is otherwise left unset.
            if (BooleanUtils.isTrue(enableNsxOnDvpg)) {
                log.debug("Enabling NSX on DVPGs");
                hostTransportNodeCollectionBuilder.setEnableNsxOnDvpg(enableNsxOnDvpg);
            }
            // Tags are converted to the policy model only when the list is non-null and non-empty;
            // otherwise no tags are set.
            if (CollectionUtils.isNotEmpty(tagList)) {
                List<com.vmware.nsx_policy.model.Tag> tncTagsAsNsxPolicyTags =
                        VcfNsxModelTranslatorTag.toPolicyTags(tagList);
                log.debug("Tnc tags as NSX policy tags: {}", tncTagsAsNsxPolicyTags.toString());
                hostTransportNodeCollectionBuilder.setTags(tncTagsAsNsxPolicyTags);
            }
            HostTransportNodeCollection hostTransportNodeCollection = hostTransportNodeCollectionBuilder.build();
            // With a null or empty sub-cluster map, the collection is created with no sub-cluster
            // config at all.
            if (MapUtils.isNotEmpty(mapOfSubClusterNameToPath)) {
                // The host switch spec is converted once here and shared by every sub-cluster
                // entry below.
                StandardHostSwitchSpec tnpHostSwitchSpec = transportNodeProfile.getHostSwitchSpec()
                        ._convertTo(StandardHostSwitchSpec.class);
                // Inverting turns sub-config to sub-cluster into sub-cluster to sub-config, e.g.
                // {cfgA=sc1} becomes {sc1=cfgA}. If two sub-configs name the same sub-cluster,
                // only one survives the inversion.
                Map<String, String> mapOfSubClusterNameToSubConfigName =
                        MapUtils.isNotEmpty(mapOfSubConfigNameToSubClusterName)
                        ? MapUtils.invertMap(mapOfSubConfigNameToSubClusterName)
                        : null;

                // Each entry yields one config: the key chooses the sub-config name, and the
                // value, the sub-cluster path, becomes the sub-cluster ID.
                List<SubClusterConfig> subClusterConfigs = mapOfSubClusterNameToPath.entrySet().stream()
                        .map(subClusterNameToPath ->
                                toSubClusterConfigs(tnpHostSwitchSpec,
                                        subClusterNameToPath.getKey(),
                                        subClusterNameToPath.getValue(),
                                        mapOfSubClusterNameToSubConfigName))
                        .collect(Collectors.toList());
                hostTransportNodeCollection.setSubClusterConfig(subClusterConfigs);
            }
            log.debug("Transport Node Collection input before creation {}",
                    GsonUtil.toJson(hostTransportNodeCollection));
            return manager.policyHostTransportNodeCollectionOperations()
                    .createTransportNodeCollectionWithApplyProfile(hostTransportNodeCollection, Boolean.TRUE)
                    .getId();
        }
    }

    /**
     * Builds one sub-cluster config whose host switch sources cover only the profile's host
     * switches that have sub-configs, each given the same sub-config name. Example: switches hs1
     * (with sub-configs) and hs2 (none), for sub-cluster sc1 mapped to cfgA, yield the single
     * source {hs1, cfgA}.
     */
    private SubClusterConfig toSubClusterConfigs(StandardHostSwitchSpec tnpHostSwitchSpec,
                                                 String subClusterName,
                                                 String subClusterPath,
                                                 Map<String, String> mapOfSubClusterNameToSubConfigName) {
        String subConfigName = getSubconfigName(mapOfSubClusterNameToSubConfigName, subClusterName);
        List<HostSwitchConfigSource> hostSwitchConfigSources = tnpHostSwitchSpec.getHostSwitches()
                .stream()
                .filter(hs -> CollectionUtils.isNotEmpty(hs.getTransportNodeProfileSubConfigs()))
                .map(hs -> new HostSwitchConfigSource.Builder()
                        .setHostSwitchId(hs.getHostSwitchId())
                        .setTransportNodeProfileSubConfigName(subConfigName)
                        .build())
                .collect(Collectors.toList());
        return new SubClusterConfig.Builder()
                .setSubClusterId(subClusterPath)
                .setHostSwitchConfigSources(hostSwitchConfigSources)
                .build();
    }

    /**
     * Falls back to the sub-cluster name itself when the inverted map is null, empty or lacks the
     * name; with {sc1=cfgA}, sc1 gives cfgA and sc2 gives sc2.
     */
    private String getSubconfigName(Map<String, String> mapOfSubClusterNameToSubConfigName,
                                    String subClusterName) {
        if (MapUtils.isNotEmpty(mapOfSubClusterNameToSubConfigName)
                && mapOfSubClusterNameToSubConfigName.containsKey(subClusterName)) {
            return mapOfSubClusterNameToSubConfigName.get(subClusterName);
        }
        return subClusterName;
    }
}
