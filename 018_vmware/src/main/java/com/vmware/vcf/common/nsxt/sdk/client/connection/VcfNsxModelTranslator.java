/*
 * Converts transport zones, transport node profiles, transport nodes, node collections and their
 * state and status objects between the client model and the two SDK models: the Policy model
 * (nsx_policy) and the Manager model (nsx). Every public method is a static one-way mapping: "to"
 * methods build SDK objects from client objects, and "from" methods build client objects from SDK
 * responses. Nested host switches, uplinks, transport zone endpoints, profile entries and IP
 * assignment specs are mapped by private helpers that each target one side. Policy mappings carry
 * path and unique-id fields that Manager mappings omit, and they refer to uplink profiles and
 * transport zones by policy path where Manager mappings use ids. No state is held between calls.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.AssignedByDhcp;
import com.vmware.nsx.model.ConfigurationStateElement;
import com.vmware.nsx.model.FromEsxiVmknic;
import com.vmware.nsx.model.HostSwitchProfileTypeIdEntry;
import com.vmware.nsx.model.StaticIpPoolSpec;
import com.vmware.nsx_policy.model.HostSwitchConfigOption;
import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.StandardHostSwitch;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;
import com.vmware.nsx_policy.model.Tag;
import com.vmware.nsx_policy.model.TransportZoneEndPoint;
import com.vmware.vapi.CoreException;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationState;
import com.vmware.vcf.common.nsxt.sdk.client.model.Node;
import com.vmware.vcf.common.nsxt.sdk.client.model.NodeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfileSubConfig;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.ValidationError;
import com.vmware.vcf.common.nsxt.sdk.client.model.VdsUplink;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Utility class to translate models between NSX Policy / NSX Manager and the corresponding VCF datamodel
 */
@Slf4j
public class VcfNsxModelTranslator {

   /**
    * Translates VCF {@link TransportNodeProfile} to NSX Policy model
    *
    * @param transportNodeProfile VCF model
    * @return NSX Policy model
    */
   public static PolicyHostTransportNodeProfile toPolicyHostTransportNodeProfile(
      TransportNodeProfile transportNodeProfile) {
      // Each client switch is mapped on its own by toPolicyStandardHostSwitch, so every switch
      // needs an uplink profile and a transport zone list. The profile's switch list must be
      // non-null; an empty list yields a spec with no switches.
      List<StandardHostSwitch> hostSwitches = transportNodeProfile.getStandardHostSwitches().stream()
         .map(hostSwitch -> VcfNsxModelTranslator.toPolicyStandardHostSwitch(hostSwitch)).collect(Collectors.toList());
      // The Policy profile holds its switches inside a StandardHostSwitchSpec wrapper rather than
      // as a direct list, so the mapped switches are wrapped before being set.
      StandardHostSwitchSpec switchSpec = new StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();
      // The Policy unique id, path and revision are copied onto the result next to the id and
      // display data, so the built profile refers to the same Policy object the client model was
      // read from.
      return new PolicyHostTransportNodeProfile.Builder().setId(transportNodeProfile.getId())
         .setDisplayName(transportNodeProfile.getDisplayName()).setDescription(transportNodeProfile.getDescription())
         .setHostSwitchSpec(switchSpec).setUniqueId(transportNodeProfile.getPolicyUniqueId())
         .setPath(transportNodeProfile.getPolicyPath()).setRevision(transportNodeProfile.getRevision()).build();
   }

   /**
    * Translates VCF {@link TransportNodeProfile} to NSX Manager model
    *
    * @param transportNodeProfile VCF model
    * @return NSX Manager model
    */
   public static com.vmware.nsx.model.TransportNodeProfile toMpTransportNodeProfile(
      TransportNodeProfile transportNodeProfile) {
      // Same per-switch mapping as the Policy form, but through toMpStandardHostSwitch, which
      // reads the uplink profile id and transport zone ids instead of policy paths.
      List<com.vmware.nsx.model.StandardHostSwitch> hostSwitches = transportNodeProfile.getStandardHostSwitches()
         .stream().map(hostSwitch -> VcfNsxModelTranslator.toMpStandardHostSwitch(hostSwitch))
         .collect(Collectors.toList());
      com.vmware.nsx.model.StandardHostSwitchSpec switchSpec =
         new com.vmware.nsx.model.StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();
      // The Manager profile has no unique-id or path fields, so only id, names, description,
      // revision and the switch spec are carried over. The revision is set twice with the same
      // value, which leaves the result unchanged.
      return new com.vmware.nsx.model.TransportNodeProfile.Builder().setId(transportNodeProfile.getId())
         .setDisplayName(transportNodeProfile.getDisplayName()).setDescription(transportNodeProfile.getDescription())
         .setRevision(transportNodeProfile.getRevision()).setHostSwitchSpec(switchSpec)
         .setRevision(transportNodeProfile.getRevision()).build();
   }

   /**
    * Translates NSX Policy {@link PolicyHostTransportNodeProfile} to VCF model
    *
    * @param policyHostTransportNodeProfile        NSX Policy model
    * @return VCF model
    */
   public static TransportNodeProfile fromPolicyHostTransportNodeProfile(
           PolicyHostTransportNodeProfile policyHostTransportNodeProfile) {
      // A null Policy profile maps to null, so callers can pass an empty lookup result straight
      // through.
      if (policyHostTransportNodeProfile == null) {
         return null;
      }
      // The spec comes back as a generic vAPI Structure. It is converted with _convertTo into a
      // StandardHostSwitchSpec before its switches can be read. A null spec gives an empty switch
      // list rather than null.
      Structure hostSwitchSpec = policyHostTransportNodeProfile.getHostSwitchSpec();
      List<com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch> switches =
              hostSwitchSpec == null ? Collections.emptyList() :
              ((StandardHostSwitchSpec)hostSwitchSpec._convertTo(StandardHostSwitchSpec.class)).getHostSwitches()
              .stream().map(hostSwitch -> fromPolicyStandardHostSwitch(hostSwitch)).collect(Collectors.toList());

      // Revision is set twice with the same value. The built profile ends up with policy path and
      // unique id populated, and these are what toPolicyHostTransportNodeProfile sends back on an
      // update.
      return TransportNodeProfile.builder()
              .id(policyHostTransportNodeProfile.getId())
              .displayName(policyHostTransportNodeProfile.getDisplayName())
              .description(policyHostTransportNodeProfile.getDescription())
              .policyUniqueId(policyHostTransportNodeProfile.getUniqueId())
              .policyPath(policyHostTransportNodeProfile.getPath())
              .revision(policyHostTransportNodeProfile.getRevision())
              .standardHostSwitches(switches)
              .revision(policyHostTransportNodeProfile.getRevision())
              .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.TransportNodeProfile} to VCF model
    *
    * @param mpTransportNodeProfile NSX Manager model
    * @return VCF model
    */
   public static TransportNodeProfile fromMpTransportNodeProfile(
      com.vmware.nsx.model.TransportNodeProfile mpTransportNodeProfile) {
      // A null Manager profile maps to null.
      if (mpTransportNodeProfile == null) {
         return null;
      }
      // Unlike the Policy form, there is no empty-list fallback here: the Manager profile is
      // expected to carry a host switch spec, which is converted and then has each switch mapped
      // by fromMpStandardHostSwitch.
      List<com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch> switches =
         mpTransportNodeProfile.getHostSwitchSpec()
            ._convertTo(com.vmware.nsx.model.StandardHostSwitchSpec.class).getHostSwitches().stream()
            .map(hostSwitch -> fromMpStandardHostSwitch(hostSwitch)).collect(Collectors.toList());

      // The client profile built here has no policy path or unique id, because the Manager model
      // has neither.
      return TransportNodeProfile.builder().id(mpTransportNodeProfile.getId())
         .displayName(mpTransportNodeProfile.getDisplayName())
         .description(mpTransportNodeProfile.getDescription())
         .revision(mpTransportNodeProfile.getRevision())
         .standardHostSwitches(switches).revision(mpTransportNodeProfile.getRevision()).build();
   }

