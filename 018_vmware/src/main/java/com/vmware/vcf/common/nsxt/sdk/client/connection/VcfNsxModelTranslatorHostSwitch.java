/*
 * Converts uplink host-switch profiles, and the teaming policies inside them, between the two NSX
 * SDK models (the management-plane model in com.vmware.nsx.model and the Policy model in
 * com.vmware.nsx_policy.model) and the single VCF UplinkHostSwitchProfile model. Four public entry
 * points cover each direction for each NSX model. Each one copies scalar fields through a builder
 * and hands the default teaming, the named teamings and the tags to private helpers. The teaming
 * helpers in turn call the uplink builders and a set of policy-type mappers. No state is shared,
 * so every call is independent, and each result is built fresh from its argument.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NamedTeamingPolicy;
import com.vmware.nsx.model.Uplink;
import com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.TeamingPolicy;
import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Holds only static methods and no fields. Callers use it as a function library and never need an
 * instance or any setup call first.
 */
public class VcfNsxModelTranslatorHostSwitch {
    /**
     * Builds a VCF profile from an NSX management-plane profile. It never sets policyUniqueId or
     * policyPath, because the management-plane model does not supply them here. Null mtu,
     * transport VLAN and teaming leave those builder fields untouched. Null or empty named
     * teamings and tags become empty lists, so the VCF result always carries a list for both.
     */
    public static UplinkHostSwitchProfile toVcfUplinkHostSwitchProfile(
            com.vmware.nsx.model.UplinkHostSwitchProfile nsxMpUplinkHostSwitchProfile) {
        UplinkHostSwitchProfile.UplinkHostSwitchProfileBuilder<?, ?> vcfUplinkHostSwitchProfileBuilder = UplinkHostSwitchProfile.builder();
        vcfUplinkHostSwitchProfileBuilder.id(nsxMpUplinkHostSwitchProfile.getId())
                .displayName(nsxMpUplinkHostSwitchProfile.getDisplayName())
                .description(nsxMpUplinkHostSwitchProfile.getDescription());
        // The mtu is narrowed with intValue, so a value such as 9000 arrives unchanged, but
        // anything outside the int range keeps only its low 32 bits.
        if (Objects.nonNull(nsxMpUplinkHostSwitchProfile.getMtu())) {
            vcfUplinkHostSwitchProfileBuilder.mtu(nsxMpUplinkHostSwitchProfile.getMtu().intValue());
        }
        // The transport VLAN is narrowed to int in the same way as the mtu.
        if (Objects.nonNull(nsxMpUplinkHostSwitchProfile.getTransportVlan())) {
            vcfUplinkHostSwitchProfileBuilder.transportVlan(nsxMpUplinkHostSwitchProfile.getTransportVlan().intValue());
        }
        // The default teaming is converted only when it is present. Inside the helper, its policy
        // type must be non-null, or toUpperCase throws NullPointerException.
        if (Objects.nonNull(nsxMpUplinkHostSwitchProfile.getTeaming())) {
            vcfUplinkHostSwitchProfileBuilder
                    .teamingPolicy(fromNsxMpToVcfTeamingPolicy(nsxMpUplinkHostSwitchProfile.getTeaming()));
        }
        // CollectionUtils.isEmpty treats null and empty alike. Either case yields
        // Collections.emptyList, which is immutable, so callers cannot add to it in place.
        if (CollectionUtils.isEmpty(nsxMpUplinkHostSwitchProfile.getNamedTeamings())) {
            vcfUplinkHostSwitchProfileBuilder.namedTeamingPolicies(Collections.emptyList());
        } else {
            // Each named teaming is mapped one by one in list order, so the VCF list keeps the NSX
            // order.
            List<TeamingPolicy> vcfNamedTeamingPolicies = nsxMpUplinkHostSwitchProfile.getNamedTeamings().stream()
                    .map(VcfNsxModelTranslatorHostSwitch::fromNsxMpToVcfNamedTeamingPolicy)
                    .collect(Collectors.toList());
            vcfUplinkHostSwitchProfileBuilder.namedTeamingPolicies(vcfNamedTeamingPolicies);
        }
        // Tag conversion is delegated to VcfNsxModelTranslatorTag only when there is at least one
        // tag. Otherwise an immutable empty list is set.
        if (CollectionUtils.isEmpty(nsxMpUplinkHostSwitchProfile.getTags())) {
            vcfUplinkHostSwitchProfileBuilder.tags(Collections.emptyList());
        } else {
            vcfUplinkHostSwitchProfileBuilder
                    .tags(VcfNsxModelTranslatorTag.fromNsxMpToVcfTags(nsxMpUplinkHostSwitchProfile.getTags()));
        }
        // These five metadata fields are copied unchanged in this direction. The reverse
        // converters carry back only revision among them.
        vcfUplinkHostSwitchProfileBuilder.resourceType(nsxMpUplinkHostSwitchProfile.getResourceType());
        vcfUplinkHostSwitchProfileBuilder.protection(nsxMpUplinkHostSwitchProfile.getProtection());
        vcfUplinkHostSwitchProfileBuilder.schema(nsxMpUplinkHostSwitchProfile.getSchema());
        vcfUplinkHostSwitchProfileBuilder.revision(nsxMpUplinkHostSwitchProfile.getRevision());
        vcfUplinkHostSwitchProfileBuilder.systemOwned(nsxMpUplinkHostSwitchProfile.getSystemOwned());
        return vcfUplinkHostSwitchProfileBuilder.build();
    }

