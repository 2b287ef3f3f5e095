package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.DvsNotAuthorized;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

  private volatile VsphereClient client;

  public static class KeyedOpaqueBlob {

    String key;
    String opaqueData;

    /**
     * Object with Key and opaque data.
     *
     * @param key The key of Blob data
     * @param opaqueData The opaque data
     */
    public KeyedOpaqueBlob(String key, String opaqueData) {
      this.key = key;
      this.opaqueData = opaqueData;
    }

    public String getKey() {
      return key;
    }

    public String getOpaqueData() {
      return opaqueData;
    }
  }

  /**
   * Creates a distributed virtual Portgroup.
   *
   * @param dvsMoid The dvs moid
   * @param pgName The Portgroup name
   * @param pgType Type of the Portgroup
   * @param pgUplinkTeamingPolicy the policy for uplink balancing in the portgroup
   * @param pgActiveUplinks list of the portgroup active uplinks.
   * @param pgStandbyUplinks list of the portgroup standby uplinks.
   * @param vlanSpec the vlanSpec to be set
   * @param keyedOpaqueBlobConfig the opaque data configuration
   * @return DistributedVirtualPortgroup
   */
  public DistributedVirtualPortgroup createDVPortGroup(final String dvsMoid, final String pgName, final String pgType,
      final String pgUplinkTeamingPolicy, final List<String> pgActiveUplinks, final List<String> pgStandbyUplinks,
      VmwareDistributedVirtualSwitch.VlanSpec vlanSpec, KeyedOpaqueBlob keyedOpaqueBlobConfig) {
    Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
    DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
    Assert.notNull(dvs, "DVS Object cannot be null");
    // The name check runs before the spec is built, so a repeated call with the same name never
    // reaches addPortgroup.
    if (isDvPortgroupExisting(dvs, pgName)) {
      log.debug("Dv portgroup {} already created on dvs {}", pgName, dvsMoid);
      // Idempotent path: an existing portgroup with this name is returned as a stub instead of
      // failing. The lookup is by type and name across the inventory, not scoped to this dvs.
      return client.createStub(DistributedVirtualPortgroup.class, getMorByTypeAndName(DistributedVirtualPortgroup.class, pgName));
    }
    DistributedVirtualPortgroup.ConfigSpec pgConfigSpec = getPortgroupConfigSpec(dvsMoid, pgName, pgType, pgUplinkTeamingPolicy,
      pgActiveUplinks, pgStandbyUplinks, vlanSpec, keyedOpaqueBlobConfig);
    try {
      // Any failure, including the VsphereOperationException from createDVPortgroup, is logged
      // here and rethrown as a new exception without the cause or the portgroup name.
      return createDVPortgroup(dvs, pgConfigSpec);
    } catch (Exception ex) {
      log.error("Error creating dvPortgroup", ex);
      throw new VsphereOperationException(String.format("Error creating dvPortgroup"));
    }
  }

  /**
   * Gets the portgroup names by dvsMoid.
   *
   * @param dvsMoid  the dvs moid
   * @return the portgroup names by dvsMoid
   */
  public List<String> getDvsPortGroupNamesByDvsMoid(final String dvsMoid) {
    Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
    DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
    Assert.notNull(dvs, "DVS Object cannot be null");
    List<String> portgroupNames = new ArrayList<>();
    for (ManagedObjectReference pgMor : dvs.getPortgroup()) {
      DistributedVirtualPortgroup portgroup = client.createStub(DistributedVirtualPortgroup.class, pgMor);
      portgroupNames.add(portgroup.getConfig().getName());
    }
    log.info("Portgroup names in dvs {}: {}", dvs.getName(), portgroupNames);
    return portgroupNames;
  }

  /**
   * Creates a distributed virtual Portgroup with a pgVlanTrunk.
   *
   * @param dvsMoid the dvs moid the portgroup is created on
   * @param pgName The Portgroup name
   * @param pgType Type of the Portgroup
   * @param pgUplinkTeamingPolicy the policy for uplink balancing in the portgroup
   * @param pgActiveUplinks list of the portgroup active uplinks.
   * @param pgStandbyUplinks list of the portgroup standby uplinks.
   * @param pgVlanTrunk the trunk of the portgroup to set the portgroup to trunk mode.
   * @return DistributedVirtualPortgroup  the created DistributedVirtualPortgroup
   */
  public DistributedVirtualPortgroup createDVPortGroup(final String dvsMoid, final String pgName, final String pgType,
      final String pgUplinkTeamingPolicy, final List<String> pgActiveUplinks, final List<String> pgStandbyUplinks,
      final com.vmware.evo.sddc.common.client.vmware.vsphere.models.NumericRange[] pgVlanTrunk) {
    VmwareDistributedVirtualSwitch.VlanSpec vlanSpec = generateVlanSpec(pgVlanTrunk);
    return createDVPortGroup(dvsMoid, pgName, pgType, pgUplinkTeamingPolicy, pgActiveUplinks, pgStandbyUplinks, vlanSpec, null);
  }

  /**
   * Creates a distributed virtual Portgroup.
   *
   * @param dvsMoid the dvs moid the portgroup is created on
   * @param pgName The Portgroup name
   * @param pgType Type of the Portgroup
   * @param pgUplinkTeamingPolicy the policy for uplink balancing in the portgroup
   * @param pgActiveUplinks list of the portgroup active uplinks.
   * @param pgStandbyUplinks list of the portgroup standby uplinks.
   * @param pgVlanId the vlan of for the portgroup.
   * @param keyedOpaqueBlobConfig the opaque data configuration
   * @return DistributedVirtualPortgroup
   */
  public DistributedVirtualPortgroup createDVPortGroup(final String dvsMoid, final String pgName, final String pgType,
      final String pgUplinkTeamingPolicy, final List<String> pgActiveUplinks, final List<String> pgStandbyUplinks,
      final int pgVlanId, KeyedOpaqueBlob keyedOpaqueBlobConfig) {
    log.debug("Tagging VLAN {} for portgroup {}", pgVlanId, pgName);
    VmwareDistributedVirtualSwitch.VlanSpec vlanSpec = generateVlanSpec(pgVlanId);
    return createDVPortGroup(dvsMoid, pgName, pgType, pgUplinkTeamingPolicy, pgActiveUplinks, pgStandbyUplinks, vlanSpec, keyedOpaqueBlobConfig);
  }

  /**
   * Creates a vmware distributed virtual Portgroup.
   *
   * @param dvs The dvs
   * @param pgConfigSpec Configuration spec of the Portgroup
   * @return DistributedVirtualPortgroup DV Portgroup
   */
  protected DistributedVirtualPortgroup createDVPortgroup(final DistributedVirtualSwitch dvs, final DistributedVirtualPortgroup.ConfigSpec pgConfigSpec) {
    String dvPortgroupName = pgConfigSpec.getName();
    ManagedObjectReference taskRef;
    try {
      taskRef = dvs.addPortgroup(pgConfigSpec);
    } catch (Exception e) {
      throw new VsphereOperationException(String.format("Error creating dvPortgroup: %s", dvPortgroupName), e);
    }
    log.debug("Waiting for DVPortgroup {} to be created", dvPortgroupName);
    // Blocks until the add task finishes, so the returned stub refers to a portgroup that already
    // exists.
    TaskInfo taskInfo = waitForTask(taskRef);
    Object result = taskInfo.getResult();
    // The task result must be a portgroup reference; anything else is treated as failure even
    // though the task itself completed.
    if (isTargetType(result, DistributedVirtualPortgroup.class)) {
      log.debug("Created DVPortgroup: {}", dvPortgroupName);
      return client.createStub(DistributedVirtualPortgroup.class, (ManagedObjectReference) result);
    }
    // If the task returns no result this line throws a NullPointerException from result.getClass()
    // rather than the intended exception.
    throw new VsphereOperationException(String.format("VmwareDistributedVirtualSwitch is expected but %s returned", result.getClass().getSimpleName()));
  }

  /**
   * Find if a tag is present in a DV portgroup.
   *
   * @param tags          portgroup tags
   * @param tagText tag name
   * @return non-null boolean result
   */
  private boolean isTagTextPresent(final Tag[] tags, final String tagText) {
    // A null tags array makes Stream.of throw; an empty array gives false, so the tag is added.
    return Stream.of(tags)
        .filter(tag -> tagText.equals(tag.getKey()))
        .findFirst()
        .isPresent();
  }

  /**
   * Add tags to a distributed virtual port group.
   *
   * @param pgMoid        port group moid
   * @param tagText tag string
   */
  public void addTagToDVPortgroup(final String pgMoid, final String tagText) {
    DistributedVirtualPortgroup vpg = getPortgroupByMoid(pgMoid);
    // getPortgroupByMoid throws instead of returning null for an unknown moid, so this branch is
    // only reached if that changes.
    if (vpg == null) {
      log.info("PortGroup {} does not exist, tag-add operation is skipped", pgMoid);
    } else {
      // vpg.getTag() is dereferenced here, so a portgroup whose tag array is null fails before the
      // presence check.
      log.debug("portgroup tags value is {}, type is {}", vpg.getTag(), vpg.getTag().getClass().getName());
      // Adding is skipped when a tag with the same key already exists, so repeated calls leave a
      // single tag.
      if (!isTagTextPresent(vpg.getTag(), tagText)) {
        Tag newTag = new Tag();
        newTag.setKey(tagText);
        Tag[] newTags = {
            newTag
        };
        vpg.addTag(newTags);
      }
    }
  }

  /**
   * Set LockDownMode on the host with the specified lockdown mode.
   *
   * @param hostname the host name
   * @param lockdownMode the lockdown mode to set
   */
  public void setLockdownModeOnHostByHostname(String hostname, HostAccessManager.LockdownMode lockdownMode) {
    Optional<ManagedObjectReference> optionalMor= findHostByDns(hostname);
    HostAccessManager accessManager;
    try {
      // optionalMor.get() throws NoSuchElementException when no host matches the DNS name; only
      // AuthMinimumAdminPermission is wrapped below.
      accessManager = getHostAccessManagerForHost(getHostSystem(optionalMor.get()).getConfigManager().getHostAccessManager());
      accessManager.changeLockdownMode(lockdownMode);
    } catch (AuthMinimumAdminPermission e) {
      throw new VsphereException(String.format("Failed to set ESXi host with hostname %s lockdown mode to %s.",
          hostname, lockdownMode), e);
    }
  }

  /**
   * Retrieve the ESXi host lockdown mode given the hostname.
   *
   * @param hostname
   * @return lockdown mode
   */
  public HostAccessManager.LockdownMode getLockdownModeByHostname(String hostname) {
    try {
      // Every failure, including a host that is not found, is wrapped in a VsphereException naming
      // the hostname.
      return getHostAccessManagerForHost(getHostSystemByHostname(hostname)
          .getConfigManager().getHostAccessManager()).getLockdownMode();
    } catch (Exception e) {
      throw new VsphereException(String.format("Failed to get lockdown mode for ESXi host with hostname %s.",
          hostname), e);
    }
  }

  public boolean isDvPortgroupExisting(final String dvsMoid, final String pgName) {
    Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
    DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
    Assert.notNull(dvs, "DVS Object cannot be null");
    return isDvPortgroupExisting(dvs, pgName);
  }

  public boolean isDvPortgroupExisting(DistributedVirtualSwitch dvs, String pgName) {
    for (ManagedObjectReference pgMor : dvs.getPortgroup()) {
      DistributedVirtualPortgroup portgroup = client.createStub(DistributedVirtualPortgroup.class, pgMor);
      if (portgroup.getConfig().getName().equals(pgName)) {
        return true;
      }
    }
    // Only reached after every portgroup of the switch was compared by name; a switch with no
    // portgroups yields false. Note that line 261 throws if any portgroup has a null config name.
    return false;
  }

  public boolean isDvPortgroupExistingByMoid(DistributedVirtualSwitch dvs, String pgMoid) {
    for (ManagedObjectReference pgMor : dvs.getPortgroup()) {
      // Compares only the moid value, without fetching each portgroup, so it costs no
      // per-portgroup round trip.
      if (pgMor.getValue().equals(pgMoid)) {
        return true;
      }
    }
    return false;
  }

  public String getDvsMoidFromPortgroupName(final String portgroupName) {
    if (isEntityExistent(DistributedVirtualPortgroup.class, portgroupName)) {
      DistributedVirtualPortgroup dPortGroup = getEntityByName(DistributedVirtualPortgroup.class, portgroupName);
      ManagedObjectReference dvsMor = dPortGroup.getConfig().getDistributedVirtualSwitch();
      return dvsMor.getValue();
    }
    String errorMsg = String.format("Portgroup with name %s not found.", portgroupName);
    log.error(errorMsg);
    throw new IllegalArgumentException(errorMsg);
  }

  public VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getTeamingPolicy(final String mgmtPortGroupMoid) {
    if (doesPortgroupExist(mgmtPortGroupMoid)) {
      DistributedVirtualPortgroup dvPortgroup = getPortgroupByMoid(mgmtPortGroupMoid);
      DistributedVirtualPortgroup.ConfigInfo configInfo = dvPortgroup.getConfig();
      // The cast assumes the default port config is the VMware-specific policy; another policy
      // type raises ClassCastException.
      VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy = (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) configInfo.getDefaultPortConfig();
      return policy.getUplinkTeamingPolicy();
    }
    String errorMsg = String.format("Portgroup with name %s not found.", mgmtPortGroupMoid);
    log.error(errorMsg);
    throw new IllegalArgumentException(errorMsg);
  }

  public Integer getVlanIdFromPortgroup(final String portGroupMoid) {
    if (doesEntityMoidExist(DistributedVirtualPortgroup.class, portGroupMoid)) {
      // The existence check just before makes the Optional present, unless the portgroup is
      // removed in between.
      DistributedVirtualPortgroup dvPortgroup = getEntityByMoid(DistributedVirtualPortgroup.class, portGroupMoid).get();
      DistributedVirtualPortgroup.ConfigInfo configInfo = dvPortgroup.getConfig();
      VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy = (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) configInfo.getDefaultPortConfig();
      // A trunk or other non-VlanIdSpec VLAN setting raises ClassCastException here rather than
      // returning null.
      VmwareDistributedVirtualSwitch.VlanIdSpec vlanIdSpec = (VmwareDistributedVirtualSwitch.VlanIdSpec) policy.getVlan();
      if (vlanIdSpec == null) {
        // Null means no vlan id is set
        return null;
      }
      return vlanIdSpec.getVlanId();
    }
    // Not an existing portgroup
    String errorMsg = String.format("Portgroup with name %s not found.", portGroupMoid);
    log.error(errorMsg);
    throw new IllegalArgumentException(errorMsg);
  }

  public VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkPortTeamingPolicy(final String portgroupMoid) {
    if (doesPortgroupExist(portgroupMoid)) {
      // getTeamingPolicy repeats the same existence check, so the portgroup is looked up twice.
      VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy teamingPolicy = getTeamingPolicy(portgroupMoid);
      return teamingPolicy;
    }
    String errorMsg = String.format("Portgroup with name %s not found.", portgroupMoid);
    log.error(errorMsg);
    throw new IllegalArgumentException(errorMsg);
  }

  public void deleteDistributedSwitchPortGroupByName(final String dvsMoid,
                                                     final String dvPortgroupName) throws VsphereException {
    DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
    ManagedObjectReference[] portgroups = dvs.getPortgroup();
    log.info("Deleting portgroup {} from DVS {}", dvPortgroupName, dvsMoid);
    for (ManagedObjectReference managedObjectReference : portgroups) {
      DistributedVirtualPortgroup portgroup = createStub(DistributedVirtualPortgroup.class, managedObjectReference);
      // Every portgroup with the matching name is destroyed, not just the first one.
      if (portgroup.getName().equals(dvPortgroupName)) {
        try {
          log.info("Destroying portgroup {}", portgroup.getName());
          // The returned task is not waited on, so the call can return while the deletion is still
          // running.
          portgroup.destroy();
        } catch (VimFault e) {
          // The task does not wait for completion, so failures of the destroy task itself are not caught here.
          String errorMessage = String.format("Could not delete distributed Virtual Switch portgroup with name %s", dvPortgroupName);
          throw new VsphereException(errorMessage, e);
        }
      }
    }
  }

  /**
   * Remove a portgroup from DVS, do nothing if there is no such portgroup there.
   * Throws an exception if the destroy call on the portgroup fails.
   *
   * @param dvsMoid
   * @param pgMoid
   * @throws VsphereException
   */
  public void deleteDistributedSwitchPortGroupByMoid(final String dvsMoid, final String pgMoid) throws VsphereException {
    DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
    // Filtering by moid on the switch's own list keeps this a no-op when the portgroup belongs to
    // another switch.
    Optional<ManagedObjectReference> portgroupMor =
            Stream.of(dvs.getPortgroup())
                    .filter(p -> p.getValue().equals(pgMoid))
                    .findAny();
    if (portgroupMor.isPresent()) {
      log.info("Deleting portgroup {} from DVS {}", pgMoid, dvsMoid);
      DistributedVirtualPortgroup portgroup = createStub(DistributedVirtualPortgroup.class, portgroupMor.get());
      try {
        // The portgroup destruction is waiting for task completion.
        log.info("Destroying portgroup {}", pgMoid);
        ManagedObjectReference taskRef = portgroup.destroy();
        // Unlike the by-name delete, this waits, so the portgroup is gone when the method returns.
        waitForTask(taskRef);
        log.info("Destroyed portgroup {}", pgMoid);
      } catch (VimFault e) {
        // VimFault is thrown when the destroy call on the portgroup fails.
        String errorMessage = String.format("Could not delete distributed Virtual Switch portgroup with id %s", pgMoid);
        throw new VsphereException(errorMessage, e);
      }
    } else {
      log.info("Portgroup {} from DVS {} does not exist", pgMoid, dvsMoid);
    }
  }

  public DistributedVirtualSwitch getDvsByMoid(final String dvsMoid) {
    Optional<VmwareDistributedVirtualSwitch> optionalDvs = getEntityByMoid(VmwareDistributedVirtualSwitch.class, dvsMoid);
    if (optionalDvs.isPresent()) {
      return optionalDvs.get();
    }
    throw new IllegalArgumentException(String.format("Distributed Virtual Switch with ID %s not found.", dvsMoid));
  }

  /**
   * Get the maximum MTU configured on a vSphere Distributed Switch by name.
   *
   * @param dvsName name of the vDS
   * @return maximum MTU of the vDS, or 0 if the vDS or its config is missing
   */
  public Integer getVdsMtuByName(final String dvsName) {
    // The cast assumes a VMware distributed switch; the null check below covers getDvsByName
    // returning null.
    VmwareDistributedVirtualSwitch dvs = (VmwareDistributedVirtualSwitch) getDvsByName(dvsName);

    if (dvs != null && dvs.getConfig() != null) {
      // The cast through Object is needed because the binding's ConfigInfo types are not
      // assignable to each other at compile time.
      VmwareDistributedVirtualSwitch.ConfigInfo config = (VmwareDistributedVirtualSwitch.ConfigInfo) (Object) dvs.getConfig();
      Integer maxMtu = config.getMaxMtu();
      log.debug("Retrieved MTU {} for VDS '{}'", maxMtu, dvsName);
      return maxMtu;
    } else {
      log.warn("VDS '{}' or its config is null, cannot retrieve MTU", dvsName);
      // Returns 0 rather than null when the switch or config is missing, so callers cannot tell
      // this from a real zero MTU.
      return 0;
    }
  }

  public DistributedVirtualPortgroup getPortgroupByMoid(final String portgroupMoid) {
    Optional<DistributedVirtualPortgroup> optionalPortgroup =  getEntityByMoid(DistributedVirtualPortgroup.class, portgroupMoid);
    if (optionalPortgroup.isPresent()) {
      return optionalPortgroup.get();
    }
    throw new IllegalArgumentException(String.format("Distributed Virtual Portgroup with ID %s not found.", portgroupMoid));
  }

  /**
   * Returns the list of dvPortgroups corresponding to a given dvsMoid string.
   * @param dvsMoid
   * @return the dvPortgroups of the dvs, empty if dvsMoid is null
   */
  public List<DistributedVirtualPortgroup> getPortGroupsByDvsMoid(final String dvsMoid) {
    // A null moid gives an empty list, while an unknown moid still throws from getDvsByMoid.
    return Optional.ofNullable(dvsMoid)
            .map(this::getDvsByMoid)
            .map(DistributedVirtualSwitch::getPortgroup)
            .stream()
            .flatMap(Arrays::stream)
            .map(portGroupMor -> createStub(DistributedVirtualPortgroup.class, portGroupMor))
            .toList();
  }

  public String getPortgroupNameByMoid(String portgroupMoid) {
    return getPortgroupByMoid(portgroupMoid).getName();
  }

  /**
   * Tag a VLAN on distributed switch portgroup by its portgroup moid.
   *
   * @param portGroupMoid Moid of the distributed switch portgroup
   * @param vlanId the VLAN Id of the portgroup
   */
  public void tagVlanOnDvPortgroupByMoid(final String portGroupMoid, final int vlanId) {
    tagVlanOnDvPortgroup(getPortgroupByMoid(portGroupMoid), vlanId);
  }

  private void tagVlanOnDvPortgroup(final DistributedVirtualPortgroup dvPortgroup, final int vlanId) {
    DistributedVirtualPortgroup.ConfigInfo configInfo = dvPortgroup.getConfig();

    // Only the name, VLAN policy and config version are set on the spec.
    DistributedVirtualPortgroup.ConfigSpec configSpec = new DistributedVirtualPortgroup.ConfigSpec();
    configSpec.setName(configInfo.getName());
    configSpec.setDefaultPortConfig(createVlanPolicy(vlanId));
    // Passing the current config version lets the server reject the change if the portgroup was
    // modified in the meantime, which surfaces as ConcurrentAccess below.
    configSpec.setConfigVersion(configInfo.getConfigVersion());

    log.info("Tagging VLAN with ID {} to DvPortgroup {}", vlanId, configInfo.getName());
    ManagedObjectReference taskRef;
    try {
      taskRef = dvPortgroup.reconfigure(configSpec);
      waitForTask(taskRef);
    } catch (DvsFault | ConcurrentAccess | DuplicateName | InvalidName e) {
      log.error("Unable to tag VLAN with ID {} to DvPortgroup {}", vlanId, configInfo.getName(), e);
    }
  }

  /**
   * Checks if vlan tag exists on the distributed switch portgroup.
   *
   * @param portGroupMoid Moid of the distributed switch portgroup
   * @param vlanId Id of the VLAN to validate on the portgroup
   * @return true if vlan exists on the portgroup
   */
  public boolean isVlanPresentOnDvPortGroup(final String portGroupMoid, final int vlanId) {
    return isVlanPresentOnDvPortGroup(getPortgroupByMoid(portGroupMoid), vlanId);
  }

  private boolean isVlanPresentOnDvPortGroup(final DistributedVirtualPortgroup dvPortgroup, final int vlanId) {
    log.info("VLAN to be validated {} in dvportgroup {}", vlanId, dvPortgroup.getName());
    DistributedVirtualPortgroup.ConfigInfo configInfo = dvPortgroup.getConfig();
    VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy = (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) configInfo.getDefaultPortConfig();
    VmwareDistributedVirtualSwitch.VlanIdSpec vlanIdSpec = (VmwareDistributedVirtualSwitch.VlanIdSpec) policy.getVlan();
    // A missing VLAN spec is treated as untagged, which only matches a requested id of 0 or below.
    if (vlanIdSpec == null) {
      // Without a vlanIdSpec, only a vlan id below 1 counts as present
      return vlanId < 1;
    }
    // Direct comparison; e.g. a portgroup on VLAN 100 matches only vlanId 100.
    return vlanIdSpec.getVlanId() == vlanId;
  }

  /**
   * Update LACP Api version from default (singleLag) to enhanced mode (multipleLag), only when in single lag mode.
   *
   * @param dvsMoid
   * @throws DvsNotAuthorized
   * @throws AlreadyExists
   * @throws DvsFault
   * @throws NotFound
   * @throws ConcurrentAccess
   * @throws DuplicateName
   * @throws LimitExceeded
   * @throws InvalidState
   * @throws ResourceInUse
   * @throws ResourceNotAvailable
   * @throws InvalidName
   */
  public void updateLacpVersion(final String dvsMoid) throws DvsNotAuthorized, DvsFault, ConcurrentAccess, DuplicateName, InvalidState, InvalidName, NotFound,
          AlreadyExists, LimitExceeded, ResourceInUse, ResourceNotAvailable {
    VmwareDistributedVirtualSwitch vDvs = (VmwareDistributedVirtualSwitch) getDvsByMoid(dvsMoid);

    VmwareDistributedVirtualSwitch.ConfigSpec configSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();

    DistributedVirtualSwitch.ConfigInfo originalConfig = vDvs.getConfig();

    String lacpApiVersion = ((VmwareDistributedVirtualSwitch.ConfigInfo) (Object) originalConfig).getLacpApiVersion();
    log.debug("LACP Api version {}", lacpApiVersion);

    // Only singleLag is upgraded; a null version or one already on multipleLag is left alone, so
    // repeated calls are harmless.
    if (lacpApiVersion != null && lacpApiVersion.equals(VmwareDistributedVirtualSwitch.LacpApiVersion.singleLag.name())) {
      configSpec.setLacpApiVersion(VmwareDistributedVirtualSwitch.LacpApiVersion.multipleLag.name());
      // The current config version guards against overwriting a concurrent change to the switch.
      configSpec.setConfigVersion(originalConfig.getConfigVersion());
      log.debug("About to reconfigure vDS {} to enhanced mode ", dvsMoid);
      ManagedObjectReference taskMor = vDvs.reconfigure(configSpec);
      // Waits so that a later getLacpVersion sees multipleLag.
      waitForTask(taskMor);
    }
  }

  /**
   * Get LACP Api version
   *
   * @param dvsMoid
   * @return the LACP Api version of the dvs
   */
  public String getLacpVersion(final String dvsMoid) {
    VmwareDistributedVirtualSwitch vDvs = (VmwareDistributedVirtualSwitch) getDvsByMoid(dvsMoid);
    DistributedVirtualSwitch.ConfigInfo originalConfig = vDvs.getConfig();
    String lacpApiVersion = ((VmwareDistributedVirtualSwitch.ConfigInfo) (Object) originalConfig).getLacpApiVersion();
    log.debug("LACP Api version {}", lacpApiVersion);

    return lacpApiVersion;
  }

  /**
   * Creates a port config policy that tags the given VLAN id.
   *
   * @param vlanId
   * @return generated port config policy
   */
  private VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy createVlanPolicy(final int vlanId) {
    // Zero is accepted and means untagged; there is no upper bound check here, so range errors
    // come from the server.
    if (vlanId < 0) {
      throw new IllegalArgumentException("Vlan ID is illegal: " + vlanId);
    }

    VmwareDistributedVirtualSwitch.VlanIdSpec vlanIdSpec = new VmwareDistributedVirtualSwitch.VlanIdSpec();
    vlanIdSpec.setVlanId(vlanId);

    VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy = new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
    policy.setVlan(vlanIdSpec);

    return policy;
  }
}
