/*
 * Turns an RduUpgradeSpec and two VIM connections into the request for a migration-style appliance
 * upgrade, in one of two shapes. getBindingsSpec fills the vAPI binding InitSpec through setters.
 * buildUpgradeInitSpec fills the VcUpgradeInitSpec model through builders. Both copy appliance,
 * OVA, network and repository details from the spec when they are present, take the new
 * appliance's root password from the second connection, and use one Connection, built from the
 * management connection on port 443, as both the deployment location and the source container.
 * Both fix the shutdown, cancellation and rename policies, and they differ only in the details
 * noted on each method. The class keeps no state beyond the port constant.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Appliance;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.CancellationPolicy;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.NetworkSettings;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.RduUpgradeSpec;
import com.vmware.vcenter.lcm.deployment.MigrationUpgradeTypes;
import com.vmware.vcenter.lcm.deployment.RepositoryTypes;
import com.vmware.vcenter.lcm.deployment.common.ApplianceDeployment;
import com.vmware.vcenter.lcm.deployment.common.ApplianceDeploymentConfig;
import com.vmware.vcenter.lcm.deployment.common.Connection;
import com.vmware.vcenter.lcm.deployment.common.Location;
import com.vmware.vcenter.lcm.deployment.common.Network;
import com.vmware.vcenter.lcm.deployment.common.OvaInfo;
import com.vmware.vcenter.lcm.deployment.common.VCenter;
import com.vmware.vcenter.lcm.deployment.common.VcPlacementConfig;
import com.vmware.vcf.vapi.vsphere.model.RepositorySpec;
import com.vmware.vcf.vapi.vsphere.model.VcUpgradeInitSpec;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Stateless bean that exists only when the "vcenterprimitive" profile is active, so callers
 * outside that profile cannot inject it.
 */
@Component
@Profile("vcenterprimitive")
@Slf4j
public class SpecUtils {

  /**
   * Port written into every Connection built here, for both the binding and the builder requests.
   */
  private static final long HTTPS_PORT = 443L;