    /**
     * Builds a VCF profile from an NSX Policy profile. It follows the same steps as the
     * management-plane overload, and it also copies the Policy unique id and path into
     * policyUniqueId and policyPath.
     */
    public static UplinkHostSwitchProfile toVcfUplinkHostSwitchProfile(
            PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile) {
        UplinkHostSwitchProfile.UplinkHostSwitchProfileBuilder<?, ?> vcfUplinkHostSwitchProfileBuilder = UplinkHostSwitchProfile.builder();
        // The unique id and path are Policy-only identifiers. They are set here so that
        // toPolicyUplinkHostSwitchProfile can write them back.
        vcfUplinkHostSwitchProfileBuilder.id(nsxPolicyUplinkHostSwitchProfile.getId())
                .policyUniqueId(nsxPolicyUplinkHostSwitchProfile.getUniqueId())
                .policyPath(nsxPolicyUplinkHostSwitchProfile.getPath())
                .displayName(nsxPolicyUplinkHostSwitchProfile.getDisplayName())
                .description(nsxPolicyUplinkHostSwitchProfile.getDescription());
        // The mtu is narrowed to int exactly as in the management-plane overload.
        if (Objects.nonNull(nsxPolicyUplinkHostSwitchProfile.getMtu())) {
            vcfUplinkHostSwitchProfileBuilder.mtu(nsxPolicyUplinkHostSwitchProfile.getMtu().intValue());
        }
        if (Objects.nonNull(nsxPolicyUplinkHostSwitchProfile.getTransportVlan())) {
            vcfUplinkHostSwitchProfileBuilder
                    .transportVlan(nsxPolicyUplinkHostSwitchProfile.getTransportVlan().intValue());
        }
        // Uses the Policy-model teaming helper. The policy type must be non-null here as well.
        if (Objects.nonNull(nsxPolicyUplinkHostSwitchProfile.getTeaming())) {
            vcfUplinkHostSwitchProfileBuilder
                    .teamingPolicy(fromNsxPolicyToVcfTeamingPolicy(nsxPolicyUplinkHostSwitchProfile.getTeaming()));
        }
        // A null or empty list of named teamings becomes an immutable empty list.
        if (CollectionUtils.isEmpty(nsxPolicyUplinkHostSwitchProfile.getNamedTeamings())) {
            vcfUplinkHostSwitchProfileBuilder.namedTeamingPolicies(Collections.emptyList());
        } else {
            List<TeamingPolicy> vcfNamedTeamingPolicies = nsxPolicyUplinkHostSwitchProfile.getNamedTeamings().stream()
                    .map(VcfNsxModelTranslatorHostSwitch::fromNsxPolicyToVcfNamedTeamingPolicy)
                    .collect(Collectors.toList());
            vcfUplinkHostSwitchProfileBuilder.namedTeamingPolicies(vcfNamedTeamingPolicies);
        }
        // Tags go through the Policy variant of the tag translator. The empty case becomes an
        // immutable empty list.
        if (CollectionUtils.isEmpty(nsxPolicyUplinkHostSwitchProfile.getTags())) {
            vcfUplinkHostSwitchProfileBuilder.tags(Collections.emptyList());
        } else {
            vcfUplinkHostSwitchProfileBuilder
                    .tags(VcfNsxModelTranslatorTag.fromNsxPolicyToVcfTags(nsxPolicyUplinkHostSwitchProfile.getTags()));
        }
        // The metadata is copied in the same way as the management-plane overload.
        vcfUplinkHostSwitchProfileBuilder.resourceType(nsxPolicyUplinkHostSwitchProfile.getResourceType());
        vcfUplinkHostSwitchProfileBuilder.protection(nsxPolicyUplinkHostSwitchProfile.getProtection());
        vcfUplinkHostSwitchProfileBuilder.schema(nsxPolicyUplinkHostSwitchProfile.getSchema());
        vcfUplinkHostSwitchProfileBuilder.revision(nsxPolicyUplinkHostSwitchProfile.getRevision());
        vcfUplinkHostSwitchProfileBuilder.systemOwned(nsxPolicyUplinkHostSwitchProfile.getSystemOwned());
        return vcfUplinkHostSwitchProfileBuilder.build();
    }