   /**
    * Translates VCF {@link TransportZone} to NSX Policy Model
    *
    * @param vcfTransportZone VCF model
    * @return NSX Policy model
    */
   public static PolicyTransportZone toPolicyTransportZone(TransportZone vcfTransportZone) {
      // Tags are rebuilt one by one as Policy Tag objects, copying tag text and scope. The zone's
      // tag list must be non-null; an empty list gives an empty tag list.
      List<Tag> policyTags = vcfTransportZone.getTags().stream().map(tag -> {
         Tag policyTag = new Tag();
         policyTag.setTag(tag.getTag());
         policyTag.setScope(tag.getScope());
         return policyTag;
      }).collect(Collectors.toList());

      // The client zone type is translated before the builder runs, so an unsupported type throws
      // a RuntimeException and no Policy zone is built. For example, "VLAN" becomes "VLAN_BACKED".
      String tzType = VcfNsxModelTranslator.toPolicyTransportZoneType(vcfTransportZone.getType());
      // Besides the plain fields, the policy path, unique id, origin id, NSX id and transport zone
      // profile paths are carried over, so a zone read through fromPolicyTransportZone can be
      // written back with the same identity.
      return new PolicyTransportZone.Builder().setId(vcfTransportZone.getId()).setDisplayName(vcfTransportZone.getDisplayName())
         .setTzType(tzType)
         .setIsDefault(vcfTransportZone.isDefault()).setDescription(vcfTransportZone.getDescription())
         .setTags(policyTags).setUplinkTeamingPolicyNames(vcfTransportZone.getUplinkTeamingPolicyNames())
         .setPath(vcfTransportZone.getPolicyPath()).setUniqueId(vcfTransportZone.getPolicyUniqueId())
         .setRevision(vcfTransportZone.getRevision()).setOriginId(vcfTransportZone.getOriginId())
         .setNsxId(vcfTransportZone.getNsxId())
         .setTransportZoneProfilePaths(vcfTransportZone.getTransportZoneProfilePath())
         .build();

   }

   /**
    * Translates VCF {@link TransportZone} to NSX Manager Model
    *
    * @param vcfTransportZone VCF model
    * @return  NSX Manager model
    */
   public static com.vmware.nsx.model.TransportZone toMpTransportZone(TransportZone vcfTransportZone) {
      // Tags are copied into Manager Tag objects the same way as the Policy form. The source list
      // must be non-null.
      List<com.vmware.nsx.model.Tag> managerTags = vcfTransportZone.getTags().stream().map(tag -> {
         com.vmware.nsx.model.Tag managerTag = new com.vmware.nsx.model.Tag();
         managerTag.setTag(tag.getTag());
         managerTag.setScope(tag.getScope());
         return managerTag;
      }).collect(Collectors.toList());

      // The client type string is passed through untranslated as the Manager transport type, so
      // the Manager model receives "OVERLAY" or "VLAN" as is. Policy-only fields such as path,
      // unique id, NSX id and profile paths are not set.
      return new com.vmware.nsx.model.TransportZone.Builder().setId(vcfTransportZone.getId())
         .setDisplayName(vcfTransportZone.getDisplayName()).setTransportType(vcfTransportZone.getType())
         .setIsDefault(vcfTransportZone.isDefault()).setDescription(vcfTransportZone.getDescription())
         .setTags(managerTags)
         .setUplinkTeamingPolicyNames(vcfTransportZone.getUplinkTeamingPolicyNames())
         .setRevision(vcfTransportZone.getRevision())
         .setOriginId(vcfTransportZone.getOriginId()).build();
   }

   /**
    * Translates  NSX Policy {@link PolicyTransportZone} to VCF Model
    *
    * @param policyTransportZone NSX Policy model
    * @return VCF Model
    */
   public static TransportZone fromPolicyTransportZone(PolicyTransportZone policyTransportZone) {
      // The client zone always gets a non-null tag list: an empty list unless the Policy zone has
      // tags, in which case conversion is delegated to VcfNsxModelTranslatorTag.
      List<com.vmware.vcf.common.nsxt.sdk.client.model.Tag> tags = Collections.emptyList();
      if (CollectionUtils.isNotEmpty(policyTransportZone.getTags())) {
         tags = VcfNsxModelTranslatorTag.fromNsxPolicyToVcfTags(policyTransportZone.getTags());
      }

      // Teaming policy names follow the same rule: an empty list when the Policy zone has none or
      // null, otherwise the Policy list itself.
      List<String> uplinkTeamingPolicyNames = Collections.emptyList();
      if (CollectionUtils.isNotEmpty(policyTransportZone.getUplinkTeamingPolicyNames())) {
         uplinkTeamingPolicyNames = policyTransportZone.getUplinkTeamingPolicyNames();
      }
      // The Policy type is narrowed to the client's two values. Any of the three overlay variants
      // becomes "OVERLAY", so OVERLAY_ENS read here is written back by toPolicyTransportZoneType
      // as OVERLAY_BACKED.
      String type = fromPolicyTransportZoneType(policyTransportZone.getTzType());
      // A null isDefault is read as false. systemOwned is true only when the create user is
      // exactly "system", with case significant, so "System" or a blank user gives false.
      return TransportZone.builder()
              .id(policyTransportZone.getId())
              .displayName(policyTransportZone.getDisplayName())
              .type(type)
              .isDefault(Objects.isNull(policyTransportZone.getIsDefault()) ? false :
                      policyTransportZone.getIsDefault())
              .description(policyTransportZone.getDescription())
              .tags(tags)
              .policyPath(policyTransportZone.getPath())
              .policyUniqueId(policyTransportZone.getUniqueId())
              .uplinkTeamingPolicyNames(uplinkTeamingPolicyNames)
              .revision(policyTransportZone.getRevision())
              .systemOwned(StringUtils.isNotBlank(policyTransportZone.getCreateUser()) &&
                      policyTransportZone.getCreateUser().equals("system"))
              .originId(policyTransportZone.getOriginId())
              .nsxId(policyTransportZone.getNsxId())
              .transportZoneProfilePath(policyTransportZone.getTransportZoneProfilePaths())
              .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.TransportZone} to VCF Model
    *
    * @param transportZone NSX Manager model
    * @return VCF Model
    */
   public static TransportZone fromMpTransportZone(com.vmware.nsx.model.TransportZone transportZone) {
      // Same empty-list default as the Policy form, with tag conversion delegated to the
      // Manager-side helper.
      List<com.vmware.vcf.common.nsxt.sdk.client.model.Tag> tags = Collections.emptyList();
      if (CollectionUtils.isNotEmpty(transportZone.getTags())) {
         tags = VcfNsxModelTranslatorTag.fromNsxMpToVcfTags(transportZone.getTags());
      }

      // An absent or empty teaming list becomes an empty list, so the client zone never holds null
      // here.
      List<String> uplinkTeamingPolicyNames = Collections.emptyList();
      if (CollectionUtils.isNotEmpty(transportZone.getUplinkTeamingPolicyNames())) {
         uplinkTeamingPolicyNames = transportZone.getUplinkTeamingPolicyNames();
      }

      // The Manager transport type is stored as the client type with no translation, unlike the
      // Policy form. Path, unique id, NSX id and profile path stay unset. isDefault and
      // systemOwned follow the same rules as in fromPolicyTransportZone.
      return TransportZone.builder()
         .id(transportZone.getId())
         .displayName(transportZone.getDisplayName())
         .type(transportZone.getTransportType())
         .isDefault(Objects.isNull(transportZone.getIsDefault()) ? false : transportZone.getIsDefault())
         .description(transportZone.getDescription())
         .tags(tags)
         .uplinkTeamingPolicyNames(uplinkTeamingPolicyNames)
         .revision(transportZone.getRevision())
         .systemOwned(StringUtils.isNotBlank(transportZone.getCreateUser()) &&
                 transportZone.getCreateUser().equals("system"))
         .originId(transportZone.getOriginId())
         .build();
   }

   /**
    * Translates type returned in NSX policy response to acceptable type by the vcf app
    *
    * @param tzType received in NSX Policy
    * @return transfered type
    */
   static String fromPolicyTransportZoneType(String tzType) {
      // The literal-first equals calls make a null type fall through to the exception instead of a
      // NullPointerException; the message then ends in "null". Three overlay variants map to
      // "OVERLAY" and only "VLAN_BACKED" maps to "VLAN".
      if ("OVERLAY_STANDARD".equals(tzType) || "OVERLAY_ENS".equals(tzType) || "OVERLAY_BACKED".equals(tzType)) {
         return "OVERLAY";
      } else if ("VLAN_BACKED".equals(tzType)) {
         return "VLAN";
      } else {
         throw new RuntimeException("Policy Transport zone type is not supported " + tzType);
      }
   }