  /**
   * Returns null for a null spec. Otherwise both connections must be non-null with non-null SSO
   * passwords, because their passwords are read unconditionally. Missing optional spec sections
   * leave the matching request fields empty, not absent.
   */
  public MigrationUpgradeTypes.InitSpec getBindingsSpec(RduUpgradeSpec spec,
      VIMConnection managementVcConnection,
      VIMConnection vcConnection) {
    if (Objects.isNull(spec)) {
      return null;
    }
    MigrationUpgradeTypes.InitSpec initSpec = new MigrationUpgradeTypes.InitSpec();
    // The version is copied as given, build suffix included, unlike buildUpgradeInitSpec.
    initSpec.setVersion(spec.getVersion());
    ApplianceDeployment applianceDeployment = new ApplianceDeployment();
    if (Objects.nonNull(spec.getDeployment()) && Objects
        .nonNull(spec.getDeployment().getAppliance())) {
      applianceDeployment.setName(spec.getDeployment().getAppliance().getName());
      applianceDeployment.setThinDiskMode(spec.getDeployment().getAppliance().getThinDiskMode());
      // An OvaInfo is attached whenever an appliance section exists, even an empty one when the
      // spec has no OVA details.
      OvaInfo ovaInfo = new OvaInfo();
      if (Objects.nonNull(spec.getDeployment().getAppliance().getOvaInfo())) {
        ovaInfo.setSslVerify(spec.getDeployment().getAppliance().getOvaInfo().isSslVerify());
        ovaInfo.setLocation(spec.getDeployment().getAppliance().getOvaInfo().getLocation());
      }
      applianceDeployment.setOvaInfo(ovaInfo);
      applianceDeployment.setCeipEnabled(spec.getDeployment().getAppliance().getCeipEnabled());

    }
    // Set even when the spec has no appliance section, so the request always carries a root
    // password taken from the target connection's SSO password.
    applianceDeployment.setRootPassword(vcConnection.getSsoPassword().toCharArray());
    // Stays null unless network settings exist. A mode other than DHCP or STATIC produces a
    // Network with no fields set.
    Network network = null;
    if (Objects.nonNull(spec.getDeployment()) && Objects
        .nonNull(spec.getDeployment().getAppliance()) && Objects
        .nonNull(spec.getDeployment().getAppliance().getNetworkSettings())) {
      network = new Network();
      NetworkSettings networkSettings = spec.getDeployment().getAppliance().getNetworkSettings();
      if (Objects.nonNull(networkSettings.getMode())) {
        // Modes are matched by enum name so that the spec's own enum maps onto the binding enum.
        // DHCP forces IPV4 and copies no address fields.
        if (Network.NetworkMode.DHCP.toString().equals(networkSettings.getMode().toString())) {
          network.setMode(Network.NetworkMode.DHCP);
          network.setIpFamily(Network.IpType.IPV4);
        } else if (Network.NetworkMode.STATIC.toString()
            .equals(networkSettings.getMode().toString())) {
          network.setMode(Network.NetworkMode.STATIC);
          // An IP family that matches neither IPV4 nor IPV6 by name leaves the family unset, but
          // the address fields below are still copied.
          if (Network.IpType.IPV4.toString().equals(networkSettings.getIpFamily().toString())) {
            network.setIpFamily(Network.IpType.IPV4);
          } else if (Network.IpType.IPV6.toString()
              .equals(networkSettings.getIpFamily().toString())) {
            network.setIpFamily(Network.IpType.IPV6);
          }
          network.setIp(networkSettings.getIp());
          network.setDnsServers(networkSettings.getDnsServers());
          network.setPrefix(networkSettings.getPrefix());
          network.setGateway(networkSettings.getGateway());
          network.setHostname(networkSettings.getHostname());
        }

      }
    }
    applianceDeployment.setNetworkSettings(network);

    Location location = new Location();
    VCenter vCenter = new VCenter();
    // Left empty, so no placement values are sent.
    VcPlacementConfig vcPlacementConfig = new VcPlacementConfig();
    // The same instance is also set as the source container below, so the location and the source
    // both point at the management connection.
    Connection connection = new Connection();
    connection.setHostname(managementVcConnection.getHostname());
    connection.setUsername(managementVcConnection.getSsoUser());
    connection.setPassword(managementVcConnection.getSsoPassword().toCharArray());
    connection.setHttpsPort(HTTPS_PORT);
    vCenter.setConnection(connection);
    vCenter.setPlacementConfig(vcPlacementConfig);
    location.setVcenter(vCenter);
    ApplianceDeploymentConfig applianceDeploymentConfig = new ApplianceDeploymentConfig();
    applianceDeploymentConfig.setAppliance(applianceDeployment);
    applianceDeploymentConfig.setLocation(location);
    applianceDeploymentConfig.setSourceContainer(connection);
    initSpec.setDeployment(applianceDeploymentConfig);
    // Always attached. The address is filled only when the spec has a repository section.
    RepositoryTypes.Spec repository = new RepositoryTypes.Spec();
    if (Objects.nonNull(spec.getRepository())) {
      repository.setAddress(spec.getRepository().getUpgradeRepo());
    }
    initSpec.setRepository(repository);
    // Fixed policy: the source is shut down only after a successful upgrade.
    initSpec.setSourceShutdownPolicy(
        MigrationUpgradeTypes.SourceShutdownPolicy.ON_SUCCESSFUL_UPGRADE);
    initSpec.setCancellationPolicy(getCancellationPolicyVapi(spec.getCancellationPolicy()));
    // Built without reading the spec, so any post-upgrade policy in the spec is ignored on this
    // path.
    initSpec.setPostUpgradeConfigurationPolicy(getPostUpgradeConfigurationPolicyVapi());
    return initSpec;
  }

  /**
   * The automatic-cancel flag comes from the spec, or is null when no policy is given. The source
   * connection type is always DIRECT.
   */
  private MigrationUpgradeTypes.CancellationPolicy getCancellationPolicyVapi(
      CancellationPolicy inputCancellationPolicy) {
    MigrationUpgradeTypes.CancellationPolicy cancellationPolicy = new MigrationUpgradeTypes.CancellationPolicy();

    cancellationPolicy.setAutomatic(Objects.nonNull(inputCancellationPolicy) ?
        inputCancellationPolicy.getAutoCancel() :
        null);
    MigrationUpgradeTypes.SourceConnection sourceConnection = new MigrationUpgradeTypes.SourceConnection();
    sourceConnection.setConnectionType(MigrationUpgradeTypes.ConnectionType.DIRECT);
    cancellationPolicy.setSourceConnection(sourceConnection);
    return cancellationPolicy;
  }

  /**
   * Fixed values: the original VM name is kept and the source is marked for deletion.
   */
  private static MigrationUpgradeTypes.PostUpgradeConfigurationPolicy getPostUpgradeConfigurationPolicyVapi() {
    com.vmware.vcenter.lcm.deployment.MigrationUpgradeTypes.PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy = new MigrationUpgradeTypes.PostUpgradeConfigurationPolicy();

    MigrationUpgradeTypes.RenameVmPolicy renameVmPolicy = new MigrationUpgradeTypes.RenameVmPolicy();
    renameVmPolicy.setPreserveOriginalVmName(true);
    postUpgradeConfigurationPolicy.setRenameVmPolicy(renameVmPolicy);

    MigrationUpgradeTypes.DeleteVmPolicy deleteVmPolicy = new MigrationUpgradeTypes.DeleteVmPolicy();
    deleteVmPolicy.setSourceVc(true);
    postUpgradeConfigurationPolicy.setDeleteVmPolicy(deleteVmPolicy);
    return postUpgradeConfigurationPolicy;
  }