    /**
     * Builds an NSX management-plane profile from a VCF profile. It copies id, display name,
     * description and revision. Absent numbers, teaming, named teamings and tags are left unset on
     * the NSX builder. policyUniqueId, policyPath, resourceType, protection, schema and
     * systemOwned are not read.
     */
    public static com.vmware.nsx.model.UplinkHostSwitchProfile toMpUplinkHostSwitchProfile(
            UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        com.vmware.nsx.model.UplinkHostSwitchProfile.Builder nsxUplinkHostSwitchProfileBuilder
                = new com.vmware.nsx.model.UplinkHostSwitchProfile.Builder();
        nsxUplinkHostSwitchProfileBuilder.setId(uplinkHostSwitchProfile.getId());
        nsxUplinkHostSwitchProfileBuilder.setDisplayName(uplinkHostSwitchProfile.getDisplayName());
        nsxUplinkHostSwitchProfileBuilder.setDescription(uplinkHostSwitchProfile.getDescription());
        nsxUplinkHostSwitchProfileBuilder.setRevision(uplinkHostSwitchProfile.getRevision());
        // longValue widens the int, so no mtu value is lost going this way.
        if (Objects.nonNull(uplinkHostSwitchProfile.getMtu())) {
            nsxUplinkHostSwitchProfileBuilder.setMtu(uplinkHostSwitchProfile.getMtu().longValue());
        }
        if (Objects.nonNull(uplinkHostSwitchProfile.getTransportVlan())) {
            nsxUplinkHostSwitchProfileBuilder.setTransportVlan(uplinkHostSwitchProfile.getTransportVlan().longValue());
        }
        // The VCF port-to-type maps are not read. Every uplink this produces is typed "PNIC".
        if (Objects.nonNull(uplinkHostSwitchProfile.getTeamingPolicy())) {
            nsxUplinkHostSwitchProfileBuilder.setTeaming(fromVcfToNsxMpTeamingPolicy(uplinkHostSwitchProfile.getTeamingPolicy()));
        }
        // Unlike the conversions to VCF, an empty list is not written at all. A VCF profile with
        // no named teamings therefore produces an NSX profile whose named teamings were never set.
        if (CollectionUtils.isNotEmpty(uplinkHostSwitchProfile.getNamedTeamingPolicies())) {
            List<NamedTeamingPolicy> namedTeamingPolicies = uplinkHostSwitchProfile.getNamedTeamingPolicies()
                    .stream()
                    .map(VcfNsxModelTranslatorHostSwitch::fromVcfToNsxMpNamedTeamingPolicy)
                    .collect(Collectors.toList());
            nsxUplinkHostSwitchProfileBuilder.setNamedTeamings(namedTeamingPolicies);
        }
        // Tags are written only when present, using the management-plane tag translator.
        if (CollectionUtils.isNotEmpty(uplinkHostSwitchProfile.getTags())) {
            nsxUplinkHostSwitchProfileBuilder.setTags(VcfNsxModelTranslatorTag.toMpTags(uplinkHostSwitchProfile.getTags()));
        }
        return nsxUplinkHostSwitchProfileBuilder.build();
    }