   /**
    * Translates type provided in vcf transport zone model in to NSX policy supported type
    *
    * @param type provided in the VCF transport zone model
    * @return transfered type
    */
   static String toPolicyTransportZoneType(String type) {
      // Exact, case-sensitive match: "vlan" or null is rejected with a RuntimeException. Only two
      // inputs are accepted, and they map to the _BACKED forms that fromPolicyTransportZoneType
      // also accepts.
      if ("VLAN".equals(type)) {
         return "VLAN_BACKED";
      }
      if ("OVERLAY".equals(type)) {
         return "OVERLAY_BACKED";
      } else {
         throw new RuntimeException("Transport zone type is not supported " + type);
      }
   }

   /**
    * Translates VCF {@link TransportNode} to NSX Policy Model {@link HostTransportNode}.
    *
    * @param discoveredNodeId discovered node id used for creation
    * @param vcfTransportNode VCF model
    * @return NSX Policy model
    */
   public static HostTransportNode toPolicyTransportNode(String discoveredNodeId, TransportNode vcfTransportNode) {
      // A null client node maps to null. Otherwise its switch list and display name must both be
      // non-null.
      if (vcfTransportNode == null) {
         return null;
      }
      // Switches are mapped by the same helper used for profiles, so each one needs an uplink
      // profile with a policy path and a transport zone list.
      List<StandardHostSwitch> hostSwitches = vcfTransportNode.getStandardHostSwitches().stream()
         .map(hostSwitch -> toPolicyStandardHostSwitch(hostSwitch)).collect(Collectors.toList());
      StandardHostSwitchSpec switchSpec = new StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();

      // The display name is lower-cased, so "Host-01" is sent as "host-01". The discovered node id
      // argument, not a field of the client node, is used as the create-time node id. The resource
      // type is fixed to "HostTransportNode".
      HostTransportNode hostTransportNode = new HostTransportNode.Builder().setId(vcfTransportNode.getId())
              .setDiscoveredNodeIdForCreate(discoveredNodeId)
              .setDisplayName(vcfTransportNode.getDisplayName().toLowerCase())
              .setResourceType("HostTransportNode")
              .setHostSwitchSpec(switchSpec).setPath(vcfTransportNode.getPolicyPath())
              .setUniqueId(vcfTransportNode.getPolicyUniqueId())
              .setRevision(vcfTransportNode.getRevision()).build();

      // The whole built node, including its switch spec, is logged at info level on every
      // translation.
      log.info("The policy host node built {}", hostTransportNode);
      return hostTransportNode;
   }

   /**
    * Translates VCF {@link TransportNode} to NSX Manager Model {@link com.vmware.nsx.model.TransportNode}
    *
    * @param vcfTransportNode VCF model
    * @return  NSX Manager model
    */
   public static com.vmware.nsx.model.TransportNode toMpTransportNode(TransportNode vcfTransportNode) {
      // A null client node maps to null.
      if (vcfTransportNode == null) {
         return null;
      }
      List<com.vmware.nsx.model.StandardHostSwitch> hostSwitches = vcfTransportNode.getStandardHostSwitches().stream()
         .map(hostSwitch -> toMpStandardHostSwitch(hostSwitch)).collect(Collectors.toList());
      com.vmware.nsx.model.StandardHostSwitchSpec switchSpec =
         new com.vmware.nsx.model.StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();

      // The Manager node takes its node id from the client node's discovered node id and
      // lower-cases the display name as the Policy form does. The resource type is fixed to
      // "TransportNode".
      return new com.vmware.nsx.model.TransportNode.Builder().setId(vcfTransportNode.getId())
         .setDisplayName(vcfTransportNode.getDisplayName().toLowerCase()).setResourceType("TransportNode")
         .setHostSwitchSpec(switchSpec).setNodeId(vcfTransportNode.getDiscoveredNodeId())
         .setRevision(vcfTransportNode.getRevision()).build();
   }

   /**
    * Translates NSX Policy {@link HostTransportNode} to VCF Model {@link TransportNode}
    *
    * @param hostTransportNode NSX Policy model
    * @return VCF Model
    */
   public static TransportNode fromPolicyHostTransportNode(HostTransportNode hostTransportNode) {
      // A null Policy node maps to null.
      if (hostTransportNode == null) {
         return null;
      }

      // A null switch spec yields an empty switch list. A spec that is present is converted from a
      // generic Structure into StandardHostSwitchSpec, and each switch is then mapped by
      // fromPolicyStandardHostSwitch.
      Structure hostSwitchSpec = hostTransportNode.getHostSwitchSpec();
      List<com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch> switches =
              hostSwitchSpec == null ? Collections.emptyList() :
              ((StandardHostSwitchSpec)hostSwitchSpec._convertTo(StandardHostSwitchSpec.class)).getHostSwitches()
              .stream().map(hostSwitch -> fromPolicyStandardHostSwitch(hostSwitch)).collect(Collectors.toList());

      // The node deployment info is read directly and must be non-null. Only IP addresses and FQDN
      // are copied, and resourceType is left null here, whereas the Manager path copies it.
      Node nodeDeploymentInfo = Node.builder()
         .ipAddresses(hostTransportNode.getNodeDeploymentInfo().getIpAddresses())
         .fqdn(hostTransportNode.getNodeDeploymentInfo().getFqdn())
         .resourceType(null)
         .build();

      // Policy path and unique id come from the node so later writes can target it. The flags and
      // metadata such as isOverridden, maintenanceMode, schema, systemOwned and protection are
      // copied unchanged.
      return TransportNode.builder()
              .id(hostTransportNode.getId())
              .displayName(hostTransportNode.getDisplayName())
              .description(hostTransportNode.getDescription())
              .policyUniqueId(hostTransportNode.getUniqueId())
              .policyPath(hostTransportNode.getPath())
              .standardHostSwitches(switches)
              .nodeDeploymentInfo(nodeDeploymentInfo)
              .resourceType(hostTransportNode.getResourceType())
              .isOverridden(hostTransportNode.getIsOverridden())
              .maintenanceMode(hostTransportNode.getMaintenanceMode())
              .revision(hostTransportNode.getRevision())
              .schema(hostTransportNode.getSchema())
              .systemOwned(hostTransportNode.getSystemOwned())
              .protection(hostTransportNode.getProtection())
              .build();
   }

   /**
    * Translates  NSX Manager Model {@link com.vmware.nsx.model.TransportNode} to VCF Model {@link TransportNode}
    *
    * @param transportNode NSX Manager model
    * @return VCF Model
    */
   public static TransportNode fromMpTransportNode(com.vmware.nsx.model.TransportNode transportNode) {
      // A null Manager node maps to null.
      if (transportNode == null) {
         return null;
      }
      // The switch spec must be present; it is converted from its Structure form and each switch
      // is mapped by fromMpStandardHostSwitch.
      List<com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch> switches =
         transportNode.getHostSwitchSpec()._convertTo(com.vmware.nsx.model.StandardHostSwitchSpec.class)
            .getHostSwitches().stream()
            .map(hostSwitch -> fromMpStandardHostSwitch(hostSwitch)).collect(Collectors.toList());

      // In the Manager model the deployment info is a generic Structure, so it is converted to a
      // Manager Node before its fields can be read. It must be non-null.
      com.vmware.nsx.model.Node node =
         transportNode.getNodeDeploymentInfo()._convertTo(com.vmware.nsx.model.Node.class);

      // Unlike the Policy path, the deployment info's resource type is kept.
      Node nodeDeploymentInfo = Node.builder()
         .ipAddresses(node.getIpAddresses())
         .fqdn(node.getFqdn())
         .resourceType(node.getResourceType())
         .build();

      // The result has no policy path or unique id; all other copied fields match the Policy form.
      return TransportNode.builder()
         .id(transportNode.getId())
         .displayName(transportNode.getDisplayName())
         .description(transportNode.getDescription())
         .standardHostSwitches(switches)
         .nodeDeploymentInfo(nodeDeploymentInfo)
         .resourceType(transportNode.getResourceType())
         .isOverridden(transportNode.getIsOverridden())
         .maintenanceMode(transportNode.getMaintenanceMode())
         .revision(transportNode.getRevision())
         .schema(transportNode.getSchema())
         .systemOwned(transportNode.getSystemOwned())
         .protection(transportNode.getProtection())
         .build();
   }