  /**
   * Delegates with a null certificate, so the resulting connection carries no certificate.
   */
  public VcUpgradeInitSpec buildUpgradeInitSpec(RduUpgradeSpec spec,
      VIMConnection managementVcConnection, VIMConnection vcConnection) {

    return buildUpgradeInitSpec(spec, managementVcConnection, vcConnection, null);
  }

  /**
   * Builder-based counterpart of getBindingsSpec and returns null for a null spec. It also maps
   * disk and appliance size, leaves OVA and repository null when they are absent, and takes the
   * delete-source flag from the spec.
   */
  public VcUpgradeInitSpec buildUpgradeInitSpec(RduUpgradeSpec spec,
      VIMConnection managementVcConnection, VIMConnection vcConnection, String certificate) {
    if (Objects.isNull(spec)) {
      return null;
    }
    // Built once and used for both the location's vCenter and the source container.
    com.vmware.vcf.vapi.vsphere.model.Connection connection = createVapiConnection(
        managementVcConnection, certificate);
    com.vmware.vcf.vapi.vsphere.model.ApplianceDeployment applianceDeployment = com.vmware.vcf.vapi.vsphere.model.ApplianceDeployment
        .builder().build();
    if (Objects.nonNull(spec.getDeployment()) && Objects
        .nonNull(spec.getDeployment().getAppliance())) {
      Appliance specAppliance = spec.getDeployment().getAppliance();
      applianceDeployment.setName(specAppliance.getName());
      applianceDeployment.setThinDiskMode(specAppliance.getThinDiskMode());
      com.vmware.vcf.vapi.vsphere.model.OvaInfo ovaInfo = null;
      if (Objects.nonNull(spec.getDeployment().getAppliance().getOvaInfo())) {
        // Created only when the spec has OVA details, so an absent OVA section stays null here.
        ovaInfo = com.vmware.vcf.vapi.vsphere.model.OvaInfo.builder().build();
        ovaInfo.setSslVerify(specAppliance.getOvaInfo().isSslVerify());
        ovaInfo.setLocation(specAppliance.getOvaInfo().getLocation());
      }
      applianceDeployment.setOvaInfo(ovaInfo);
      applianceDeployment.setCeipEnabled(specAppliance.getCeipEnabled());
      // Sizes are mapped by enum name through valueOf, which throws IllegalArgumentException if
      // the target enum has no constant of that name.
      if (Objects.nonNull(specAppliance.getDiskSize())) {
        applianceDeployment.setDiskSize(
            com.vmware.vcf.vapi.vsphere.model.ApplianceDeployment.StorageSize
                .valueOf(specAppliance.getDiskSize().name()));
      }
      if (Objects.nonNull(specAppliance.getSize())) {
        applianceDeployment.setSize(
            com.vmware.vcf.vapi.vsphere.model.ApplianceDeployment.ApplianceSize
                .valueOf(specAppliance.getSize().name()));
      }

    }
    // Same rule as the binding path: the root password always comes from the target connection's
    // SSO password.
    applianceDeployment.setRootPassword(vcConnection.getSsoPassword().toCharArray());
    com.vmware.vcf.vapi.vsphere.model.Network network = null;
    if (Objects.nonNull(spec.getDeployment()) && Objects
        .nonNull(spec.getDeployment().getAppliance()) && Objects
        .nonNull(spec.getDeployment().getAppliance().getNetworkSettings())) {
      network = com.vmware.vcf.vapi.vsphere.model.Network.builder().build();
      NetworkSettings networkSettings = spec.getDeployment().getAppliance().getNetworkSettings();
      if (Objects.nonNull(networkSettings.getMode())) {
        if (com.vmware.vcf.vapi.vsphere.model.Network.NetworkMode.DHCP.toString()
            .equals(networkSettings.getMode().toString())) {
          network.setMode(com.vmware.vcf.vapi.vsphere.model.Network.NetworkMode.DHCP);
          network.setIpFamily(com.vmware.vcf.vapi.vsphere.model.Network.IpType.IPV4);
        } else if (com.vmware.vcf.vapi.vsphere.model.Network.NetworkMode.STATIC.toString()
            .equals(networkSettings.getMode().toString())) {
          network.setMode(com.vmware.vcf.vapi.vsphere.model.Network.NetworkMode.STATIC);
          if (com.vmware.vcf.vapi.vsphere.model.Network.IpType.IPV4.toString()
              .equals(networkSettings.getIpFamily().toString())) {
            network.setIpFamily(com.vmware.vcf.vapi.vsphere.model.Network.IpType.IPV4);
          } else if (com.vmware.vcf.vapi.vsphere.model.Network.IpType.IPV6.toString()
              .equals(networkSettings.getIpFamily().toString())) {
            network.setIpFamily(com.vmware.vcf.vapi.vsphere.model.Network.IpType.IPV6);
          }
          network.setIp(networkSettings.getIp());
          network.setDnsServers(networkSettings.getDnsServers());
          network.setPrefix(networkSettings.getPrefix());
          network.setGateway(networkSettings.getGateway());
          network.setHostname(networkSettings.getHostname());
        }

      }
    }
    applianceDeployment.setNetworkSettings(network);

    // Null when the spec has no repository section, unlike the binding path, which always sends
    // one.
    RepositorySpec repositorySpec = null;
    if (Objects.nonNull(spec.getRepository())) {
      repositorySpec = RepositorySpec.builder().build();
      repositorySpec.setAddress(spec.getRepository().getUpgradeRepo());
    }
    // The version passes through getVersionWithoutBuild instead of being copied raw. The
    // cancellation and post-upgrade policies are built from the spec by the helpers below.
    return VcUpgradeInitSpec.builder().version(
            new VMwareProductVersion(spec.getVersion()).getVersionWithoutBuild()).deployment(
            com.vmware.vcf.vapi.vsphere.model.ApplianceDeploymentConfig.builder()
                .appliance(applianceDeployment).location(
                    com.vmware.vcf.vapi.vsphere.model.Location.builder().vcenter(
                        com.vmware.vcf.vapi.vsphere.model.VCenter.builder().connection(connection)
                            .placementConfig(
                                com.vmware.vcf.vapi.vsphere.model.VcPlacementConfig.builder()
                                    .build()).build()).build())
                .sourceContainer(connection).build())
        .sourceShutdownPolicy(
            VcUpgradeInitSpec.SourceShutdownPolicy.ON_SUCCESSFUL_UPGRADE)
        .cancellationPolicy(getCancellationPolicy(spec.getCancellationPolicy()))
        .postUpgradeConfigurationPolicy(
            getPostUpgradeConfigurationPolicy(spec.getPostUpgradeConfigurationPolicy()))
        .repository(repositorySpec).build();
  }