    /**
     * Builds an NSX Policy profile from a VCF profile. It also writes policyUniqueId and
     * policyPath back as the Policy unique id and path. Otherwise it follows the same
     * skip-when-absent rules as toMpUplinkHostSwitchProfile.
     */
    public static PolicyUplinkHostSwitchProfile toPolicyUplinkHostSwitchProfile(
            UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        PolicyUplinkHostSwitchProfile.Builder nsxUplinkHostSwitchProfileBuilder
                = new PolicyUplinkHostSwitchProfile.Builder();
        nsxUplinkHostSwitchProfileBuilder.setId(uplinkHostSwitchProfile.getId())
                .setUniqueId(uplinkHostSwitchProfile.getPolicyUniqueId())
                .setPath(uplinkHostSwitchProfile.getPolicyPath())
                .setDisplayName(uplinkHostSwitchProfile.getDisplayName())
                .setDescription(uplinkHostSwitchProfile.getDescription())
                .setRevision(uplinkHostSwitchProfile.getRevision());
        // longValue widens the int, so the mtu passes without loss.
        if (Objects.nonNull(uplinkHostSwitchProfile.getMtu())) {
            nsxUplinkHostSwitchProfileBuilder.setMtu(uplinkHostSwitchProfile.getMtu().longValue());
        }
        if (Objects.nonNull(uplinkHostSwitchProfile.getTransportVlan())) {
            nsxUplinkHostSwitchProfileBuilder.setTransportVlan(uplinkHostSwitchProfile.getTransportVlan().longValue());
        }
        // The default teaming is converted to the Policy model only when present. Its uplinks are
        // all typed "PNIC".
        if (Objects.nonNull(uplinkHostSwitchProfile.getTeamingPolicy())) {
            nsxUplinkHostSwitchProfileBuilder.setTeaming(fromVcfToNsxPolicyTeamingPolicy(uplinkHostSwitchProfile.getTeamingPolicy()));
        }
        // Named teamings are written only when the VCF list is non-empty.
        if (CollectionUtils.isNotEmpty(uplinkHostSwitchProfile.getNamedTeamingPolicies())) {
            List<com.vmware.nsx_policy.model.NamedTeamingPolicy> namedTeamingPolicies = uplinkHostSwitchProfile.getNamedTeamingPolicies().stream()
                    .map(VcfNsxModelTranslatorHostSwitch::fromVcfToNsxPolicyNamedTeamingPolicy)
                    .collect(Collectors.toList());
            nsxUplinkHostSwitchProfileBuilder.setNamedTeamings(namedTeamingPolicies);
        }
        // Tags are written only when present, using the Policy tag translator.
        if (CollectionUtils.isNotEmpty(uplinkHostSwitchProfile.getTags())) {
            nsxUplinkHostSwitchProfileBuilder.setTags(VcfNsxModelTranslatorTag.toPolicyTags(uplinkHostSwitchProfile.getTags()));
        }
        return nsxUplinkHostSwitchProfileBuilder.build();
    }

