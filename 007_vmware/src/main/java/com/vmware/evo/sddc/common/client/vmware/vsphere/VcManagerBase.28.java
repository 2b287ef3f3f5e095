package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.CustomizationSpecInfo;
import com.vmware.vim.binding.vim.CustomizationSpecItem;
import com.vmware.vim.binding.vim.CustomizationSpecManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.DhcpIpGenerator;
import com.vmware.vim.binding.vim.vm.customization.FixedIp;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;
import com.vmware.vim.binding.vim.vm.customization.Options;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

	private volatile VsphereClient client;
	private DomainUtil domainUtil = new DomainUtil();


  /**
   * Blocks until the task reaches success or error or the retry budget runs out, logging what the
   * task operates on each round.
   */
  public void waitForTaskFinished(Task task) {
    log.info("Checking task ({}) status", task);
    int retry = 0;
    // Polls at most 300 times; each unfinished poll sleeps 2 seconds, so the wait is bounded near
    // 600 seconds plus call time. A null TaskInfo does not sleep and still uses up one of the 300
    // tries.
    while (retry++ < 300) {
      TaskInfo info = getTaskInfo(task);
      if (info == null) {
        log.warn("Task ({}) info is null -- retrying: {}", task, retry);
        // Skips the sleep, so repeated null infos burn through retries with no pause between
        // calls.
        continue;
      }

      MethodName callee = info.getName();
      log.info("Task ({}) is operating on entity ({})", task, info.getEntity());
      if (callee == null) {
        log.info("Task ({}) is an internal task", task);
      } else {
        TypeName taskTypeName = callee.getTypeName();
        if (taskTypeName == null) {
          log.info("Task ({}) is an external task but type cannot be identified", task);
        } else {
          String taskType = taskTypeName.getName();
          String taskName = callee.getName();
          log.info("Task ({}) is an external task: {}.{}", task, taskType, taskName);
        }
      }

      TaskInfo.State taskState = info.getState();
      // Only success and error end the wait; queued and running keep polling. Callers get no
      // result here and must read the task state themselves.
      if (taskState == TaskInfo.State.success || taskState == TaskInfo.State.error) {
        log.info("Task ({}) is finished with status {}", task, taskState);
        return;
      } else {
        TimerUtil.waitInSeconds(2L);
        log.info("Task ({}) status is {}. Retry to wait for finish -- {}", task, taskState, retry);
      }
    }

    // Running out of retries only logs and returns; no exception is thrown, so the caller cannot
    // tell a timeout from completion.
    log.warn("Task ({}) keeps running so long, check more logs for details", task);
  }


  public void waitForTaskFinished(ManagedObjectReference taskRef) {
    Task task = client.createStub(Task.class, taskRef);
    waitForTaskFinished(task);
  }

  /**
   * Collects the physical NIC names bound to standard vSwitches and to proxy (distributed)
   * switches on the host. A NIC on both kinds appears twice; duplicates are kept.
   */
  public List<String> listInUseVmnics(ManagedObjectReference hostMor) {
    HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
    NetworkSystem networkSystem = client.createStub(NetworkSystem.class, hostSystem.getConfigManager().getNetworkSystem());
    NetworkInfo networkInfo = networkSystem.getNetworkInfo();
    VirtualSwitch[] virtualSwitches = networkInfo.getVswitch();
    HostProxySwitch[] hostProxySwitches = networkInfo.getProxySwitch();
    List<String> inUseVmnics = new ArrayList<>();
    if (virtualSwitches != null) {
      for (VirtualSwitch virtualSwitch : virtualSwitches) {
        inUseVmnics.addAll(convertToVmnicNames(virtualSwitch.getPnic()));
      }
    }

    if (hostProxySwitches != null) {
      for (HostProxySwitch hostProxySwitch : hostProxySwitches) {
        inUseVmnics.addAll(convertToVmnicNames(hostProxySwitch.getPnic()));
      }
    }

    log.info("Found {} vmnics in use on host {}: {}", inUseVmnics.size(), hostSystem.getName(), inUseVmnics.toArray());
    return inUseVmnics;
  }

  /**
   * Turns pnic keys into device names by keeping the text after the last '-'. For example
   * "key-vim.host.PhysicalNic-vmnic0" becomes "vmnic0"; a value with no '-' is kept whole because
   * lastIndexOf returns -1. A null array yields an empty list.
   */
  private List<String> convertToVmnicNames(String[] vmnics) {
    List<String> vmnicNames = new ArrayList<>();
    if (vmnics == null)
      return vmnicNames;

    for (String vmnic : vmnics) {
      vmnicNames.add(vmnic.substring(vmnic.lastIndexOf('-') + 1));
    }
    return vmnicNames;
  }

  /**
   * Returns device names of NICs that are not in use, have a known link speed above 100 Mb and are
   * not USB. Returns an empty list, not null, when the host reports no NICs.
   */
  public List<String> listAvailableVmnicsForHost(ManagedObjectReference hostMor) {
    HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
    NetworkSystem netSys = getNetworkSystem(hostSystem);
    NetworkInfo networkInfo = netSys.getNetworkInfo();
    PhysicalNic[] allVmnics = networkInfo.getPnic();
    if (ArrayUtils.isEmpty(allVmnics)) {
      log.warn("No vmnic found");
      return Collections.emptyList();
    }

    // Queries the host network info a second time to build the in-use list.
    List<String> inUseVmnics = this.listInUseVmnics(hostMor);
    List<String> availableVmnics = new ArrayList<>();
    log.debug("Find all available vmnics on host {}", hostSystem.getName());
    availableVmnics = findAvailableVmnics(allVmnics, inUseVmnics);

    log.info("In total {} vmnics are available (connected and not in-use): {}", availableVmnics.size(), availableVmnics.toArray());

    return availableVmnics;
  }

  /**
   * Order of checks matters only for logging: in-use NICs are dropped first, then NICs with no
   * link (null speed), speed of 100 Mb or less, or a device name containing "usb".
   */
  private static List<String> findAvailableVmnics(PhysicalNic[] allVmnics, List<String> inUseVmnics) {
    List<String> availableVmnics = new ArrayList<>();
    for (PhysicalNic pnic : allVmnics) {
      log.debug("Checking physical nic {} which has speed {} MB", pnic.getDevice(), pnic.getLinkSpeed() == null ? "N/A" : pnic.getLinkSpeed().getSpeedMb());
      if (isVmnicInUse(inUseVmnics, pnic)) {
        continue;
      }

      // if don't know the speed of this dNIC, or its speed is less than or equals to 100MB
      if (pnic.getLinkSpeed() == null || pnic.getLinkSpeed().getSpeedMb() <=100 || pnic.getDevice().contains("usb")) {
        continue;
      }

      log.info("Physical nic {} is available (connected and not in-use), speed: {}MB", pnic.getDevice(), pnic.getLinkSpeed().getSpeedMb());
      availableVmnics.add(pnic.getDevice());
    }
    return availableVmnics;
  }

  /**
   * Unlike listAvailableVmnicsForHost, returns every NIC unfiltered and throws when there are none
   * instead of returning an empty list.
   */
  public List<PhysicalNic> listAvailableVmnicsObjectsForHost(ManagedObjectReference hostMor) throws Exception {
    HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
    NetworkSystem netSys = getNetworkSystem(hostSystem);
    NetworkInfo networkInfo = netSys.getNetworkInfo();
    PhysicalNic[] allVmnics = networkInfo.getPnic();
    if (ArrayUtils.isEmpty(allVmnics)) {
      throw new Exception("No vmnics found");
    }

    return new ArrayList<>(Arrays.asList(allVmnics));
  }

  // deviceName : vmnic0; objectName: key-vim.host.PhysicalNic-vmnic0
  private static boolean isVmnicInUse(List<String> allInUseVmnics, PhysicalNic targetVmnic) {
    // Matches either by suffix of the device name or by the full key, so both trimmed names and
    // raw keys in the list are recognised. The suffix test also matches "vmnic10" against target
    // "vmnic0".
    for (String pnic : allInUseVmnics) {
      log.trace("Check if used pnic {} contains target pnic {} or equals to it key {}", pnic, targetVmnic.getDevice(), targetVmnic.getKey());
      if (pnic.endsWith(targetVmnic.getDevice()) || pnic.equals(targetVmnic.getKey())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a customization spec with one NIC mapping: a fixed IPv4 address when useIp is set,
   * otherwise DHCP. An existing spec of the same name is left untouched and the call returns
   * normally.
   */
  public void createCustomizationSpecification(String name, String type, String description, String[] dnsSuffixes,
      String[] dnsServers, Options options, IdentitySettings identity, boolean useIp, String ipAddress, String subnetMask, String defaultGateway) throws CustomizationFault {
    ManagedObjectReference customizationSpecManagerRef = client.getServiceInstanceContent().getCustomizationSpecManager();
    CustomizationSpecManager customizationSpecManager = client.createStub(CustomizationSpecManager.class, customizationSpecManagerRef);

    CustomizationSpecInfo specInfo = new CustomizationSpecInfo();
    specInfo.setName(name);
    specInfo.setType(type);
    specInfo.setDescription(description);

    GlobalIPSettings globalIPSettings = new GlobalIPSettings();
    globalIPSettings.setDnsSuffixList(dnsSuffixes);
    globalIPSettings.setDnsServerList(dnsServers);

    IPSettings ipSettings = new IPSettings();
    if (useIp) {
      // All three IPv4 values are required for a fixed address; a blank one fails fast with an
      // unchecked exception before anything is sent to vCenter.
      if (StringUtils.isBlank(ipAddress) || StringUtils.isBlank(subnetMask) || StringUtils.isBlank(defaultGateway)) {
        String errMsg = String.format("The option to use  IP is chosen, but no IP address %s, no subnet mask %s or no default gateway %s is provided.",
            ipAddress, subnetMask, defaultGateway);
        log.error(errMsg);
        throw new RuntimeException(errMsg);
      }

      // IPv4 parameters must be input
      ipSettings.setIp(new FixedIp(ipAddress));
      ipSettings.setSubnetMask(subnetMask);
      ipSettings.setGateway(new String[]{defaultGateway});
    } else {
      // Use  IP. In this case, the parameters are not required and will be ignored.
      log.debug("Use  IP is FALSE, so will use DhcpIpGenerator");
      ipSettings.setIp(new DhcpIpGenerator());
    }

    AdapterMapping adapterMapping = new AdapterMapping();
    adapterMapping.setAdapter(ipSettings);

    Specification specification = new Specification();
    specification.setGlobalIPSettings(globalIPSettings);
    specification.setOptions(options);
    specification.setIdentity(identity);
    specification.setNicSettingMap(new AdapterMapping[]{adapterMapping});

    CustomizationSpecItem specItem = new CustomizationSpecItem(specInfo, specification);
    // AlreadyExists is caught before CustomizationFault so a duplicate name is treated as success
    // rather than rethrown.
    try {
      customizationSpecManager.create(specItem);
    } catch (AlreadyExists ignored) {
      log.warn("Customization specification with name {} already exists", name);
    } catch (CustomizationFault customizationFault) {
      log.error("Failed to create customization specification with name {}", name, customizationFault);
      throw  customizationFault;
    }

    log.debug("Successfully created customization specification with name {}", name);
  }

  /**
   * Adding a role that already exists is not an error; the existing role's privileges are not
   * changed.
   */
  public void createRole(String roleName, String[] privileges) throws InvalidName {
    ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);

    try {
      authorizationManager.addRole(roleName, privileges);
    } catch (AlreadyExists ignored) {
      log.warn("Role with name {} already exists", roleName);
    } catch (InvalidName ex) {
      log.error("Not valid role name {} ", roleName, ex);
      throw ex;
    }

    log.debug("Successfully created role with name {} and privileges {}", roleName, privileges);
  }

  /**
   * A rename clash during update is only logged, and the success message is still written.
   */
  private void updateRole(int roleId, String roleName, String[] privileges) throws InvalidName, NotFound {
    ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);

    try {
      authorizationManager.updateRole(roleId, roleName, privileges);
    } catch (InvalidName ex) {
      log.error("Not valid role name {} ", roleName, ex);
      throw ex;
    } catch (NotFound ex) {
      log.error("Role Not found {} ", roleName, ex);
      throw ex;
    } catch (AlreadyExists e) {
      log.warn("Role {} already exists", roleName);
    }

    log.debug("Successfully updated role with name {} and privileges {}", roleName, privileges);
  }

  /**
   * @return true if privilege is set successfully. false if said group could not be found.
   */
  public boolean setPrivilegeToGroup(String groupName, String roleName) {
    return setPrivilegeToUserOrGroup(groupName, roleName, true);
  }

  /**
   * @return true if privilege is set successfully. false if said user could not be found.
   */
  public boolean setPrivilegeToUser(String groupName, String roleName) {
    return setPrivilegeToUserOrGroup(groupName, roleName, false);
  }

  /**
   * Generic method to set a privilege to a user or group, via the group flag (false for user).
   *
   * @return true if privilege is set successfully. false if requested group/user could not be found or when AuthMinimumAdminPermission exception occurs.
   */
  private boolean setPrivilegeToUserOrGroup(String userOrGroupName, String roleName, boolean isGroup) {
    ManagedObjectReference rootFolder = client.getRootRef();

    ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);

    AuthorizationManager.Permission permission = new AuthorizationManager.Permission();
    permission.setGroup(isGroup);
    permission.setPrincipal(userOrGroupName);
    permission.setRoleId(getRoleId(roleName));
    permission.setPropagate(true);

    try {
      authorizationManager.setEntityPermissions(rootFolder, new AuthorizationManager.Permission[] { permission });
      return true;
    } catch (UserNotFound userNotFound) {
      log.error("User/Group {} not found. Please create the user/group.", userOrGroupName, userNotFound);
      return false;
    } catch (NotFound | AuthMinimumAdminPermission e) {
      log.error("User/Group {} not found", userOrGroupName, e);
      return false;
    }
  }

  /**
   * Sets Admin privilege to the group.  Utilizes already existing admin role present by default.
   * @return true or false for success or fail
   */
  public boolean setAdminPrivilegeToGroup(String groupName) {
    return setPrivilegeToGroup(groupName, "Admin");
  }

  public boolean doesGroupHaveAdminPrivilege(String groupName) {
    return doesGroupHavePrivilege(groupName, "Admin");
  }

  public boolean doesUserHavePrivilege(String userName, String roleName) {
    return doesUserOrGroupHavePrivilege(userName, roleName, false);
  }

  public boolean doesGroupHavePrivilege(String groupName, String roleName) {
    return doesUserOrGroupHavePrivilege(groupName, roleName, true);
  }

  /**
   * Compares principals without their domain part and ignoring case, so the same name in another
   * domain counts as a match. Only permissions set directly on the root folder are read, not
   * inherited ones.
   */
  private boolean doesUserOrGroupHavePrivilege(String userOrGroupName, String roleName, boolean isGroup) {
    ManagedObjectReference rootFolder = client.getRootRef();

    ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);
    String simpleUserOrGroupName = domainUtil.getUsernameWithoutDomain(userOrGroupName);
    AuthorizationManager.Permission[] permissions = authorizationManager.retrieveEntityPermissions(rootFolder, false);
    int roleId = getRoleId(roleName);
    log.debug("Checking for role ID {} of role {}", roleId, roleName);
    for (AuthorizationManager.Permission permission : permissions) {
      log.debug("Found permission: principal '{}', isGroup '{}', role ID '{}'", permission.getPrincipal(), permission.isGroup(), permission.getRoleId());
      if (permission.isGroup() == isGroup
          && simpleUserOrGroupName.equalsIgnoreCase(domainUtil.getUsernameWithoutDomain(permission.getPrincipal()))
          && permission.getRoleId() == roleId) {
        log.debug("Required permission exist for group/user {}.", userOrGroupName);
        return true;
      }
    }
    log.debug("Required permission does not exist for group/user {}.", userOrGroupName);
    return false;
  }

  /**
   * Role names match case-insensitively and the first match wins. 0 is returned when no role
   * matches, which isRolePresent treats as absent.
   */
  private int getRoleId(String roleName) {
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, client.getAuthorizationManagerRef());
    int roleId = 0;
    AuthorizationManager.Role[] roleList = authorizationManager.getRoleList();
    for (AuthorizationManager.Role role : roleList) {
      if (role.getName().equalsIgnoreCase(roleName)) {
        roleId = role.getRoleId();
        log.debug("Found role ID {} for role with name {}", roleId, roleName);
        return roleId;
      }
    }
    log.warn("Could not find role ID for role with name {}", roleName);
    return roleId;
  }

  public boolean isRolePresent(String roleName) {
    return getRoleId(roleName) != 0;
  }

  /**
   * Returns an empty list when the role is not found. A found role's list comes from List.of and
   * cannot be modified.
   */
  public List<String> getRolePrivileges(String roleName) {
    AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, client.getAuthorizationManagerRef());
    AuthorizationManager.Role[] roleList = authorizationManager.getRoleList();
    List<String> rolePrivileges = new ArrayList<>();
    for (AuthorizationManager.Role role : roleList) {
      if (role.getName().equalsIgnoreCase(roleName)) {
        rolePrivileges = List.of(role.getPrivilege());
        return rolePrivileges;
      }
    }
    return rolePrivileges;
  }

  /**
   * Returns every triggered alarm on the cluster; fetching each Alarm here serves only the debug
   * log and costs one extra call per alarm.
   */
  private List<AlarmState> getTriggeredAlarmStatesForCluster(String clusterMoid) {
    ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

    log.debug("Getting unacknowledged alarms for cluster {}", clusterComputeResource.getName());
    AlarmState[] alarmStates = clusterComputeResource.getTriggeredAlarmState();
    List<AlarmState> clusterAlarms = new ArrayList<>();
    for (AlarmState alarmState : alarmStates) {
      log.debug("Alarm state: {}", GsonUtil.toJson(alarmState));
      Alarm alarm = client.createStub(Alarm.class, alarmState.getAlarm());
      log.debug("Alarm info: {}", GsonUtil.toJson(alarm.getInfo()));
      clusterAlarms.add(alarmState);
    }

    log.info("{} alarms on cluster {}", clusterAlarms.size(), clusterComputeResource.getName());

    return clusterAlarms;
  }

  public List<AlarmState> getUnacknowledgedVsanAlarmsForClusterByMoid(String clusterMoid) {
    // get alarm states for all triggered alarms
    List<AlarmState> alarmStates = getTriggeredAlarmStatesForCluster(clusterMoid);

    // filter unacknowledged alarms
    List<AlarmState> unacknowledgedAlarms = alarmStates.stream().filter((a) -> !a.getAcknowledged()).collect(Collectors.toList());
    log.debug("{} triggered alarms; {} unacknowledged alarms", alarmStates.size(), unacknowledgedAlarms.size());

    // filter vSAN alarms
    List<AlarmState> vsanAlarms = new ArrayList<>();
    for (AlarmState alarmState : unacknowledgedAlarms) {
      Alarm alarm = createStub(Alarm.class, alarmState.getAlarm());
      AlarmInfo alarmInfo = alarm.getInfo();
      // alarm.vsan.VsanIscsiShutdownPassthroughPathAlarm
      if (alarmInfo != null && alarmInfo.getSystemName() != null && alarmInfo.getSystemName().trim().startsWith("alarm.vsan")) {
        vsanAlarms.add(alarmState);
      }
    }

    log.debug("{} unacknowledged vSAN alarms", vsanAlarms.size());
    return vsanAlarms;
  }

  /**
   * Uses the default TCP/IP stack and management NIC type; networkType is passed through as the
   * port group name.
   */
  public String addManagementVmknic(String address, String netMask, boolean dhcpEnabled, String gateway, String switchName, String networkType, int vlanId, int mtu)
      throws HostConfigFault, InvalidState, NotFound {
    return addVmknic(address, netMask, dhcpEnabled, gateway, switchName, NetStackInstance.SystemStackKey.defaultTcpipStack, VirtualNicManager.NicType.management, networkType, vlanId, mtu);
  }

  /**
   * Creates the port group first, then the vmknic on it. With DHCP on, address and mask are not
   * put in the spec, but address is still used below to find the new vmknic.
   */
  public String addVmknic(String address, String netMask, boolean dhcpEnabled, String gateway, String switchName, NetStackInstance.SystemStackKey netStackSystemStackKey, VirtualNicManager.NicType nicType, String portGroupName, int vlanId, int mtuSize)
      throws HostConfigFault, InvalidState, NotFound {
    log.info("Creating vmknic on vSwitch {} and portgroup {} with IP address {}", switchName, portGroupName, address);

    String pgName = addPortGroup(portGroupName, switchName, vlanId);
    IpConfig ipConf = new IpConfig();
    if (dhcpEnabled) {
      ipConf.setDhcp(true);
    } else {
      ipConf.setIpAddress(address);
      ipConf.setSubnetMask(netMask);
    }

    log.info("VmkNic IP Conf: address: {} , mask: {} , dhcp: {}, pgName: {}", ipConf.getIpAddress(), ipConf.getSubnetMask(), ipConf.isDhcp(), pgName);

    HostSystem hostSystem = getHostSystem();
    NetworkSystem netSys = getNetworkSystem(hostSystem);
    VirtualNic.Specification vNicSpec = new VirtualNic.Specification();

    vNicSpec.setIp(ipConf);
    vNicSpec.setPortgroup(pgName);
    vNicSpec.setNetStackInstanceKey(netStackSystemStackKey.name());
    // Any MTU of 1500 or less, including 0 or negative, is raised to 1500; larger values pass
    // through.
    if (mtuSize <= 1500) {
      mtuSize = 1500;
    }
    vNicSpec.setMtu(mtuSize);

    String device = null;
    try {
      device = netSys.addVirtualNic(pgName, vNicSpec);
    } catch (AlreadyExists ignored) {
      log.warn("Portgroup {} already has a virtual network", pgName);
    }
    log.info("New device vmknic {} has been added", device);
    if(gateway != null) {
      setDefaultGatewayForManagementVmknic(gateway, netSys);
    }

    // The vmknic is looked up by IP address, which needs a fixed address; only the management type
    // is then selected for the management service with multi-select allowed.
    VirtualNic vmknic = getHostOperator().findVmknicByIp(address);
    if (nicType == VirtualNicManager.NicType.management) {
      getVirtualNicManager().queryNetConfig(nicType.name()).setMultiSelectAllowed(true);
      getVirtualNicManager().selectVnic(nicType.name(), vmknic.getDevice());
    }

    return device;
  }
}