  /**
   * Adds the certificate only when it is non-null and not blank. For example, "   " trims to empty
   * and is skipped.
   */
  private com.vmware.vcf.vapi.vsphere.model.Connection createVapiConnection(
      VIMConnection managementVcConnection, String certificate) {
    com.vmware.vcf.vapi.vsphere.model.Connection.ConnectionBuilder builder = com.vmware.vcf.vapi.vsphere.model.Connection.builder()
        .hostname(managementVcConnection.getHostname())
        .username(managementVcConnection.getSsoUser())
        .password(managementVcConnection.getSsoPassword().toCharArray()).httpsPort(HTTPS_PORT);

    if (certificate != null && !certificate.trim().isEmpty()) {
      builder.certificate(certificate);
    }

    return builder.build();
  }

  /**
   * Same mapping as getCancellationPolicyVapi: the flag comes from the spec or is null, and the
   * connection is always DIRECT.
   */
  private static com.vmware.vcf.vapi.vsphere.model.CancellationPolicy getCancellationPolicy(
      CancellationPolicy inputCancellationPolicy) {
    return com.vmware.vcf.vapi.vsphere.model.CancellationPolicy.builder().automatic(
            Objects.nonNull(inputCancellationPolicy) ? inputCancellationPolicy.getAutoCancel() :
                null)
        .sourceConnection(
            com.vmware.vcf.vapi.vsphere.model.SourceConnection.builder()
                .connectionType(com.vmware.vcf.vapi.vsphere.model.SourceConnection.ConnectionType.DIRECT)
                .build())
        .build();
  }

  /**
   * The original VM name is always preserved. Deletion of the source follows the spec's delete
   * policy when a policy object is given and defaults to true when it is null.
   */
  private static com.vmware.vcf.vapi.vsphere.model.PostUpgradeConfigurationPolicy getPostUpgradeConfigurationPolicy(
      com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.PostUpgradeConfigurationPolicy postUpgradeConfigurationPolicy) {
    return com.vmware.vcf.vapi.vsphere.model.PostUpgradeConfigurationPolicy.builder()
        .renameVmPolicy(
            com.vmware.vcf.vapi.vsphere.model.RenameVmPolicy.builder().preserveOriginalVmName(true)
                .build())
        .deleteVmPolicy(com.vmware.vcf.vapi.vsphere.model.DeleteVmPolicy.builder()
            .sourceVc(Objects.nonNull(postUpgradeConfigurationPolicy)
                ? postUpgradeConfigurationPolicy.getDeleteVmPolicy().isDeleteSourceVC()
                : true)
            .build()).build();
  }

}