   /**
    * Builds a client switch from a Manager switch. The uplink profile, pool id and transport zones
    * are identified by Manager ids, and the full profile id map is kept as well.
    */
   private static com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch fromMpStandardHostSwitch(
      com.vmware.nsx.model.StandardHostSwitch standardHostSwitch) {
      // The IP assignment kind is read as the resource_type string from the spec's raw data value,
      // without converting it to a concrete class. A null spec gives a null type.
      String ipAssignmentType = standardHostSwitch.getIpAssignmentSpec() != null ? standardHostSwitch.getIpAssignmentSpec()
              ._getDataValue().getString("resource_type") : null;
      // The pool id is set only when the spec converts to a static pool spec. Uplinks become null
      // rather than empty when absent, and transport zones become id-only client zones.
      return com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch.builder()
         .uplinkProfile(fromMpHostSwitchProfileEntries(standardHostSwitch.getHostSwitchProfileIds()))
         .uplinks(fromMpVdsUplinks(standardHostSwitch.getUplinks()))
         .ipAddressPoolId(fromMpIpAssignmentScheme(standardHostSwitch.getIpAssignmentSpec()))
         .isMigratePnics(standardHostSwitch.getIsMigratePnics())
         .type(standardHostSwitch.getHostSwitchType())
         .name(standardHostSwitch.getHostSwitchName())
         .mode(standardHostSwitch.getHostSwitchMode())
         .vdsId(standardHostSwitch.getHostSwitchId())
         .transportZones(fromMpTransportZoneEndpoints(standardHostSwitch.getTransportZoneEndpoints()))
         .hostSwitchProfileIds(fromMpHostSwitchProfileIds(standardHostSwitch))
         .ipAssignmentType(ipAssignmentType)
         .build();
   }

   /**
    * Policy counterpart of fromMpStandardHostSwitch. Uplink profile and transport zones are
    * identified by policy path, and sub-configs are also mapped.
    */
   private static com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch fromPolicyStandardHostSwitch(
           StandardHostSwitch standardHostSwitch) {

      // Sub-configs stay null, not empty, when the Policy switch has none, so the client model can
      // tell an absent list apart from an empty one.
      List<TransportNodeProfileSubConfig> transportNodeProfileSubConfigs = null;
      if (CollectionUtils.isNotEmpty(standardHostSwitch.getTransportNodeProfileSubConfigs())) {
         transportNodeProfileSubConfigs =  standardHostSwitch.getTransportNodeProfileSubConfigs().stream().map(tnpsc ->
                 fromPolicyTransportNodeProfileSubConfig(tnpsc)).collect(Collectors.toList());
      }
      // Same resource_type read as the Manager form; toPolicyStandardHostSwitch later compares
      // this value against "FromEsxiVmknic" when writing back.
      String ipAssignmentType = standardHostSwitch.getIpAssignmentSpec() != null ? standardHostSwitch.getIpAssignmentSpec()
              ._getDataValue().getString("resource_type") : null;
      // The uplink profile is looked up among the profile entries and stored by policy path.
      // Transport zone endpoints are stored as zones carrying only a policy path.
      return com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch.builder()
              .uplinkProfile(fromPolicyHostSwitchProfileEntries(standardHostSwitch.getHostSwitchProfileIds()))
              .uplinks(fromPolicyVdsUplinks(standardHostSwitch.getUplinks()))
              .ipAddressPoolId(fromPolicyIpAssignmentScheme(standardHostSwitch.getIpAssignmentSpec()))
              .isMigratePnics(standardHostSwitch.getIsMigratePnics())
              .type(standardHostSwitch.getHostSwitchType())
              .name(standardHostSwitch.getHostSwitchName())
              .mode(standardHostSwitch.getHostSwitchMode())
              .vdsId(standardHostSwitch.getHostSwitchId())
              .transportZones(fromPolicyTransportZoneEndpoints(standardHostSwitch.getTransportZoneEndpoints()))
              .transportNodeProfileSubConfigs(transportNodeProfileSubConfigs)
              .hostSwitchProfileIds(fromPolicyHostSwitchProfileIds(standardHostSwitch))
              .ipAssignmentType(ipAssignmentType)
              .build();
   }

   /**
    * Builds a key-to-value map of all profile entries. Null entries and entries with a null value
    * are dropped first, because Collectors.toMap throws on a null value. Two entries with the same
    * key throw IllegalStateException.
    */
   private static Map<String, String> fromMpHostSwitchProfileIds(
           com.vmware.nsx.model.StandardHostSwitch standardHostSwitch) {
      // A missing or empty entry list gives an empty map rather than null.
      if (CollectionUtils.isEmpty(standardHostSwitch.getHostSwitchProfileIds())) {
         return Collections.emptyMap();
      }
      return standardHostSwitch.getHostSwitchProfileIds().stream()
              .filter(entry -> entry != null && entry.getValue() != null)
              .collect(Collectors.toMap(HostSwitchProfileTypeIdEntry::getKey, HostSwitchProfileTypeIdEntry::getValue));
   }

   /**
    * Same map-building rule as the Manager form, over Policy entry types: null entries and null
    * values are skipped, and a duplicate key throws IllegalStateException.
    */
   private static Map<String, String> fromPolicyHostSwitchProfileIds(StandardHostSwitch standardHostSwitch) {
      if (CollectionUtils.isEmpty(standardHostSwitch.getHostSwitchProfileIds())) {
         return Collections.emptyMap();
      }
      return standardHostSwitch.getHostSwitchProfileIds().stream()
              .filter(entry -> entry != null && entry.getValue() != null)
              .collect(Collectors.toMap(com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry::getKey,
                      com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry::getValue));
   }

   /**
    * In the Policy model the endpoint's transport zone id field holds a zone path, so it is stored
    * as the client zone's policyPath and every other zone field is left empty. A null or empty
    * list gives an empty list.
    */
   private static List<TransportZone> fromPolicyTransportZoneEndpoints(List<TransportZoneEndPoint>
                                                                       transportZoneEndpoints) {
      if (CollectionUtils.isEmpty(transportZoneEndpoints)) {
         return Collections.emptyList();
      }
      return transportZoneEndpoints.stream().map(tzEndpoint ->
              TransportZone.builder().policyPath(tzEndpoint.getTransportZoneId()).build())
              .collect(Collectors.toList());
   }

   /**
    * Manager endpoints hold a real zone id, which becomes the client zone's id. A null or empty
    * list gives an empty list.
    */
   private static List<TransportZone> fromMpTransportZoneEndpoints(List<com.vmware.nsx.model.TransportZoneEndPoint>
                                                                      transportZoneEndpoints) {
      if (CollectionUtils.isEmpty(transportZoneEndpoints)) {
         return Collections.emptyList();
      }
      return transportZoneEndpoints.stream().map(tzEndpoint ->
                      TransportZone.builder().id(tzEndpoint.getTransportZoneId()).build())
              .collect(Collectors.toList());
   }

   /**
    * Returns the static pool id when the spec converts to a Manager StaticIpPoolSpec. A null spec
    * returns null straight away. If the conversion throws CoreException, a warning is logged and
    * null is returned, so DHCP or other assignment kinds end up with no pool id.
    */
   private static String fromMpIpAssignmentScheme(Structure ipAssignmentSpec) {
      String ipAddressPoolId = null;
      if (ipAssignmentSpec == null) {
         return null;
      }
      try {
         StaticIpPoolSpec staticIpPoolSpec = (StaticIpPoolSpec) ipAssignmentSpec
            ._convertTo(StaticIpPoolSpec.class);
         if (staticIpPoolSpec != null) {
            ipAddressPoolId = staticIpPoolSpec.getIpPoolId();
         }
      } catch (CoreException e) {
         log.warn("Could not convert the response to staticIpPoolSpec, IpAssignment is DHCP", e);
      }
      return ipAddressPoolId;
   }