    /**
     * Splits each uplink list into an ordered list of names and a name-to-type map. For example,
     * active uplinks [uplink-1/PNIC, uplink-2/LAG] give activePorts [uplink-1, uplink-2] and a map
     * {uplink-1=PNIC, uplink-2=LAG}. Collectors.toMap throws IllegalStateException if two uplinks
     * share a name, and NullPointerException if an uplink type is null.
     */
    private static TeamingPolicy fromNsxMpToVcfTeamingPolicy(com.vmware.nsx.model.TeamingPolicy nsxMpTeamingPolicy) {
        TeamingPolicy.TeamingPolicyBuilder vcfTeamingPolicyBuilder = TeamingPolicy.builder();
        // A null or empty active list leaves both activePorts and mapActivePortToType unset on the
        // builder.
        if (CollectionUtils.isNotEmpty(nsxMpTeamingPolicy.getActiveList())) {
            List<String> vcfActivePorts = nsxMpTeamingPolicy.getActiveList().stream()
                    .map(com.vmware.nsx.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfTeamingPolicyBuilder.activePorts(vcfActivePorts);
            // The active list is streamed a second time to build the map. The map is a HashMap, so
            // only the activePorts list keeps the NSX order.
            Map<String, String> mapActivePortToType = nsxMpTeamingPolicy.getActiveList().stream()
                    .collect(Collectors
                            .toMap(com.vmware.nsx.model.Uplink::getUplinkName, com.vmware.nsx.model.Uplink::getUplinkType));
            vcfTeamingPolicyBuilder.mapActivePortToType(mapActivePortToType);
        }
        // The standby list follows the same rules as the active list, including the exceptions for
        // duplicate names and null types.
        if (CollectionUtils.isNotEmpty(nsxMpTeamingPolicy.getStandbyList())) {
            List<String> vcfStandbyPorts = nsxMpTeamingPolicy.getStandbyList().stream()
                    .map(com.vmware.nsx.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfTeamingPolicyBuilder.standbyPorts(vcfStandbyPorts);
            Map<String, String> mapStandbyPortToType = nsxMpTeamingPolicy.getStandbyList().stream()
                    .collect(Collectors
                            .toMap(com.vmware.nsx.model.Uplink::getUplinkName, com.vmware.nsx.model.Uplink::getUplinkType));
            vcfTeamingPolicyBuilder.mapStandbyPortToType(mapStandbyPortToType);
        }
        // getPolicy is read unconditionally. A null policy type fails in toUpperCase, and an
        // unrecognised type is stored as null.
        vcfTeamingPolicyBuilder.policy(fromNsxMpToVcfTeamingPolicyType(nsxMpTeamingPolicy.getPolicy()));
        return vcfTeamingPolicyBuilder.build();
    }

    /**
     * Gives the same name-list and type-map split as the management-plane helper, applied to the
     * Policy model's uplink class.
     */
    private static TeamingPolicy fromNsxPolicyToVcfTeamingPolicy(
            com.vmware.nsx_policy.model.TeamingPolicy nsxPolicyTeamingPolicy) {
        TeamingPolicy.TeamingPolicyBuilder vcfTeamingPolicyBuilder = TeamingPolicy.builder();
        if (CollectionUtils.isNotEmpty(nsxPolicyTeamingPolicy.getActiveList())) {
            List<String> vcfActivePorts = nsxPolicyTeamingPolicy.getActiveList().stream()
                    .map(com.vmware.nsx_policy.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfTeamingPolicyBuilder.activePorts(vcfActivePorts);
            // Duplicate uplink names make toMap throw IllegalStateException.
            Map<String, String> mapActivePortToType = nsxPolicyTeamingPolicy.getActiveList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx_policy.model.Uplink::getUplinkName,
                            com.vmware.nsx_policy.model.Uplink::getUplinkType));
            vcfTeamingPolicyBuilder.mapActivePortToType(mapActivePortToType);
        }
        // The standby uplinks are handled like the active ones, and an empty list leaves both
        // standby fields unset.
        if (CollectionUtils.isNotEmpty(nsxPolicyTeamingPolicy.getStandbyList())) {
            List<String> vcfStandbyPorts = nsxPolicyTeamingPolicy.getStandbyList().stream()
                    .map(com.vmware.nsx_policy.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfTeamingPolicyBuilder.standbyPorts(vcfStandbyPorts);
            Map<String, String> mapStandbyPortToType = nsxPolicyTeamingPolicy.getStandbyList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx_policy.model.Uplink::getUplinkName,
                            com.vmware.nsx_policy.model.Uplink::getUplinkType));
            vcfTeamingPolicyBuilder.mapStandbyPortToType(mapStandbyPortToType);
        }
        // The policy type must be non-null before it goes through the Policy-to-VCF mapper.
        vcfTeamingPolicyBuilder.policy(fromNsxPolicyToVcfTeamingPolicyType(nsxPolicyTeamingPolicy.getPolicy()));
        return vcfTeamingPolicyBuilder.build();
    }

