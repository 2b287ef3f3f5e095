package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vcf.shared.ValidationHelper;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
  public static final String DAS_IO_STATES_INTERVAL = "das.iostatsInterval";
  public static final String DAS_RESPECT_VM_VM_ANTI_AFFINITY_RULES = "das.respectVmVmAntiAffinityRules";
  public static final String DAS_INCLUDE_F_TCOMPLIANCE_CHECKS = "das.includeFTcomplianceChecks";
  public static final String USB_NIC = "usb";
  public static final int USB_NIC_SPEED = 100;
  public static final String ADMINISTRATOR_ROLE_NAME = "Admin";
  public static final String HA_HOST = "ha-host";
  public static final String V_SWITCH_0 = "vSwitch0";
  public static final String EXTERNAL_NIC_NAME = "VSAN_EXTERNAL";
  public static final String EXTERNAL_NIC_NAME_VC = "vsanExternal";
  private static final String VSS_NAME_PREFIX = "key-vim.host.VirtualSwitch-";
  private static final String EVALUATION_EXPIRATION_DATE_KEY = "expirationDate";
  private static final String EVALUATION_EXPIRATION_HOURS_KEY = "expirationHours";
  private static final String EVALUATION_EXPIRATION_MINUTES_KEY = "expirationMinutes";
  /**
   * Three hours, which is 10,800,000 ms.
   */
  public static final Long ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS = TimeUnit.HOURS.toMillis(3);
  public static final String ENTER_EXIT_MAINTENANCE_MODE_WARNING =
      "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.";
  public static final String ROOT_RESOURCE_POOL_NAME = "Resources";
  private final String hostName;
  private final String username;
  private final int port;
  /**
   * The field is volatile so that a client assigned during connect is seen by other threads that
   * use this manager.
   */
  private volatile VsphereClient client;
  private final VcManagerBaseConfiguration vcManagerBaseConfiguration;
  public static final String CANNOT_CONNECT_VCENTER = "vCenter %s cannot be connected. Verify that the vCenter is " +
      "reachable and the correct address and credentials are provided";
  private static final String UNABLE_TO_ADD_HOST_TO_DATACENTER = "Unable to add host %s to datacenter %s";
  private static final String UNABLE_TO_ADD_HOSTS_TO_DATACENTER = "Unable to batch add host(s) to datacenter %s";
  private static final String ERROR_CREATING_DV_PORTGROUP = "Error creating dvPortgroup";
  private static final String ERROR_RENAMING_VDS = "Unable to rename DvSwitch %s";
  private static final String ERROR_RENAMING_PORTGROUP = "Unable to rename portgroup %s";
  public static final String HOST_NOT_FOUND = "Host %s not found";
  private static final String DATACENTER_NOT_FOUND = "Datacenter %s does not exist in vCenter";
  private static final String DATASTORE_NOT_FOUND = "Datastore with moid %s does not exist in vCenter";
  private static final String NO_UPLINK_PORTGROUP_FOUND_UNDER_DV_SWITCH = "No UplinkPortgroup found under DvSwitch %s";
  private static final String SYSTEM_DVS_UPLINKPG = "SYSTEM/DVS.UPLINKPG";
  private static final String TAG2 = "tag";
  private static final String HOST_SYSTEM = "HostSystem";
  private static final String ERROR_IN_DELETING_SNAPSHOT_FOR_VM = "Error in deleting a snapshot for VM: %s";
  private static final String UNABLE_TO_MOVE_HOST = "Unable to move host %s to datacenter %s hosts folder";
  private static final String UNABLE_TO_ADD_HOST_TO_CLUSTER = "Unable to add host %s to cluster %s";
  private static final String HOST_SYSTEM_EXPECTED = "HostSystem is expected but %s returned";
  private static final String ERROR_CREATING_DV_PORTGROUP2 = "Error creating dvPortgroup: %s";
  private static final String VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_IS_EXPECTED_BUT_RETURNED = "VmwareDistributedVirtualSwitch is expected but %s returned";
  private static final String UNABLE_TO_CREATE_DVS = "Unable to create DVS: %s";
  private static final String DATA_CENTER_ALREADY_EXISTS = "Data center %s already exists";
  public static final String CLUSTER_NOT_FOUND = "Cluster %s does not exist in vCenter";
  private static final String PORTGROUP_NOT_FOUND = "Portgroup with name %s not found.";
  private static final String DISTRIBUTED_VIRTUAL_SWITCH_NOT_FOUND = "Distributed Virtual Switch with ID %s not found.";
  private static final String DISTRIBUTED_VIRTUAL_PORTGROUP_NOT_FOUND = "Distributed Virtual Portgroup with ID %s not found.";
  private static final String DAS_IGNORE_INSUFFICIENT_HB_DATASTORE = "das.ignoreInsufficientHbDatastore";
  private static final String DAS_IGNORE_REDUNDANT_NET_WARNING = "das.ignoreRedundantNetWarning";
  private static final String UNABLE_TO_REMOVE_VSWITCH = "Unable to remove Vswitch %s on Host %s";
  private static final String DEFAULT_FOLDER_NOT_FOUND = "Could not find default folder of type %s under %s";
  private static final String FOLDER_NOT_FOUND = "Could not find folder %s";
  private static final String VM_NOT_FOUND = "Could not find Virtual Machine %s";
  private static final String FAILED_TO_MIGRATE_VM_TO_DVSWITCH = "Failed to migrate VM %s to Dvswitch %s";
  private static final String DV_SWITCH_DOES_NOT_EXIST = "DV switch with name %s does not exist.";
  private static final int DEFAULT_RESERVATION_PERCENT = 10;
  private static final Object DEFAULT = "default";
  private static final String VIRTUAL_CENTER = "VirtualCenter";
  private static final String DISTRIBUTED_VIRTUAL_PORTGROUP = "DistributedVirtualPortgroup";
  /**
   * This array holds one empty ProfileSpec, not zero elements.
   */
  private static final ProfileSpec[] EMPTY_PS = new ProfileSpec[]{new ProfileSpec()};
  private static final int MAX_RETRY = 20;
  private static final long DISCONNECT_TIMEOUT_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);
  /**
   * 30 minutes is 1,800,000 ms and 60 minutes is 3,600,000 ms.
   */
  private static final long  WAIT_30_MINUTES = Duration.ofMinutes(30).toMillis();
  private static final long  WAIT_60_MINUTES = Duration.ofMinutes(60).toMillis();
  public static final int WAIT_3_SECONDS = 3;
  public static final int WAIT_30_SECONDS = 30;
  private static final int MAX_TASK_RETRY = 300;
  private static final String VSAN_ALARM_SYSTEM_NAME_PREFIX = "alarm.vsan";
  private static final int RETRY_INTERVAL_SECS = 5;
  private static final int RETRIES_COUNT = 25;
  public static final String VSAN = "vsan";
  public static final String VVOL = "VVOL";
  private DomainUtil domainUtil = new DomainUtil();
  private static final NetworkService networkService = new NetworkService();

  private static final String ESX_ENTERPRISE = "esx.enterprisePlus";
  private static final String EVAL = "eval";
  private static final String ESX_EVAL = "esxEval";

  private static final int VMTOOLS_RETRY_INTERVAL_SECS = 5;
  private static final int VMTOOLS_RETRIES_COUNT = 60;

  private static final int FETCH_DVS_PORTS_RETRY_INTERVAL_SECS = 60;
  private static final int FETCH_DVS_PORTS_RETRIES_COUNT = 10;
  private static final int FETCH_DVS_PORTS_MAX_RETRIES = 6;
  private static final int FETCH_DVS_PORTS_RETRY_INTERVAL_30_SECS = 30;
  private static final String FAILED_TO_RUN_GUEST_PROGRAM = "Failed to run guest program";
  private static final String RUNNING = "running";
  private static final String ERROR_IN_DELETING_SNAPSHOT_FOR_VM_NOT_FOUND =
      "Error in deleting a snapshot for VM: %s, " + "Could not found snapshot: %s";
  private static final String ERROR_IN_CREATING_SNAPSHOT_FOR_VM = "Error in creating a snapshot for VM: %s";
  private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");
  /**
   * Fixed keys used to recognise vCLS VMs. The list comes from Arrays.asList, so it cannot be
   * resized.
   */
  protected static final List<String> VCLS_VMS_KEYS = Arrays.asList("HDCS.agent", "vCLSCRX.agent");

  /**
   * This constructor leaves hostName null, port 0 and client unset, and it makes no connection.
   * Methods that use client need one of the connecting constructors.
   */
  public VcManagerBase() {
    this.hostName = null;
    this.port = 0;
    this.username = "root";
    this.vcManagerBaseConfiguration = new VcManagerBaseConfiguration();
  }

  public VcManagerBase(final String vcFqdn,
                       final int port,
                       final String vcUser,
                       final String vcPassword,
                       final SSLConnectionSocketFactory sslConnectionSocketFactory,
                       final VcManagerBaseConfiguration vcManagerBaseConfiguration) {
    // Defaults the API version to VIM_VERSION_LTS. Retries and interval are passed on as 0, so
    // they fall back to the defaults described in the main constructor.
    this(vcFqdn, port, vcUser, vcPassword, sslConnectionSocketFactory, vcManagerBaseConfiguration,
        versions.VIM_VERSION_LTS);
  }

  public VcManagerBase(final String vcFqdn,
                       final int port,
                       final String vcUser,
                       final String vcPassword,
                       final SSLConnectionSocketFactory sslConnectionSocketFactory,
                       final VcManagerBaseConfiguration vcManagerBaseConfiguration,
                       ClientConfiguration clientConfiguration) {
    this(vcFqdn, port, vcUser, vcPassword, sslConnectionSocketFactory, vcManagerBaseConfiguration,
        versions.VIM_VERSION_LTS, clientConfiguration);
  }

  public VcManagerBase(final String vcFqdn,
      final int port,
      final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration,
      Class<?> version,
      int retries,
      int retryIntervalInSeconds,
      ClientConfiguration clientConfiguration) {
    this.hostName = vcFqdn;
    this.port = port;
    this.username = vcUser;
    // The RemoteEndpoint is built from the raw arguments and then discarded. Any checks its
    // constructor performs therefore run before the connection is attempted.
    new RemoteEndpoint(vcFqdn, vcUser, vcPassword);
    this.vcManagerBaseConfiguration = vcManagerBaseConfiguration;
    // A non-positive retries or interval falls back to 3 attempts spaced MAX_RETRY (20) seconds
    // apart. The two values are not validated further.
    if (retries <= 0 || retryIntervalInSeconds <= 0) {
      connect(vcUser, vcPassword, sslConnectionSocketFactory, version, 3, MAX_RETRY, clientConfiguration);
    } else {
      connect(vcUser, vcPassword, sslConnectionSocketFactory, version, retries, retryIntervalInSeconds,
          clientConfiguration);
    }
    // Validation runs only after connect has returned, so any connection failure surfaces before a
    // validation failure would.
    ValidationHelper.validateAndThrowOnFailureUsingException(this, RuntimeException.class);
  }

  public VcManagerBase(final String vcFqdn,
                       final int port,
                       final String vcUser,
                       final String vcPassword,
                       final SSLConnectionSocketFactory sslConnectionSocketFactory,
                       final VcManagerBaseConfiguration vcManagerBaseConfiguration,
                       Class<?> version) {
    // Passing 0 for retries and interval selects the default of 3 attempts at 20-second intervals.
    this(vcFqdn, port, vcUser, vcPassword, sslConnectionSocketFactory, vcManagerBaseConfiguration, version, 0, 0,
        null);
  }

  public VcManagerBase(final String vcFqdn,
                       final int port,
                       final String vcUser,
                       final String vcPassword,
                       final SSLConnectionSocketFactory sslConnectionSocketFactory,
                       final VcManagerBaseConfiguration vcManagerBaseConfiguration,
                       Class<?> version,
                       ClientConfiguration clientConfiguration) {
    this(vcFqdn, port, vcUser, vcPassword, sslConnectionSocketFactory, vcManagerBaseConfiguration, version, 0, 0,
        clientConfiguration);
  }

  /**
   * Tries to build a vSphere client up to "retries" times, waiting "retryIntervalInSeconds" after
   * each failed attempt. SneakyThrows lets the rethrown checked faults, such as InvalidLogin,
   * leave this method without a throws clause.
   */
  @SneakyThrows
  private void connect(final String vcUser,
                       final String vcPassword,
                       final SSLConnectionSocketFactory sslConnectionSocketFactory,
                       Class<?> version,
                       int retries,
                       int retryIntervalInSeconds,
                       ClientConfiguration clientConfiguration) {
    Exception error = null;
    if (clientConfiguration != null && clientConfiguration.isRenewAuth()) {
      RequestRetryCallback callback;
      callback = new RenewAuthRetryCallback(vcUser, vcPassword, clientConfiguration.getSessionRefreshTime());
      clientConfiguration.setRequestRetryCallback(callback);
    }
    int i = 0;
    // The counter is pre-incremented, so attempts are numbered 1 to retries, and a retries value
    // of 0 makes no attempt at all. When a connection succeeds, the loop breaks with i still at or
    // below retries, and the check after the loop then does not throw.
    while (++i <= retries) {
      final String uri = String.format("https://%s:%d/sdk", this.hostName, this.port);
      log.trace("Connecting to {}", uri);
      try {
        this.client =
            new VsphereClient(uri, vcUser, vcPassword, sslConnectionSocketFactory, version, vcManagerBaseConfiguration,
                clientConfiguration);
        // The break skips the wait below, so a successful attempt returns at once.
        break;
      } catch (Exception ex) {
        // Bad credentials are not retried, because repeating the same login cannot succeed. The
        // fault is rethrown as it is and is not wrapped.
        if (ex instanceof InvalidLogin) {
          log.error("Cannot complete login due to incorrect credentials: {}, {}.", hostName, vcUser);
          throw ex;
        }
        // An SSL failure triggers a retrust against the vCenter certificate bundle endpoint before
        // the next attempt. If the retrust is refused, the SSL fault is rethrown at once instead
        // of using up the remaining attempts.
        if (ex instanceof SslException) {
          CertificateRetrustService certificateRetrustUtil = new CertificateRetrustService();
          boolean isRetrusted = certificateRetrustUtil.retrustWithTheServer(
              String.format("https://%s/api/vcenter/certificate-management/vcenter/certificate-bundle", hostName));
          if (!isRetrusted) {
            log.error("Failed to perform the retrust operation with the server");
            throw ex;
          }
          log.info("Successfully performed the retrust with the host {}", hostName);
        }
        // Only the most recent failure is kept, and it becomes the cause of the final exception.
        error = ex;
      }
      // This wait also runs after the last failed attempt, just before the exception is thrown.
      // For example, 3 attempts at 20 seconds spend about 60 seconds waiting before the caller
      // sees the error.
      doHandleWaitInteralTime(hostName, retryIntervalInSeconds);
    }

    // The loop can only end with i greater than retries when every attempt failed. In that case
    // error was set on the last pass.
    if (i > retries && error != null) {
      throw new UnsupportedOperationException(String.format(CANNOT_CONNECT_VCENTER, this.hostName), error);
    }
  }

  /**
   * Waits a fixed 60 seconds after issuing the reboot, whatever retries and retryIntervalInSeconds
   * are. Returning from this method does not confirm that the host is back up.
   */
  public void rebootHostAndWait(final boolean force, final int retries, final int retryIntervalInSeconds)
      throws InvalidState {
        this.rebootHost(force);
        TimerUtil.waitInSeconds(60);
      }

  public void rebootHost(final boolean force) throws InvalidState {
        final HostSystem hostSystem = this.getHostSystem();
        // With force set to false, the reboot is requested without forcing it. The host's current
        // state, such as maintenance mode, may then make the call fail with InvalidState.
        hostSystem.reboot(force);
      }

  private void doHandleWaitInteralTime(String vcIp, int retryIntervalInSeconds) {
    log.debug("login failed for {}, will retry in {} seconds!", vcIp, retryIntervalInSeconds);
    TimerUtil.waitInSeconds(retryIntervalInSeconds);
  }

  public HostOperator getHostOperator() {
    return new HostOperator(this.hostName, this.getHostSystem());
  }

  /**
   * Finds host entity for both cases either add hostname or IP.
   *
   * @param hostnameOrIp FQDN or IP of esxi host.
   * @return HostOperator
   */
  public HostOperator getHostOperator(final String hostnameOrIp) {
    // A blank name is rejected before any inventory lookup is made.
    Validate.notBlank(hostnameOrIp, "hostnameOrIp cannot be blank");
    // The lookup accepts either a DNS name or an IP address. The HostOperator keeps the string
    // exactly as the caller passed it.
    Optional<ManagedObjectReference> optionalMor = findHostByDnsOrIp(hostnameOrIp);
    if (optionalMor.isPresent()) {
      HostSystem hostSystem = this.client.createStub(HostSystem.class, optionalMor.get());
      return new HostOperator(hostnameOrIp, hostSystem);
    }
    // A missing host is reported as an IllegalArgumentException rather than an empty result.
    throw new IllegalArgumentException(String.format("Host %s not found", hostnameOrIp));
  }

  /**
   * No lookup is done here. The caller's reference is wrapped directly, and the name is used only
   * as a label.
   */
  public HostOperator getHostOperator(final String hostnameOrIp, final ManagedObjectReference hostMor) {
    HostSystem hostSystem = this.client.createStub(HostSystem.class, hostMor);
    return new HostOperator(hostnameOrIp, hostSystem);
  }

  public List<ManagedObjectReference> getAllVsanDatastores() {
    final String type = Datastore.class.getSimpleName();
    List<ManagedObjectReference> datastoreMorList = new ArrayList<>();
    // The stream is closed by try-with-resources once iteration finishes, including when a stub
    // call throws partway through.
    try (Stream<ManagedObjectReference> streamObjMor =
        InventoryService.getInstance().streamMobByType(this.client.getPropertyCollector(),
            this.client.getContainerView(type), type)) {
      streamObjMor.forEach(datastoreMor -> {
        Datastore datastore = this.client.createStub(Datastore.class, datastoreMor);
        // This fetches the summary of each datastore, so the cost grows with the number of
        // datastores. The type match is exact and case-sensitive against "vsan".
        if (VSAN.equals(datastore.getSummary().getType())) {
          datastoreMorList.add(datastoreMor);
        }
      });
      return datastoreMorList;
    }
  }

  /**
   * Returns list of vVolDatastores available on the Vcenter client.
   */
  public List<ManagedObjectReference> getAllVvolDatastores() {
    final String type = Datastore.class.getSimpleName();
    List<ManagedObjectReference> datastoreMorList = new ArrayList<>();
    List<String> vVolDatastoresNames = new ArrayList<>();
    try (Stream<ManagedObjectReference> streamObjMor = InventoryService.getInstance()
        .streamMobByType(this.client.getPropertyCollector(), this.client.getContainerView(type), type)) {
      streamObjMor.forEach(datastoreMor -> {
        Datastore datastore = this.client.createStub(Datastore.class, datastoreMor);
        // The match is exact against "VVOL" in upper case, unlike the lower-case vSAN check above.
        if (VVOL.equals(datastore.getSummary().getType())) {
          vVolDatastoresNames.add(datastore.getName());
          datastoreMorList.add(datastoreMor);
        }
      });
      log.info("All dataStores with VVOL storage type are {}", vVolDatastoresNames);
      return datastoreMorList;
    }
  }

  public static DistributedVirtualPortgroup.ConfigSpec buildDefaultStaticDVPGConfigSpec(final String dvpgName,
                                                                                        final int defaultPortsCount) {
    final DistributedVirtualPortgroup.ConfigSpec dvpgConfigSpec = new DistributedVirtualPortgroup.ConfigSpec();
    dvpgConfigSpec.setName(dvpgName);
    // Early binding makes the portgroup static: ports are allocated up front, and their number is
    // set by defaultPortsCount.
    dvpgConfigSpec.setType(DistributedVirtualPortgroup.PortgroupType.earlyBinding.name());
    dvpgConfigSpec.setBackingType(DistributedVirtualPortgroup.BackingType.standard.name());
    dvpgConfigSpec.setNumPorts(defaultPortsCount);
    final VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy dvpgPolicy =
        new VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy();
    // Blocking, shaping and vendor settings cannot be overridden per port, so every port follows
    // the portgroup policy. Live port moving stays allowed.
    dvpgPolicy.setBlockOverrideAllowed(false);
    dvpgPolicy.setShapingOverrideAllowed(false);
    dvpgPolicy.setVendorConfigOverrideAllowed(false);
    dvpgPolicy.setLivePortMovingAllowed(true);
    dvpgConfigSpec.setPolicy(dvpgPolicy);
    return dvpgConfigSpec;
  }

  public static VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy buildDefaultUplinkDVPortConfigSpec() {
    final VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortConfig =
        new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
    final VmwareDistributedVirtualSwitch.TrunkVlanSpec trunkVlanSpec = new VmwareDistributedVirtualSwitch.TrunkVlanSpec();
    //  add dvporfile vlanSpec
    trunkVlanSpec.setVlanId(new NumericRange[]{new NumericRange(0, 4094)});
    defaultPortConfig.setVlan(trunkVlanSpec);
    // add dvporfile teaming
    final VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy =
        new VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy();
    // The first argument of each policy is the inherited flag. Setting it to false means these
    // values apply here rather than coming from the switch.
    uplinkTeamingPolicy.setPolicy(new StringPolicy(false,
        DistributedVirtualSwitch.NicTeamingPolicyMode.loadbalance_loadbased.name()));
    uplinkTeamingPolicy.setReversePolicy(new BoolPolicy(false, true));
    uplinkTeamingPolicy.setNotifySwitches(new BoolPolicy(false, true));
    // Rolling order false means that a recovered uplink takes back its active role instead of
    // staying on standby.
    uplinkTeamingPolicy.setRollingOrder(new BoolPolicy(false, false));
    uplinkTeamingPolicy.setFailureCriteria(new VmwareDistributedVirtualSwitch.FailureCriteria());
    uplinkTeamingPolicy.setUplinkPortOrder(new VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy());
    defaultPortConfig.setUplinkTeamingPolicy(uplinkTeamingPolicy);
    //  add dvporfile BlockedPolicy
    defaultPortConfig.setBlocked(new BoolPolicy(false, false));
    return defaultPortConfig;
  }

}