   /**
    * Policy-model twin of fromMpIpAssignmentScheme: it returns null for a null spec or a failed
    * conversion, and otherwise the pool id.
    */
   private static String fromPolicyIpAssignmentScheme(Structure ipAssignmentSpec) {
      String ipAddressPoolId = null;
      if (ipAssignmentSpec == null) {
         return ipAddressPoolId;
      }

      try {
         com.vmware.nsx_policy.model.StaticIpPoolSpec staticIpPoolSpec =
                 (com.vmware.nsx_policy.model.StaticIpPoolSpec) ipAssignmentSpec
                         ._convertTo(com.vmware.nsx_policy.model.StaticIpPoolSpec.class);
         if (staticIpPoolSpec != null) {
            ipAddressPoolId = staticIpPoolSpec.getIpPoolId();
         }
      } catch (CoreException e) {
         log.warn("Could not convert the response to staticIpPoolSpec, IpAssignment is DHCP", e);
      }

      return ipAddressPoolId;
   }

   /**
    * Only the first entry keyed "UplinkHostSwitchProfile" is used, and its value becomes the
    * profile id of an otherwise empty client profile. No such entry, or an empty or null list,
    * gives null.
    */
   private static UplinkHostSwitchProfile fromMpHostSwitchProfileEntries(
      List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIdEntries) {
      if (CollectionUtils.isEmpty(hostSwitchProfileIdEntries)) {
         return null;
      }
      Optional<HostSwitchProfileTypeIdEntry> profileIdOptional = hostSwitchProfileIdEntries.stream()
         .filter(entry -> "UplinkHostSwitchProfile".equals(entry.getKey())).findFirst();

      if (profileIdOptional.isPresent()) {
         return UplinkHostSwitchProfile.builder().id(profileIdOptional.get().getValue()).build();
      }
      return null;
   }

   /**
    * Policy form: the matching entry's value is a path, so it is stored as the profile's
    * policyPath rather than its id.
    */
   private static UplinkHostSwitchProfile fromPolicyHostSwitchProfileEntries(
           List<com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry> hostSwitchProfileIdEntries) {
      if (CollectionUtils.isEmpty(hostSwitchProfileIdEntries)) {
         return null;
      }
      Optional<com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry> profileIdOptional =
              hostSwitchProfileIdEntries.stream().filter(entry ->
                      "UplinkHostSwitchProfile".equals(entry.getKey())).findFirst();

      if (profileIdOptional.isPresent()) {
         return UplinkHostSwitchProfile.builder().policyPath(profileIdOptional.get().getValue()).build();
      }
      return null;
   }

   /**
    * Builds the Policy switch with exactly one profile entry, the uplink profile by policy path.
    * Any other entries read into the client's hostSwitchProfileIds map are not written back. The
    * uplink profile must be non-null.
    */
   private static StandardHostSwitch toPolicyStandardHostSwitch(
      com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch standardHostSwitch) {
      com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry hostSwitchProfileIdEntry =
              new com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry.Builder()
               .setKey("UplinkHostSwitchProfile")
               .setValue(standardHostSwitch.getUplinkProfile().getPolicyPath())
               .build();

      // Each sub-config receives the switch's own transport zone list, so its IP assignment spec
      // is chosen by the same overlay rule as the switch. No sub-configs leaves the Policy field
      // null.
      List<com.vmware.nsx_policy.model.TransportNodeProfileSubConfig> transportNodeProfileSubConfigs = null;
      if (CollectionUtils.isNotEmpty(standardHostSwitch.getTransportNodeProfileSubConfigs())) {
         transportNodeProfileSubConfigs =  standardHostSwitch.getTransportNodeProfileSubConfigs().stream()
                 .map(tnpsc -> (toPolicyTransportNodeProfileSubConfig(tnpsc,
                         standardHostSwitch.getTransportZones())))
                 .collect(Collectors.toList());
      }

      // The client's assignment kind, as captured from resource_type on read, is logged before
      // deciding which spec to send.
      String ipAssignmentType = standardHostSwitch.getIpAssignmentType();
      log.info("Provided IP assignment type for switch: {}", ipAssignmentType);
      Structure o;
      // A type equal to "FromEsxiVmknic", ignoring case, sends an empty FromEsxiVmknic spec, and
      // the pool id is then ignored.
      if (ipAssignmentType != null && "FromEsxiVmknic".equalsIgnoreCase(ipAssignmentType)) {
         o = new FromEsxiVmknic.Builder().build();
      } else {
         // Any other type, or none, falls back to buildMpIpAssignmentSpec. That gives a static
         // pool for an overlay zone with a pool id, DHCP for an overlay zone without one, and null
         // when no zone is overlay.
         o = buildMpIpAssignmentSpec(standardHostSwitch.getTransportZones(),
                 standardHostSwitch.getIpAddressPoolId());
      }

      // BooleanUtils.isTrue turns a null migrate flag into false. Transport zone endpoints are
      // built from each zone's policy path, so the client's zone list must be non-null.
      return new StandardHostSwitch.Builder()
         .setHostSwitchProfileIds(Arrays.asList(hostSwitchProfileIdEntry))
         .setUplinks(toPolicyVdsUplinks(standardHostSwitch.getUplinks()))
         .setIpAssignmentSpec(o)
         .setIsMigratePnics(BooleanUtils.isTrue(standardHostSwitch.getIsMigratePnics()))
         .setHostSwitchType(standardHostSwitch.getType())
         .setHostSwitchName(standardHostSwitch.getName())
         .setHostSwitchMode(standardHostSwitch.getMode())
         .setHostSwitchId(standardHostSwitch.getVdsId())
         .setTransportZoneEndpoints(buildPolicyTransportZoneEndpoints(standardHostSwitch.getTransportZones()))
         .setTransportNodeProfileSubConfigs(transportNodeProfileSubConfigs)
         .build();
   }

   /**
    * Manager form of the switch: one profile entry carrying the uplink profile id, and zones
    * referenced by id. There are no sub-configs.
    */
   private static com.vmware.nsx.model.StandardHostSwitch toMpStandardHostSwitch(
      com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch standardHostSwitch) {

      HostSwitchProfileTypeIdEntry hostSwitchProfileIdEntry = new HostSwitchProfileTypeIdEntry.Builder()
         .setKey("UplinkHostSwitchProfile")
         .setValue(standardHostSwitch.getUplinkProfile().getId())
         .build();

      // The IP assignment spec here always comes from the overlay rule in buildMpIpAssignmentSpec,
      // and the client's ipAssignmentType is not consulted.
      return new com.vmware.nsx.model.StandardHostSwitch.Builder()
         .setHostSwitchProfileIds(Arrays.asList(hostSwitchProfileIdEntry))
         .setUplinks(toMpVdsUplinks(standardHostSwitch.getUplinks()))
         .setIpAssignmentSpec(buildMpIpAssignmentSpec(standardHostSwitch.getTransportZones(),
            standardHostSwitch.getIpAddressPoolId()))
         .setIsMigratePnics(BooleanUtils.isTrue(standardHostSwitch.getIsMigratePnics()))
         .setHostSwitchType(standardHostSwitch.getType())
         .setHostSwitchName(standardHostSwitch.getName())
         .setHostSwitchMode(standardHostSwitch.getMode())
         .setHostSwitchId(standardHostSwitch.getVdsId())
         .setTransportZoneEndpoints(buildMpTransportZoneEndpoints(standardHostSwitch.getTransportZones()))
         .build();
   }

   /**
    * The state object must be non-null. The nested deployment state and details are null-safe and
    * become null when absent.
    */
   public static TransportNodeState fromMpTransportNodeState(
      com.vmware.nsx.model.TransportNodeState transportNodeState) {
      return TransportNodeState.builder()
         .transportNodeId(transportNodeState.getTransportNodeId())
         .state(transportNodeState.getState())
         .nodeDeploymentState(fromMpNodeDeploymentState(transportNodeState.getNodeDeploymentState()))
         .details(fromMpDetails(transportNodeState.getDetails()))
         .build();
   }