    /**
     * Converts one management-plane named teaming. It is identical to the default-teaming helper
     * except that the name is also copied and the named-type mapper is used. The result shares the
     * VCF TeamingPolicy type with the default teaming.
     */
    private static TeamingPolicy
    fromNsxMpToVcfNamedTeamingPolicy(NamedTeamingPolicy nsxMpNamedTeamingPolicy) {
        TeamingPolicy.TeamingPolicyBuilder vcfNamedTeamingPolicyBuilder = TeamingPolicy.builder();
        if (CollectionUtils.isNotEmpty(nsxMpNamedTeamingPolicy.getActiveList())) {
            List<String> vcfActivePorts = nsxMpNamedTeamingPolicy.getActiveList().stream()
                    .map(com.vmware.nsx.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfNamedTeamingPolicyBuilder.activePorts(vcfActivePorts);
            // Two active uplinks with the same name make this collector throw
            // IllegalStateException.
            Map<String, String> mapActivePortToType = nsxMpNamedTeamingPolicy.getActiveList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx.model.Uplink::getUplinkName,
                            com.vmware.nsx.model.Uplink::getUplinkType));
            vcfNamedTeamingPolicyBuilder.mapActivePortToType(mapActivePortToType);
        }
        // The standby list is converted under the same rules as the active list.
        if (CollectionUtils.isNotEmpty(nsxMpNamedTeamingPolicy.getStandbyList())) {
            List<String> vcfStandbyPorts = nsxMpNamedTeamingPolicy.getStandbyList().stream()
                    .map(com.vmware.nsx.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfNamedTeamingPolicyBuilder.standbyPorts(vcfStandbyPorts);
            Map<String, String> mapStandbyPortToType = nsxMpNamedTeamingPolicy.getStandbyList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx.model.Uplink::getUplinkName,
                            com.vmware.nsx.model.Uplink::getUplinkType));
            vcfNamedTeamingPolicyBuilder.mapStandbyPortToType(mapStandbyPortToType);
        }
        // The policy type is required. A null type throws NullPointerException here, before the
        // name is set.
        vcfNamedTeamingPolicyBuilder.policy(fromNsxMpToVcfNamedTeamingPolicyType(nsxMpNamedTeamingPolicy.getPolicy()));
        // The name is copied as is, with no check for blank or duplicate names across the list.
        vcfNamedTeamingPolicyBuilder.name(nsxMpNamedTeamingPolicy.getName());
        return vcfNamedTeamingPolicyBuilder.build();
    }

    /**
     * Converts one Policy-model named teaming, with the same steps as the management-plane
     * version, including the name copy.
     */
    private static TeamingPolicy
    fromNsxPolicyToVcfNamedTeamingPolicy(com.vmware.nsx_policy.model.NamedTeamingPolicy
            nsxPolicyNamedTeamingPolicy) {
        TeamingPolicy.TeamingPolicyBuilder vcfNamedTeamingPolicyBuilder = TeamingPolicy.builder();
        if (CollectionUtils.isNotEmpty(nsxPolicyNamedTeamingPolicy.getActiveList())) {
            List<String> vcfActivePorts = nsxPolicyNamedTeamingPolicy.getActiveList().stream()
                    .map(com.vmware.nsx_policy.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfNamedTeamingPolicyBuilder.activePorts(vcfActivePorts);
            // Duplicate uplink names make toMap throw IllegalStateException.
            Map<String, String> mapActivePortToType = nsxPolicyNamedTeamingPolicy.getActiveList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx_policy.model.Uplink::getUplinkName,
                            com.vmware.nsx_policy.model.Uplink::getUplinkType));
            vcfNamedTeamingPolicyBuilder.mapActivePortToType(mapActivePortToType);
        }
        // The standby uplinks follow the same empty and duplicate rules.
        if (CollectionUtils.isNotEmpty(nsxPolicyNamedTeamingPolicy.getStandbyList())) {
            List<String> vcfStandbyPorts = nsxPolicyNamedTeamingPolicy.getStandbyList().stream()
                    .map(com.vmware.nsx_policy.model.Uplink::getUplinkName)
                    .collect(Collectors.toList());
            vcfNamedTeamingPolicyBuilder.standbyPorts(vcfStandbyPorts);
            Map<String, String> mapStandbyPortToType = nsxPolicyNamedTeamingPolicy.getStandbyList().stream()
                    .collect(Collectors.toMap(com.vmware.nsx_policy.model.Uplink::getUplinkName,
                            com.vmware.nsx_policy.model.Uplink::getUplinkType));
            vcfNamedTeamingPolicyBuilder.mapStandbyPortToType(mapStandbyPortToType);
        }
        // The policy type is required, and an unrecognised value becomes null.
        vcfNamedTeamingPolicyBuilder.policy(fromNsxPolicyToVcfNamedTeamingPolicyType(nsxPolicyNamedTeamingPolicy.getPolicy()));
        vcfNamedTeamingPolicyBuilder.name(nsxPolicyNamedTeamingPolicy.getName());
        return vcfNamedTeamingPolicyBuilder.build();
    }

    /**
     * Rebuilds a management-plane teaming from port names alone. Because the type maps are
     * ignored, a round trip loses uplink types. An uplink typed LAG becomes mapActivePortToType
     * {uplink-2=LAG} in VCF, but comes back as uplink-2/PNIC.
     */
    private static com.vmware.nsx.model.TeamingPolicy fromVcfToNsxMpTeamingPolicy(TeamingPolicy teamingPolicy) {
        com.vmware.nsx.model.TeamingPolicy.Builder teamingPolicyBuilder = new com.vmware.nsx.model.TeamingPolicy.Builder();
        // A null or empty port list leaves the active list unset, not set to an empty list.
        if (CollectionUtils.isNotEmpty(teamingPolicy.getActivePorts())) {
            List<Uplink> nsxActiveUplinks = teamingPolicy.getActivePorts().stream()
                    .map(activePort -> fromVcfToNsxMpUplink(activePort, "PNIC"))
                    .collect(Collectors.toList());
            teamingPolicyBuilder.setActiveList(nsxActiveUplinks);
        }
        // Standby ports get the same fixed "PNIC" type, and an empty list is skipped.
        if (CollectionUtils.isNotEmpty(teamingPolicy.getStandbyPorts())) {
            List<Uplink> nsxStandbUplinks = teamingPolicy.getStandbyPorts().stream()
                    .map(standbyPort -> fromVcfToNsxMpUplink(standbyPort, "PNIC"))
                    .collect(Collectors.toList());
            teamingPolicyBuilder.setStandbyList(nsxStandbUplinks);
        }
        // A VCF policy type of null throws NullPointerException inside the mapper.
        teamingPolicyBuilder.setPolicy(fromVcfToNsxMpTeamingPolicyType(teamingPolicy.getPolicy()));
        return teamingPolicyBuilder.build();
    }

    /**
     * This is the named-teaming counterpart of fromVcfToNsxMpTeamingPolicy, and it also writes the
     * name. Uplinks are always typed "PNIC".
     */
    private static NamedTeamingPolicy
    fromVcfToNsxMpNamedTeamingPolicy(TeamingPolicy vcfNamedTeamingPolicy) {
        NamedTeamingPolicy.Builder namedTeamingPolicyBuilder = new NamedTeamingPolicy.Builder();
        if (CollectionUtils.isNotEmpty(vcfNamedTeamingPolicy.getActivePorts())) {
            List<Uplink> nsxActiveUplinks = vcfNamedTeamingPolicy.getActivePorts().stream()
                    .map(activePort -> fromVcfToNsxMpUplink(activePort, "PNIC"))
                    .collect(Collectors.toList());
            namedTeamingPolicyBuilder.setActiveList(nsxActiveUplinks);
        }
        // Standby ports are typed "PNIC" here too, and an empty list is skipped.
        if (CollectionUtils.isNotEmpty(vcfNamedTeamingPolicy.getStandbyPorts())) {
            List<Uplink> nsxStandbUplinks = vcfNamedTeamingPolicy.getStandbyPorts().stream()
                    .map(standbyPort -> fromVcfToNsxMpUplink(standbyPort, "PNIC"))
                    .collect(Collectors.toList());
            namedTeamingPolicyBuilder.setStandbyList(nsxStandbUplinks);
        }
        // The policy type must be non-null. Values outside the three recognised types become null.
        namedTeamingPolicyBuilder.setPolicy(fromVcfToNsxMpNamedTeamingPolicyType(vcfNamedTeamingPolicy.getPolicy()));
        namedTeamingPolicyBuilder.setName(vcfNamedTeamingPolicy.getName());
        return namedTeamingPolicyBuilder.build();
    }

    /**
     * Builds a Policy-model teaming from VCF port names, typing each uplink "PNIC" and ignoring
     * the VCF type maps.
     */
    private static com.vmware.nsx_policy.model.TeamingPolicy
    fromVcfToNsxPolicyTeamingPolicy(TeamingPolicy teamingPolicy) {
        com.vmware.nsx_policy.model.TeamingPolicy.Builder teamingPolicyBuilder = new com.vmware.nsx_policy.model.TeamingPolicy.Builder();
        if (CollectionUtils.isNotEmpty(teamingPolicy.getActivePorts())) {
            List<com.vmware.nsx_policy.model.Uplink> nsxActiveUplinks = teamingPolicy.getActivePorts().stream()
                    .map(activePort -> fromVcfToNsxPolicyUplink(activePort, "PNIC"))
                    .collect(Collectors.toList());
            teamingPolicyBuilder.setActiveList(nsxActiveUplinks);
        }
        // The standby list is written only when non-empty.
        if (CollectionUtils.isNotEmpty(teamingPolicy.getStandbyPorts())) {
            List<com.vmware.nsx_policy.model.Uplink> nsxStandbUplinks = teamingPolicy.getStandbyPorts().stream()
                    .map(standbyPort -> fromVcfToNsxPolicyUplink(standbyPort, "PNIC"))
                    .collect(Collectors.toList());
            teamingPolicyBuilder.setStandbyList(nsxStandbUplinks);
        }
        // The policy type passes through the same three-value mapping.
        teamingPolicyBuilder.setPolicy(fromVcfToNsxPolicyTeamingPolicyType(teamingPolicy.getPolicy()));
        return teamingPolicyBuilder.build();
    }

    /**
     * Builds a Policy-model named teaming from VCF data, with the name copied and every uplink
     * typed "PNIC".
     */
    private static com.vmware.nsx_policy.model.NamedTeamingPolicy
    fromVcfToNsxPolicyNamedTeamingPolicy(TeamingPolicy vcfNamedTeamingPolicy) {
        com.vmware.nsx_policy.model.NamedTeamingPolicy.Builder namedTeamingPolicyBuilder = new com.vmware.nsx_policy.model.NamedTeamingPolicy.Builder();
        if (CollectionUtils.isNotEmpty(vcfNamedTeamingPolicy.getActivePorts())) {
            List<com.vmware.nsx_policy.model.Uplink> nsxActiveUplinks = vcfNamedTeamingPolicy.getActivePorts().stream()
                    .map(activePort -> fromVcfToNsxPolicyUplink(activePort, "PNIC"))
                    .collect(Collectors.toList());
            namedTeamingPolicyBuilder.setActiveList(nsxActiveUplinks);
        }
        // Standby ports are skipped when the list is empty.
        if (CollectionUtils.isNotEmpty(vcfNamedTeamingPolicy.getStandbyPorts())) {
            List<com.vmware.nsx_policy.model.Uplink> nsxStandbUplinks = vcfNamedTeamingPolicy.getStandbyPorts().stream()
                    .map(standbyPort -> fromVcfToNsxPolicyUplink(standbyPort, "PNIC"))
                    .collect(Collectors.toList());
            namedTeamingPolicyBuilder.setStandbyList(nsxStandbUplinks);
        }
        // A null policy type throws NullPointerException before the name is written.
        namedTeamingPolicyBuilder.setPolicy(fromVcfToNsxPolicyNamedTeamingPolicyType(vcfNamedTeamingPolicy.getPolicy()));
        namedTeamingPolicyBuilder.setName(vcfNamedTeamingPolicy.getName());
        return namedTeamingPolicyBuilder.build();
    }

    /**
     * Wraps one name and type in a management-plane Uplink. Each caller in this class passes
     * "PNIC".
     */
    private static Uplink fromVcfToNsxMpUplink(String uplinkName, String uplinkType) {
        return new Uplink.Builder()
                .setUplinkName(uplinkName)
                .setUplinkType(uplinkType)
                .build();
    }

    /**
     * Wraps one name and type in a Policy-model Uplink, and is used only by the VCF-to-Policy
     * teaming helpers.
     */
    private static com.vmware.nsx_policy.model.Uplink fromVcfToNsxPolicyUplink(String uplinkName, String uplinkType) {
        return new com.vmware.nsx_policy.model.Uplink.Builder()
                .setUplinkName(uplinkName)
                .setUplinkType(uplinkType)
                .build();
    }

    /**
     * Upper-cases the input and passes through only the three recognised teaming types, so
     * "failover_order" becomes "FAILOVER_ORDER". Any other string returns null, and a null
     * argument throws NullPointerException.
     */
    private static String fromVcfToNsxMpTeamingPolicyType(String vcfTeamingPolicyType) {
        switch (vcfTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the same three-value whitelist for the default teaming sent to the Policy model.
     * Unknown values map to null.
     */
    private static String fromVcfToNsxPolicyTeamingPolicyType(String vcfTeamingPolicyType) {
        switch (vcfTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the same whitelist to the management-plane type read into VCF. Input case is
     * normalised, so the output is always upper case or null.
     */
    private static String fromNsxMpToVcfTeamingPolicyType(String nsxMpTeamingPolicyType) {
        switch (nsxMpTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the same whitelist to a Policy-model default teaming type read into VCF. An unknown
     * type yields null.
     */
    private static String fromNsxPolicyToVcfTeamingPolicyType(String nsxPolicyTeamingPolicyType) {
        switch (nsxPolicyTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the whitelist to named teamings sent to the management plane, with the same
     * behaviour for null and unknown values.
     */
    private static String fromVcfToNsxMpNamedTeamingPolicyType(String vcfNamedTeamingPolicyType) {
        switch (vcfNamedTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the whitelist to named teamings sent to the Policy model. Anything other than the
     * three types returns null.
     */
    private static String fromVcfToNsxPolicyNamedTeamingPolicyType(String vcfNamedTeamingPolicyType) {
        switch (vcfNamedTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the whitelist to management-plane named teaming types read into VCF. A null argument
     * throws NullPointerException.
     */
    private static String fromNsxMpToVcfNamedTeamingPolicyType(String nsxMpNamedTeamingPolicyType) {
        switch (nsxMpNamedTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }

    /**
     * Applies the whitelist to Policy-model named teaming types read into VCF. Lower-case input is
     * accepted and returned upper-cased, and unknown types return null.
     */
    private static String fromNsxPolicyToVcfNamedTeamingPolicyType(String nsxPolicyNamedTeamingPolicyType) {
        switch (nsxPolicyNamedTeamingPolicyType.toUpperCase()) {
            case "FAILOVER_ORDER":
                return "FAILOVER_ORDER";
            case "LOADBALANCE_SRCID":
                return "LOADBALANCE_SRCID";
            case "LOADBALANCE_SRC_MAC":
                return "LOADBALANCE_SRC_MAC";
            default:
                return null;
        }
    }
}