   /**
    * Policy twin of fromMpTransportNodeState, with the same null handling for the nested
    * deployment state and details.
    */
   public static TransportNodeState fromPolicyTransportNodeState(
           com.vmware.nsx_policy.model.TransportNodeState hostTransportNodeState) {
      return TransportNodeState.builder()
              .transportNodeId(hostTransportNodeState.getTransportNodeId())
              .state(hostTransportNodeState.getState())
              .nodeDeploymentState(fromPolicyNodeDeploymentState(hostTransportNodeState.getNodeDeploymentState()))
              .details(fromPolicyDetails(hostTransportNodeState.getDetails()))
              .build();
   }

   /**
    * A null deployment state stays null. Its details go through the same conversion as the node's
    * top-level details.
    */
   private static ConfigurationState fromMpNodeDeploymentState(
      com.vmware.nsx.model.ConfigurationState nodeDeploymentState) {
      if (nodeDeploymentState == null) {
         return null;
      }
      return ConfigurationState.builder()
         .state(nodeDeploymentState.getState())
         .details(fromMpDetails(nodeDeploymentState.getDetails()))
         .build();
   }

   /**
    * A null or empty detail list gives null rather than an empty list. Each element is converted
    * by toMpDetail.
    */
   private static List<com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement> fromMpDetails(
      List<ConfigurationStateElement> details) {
      if (CollectionUtils.isEmpty(details)) {
         return null;
      }
      return details.stream().map(element -> toMpDetail(element)).collect(Collectors.toList());
   }

   /**
    * Copies state, failure code, failure message and subsystem id from one Manager detail element.
    */
   private static com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement toMpDetail(
      ConfigurationStateElement detail) {
      return com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement.builder()
         .state(detail.getState())
         .failureCode(detail.getFailureCode())
         .failureMessage(detail.getFailureMessage())
         .subSystemId(detail.getSubSystemId())
         .build();
   }

   /**
    * Policy twin of fromMpNodeDeploymentState: a null state gives null, and the details are
    * converted by fromPolicyDetails.
    */
   private static ConfigurationState fromPolicyNodeDeploymentState(
           com.vmware.nsx_policy.model.ConfigurationState nodeDeploymentState) {
      if (nodeDeploymentState == null) {
         return null;
      }
      return ConfigurationState.builder()
              .state(nodeDeploymentState.getState())
              .details(fromPolicyDetails(nodeDeploymentState.getDetails()))
              .build();
   }

   /**
    * A null or empty list gives null. Otherwise each Policy element becomes a client element.
    */
   private static List<com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement> fromPolicyDetails(
           List<com.vmware.nsx_policy.model.ConfigurationStateElement> details) {
      if (CollectionUtils.isEmpty(details)) {
         return null;
      }
      return details.stream().map(element -> toPolicyDetail(element)).collect(Collectors.toList());
   }

   /**
    * Copies the same four fields as toMpDetail from a Policy detail element.
    */
   private static com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement toPolicyDetail(
           com.vmware.nsx_policy.model.ConfigurationStateElement detail) {
      return com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationStateElement.builder()
              .state(detail.getState())
              .failureCode(detail.getFailureCode())
              .failureMessage(detail.getFailureMessage())
              .subSystemId(detail.getSubSystemId())
              .build();
   }

   /**
    * Each client zone becomes a Policy endpoint whose transport zone id is the zone's policy path,
    * not its id. The list must be non-null; an empty list gives no endpoints.
    */
   private static List<TransportZoneEndPoint> buildPolicyTransportZoneEndpoints(List<TransportZone> transportZones) {
      return transportZones.stream()
         .map(tz -> new TransportZoneEndPoint.Builder().setTransportZoneId(tz.getPolicyPath()).build())
         .collect(Collectors.toList());
   }

   /**
    * Each client zone becomes a Manager endpoint keyed by the zone's id. The list must be
    * non-null.
    */
   private static List<com.vmware.nsx.model.TransportZoneEndPoint> buildMpTransportZoneEndpoints(
      List<TransportZone> transportZones) {
      return transportZones.stream()
         .map(tz -> new com.vmware.nsx.model.TransportZoneEndPoint.Builder()
            .setTransportZoneId(tz.getId())
            .build())
         .collect(Collectors.toList());
   }

   /**
    * A static pool is chosen only when there is an overlay zone and a non-blank pool id. For
    * example, zones [VLAN, OVERLAY] with pool "p1" give StaticIpPoolSpec("p1"); the same zones
    * with pool "  " give AssignedByDhcp; zones [VLAN] give null whatever the pool is.
    */
   private static Structure buildMpIpAssignmentSpec(List<TransportZone> transportZones, String ipAddressPoolId) {
      if (hasOverlayTransportZone(transportZones)) {
         if (StringUtils.isNotBlank(ipAddressPoolId)) {
            return new StaticIpPoolSpec.Builder().setIpPoolId(ipAddressPoolId).build();
         }
         return new AssignedByDhcp.Builder().build();
      }
      return null;
   }

   /**
    * Called only by toPolicyHostSwitchConfigOption in this class, so sub-config options get
    * Policy-model spec objects.
    */
   private static Structure buildPolicyIpAssignmentSpec(List<TransportZone> transportZones,
                                                                  String ipAddressPoolId) {
      // The Policy form of the Manager builder: with an overlay zone a static pool if a pool id is
      // set and otherwise DHCP; with no overlay zone, including an empty or null list, null.
      if (hasOverlayTransportZone(transportZones)) {
         // A blank or whitespace-only pool id counts as absent and falls through to DHCP.
         if (StringUtils.isNotBlank(ipAddressPoolId)) {
            return new com.vmware.nsx_policy.model.StaticIpPoolSpec.Builder().setIpPoolId(ipAddressPoolId).build();
         }
         return new com.vmware.nsx_policy.model.AssignedByDhcp.Builder().build();
      }
      return null;
   }

   /**
    * True as soon as any zone reports isOverlay(). A null or empty list is false, which makes both
    * assignment-spec builders return null.
    */
   private static boolean hasOverlayTransportZone(List<TransportZone> transportZones) {
      if (CollectionUtils.isEmpty(transportZones)) {
         return false;
      }
      return transportZones.stream().anyMatch(transportZone -> transportZone.isOverlay());
   }

   /**
    * Outbound uplinks map one to one, copying uplink name, VDS uplink name and LAG name. A null or
    * empty list gives an empty list, not null.
    */
   private static List<com.vmware.nsx.model.VdsUplink> toMpVdsUplinks(List<VdsUplink> vdsUplinks) {
      if (CollectionUtils.isEmpty(vdsUplinks)) {
         return Collections.emptyList();
      }
      return vdsUplinks.stream()
         .map(vdsUplink -> new com.vmware.nsx.model.VdsUplink.Builder()
            .setUplinkName(vdsUplink.getUplinkName())
            .setVdsUplinkName(vdsUplink.getVdsUplinkName())
            .setVdsLagName(vdsUplink.getVdsLagName())
            .build()).collect(Collectors.toList());
   }

   /**
    * Policy form of toMpVdsUplinks, with the same field copy and the same empty-list default.
    */
   private static List<com.vmware.nsx_policy.model.VdsUplink> toPolicyVdsUplinks(List<VdsUplink> vdsUplinks) {
      if (CollectionUtils.isEmpty(vdsUplinks)) {
         return Collections.emptyList();
      }
      return vdsUplinks.stream()
              .map(vdsUplink -> new com.vmware.nsx_policy.model.VdsUplink.Builder()
                      .setUplinkName(vdsUplink.getUplinkName())
                      .setVdsUplinkName(vdsUplink.getVdsUplinkName())
                      .setVdsLagName(vdsUplink.getVdsLagName())
                      .build()).collect(Collectors.toList());
   }
   /**
    * Inbound uplinks use the reverse default: a null or empty list gives null on the client side.
    */
   private static List<VdsUplink> fromMpVdsUplinks(List<com.vmware.nsx.model.VdsUplink> vdsUplinks) {
      if (CollectionUtils.isEmpty(vdsUplinks)) {
         return null;
      }
      return vdsUplinks.stream()
         .map(vdsUplink -> VdsUplink.builder()
            .uplinkName(vdsUplink.getUplinkName())
            .vdsUplinkName(vdsUplink.getVdsUplinkName())
            .vdsLagName(vdsUplink.getVdsLagName())
            .build())
         .collect(Collectors.toList());
   }

   /**
    * Policy form of fromMpVdsUplinks: a null or empty list gives null.
    */
   private static List<VdsUplink> fromPolicyVdsUplinks(List<com.vmware.nsx_policy.model.VdsUplink> vdsUplinks) {
      if (CollectionUtils.isEmpty(vdsUplinks)) {
         return null;
      }
      return vdsUplinks.stream()
              .map(vdsUplink -> VdsUplink.builder()
                      .uplinkName(vdsUplink.getUplinkName())
                      .vdsUplinkName(vdsUplink.getVdsUplinkName())
                      .vdsLagName(vdsUplink.getVdsLagName())
                      .build())
              .collect(Collectors.toList());
   }

   /**
    * Copies the sub-config name and builds its host switch option, passing the parent switch's
    * zones on so the option's IP assignment spec follows the parent's overlay rule.
    */
   private static com.vmware.nsx_policy.model.TransportNodeProfileSubConfig toPolicyTransportNodeProfileSubConfig(
           TransportNodeProfileSubConfig transportNodeProfileSubConfig, List<TransportZone> transportZones) {
      return new com.vmware.nsx_policy.model.TransportNodeProfileSubConfig.Builder()
              .setName(transportNodeProfileSubConfig.getName())
              .setHostSwitchConfigOption(toPolicyHostSwitchConfigOption(transportNodeProfileSubConfig.
                      getHostSwitchConfigOption(), transportZones))
              .build();
   }

   /**
    * Reverse of toPolicyTransportNodeProfileSubConfig. The Policy host switch config option must
    * be non-null.
    */
   private static TransportNodeProfileSubConfig fromPolicyTransportNodeProfileSubConfig(
           com.vmware.nsx_policy.model.TransportNodeProfileSubConfig transportNodeProfileSubConfig) {
      return TransportNodeProfileSubConfig.builder()
              .name(transportNodeProfileSubConfig.getName())
              .hostSwitchConfigOption(fromPolicyHostSwitchConfigOption(transportNodeProfileSubConfig.
                      getHostSwitchConfigOption()))
              .build();

   }

   /**
    * Like the switch itself, the option carries one profile entry, the uplink profile by policy
    * path; the uplink profile must be non-null.
    */
   private static HostSwitchConfigOption toPolicyHostSwitchConfigOption(
           com.vmware.vcf.common.nsxt.sdk.client.model.HostSwitchConfigOption hostSwitchConfigOption,
           List<TransportZone> transportZones) {

      com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry hostSwitchProfileTypeIdEntry =
              new com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry.Builder()
              .setKey("UplinkHostSwitchProfile")
              .setValue(hostSwitchConfigOption.getUplinkProfile().getPolicyPath())
              .build();

      // The option's IP assignment spec is built by buildPolicyIpAssignmentSpec from the parent's
      // zones and the option's own pool id, so the option can point to a different pool from its
      // switch.
      return new HostSwitchConfigOption.Builder()
              .setHostSwitchId(hostSwitchConfigOption.getVdsId())
              .setHostSwitchProfileIds(Arrays.asList(hostSwitchProfileTypeIdEntry))
              .setIpAssignmentSpec(buildPolicyIpAssignmentSpec(transportZones,
                      hostSwitchConfigOption.getIpAddressPoolId()))
              .setUplinks(toPolicyVdsUplinks(hostSwitchConfigOption.getUplinks()))
              .build();

   }

   /**
    * The uplink profile becomes a path-only profile, or null if absent. The pool id is set only
    * when the spec converts to a static pool.
    */
   private static com.vmware.vcf.common.nsxt.sdk.client.model.HostSwitchConfigOption fromPolicyHostSwitchConfigOption(
           HostSwitchConfigOption hostSwitchConfigOption) {
      return com.vmware.vcf.common.nsxt.sdk.client.model.HostSwitchConfigOption.builder()
              .vdsId(hostSwitchConfigOption.getHostSwitchId())
              .uplinks(fromPolicyVdsUplinks(hostSwitchConfigOption.getUplinks()))
              .uplinkProfile(fromPolicyHostSwitchProfileEntries(hostSwitchConfigOption.getHostSwitchProfileIds()))
              .ipAddressPoolId(fromPolicyIpAssignmentScheme(hostSwitchConfigOption.getIpAssignmentSpec()))
              .build();
   }

   /**
    * Translates VCF {@link TransportNodeCollection} to NSX Policy Model
    * {@link HostTransportNodeCollection}.
    *
    * @param transportNodeCollection VCF Model
    * @return  NSX Policy Model {@link HostTransportNodeCollection}
    */
   public static HostTransportNodeCollection toPolicyHostTransportNodeCollection(
      TransportNodeCollection transportNodeCollection) {
      // Tags are converted by VcfNsxModelTranslatorTag before the builder runs. The resource type
      // is set from the Policy class's simple name, "HostTransportNodeCollection".
      List<Tag> policyTags = VcfNsxModelTranslatorTag.toPolicyTags(transportNodeCollection.getTags());
      return new HostTransportNodeCollection.Builder()
         .setId(transportNodeCollection.getId())
         .setDisplayName(transportNodeCollection.getDisplayName())
         .setDescription(transportNodeCollection.getDescription())
         .setUniqueId(transportNodeCollection.getPolicyUniqueId())
         .setPath(transportNodeCollection.getPolicyPath())
         .setTransportNodeProfileId(transportNodeCollection.getTransportNodeProfileId())
         .setComputeCollectionId(transportNodeCollection.getComputeCollectionId())
         .setResourceType(HostTransportNodeCollection.class.getSimpleName())
         .setRevision(transportNodeCollection.getRevision())
         .setTags(policyTags)
         .build();
   }

   /**
    * Translates VCF Model {@link TransportNodeCollection} to NSX Manager
    * model {@link com.vmware.nsx.model.TransportNodeCollection}
    *
    * @param transportNodeCollection VCF Model
    * @return NSX Manager model
    */
   public static com.vmware.nsx.model.TransportNodeCollection toMpTransportNodeCollection(
      TransportNodeCollection transportNodeCollection) {
      // The Manager collection carries no tags, path or unique id. Its resource type is
      // "TransportNodeCollection", from the Manager class's simple name.
      return new com.vmware.nsx.model.TransportNodeCollection.Builder()
         .setId(transportNodeCollection.getId())
         .setDisplayName(transportNodeCollection.getDisplayName())
         .setDescription(transportNodeCollection.getDescription())
         .setTransportNodeProfileId(transportNodeCollection.getTransportNodeProfileId())
         .setComputeCollectionId(transportNodeCollection.getComputeCollectionId())
         .setResourceType(com.vmware.nsx.model.TransportNodeCollection.class.getSimpleName())
         .setRevision(transportNodeCollection.getRevision())
         .build();
   }

   /**
    * Translates NSX policy {@link HostTransportNodeCollection} to VCF Model {@link TransportNodeCollection}
    *
    * @param hostTransportNodeCollection NSX policy Model
    * @return VCF Model
    */
   public static TransportNodeCollection fromPolicyHostTransportNodeCollection(
      HostTransportNodeCollection hostTransportNodeCollection) {
      // A null collection maps to null.
      if (hostTransportNodeCollection == null) {
         return null;
      }

      // The Policy tag list is handed to the tag helper without the emptiness check used for
      // transport zones.
      List<com.vmware.vcf.common.nsxt.sdk.client.model.Tag> tags = VcfNsxModelTranslatorTag.
         fromNsxPolicyToVcfTags(hostTransportNodeCollection.getTags());

      return TransportNodeCollection.builder()
              .id(hostTransportNodeCollection.getId())
              .displayName(hostTransportNodeCollection.getDisplayName())
              .description(hostTransportNodeCollection.getDescription())
              .policyUniqueId(hostTransportNodeCollection.getUniqueId())
              .policyPath(hostTransportNodeCollection.getPath())
              .transportNodeProfileId(hostTransportNodeCollection.getTransportNodeProfileId())
              .computeCollectionId(hostTransportNodeCollection.getComputeCollectionId())
              .resourceType(hostTransportNodeCollection.getResourceType())
              .revision(hostTransportNodeCollection.getRevision())
              .tags(tags)
              .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.TransportNodeCollection} to VCF Model
    * {@link TransportNodeCollection}
    *
    * @param transportNodeCollection NSX Manager model
    * @return VCF Model
    */
   public static TransportNodeCollection fromMpTransportNodeCollection(
      com.vmware.nsx.model.TransportNodeCollection transportNodeCollection) {
      // A null Manager collection maps to null. The result has no tags, path or unique id.
      if (transportNodeCollection == null) {
         return null;
      }

      return TransportNodeCollection.builder()
         .id(transportNodeCollection.getId())
         .displayName(transportNodeCollection.getDisplayName())
         .description(transportNodeCollection.getDescription())
         .transportNodeProfileId(transportNodeCollection.getTransportNodeProfileId())
         .computeCollectionId(transportNodeCollection.getComputeCollectionId())
         .resourceType(transportNodeCollection.getResourceType())
         .revision(transportNodeCollection.getRevision())
         .build();
   }

   /**
    * Translates NSX Policy {@link com.vmware.nsx_policy.model.TransportNodeCollectionState} to VCF Model
    * {@link TransportNodeCollectionState}
    *
    * @param policyTransportNodeCollectionState NSX Policy model
    * @return VCF Model
    */
   public static TransportNodeCollectionState fromPolicyTransportNodeCollectionState(
      com.vmware.nsx_policy.model.TransportNodeCollectionState policyTransportNodeCollectionState) {

      // A null error list becomes an empty list, and null elements inside it are skipped before
      // each one is converted by fromPolicyValidationError.
      List<ValidationError> validationErrors = Objects.nonNull(policyTransportNodeCollectionState
            .getValidationErrors()) ? policyTransportNodeCollectionState.getValidationErrors()
            .stream().filter(Objects::nonNull)
            .map(VcfNsxModelTranslator::fromPolicyValidationError)
            .collect(Collectors.toList()) :
         Collections.emptyList();

      // Progress percentage, cluster-level error, state and vLCM transition error are copied as
      // is. The state object itself must be non-null.
      return TransportNodeCollectionState.builder()
         .aggregateProgressPercentage(policyTransportNodeCollectionState.getAggregateProgressPercentage())
         .clusterLevelError(policyTransportNodeCollectionState.getClusterLevelError())
         .state(policyTransportNodeCollectionState.getState())
         .vlcmTransitionError(policyTransportNodeCollectionState.getVlcmTransitionError())
         .validationErrors(validationErrors)
         .build();

   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.TransportNodeCollectionState} to VCF Model
    * {@link TransportNodeCollectionState}
    *
    * @param mpTransportNodeCollectionState NSX Manager model
    * @return VCF Model
    */
   public static TransportNodeCollectionState fromMpTransportNodeCollectionState(
      com.vmware.nsx.model.TransportNodeCollectionState mpTransportNodeCollectionState) {

      // Same rule as the Policy form: a null list becomes empty, null entries are dropped, and the
      // rest go through fromMpValidationError.
      List<ValidationError> validationErrors = Objects.nonNull(mpTransportNodeCollectionState
         .getValidationErrors()) ? mpTransportNodeCollectionState.getValidationErrors()
         .stream().filter(Objects::nonNull)
         .map(VcfNsxModelTranslator::fromMpValidationError)
         .collect(Collectors.toList()) :
         Collections.emptyList();

      // The Manager state fields are copied one to one into the same client state type as the
      // Policy form.
      return TransportNodeCollectionState.builder()
         .aggregateProgressPercentage(mpTransportNodeCollectionState.getAggregateProgressPercentage())
         .clusterLevelError(mpTransportNodeCollectionState.getClusterLevelError())
         .state(mpTransportNodeCollectionState.getState())
         .vlcmTransitionError(mpTransportNodeCollectionState.getVlcmTransitionError())
         .validationErrors(validationErrors)
         .build();

   }

   /**
    * Translates NSX Policy {@link com.vmware.nsx_policy.model.ValidationError} to  VCF model
    * {@link ValidationError}
    *
    * @param policyValidationError NSX Policy model
    * @return VCF Model
    */
   public static ValidationError fromPolicyValidationError(
      com.vmware.nsx_policy.model.ValidationError policyValidationError) {
      // Only the discovered node id and error message are carried. The argument must be non-null;
      // the collection-state callers filter out null elements first.
      return ValidationError.builder()
         .discoveredNodeId(policyValidationError.getDiscoveredNodeId())
         .errorMessage(policyValidationError.getErrorMessage())
         .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.ValidationError} to  VCF model
    * {@link ValidationError}
    *
    * @param mpValidationError NSX Manager model
    * @return VCF Model
    */
   public static ValidationError fromMpValidationError(
      com.vmware.nsx.model.ValidationError mpValidationError) {
      // Manager form: copies the same two fields. The argument must be non-null.
      return ValidationError.builder()
         .discoveredNodeId(mpValidationError.getDiscoveredNodeId())
         .errorMessage(mpValidationError.getErrorMessage())
         .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.TransportNodeStatus} to VCF Model
    * {@link TransportNodeStatus}
    *
    * @param transportNodeStatus NSX Manager Model
    * @return VCF Model
    */
   public static TransportNodeStatus fromMpTransportNodeStatus(
      com.vmware.nsx.model.TransportNodeStatus transportNodeStatus) {
      // The node status is passed to fromMpNodeStatus, which reads it without a null check, so the
      // Manager status must include one.
      return TransportNodeStatus.builder()
         .nodeDisplayName(transportNodeStatus.getNodeDisplayName())
         .nodePath(transportNodeStatus.getNodePath())
         .nodeUuid(transportNodeStatus.getNodeUuid())
         .status(transportNodeStatus.getStatus())
         .mgmtConnectionStatus(transportNodeStatus.getMgmtConnectionStatus())
         .nodeStatus(fromMpNodeStatus(transportNodeStatus.getNodeStatus()))
         .build();
   }

   /**
    * Translates NSX Policy {@link com.vmware.nsx_policy.model.TransportNodeStatus} to VCF Model
    * {@link TransportNodeStatus}
    *
    * @param hostTransportNodeStatus NSX Policy Model
    * @return VCF Model
    */
   public static TransportNodeStatus fromPolicyTransportNodeStatus(
           com.vmware.nsx_policy.model.TransportNodeStatus hostTransportNodeStatus) {
      // Policy form: the nested node status must likewise be non-null.
      return TransportNodeStatus.builder()
              .nodeDisplayName(hostTransportNodeStatus.getNodeDisplayName())
              .nodePath(hostTransportNodeStatus.getNodePath())
              .nodeUuid(hostTransportNodeStatus.getNodeUuid())
              .status(hostTransportNodeStatus.getStatus())
              .mgmtConnectionStatus(hostTransportNodeStatus.getMgmtConnectionStatus())
              .nodeStatus(fromPolicyNodeStatus(hostTransportNodeStatus.getNodeStatus()))
              .build();
   }

   /**
    * Translates NSX Manager {@link com.vmware.nsx.model.NodeStatus} to VCF Model
    * {@link NodeStatus}
    *
    * @param mpNodeStatus NSX Manager Model
    * @return VCF Model
    */
   private static NodeStatus fromMpNodeStatus(com.vmware.nsx.model.NodeStatus mpNodeStatus) {
      // Keeps only LCP and MPA connectivity status and software version from the Manager node
      // status.
      return NodeStatus.builder()
         .lcpConnectivityStatus(mpNodeStatus.getLcpConnectivityStatus())
         .mpaConnectivityStatus(mpNodeStatus.getMpaConnectivityStatus())
         .softwareVersion(mpNodeStatus.getSoftwareVersion())
         .build();
   }

   /**
    * Translates NSX Policy {@link com.vmware.nsx_policy.model.NodeStatus} to VCF Model
    * {@link NodeStatus}
    *
    * @param policyNodeStatus NSX Policy Model
    * @return VCF Model
    */
   private static NodeStatus fromPolicyNodeStatus(com.vmware.nsx_policy.model.NodeStatus policyNodeStatus) {
      // Policy form: copies the same three fields.
      return NodeStatus.builder()
              .lcpConnectivityStatus(policyNodeStatus.getLcpConnectivityStatus())
              .mpaConnectivityStatus(policyNodeStatus.getMpaConnectivityStatus())
              .softwareVersion(policyNodeStatus.getSoftwareVersion())
              .build();
   }
}
