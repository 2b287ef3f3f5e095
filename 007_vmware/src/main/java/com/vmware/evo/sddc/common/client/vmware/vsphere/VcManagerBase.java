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
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.NicTeamingPolicyMode;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpLoadBalanceAlgorithm;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import java.util.Collections;
import java.util.HashMap;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.util.Assert;
import com.google.gson.Gson;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.plugin.model.IpAllocation;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.DateTimeSystem;
import com.vmware.vim.binding.vim.host.FirewallSystem;
import com.vmware.vim.binding.vim.host.NtpConfig;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceInfo;
import com.vmware.vim.binding.vim.host.ServiceSystem;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import java.util.function.Supplier;
import lombok.Getter;
import com.vmware.evo.sddc.common.util.LicenseUtils;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import java.util.Calendar;
import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.VersionComparator;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficClass;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.NetworkOffloadSpec;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.concurrent.ExecutionException;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import java.util.Collection;
import lombok.AllArgsConstructor;
import lombok.NonNull;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DvsNotAuthorized;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import static com.vmware.evo.sddc.common.core.error.CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.lang.String.format;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VCConstants;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.host.NetOffloadCapabilities;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import java.util.Comparator;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.fault.InvalidFolder;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import java.util.HashSet;
import java.util.Set;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.fault.EVCConfigFault;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import java.util.stream.IntStream;
import lombok.Setter;
import com.vmware.evo.sddc.common.version.VMwareProductVersionUtil;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeoutException;
import org.apache.commons.collections4.MapUtils;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy;
import com.vmware.vim.binding.vim.host.VirtualSwitch.BondBridge;
import com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo;
import org.apache.commons.collections4.SetUtils;
import com.vmware.vim.binding.vim.host.VirtualNicManager.NicType;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.fault.RemoveFailed;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3;
import com.google.common.collect.Iterables;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import java.util.AbstractMap;
import java.util.function.Consumer;
import com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking;
import com.vmware.vim.binding.vim.dvs.HostMember.PnicSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig;
import java.util.LinkedHashMap;
import com.vmware.vim.binding.vim.CustomizationSpecInfo;
import com.vmware.vim.binding.vim.CustomizationSpecItem;
import com.vmware.vim.binding.vim.CustomizationSpecManager;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.DhcpIpGenerator;
import com.vmware.vim.binding.vim.vm.customization.FixedIp;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;
import com.vmware.vim.binding.vim.vm.customization.Options;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vim.host.PowerSystem;
import org.apache.commons.validator.routines.InetAddressValidator;
import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.evo.sddc.common.util.NetworkUtil;
import com.vmware.evo.sddc.common.util.RemoteFileOperationsUtil;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.vm.guest.FileManager;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager;
import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import lombok.NoArgsConstructor;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import java.util.concurrent.atomic.AtomicBoolean;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;
import java.util.Deque;
import java.util.LinkedList;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VcExtension;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VcExtensionResourceInfo;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.vm.Summary;
import java.security.cert.Certificate;
import com.vmware.evo.sddc.common.util.model.Nioc;
import com.vmware.evo.sddc.common.util.model.Portgroup;
import com.vmware.evo.sddc.common.util.vsphere.VmStartupOrder;
import com.vmware.evo.sddc.common.util.vsphere.settings.ha.ClusterHaSettings;
import com.vmware.vim.binding.impl.vmodl.DynamicPropertyImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VspherePropertySpec;
import com.vmware.vcf.common.vsphere.plugins.action.VsphereErrorCodes;
import com.vmware.vim.binding.vim.CertificateManager;
import com.vmware.vim.binding.vim.vm.Snapshot;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import java.lang.reflect.Proxy;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.host.IpConfig.IpV6Address;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.NasVolume;
import static java.util.Objects.nonNull;
import org.apache.commons.collections4.ListUtils;

@Slf4j
@SuppressWarnings("DuplicatedCode")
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



    /**
     * Convert SDDC LACP load balance algorithm to VC specific load balance algorithm.
     *
     * @param lacpLoadBalanceAlgorithm Lacp load balance algorithm
     * @return vc  specific LACP load balance algorithm
     */
    public static LacpLoadBalanceAlgorithm convertSddcToVsphereLacpLoadBalanceAlgorithm(final String
            lacpLoadBalanceAlgorithm) {

        // valueOf needs the exact enum constant name, so a lowercase or unknown value throws
        // IllegalArgumentException and null throws NullPointerException. The switch has no
        // default, so every DvsLacpLoadBalancingMode constant must have a case here for this to
        // compile.
        return switch (DvsLacpLoadBalancingMode.valueOf(lacpLoadBalanceAlgorithm)) {
            case SOURCE_MAC -> LacpLoadBalanceAlgorithm.srcMac;
            case DESTINATION_MAC -> LacpLoadBalanceAlgorithm.destMac;
            case SOURCE_AND_DESTINATION_MAC -> LacpLoadBalanceAlgorithm.srcDestMac;
            case DESTINATION_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.destIpVlan;
            case SOURCE_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.srcIpVlan;
            case SOURCE_AND_DESTINATION_IP_AND_VLAN -> LacpLoadBalanceAlgorithm.srcDestIpVlan;
            case DESTINATION_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.destTcpUdpPort;
            case SOURCE_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcTcpUdpPort;
            case SOURCE_AND_DESTINATION_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcDestTcpUdpPort;
            case DESTINATION_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.destIpTcpUdpPort;
            case SOURCE_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcIpTcpUdpPort;
            case SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT -> LacpLoadBalanceAlgorithm.srcDestIpTcpUdpPort;
            case DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.destIpTcpUdpPortVlan;
            case SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.srcIpTcpUdpPortVlan;
            case SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN -> LacpLoadBalanceAlgorithm.srcDestIpTcpUdpPortVlan;
            case DESTINATION_IP -> LacpLoadBalanceAlgorithm.destIp;
            case SOURCE_IP -> LacpLoadBalanceAlgorithm.srcIp;
            case SOURCE_AND_DESTINATION_IP -> LacpLoadBalanceAlgorithm.srcDestIp;
            case VLAN -> LacpLoadBalanceAlgorithm.vlan;
            case SOURCE_PORT_ID -> LacpLoadBalanceAlgorithm.srcPortId;
        };
    }

    /**
     * Create the DVPort config specification
     *
     * vLAN ID is set when a positive vlanId is given
     * teaming policy defaults to loadbalance_loadbased when blank
     * reversePolicy - Inbound traffic enabled
     * notifySwitches - Link status and mapping changes enabled
     * rollingOrder - Failback disabled.
     *
     * @param vlanId specify vlanId
     * @param teamingPolicy specify teaming policy
     * @param activeUplinks active uplinks
     * @param standbyUplinks standby uplinks
     * @return default DVPortConfig
     */
    public static VmwarePortConfigPolicy buildDefaultDVPortConfigSpec(final Integer vlanId,
                                                                      final String teamingPolicy,
                                                                      final List<String> activeUplinks,
                                                                      final List<String> standbyUplinks) {
        final VmwarePortConfigPolicy defaultPortConfig = new VmwarePortConfigPolicy();

        // Null, zero and negative IDs all leave the VLAN unset rather than writing VLAN 0.
        if (vlanId != null && vlanId > 0) {
            VlanIdSpec vlanSpec = new VlanIdSpec();
            vlanSpec.setVlanId(vlanId);
            defaultPortConfig.setVlan(vlanSpec);
        }

        final UplinkPortTeamingPolicy uplinkTeamingPolicy = new UplinkPortTeamingPolicy();

        // A blank value falls back to loadbased teaming; any other value is lowercased, so
        // "LOADBALANCE_SRCID" and "loadbalance_srcid" give the same policy. The leading false in
        // each policy marks it as not inherited, so the value set here applies to the port group.
        final StringPolicy policy = new StringPolicy(false,
                StringUtils.isBlank(teamingPolicy) ?
                NicTeamingPolicyMode.loadbalance_loadbased.name() : teamingPolicy.toLowerCase());
        uplinkTeamingPolicy.setPolicy(policy);
        // Reverse policy and switch notification on, rolling order (failback) off, as listed in
        // the method comment.
        uplinkTeamingPolicy.setReversePolicy(new BoolPolicy(false, true));
        uplinkTeamingPolicy.setNotifySwitches(new BoolPolicy(false, true));
        uplinkTeamingPolicy.setRollingOrder(new BoolPolicy(false, false));

        // An empty failure criteria object is still attached so the teaming policy carries the
        // field.
        final FailureCriteria failureCriteria = new FailureCriteria();
        uplinkTeamingPolicy.setFailureCriteria(failureCriteria);

        final UplinkPortOrderPolicy uplinkPortOrder = new UplinkPortOrderPolicy();
        // Empty or null uplink lists leave that side of the order unset instead of sending an
        // empty array.
        if (CollectionUtils.isNotEmpty(activeUplinks)) {
            uplinkPortOrder.setActiveUplinkPort(activeUplinks.toArray(new String[0]));
        }
        if (CollectionUtils.isNotEmpty(standbyUplinks)) {
            uplinkPortOrder.setStandbyUplinkPort(standbyUplinks.toArray(new String[0]));
        }
        uplinkTeamingPolicy.setUplinkPortOrder(uplinkPortOrder);

        defaultPortConfig.setUplinkTeamingPolicy(uplinkTeamingPolicy);
        // Ports built from this spec start unblocked.
        defaultPortConfig.setBlocked(new BoolPolicy(false, false));

        return defaultPortConfig;
    }

    public ManagedObjectReference[] getMountableVsanDatastoreMorList(List<String> datastoreUuidList) throws InvalidInputException {
        List<ManagedObjectReference> datastoreMorList = new ArrayList<>();
        for (ManagedObjectReference datastoreMor : getAllVsanDatastores()) {
            // A stub is built per vSAN datastore to read its container ID, so this makes one info
            // lookup for each datastore in the inventory.
            Datastore datastore = client.createStub(Datastore.class, datastoreMor);
            String uuid = datastore.getInfo().getContainerId();
            if (datastoreUuidList.contains(uuid)) {
                 datastoreMorList.add(datastoreMor);
            }
        }

        // The array is sized from the matches, so after the size check it always has one slot per
        // requested UUID.
        ManagedObjectReference[] datastoreMorefList =
                new ManagedObjectReference[datastoreMorList.size()];
        // The check is on counts, so a UUID matching two datastores can offset one that matched
        // none; an empty UUID list also fails here because nothing can match it.
        if (datastoreMorList.isEmpty() || datastoreMorList.size() != datastoreUuidList.size()) {
            log.debug("MountRemoteVsanDatastore: one or more Datastores not found. Expected number "
                            + "of datastore {}, datastore found {}", datastoreUuidList.size(),
                    datastoreMorList.size());

            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR
                    .withArgs(" datastore cannot be found"));
        }
        // Order follows getAllVsanDatastores, not the order of datastoreUuidList.
        for (int i = 0; i < datastoreMorefList.length; i++) {
            datastoreMorefList[i] = datastoreMorList.get(i);
        }
        return datastoreMorefList;
    }


    /**
     * Retrieve Datastore instance that matches given datastore UUID.
     *
     * @param uuid UUID of datastore
     * @return VC Datastore instance
     * @throws NoSuchElementException in case of no datastore with given UUID in VC
     */
    public Datastore getDatastoreFromUUID(String uuid) throws NoSuchElementException {
        // The first vSAN datastore whose container ID equals the UUID wins; a null UUID never
        // matches and ends in NoSuchElementException.
        ManagedObjectReference primaryDatastoreMor = getAllVsanDatastores().stream()
                .filter(datastoreMor -> {
                    Datastore ds = this.<Datastore>createStub(Datastore.class, datastoreMor);
                    return ds.getInfo().getContainerId().equals(uuid);
                })
                .findFirst()
                .orElseThrow(NoSuchElementException::new);

        // A fresh stub is returned for the matched reference, separate from the one used during
        // filtering.
        return this.<Datastore>createStub(Datastore.class, primaryDatastoreMor);
    }

    public String getParentClusterForDatastore(String uuid) throws NoSuchElementException {
        // A blank UUID is rejected up front, but an unmatched UUID returns null instead of
        // throwing.
        if (StringUtils.isBlank(uuid)) {
            throw new NoSuchElementException("datastore UUID cannot be blank");
        }
        for (ClusterComputeResource clusterComputeResource : getClusters()) {
            // Clusters are scanned in order and the first cluster that holds the datastore is
            // returned, so a datastore shared by clusters reports only the first.
            for (ManagedObjectReference mor : clusterComputeResource.getDatastore()) {
                if (uuid.equals(getDataStore(mor).getInfo().getContainerId())) {
                    return clusterComputeResource.getName();
                }
            }
        }
        return null;
    }

    /**
     * Check whether the primary datastore is in the given list of datastores
     */
    public Boolean isPrimaryDatastorePresent(ManagedObjectReference[] datastoreMorefList,
                                             String primaryDatastoreSourceId) throws  VsphereOperationException {
        // Matches on the managed object ID value, not the datastore name or UUID. A null array
        // throws NullPointerException.
        for (ManagedObjectReference datastoreMor : datastoreMorefList) {
            if (datastoreMor.getValue().equals(primaryDatastoreSourceId)) {
                log.info("isPrimaryDatastorePresent: Primary Datastore found");
                return true;
            }
        }
        log.info("isPrimaryDatastorePresent: Primary Datastore not found");
        return false;
    }

    public DistributedVirtualPortgroup getDistributedVirtualPortGroupByMoid(
            final String portGroupMoid) {
        Optional<DistributedVirtualPortgroup> distributedVirtualPortGroupOptional =
                getEntityByMoid(DistributedVirtualPortgroup.class, portGroupMoid);
        // A missing port group becomes IllegalArgumentException; the message labels the moid as a
        // name.
        if (distributedVirtualPortGroupOptional.isPresent()) {
            return distributedVirtualPortGroupOptional.get();
        } else {
            final String errorMsg = String.format("Portgroup with name %s not found.",
                    portGroupMoid);
            log.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
        }
    }

    public Integer getDvPortGroupVlanId(
            DistributedVirtualPortgroup distributedVirtualPortgroup) {
        DistributedVirtualPortgroup.ConfigInfo configInfo = distributedVirtualPortgroup.getConfig();

        // Assumes the default port config is a VmwarePortConfigPolicy; any other type throws
        // ClassCastException.
        VmwarePortConfigPolicy policy = (VmwarePortConfigPolicy)
                configInfo.getDefaultPortConfig();
        VlanIdSpec vlanIdSpec = (VlanIdSpec) policy.getVlan();
        // A port group with no VLAN spec gives null, which callers must tell apart from VLAN 0.
        if (Objects.nonNull(vlanIdSpec)) {
            return (((VlanIdSpec) policy.getVlan()).getVlanId());
        }
        return null;
    }

    public UplinkPortTeamingPolicy getDvPortGroupUplinkPortTeamingPolicy(
            DistributedVirtualPortgroup distributedVirtualPortgroup) {
        DistributedVirtualPortgroup.ConfigInfo configInfo = distributedVirtualPortgroup.getConfig();

        VmwarePortConfigPolicy policy = (VmwarePortConfigPolicy)
                configInfo.getDefaultPortConfig();

        return policy.getUplinkTeamingPolicy();
    }

    /**
     * Inner class so every stub is made through the enclosing client; all lookups go through the
     * host's ConfigManager read once in the constructor.
     */
    public class HostOperator {

        private final String HOST_STR = "Host %s";
        private final String UNABLE_TO_CONFIGURE_DNS = "Unable to configure dns servers: %s";
        private final String NAME_STR = "name";
        private final String FAILED_TO_MIGRATE_VMKNIC_TO_DVSWITCH =
                "Failed to migrate vmknic %s to DvSwitch %s";
        private final String UNABLE_TO_REMOVE_VIRTUALSWITCH_FROM_HOST =
                "Unable to remove VirtualSwitch %s from host %s";
        private final String FAILED_TO_CREATE_VMKNIC = "Failed to create vmknic";
        static final String SSH_SERVICE_ID = "TSM-SSH";
        private static final String NTP_SERVICE_ID = "ntpd";
        private static final String UNABLE_TO_START_SERVICE_FOR_HOST =
                "Unable to start servce : %s for host %s";
        private static final String UNABLE_TO_STOP_SERVICE_FOR_HOST =
                "Unable to stop servce : %s for host %s";
        private static final String UNABLE_TO_RESTART_SERVICE_FOR_HOST =
                "Unable to restart servce : %s for host %s";
        private static final String UNABLE_TO_GET_STATUS_OF_SERVICE_FOR_HOST =
                "Unable to get status of service : %s for host %s";
        private static final String UNABLE_TO_UPDATE_STARTUP_POLICY_FOR_SERVICE =
                "Unable to update startup policy for service : %s on host %s";
        private static final String UNABLE_TO_CONFIGURE_NTP = "Unable to configure ntp servers: %s";
        private static final String NO_SUCH_STANDARD_VSWITCH_ON_HOST = "No such standard vSwitch %s on host %s";

        private static final String NO_VMNIC_ASSIGNED = "No vmnic assigned";
        public final String API_NETSTACK_KEY = "api";
        private String hostName;
        @Getter
        private HostSystem hostSystem;
        private ConfigManager confMgr;

        public HostOperator(final String hostName, final HostSystem hostSystem) {
            this.hostName = hostName;
            this.hostSystem = hostSystem;
            // The ConfigManager is cached at construction, so later host reconfiguration is not
            // seen by this operator.
            this.confMgr = this.hostSystem.getConfigManager();
        }

        /**
         * Stubs are created on each call and never cached.
         */
        private NetworkSystem getNetworkSystem() {
            ManagedObjectReference netSysRef = confMgr.getNetworkSystem();
            return client.createStub(NetworkSystem.class, netSysRef);
        }

        public VsanSystem getVsanSystem() {
            return client.createStub(VsanSystem.class, confMgr.getVsanSystem());
        }

        public LocalAccountManager getAccountManager() {
            return client.createStub(LocalAccountManager.class, confMgr.getAccountManager());
        }

        public com.vmware.vim.binding.vim.UserDirectory getUserDirectory() {
            return client.createStub(com.vmware.vim.binding.vim.UserDirectory.class,
                    confMgr.getUserDirectory());
        }

        public HostAccessManager getAccessManager() {
            return client.createStub(HostAccessManager.class, confMgr.getHostAccessManager());
        }

        public String getAddress() {
            return hostName;
        }

        public String getVersion() {
            return hostSystem.getConfig().getProduct().getVersion();
        }

        public String getBuild() {
            return hostSystem.getConfig().getProduct().getBuild();
        }

        public String getPatchLevel() {
            return hostSystem.getConfig().getProduct().getPatchLevel();
        }

        public String getFullName() {
            return hostSystem.getConfig().getProduct().getFullName();
        }

        /**
         * Reads the product info three times; the version, build and patch level are joined by
         * EsxFullVersionUtils.
         */
        public String getVersionAndBuild() {
            return EsxFullVersionUtils.buildEsxFullVersion(
                    hostSystem.getConfig().getProduct().getVersion(),
                    hostSystem.getConfig().getProduct().getBuild(),
                    hostSystem.getConfig().getProduct().getPatchLevel()
            );
        }

        public VirtualNicManager getVirtualNicManager() {
            return client.createStub(VirtualNicManager.class, confMgr.getVirtualNicManager());
        }

        public String getAdvancedOptions(String advancedOption) {
            OptionManager optionManager = client.createStub(OptionManager.class,
                confMgr.getAdvancedOption());
            try {
                // Only the first returned value is used; an empty or null result gives null
                // instead of an error.
                OptionValue[] optionsArr = optionManager.queryView(advancedOption);
                if (optionsArr != null && optionsArr.length > 0) {
                    return optionsArr[0].value.toString();
                }
            } catch (InvalidName e) {
                String commonMessage = String.format("Exception occurred while fetching advanced options on host: %s",
                        hostSystem.getName());
                log.error(commonMessage, e);
                throw new VsphereOperationException(commonMessage, e);
            }
            return null;
        }

        public void configureAdvancedOptionsOnHost(Map<String, Object> options) {
            // The map is converted before any call to the host, so conversion errors happen before
            // the update is attempted.
            OptionValue[] optionsArr = convertMapToOptionValueArr(options);
            OptionManager optionManager = client.createStub(OptionManager.class,
                    confMgr.getAdvancedOption());
            String commonMessage = String.format("Applying advanced options on host: %s on host %s",
                    options, hostSystem.getName());
            log.info(commonMessage);
            try {
                optionManager.updateValues(optionsArr);
            } catch (InvalidName e) {
                log.error("Exception occurred while applying advanced options on host: {}",
                        hostSystem.getName(), e);
                throw new VsphereOperationException(String.format("An error occurred while %s", commonMessage), e);
            }
        }

        @Override
        public String toString() {
            return String.format(HOST_STR, hostName);
        }

        public void createLocalUser(String username, String password) {
            Validate.notEmpty(username, "username cannot be blank");
            Validate.notEmpty(password, "password cannot be blank");
            LocalAccountManager.AccountSpecification accountSpec = new LocalAccountManager.AccountSpecification();
            accountSpec.setId(username);
            accountSpec.setPassword(password);
            // An existing user is only logged, so calling this twice does not fail, but the
            // password of the existing user is left unchanged.
            try {
                log.debug("Creating a new local user {} in ESXi host {}", username, hostName);
                getAccountManager().createUser(accountSpec);
            } catch (InvalidArgument e) {
                throw new VsphereOperationException(String.format("An invalid parameter was passed %s",
                        e.getInvalidProperty()), e);
            } catch (AlreadyExists e) {
                log.warn("User with name {} already exists in ESXi {}", username, hostName);
            }
        }

        public boolean isUserExists(String username) {
            Validate.notEmpty(username, "username cannot be blank");
            try {
                // Lists every user principal on the host with an empty search string, then does an
                // exact, case-sensitive match in memory.
                List<String> existingUsers
                        = Arrays.stream(getUserDirectory().retrieveUserGroups(null, "", null, null, false, true, false))
                        .map(userSearchResult -> userSearchResult.getPrincipal())
                        .collect(Collectors.toList());

                log.debug("Existing ESXi users on {} are: {}", getAddress(), existingUsers);

                return existingUsers.contains(username);
            } catch (NotFound e) {
                throw new VsphereOperationException("Error while querying ESXI accounts", e);
            }
        }

        public void removeLocalUser(String username) {
            Validate.notEmpty(username, "username cannot be blank");
            try {
                log.debug("Removing local user {} in ESXi host {}", username, hostName);
                getAccountManager().removeUser(username);
            } catch (InvalidArgument e) {
                throw new VsphereOperationException(String.format("An invalid parameter was passed %s",
                        e.getInvalidProperty()), e);
            } catch (UserNotFound userNotFound) {
                log.warn("User with name {} not found on host.", username);
            }
        }

        /**
         * The hostName parameter hides the field and is written as the DNS host name. Every
         * failure, including runtime ones, is wrapped with the server list in the message.
         */
        public void configureDNS(String[] dnsServers, String hostName, String domainName, List<String> searchDomains) {
            try {
                DnsConfig dnsConfig = new DnsConfig();
                dnsConfig.setAddress(dnsServers);
                dnsConfig.setHostName(hostName);
                dnsConfig.setDomainName(domainName);
                // Null search domains leave the field unset, while an empty list sends an empty
                // array.
                if (searchDomains != null) {
                    dnsConfig.setSearchDomain(searchDomains.toArray(new String[0]));
                }
                getNetworkSystem().updateDnsConfig(dnsConfig);
            } catch (Exception e) {
                throw new VsphereOperationException(String.format(UNABLE_TO_CONFIGURE_DNS,
                        Arrays.toString(dnsServers)), e);
            }
        }

        public void configureDNS(String[] dnsServers, String hostName, String domainName) {
           configureDNS(dnsServers, hostName, domainName, null);
        }

        public DnsConfig getDnsConfig() {
            return getNetworkSystem().getDnsConfig();
        }

        public com.vmware.vim.binding.vim.vsan.host.ConfigInfo queryVsanConfig() {
            return getVsanSystem().getConfig();
        }


        public HostMember.PnicSpec[] getProxySwitchPnicSpec(String... dvSwitchUuids) {
            List<HostMember.PnicSpec> pnicSpecList = new ArrayList<>();

            NetworkConfig netConfig = getNetworkSystem().getNetworkConfig();
            if (netConfig.getProxySwitch() == null || netConfig.getProxySwitch().length <= 0) {
                return pnicSpecList.toArray(new HostMember.PnicSpec[0]);
            }

            HostProxySwitch.Config[] hostProxySwitchConfigs;
            // With no UUIDs given, every proxy switch is used. With UUIDs given, UUIDs that match
            // no switch are simply ignored.
            if (dvSwitchUuids.length > 0) {
                hostProxySwitchConfigs =
                        Arrays.stream(netConfig.getProxySwitch()).filter(
                                proxySwitch -> Arrays.asList(dvSwitchUuids).contains(proxySwitch.getUuid())).toArray(
                                HostProxySwitch.Config[]::new);
            } else {
                hostProxySwitchConfigs = netConfig.getProxySwitch();
            }

            for (HostProxySwitch.Config hostProxySwitchConfig : hostProxySwitchConfigs) {
                HostProxySwitch.Specification hostProxySwitchSpec = hostProxySwitchConfig.getSpec();

                if (hostProxySwitchSpec == null) {
                    continue;
                }

                HostMember.Backing backing = hostProxySwitchSpec.getBacking();

                // Only pnic-backed members add specs; other backings and empty spec arrays are
                // skipped, so the result may be empty but never null.
                if (backing == null || !(backing instanceof HostMember.PnicBacking)) {
                    continue;
                }

                HostMember.PnicBacking pnicBacking = (HostMember.PnicBacking) backing;
                HostMember.PnicSpec[] pnicSpecs = pnicBacking.getPnicSpec();
                if (pnicSpecs == null || pnicSpecs.length <= 0) {
                    continue;
                }

                for (HostMember.PnicSpec pnicSpec : pnicSpecs) {
                    pnicSpecList.add(pnicSpec);
                }
            }
            return pnicSpecList.toArray(new HostMember.PnicSpec[0]);
        }

        /**
         * Removes the specified vmknic from the ESXi host.
         *
         * @param device used to remove the specific vmknic
         */
        public void removeVmknicByDevice(String device) {
            if (StringUtils.isBlank(device)) {
                log.info("Vmknic is not set in ESXi host {}. Skip removing", hostName);
                return;
            }

            log.info("Removing vmknic {} from ESXi host {}", device, hostName);
            try {
                getNetworkSystem().removeVirtualNic(device);
                log.info("Vmknic {} is removed from ESXi host {}", device, hostName);
            } catch (NotFound ignore) {
                log.warn("Vmknic {} is not found on ESXi host {}. Skip removing", device, hostName);
            } catch (HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Find the vmknic based on the IP Address.
         *
         * @param ipAddress Ip of the vmknic
         * @return VirtualNic instance. The first one will be selected in case of multiple vmknic matching the
         * condition.
         */
        public VirtualNic findVmknicByIp(String ipAddress) {
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    // Exact string compare, so IPv4 text in another form does not match. A null
                    // ipAddress throws once a vmknic with an IP is reached.
                    if (null != vNic.getSpec() && null != vNic.getSpec().getIp() && ipAddress.equals(
                            vNic.getSpec().getIp().getIpAddress())) {
                        return vNic;
                    }
                }
            }
            return null;
        }

        /**
         * Find the vmknic based on the IPv6 Address.
         *
         * @param ipAddress Ipv6 of the vmknic
         * @return VirtualNic instance.
         */
        public VirtualNic findIpv6VmknicByIp(String ipAddress) {
            if (StringUtils.isBlank(ipAddress)) {
                return null;
            }
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (vNics == null) {
                return null;
            }
            for (VirtualNic vNic : vNics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                        null != vNic.getSpec().getIp().getIpV6Config() &&
                        null != vNic.getSpec().getIp().getIpV6Config().getIpV6Address()) {
                    IpConfig.IpV6Address[] ipV6Addresses = vNic.getSpec().getIp().getIpV6Config().getIpV6Address();
                    for (IpConfig.IpV6Address ipV6AddressConfiguration : ipV6Addresses) {
                        // IPv6 text is compared through IPv6Utils, not String.equals, so that two
                        // different ways of writing the same address can match. Blank input
                        // returns null before any host call.
                        if (IPv6Utils.areIpAddressesEqual(ipAddress, ipV6AddressConfiguration.getIpAddress())) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Maps each vmknic on the host to the name of the vSwitch of its port group.
         */
        public Map<VirtualNic, String> getVMKernelAdaptersToVswitchMap(final RemoteEndpoint remoteEndpoint) {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            PortGroup[] portgroupsArr = networkInfo.getPortgroup();
            List<PortGroup> portgroups = portgroupsArr == null ? Collections.emptyList() : Arrays.asList(portgroupsArr);
            log.debug("Found portgroups on the ESXi '{}': {}", remoteEndpoint.getAddress(), portgroups.toArray());
            Map<VirtualNic, String> virtualNicMap = new HashMap<>();
            final VirtualNic[] virtualNics = networkInfo.getVnic();

            if (virtualNics != null) {
                for (VirtualNic virtualNic : Arrays.asList(virtualNics)) {
                    // A vmknic whose port group matches no standard port group is mapped to
                    // whatever getVswitchByPortgroupName gives for that case. Vmknics with equal
                    // keys overwrite each other in the HashMap.
                    virtualNicMap.put(virtualNic, getVswitchByPortgroupName(virtualNic.getPortgroup(), portgroups));
                }
            }
            return virtualNicMap;
        }

        /**
         * Get Virtual Nic based on macAddress or IP address.
         *
         * @param macAddress macAddress
         * @return VirtualNic
         */
        public VirtualNic getVirtualNic(String ipAddress, String macAddress) {
            // The MAC address takes priority; the IP address is used only when the MAC is null or
            // empty. When both are empty, the result is null.
            if (StringUtils.isNotEmpty(macAddress)) {
                return this.findVmknicByMac(macAddress);
            } else if (StringUtils.isNotEmpty(ipAddress)) {
                return this.findVmknicByIp(ipAddress);
            }
            return null;
        }

        /**
         * returns the valid ipv6 address of the network
         */

        public Optional<String> getValidIpv6AddressForVmk(String vmkName) {
            NetworkSystem networkSystem = getNetworkSystem();
            return getIPv6IpAddressForNetwork(networkSystem, vmkName);
        }

        public VirtualNic getIPv6VirtualNic(String ipAddress) {
            if (StringUtils.isNotEmpty(ipAddress)) {
                return this.findIpv6VmknicByIp(ipAddress);
            }
            return null;
        }

        /**
         * Refresh the Network Info for the latest data.
         */
        public void refreshNetworkSystem() {
            NetworkSystem networkSystem = getNetworkSystem();
            networkSystem.refresh();
        }

        /**
         * Find the vmknic based on the device name.
         *
         * @param device name of the vmknic
         * @return VirtualNic instance
         */
        public VirtualNic findVmknicByDeviceName(String device) {
            log.debug("Searching for a vmknic with device name {}", device);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    if (null != vNic.getSpec() && null != vNic.getSpec().getIp()) {
                        log.debug("Found vmknic with device name {}, key {}, port {}, port group {}", vNic.getDevice(),
                                vNic.getKey(), vNic.getPort(), vNic.getPortgroup());
                        // Only vmknics with an IP spec are compared. The match ignores case, and a
                        // vmknic with a null device throws.
                        if (vNic.getDevice().equalsIgnoreCase(device)) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        public Optional<VirtualNic> getIPv6VirtualNicByPortGroup(String portGroupKey) {
            log.debug("Finding the virtual nic associated to the portgroup {}", portGroupKey);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    // Only vmknics on a distributed port group are considered. A null portgroup
                    // key, or a null IP spec on a match, throws rather than being skipped.
                    if (null != vNic.getSpec() && null != vNic.getSpec().getDistributedVirtualPort() &&
                            vNic.getSpec().getDistributedVirtualPort().getPortgroupKey().equals(portGroupKey) &&
                            vNic.getSpec().getIp().getIpV6Config() != null) {
                        return Optional.of(vNic);
                    }
                }
            }
            return Optional.empty();
        }

        private VirtualNic findVmknicByMac(String macAddress) {
            Assert.hasLength(macAddress, "Mac Address must not be null or empty");
            log.debug("Find virtual nic by macAddress {}", macAddress);
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            if (null != vNics) {
                for (VirtualNic vNic : vNics) {
                    if (null != vNic.getSpec()) {
                        log.debug("compare with vnic {}, mac {}", vNic.device, vNic.getSpec().getMac());
                        // Exact, case-sensitive compare, so a MAC written in a different case or
                        // with different separators does not match.
                        if (StringUtils.isNotBlank(vNic.getSpec().getMac()) &&
                                macAddress.equals(vNic.getSpec().getMac())) {
                            return vNic;
                        }
                    }
                }
            }
            return null;
        }

        public Optional<VirtualNic> findVmknicByName(String vmkName) {
            VirtualNic[] vNics = getNetworkSystem().getNetworkInfo().getVnic();
            // No null check here, unlike the other finders; a host with no vmknics throws
            // NullPointerException. The match is case-sensitive and null-safe on both sides.
            for (VirtualNic virtualNicConfig : vNics) {
                log.info("Checking if virtualNicConfig {}", virtualNicConfig);
                if (Strings.CS.equals(virtualNicConfig.getDevice(), vmkName)) {
                    return Optional.of(virtualNicConfig);
                }
            }
            return Optional.empty();
        }

        /**
         * returns the ipv6 gateway for the vmk port
         */
        public Optional<String> getValidIpv6GatewayForVmk(String vmkName) {
            log.info("Fetching the IPv6 gateway for vmknic {}", vmkName);
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            NetStackInstance[] netStackInstances = networkInfo.getNetStackInstance();
            NetStackInstance vsanNetStackInstance = null;
            // The route match is made on the default TCP/IP stack only, and the last matching
            // stack wins. A null netStackInstance array, a null route or a null device name throws
            // here.
            for (NetStackInstance netStackInstance : netStackInstances) {
                // getIpV6Enabled is unboxed here, so a stack that reports null for it throws
                // rather than being skipped.
                if (Strings.CS.equals(netStackInstance.getKey(),
                        NetStackInstance.SystemStackKey.defaultTcpipStack.toString()) && netStackInstance.getIpV6Enabled() &&
                        netStackInstance.getRouteTableConfig() != null &&
                        netStackInstance.getRouteTableConfig().getIpv6Route() != null) {
                    for (IpRouteOp ipRoute : netStackInstance.getRouteTableConfig().getIpv6Route()) {
                        if (ipRoute.getRoute().getDeviceName().equals(vmkName)) {
                            vsanNetStackInstance = netStackInstance;
                            break;
                        }
                    }
                }
            }
            if (vsanNetStackInstance != null && vsanNetStackInstance.getIpRouteConfig() != null &&
                    StringUtils.isNotBlank(vsanNetStackInstance.getIpRouteConfig().getIpV6DefaultGateway())) {
                // The format has three placeholders but only two arguments, so the last one stays
                // unfilled in the log line.
                log.info("Found ipv6 gateway {} for vmk {} {}", vsanNetStackInstance.getIpRouteConfig()
                        .getIpV6DefaultGateway(), vmkName);
                return Optional.of(vsanNetStackInstance.getIpRouteConfig().getIpV6DefaultGateway());
            }
            return Optional.empty();
        }

        /**
         * Find a port group by a specific name.
         *
         * @param pgName name of the port group
         * @return an instance of PortGroup with PortGroupSpec
         */
        public PortGroup findPortgroupByName(String pgName) {
            PortGroup[] portGroups = getNetworkSystem().getNetworkInfo().getPortgroup();
            log.debug("Total number of portgroups on ESXi host {}: {}", hostName,
                    null != portGroups ? portGroups.length : 0);
            if (null != portGroups) {
                for (PortGroup portGroup : portGroups) {
                    // The compare uses the name in the spec, is case-sensitive, and returns the
                    // first match. A null pgName throws once a port group with a spec is reached.
                    if (null != portGroup.getSpec() && pgName.equals(portGroup.getSpec().getName())) {
                        return portGroup;
                    }
                }
            }
            log.debug("No port groups with name {} were found on ESXi host {}", pgName, hostName);
            return null;
        }

        /**
         * Find a datastore mounted on this ESXi host by a specified name.
         *
         * @param datastoreName is the name of the datastore to be found.
         * @return an instance of ManagedObjectReference or null if no such datastore is mounted on the host.
         */
        public ManagedObjectReference getDatastore(final String datastoreName) {
            String type = Datastore.class.getSimpleName();
            final List<ManagedObjectReference> datastoreMoref = new ArrayList<>();
            final String hostMorValue = hostSystem._getRef().getValue();

            InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(),
                    client.getContainerView(type), type,
                    new InventoryService.ObjectContentCallback() {
                        @Override
                        public void handle(PropertyCollector.ObjectContent objectContent) {
                            for (DynamicProperty property : getPropSet(objectContent)) {
                                if ("name".equals(property.getName())) {
                                    Datastore datastore =
                                            client.createStub(Datastore.class, objectContent.getObj());
                                    // The datastore's host mounts are fetched before the name is
                                    // compared, so a stub call is made for every datastore named.
                                    // A null mount array would throw.
                                    Datastore.HostMount[] hostMounts = datastore.getHost();
                                    // The callback runs once per datastore in the container view.
                                    // Only the first host mount that matches both this host's
                                    // moref value and the wanted name is recorded; the return
                                    // leaves this object only, and scanning goes on for the
                                    // others.
                                    for (Datastore.HostMount hostMount : hostMounts) {
                                        if (hostMount.getKey().getValue()
                                                .equals(hostMorValue) && datastoreName.equals(
                                                property.getVal().toString())) {
                                            datastoreMoref.add(datastore._getRef());
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    });

            // If several datastores match, the first one found in the view is returned.
            if (!datastoreMoref.isEmpty()) {
                return datastoreMoref.get(0);
            }

            log.debug("Datastore with name {} not found on host {}", datastoreName, hostName);
            return null;
        }

        /**
         * Returns the IPv6 addresses of the first vmknic on the host.
         */
        public IpConfig.IpV6Address[] getIpv6AddressesOnHost() {
            final VirtualNic[] virtualNics = listVmknics();
            // Only the first vmknic is looked at. The loop returns on its first pass, so a later
            // vmknic with IPv6 addresses is never reached. A null vNic array throws here.
            for (VirtualNic virtualNic : virtualNics) {
                VirtualNic.Specification spec = virtualNic.getSpec();
                if (spec.getIp() == null || spec.getIp().getIpV6Config() == null ||
                        spec.getIp().getIpV6Config().getIpV6Address() == null) {
                    return null;
                }
                IpConfig.IpV6Address[] ipV6Addresses = spec.getIp().getIpV6Config().getIpV6Address();
                return ipV6Addresses;
            }
            return null;
        }

        public List<String> getIpAddressesOnHost() {
            final VirtualNic[] virtualNics = listVmknics();
            List<String> ipv4Addresses = new ArrayList<>();
            // If any vmknic lacks an IPv4 address, the whole result is null, so a partial list is
            // never returned. A null vNic array throws here.
            for (VirtualNic virtualNic : virtualNics) {
                VirtualNic.Specification spec = virtualNic.getSpec();
                if (spec.getIp() == null || spec.getIp().getIpAddress() == null) {
                    return null;
                }
                ipv4Addresses.add(spec.getIp().getIpAddress());
            }
            return ipv4Addresses;
        }

        public void removeDatastoreOnHostByMoid(ManagedObjectReference dsMor) throws Exception {

            // Remove the Datastore
            ManagedObjectReference dsOR = confMgr.getDatastoreSystem();
            DatastoreSystem datastoreSys = client.createStub(DatastoreSystem.class, dsOR);
            if (dsMor != null) {
                int numTries = 0;
                int maxRetries = 3;
                // Up to three attempts, with a 2 second wait after each failure, including the
                // last one before the rethrow. A null dsMor returns quietly without any attempt.
                while (numTries++ < maxRetries) {
                    try {
                        log.debug("Removing datastore {} on host {}", dsMor.getValue(), hostName);
                        datastoreSys.removeDatastore(dsMor);
                        log.debug("Successfully removed Datastore {} for host {}", dsMor.getValue(), hostName);
                        return;
                    } catch (Exception e) {
                        log.error("Exception trying to remove Datastore {} on host {}", dsMor.getValue(), hostName, e);
                        TimerUtil.waitInSeconds(2L);
                        if (numTries == maxRetries) {
                            throw e;
                        }
                    }
                }
            }
        }


        public void removeDatastoreOnHostByMoidWithRetry(ManagedObjectReference dsMor,
                                                         int maxRetriesToRemoveDatastore,
                                                         int maxWaitSecondsForRemoveDatastoreRetry) throws Exception {

            // Remove the Datastore
            ManagedObjectReference dsOR = confMgr.getDatastoreSystem();
            DatastoreSystem datastoreSys = client.createStub(DatastoreSystem.class, dsOR);
            if (dsMor != null) {
                int numTries = 0;
                // If the retry count is zero or less, nothing is tried and the method returns with
                // no error. The wait after the last failure also happens before the rethrow.
                while (numTries++ < maxRetriesToRemoveDatastore) {
                    try {
                        log.debug("Removing datastore {} on host {}", dsMor.getValue(), hostName);
                        datastoreSys.removeDatastore(dsMor);
                        log.debug("Successfully removed Datastore {} for host {}", dsMor.getValue(), hostName);
                        return;
                    } catch (Exception e) {
                        log.error("Exception trying to remove Datastore {} on host {}", dsMor.getValue(), hostName, e);
                        TimerUtil.waitInSeconds(maxWaitSecondsForRemoveDatastoreRetry);
                        if (numTries == maxRetriesToRemoveDatastore) {
                            throw e;
                        }
                    }
                }
            }
        }

        /**
         * List all available vmknic in host.
         *
         * @return array of vmknics
         */
        public VirtualNic[] listVmknics() {
            return getNetworkSystem().getNetworkInfo().getVnic();
        }

        /**
         * List vmnic names that are attached to any standard switches.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listInUseVmnics() {
            return listInUseVmnics(null);
        }

        /**
         * List vmnic names that are attached to the specified standard switch.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listInUseVmnics(String vSwitch) {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            VirtualSwitch[] virtualSwitches = networkInfo.getVswitch();

            // Returns null, not an empty list, when the host has no standard switches; callers
            // must check for null.
            if (ArrayUtils.isEmpty(virtualSwitches)) {
                return null;
            }

            List<String> inUseVmnics = new ArrayList<>(8);
            for (VirtualSwitch virtualSwitch : virtualSwitches) {

                // A null vSwitch matches every switch, so the result is the union of vmnics over
                // all standard switches. A name that matches no switch gives an empty list, not
                // null.
                if (vSwitch != null && !virtualSwitch.getName().equals(vSwitch)) {
                    continue;
                }

                String[] vmnics = virtualSwitch.getPnic();
                // One switch with no pnic array makes the whole method return null, not a partial
                // list, even when other switches have vmnics. Callers such as listAvailableVmnics
                // then treat that as "nothing in use".
                if (vmnics == null) {
                    return null;
                }

                for (String vmnic : vmnics) {
                    // Keeps the text after the last '-', so "key-vim.host.PhysicalNic-vmnic0"
                    // becomes "vmnic0". A key with no '-' gives lastIndexOf -1, so the whole key
                    // is kept.
                    inUseVmnics.add(vmnic.substring(vmnic.lastIndexOf('-') + 1));
                }
            }
            log.info("Found {} vmnics in use on Virtual Switch '{}': {}", inUseVmnics.size(), vSwitch,
                    inUseVmnics.toArray());
            return inUseVmnics;
        }

        /**
         * List vmnic names that are not used and already in connected state.
         *
         * @return vmnic names like [vmnic0, vmnic1...], based on pnic name "key": "key-vim.host
         * .PhysicalNic-vmnic0"
         */
        public List<String> listAvailableVmnics() {
            NetworkInfo networkInfo = getNetworkSystem().getNetworkInfo();
            VirtualSwitch[] virtualSwitches = networkInfo.getVswitch();

            if (ArrayUtils.isEmpty(virtualSwitches)) {
                log.warn("No any standard switch found");
                return Collections.emptyList();
            }

            PhysicalNic[] allVmnics = networkInfo.getPnic();
            if (ArrayUtils.isEmpty(allVmnics)) {
                log.warn("No any vmnic found");
                return Collections.emptyList();
            }

            // A null from listInUseVmnics, which means no switches or a switch without pnics, is
            // read here as no vmnic in use, so every connected pnic counts as available.
            List<String> inUseVmnics = Optional.ofNullable(listInUseVmnics()).orElse(new ArrayList<>());
            List<String> availableVmnics;

            log.debug("Listing all vmnics...");
            availableVmnics = findAvailableVmnics(allVmnics, inUseVmnics);

            log.info("In total {} vmnics are available (connected and not in-use): {}", availableVmnics.size(),
                    availableVmnics.toArray());
            return availableVmnics;
        }

        /**
         * Add a vmknic on the specified DV Port with the specific IP Address properties, traffic type, default
         * route and additional traffic types
         *
         * @param dvSwitchUuid The DVSwitch id
         * @param newIp Specifies if the newly created vmknic uses DHCP or a static IP address and netmask
         * @param dvPortgroupKey The DV Portgroup key where the vmknic must be created
         * @param nicType Traffic type for the newly created vmnic
         * @param upstreamIpAddress IP address for vSAN upstream
         * @param downstreamIpAddress IP address for vSAN downstream
         * @param mtu Maximum transmission unit
         * @param defaultRouteGateway Gateway address for the default route
         * @param additionalNicTypes additional traffic type for the newly created vmnic
         * @throws VsphereOperationException vSphere Operation Exception
         */
        public void addVmknicOnDvSwitch(final String dvSwitchUuid, final IpAllocation newIp,
                final String dvPortgroupKey, final String nicType, String upstreamIpAddress, String downstreamIpAddress,
                int mtu, final String defaultRouteGateway, final String[] additionalNicTypes) throws VsphereOperationException {

            log.info("Vmknic with traffic type '{}' to be created with DHCP {}, to be connected to DVPortgroupkey {} on DVS with UUID {}",
                    nicType, newIp.isDhcpEnabled(), dvPortgroupKey, dvSwitchUuid);

            final PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(dvPortgroupKey);

            final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
            virtualNicSpec.setIp(getIpConfig(newIp));
            virtualNicSpec.setDistributedVirtualPort(portConnection);
            virtualNicSpec.setMtu(mtu);

            // Only these three traffic types get their own netstack key. The nic is created
            // directly on that stack, so later there is no selectVnic call for them.
            if (nicType.equals(VirtualNicManager.NicType.vmotion.name()) || nicType.equals("api") || nicType.equals(
                    "vxlan")) {
                log.debug("Assigning netstack instance key as {}", nicType);
                virtualNicSpec.setNetStackInstanceKey(nicType);
            }

            if (StringUtils.isNotBlank(defaultRouteGateway)) {
                log.debug("Assigning default gateway {} for nicType {}", defaultRouteGateway, nicType);
                final VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
                final IpRouteConfig routeConfig = new IpRouteConfig();
                routeConfig.setDefaultGateway(defaultRouteGateway);
                ipRouteSpec.setIpRouteConfig(routeConfig);
                virtualNicSpec.setIpRouteSpec(ipRouteSpec);
            }

            log.info("Creating {} vmknic on DvSwitch {} with IP address {}", nicType, dvSwitchUuid,
                    newIp.getAddress());
            try {
                // create the vmknic
                final String nicName = this.createVmknic(virtualNicSpec);
                log.info("Vmknic {} created on DistributedVirtualPort {}", nicName, dvPortgroupKey);
                final VirtualNic vmknic = findVmknicByDeviceName(nicName);

                // assign traffic type to the vmknic
                if (nicType.equals(VirtualNicManager.NicType.vsan.name())) {

                    // The existing vSAN config supplies the enabled flag for the new config.
                    // Without a usable upstream and downstream pair, it also supplies the IP
                    // config of its first port.
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo oldConfigInfo = getVsanSystem().getConfig();
                    log.debug("Old vSan config: {}", oldConfigInfo.toString());
                    com.vmware.vim.binding.vim.vsan.host.IpConfig vsanHostIpConfig = null;
                    // Both addresses must be non-empty to build a new vSAN IpConfig. If only one
                    // is given, it is ignored and the old port's IpConfig is used instead. That
                    // can be null when no vSAN port exists yet.
                    if (upstreamIpAddress != null && !upstreamIpAddress.isEmpty() && downstreamIpAddress != null && !downstreamIpAddress.isEmpty()) {
                        vsanHostIpConfig = new com.vmware.vim.binding.vim.vsan.host.IpConfig(upstreamIpAddress, downstreamIpAddress);
                    } else if (oldConfigInfo != null && oldConfigInfo.getNetworkInfo() != null && oldConfigInfo.getNetworkInfo().getPort() != null
                            && oldConfigInfo.getNetworkInfo().getPort().length > 0) {
                        vsanHostIpConfig = oldConfigInfo.getNetworkInfo().getPort()[0].getIpConfig();
                    }

                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig portConfig =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig(vsanHostIpConfig, vmknic.getDevice());
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo(
                                    new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[]{portConfig});
                    // The new network info lists only the newly created vmknic. The fault domain
                    // is set to an empty name, and the other fields are passed as null.
                    com.vmware.vim.binding.vim.vsan.host.ConfigInfo configInfo =
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo(oldConfigInfo.getEnabled(), hostSystem._getRef(),
                            null, null, networkInfo,
                            new com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo(""), null, null);
                    // The vSAN update is asynchronous. Waiting for the task means this method
                    // returns only after the host applied the port change, or after waitForTask
                    // reports the outcome.
                    ManagedObjectReference taskMor = getVsanSystem().update(configInfo);
                    waitForTask(taskMor);

                } else if (nicType.equals(VirtualNicManager.NicType.management.name())) {
                    // Multi-select is enabled first so that selecting this vmknic for management
                    // adds it next to any management vmknic already selected, instead of being
                    // restricted to a single one.
                    getVirtualNicManager().queryNetConfig(nicType).setMultiSelectAllowed(true);
                    getVirtualNicManager().selectVnic(nicType, vmknic.getDevice());
                } else if (nicType.equals(VirtualNicManager.NicType.vmotion.name())
                        || nicType.equals("api")
                        || nicType.equals("vxlan")) {
                    // These types were bound through the netstack key at creation, so selecting
                    // them again is skipped.
                    log.debug("NicType is {}, ignore Select Vnic since it is already selected", nicType);
                } else {
                    getVirtualNicManager().selectVnic(nicType, vmknic.getDevice());
                }

                // Extra traffic types are selected after the primary one. A null array means none;
                // each type is selected on the same device.
                if (additionalNicTypes != null) {
                    for (String additionalNicType : additionalNicTypes) {
                        getVirtualNicManager().selectVnic(additionalNicType, vmknic.getDevice());
                        log.debug("Selected device {} for additional traffic type: {}", vmknic.getDevice(),
                                additionalNicType);
                    }
                }
            } catch (final HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Select the traffic type (e.g., 'management', 'vmotion') for the Vmknic with the provided IP address
         * @param vmkIpAddress IP address of the Vmknic
         * @param trafficType Traffic type to be associated with the Vmknic (see VMware documentation for valid values)
         */
        public void selectTrafficTypeOnVmknic(final String vmkIpAddress, final String trafficType) {
            try {
                final VirtualNic vmknic = findVmknicByIp(vmkIpAddress);
                getVirtualNicManager().selectVnic(trafficType, vmknic.getDevice());
            } catch (final HostConfigFault ex) {
                throw new VsphereOperationException(ex);
            }
        }

        /**
         * Migrate the vmknic with the provided IP address to the dvPort.
         *
         * @param mtu Maximum transmission unit
         * @param vmkIpAddress IP address of the vmknic that must be migrated
         * @param dvSwitchUuid The DVSwitch id
         * @param dvPortgroupKey The dvPort key
         * @param enableManagementService Whether enable the management service
         * @throws VsphereOperationException Thrown if the migration fails
         * @return True if the migration was successful, otherwise false
         */
        public boolean migrateVmknicToDvSwitch(final Integer mtu, final String vmkIpAddress, final String dvSwitchUuid, final String dvPortgroupKey,
                boolean enableManagementService) throws VsphereOperationException {
            final VirtualNic vmknic = findVmknicByIp(vmkIpAddress);

            // The IP settings are copied from the existing vmknic so the migration keeps the same
            // DHCP mode, address and netmask. Only the port connection and MTU change.
            final IpConfig ipConfig = new IpConfig();
            ipConfig.setDhcp(vmknic.getSpec().getIp().isDhcp());
            ipConfig.setIpAddress(vmknic.getSpec().getIp().getIpAddress());
            ipConfig.setSubnetMask(vmknic.getSpec().getIp().getSubnetMask());

            final PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(dvPortgroupKey);

            final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
            virtualNicSpec.setIp(ipConfig);
            // The existing route spec is reused as is, so any per-nic gateway survives the move to
            // the distributed switch.
            virtualNicSpec.setIpRouteSpec(vmknic.getSpec().getIpRouteSpec());
            virtualNicSpec.setDistributedVirtualPort(portConnection);
            // mtu is an Integer here, so passing null hands a null MTU to the spec instead of
            // failing at this point.
            virtualNicSpec.setMtu(mtu);

            final String nicName = vmknic.getDevice();
            final String logMsg =
                    "Migrating vmknic {} to DvSwitch {} with IP address {} and MTU {}";
            log.info(logMsg, nicName, dvSwitchUuid, vmkIpAddress, mtu);
            int numTries = 0;
            // The loop allows up to 10 attempts, but the catch block throws when numTries is 9, so
            // at most 9 updateVirtualNic calls are made. Each failure is followed by a 2-second
            // wait, including the last one before the throw.
            while (numTries++ < 10) {
                try {
                    getNetworkSystem().updateVirtualNic(nicName, virtualNicSpec);
                    if (enableManagementService) {
                        log.debug("Enabling management service on vmkernel adapter with address {}", vmkIpAddress);
                        final String nicTypeName = VirtualNicManager.NicType.management.name();
                        getVirtualNicManager().queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
                        getVirtualNicManager().selectVnic(nicTypeName, vmknic.getDevice());
                    }
                    log.info("Vmknic {} with IP address {} is migrated to DvSwitch", nicName, vmkIpAddress);
                    return true;
                } catch (final Exception ex) {
                    TimerUtil.waitInSeconds(2L);
                    final String warnMsg = "Unable to migrate vmknic {} to DvSwitch -- retrying {}";
                    log.error(warnMsg, nicName, numTries, ex);
                    // numTries was already incremented by the loop condition, so this fires on the
                    // ninth failed attempt. The loop therefore never exits normally after a
                    // failure, and the return false below is only reached if the loop body never
                    // runs.
                    if (numTries == 9) {
                        final String errorMsg = String.format("Failed to migrate vmknic %s to DvSwitch %s", nicName, dvSwitchUuid);
                        throw new VsphereOperationException(errorMsg, ex);
                    }
                }
            }
            // Unreachable in practice: every iteration either returns true or throws by the ninth
            // try.
            log.warn("Unable to migrate vmknic {} to DvSwitch", nicName);
            return false;
        }

        /**
         * return true if given virtual nic belongs to the distributed virtual port group.
         * @param hostname name of the host whose virtual nics are checked
         * @param portGroupName name of the port group
         * @param virtualNic virtual nic to look for
         * @return true if the virtual nic is a candidate vnic on the port group, otherwise false
         */
        public boolean checkVirtualNicBelongsToPortGroup(String hostname,String portGroupName,VirtualNic virtualNic){
            try {
                final HostSystem hostSystem = VcManagerBase.this.getHostSystemByHostname(hostname);
                // This lists candidate vnics across every NetConfig of the named host, not the
                // host held by this operator. A match needs both the port group name and the
                // device name.
                List<VirtualNicManager.NetConfig> netConfig = List.of(hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());
                for(VirtualNicManager.NetConfig virtualNicManagerNetConfig:netConfig){
                    for (VirtualNic vnic:virtualNicManagerNetConfig.getCandidateVnic()){
                        if(vnic.getPortgroup().equals(portGroupName) && vnic.getDevice().equals(virtualNic.getDevice())){
                            return true;
                        }
                    }
                }
            }catch (Exception ex){
                log.error("Failed to validate if the given virtual nic {} belongs to portGroupName {}",virtualNic.getDevice(),portGroupName);
                throw new VsphereException(String.format("Failed to find the virtual nic associated with portgroup %s",portGroupName),ex);
            }
            return false;
        }

        private String createVmknic(final VirtualNic.Specification virtualNicSpec) {
            String nicName = null;
            boolean nicCreated = false;
            int numTries = 0;
            // Up to 20 attempts with a 2-second pause after each failure; any exception counts as
            // a failure. If every attempt fails, nicName stays null and the check below throws.
            while (!nicCreated && numTries++ < MAX_RETRY) {
                try {
                    nicName = getNetworkSystem().addVirtualNic(StringUtils.EMPTY, virtualNicSpec);
                    nicCreated = true;
                } catch (Exception ex) {
                    log.error("Failed to create the nic -- retrying", ex);
                    TimerUtil.waitInSeconds(2L);
                }
            }
            if (nicName == null) {
                throw new VsphereOperationException("Failed to create vmknic");
            }
            return nicName;
        }

        public void setNetStackGateway(String stackKey, String gateway, IPAddressVersion ipAddressVersion) {
            log.debug("set net stack gateway input - stackKey: {}, gateway: {}, ip address version: {}", stackKey,
                    gateway, ipAddressVersion);
            final IpRouteConfig ipRouteConfig = new IpRouteConfig();
            // Only IPv4 and IPv6 are accepted; null or any other value throws before the host is
            // touched. IPv6 enablement on the stack follows the chosen version, so an IPv4 call
            // sets it to false.
            if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                log.debug("Setting net stack ipv6 default gateway as {}", gateway);
                ipRouteConfig.setIpV6DefaultGateway(gateway);
            } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                log.debug("Setting net stack ipv4 default gateway as {}", gateway);
                ipRouteConfig.setDefaultGateway(gateway);
            } else {
                throw new IllegalArgumentException(
                        String.format("Invalid IP address version %s is passed", ipAddressVersion));
            }

            final NetStackInstance netStackInstance = new NetStackInstance();
            netStackInstance.setKey(stackKey);
            netStackInstance.setIpRouteConfig(ipRouteConfig);
            netStackInstance.setIpV6Enabled(IPAddressVersion.IPv6.equals(ipAddressVersion));

            final NetworkConfig networkConfig = new NetworkConfig();
            networkConfig.setNetStackSpec(
                    new NetworkConfig.NetStackSpec[] { new NetworkConfig.NetStackSpec(netStackInstance,
                            ConfigSpecOperation.edit.name()) });
            try {
                // The stack spec uses the edit operation in modify mode, so only the given stack's
                // route config changes. The refresh afterwards makes later reads see the new
                // gateway.
                getNetworkSystem().updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
                getNetworkSystem().refresh();
            } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
                log.error("Updating default gateway failed for Network Stack {}", stackKey);
                throw new VsphereOperationException(e.getMessage(), e);
            }
        }

        public String getNetStackGateway(NetStackInstance.SystemStackKey stackKey, IPAddressVersion ipAddressVersion) {
            return getNetStackGateway(stackKey.name(), ipAddressVersion);
        }

        public String getNetStackGateway(String stackKey, IPAddressVersion ipAddressVersion) {
            final NetworkConfig networkConfig = getNetworkSystem().getNetworkConfig();
            // This returns null when there is no config, no stack specs, no spec with this key, or
            // no route config on that spec. The first spec whose key matches wins.
            if (networkConfig != null) {
                final NetworkConfig.NetStackSpec[] netStackSpecs = networkConfig.getNetStackSpec();
                if (netStackSpecs != null && netStackSpecs.length > 0) {
                    String gateway;
                    for (final NetworkConfig.NetStackSpec netStackSpec : netStackSpecs) {
                        final NetStackInstance netStackInstance = netStackSpec.getNetStackInstance();
                        String key = netStackInstance.getKey();
                        if (key != null && key.equals(stackKey)) {
                            final IpRouteConfig ipRouteConfig = netStackInstance.getIpRouteConfig();
                            if (ipRouteConfig != null) {
                                // The version is checked only after a matching stack with a route
                                // config is found. An invalid version therefore throws only in
                                // that case and otherwise yields null.
                                if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                                    gateway = ipRouteConfig.getIpV6DefaultGateway();
                                } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                                    gateway = ipRouteConfig.getDefaultGateway();
                                } else {
                                    throw new IllegalArgumentException(
                                            String.format("Invalid IP address version %s is provided",
                                                    ipAddressVersion));
                                }
                                log.debug("Default {} gateway for stack {} = {}", ipAddressVersion, stackKey, gateway);
                                return gateway;
                            }
                        }
                    }
                }
            }
            return null;
        }

        private IpConfig getIpConfig(final IpAllocation ipAddress) {
            final Gson gson = new Gson();

            // A null allocation fails here with Spring's IllegalArgumentException. For DHCP, the
            // address and netmask are left unset.
            Assert.notNull(ipAddress, "IP Address cannot be null");
            final IpConfig ipConfig = new IpConfig();
            if (ipAddress.isDhcpEnabled()) {
                ipConfig.setDhcp(Boolean.TRUE);
            } else {
                ipConfig.setDhcp(Boolean.FALSE);
                ipConfig.setIpAddress(ipAddress.getAddress());
                ipConfig.setSubnetMask(ipAddress.getNetmask());
            }
            log.debug("Returning ipConfig {} created from input ipAddress {}", gson.toJson(ipConfig),
                    gson.toJson(ipAddress));
            return ipConfig;
        }

		public void removeVswitch(String vswitchName) {
			log.info("Removing standard switch {} from host {}", vswitchName, hostName);
			try {
				getNetworkSystem().removeVirtualSwitch(vswitchName);
			} catch (NotFound ignored) {
				log.warn("Standard switch {} doesn't exist on host {}. Removing standard switch is skipped", vswitchName, hostName);
			} catch (ResourceInUse | HostConfigFault e) {
				throw new VsphereOperationException(String.format("Unable to remove VirtualSwitch %s from host %s", vswitchName, hostName), e);
			}
			log.info("Standard switch {} removed from host {}", vswitchName, hostName);
		}

		public void detachVmnic(String vswtichName, String... vmnic) {
			// A null or empty list of target vmnics is a no-op, and so is a switch with no uplinks
			// in use.
			if (vmnic == null || vmnic.length == 0) {
				log.warn("No target vmnics assigned. Operation skipped");
				return;
			}

			VirtualSwitch vswitch = getVswitch(vswtichName);
			VirtualSwitch.BondBridge bondBridge = VcManagerBase.this.getBondBridge(vswitch);

			String[] vmnicsInUse = bondBridge.getNicDevice();
			if(vmnicsInUse == null || vmnicsInUse.length == 0) {
				log.warn("No any vmnics used by {}", vswitch.getName());
				return;
			}

			log.info("Detaching vmnics {} from {}", Arrays.toString(vmnicsInUse), vswitch.getName());
			String[] remainingNicDevice = VcManagerBase.this.excludeTargetVmnics(vmnicsInUse, vmnic);
			// When every uplink is detached, the bridge is cleared entirely rather than left with
			// an empty device list.
			if(remainingNicDevice.length == 0) {
				vswitch.getSpec().setBridge(null);
			}else {
				bondBridge.setNicDevice(remainingNicDevice);
			}

			// The detached nics are also taken out of the teaming policy so the spec doesn't keep
			// referring to nics that are gone.
			VcManagerBase.this.removeVmnicsFromNicTeaming(vswitch, vmnic);
			try {
				getNetworkSystem().updateVirtualSwitch(vswitch.getName(), vswitch.getSpec());
				log.info("Vmnics {} are detached from {}", Arrays.toString(vmnic), vswitch.getName());
			} catch (ResourceInUse | NotFound | HostConfigFault e) {
				log.error("Failed to detach vmnics {} from vSwitch", Arrays.toString(vmnic), e);
			}

		}

		public VirtualSwitch getVswitch(String vswitchName) {
			VirtualSwitch[] vswitch = this.listVswitch();
			for (VirtualSwitch vs : vswitch) {
				if (vs.getName().equals(vswitchName)) {
					return vs;
				}
			}
			// Names are compared exactly, and the first switch with that name is returned.
			throw new IllegalArgumentException(String.format("No such standard vSwitch %s on host %s", vswitchName, hostName));
		}

		public VirtualSwitch[] listVswitch() {
			return getNetworkSystem().getNetworkInfo().getVswitch();
		}

        /**
         * Attaches every given vmnic to its uplink port on the switch in one network config
         * update. At least one pair is required, and all pairs share the same uplink portgroup.
         */
        private void attachVmnicToDvSwitch(String dvSwitchUuid, String uplinkPortgroupKey, VmnicUplinkPortPair... vmnicPair) {

            if (ArrayUtils.isEmpty(vmnicPair)) {
                throw new IllegalArgumentException("No vmnic assigned");
            }

            //add a pnicBacking to specify which physical adapter ( NIC ) needs to be
            // connected to the proxy switch
            HostMember.PnicSpec pnicSpecs[] = new HostMember.PnicSpec[vmnicPair.length];
            // Builds one pnic spec per pair, keeping the caller's order.
            for (int i = 0; i < vmnicPair.length; i++) {

                pnicSpecs[i] = new HostMember.PnicSpec();
                // The device name of the physical adapter ( e.g., vmnic1).
                pnicSpecs[i].setPnicDevice(vmnicPair[i].vmnic);
                pnicSpecs[i].setUplinkPortKey(vmnicPair[i].uplinkPortKey);
                pnicSpecs[i].setUplinkPortgroupKey(uplinkPortgroupKey);
                log.info("Attaching {} to DvSwitch {} and UplinkPorgroup {}, port: {}", vmnicPair[i].vmnic,
                        dvSwitchUuid, uplinkPortgroupKey, vmnicPair[i].uplinkPortKey);
            }
            HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
            pnicBacking.setPnicSpec(pnicSpecs);

            // add the backing to a host proxy switch specification
            HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
            hostProxySwitchSpec.setBacking(pnicBacking);

            //  construct a ProxySwitch specification
            HostProxySwitch.Config hostProxySwitchConfig = new HostProxySwitch.Config();
            // "edit" changes the existing proxy switch identified by the UUID rather than adding a
            // new one, so the host must already be a member of the switch.
            hostProxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
            hostProxySwitchConfig.setUuid(dvSwitchUuid);
            hostProxySwitchConfig.setSpec(hostProxySwitchSpec);

            //now we have to connect the  host proxy switch configuration to a network configuration
            NetworkConfig networkConfig = new NetworkConfig();
            networkConfig.setProxySwitch(new HostProxySwitch.Config[] {hostProxySwitchConfig});

            int retries = 0;
            //finally, update the configuration of the host using the HostNetworkSystem API
            while (retries++ < 10) {
                try {
                    // "modify" applies only the proxy switch entry given here and leaves the rest
                    // of the host network config as it is.
                    getNetworkSystem().updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
                    log.info("Vmnics are attached to DvSwitch {}", dvSwitchUuid);
                    break;
                } catch (AlreadyExists ignored) {
                    log.warn("Vmnics are being updated by another process", ignored);
                    break;
                } catch (final Exception ex) {
                    if (retries == 9) {
                        log.error("Tried for {} times , but unable to attach Vmnics to Dvswitch failed", retries);
                        throw new VsphereOperationException("Unable to add vmnics to DvSwitch", ex);
                    }
                    TimerUtil.waitInSeconds(2);
                    log.info("Unable to attach Vmnics to DvSwitch {} and UplinkPorgroup {}, retrying : {}",
                            dvSwitchUuid, uplinkPortgroupKey, retries);
                }
            }
        }

        /**
         * Returns an empty list when the host reports no VMs, whether the array is null or empty.
         */
        public List<VirtualMachine> listVirtualMachine() {
            ManagedObjectReference[] vmMors = hostSystem.getVm();
            if (vmMors == null || vmMors.length == 0) {
                return Collections.emptyList();
            }

            List<VirtualMachine> vms = new ArrayList<>(vmMors.length);
            for (ManagedObjectReference vmMor : vmMors) {
                vms.add(client.createStub(VirtualMachine.class, vmMor));
            }

            return vms;
        }

        /**
         * True only if a VM with exactly this name is on this host and one of its networks has
         * exactly this name. A VM with no networks never matches.
         */
        public boolean isVmConnectedToPortgroup(String vmName, String pgName) {
            List<VirtualMachine> vms = this.listVirtualMachine();
            // Creates one network stub per network of each matching VM, so the cost grows with the
            // number of VMs and networks.
            return vms.stream().anyMatch(vm -> vm.getName().equals(vmName) &&
                    vm.getNetwork() != null && Arrays.stream(vm.getNetwork())
                    .anyMatch(network -> client.createStub(Network.class, network).getName().equals(pgName)));
        }

        public String getEsxiInstanceId() {
            return hostSystem.getHardware().getSystemInfo().getUuid();
        }

        /**
         * Compares names exactly, using the configured name from the VM summary.
         */
        public boolean isVmExisting(String vmName) {
            List<VirtualMachine> vms = listVirtualMachine();
            for (VirtualMachine vm : vms) {
                String currVmName = vm.getSummary().getConfig().getName();
                if (currVmName.equals(vmName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Uses a restart so the call works whether or not SSH is already running.
         */
        public void enableSSH() {
            restartService("TSM-SSH");
        }

        public void disableSSH() {
            stopService("TSM-SSH");
        }

        /**
         * Runs the supplier with SSH available. SSH is stopped again only if this call started it,
         * so a host where SSH was already running is left running. Any failure, including one from
         * the supplier, is rethrown as VsphereOperationException naming the host.
         */
        public <T> T enableSshIfNeededAndRun(Supplier<T> supplier) {
            boolean shouldDisable = false;
            try {
                // If the status lookup throws, nothing has been started yet, so the finally block
                // does nothing.
                if (!isSshRunning()) {
                    enableSSH();
                    shouldDisable = true;
                }
                return supplier.get();
            } catch (final Exception e) {
                throw new VsphereOperationException("Failed when running SSH command at: " + hostName, e);
            } finally {
                if (shouldDisable) {
                    disableSSH();
                }
            }
        }

        private void stopService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.stop(id);
                log.debug("Stopped service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to stop service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(
                        String.format("Unable to stop servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully stopped service : {} for host : {}", id, hostSystem.getName());
        }

        /**
         * Unlike the stop and restart helpers, a failure here is thrown as a plain
         * RuntimeException.
         */
        private void startService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.start(id);
                log.debug("Started service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to start service {} for host : {}", id, hostSystem.getName(), e);
                throw new RuntimeException(
                        String.format("Unable to start servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully started service : {} for host : {}", id, hostSystem.getName());
        }

        /**
         * The two calls are not atomic. If start fails after stop succeeded, the service stays
         * stopped.
         */
        private void stopThenStartService(final String id) {
            stopService(id);
            startService(id);
        }

        /**
         * A single server-side restart of the service.
         */
        private void restartService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.restart(id);
                log.debug("Restarted service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to restart service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(
                        String.format("Unable to restart servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully restarted service : {} for host : {}", id, hostSystem.getName());
        }

        private boolean isSshRunning() {
            return isServiceRunning("TSM-SSH");
        }

        /**
         * Matching on the service key is case-sensitive.
         */
        private boolean isServiceRunning(final String id) {
            try {
                ManagedObjectReference serviceSystemMor = hostSystem.getConfigManager().getServiceSystem();
                final ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, serviceSystemMor);

                // A missing service info or service list behaves like an unknown id: the lookup
                // throws and is wrapped below, and is never reported as not running.
                return Optional.ofNullable(serviceSystem.getServiceInfo()).map(ServiceInfo::getService).stream()
                        .flatMap(Arrays::stream)
                        .filter(service -> Strings.CS.equals(id, service.getKey()))
                        .findFirst().map(Service::isRunning)
                        .orElseThrow(() -> new IllegalStateException(
                                String.format("Could not find service '%s' for host %s", id, hostSystem.getName())));
            } catch (final Exception e) {
                log.error("Unable to retrieve status of service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(String.format(String.format("Unable to get status of service : %s for host %s",
                        id ,hostSystem.getName())), e);
            }
        }

        /**
         * The policy is sent as the enum constant's name through toString, so the constant names
         * must match the values the host accepts.
         */
        private void updateServiceStartupPolicy(final String id, final HostServicePolicy policy) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.updatePolicy(id, policy.toString());
                log.debug("Update policy to '{}' for service {} for host : {}", policy.getDescription(),
                        id, hostSystem.getName());
            } catch (NotFound | HostConfigFault e) {
                log.error("Unable to update startup policy for service {} on host {}",
                        id, hostSystem.getName(), e);
                throw new VsphereOperationException(
                        String.format("Unable to update startup policy for service : %s on host %s",
                                id, hostSystem.getName()), e);
            }

            log.info("Successfully updated startup policy for service : {} on host {}",	id, hostSystem.getName());
        }

        public DateTimeSystem getDateTimeSystem() {
            return client.createStub(DateTimeSystem.class, hostSystem.getConfigManager().getDateTimeSystem());
        }

        /**
         * Order matters: the new server list is written first, ntpd is restarted so it reads that
         * list, and only then is ntpd set to start with the host. If the config update fails, the
         * service and its policy are left untouched.
         */
        public void configureNTP(final String[] servers) {
            log.info("Configuring NTP for host : {}", hostName);

            try {
                DateTimeConfig dateTimeConfig = new DateTimeConfig();

                NtpConfig ntp = new NtpConfig();
                ntp.setServer(servers);

                dateTimeConfig.setNtpConfig(ntp);

                DateTimeSystem dateTimeSystem = getDateTimeSystem();

                dateTimeSystem.updateConfig(dateTimeConfig);

                log.debug("Updated ntp.conf for host : {} with servers: {}", hostName, Arrays.toString(servers));
            } catch (HostConfigFault e) {
                log.error("Failed to updated ntp.conf for host : {} with servers: {}", hostName, Arrays.toString(servers));
                throw new RuntimeException(String.format("Unable to configure ntp servers: %s",
                        Arrays.toString(servers)), e);
            }

            // Uses stop then start rather than a restart. A stop that fails, for example because
            // ntpd is not running, aborts the call before the startup policy is set.
            stopThenStartService("ntpd");

            log.info("NTP Configuration complete for host : {}", hostName);

            updateServiceStartupPolicy("ntpd", HostServicePolicy.on);
        }

        public void updateEsxiSshServiceStartupPolicyToOff() {
            updateServiceStartupPolicy("TSM-SSH", HostServicePolicy.off);
        }

        public void updateEsxiSshServiceStartupPolicyToOn() {
            updateServiceStartupPolicy("TSM-SSH", HostServicePolicy.on);
        }

        public com.vmware.vim.binding.vim.host.CertificateManager getHostCertificateManager() {
            return client.createStub(com.vmware.vim.binding.vim.host.CertificateManager.class, confMgr.getCertificateManager());
        }

        public StorageSystem getStorageSystem() {
            final ManagedObjectReference storageSystem = this.hostSystem.getConfigManager().getStorageSystem();
            return createStub(StorageSystem.class, storageSystem);
        }

        /**
         * Returns normally when the mount is valid. Any validation failure is logged and rethrown
         * as VsphereOperationException.
         */
        public void isNFSConfigurationValid(final String nfsServer, final String nfsPath) throws Exception {
            try {
                getStorageSystem().validateNfsMount(nfsServer, nfsPath, null);
            } catch (final Exception e) {
                log.error("Failed to validate NFS configuration", e);
                throw new VsphereOperationException(e);
            }
        }

        /**
         * A null map is a no-op. Rulesets are applied one at a time, so the first failure stops
         * the loop and leaves the earlier rulesets already changed.
         */
        public void configureFirewallRuleset(final Map<String, Boolean> firewallRuleset) {
            if(firewallRuleset != null) {
                log.debug("Configuring firewall ruleset: {}", firewallRuleset);
                final ManagedObjectReference firewallSystemRef = confMgr.getFirewallSystem();
                final FirewallSystem firewallSystem = VcManagerBase.this.createStub(FirewallSystem.class, firewallSystemRef);
                if (firewallSystem == null) {
                    throw new VsphereOperationException("Host does not support firewall.");
                }
                firewallRuleset.forEach((ruleset, enabled) -> {
                    try {
                        // Unboxes the map value, so a null entry value fails here and is wrapped
                        // like any other failure.
                        if (enabled) {
                            firewallSystem.enableRuleset(ruleset);
                        } else {
                            firewallSystem.disableRuleset(ruleset);
                        }
                    } catch (final Exception e) {
                        throw new VsphereOperationException("Could not configure firewall ruleset.", e);
                    }
                });
            } else {
                log.debug("No firewall ruleset provided for configuration.");
            }
        }
    }

    public com.vmware.vim.binding.vim.FileManager getHostFileManager() {
        // The file manager comes from the service instance content of the current client.
        return client.createStub(com.vmware.vim.binding.vim.FileManager.class, client.getServiceInstanceContent().getFileManager());
    }

    protected void waitInSeconds(final int numSeconds) {
        TimerUtil.waitInSeconds(numSeconds);
    }

    /**
     * True only when strictly more than the limit has passed since timeStarted, measured in
     * wall-clock milliseconds.
     */
    protected boolean isMaxExecutionTimeExceeded(long timeStarted, long maxExecutionTimeMs) {
        return (System.currentTimeMillis() - timeStarted) > maxExecutionTimeMs;
    }

    private static class VmnicUplinkPortPair {
        private String vmnic;
        private String uplinkPortKey;
        public VmnicUplinkPortPair() {
        }
        public void setVmnic(final String vmnic) {
            this.vmnic = vmnic;
        }
        public void setUplinkPortKey(final String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }
    }

    public String getAddress() {
        return hostName;
    }

    public VsphereClient getClient() {
        return client;
    }

    void setClient(VsphereClient client) {
        this.client = client;
    }

    public String getInstanceUuid() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return sic.getAbout().getInstanceUuid();
    }

    /**
     * Joins version, build and patch level into one full version string.
     */
    public String getVersion() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return EsxFullVersionUtils.buildEsxFullVersion(sic.getAbout().getVersion(),
                sic.getAbout().getBuild(), sic.getAbout().getPatchLevel());
    }

    public String getVersionString() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return sic.getAbout().getVersion();
    }

    public String getVcInstanceUuid() {
        // getAboutInfo can return null, so calling this before a client is set fails with a
        // NullPointerException.
        return getAboutInfo().getInstanceUuid();
    }

    /**
     * Returns null when there is no client or no service content yet, so callers must handle null.
     */
    private AboutInfo getAboutInfo() {
        if (null != client) {
            ServiceInstanceContent sic = client.getServiceInstanceContent();
            if (null != sic) {
                return sic.getAbout();
            }
        }
        return null;
    }

    /**
     * Throws rather than guessing when the connection cannot be identified. "VirtualCenter" is the
     * API type of a vCenter server; a direct host connection reports another type.
     */
    public boolean isVCenterServer() {
        final AboutInfo aboutInfo = getAboutInfo();
        if (null != aboutInfo) {
            final String apiType = aboutInfo.getApiType();
            return apiType.equals(("VirtualCenter"));
        }
        throw new IllegalStateException("Cannot determine connection to vCenter / Host");
    }

    public boolean doesClusterExist(final String moid) {
        return doesEntityMoidExist(ClusterComputeResource.class, moid);
    }

    public boolean doesPortgroupExist(final String moid) {
        return doesEntityMoidExist(DistributedVirtualPortgroup.class, moid);
    }

    public boolean isClusterExistent(final String clusterName) {
        return isEntityExistent(ClusterComputeResource.class, clusterName);
    }

    public boolean isDvsExistent(final String dvsName) {
        return isEntityExistent(VmwareDistributedVirtualSwitch.class, dvsName);
    }

    public boolean doesDvsExist(final String moid) {
        return doesEntityMoidExist(VmwareDistributedVirtualSwitch.class, moid);
    }

    public boolean isDatacenterExistent(final String datacenterName) {
        return isEntityExistent(Datacenter.class, datacenterName);
    }

    public boolean isPortGroupExistent(final String portGroupName) {
        return isEntityExistent(DistributedVirtualPortgroup.class, portGroupName);
    }

    public boolean isDataStoreExistent(String datastorageName) {
        return isEntityExistent(Datastore.class, datastorageName);
    }

    /**
     * The entity type name is taken from the binding class's simple name, for example Datacenter,
     * and is used both for the container view and for the type filter. Any match by name is
     * enough.
     */
    public boolean isEntityExistent(final Class<? extends ManagedEntity> entityClass, final String entityName) {
        final String entityType = entityClass.getSimpleName();
        // The try-with-resources closes the inventory stream even when a match ends the search
        // early.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByTypeAndName(
                client.getPropertyCollector(), client.getContainerView(entityType),
                entityType, entityName)) {
            return stream.findAny().isPresent();
        }
    }

    public boolean doesEntityMoidExist(final Class<? extends ManagedEntity> entityClass, final String moid) {
        final String entityType = entityClass.getSimpleName();
        log.trace("Checking if entity {}:{} exists", entityType, moid);
        return getEntityByMoid(entityClass, moid).isPresent();
    }

    /**
     * getUniqueByName picks the single entity with this name. The unchecked cast assumes the stub
     * has the requested type.
     */
    public <T extends ManagedEntity> T getEntityByName(Class<T> entityClass, String entityName) {
        String entityType = entityClass.getSimpleName();
        ManagedObjectReference entityMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType, entityName);
        return (T) client.createStub(entityClass, entityMor);
    }

    public <T extends ManagedEntity> String getEntityIdByName(Class<T> entityClass, String entityName) {
        String entityType = entityClass.getSimpleName();
        ManagedObjectReference entityMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType, entityName);
        return client.createStub(entityClass, entityMor)._getRef().getValue();
    }

    /**
     * Builds a reference directly from the moid and reads the name to force a server round trip.
     * An unknown moid or an unreadable result becomes an empty Optional; any other error is
     * rethrown.
     */
    public <T extends ManagedEntity> Optional<T> getEntityByMoid(Class<T> entityClass, String entityMoid) {
        String entityType = entityClass.getSimpleName();
        log.trace("Getting entity type {} with managed object ID {} from vCenter {}", entityType, entityMoid, hostName);
        try {
            ManagedObjectReference entityMoRef = new ManagedObjectReference(entityClass.getSimpleName(), entityMoid);
            log.trace("Retrieved MoRef: {}", entityMoRef);
            T stubObj = client.createStub(entityClass, entityMoRef);
            // Reading the name is what makes the server check that the object exists.
            log.trace("Object name: {}", stubObj.getName());
            return Optional.of(this.createStub(entityClass, entityMoRef));
        } catch (Exception e) {
            // Uses the non-short-circuit |, so both instanceof tests are evaluated. The result is
            // the same as with ||.
            if (e instanceof MarshallException | e instanceof ManagedObjectNotFound) {
                log.error("Entity {}:{} not found: ", entityType, entityMoid, e);
                return Optional.empty();
            }
            throw e;
        }
    }

    /**
     * Fetching all the {@link ManagedObjectReference} may be slow in case of large VC
     *
     * use {@link VcManagerBase#streamMORsByType} to minimize memory footprint
     *
     * @param entityClass entity class need to be fetched by {@link ManagedObjectReference}
     * @return list of {@link ManagedObjectReference}
     */
    @Deprecated
    public List<ManagedObjectReference> listMORsByType(Class<?> entityClass) {
        String entityType = entityClass.getSimpleName();
        // Collects every reference into memory before the stream is closed.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType)) {
            return stream.collect(Collectors.toList());
        }
    }

    /**
     * Stream the fetching of the entity by given class.
     *
     * Calling {@link Stream#close()} is required to avoid resource leak
     *
     * @param entityClass entity class need to be fetched by {@link ManagedObjectReference}
     * @return stream of {@link ManagedObjectReference}
     */
    public Stream<ManagedObjectReference> streamMORsByType(Class<?> entityClass) {
        String entityType = entityClass.getSimpleName();
        // The caller owns the returned stream and must close it, since nothing here closes it.
        return InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType);
    }

    /**
     * Fetching all the entity by the given class list.
     *
     * Fetching all the {@link ManagedObjectReference} may be slow in case of large VC.
     *
     * use {@link VcManagerBase#streamEntityByType} to minimize memory footprint
     *
     * @param entityClass entity class need to be fetched
     * @param <T> extends Managed Entity
     * @return list of entity
     */
    public <T extends ManagedEntity> List<T> listEntityByType(Class<T> entityClass) {
        // Loads all references first and then creates one stub per reference, keeping the order in
        // which they were fetched.
        List<ManagedObjectReference> morList = listMORsByType(entityClass);
        List<T> entityList = new ArrayList<>();
        for (ManagedObjectReference mor: morList) {
            entityList.add(client.createStub(entityClass, mor));
        }
        return entityList;
    }

    /**
     * Stream the fetching of the entity by given class.
     *
     * Calling {@link Stream#close()} is required to avoid resource leak
     *
     * @param entityClass entity class need to be fetched
     * @param <T> extends Managed Entity
     * @return stream of entity
     */
    public <T extends ManagedEntity> Stream<T> streamEntityByType(Class<T> entityClass) {
        // Stubs are created lazily as the stream is consumed, and closing the returned stream
        // closes the underlying inventory stream.
        return streamMORsByType(entityClass).map(mob -> (T) client.createStub(entityClass, mob));
    }

    /**
     * Waits for any running background vCenter tasks
     */
    public void waitTasksFinished() {
        ManagedObjectReference taskManagerMor = client.getServiceInstanceContent()
                .getTaskManager();
        TaskManager taskManager = client.createStub(TaskManager.class, taskManagerMor);
        // Only the tasks vCenter reports as recent are covered. They are waited on one after
        // another in array order.
        ManagedObjectReference[] taskMors = taskManager.getRecentTask();
        if (taskMors == null || taskMors.length == 0) {
            log.info("No any running tasks in vCenter {}", client.getUri());
            return;
        }
        for (ManagedObjectReference task : taskMors) {
            waitForTaskFinished(task);
        }
    }

    // Get a virtual center task by MOID
    public Task getTask(String taskMoid) {
        return client.createStub(Task.class, taskMoid);
    }

    /**
     * Applies the license to an entity
     * @param entityID     ID of the host/service instance whose license is being set
     * @param entityName   an optional name of the entity
     * @param licenseKey    license to be applied
     */
    public void applyLicense(final String entityID, final String entityName,
                             final String licenseKey) throws LicenseEntityNotFound {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference licenseManObj = sic.getLicenseManager();
        LicenseManager licenseMgr = client.createStub(LicenseManager.class, licenseManObj);
        ManagedObjectReference licenseAssignManObj = licenseMgr
                .getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignMgr = client
                .createStub(LicenseAssignmentManager.class, licenseAssignManObj);
        // Passing a null entityName leaves the name out of the request.
        licenseAssignMgr.updateAssignedLicense(entityID, licenseKey, entityName);
        log.info("License applied to {} successfully.", entityID);
    }

    /**
     * Uploads License File Descriptor to vCenter
     * @param licenseFileDescriptorStr    license file descriptor string
     */
    public void uploadLicenseFileDescriptor(String licenseFileDescriptorStr) throws AlreadyExists {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference licenseManObj = sic.getLicenseManager();
        LicenseManager licenseMgr = client.createStub(LicenseManager.class, licenseManObj);
        ManagedObjectReference licenseAssignManObj = licenseMgr
                .getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignMgr = client
                .createStub(LicenseAssignmentManager.class, licenseAssignManObj);
        LicenseAssignmentManager.LicenseFileDescriptor licenseFileDescriptor =
                new LicenseAssignmentManager.LicenseFileDescriptor();
        licenseFileDescriptor.setContent(licenseFileDescriptorStr);
        // An already present descriptor surfaces as AlreadyExists to the caller.
        licenseAssignMgr.uploadLicenseFile(licenseFileDescriptor);
        log.debug("DLF uploaded successfully.");
    }

    /**
     * Removes the assigned license
     */
    public void removeLicense(final String entityID) throws LicenseEntityNotFound {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference licenseManObj = sic.getLicenseManager();
        LicenseManager licenseMgr = client.createStub(LicenseManager.class, licenseManObj);
        ManagedObjectReference licenseAssignManObj = licenseMgr
                .getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignMgr = client
                .createStub(LicenseAssignmentManager.class, licenseAssignManObj);
        licenseAssignMgr.removeAssignedLicense(entityID);
        log.info("License removed from {} successfully.", entityID);
    }

    /**
     * Check if license has a expired given an array of license properties. The expiration time is
     * calculated using the date plus the hours and minutes, and compared with the current time.
     * @param properties an array of license properties
     * @return true if the license has expired, otherwise false
     */
    private boolean hasLicenseExpired(KeyAnyValue[] properties) {
        Optional<Calendar> expirationDate = Arrays.stream(properties)
                .filter(property -> "expirationDate".equals(property.getKey()))
                .map(property -> (Calendar) property.getValue())
                .findFirst();
        Optional<Long> expirationHours = Arrays.stream(properties)
                .filter(property -> "expirationHours".equals(property.getKey()))
                .map(property -> (Long) property.getValue())
                .findFirst();
        Optional<Long> expirationMinutes = Arrays.stream(properties)
                .filter(property -> "expirationMinutes".equals(property.getKey()))
                .map(property -> (Long) property.getValue())
                .findFirst();

        if (expirationDate.isPresent()) {
            // The Calendar is cloned because Calendar.add mutates in place. Without the clone,
            // every call would push the expiration time stored in the license properties further
            // forward.
            Calendar expiration = (Calendar) expirationDate.get().clone();
            // The property values must really be Calendar and Long, or the casts in the streams
            // above throw ClassCastException. If a key appears more than once, only its first
            // occurrence is used.
            int hours = expirationHours.orElse(0L).intValue();
            int minutes = expirationMinutes.orElse(0L).intValue();
            // Hours and minutes are added only when positive, so missing, zero or negative values
            // leave the date unchanged. For example, a date of 10:00 with 2 hours and 30 minutes
            // gives 12:30, and the license counts as expired only once now is after 12:30.
            if (hours > 0) {
                expiration.add(Calendar.HOUR_OF_DAY, hours);
            }
            if (minutes > 0) {
                expiration.add(Calendar.MINUTE, minutes);
            }
            Calendar now = Calendar.getInstance();
            log.debug("License expiration - date: {}, hours: {}, minutes: {}, calculated expiration: {}",
                    expirationDate.get().getTime(), hours, minutes, expiration.getTime());
            if (now.after(expiration)) {
                log.warn("License has expired on {}", expiration.getTime());
                return true;
            } else {
                log.info("License is valid according to expiration time");
                return false;
            }
        } else {
            // A license without an expirationDate property is neither expired nor valid here. It
            // always ends in a RuntimeException, so callers must handle that case.
            throw new RuntimeException("Failed to retrieve License Expiration");
        }
    }

    /**
     * Returns whether or not a given license has expired.
     * @param licenseInfo information about the license to check
     * @return true if the license has expired, otherwise false
     */
    public boolean hasLicenseExpired(LicenseManager.LicenseInfo licenseInfo) {
        return hasLicenseExpired(licenseInfo.getProperties());
    }

    /**
     * Finds and returns an ESXi Enterprise Plus or evaluation license available in
     * vCenter license inventory
     *
     * @return available ESXi enterprise license
     */
    private String getEnterpriseLicense() {
        log.debug("Finding an Enterprise, Enterprise Plus or Evaluation license");
        ManagedObjectReference licenseManagerMor = client.getServiceInstanceContent()
                .getLicenseManager();
        LicenseManager licenseManager = client.createStub(LicenseManager.class, licenseManagerMor);
        // The first license in inventory order whose edition qualifies is returned, so with
        // several qualifying licenses the choice depends on vCenter's ordering.
        for (LicenseManager.LicenseInfo licenseInfo : licenseManager.getLicenses()) {
            String editionKey = licenseInfo.getEditionKey();
            String licenseKey = licenseInfo.getLicenseKey();
            log.info("Retrieving ESXi license {}. Edition: {}", licenseInfo.getName(), editionKey);
            if (isEnterpriseOrEvalEdition(editionKey)
            ) {
                log.info("An Enterprise, Enterprise Plus or Evaluation license found {}",
                        LicenseUtils.maskLicenseKey(licenseKey,
                                "XXXXX-XXXXX-XXXXX-#####-#####"));
                return licenseKey;
            }
        }

        String msg = "Enterprise, Enterprise Plus or Evaluation license could NOT be found";
        log.error(msg);
        // Callers that add hosts without their own license fail here when no qualifying license
        // exists.
        throw new UnsupportedOperationException(msg);
    }

    private boolean isEnterpriseOrEvalEdition(String editionKey) {
        // Editions are matched by prefix, so any edition key beginning with one of these strings
        // qualifies.
        return editionKey.startsWith("esx.enterprisePlus")
                || editionKey.startsWith("eval")
                || editionKey.startsWith("esxEval");
    }

    /**
     * Returns all licenses in vCenter license inventory
     *
     * @return vCenter license inventory
     */
    public LicenseManager.LicenseInfo[] getLicenses() {
        ManagedObjectReference licenseManagerObjectReference =
                client.getServiceInstanceContent().getLicenseManager();
        LicenseManager licenseManager =
                client.createStub(LicenseManager.class, licenseManagerObjectReference);
        return licenseManager.getLicenses();
    }

    /**
     * Indicates whether the provided feature is enabled in the vSAN license
     * assigned to the given resource, if that license matches the provided license key.
     *
     * @param licenseKey   license key expected to be assigned
     * @param featureKey   key of the feature to look for
     * @param resourceName resource against which the given feature queried.
     * @return true if the feature is found in the assigned license, otherwise false
     */
    public boolean isLicenseSupportedForFeature(String licenseKey,
                                                String featureKey,
                                                String resourceName) {

        Validate.notBlank(licenseKey, "License key cannot be empty");
        Validate.notBlank(featureKey, "Feature key cannot be empty");
        Validate.notBlank(resourceName, "Resource name cannot be empty");

        LicenseManager.LicenseInfo license = getAssignedVsanLicense(resourceName);
        // When the assigned vSAN license carries a different key, the result is false even if that
        // license has the feature.
        if (null != license && license.getLicenseKey().equals(licenseKey)) {
            KeyAnyValue[] properties = license.getProperties();
            for (KeyAnyValue property : properties) {
                // Only properties keyed "feature" are checked, and their values are expected to be
                // KeyValue pairs whose key names the feature.
                if (property.getKey().equals("feature")) {
                    KeyValue value = (KeyValue) property.getValue();
                    if (value.getKey().equals(featureKey)) {
                        log.debug("Found feature {} enabled for assigned license of {}",
                                featureKey, resourceName);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Gets the assigned VSAN license.
     *
     * @return the assigned vSAN license of the resource, or null if none is found
     */
    public LicenseManager.LicenseInfo getAssignedVsanLicense(String resourceName) {
        Validate.notBlank(resourceName, "Resource name cannot be empty");
        ManagedObjectReference licenseManagerObjectReference =
                client.getServiceInstanceContent().getLicenseManager();
        LicenseManager licenseManager =
                client.createStub(LicenseManager.class, licenseManagerObjectReference);
        ManagedObjectReference licenseAssignmentManagerRef =
                licenseManager.getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignmentManager =
                client.createStub(LicenseAssignmentManager.class, licenseAssignmentManagerRef);
        LicenseAssignmentManager.LicenseAssignment[] licenses =
                licenseAssignmentManager.queryAssignedLicenses(null);

        for (LicenseAssignmentManager.LicenseAssignment assignment : licenses) {
            // The display name is matched ignoring case, and the first assignment whose edition
            // starts with "vsan" wins. Assignments to the same entity with other editions are
            // skipped rather than ending the search.
            if (resourceName.equalsIgnoreCase(assignment.entityDisplayName)) {
                LicenseManager.LicenseInfo vsanLicense = assignment.assignedLicense;
                if (vsanLicense != null) {
                    log.debug("Found an assigned license for {} with edition {}", resourceName,
                            vsanLicense.editionKey);
                    if (vsanLicense.editionKey != null &&
                            vsanLicense.editionKey.startsWith("vsan")) {
                        return vsanLicense;
                    }
                }
            }
        }

        log.debug("Unable to find assigned licenses for {}", resourceName);
        return null;
    }

    /**
     * @param licenseKey to get whether its usable for the requested number of cpus
     * @param cpuCount   requested cpus using this license
     * @return true if the license key can be used for requested cpus
     */
    public boolean isLicenseSupportedForCpus(String licenseKey, int cpuCount) {
        Validate.notBlank(licenseKey, "License key cannot be empty");
        LicenseManager.LicenseInfo[] licenses = getLicenses();

        for (LicenseManager.LicenseInfo license : licenses) {
            log.debug("License cost unit {}", license.getCostUnit());
            // Only the first license that has a cpuPackage cost unit and this key decides the
            // result. A key with no such license yields false.
            if (license.getCostUnit().startsWith("cpuPackage") && license.getLicenseKey().equals(licenseKey)) {
                // A total of 0 means the license has no CPU limit and accepts any count.
                if (license.total == 0) { //zero means no limitation
                    return true;
                }
                log.debug("This license can be used for a total {} CPUs. Already {} are used , " +
                        "Requested cpu count {}", license.total, license.used, cpuCount);
                // The license fits when total minus (used plus requested) is not negative. For
                // example, total 8 with used 6 accepts 2 (8 - 8 = 0) and rejects 3 (8 - 9 = -1).
                return (license.total - (license.used + cpuCount)) >= 0;
            }
        }
        return false;
    }

    /**
     * Returns an array of all the assigned licenses for the service
     * instance represented by the service instance content.
     *
     * @return Array of LicenseAssignment
     */
    public LicenseAssignmentManager.LicenseAssignment[] getAssignedLicenses() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference licenseManObj = sic.getLicenseManager();
        LicenseManager licenseMgr = client.createStub(LicenseManager.class, licenseManObj);
        ManagedObjectReference licenseAssignManObj = licenseMgr
                .getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignMgr = client
                .createStub(LicenseAssignmentManager.class, licenseAssignManObj);
        LicenseAssignmentManager.LicenseAssignment[] assignedLicenses = licenseAssignMgr
                .queryAssignedLicenses(null);
        return assignedLicenses;
    }

    /**
     * Returns an array of all the assigned licenses for the given service
     * instance represented by the associated service content
     *
     * @param serviceEntityId moref value of any entity( like datacenter, host etc)
     * @return Array of LicenseAssignment
     */
    public LicenseAssignmentManager.LicenseAssignment[] getAssignedLicensesForEntity(String serviceEntityId) {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference licenseManObj = sic.getLicenseManager();
        LicenseManager licenseMgr = client.createStub(LicenseManager.class, licenseManObj);
        ManagedObjectReference licenseAssignManObj = licenseMgr
                .getLicenseAssignmentManager();
        LicenseAssignmentManager licenseAssignMgr = client
                .createStub(LicenseAssignmentManager.class, licenseAssignManObj);
        LicenseAssignmentManager.LicenseAssignment[] assignedLicenses = licenseAssignMgr
                .queryAssignedLicenses(serviceEntityId);
        return assignedLicenses;
    }

    /**
     * Moves host to datacenter hosts folder
     * @param datacenterMoid MOID of the datacenter
     * @param hostname name of the host to move
     * @return moved task state status
     */
    public String moveHostToDatacenterFolder(final String datacenterMoid, final String hostname) {
        // The host is resolved before the datacenter, so an unknown host is reported even when the
        // datacenter is also missing.
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);

        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        Folder hostFolder = getDefaultHostFolderForDatacenter(datacenterMoid);
        if (hostFolder == null) {
            String error = String.format("Datacenter %s does not exist in vCenter", datacenterMoid);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        log.info("Moving host {} to datacenter {} folder {}", hostname, datacenterMoid,
                hostFolder.getName());

        final ManagedObjectReference taskRef;
        try {
            taskRef = hostFolder.moveInto(new ManagedObjectReference[]{optionalHostMor.get()});
            log.debug("Task ref: {}", taskRef.toString());
        } catch (Exception e) {
            throw new VsphereOperationException(String.format("Unable to move host %s to datacenter %s hosts folder",
                    hostname, datacenterMoid), e);
        }

        log.debug("Waiting for host {} to be moved to datacenter {} hosts folder ...", hostname,
                datacenterMoid);
        TaskInfo taskInfo = waitForTaskAndChildTasks(taskRef);
        log.debug("Host {} moved to datacenter {} hosts folder", hostname, datacenterMoid);

        // The task state name is returned rather than checked, so callers must compare it
        // themselves to detect a failed move.
        return taskInfo.getState().name();
    }

    /**
     * Helper method to get a folder for datacenter hosts folder
     * @param datacenterMoid Datacenter MOID
     * @return hosts folder of the datacenter, or null if the datacenter is not found
     */
    protected Folder getDefaultHostFolderForDatacenter(final String datacenterMoid) {
        Datacenter dc = getDatacenterByMoid(datacenterMoid);
        // The result stays null when the datacenter is not found, and callers treat null as a
        // missing datacenter.
        Folder hostFolder = null;
        if (null != dc) {
            log.info("Datacenter {} found", datacenterMoid);
            ManagedObjectReference hostFolderRef = dc.getHostFolder();
            log.debug("Host Folder MoRef {}", hostFolderRef);
            hostFolder = client.createStub(Folder.class, hostFolderRef);
        } else {
            log.info("Datacenter {} not found", datacenterMoid);
        }
        return hostFolder;
    }

    /**
     * Add a host to the datacenter using an enterprise license from vCenter.
     *
     * @param hostIpOrName       IP/FQDN of mgmt interface
     * @param hostUsername       username of host
     * @param hostPassword       password of host
     * @param vcMgmtIp           IP of vcenter mgmt interface
     * @param hostSslThumbprint  SSL thumbprint of host
     * @param datacenterMoid     MOID of DC
     */
    public void addHostToDatacenter(final String hostIpOrName, final String hostUsername,
                                    final String hostPassword, final String vcMgmtIp,
                                    final String hostSslThumbprint, final String datacenterMoid) {

        addHostToDatacenterWithLicense(hostIpOrName, hostUsername, hostPassword, vcMgmtIp,
                hostSslThumbprint, datacenterMoid, getEnterpriseLicense());
    }

    /**
     * Add a host to the datacenter with the given license.
     *
     * @param hostIpOrName  IP/FQDN of mgmt interface
     * @param hostUsername  username of host
     * @param hostPassword  password of host
     * @param vcMgmtIp      IP of vcenter mgmt interface
     * @param hostSslThumbprint  SSL thumbprint of host
     * @param datacenterMoid MOID of DC
     * @param license ESXi host license
     */
    public void addHostToDatacenterWithLicense(final String hostIpOrName, final String hostUsername,
                                               final String hostPassword, final String vcMgmtIp,
                                               final String hostSslThumbprint, final String datacenterMoid,
                                               final String license) {
        try {
            ConnectSpec connectSpec = new ConnectSpec();
            connectSpec.setHostName(hostIpOrName);
            connectSpec.setManagementIp(vcMgmtIp);
            connectSpec.setUserName(hostUsername);
            connectSpec.setPassword(hostPassword);
            connectSpec.setSslThumbprint(hostSslThumbprint);
            // Force is set so vCenter connects the host even if it is already managed by another
            // vCenter.
            connectSpec.setForce(true);

            Folder hostFolder = getDefaultHostFolderForDatacenter(datacenterMoid);
            if (hostFolder == null) {
                String error = String.format("Datacenter %s does not exist in vCenter", datacenterMoid);
                log.error(error);
                throw new VsphereOperationException(error);
            }

            log.debug("Adding host {} to datacenter {} with license {}",
                    hostIpOrName, datacenterMoid, LicenseUtils.maskLicenseKey(license,
                            "XXXXX-XXXXX-XXXXX-#####-#####"));

            ManagedObjectReference taskRef =
                    hostFolder.addStandaloneHost(connectSpec, null, true, license);

            // The final task state is only logged. A task that ends in error does not raise an
            // exception from this method.
            TaskInfo taskInfo = waitForTask(taskRef);

            log.debug("Task Status: {}", taskInfo.getState().toString());
            log.debug("Host {} added to the datacenter {}", hostIpOrName, datacenterMoid);
        } catch (InvalidLogin | HostConnectFault | DuplicateName e) {
            throw new VsphereOperationException(String.format("Unable to add host %s to datacenter %s",
                    hostIpOrName, datacenterMoid), e);
        }
    }

    /**
     * Add multiple hosts (batch) to the datacenter.
     *
     * @param hostSpecs           array of hostSpecs
     * @param datacenterMoid      MOID of DC
     * @param setLicense          whether to set the esxLicense with enterprise license if the license field is missing
     */
    public void addHostsToDatacenter(Folder.NewHostSpec[] hostSpecs,
                                     String datacenterMoid,
                                     boolean setLicense) {

        Folder hostFolder = getDefaultHostFolderForDatacenter(datacenterMoid);
        if (hostFolder == null) {
            String error = String.format("Datacenter %s does not exist in vCenter", datacenterMoid);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // The enterprise license is looked up whenever setLicense is true, even if every spec
        // already has a license, so a missing enterprise license fails the whole batch. Only specs
        // with an empty license are changed, and the caller's spec objects are modified in place.
        if (setLicense) {
            log.debug("License keys not provided. Will use enterprise license");
            String enterpriseLicense = getEnterpriseLicense();
            for (Folder.NewHostSpec spec : hostSpecs) {
                if (StringUtils.isEmpty(spec.getEsxLicense())) {
                    spec.setEsxLicense(enterpriseLicense);
                }
            }
        }

        log.info("Batch adding {} host(s) to datacenter {}...", hostSpecs.length, datacenterMoid);
        ManagedObjectReference taskRef =
                hostFolder.batchAddStandaloneHosts(hostSpecs, null, true);

        TaskInfo taskInfo = waitForTask(taskRef);
        log.debug("Host(s) added to the datacenter {}", datacenterMoid);

        // A batch that does not reach the success state is turned into an exception here. The
        // single-host methods above only log the task state.
        if (taskInfo.getState() != TaskInfo.State.success) {
            String error = String.format("Batch add host(s) to datacenter %s failed", datacenterMoid);
            log.error(error, taskInfo);
            throw new VsphereOperationException(String.format("Unable to batch add host(s) to datacenter %s",
                    datacenterMoid));
        }
    }

    /**
     * Add a host to the cluster identified by MOID.
     *
     * @param clusterMoid        MOID of cluster
     * @param cluster            cluster, looked up by MOID if null
     * @param hostIpOrName       IP/FQDN of mgmt interface
     * @param hostUsername       username of host
     * @param hostPassword       password of host
     * @param vcManagementIpAddress management IP address of vCenter
     * @param hostSslThumbprint  SSL thumbprint of host
     * @param hostLicense host license
     * @return reference to the added host
     */
    public ManagedObjectReference addHostToClusterWithMoid(final String clusterMoid,
                                                           final ClusterComputeResource cluster,
                                                           final String hostIpOrName,
                                                           final String hostUsername,
                                                           final String hostPassword,
                                                           final String vcManagementIpAddress,
                                                           final String hostSslThumbprint,
                                                           final String hostLicense) {
        // The cluster is looked up by MOID only when the caller passed none. Its name is then
        // passed on so that addHostToCluster does not look it up again.
        ClusterComputeResource cluster0 = cluster == null ? getClusterByMoid(clusterMoid) : cluster;
        return addHostToCluster(cluster0.getName(),
                cluster0,
                hostIpOrName,
                hostUsername,
                hostPassword,
                vcManagementIpAddress,
                hostSslThumbprint,
                hostLicense);
    }

    /**
     * Add a host to the cluster, or move it there if it is already in the inventory.
     *
     * @param clusterName        name of cluster
     * @param cluster            cluster, looked up by name if null
     * @param hostIpOrName       IP/FQDN of mgmt interface
     * @param hostUsername       username of host
     * @param hostPassword       password of host
     * @param vcManagementIpAddress management IP address of vCenter
     * @param hostSslThumbprint  SSL thumbprint of host
     * @param hostLicense host license
     * @return reference to the added host
     */
    public ManagedObjectReference addHostToCluster(final String clusterName,
                                                   final ClusterComputeResource cluster,
                                                   final String hostIpOrName,
                                                   final String hostUsername,
                                                   final String hostPassword,
                                                   final String vcManagementIpAddress,
                                                   final String hostSslThumbprint,
                                                   final String hostLicense) {
        ConnectSpec connectSpec = new ConnectSpec();
        connectSpec.setHostName(hostIpOrName);
        connectSpec.setManagementIp(vcManagementIpAddress);
        connectSpec.setUserName(hostUsername);
        connectSpec.setPassword(hostPassword);
        connectSpec.setSslThumbprint(hostSslThumbprint);
        // Force is set so vCenter connects the host even if it is already managed by another
        // vCenter.
        connectSpec.setForce(true);

        final boolean asConnected = true;
        log.debug("Adding host: {} to cluster with Managed Object ID {}", hostIpOrName, clusterName);

        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostIpOrName);

        final ManagedObjectReference taskRef;
        // The cluster is looked up by name only when the caller passed none. The lookup happens
        // after the host search and before any task starts.
        ClusterComputeResource cluster0 = cluster == null ? getClusterByName(clusterName) : cluster;

        try {
            if (optionalHostMor.isPresent()) {
                // host is already in the inventory
                if (isHostInCluster(hostIpOrName, clusterName)) {
                    return optionalHostMor.get();
                }
                // A host that is already in the inventory but sits elsewhere is moved into the
                // cluster instead of being added, so the credentials in connectSpec are not used
                // on this path.
                taskRef = cluster0.moveInto(new ManagedObjectReference[]{optionalHostMor.get()});
            } else {
                // Only the add call goes through TimerUtil.retry. The move on the other branch is
                // attempted once.
                taskRef = (ManagedObjectReference) TimerUtil.retry(()-> cluster0.addHost(connectSpec, asConnected, null, hostLicense));
                log.debug("Task ref: {}", taskRef.toString());
            }

        } catch (Exception e) {
            throw new VsphereOperationException(String.format("Unable to add host %s to cluster %s",
                    hostIpOrName, clusterName), e);
        }

        TaskInfo taskInfo = waitForTaskAndChildTasks(taskRef);
        log.debug("Host {} successfully added to the cluster with Managed Object ID {}", hostIpOrName, clusterName);

        // A host that was moved rather than added keeps the reference found before the move, so
        // the task result is not consulted for it.
        if (optionalHostMor.isPresent()) {
            return optionalHostMor.get();
        }

        Object result = taskInfo.getResult();
        // A newly added host is identified only by the task result, which must be a HostSystem
        // reference. Any other result, including null, is reported as an error even though the
        // task itself finished.
        if (result instanceof ManagedObjectReference moRef && "HostSystem".equals(moRef.getType())) {
            return moRef;
        } else {
            throw new VsphereOperationException(String.format("HostSystem is expected but %s returned", result));
        }
    }

    /**
     * Adds multiple hosts into a cluster
     * @param clusterMoid MOID of the cluster
     * @param hostMors references to the hosts to add
     */
    public void addHostsToClusterWithMoid(final String clusterMoid, final ManagedObjectReference[] hostMors) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        String clusterName = cluster.getName();
        final ManagedObjectReference taskRef;

        try {
            // All hosts are moved in a single task. A failure in the wait is reported for the
            // whole array, not per host.
            taskRef = cluster.moveInto(hostMors);
        } catch (Exception e) {
            throw new VsphereOperationException(String.format("Unable to add host %s to cluster %s",
                    Arrays.toString(hostMors), clusterName), e);
        }

        log.info("Adding host(s) {} to cluster {}...", hostMors, clusterName);
        TaskInfo taskInfo = waitForTaskAndChildTasks(taskRef);
        log.debug("Host(s) {} added to the cluster {}", hostMors, clusterName);

        if (taskInfo.getState() != TaskInfo.State.success) {
            String error = String.format("Add host(s) %s to cluster %s failed",
                    Arrays.toString(hostMors), clusterName);
            log.error(error, taskInfo);
            throw new VsphereOperationException(String.format("Unable to add host %s to cluster %s",
                    Arrays.toString(hostMors), clusterName));
        }
    }


    /**
     * Removes a host from VC by hostname
     * @param hostname name of the host to remove
     */
    public void removeHostFromParentByHostname(final String hostname) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);

        // An unknown hostname fails here rather than being passed on as an empty reference.
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        removeHostFromParent(optionalHostMor.get());
    }

    /**
     * Collects all on-the-host VMs
     * @param hostMor reference to the host
     * @return references to the VMs on the host
     */
    public ManagedObjectReference[] getVmsOnHost(final ManagedObjectReference hostMor) {
        HostSystem host = client.createStub(HostSystem.class, hostMor);
        // The array comes straight from the host property and may be null or empty when the host
        // has no VMs.
        return host.getVm();
    }

    public void removeHostFromParent(final ManagedObjectReference moRef) {
        if (moRef == null) {
            log.info("Empty moRef, operation is skipped");
        } else {
            // The disconnect runs before the parent is destroyed. A timeout of 0 selects the
            // waitForTask overload without an explicit timeout.
            disconnectHostByMor(moRef, 0);

            // The stub is built from the MOR alone. The host's parent is read only after the
            // disconnect has finished.
            HostSystem host = client.createStub(HostSystem.class, moRef);
            try {
                // Destroying the parent ComputeResource is what removes the host from inventory.
                // The parent can be a ComputeResource rather than a cluster.
                ComputeResource parentResource = client.createStub(ComputeResource.class, host.getParent());
                log.info("Removing host {} from parent {}", moRef.getValue(), parentResource.getValue());
                waitForTask(parentResource.destroy());
            } catch (ManagedObjectNotFound e) {
                log.info("Got ManagedObjectNotFound destroying host {}. Assuming success", moRef.getValue());
            } catch (VimFault e) {
                throw new VsphereOperationException(e);
            }
        }
    }
    private void disconnectHostByMor(ManagedObjectReference moRef, long timeoutInMillis) {
        if (moRef == null) {
            log.info("Empty moRef, operation is skipped");
        } else {
            HostSystem host = client.createStub(HostSystem.class, moRef);

            HostSystem.ConnectionState connectionState = host.getRuntime().connectionState;

            log.debug("Host connection state is {}", connectionState.toString());

            // Only a host that is not already disconnected gets a disconnect task. Other states,
            // such as notResponding, still go through disconnect.
            if (connectionState != HostSystem.ConnectionState.disconnected) {
                log.info("Disconnecting host {}", moRef.getValue());
                // A positive timeout bounds the wait. Zero or a negative value falls back to the
                // overload without an explicit timeout.
                if (timeoutInMillis > 0L) {
                    waitForTask(host.disconnect(), timeoutInMillis);
                } else {
                    waitForTask(host.disconnect());
                }
            } else {
                log.info("Host {} already in disconnected state", moRef.getValue());
            }
        }
    }

    public boolean isHostInMaintenanceMode(final String hostname) throws IllegalArgumentException {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        // Hosts are looked up by DNS name. A name with no match is an error here, not a false
        // result.
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        HostSystem host = client.createStub(HostSystem.class, hostSystemMor);
        try {
            boolean isInMaintenanceMode = host.getRuntime().isInMaintenanceMode();
            log.debug("Is host '{}' in maintenance mode: {}", hostname, isInMaintenanceMode);
            return isInMaintenanceMode;
        } catch (Exception e) {
            throw new VsphereOperationException(e);
        }
    }

    public void enterHostInMaintenanceModeByHostname(final String hostname, boolean evacuatePoweredOffVms) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        enterHostInMaintenanceMode(hostSystemMor, evacuatePoweredOffVms);
    }

    public void exitHostFromMaintenanceModeByHostname(final String hostname) throws InvalidState, Timedout {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        HostSystem host = client.createStub(HostSystem.class, hostSystemMor);

        exitHostFromMaintenanceModeLocal(host);
    }

    private void exitHostFromMaintenanceModeLocal(final HostSystem host) throws InvalidState, Timedout {
        try {
            // The same server-side 0 and client-side timeouts apply as on entry.
            waitForTask(
                    host.exitMaintenanceMode(0),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VsphereOperationException | InvalidState | Timedout e) {
            log.error("Failed to exit host from maintenance mode.", e);
            throw e;
        }
    }

    public void enterHostInMaintenanceMode(final ManagedObjectReference moRef, boolean evacuatePoweredOffVms) {
        Validate.notNull(moRef, "ManagedObjectReference cannot be null");

        MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
        // This overload always asks vSAN to evacuate all data. Use the overload that takes an
        // ObjectAction to pick another decommission mode.
        maintenanceSpec.setVsanMode(new DecommissionMode(DecommissionMode.ObjectAction.evacuateAllData.toString()));

        HostSystem host = client.createStub(HostSystem.class, moRef);

        try {
            // The 0 passed to enterMaintenanceMode is the server-side timeout argument. The
            // client-side limit comes from configuration, and a warning is logged after
            // ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS, which is 3 hours (10,800,000
            // ms).
            waitForTask(
                    host.enterMaintenanceMode(0, evacuatePoweredOffVms, maintenanceSpec),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VimFault e) {
            throw new VsphereOperationException(e);
        }
    }
    /**
     * Puts host into maintenance mode.
     *
     * @param moRef                   host MOR
     * @param evacuatePoweredOffVms   flag configuring maintenance spec evacuatePoweredOffVms
     * @param decommissionAction decommissionMode vsanMode of maintenance spec
     */
    public void enterHostInMaintenanceMode(final ManagedObjectReference moRef, boolean evacuatePoweredOffVms,
            DecommissionMode.ObjectAction decommissionAction) {
        Validate.notNull(moRef, "ManagedObjectReference cannot be null");
        Validate.notNull(decommissionAction, "VsanHostDecommissionModeObjectAction cannot be null");

        MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
        maintenanceSpec.setVsanMode(new DecommissionMode(decommissionAction.toString()));

        HostSystem host = client.createStub(HostSystem.class, moRef);

        try {
            waitForTask(
                    host.enterMaintenanceMode(0, evacuatePoweredOffVms, maintenanceSpec),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VimFault e) {
            throw new VsphereOperationException(e);
        }
    }

    /**
     *  Perform dry run of action enterInMaintanceMode
     * @param hostMoRef List Of HostMors
     * @return Map which contains ClusterName : DryRunEvacuationResult
     */
    public Map<String, EnterMaintenanceResult> performDryRunEnterHostInMaintenanceMode(final ManagedObjectReference[]
            hostMoRef) {

        // Only the array itself is checked for null. An empty array yields an empty map.
        Validate.notNull(hostMoRef);

        List<HostSystem> hostSystemToMorMap = Arrays.stream(hostMoRef)
                .map(host -> client.createStub(HostSystem.class, host))
                .collect(Collectors.toList());

        // Exclude hosts in maintenance mode and group the rest by their parent cluster.
        Map<ManagedObjectReference, List<HostSystem>> clusterToMorMap = hostSystemToMorMap.stream().filter(
                        hs -> !hs.getRuntime().isInMaintenanceMode()
                                && null != hs.getParent()
                                && ClusterComputeResource.class.getSimpleName().equals(hs.getParent().getType()))
                .collect(Collectors.groupingBy(hs -> hs.getParent()));

        // Results are keyed by cluster name, not MOR. Two clusters with the same name in different
        // datacenters would share one key, and the later entry would replace the earlier.
        Map<String, EnterMaintenanceResult> dryRunResults = new HashMap<>();

        for (Map.Entry<ManagedObjectReference, List<HostSystem>> entry :
                clusterToMorMap.entrySet()) {
            ClusterComputeResource cluster = client.createStub(ClusterComputeResource.class, entry.getKey());
            log.debug("Perform dry run enter in maintanance mode for cluster {} with hosts {} ",cluster.getName(),
                    entry.getValue().stream().map(x -> x._getRef().getValue()).collect(Collectors.toList()));

            try {
                // Each cluster gets one call with all of its remaining hosts. The null spec and
                // options are passed as shown. The call returns an EnterMaintenanceResult and does
                // not start a task.
                EnterMaintenanceResult enterMaintenanceResult = cluster.enterMaintenanceMode(
                        entry.getValue().stream().map(x -> x._getRef()).toArray( ManagedObjectReference[]::new),null,
                        null);
                dryRunResults.put(cluster.getName(), enterMaintenanceResult);
            } catch (RuntimeFault e) {
                throw new VsphereOperationException(e);
            }
        }
        // The map can be empty even for a non-empty input, for example when every host is already
        // in maintenance mode.
        return dryRunResults;
    }
    public <T extends ManagedObject> T createStub(final Class<T> clazz, final ManagedObjectReference moRef) {
        return client.createStub(clazz, moRef);
    }

    @Override
    public void close() {
        // volatile makes the nulled client visible to other threads. A second close finds null and
        // does nothing.
        if (client != null) {
            client.shutdown();
            client = null;
        }
    }

    public boolean isDvsExisting(final String dvsName) {
        return isEntityExisting(VmwareDistributedVirtualSwitch.class, dvsName);
    }

    public boolean isEntityExisting(final Class<? extends ManagedObject> typeClass, final String typeValue) {
        String typeName = typeClass.getSimpleName();

        // The stream is closed by try-with-resources even when findAny short-circuits.
        try (Stream<ManagedObjectReference> stream =
                     InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                             client.getContainerView(typeName), typeName, typeValue)) {

            return stream.findAny().isPresent();
        }
    }

    public ManagedObjectReference createDatacenter(final String datacenterName) throws VsphereOperationException {
        String typeName = Datacenter.class.getSimpleName();
        boolean dcExists = false;
        try (Stream<ManagedObjectReference> stream =
                     InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                             client.getContainerView(typeName), typeName, datacenterName)) {
            dcExists = stream.findAny().isPresent();
        }

        // The existence check and the creation are two separate server calls. A datacenter created
        // between them is not caught by this check.
        if (dcExists) {
            String msg = String.format("Data center %s already exists", datacenterName);
            log.error(msg);
            throw new IllegalArgumentException(msg);
        }

        try {
            Future<ManagedObjectReference> future = new ClientFutureImpl<>();
            getRoot().createDatacenter(datacenterName, future);
            // Blocks until the server answers. An interrupt or server failure becomes
            // VsphereOperationException.
            ManagedObjectReference newDatacenterMor = future.get();

            log.info("vCenter data center {} is created successfully, got moid {}", datacenterName,
                    newDatacenterMor.getValue());
            return newDatacenterMor;
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    @VisibleForTesting
    public HostInfrastructureTrafficClass getTrafficClass(String tClass) {
        log.debug("Traffic class to evaluate {}", tClass);
        HostInfrastructureTrafficClass trafficClass;
        // Matching ignores case. "VirtualMachine", "virtualmachine" and "VIRTUALMACHINE" all map
        // to virtualMachine. A null argument fails on toLowerCase before the switch.
        switch (tClass.toLowerCase()) {
            case "vsan":
                trafficClass = HostInfrastructureTrafficClass.vsan;
                break;
            case "vmotion":
                trafficClass = HostInfrastructureTrafficClass.vmotion;
                break;
            case "management":
                trafficClass = HostInfrastructureTrafficClass.management;
                break;
            case "vdp":
                trafficClass = HostInfrastructureTrafficClass.vdp;
                break;
            case "virtualmachine":
                trafficClass = HostInfrastructureTrafficClass.virtualMachine;
                break;
            case "nfs":
                trafficClass = HostInfrastructureTrafficClass.nfs;
                break;
            case "hbr":
                trafficClass = HostInfrastructureTrafficClass.hbr;
                break;
            case "faulttolerance":
                trafficClass = HostInfrastructureTrafficClass.faultTolerance;
                break;
            case "iscsi":
                trafficClass = HostInfrastructureTrafficClass.iSCSI;
                break;
            // Unknown names are rejected with IllegalArgumentException, never mapped to a default
            // class.
            default:
                throw new IllegalArgumentException(String.format("Traffic class %s is not valid", tClass));
        }
        log.debug("Retrun class value {}", trafficClass);
        return trafficClass;
    }

    @VisibleForTesting
    public SharesInfo.Level getLevel(String level) {
        log.debug("Traffic level to evaluate {}", level);
        SharesInfo.Level levelInfo;
        // Matching ignores case. "High" and "HIGH" both give Level.high.
        switch (level.toLowerCase()) {
            case "high":
                levelInfo = SharesInfo.Level.high;
                break;
            case "low":
                levelInfo = SharesInfo.Level.low;
                break;
            case "normal":
                levelInfo = SharesInfo.Level.normal;
                break;
            case "custom":
                levelInfo = SharesInfo.Level.custom;
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Level %s is not valid, it should be High, Low, Normal, Custom", level));
        }
        log.debug("Retrun level value {}", levelInfo);
        return levelInfo;
    }

    protected ProductSpec findSupportedDvsSpec(final DistributedVirtualSwitchManager dvsMgr, String dvsVersion) {
        // The version must equal pSpec.version exactly as a string. The first spec that matches is
        // returned.
        for (final ProductSpec pSpec : dvsMgr.querySupportedSwitchSpec(Boolean.TRUE)) {
            if (dvsVersion.equals(pSpec.version)) {
                log.debug("Distributed Switch ProductSpec which supports {} found", dvsVersion);
                return pSpec;
            }
        }

        String msg = String.format("Distributed Switch version %s is not supported", dvsVersion);
        log.error(msg);
        // Throws rather than returning null when no spec matches.
        throw new UnsupportedOperationException(msg);
    }

    public DistributedVirtualSwitchManager.DvsConfigTarget queryDvsConfig(final ManagedObjectReference hostMor) {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();

        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        // The null second argument is passed as shown, and only the host MOR narrows the query.
        return dvsManager.queryDvsConfigTarget(hostMor,
                null);
    }

    /**
     * Fetching all the available VDS Versions
     */
    public List<String> getAllAvailableVdsVersions() {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        // Versions are returned in the order the server lists them, without sorting or
        // de-duplication.
        return Arrays.stream(dvsManager.querySupportedSwitchSpec(Boolean.TRUE))
                .map(ProductSpec::getVersion).collect(Collectors.toList());
    }

    public Optional<String> getMatchingNetworkOffloadSpecId(String dvsVersion, String vendorName) {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        ProductSpec productSpec = new ProductSpec();
        productSpec.setVersion(dvsVersion);
        List<String> specIds = Arrays.stream(dvsManager.querySupportedNetworkOffloadSpec(productSpec))
                .map(NetworkOffloadSpec::getId).collect(Collectors.toList());
        // Use the specified vendorName to filter the requested offload ID
        Optional<String> matchingSpecId = specIds.stream()
                .filter(v -> v.toLowerCase()
                        .contains(vendorName.toLowerCase()))
                .findAny();
        // The Optional returned is never empty. A miss throws instead.
        if (!matchingSpecId.isPresent()) {
            throw new VsphereOperationException(String.format("Could not fetch any matching network offload id for "
                            + "DVS version %s and vendor %s",
                    dvsVersion, vendorName));
        }
        log.info("Found matching network offload id {} for DVS version {} and vendor {}", matchingSpecId.get(),
                dvsVersion, vendorName);
        return matchingSpecId;
    }


    public String fetchLatestAvailableVdsVersion() {
        List<String> allAvailableVdsVersions = getAllAvailableVdsVersions();
        VersionComparator versionComparator = new VersionComparator();
        // The highest version is chosen by VersionComparator, not by string order.
        String latestVersion = allAvailableVdsVersions.stream()
                .max(versionComparator)
                .orElse(null);
        // An empty version list from the server is the only way latestVersion can be null here.
        if (latestVersion == null) {
            throw new VsphereOperationException("Could not fetch any available VDS Versions");
        }
        log.info("Successfully fetched the latest available VDS version: {}", latestVersion);
        return latestVersion;
    }

    public ManagedObjectReference getDvPortgroupMorByName(String dvPortgroupName) {
        return getPortGroupMor(dvPortgroupName);
    }

    /**
     * Get Uplink Portgroup by DvsMor
     *
     * @param dvsMor - Distributed Virtual Switch MOR (Managed Object Reference)
     * @return UplinkPortgroup MOR
     */
    public ManagedObjectReference getUplinkPortGroup(ManagedObjectReference dvsMor) {
        String dvSwitchKey = dvsMor.getValue();
        // Every portgroup in inventory is scanned. Only those tagged SYSTEM/DVS.UPLINKPG are kept,
        // and they are then matched to the switch by MOR value.
        List<DistributedVirtualPortgroup> distributedVirtualPortgroupList =
                listEntityByType(DistributedVirtualPortgroup.class).stream()
                        .filter(dvp -> Arrays.stream(dvp.getTag())
                                .anyMatch(tag -> tag.getKey().equals("SYSTEM/DVS.UPLINKPG")))
                        .collect(Collectors.toList());
        for (DistributedVirtualPortgroup portgroup : distributedVirtualPortgroupList) {
            ManagedObjectReference dvSwitchMor = portgroup.getConfig().getDistributedVirtualSwitch();
            // The first tagged portgroup whose switch MOR value equals dvsMor's value is returned.
            if (dvSwitchMor.getValue().equals(dvSwitchKey)) {
                log.debug("Portkeys of qualified portgroup {}", Arrays.toString(portgroup.getPortKeys()));
                return portgroup._getRef();
            }
        }
        throw new IllegalArgumentException(String.format("No UplinkPortgroup found under DvSwitch %s", dvSwitchKey));
    }

    /**
     * Get Uplink Portgroup of a Distributed Virtual Switch
     *
     * @param vmwareDvSwitch - Distributed Virtual Switch
     * @return UplinkPortgroup MOR
     */
    public ManagedObjectReference getUplinkPortGroupMor(DistributedVirtualSwitch vmwareDvSwitch) {
        String dvsName = vmwareDvSwitch.getName();
        DistributedVirtualSwitch.ConfigInfo configInfo = vmwareDvSwitch.getConfig();
        if (Objects.nonNull(configInfo)) {
            // Unlike getUplinkPortGroup, this reads the switch's own uplink list instead of
            // scanning the whole inventory.
            ManagedObjectReference[] uplinkPortGroupMors = configInfo.getUplinkPortgroup();
            if (ArrayUtils.isNotEmpty(uplinkPortGroupMors)) {
                List<DistributedVirtualPortgroup> uplinkDvpgsWithSystemTag =
                        Arrays.stream(uplinkPortGroupMors).map(
                                        uplinkPortGroupMor -> getPortgroupByMoid(uplinkPortGroupMor.getValue()))
                        .filter(uplinkPortGroup ->
                                Arrays.stream(uplinkPortGroup.getTag())
                                        .anyMatch(tag -> tag.getKey().equals("SYSTEM/DVS.UPLINKPG"))).toList();
                if (CollectionUtils.isNotEmpty(uplinkDvpgsWithSystemTag)) {
                    DistributedVirtualPortgroup uplinkDvpgWithSystemTag = uplinkDvpgsWithSystemTag.getFirst();
                    log.debug("Portkeys of qualified portgroup {}",
                            Arrays.toString(uplinkDvpgWithSystemTag.getPortKeys()));
                    return uplinkDvpgWithSystemTag._getRef();
                }
            }
        }
        // A null config, an empty uplink list or no tagged uplink all end in this exception.
        throw new IllegalArgumentException(String.format("No UplinkPortgroup found under DvSwitch %s", dvsName));
    }

    @AllArgsConstructor
    @Getter
    public static class KeyedOpaqueBlob {
        String key;
        String opaqueData;
    }

    /**
     * Finds the uplink portgroups inside the target dvSwitch
     *
     * @param dvSwitchKey target dvSwitch key
     * @return ManagedObjectReference of uplink portgroup
     */
    public ManagedObjectReference getUplinkPortGroup(String dvSwitchKey) {
            log.debug("DvSwitchKey Value {}", dvSwitchKey);

        final String type = DistributedVirtualPortgroup.class.getSimpleName();
        List<ManagedObjectReference> uplinkPortgroupMors = new ArrayList<>();

        // Scans every distributed portgroup in the inventory and keeps only those carrying the
        // system uplink tag. Matching on the dvSwitch happens afterwards, so this list may hold
        // uplink portgroups of other switches.
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(),
                client.getContainerView(type), type, new InventoryService.ObjectContentCallback() {
                    @Override
                    public void handle(final PropertyCollector.ObjectContent objectContent) {
                        final DynamicProperty[] props = getPropSet(objectContent);
                        for (final DynamicProperty prop : props) {
                            if ("tag".equals(prop.getName()) && prop.getVal() != null) {
                                final Tag[] tags = (Tag[]) prop.getVal();
                                for (Tag tag : tags) {
                                    if ("SYSTEM/DVS.UPLINKPG".equals(tag.getKey())) {
                                        uplinkPortgroupMors.add(objectContent.getObj());
                                        log.info("UplinkPortgroup {} found", objectContent.getObj().getValue());
                                        // Returning after the first matching tag adds each
                                        // portgroup at most once, even if it carries the uplink
                                        // tag more than once.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });

        // Walks backwards so that removing index i does not shift the entries still to be visited;
        // a forward loop would skip the element after each removal.
        for (int i = uplinkPortgroupMors.size() - 1; i >= 0; i--) {
            ManagedObjectReference dvPortgroupMor = uplinkPortgroupMors.get(i);
            DistributedVirtualPortgroup portgroup =
                    client.createStub(DistributedVirtualPortgroup.class, dvPortgroupMor);

            log.info("UplinkPortgroup {} is found. MOR value: {}",
                    portgroup.getName(), portgroup.getKey());

            ManagedObjectReference dvSwitchMor = portgroup.getConfig().getDistributedVirtualSwitch();
            // The switch is compared by its MOR value, so dvSwitchKey must be a managed object id,
            // not a switch name or UUID.
            if (dvSwitchMor.getValue().equals(dvSwitchKey)) {
                log.debug("Portkeys of qualified portgroup {}", Arrays.toString(portgroup.getPortKeys()));
            } else {
                uplinkPortgroupMors.remove(i);
            }
        }

        // An empty result always throws here, so callers never receive null.
        if (uplinkPortgroupMors.isEmpty()) {
            throw new IllegalArgumentException(String.format(
                    "No UplinkPortgroup found under DvSwitch %s", dvSwitchKey));
        }

        log.info("Found {} UplinkPortgroups, only the first will be used if more than one found",
                uplinkPortgroupMors.size());
        // When several uplink portgroups belong to the same switch, the first one reported by the
        // inventory scan wins.
        return uplinkPortgroupMors.get(0);
    }

    /**
     * Create the traffic resource to be used in NIOC
     *
     * @param trafficClass
     * @param level
     * @param value
     * @return
     */
    @VisibleForTesting
    public DistributedVirtualSwitch.HostInfrastructureTrafficResource createTrafficResource(
            DistributedVirtualSwitch.HostInfrastructureTrafficClass trafficClass, SharesInfo.Level level, Long value) {
        log.debug("share info {} {} {}", trafficClass, level, value);

        DistributedVirtualSwitch.HostInfrastructureTrafficResource trafficResource =
                new DistributedVirtualSwitch.HostInfrastructureTrafficResource();
        trafficResource.setKey(trafficClass.name());
        // Only shares are set. Reservation and limit stay null, so they are left unset in the
        // spec.
        trafficResource.setAllocationInfo(
                new DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation(null,
                new SharesInfo(value.intValue(), level), null));
        return trafficResource;
    }

    /**
     * Generates the VLANSpec from given VLAN ID to be set for dvSwitch/dv-port-group
     *
     * @param vlanId    Access vlan
     * @return
     */
    public VmwareDistributedVirtualSwitch.VlanSpec generateVlanSpec(int vlanId) {
        // Zero or a negative id yields null, which leaves the portgroup's default port config with
        // no VLAN spec set.
        if (vlanId > 0) {
            VmwareDistributedVirtualSwitch.VlanIdSpec vlanIdSpec = new VmwareDistributedVirtualSwitch.VlanIdSpec();
            vlanIdSpec.setVlanId(vlanId);
            return vlanIdSpec;
        }
        return null;
    }

    /**
     * Generates the VLANSpec from given VlanTrunks
     *
     * @param vlanRanges   VLAN trunk ranges
     * @return
     */
    public VmwareDistributedVirtualSwitch.VlanSpec generateVlanSpec(
            com.vmware.evo.sddc.common.client.vmware.vsphere.models.NumericRange[] vlanRanges) {

        // Converts the model ranges to vim NumericRange one-to-one with start and end unchanged. A
        // null array throws, and an empty array gives a trunk spec with no ranges.
        NumericRange[] numericRanges = Stream.of(vlanRanges)
                .map(vlanTrunk -> new NumericRange(vlanTrunk.getStart(), vlanTrunk.getEnd()))
                .toArray(NumericRange[]::new);

        VmwareDistributedVirtualSwitch.TrunkVlanSpec trunkVlanSpec = new VmwareDistributedVirtualSwitch.TrunkVlanSpec();
        trunkVlanSpec.setVlanId(numericRanges);

        return trunkVlanSpec;
    }

    /**
     * Builds an early-binding portgroup spec with a fixed port count of 8. The caller must still
     * submit the spec to create the portgroup.
     */
    public DistributedVirtualPortgroup.ConfigSpec getPortgroupConfigSpec(
            String dvsMoid, String pgName, String pgType, String pgUplinkTeamingPolicy,
            Collection<String> pgActiveUplinks,
            Collection<String> pgStandbyUplinks,
            VmwareDistributedVirtualSwitch.VlanSpec vlanSpec,
            KeyedOpaqueBlob keyedOpaqueBlobConfig) {

        // Only dvsMoid is validated. pgName and pgType are passed through as given.
        Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
        log.debug("Creating DV portgroups on dvs {}", dvsMoid);

        String dpgName = pgName;
        log.debug("Creating portgroup {} of type {}", dpgName, pgType);

        DistributedVirtualPortgroup.ConfigSpec pgConfigSpec = new DistributedVirtualPortgroup.ConfigSpec();
        pgConfigSpec.name = dpgName;
        pgConfigSpec.type = pgType;
        pgConfigSpec.numPorts = 8;

        // we don't let user to override the portgroup configuration
        VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortgroupConfig =
                new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
        DistributedVirtualPortgroup.PortgroupPolicy portGroupPolicy = new DistributedVirtualPortgroup.PortgroupPolicy();
        // Vendor config override is disabled, so the tagging blob set below stays fixed at the
        // portgroup level and ports cannot replace it.
        portGroupPolicy.setVendorConfigOverrideAllowed(false);
        pgConfigSpec.setPolicy(portGroupPolicy);

        // get UPLINK TEAMING POLICY
        final String uplinkTeamingPolicy = pgUplinkTeamingPolicy;
        // When no teaming policy is given, no uplink order is set at all. Null uplink collections
        // become empty arrays rather than failing.
        if (StringUtils.isNotBlank(uplinkTeamingPolicy)) {
            final String[] activeUplinks = Optional.ofNullable(pgActiveUplinks).orElse(Collections.emptyList())
                    .toArray(new String[0]);
            final String[] standbyUplinks = Optional.ofNullable(pgStandbyUplinks).orElse(Collections.emptyList())
                    .toArray(new String[0]);

            log.info("Setting uplink teaming policy as {} for portgroup {}, Active uplinks: {}, Standby Uplinks: {}",
                    uplinkTeamingPolicy, dpgName, activeUplinks, standbyUplinks);
            VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy =
                    new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
            VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy tp =
                    new VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy();
            VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy portOrder =
                    new VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy();
            portOrder.setActiveUplinkPort(activeUplinks);
            portOrder.setStandbyUplinkPort(standbyUplinks);
            StringPolicy sp = new StringPolicy();
            sp.setValue(uplinkTeamingPolicy);
            tp.setPolicy(sp);
            tp.setUplinkPortOrder(portOrder);
            policy.setUplinkTeamingPolicy(tp);
            // This default port config is replaced further down by defaultPortgroupConfig. The
            // teaming policy survives only because the same tp object is also copied into
            // defaultPortgroupConfig.
            pgConfigSpec.setDefaultPortConfig(policy);
            defaultPortgroupConfig.setUplinkTeamingPolicy(tp);
        }

        //tagging
        if (keyedOpaqueBlobConfig != null) {
            log.debug("tagging for portgroup {}", pgName);
            com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob keyedOpaqueBlob =
                    new com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob();
            keyedOpaqueBlob.setKey(keyedOpaqueBlobConfig.getKey());
            keyedOpaqueBlob.setOpaqueData(keyedOpaqueBlobConfig.getOpaqueData());
            DistributedVirtualPort.VendorSpecificConfig vConfig = new DistributedVirtualPort.VendorSpecificConfig();
            vConfig.keyValue = new com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[]{keyedOpaqueBlob};
            log.debug("KeyOpaqueBlob data {}", keyedOpaqueBlob);
            defaultPortgroupConfig.setVendorSpecificConfig(vConfig);
        }
        // This runs even when vlanSpec is null. In that case the VLAN setting is left unset.
        defaultPortgroupConfig.setVlan(vlanSpec);
        // This is the final default port config. It holds the teaming, tagging and VLAN settings
        // gathered above.
        pgConfigSpec.setDefaultPortConfig(defaultPortgroupConfig);

        return pgConfigSpec;

    }

    public DistributedVirtualSwitch.CreateSpec getDvsConfigSpecWithoutNioc(String dvsName, String dvsVersion,
                                                  boolean lldpEnabled,
                                                  String[] uplinks, Integer mtu, String networkOffloadSpecId) {
        ManagedObjectReference dvsRef = client.getServiceInstanceContent().getDvSwitchManager();
        DistributedVirtualSwitchManager dvsMgr = client
                .createStub(DistributedVirtualSwitchManager.class, dvsRef);

        VmwareDistributedVirtualSwitch.ConfigSpec configSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
        // NIOC version 3 is selected, but no traffic resources are added here. That is why this
        // spec is described as being without NIOC.
        configSpec.setNetworkResourceControlVersion(
                DistributedVirtualSwitch.NetworkResourceControlVersion.version3.name());

        configSpec.setName(dvsName);

        if (networkOffloadSpecId != null) {
            configSpec.setNetworkOffloadSpecId(networkOffloadSpecId);
        }

        DistributedVirtualSwitch.NameArrayUplinkPortPolicy uplinkPortPolicy =
                new DistributedVirtualSwitch.NameArrayUplinkPortPolicy();
        String[] uplinkPortNames = uplinks;
        uplinkPortPolicy.setUplinkPortName(uplinkPortNames);
        configSpec.setUplinkPortPolicy(uplinkPortPolicy);

        LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig = new LinkDiscoveryProtocolConfig();
        // The operation is always "both", so the switch both advertises and listens. Only the
        // protocol changes with the lldpEnabled flag.
        linkDiscoveryProtocolConfig.setOperation(LinkDiscoveryProtocolConfig.OperationType.both.name());
        if (lldpEnabled) {
            linkDiscoveryProtocolConfig.setProtocol(LinkDiscoveryProtocolConfig.ProtocolType.lldp.name());
        } else {
            linkDiscoveryProtocolConfig.setProtocol(LinkDiscoveryProtocolConfig.ProtocolType.cdp.name());
        }
        configSpec.setLinkDiscoveryProtocolConfig(linkDiscoveryProtocolConfig);

        configSpec.setLacpApiVersion(VmwareDistributedVirtualSwitch.LacpApiVersion.multipleLag.name());
        // When no MTU is given, the maximum MTU defaults to 9000.
        configSpec.setMaxMtu((mtu != null) ? mtu : 9000);

        DistributedVirtualSwitch.CreateSpec createSpec = new DistributedVirtualSwitch.CreateSpec();
        createSpec.configSpec = configSpec;
        // The product info comes from what the DVS manager supports for dvsVersion.
        createSpec.productInfo = findSupportedDvsSpec(dvsMgr, dvsVersion);

        return createSpec;
    }

    /**
     * This method is used to set the Esxi Lockdown Mode (Disabled/Normal/Strict).
     *
     * @param lockdownMode
     */
    public void setEsxiLockdownMode(HostAccessManager.LockdownMode lockdownMode) {
        try {
            getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .changeLockdownMode(lockdownMode);
        } catch (Exception e) {
            throw new VsphereException(String.format("Failed to set ESXi lockdown mode to %s.", lockdownMode));
        }
    }

    /**
     * This method is used to add users to the existing exception users list in esxi lockdown mode.
     *
     * @param newExceptionUsers List of users to be added to the exceptions user list.
     * @throws VsphereException Error encountered during add user to exception list operation.
     */
    public void addEsxiLockdownModeExceptionUsers(List<String> newExceptionUsers) {
        try {
            HostAccessManager hostAccessManager = getHostAccessManagerForHost(
                    getHostSystem().getConfigManager().getHostAccessManager());
            List<String> exceptionUsers = getEsxiLockdownModeExceptionUsers();
            // The new users are appended to the current list without removing duplicates, and the
            // whole list is written back. Two concurrent callers can therefore overwrite each
            // other's additions.
            exceptionUsers.addAll(newExceptionUsers);
            hostAccessManager.updateLockdownExceptions(exceptionUsers.toArray(new String[exceptionUsers.size()]));
        } catch (Exception e) {
            throw new VsphereException(String.format("Failed to add users %s to the ESXi lockdown mode existing " +
                    "exception users list.", StringUtils.join(newExceptionUsers, ", ")), e);
        }
    }


    /**
     * This method is used to get the existing exception users list in esxi lockdown mode.
     *
     * @return List of existing exception users in esxi lockdown mode.
     */
    public List<String> getEsxiLockdownModeExceptionUsers() {
        String[] exceptionUsers;
        try {
            exceptionUsers = getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .queryLockdownExceptions();
            // A null result from the host is turned into an empty list. The list is mutable so
            // that callers such as addEsxiLockdownModeExceptionUsers can append to it.
            return exceptionUsers != null ? new ArrayList<>(Arrays.asList(exceptionUsers)) : new ArrayList<>();
        } catch (Exception e) {
            throw new VsphereException("Failed to retrieve ESXi lockdown mode exception users.", e);
        }
    }

    /**
     * This method is used to get the esxi lockdown mode.
     *
     * @return the esxi lockdown mode (Disabled/Normal/Strict)
     */
    public HostAccessManager.LockdownMode getEsxiLockdownMode() {
        try {
            return getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .getLockdownMode();
        } catch (Exception e) {
            throw new VsphereException("Failed to get ESXi lockdown mode.", e);
        }
    }

    private HostAccessManager getHostAccessManagerForHost(ManagedObjectReference hostAccessManagerMor) {
        return client.createStub(HostAccessManager.class, hostAccessManagerMor);
    }

    /**
     * Creates a vDS with the given spec and places it in the network folder of the given datacenter
     * @param datacenterMoid
     * @param createSpec
     * @return
     */
    public DistributedVirtualSwitch createDvs(String datacenterMoid,
                                  final DistributedVirtualSwitch.CreateSpec createSpec) {
        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        ManagedObjectReference networkFolderMor = datacenter.getNetworkFolder();
        Folder networkFolder = createStub(Folder.class, networkFolderMor);
        return createDVS(networkFolder, createSpec);
    }

    protected DistributedVirtualSwitch createDVS(final Folder networkFolder,
                                                 final DistributedVirtualSwitch.CreateSpec createSpec) {
        String dvsName = createSpec.getConfigSpec().name;
        log.debug("Creating VDS with name {}", dvsName);
        ManagedObjectReference taskRef;

        try {
            taskRef = networkFolder.createDistributedVirtualSwitch(createSpec);
            log.debug("Task ref: {}", taskRef.toString());
        } catch (InvalidName | DuplicateName | DvsFault | NotFound e) {
            throw new VsphereOperationException(String.format("Unable to create DVS: %s", dvsName), e);
        }

        log.debug("Waiting for VDS: {} to be created", dvsName);
        TaskInfo taskInfo = waitForTask(taskRef);
        Object result = taskInfo.getResult();
        // The task result must be a switch reference. Any other type is rejected, and a null
        // result throws NullPointerException when the error message is built.
        if (isTargetType(result, VmwareDistributedVirtualSwitch.class)) {
            log.debug("VDS {} was created", dvsName);
            return client.createStub(VmwareDistributedVirtualSwitch.class, (ManagedObjectReference) result);
        } else {
            throw new VsphereOperationException(String.format(
                    "VmwareDistributedVirtualSwitch is expected but %s returned",
                    result.getClass().getSimpleName()));
        }
    }

    /**
     * Remove the given DvSwitch. If the DvSwitch does not exist, nothing will happen. Will throw
     * VimFault if there is any error during the operation.
     *
     * @throws VimFault error encountered during the operation
     */
    public void removeDvs(final String dvsMoid) throws VimFault {
        // A null lookup is treated as an already removed switch, so repeating the call is
        // harmless.
        DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
        if (dvs == null) {
            log.info("DvSwitch {} does not exist, removal operation is skipped", dvsMoid);
            return;
        }

        try {
            ManagedObjectReference taskRef = dvs.destroy();
            waitForTask(taskRef);
            log.info("DvSwitch {} has been removed", dvsMoid);
        } catch (VimFault ex) {
            log.error("Unable to remove DvSwitch {}", dvsMoid, ex);
            throw ex;
        }
    }

    public void removePortGroupByName(final String portGroupName) throws VimFault {

        ManagedObjectReference objMor = getPortGroupMor(portGroupName);
        if (objMor == null) {
            log.info("PortGroup {} does not exist, removal operation is skipped", portGroupName);
            return;
        }

        removePortGroup(objMor.getValue());
    }

    public void removePortGroup(final String portGroupMoid) throws VimFault {
        // Unlike removeDvs, there is no null check here. If the lookup returns null, destroy()
        // throws NullPointerException.
        DistributedVirtualPortgroup obj = getPortgroupByMoid(portGroupMoid);
        try {
            ManagedObjectReference taskRef = obj.destroy();
            waitForTask(taskRef);
            log.info("Portgroup {} has been removed", portGroupMoid);
        } catch (VimFault ex) {
            log.error("Unable to remove portgroup {}", portGroupMoid, ex);
            throw ex;
        }
    }

    /**
     * Get all vsan datastores for a cluster.
     *
     * @param cluster the vc reference
     * @return the datastores list
     */
    public List<Datastore> getAllVsanDatastoreForCluster(ManagedObjectReference cluster) {
        List<Datastore> datastores = getDatastoresForCluster(cluster.getValue());
        return datastores.stream()
                .filter(ds -> "vsan".equals(ds.getSummary().getType()))
                .collect(Collectors.toList());
    }

    private boolean isGivenVmTemplate(@NonNull VirtualMachine vm) {
        return vm.getSummary().getConfig().isTemplate();
    }

    /**
     * Get all the templates residing on a given datastore object
     *
     * @param datastore the datastore object
     * @return the list of templates stored on datastore
     */
    public List<VirtualMachine> getTemplatesOnDatastore(@NonNull Datastore datastore) {

        ManagedObjectReference[] vms = datastore.getVm();

        // Each VM reference gets a stub for the template check and a second stub for the result. A
        // datastore with no VMs (a null array) throws inside Stream.of.
        List<VirtualMachine> templates = Stream.of(vms)
                .filter(vm -> isGivenVmTemplate(createStub(VirtualMachine.class, vm)))
                .map(vm -> createStub(VirtualMachine.class, vm))
                .collect(Collectors.toList());

        return templates;
    }

    /**
     * Rename a given datastore to new name
     *
     * @param datastore
     * @param newName
     */
    public void renameDatastore(Datastore datastore, String newName)
            throws InvalidName, DuplicateName {
        // The names are compared exactly and case-sensitively. An identical name skips the task
        // entirely.
        if (datastore.getName().equals(newName)) {
            log.info("Datastore name is already {}, skipping renaming op.", newName);
            return;
        }

        log.info("Renaming datastore name from {} to {}.", datastore, newName);
        ManagedObjectReference taskRef = datastore.rename(newName);
        TaskInfo taskInfo = waitForTask(taskRef);
        // Any final task state other than success is treated as a failure, without the task's
        // error details.
        if (taskInfo.getState() != TaskInfo.State.success) {
            String error = String.format("Renaming datastore name to %s task failed", newName);
            throw new VsphereOperationException(error);
        }
        log.info("Successfully renamed the datastore to {}", newName);
    }

    public void renameDvsByMoid(String dvsMoid, String newName) {
        PluginUtils.checkBlankParam(dvsMoid, "Dvs Moid in input");
        PluginUtils.checkBlankParam(newName, "New Dvs Name in input");
        log.debug("Renaming DVS with Moid {} to name {}", dvsMoid, newName);

        DistributedVirtualSwitch obj;
        String originalName;

        // A missing switch is detected only through IllegalArgumentException from the lookup. A
        // null return would instead throw NullPointerException at getName().
        try {
            obj = getDvsByMoid(dvsMoid);
            originalName = obj.getName();
        } catch (IllegalArgumentException iae) {
            log.info("DvSwitch with Moid {} does not exist, rename operation cannot be performed", dvsMoid);
            return;
        }

        try {
            ManagedObjectReference taskRef = obj.rename(newName);
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Renaming DVS %s to %s task failed", originalName, newName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

            log.info("DvSwitch {} has been renamed to {}", originalName, newName);
        } catch (VimFault ex) {
            log.error(String.format("Unable to rename DvSwitch %s", originalName), ex);
            // The VimFault is logged but not attached as the cause of the thrown exception.
            throw new VsphereOperationException(String.format("Unable to rename DvSwitch %s", originalName));
        }
    }

    public void renamePortGroup(String portGroupKey, String newName) {
        PluginUtils.checkBlankParam(portGroupKey, "Existing Portgroup MOID in input");
        PluginUtils.checkBlankParam(newName, "New Portgroup Name in input");
        log.debug("Renaming port group with key {} to name {}", portGroupKey, newName);

        // The name is read before renaming so that the messages can show the old name.
        DistributedVirtualPortgroup obj = getPortgroupByMoid(portGroupKey);
        String pgName = obj.getName();
        try {
            ManagedObjectReference taskRef = obj.rename(newName);
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Renaming Portgroup %s to %s task failed", pgName, newName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }
            log.info("Portgroup {} has been renamed to {}", pgName, newName);
        } catch (VimFault ex) {
            log.error(String.format("Unable to rename portgroup %s", pgName), ex);
            throw new VsphereOperationException(String.format("Unable to rename portgroup %s", pgName));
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

    /**
     * Creates a new cluster under the specified data center, using the specified cluster name. is the provided cluster name has already
     * existing, this method does not create any cluster. If baseImageVersion is present, the method will use the specified ESXi base image
     * version to configure the cluster's Desired Software Spec, otherwise it won't configure the cluster Desired Software Spec.
     *
     * @param datacenterMoid The data center MOID.
     * @param clusterName    The cluster name.
     * @param baseImageVersion   ESXi base image version e.g. 6.7.0-8169922
     * @return The new vCenter Managed Object ID.
     * @throws IllegalArgumentException The provided datacenter does not exist in vCenter.
     * @throws VsphereOperationException The cluster creation failed.
     */
    public String createCluster(final String datacenterMoid, final String clusterName, final String baseImageVersion)
            throws IllegalArgumentException, VsphereOperationException {
        String typeName = ClusterComputeResource.class.getSimpleName();
        Optional<ManagedObjectReference> clusterMor;
        try (Stream<ManagedObjectReference> clusterMors = InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                client.getContainerView(typeName), typeName, clusterName)) {
            // Only the first match is used, so an existing cluster with this name anywhere under
            // the container view is returned as-is, even if it sits in another datacenter than
            // datacenterMoid.
            clusterMor = clusterMors.findFirst();
        }
        if (clusterMor.isPresent()) {
            log.warn("Cluster {} (MOR:{}) has already existed in vCenter {}, skipping creating a new one", clusterName, clusterMor.get().getValue(),
                    hostName);
            // Idempotent path: the MOID of the existing cluster is returned and none of the HA,
            // DRS, DPM or base image settings below are applied to it.
            return clusterMor.get().getValue();
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        if (datacenter == null) {
            // format is given only the MOID as its template, so the exception message is just the
            // MOID text.
            throw new IllegalArgumentException(format(datacenterMoid));
        }

        // The 10% CPU and memory failover reservation is stored with the policy even though HA and
        // admission control are disabled below, so it only takes effect if they are enabled later
        // without a new policy.
        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        dpmConfigInfo.setEnabled(FALSE);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(FALSE);
        // DRS starts disabled in manual mode, with migration threshold 5 and per-VM overrides
        // allowed; enabling DRS later through enableClusterDrs replaces these with the spec from
        // getClusterDrsSettingsConfigSpec.
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
        drsConfigInfo.setVmotionRate(5);
        drsConfigInfo.setEnableVmBehaviorOverrides(TRUE);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDasConfig(dasConfigInfo);
        configSpecEx.setDpmConfig(dpmConfigInfo);
        configSpecEx.setDrsConfig(drsConfigInfo);

        // A null, empty or whitespace-only version leaves the Desired Software Spec unset, so the
        // cluster is created without an attached base image.
        if (StringUtils.isNotBlank(baseImageVersion)) {
            log.info("Setting Desired Software Base Image version to {}", baseImageVersion);
            DesiredSoftwareSpec desiredSoftwareSpec = new DesiredSoftwareSpec();
            DesiredSoftwareSpec.BaseImageSpec baseImageSpec = new DesiredSoftwareSpec.BaseImageSpec();
            baseImageSpec.setVersion(baseImageVersion);
            desiredSoftwareSpec.setBaseImageSpec(baseImageSpec);
            configSpecEx.setDesiredSoftwareSpec(desiredSoftwareSpec);
        }

        Future<ManagedObjectReference> future = new ClientFutureImpl<>();
        ManagedObjectReference hostFolderMor = datacenter.getHostFolder();
        Folder hostFolder = createStub(Folder.class, hostFolderMor);

        log.info("Creating vCenter cluster {}", clusterName);
        try {
            hostFolder.createClusterEx(clusterName, configSpecEx, future);
            // Blocks until vCenter finishes the create call; a failure there surfaces as
            // ExecutionException and is rethrown as VsphereOperationException.
            ManagedObjectReference newClusterMor = future.get();
            log.info("vCenter cluster {} (MOR:{}) is created successfully under data center {}", clusterName, newClusterMor.getValue(), datacenterMoid);
            return newClusterMor.getValue();
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * Creates a new cluster under the specified data center, using the specified cluster name. is the provided cluster name has already
     * existing, this method does not create any cluster. If DesiredSoftwareSpec is present, the cluster wiil be created by attaching
     * DesiredSoftwareSpec to configSpecEx of the cluster, it would help the later cluster iamge configuration operation.
     * <p>
     * For enabling cluster's life cycle management, the cluster must be initially configured to manage an installed software, and it is
     * done by attaching the desired software specification when the cluster is first created or by remediating the cluster.
     *
     * @param datacenterMoid    The data center MOID.
     * @param clusterName       The cluster name.
     * @param desiredSoftwareSpec The desired software specification to attach to the cluster.
     * @return The new vCenter Managed Object ID.
     * @throws IllegalArgumentException  The provided datacenter does not exist in vCenter.
     * @throws VsphereOperationException The cluster creation failed.
     */
    public String createClusterUsingDesiredSoftwareSpec(final String datacenterMoid, final String clusterName,
                                                        final DesiredSoftwareSpec desiredSoftwareSpec)
            throws IllegalArgumentException, VsphereOperationException {
        String typeName = ClusterComputeResource.class.getSimpleName();
        Optional<ManagedObjectReference> clusterMor;
        try (Stream<ManagedObjectReference> clusterMors = InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                client.getContainerView(typeName), typeName, clusterName)) {
            clusterMor = clusterMors.findFirst();
        }
        // Same idempotent lookup as createCluster: an existing cluster with this name is returned
        // unchanged, and the passed desiredSoftwareSpec is not attached to it.
        if (clusterMor.isPresent()) {
            log.warn("Cluster {} (MOR:{}) has already existed in vCenter {}, skipping creating a new one", clusterName, clusterMor.get().getValue(),
                    hostName);
            return clusterMor.get().getValue();
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        if (datacenter == null) {
            throw new IllegalArgumentException(format(datacenterMoid));
        }

        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        dpmConfigInfo.setEnabled(FALSE);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(FALSE);
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
        drsConfigInfo.setVmotionRate(5);
        drsConfigInfo.setEnableVmBehaviorOverrides(TRUE);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDasConfig(dasConfigInfo);
        configSpecEx.setDpmConfig(dpmConfigInfo);
        configSpecEx.setDrsConfig(drsConfigInfo);

        // A null spec creates the cluster without software management settings; per the method
        // comment, attaching the spec at creation is what allows later image configuration.
        if (desiredSoftwareSpec != null) {
            configSpecEx.setDesiredSoftwareSpec(desiredSoftwareSpec);
        }

        Future<ManagedObjectReference> future = new ClientFutureImpl<>();
        ManagedObjectReference hostFolderMor = datacenter.getHostFolder();
        Folder hostFolder = createStub(Folder.class, hostFolderMor);

        log.info("Creating vCenter cluster {}", clusterName);
        try {
            hostFolder.createClusterEx(clusterName, configSpecEx, future);
            ManagedObjectReference newClusterMor = future.get();
            log.info("vCenter cluster {} (MOR:{}) is created successfully under data center {}", clusterName, newClusterMor.getValue(), datacenterMoid);
            return newClusterMor.getValue();
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * disableVsan is ignored; this always delegates with a null base image version, so no Desired
     * Software Spec is set.
     */
    public String createCluster(final String datacenterMoid, final String clusterName, final boolean disableVsan)
            throws IllegalArgumentException, VsphereOperationException {
        return createCluster(datacenterMoid, clusterName, null);
    }

    /**
     * Enable Cluster DRS feature to the given cluster, by using given DRS Mode
     *
     * @param clusterName the cluster name
     * @throws VsphereOperationException
     */
    public void enableClusterDrs(@NonNull final String clusterName, final DrsConfigInfo.DrsBehavior drsMode) throws VsphereOperationException {
        // The @NonNull check rejects null before this line, so this only catches empty or
        // whitespace-only names.
        if (StringUtils.isBlank(clusterName)) {
            throw new InvalidInputException(
                    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(clusterName + " cannot be blank"));
        }

        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        enableClusterDrs(cluster, drsMode);
    }

    /**
     * Enable Cluster DRS feature to the given cluster, by using given DRS Mode
     *
     * @param clusterMoid the cluster MOID
     * @throws VsphereOperationException
     */
    public void enableClusterDrsByMoid(@NonNull final String clusterMoid, final DrsConfigInfo.DrsBehavior drsMode)
            throws VsphereOperationException {
        if (StringUtils.isBlank(clusterMoid)) {
            throw new InvalidInputException(
                    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(clusterMoid + " cannot be blank"));
        }

        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        enableClusterDrs(cluster, drsMode);
    }

    private void enableClusterDrs(@NonNull final ClusterComputeResource cluster, final DrsConfigInfo.DrsBehavior drsMode)
            throws VsphereOperationException {
        log.info("Enabling DRS feature on vCenter cluster {}.", cluster.getName());
        // The boolean true makes reconfigureEx modify the existing configuration, so only the DRS
        // settings in the spec change and other cluster settings keep their values.
        ManagedObjectReference taskRef = cluster.reconfigureEx(getClusterDrsSettingsConfigSpec(drsMode), true);
        waitForTask(taskRef);
        // This is logged after waitForTask returns, so it marks completion rather than the start
        // of the wait.
        log.info("Waiting for enabling DRS feature on vCenter cluster {} to complete.", cluster.getName());
    }

    /**
     * Updates default DRS behavior for virtual machines to given drs mode.
     *
     * @param clusterName The cluster name.
     * @param drsMode     The DRS mode.
     */
    public void updateDrsBehaviorForCluster(final String clusterName, final String drsMode) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster Name cannot be empty");
        Assert.isTrue(StringUtils.isNotBlank(drsMode), "DRS Mode cannot be empty");
        log.debug("Update cluster-wide default DRS behavior for virtual machines to {} for cluster {}", drsMode, clusterName);

        // Check if default drsMode is same as current drsMode, if yes, dont reconfigure cluster again
        if (getDefaultDrsModeForCluster(clusterName).equalsIgnoreCase(drsMode)) {
            log.debug("Default DRS behavior for cluster {} already set to {}", clusterName, drsMode);
            return;
        }

        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        // Only the default VM behavior is set; the modify flag on reconfigureEx leaves DRS enabled
        // state and other settings as they are.
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.valueOf(drsMode));

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDrsConfig(drsConfigInfo);

        log.debug("Reconfiguring cluster with name {} with spec {}", clusterName, GsonUtil.toJson(configSpecEx));
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    /**
     * Returns the cluster-wide default DRS behavior for virtual machines.
     *
     * @param clusterName The cluster name.
     * @return The DRS mode for cluster-wide virtual machines.
     */
    public String getDefaultDrsModeForCluster(final String clusterName) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster Name cannot be empty");
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);

        // Shows a missing cluster arriving as null; the message is passed unformatted, so the
        // literal {} placeholder stays in the exception text.
        if (cluster == null) {
            log.error("Cluster with name {} not found", clusterName);
            throw new VsphereOperationException("Cluster with name {} not found");
        }

        DrsConfigInfo drsConfigInfo = getDrsConfigInfo(cluster);
        DrsConfigInfo.DrsBehavior defaultDrsBehavior = drsConfigInfo.getDefaultVmBehavior();
        // A configured DRS section without a default behavior is treated as an error, not as a
        // default mode.
        if (defaultDrsBehavior == null) {
            log.error("Failed to fetch default DRS behavior information for cluster {}", clusterName);
            throw new VsphereException("Failed to fetch default DRS behavior information for cluster : " + clusterName);
        }

        log.debug("Default DRS behavior for cluster {} is set to {}", clusterName, defaultDrsBehavior);
        return defaultDrsBehavior.toString();
    }

    /**
     * Disable HA feature to the given cluster
     *
     * @param clusterSourceId cluster Source Id
     */
    public void disableClusterHaFeature(final String clusterSourceId) {
        disableClusterHaFeature(getClusterByMoid(clusterSourceId));
    }

    /**
     * Disable HA feature to the given cluster
     *
     * @param cluster the cluster
     * @throws IllegalArgumentException  Illegal argument, missing data.
     * @throws VsphereOperationException General query error.
     */
    public void disableClusterHaFeature(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        String clusterName = cluster.getName();
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        log.info("Disable HA feature on cluster {}", clusterName);

        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(DEFAULT_RESERVATION_PERCENT);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        // das.ignoreRedundantNetWarning is set to true and das.ignoreInsufficientHbDatastore to
        // false while HA is turned off.
        dasConfigInfo.setOption(new OptionValue[]{
                new OptionValue("das.ignoreRedundantNetWarning", Boolean.TRUE.toString()),
                new OptionValue("das.ignoreInsufficientHbDatastore", FALSE.toString())
        });

        configSpecEx.setDasConfig(dasConfigInfo);

        // Modify mode: only the HA section is replaced, and DRS and other cluster settings stay as
        // they are.
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
        log.info("HA feature on cluster {} is disabled", clusterName);
    }

    /**
     * Get HA settings {@link DasConfigInfo} for the given cluster
     *
     * @param cluster cluster
     * @throws IllegalArgumentException  Illegal argument, missing data.
     * @throws VsphereOperationException General query error.
     */
    public DasConfigInfo getClusterDasConfig(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        String clusterName = cluster.getName();
        log.trace("Retrieving DA settings for cluster  {}", clusterName);
        return cluster.getConfiguration().getDasConfig();
    }

    public boolean isFTComplianceOptionInDasConfig(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        DasConfigInfo clusterDasConfig = getClusterDasConfig(cluster);
        // A missing HA config or an empty option list both count as "option not present", so this
        // returns false instead of throwing.
        if (clusterDasConfig != null && clusterDasConfig.getOption() != null) {
            return Arrays.stream(clusterDasConfig.getOption())
                    .anyMatch(o -> "das.includeFTcomplianceChecks".equals(o.getKey()));
        } else {
            log.warn("getClusterDasConfig returned unexpected null result.");
            return false;
        }
    }

    /**
     * Find cluster with specified cluster name.
     *
     * @param clusterName the cluster name
     * @return ClusterComputeResource
     */
    public ClusterComputeResource getClusterComputeResource(final String clusterName) {
        String clusterType = ClusterComputeResource.class.getSimpleName();
        ManagedObjectReference clusterMor =
                InventoryService.getInstance().getUniqueByName(
                        client.getPropertyCollector(),
                        client.getContainerView(clusterType),
                        clusterType, clusterName);
        // getUniqueByName decides how several clusters with the same name are handled; the
        // returned reference is turned into a stub with no null check here.
        return client.createStub(ClusterComputeResource.class, clusterMor);
    }

    public boolean isDrsEnabledOnClusterByMoid(final String clusterMoid) {
        return isDrsEnabledOnClusterByMoid(clusterMoid, null);
    }

    public boolean isDrsEnabledOnClusterByMoid(final String clusterMoid,
            final DrsConfigInfo.DrsBehavior drsMode) {
        return isDrsEnabledOnCluster(getClusterByMoid(clusterMoid), drsMode);
    }

    public boolean isDrsEnabledOnCluster(final ClusterComputeResource cluster,
            final DrsConfigInfo.DrsBehavior drsMode) {
        DrsConfigInfo drsConfigInfo;
        try {
            drsConfigInfo = getDrsConfigInfo(cluster);
        } catch (VsphereException e) {
            log.warn("Failed to fetch DRS Config Info: {}", e.getMessage(), e);
            return false;
        }

        // A null enabled flag counts as disabled.
        boolean isDrsEnabled = TRUE.equals(drsConfigInfo.getEnabled());
        log.info("DRS is enabled on the vCenter Cluster {}: {}", cluster.getName(), isDrsEnabled);

        // With no mode given, only the enabled flag decides the result; otherwise both the flag
        // and the default VM behavior must match.
        if (drsMode == null) {
            return isDrsEnabled;
        }

        boolean isExpected = drsConfigInfo.getDefaultVmBehavior() == drsMode;
        log.info("Provided DRS Mode matches the default VM behaviour: {}", isExpected);

        return isDrsEnabled && isExpected;
    }

    private DrsConfigInfo getDrsConfigInfo(final ClusterComputeResource cluster) {
        Assert.isTrue(cluster != null, "Cluster cannot be empty");
        String clusterName = cluster.getName();

        // getConfigurationEx returns the base ConfigInfo type, so the instanceof check guards the
        // cast; a plain ComputeResource config has no DRS section.
        ComputeResource.ConfigInfo configInfo = cluster.getConfigurationEx();
        if (!(configInfo instanceof ConfigInfoEx)) {
            log.warn("Config of cluster {} is not the subclass of ConfigInfoEx", clusterName);
            throw new VsphereException(
                    format("Config of cluster %s is not the subclass of ConfigInfoEx", clusterName));
        }

        ConfigInfoEx configInfoEx = (ConfigInfoEx) configInfo;
        DrsConfigInfo drsConfigInfo = configInfoEx.getDrsConfig();
        if (drsConfigInfo == null) {
            log.warn("DRS is not configured on cluster {}", clusterName);
            throw new VsphereException(format("DRS is not configured on cluster %s", clusterName));
        }

        return drsConfigInfo;
    }

    public boolean isVsanClientServerParallelUpgradeAllowed() {
        boolean allowedParallelUpgrade = false;

        ServiceInstanceContent sic = client.getServiceInstanceContent();
        OptionManager optionManager = client.createStub(OptionManager.class, sic.getSetting());
        try {
            final String VSAN_PARALLEL_UPGRADE_OPTION = "config.vpxd.vsan.health.allowParallelUpgrade";
            OptionValue[] result = optionManager.queryView(VSAN_PARALLEL_UPGRADE_OPTION);
            // A missing or empty result keeps the default of false, so parallel upgrade is allowed
            // only when the option explicitly says so.
            if (result != null && result.length > 0) {
                // Only the first returned value is read; the cast assumes vCenter stores the
                // option as a string.
                String value = (String) result[0].getValue();
                log.info("Found setting: {}, value : {}", VSAN_PARALLEL_UPGRADE_OPTION, value);
                // Accepts "true" in any case or "1"; any other value, including "yes", means not
                // allowed.
                allowedParallelUpgrade =
                        value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("1"));
            }
        } catch (InvalidName ex) {
            log.info("Unable to find setting: {}.", "config.vpxd.vsan.health.allowParallelUpgrade");
        }
        return allowedParallelUpgrade;
    }

    public boolean configureAntiAffinityRule(final String clusterName, final String ruleName, final String... vmNames) {
        if (vmNames == null || vmNames.length < 1) {
            log.warn("No VMs specified for anti-affinity rule {} creation in cluster {}", ruleName, clusterName);
            return false;
        }

        // The names are treated as prefixes, so one entry can match several VMs, possibly outside
        // the named cluster.
        ManagedObjectReference[] vmMors = listVmsWithPrefix(vmNames);
        if (vmMors == null || vmMors.length < 1) {
            log.warn("Cannot find specified VMs with name prefix {} in cluster {}", vmNames, clusterName);
            log.warn("VM-VM anti-affinity rule {} will not be created in cluster {}", ruleName, clusterName);
            return false;
        }

        ClusterComputeResource cluster = getClusterByName(clusterName);
        AntiAffinityRuleSpec antiAffinityRuleSpec = getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);
        // A rule with the same name and type already exists: its VM list is fully replaced by the
        // current matches, not merged, and the rule's enabled state is left as it is.
        if (antiAffinityRuleSpec != null) {
            antiAffinityRuleSpec.setVm(vmMors);

            updateClusterRuleByClusterComputeResource(cluster, antiAffinityRuleSpec, ArrayUpdateSpec.Operation.edit);
            log.info("VM-VM anti-affinity rule {} has been updated in cluster {} ", ruleName, clusterName);
            return true;
        }

        // A new rule starts enabled, and it is added only when no rule with this name exists, so
        // repeated calls edit the rule instead of duplicating it.
        antiAffinityRuleSpec = new AntiAffinityRuleSpec();
        antiAffinityRuleSpec.setName(ruleName);
        antiAffinityRuleSpec.setEnabled(Boolean.TRUE);
        antiAffinityRuleSpec.setVm(vmMors);

        updateClusterRuleByClusterComputeResource(cluster, antiAffinityRuleSpec, ArrayUpdateSpec.Operation.add);
        log.info("VM-VM anti-affinity rule {} created in cluster {}", ruleName, clusterName);
        return true;
    }

    /**
     * Adds the VMs-to-VMs dependency rule to the cluster, or updates it when it already exists.
     */
    public void configureVmsToVmsRule(
            final String clusterName,
            final String ruleName,
            final String vmGroupName,
            final String dependsOnVmGroupName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "Rule name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        Validate.notBlank(dependsOnVmGroupName, "Depends on VM group name cannot be blank");

        ClusterComputeResource cluster = getClusterByName(clusterName);
        DependencyRuleInfo dependencyRuleInfo =
                getClusterRuleByNameAndType(cluster, ruleName, DependencyRuleInfo.class);
        String commonMsg = String.format("VMs-to-VMs rule '%s' in cluster '%s' " +
                "with VM group '%s' and dependent VM group '%s'.", ruleName, clusterName,
                vmGroupName, dependsOnVmGroupName);
        // Logged as "Creating" even when the branch below ends up updating an existing rule.
        log.info("Creating {}", commonMsg);

        // An existing rule is edited in place, so its key and enabled flag stay as they are; only
        // the two group names change. A new rule always starts enabled.
        if (dependencyRuleInfo != null) {
            dependencyRuleInfo.setVmGroup(vmGroupName);
            dependencyRuleInfo.setDependsOnVmGroup(dependsOnVmGroupName);
            updateClusterRuleByClusterComputeResource(
                    cluster, dependencyRuleInfo, ArrayUpdateSpec.Operation.edit);
            log.info("Updated {}", commonMsg);
        } else {
            dependencyRuleInfo = new DependencyRuleInfo();
            dependencyRuleInfo.setName(ruleName);
            dependencyRuleInfo.setEnabled(true);
            dependencyRuleInfo.setVmGroup(vmGroupName);
            dependencyRuleInfo.setDependsOnVmGroup(dependsOnVmGroupName);
            updateClusterRuleByClusterComputeResource(
                    cluster, dependencyRuleInfo, ArrayUpdateSpec.Operation.add);
            log.info("Created {}", commonMsg);
        }
    }

    public boolean isVmsToVmsRuleExists(String clusterName, String ruleName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "Rule name cannot be blank");
        ClusterComputeResource cluster = getClusterByName(clusterName);
        DependencyRuleInfo dependencyRuleInfo =
                getClusterRuleByNameAndType(cluster, ruleName, DependencyRuleInfo.class);
        if (dependencyRuleInfo == null) {
            log.info("VMs to VMs dependency rule {} not found in the cluster {}", ruleName, clusterName);
            return false;
        }
        log.info("VMs to VMs dependency rule {} found in the cluster {}", ruleName, clusterName);
        return true;
    }

    /**
     * Creates a VM group. When isUpdate is set, the given VMs are added to the VMs already in the group.
     */
    public void createVmGroup(
            String clusterName,
            String vmGroupName,
            boolean isUpdate,
            String... vmNames) {

        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        // Only an update requires VM names. A create with none yields a group with no VMs.
        if (isUpdate) {
            Validate.notEmpty(vmNames, "VM names for updating VM group cannot be empty");
        }

        final String vmNamesStr = String.join(", ", vmNames);

        // Names are resolved as prefixes, so one name can match several VMs.
        ManagedObjectReference[] vmMors = listVmsWithPrefix(vmNames);

        if (isUpdate) {
            // On update, fail before touching the group if none of the names resolved. Otherwise
            // an edit could replace the group's members with nothing.
            Validate.notEmpty(vmMors, "Could not find VMs: " +
                    vmNamesStr + " for updating VM group " + vmGroupName);

            log.debug("Obtaining existing VMs in VM group {}", vmGroupName);
            ManagedObjectReference[] existingVmMors = getVmsInVmGroup(clusterName, vmGroupName);

            if (existingVmMors != null) {
                log.debug("Combining existing and new VMs for VM group {}", vmGroupName);
                // An edit replaces the group's member list, so existing members are appended to
                // keep them. Example: 2 new plus 3 existing gives 5 VMs. A VM that is both new and
                // already present appears twice in the array.
                vmMors = ArrayUtils.addAll(vmMors, existingVmMors);
            }
        }

        log.info("{} VM group '{}' with VMs {} in cluster '{}'.",
                isUpdate ? "Updating" : "Creating",
                vmGroupName, vmNamesStr, clusterName);

        VmGroup vmGroup = new VmGroup();
        vmGroup.setName(vmGroupName);
        vmGroup.setVm(vmMors);

        GroupSpec groupSpec = new GroupSpec();
        // Add fails if the group already exists, and edit needs it to exist, so isUpdate must
        // match the cluster's actual state.
        groupSpec.setOperation(isUpdate ? ArrayUpdateSpec.Operation.edit :
                ArrayUpdateSpec.Operation.add);
        groupSpec.setInfo(vmGroup);

        ClusterComputeResource cluster = getClusterByName(clusterName);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setGroupSpec(new GroupSpec[]{groupSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    public void updateVmsInVmGroup(ClusterComputeResource cluster,
                                          String vmGroupName,
                                          List<String> vmNamesAbsoluteList) {

        updateVmsInVmGroup(cluster, vmGroupName, getVirtualmachineMors(vmNamesAbsoluteList));
    }

    /**
     * Replaces the VMs of the VM group with the given VMs.
     */
    public void updateVmsInVmGroup(ClusterComputeResource cluster,
                                   String vmGroupName,
                                   ManagedObjectReference[] absoluteVmMorArr) {

        VmGroup vmGroup = new VmGroup();
        vmGroup.setName(vmGroupName);
        vmGroup.setVm(absoluteVmMorArr);

        GroupSpec groupSpec = new GroupSpec();
        groupSpec.setOperation(ArrayUpdateSpec.Operation.edit);
        groupSpec.setInfo(vmGroup);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setGroupSpec(new GroupSpec[]{groupSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    public boolean updateClusterRule(
            final String clusterName,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        updateClusterRuleByClusterComputeResource(cluster, ruleInfo, operation);
        // Always returns true. Failures surface as exceptions from the reconfigure or the task
        // wait.
        return true;
    }

    public boolean updateClusterRuleByMoid(
            final String clusterMoid,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        updateClusterRuleByClusterComputeResource(cluster, ruleInfo, operation);
        // Always returns true, as in updateClusterRule.
        return true;
    }

    public void updateClusterRuleByClusterComputeResource(
            final ClusterComputeResource cluster,
            final RuleInfo ruleInfo,
            final ArrayUpdateSpec.Operation operation) {

        RuleSpec ruleSpec = new RuleSpec();
        ruleSpec.setOperation(operation);
        ruleSpec.setInfo(ruleInfo);
        // Removal is keyed by the rule's key, so for remove the RuleInfo must come from the
        // cluster's current configuration; a freshly built RuleInfo has no key that matches.
        if (ArrayUpdateSpec.Operation.remove.equals(operation)) {
            ruleSpec.setRemoveKey(ruleInfo.getKey());
        }
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setRulesSpec(new RuleSpec[]{ruleSpec});

        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        // Unlike the VM group updates, this waits for child tasks as well, so the rule change has
        // been applied when the method returns.
        waitForTaskAndChildTasks(taskRef);
    }

    public boolean removeAntiAffinityRuleByMoId(
            final String clusterMoId, final String ruleName) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoId);
        return removeAntiAffinityRule(cluster, ruleName);
    }

    private boolean removeAntiAffinityRule(final ClusterComputeResource cluster, final String ruleName) {
        // Matching is on both name and type, so a rule of another type with the same name is never
        // removed.
        AntiAffinityRuleSpec target =
                getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);

        if (target == null) {
            log.warn("Removing VM-VM anti-affinity rule {} is skipped as it doesn't exist in cluster {}",
                    ruleName, cluster.getName());
            return false;
        }

        // The rule passed here comes from the cluster's own configuration, so its key is the one
        // the remove operation needs.
        updateClusterRuleByClusterComputeResource(cluster, target, ArrayUpdateSpec.Operation.remove);
        log.info("VM-VM anti-affinity rule {} removed from cluster {}", ruleName, cluster.getName());
        return true;
    }

    public boolean removeAntiAffinityRule(final String clusterName, final String ruleName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return removeAntiAffinityRule(cluster, ruleName);
    }

    public boolean isAntiAffinityRuleExistent(final String clusterName, final String ruleName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class) != null;
    }

    public AntiAffinityRuleSpec getAntAffinityRuleByClusterMoid(
            final String clusterMoid, final String ruleName) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);
    }

    /**
     * Get VMs to VM rule in the cluster
     */
    public DependencyRuleInfo getVmsToVmsRule(String clusterName, String ruleName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(ruleName, "VMs-to-VMs rule name cannot be blank");
        return getClusterRuleByNameAndType(getClusterByName(clusterName), ruleName, DependencyRuleInfo.class);
    }

    public RuleInfo[] getClusterRules(final String clusterName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        log.info("Getting cluster rules for cluster {}", clusterName);
        ClusterComputeResource clusterComputeResource = getClusterByName(clusterName);
        Validate.notNull(clusterComputeResource, "ClusterComputeResource cannot be null");
        // The configuration returns null when the cluster has no rules, so callers get an empty
        // array and never null.
        return Optional.ofNullable(clusterComputeResource.getConfiguration().rule)
                .orElse(new RuleInfo[0] /* return empty rule list, when there are no rules */);
    }

    @SuppressWarnings("unchecked")
    private <T> T getClusterRuleByNameAndType(
            final ClusterComputeResource cluster,
            final String ruleName,
            Class<T> ruleClass) {

        String clusterName = cluster.getName();
        RuleInfo[] ruleInfos = cluster.getConfiguration().rule;

        // A null rule array means the cluster has no rules at all; this is logged the same way as
        // a rule that is not found.
        if (Objects.isNull(ruleInfos)) {
            log.warn("No rules found in cluster {}", clusterName);
            return null; // early return
        }

        Optional<RuleInfo> target = Stream
                .of(ruleInfos)
                .filter(r -> ruleName.equals(r.getName()) && ruleClass.isInstance(r))
                .findAny();

        if (target.isPresent()) {
            log.info("Rule '{}' of type {} found in cluster {}",
                    ruleName, ruleClass.getSimpleName(), clusterName);
            // The unchecked cast is sound because isInstance was checked in the filter above.
            return (T) target.get();
        }

        log.warn("No rule of type {} named '{}' found in cluster {}",
                ruleClass.getSimpleName(), ruleName, clusterName);
        return null;
    }

    public boolean isHostInClusterWithMoid(final String hostname, final String clusterMoid) {
        // Returns false, not an exception, when the host is not found by DNS or the cluster does
        // not exist.
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                // Null entries are skipped. Comparison is by managed object reference, not by host
                // name.
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with MoRef {} has been found in cluster with Menaged Object ID {}",
                                hostMoref, clusterMoid);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster with MOID {}", hostname, clusterMoid);
        return false;
    }
    /**
     * Check whether given HostSystem is standalone or not
     */
    public boolean isHostStandaloneHost(final ManagedObjectReference hostMor) {
        log.info("Checking if given host {} is standalone or part of any cluster.", hostMor);
        HostSystem hostSystem = getHostSystem(hostMor);
        ManagedObjectReference moRef = hostSystem.getParent();
        ComputeResource computeResource = client.createStub(ComputeResource.class, moRef);
        log.info("Given hostname's parent entity is {}.", computeResource.getName());
        // A standalone host sits under its own ComputeResource, which carries the host's name, so
        // matching names is read as standalone. A host inside a cluster has the cluster as its
        // parent, which has a different name.
        return hostSystem.getName().equals(computeResource.getName());
    }

    /**
     * Check whether a host is in a cluster.
     *
     * @param hostname the host DNS name.
     * @param clusterName the name of the cluster to check.
     * @return returns true if a host is in a cluster. Return false if  a) host is not in the cluster.
     *         b) cluster is not found in vCenter. c) host is not found in vCenter.
     */
    public boolean isHostInCluster(final String hostname, final String clusterName) {
        // Same lookup as isHostInClusterWithMoid, except the cluster is resolved by name.
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByName(clusterName);
            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with moref {} has been found in cluster {}", hostMoref, clusterName);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster {}", hostname, clusterName);
        return false;
    }

    public VirtualNic findIpv6Vmknic(final String hostname, final String ipAddress,
                                     final IPAddressAssignmentMode ipAddressAssignmentMode,
                                     final String portGroupkey) {

        log.info("Fetching the IPv6 vmknic details for host {}", hostname);

        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = this.client.createStub(HostSystem.class, hostMor);

        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = this.client.createStub(NetworkSystem.class, networkSystemRef);

        VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();

        // A host with no vmknics yields null, the same as no match.
        if (null == vNics) {
            return null;
        }

        for (VirtualNic vNic : vNics) {
            if (null != vNic.getSpec() && (null != vNic.getSpec().getIp() &&
                null != vNic.getSpec().getIp().getIpV6Config())) {
                IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration = vNic.getSpec().getIp().getIpV6Config();
                // STATIC matches by exact address string, so the caller's format must match the
                // format vSphere reports. DHCP and SLAAC match only vmknics with that mode
                // enabled, then check them against the port group.
                if (IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentMode)) {
                    log.info("Fetching the static vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                    if (ipV6Addresses != null) {
                        for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                            if (ipAddress.equals(ipV6Address.getIpAddress())) {
                                return vNic;
                            }
                        }
                    }
                } else if (IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode) &&
                            ipV6AddressConfiguration.getDhcpV6Enabled()) {
                    log.info("Fetching the dhcp vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    Optional<VirtualNic> virtualNic = isVirtualNicExistsOnPortgroup(portGroupkey, vNic);
                    if (virtualNic.isPresent()) {
                        return virtualNic.get();
                    }
                } else if (IPAddressAssignmentMode.SLAAC.equals(ipAddressAssignmentMode) &&
                      ipV6AddressConfiguration.getAutoConfigurationEnabled()) {
                    log.info("Fetching the slaac vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                    Optional<VirtualNic> virtualNic = isVirtualNicExistsOnPortgroup(portGroupkey, vNic);
                    if (virtualNic.isPresent()) {
                        return virtualNic.get();
                    }
                }
            }
        }
        // The first matching vmknic in host order wins; null means no match.
        return null;
    }

    /**
     * Behaves the same as isHostInClusterWithMoid, with different log text.
     */
    public boolean isHostInClusterMoid(final String hostname, final String clusterMoid) {
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (optionalHostMor.isPresent()) {
            ManagedObjectReference hostMoref = optionalHostMor.get();
            ClusterComputeResource cluster = getClusterByMoid(clusterMoid);

            if (cluster != null) {
                ManagedObjectReference[] hostMorefs = cluster.getHost();
                for (ManagedObjectReference moref : hostMorefs) {
                    if (moref != null && moref.equals(hostMoref)) {
                        log.info("Host with moref {} has been found in cluster {}", hostMoref, clusterMoid);
                        return true;
                    }
                }
            }
        }
        log.info("Host {} is not found in cluster {}", hostname, clusterMoid);
        return false;
    }
    /**
     * Creates standard vswitch and adds the uplinks.
     * @param hostname the host in which you want to add the standard vswitch
     * @param vSwitch the name of the vSwitch to be added
     * @param uplinks the host uplinks to be added to the vSwitch
     * @param mtu the mtu of the vSwitch to be added
     */
    public void addVswitch(final String hostname,
                           final String vSwitch,
                           final List<String> uplinks,
                           final int mtu
    ) {
        Optional<ManagedObjectReference> optionalHostMor = this.findHostByDns(hostname);

        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = this.client.createStub(HostSystem.class, hostMor);

        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = this.client.createStub(NetworkSystem.class, networkSystemRef);
        try {
            VirtualSwitch.BondBridge bb = new VirtualSwitch.BondBridge();
            // The uplinks become both the bridge devices and, below, the active NIC order, so
            // every uplink is active.
            bb.setNicDevice(uplinks.toArray(new String[0]));
            bb.setBeacon(new VirtualSwitch.BeaconConfig(1));

            LinkDiscoveryProtocolConfig ldpc = new LinkDiscoveryProtocolConfig();
            // CDP in listen mode only receives neighbour information and does not advertise.
            ldpc.setOperation("listen");
            ldpc.setProtocol("cdp");
            bb.setLinkDiscoveryProtocolConfig(ldpc);

            // Create security policies
            NetworkPolicy.SecurityPolicy sp = new NetworkPolicy.SecurityPolicy();
            sp.setAllowPromiscuous(false);
            // Forged transmits and MAC changes are allowed while promiscuous mode is off.
            sp.setForgedTransmits(true);
            sp.setMacChanges(true);

            // Configure NIC teaming policy
            NetworkPolicy.NicTeamingPolicy ntp = new NetworkPolicy.NicTeamingPolicy();
            // Teaming by originating port ID. All failure checks are off except the link speed
            // minimum set below.
            ntp.setPolicy("loadbalance_srcid");
            ntp.setReversePolicy(true);
            ntp.setNotifySwitches(true);
            ntp.setRollingOrder(false);

            // Configure NIC failure criteria
            NetworkPolicy.NicFailureCriteria fc = new NetworkPolicy.NicFailureCriteria();
            NetworkPolicy.NicOrderPolicy nop = new NetworkPolicy.NicOrderPolicy();
            nop.setActiveNic(uplinks.toArray(new String[0]));
            fc.setCheckDuplex(false);
            fc.setFullDuplex(false);
            fc.setCheckErrorPercent(false);
            fc.setCheckBeacon(false);
            fc.setSpeed(10);
            // Checked as a minimum speed of 10, in the units vSphere uses for this field.
            fc.setCheckSpeed("minimum");
            ntp.setFailureCriteria(fc);
            ntp.setNicOrder(nop);

            // Shape network traffic
            NetworkPolicy.TrafficShapingPolicy trafficPolicy = new NetworkPolicy.TrafficShapingPolicy();
            // Shaping is turned on with limits taken from VCConstants, so every port on this
            // switch is capped by those values.
            trafficPolicy.setEnabled(true);
            trafficPolicy.setAverageBandwidth(VCConstants.TRAFFIC_POLICY_AVERAGE_BANDWIDTH);
            trafficPolicy.setBurstSize(VCConstants.TRAFFIC_POLICY_BURST_SIZE);
            trafficPolicy.setPeakBandwidth(VCConstants.TRAFFIC_POLICY_PEAK_BANDWIDTH);

            // Associate all configurations to the vSwitch
            VirtualSwitch.Specification spec = new VirtualSwitch.Specification(
                    128, // numPorts
                    bb,
                    new NetworkPolicy(
                            sp,
                            ntp,
                            new NetOffloadCapabilities(true, true, true),
                            trafficPolicy),
                    mtu
            );

            log.debug("Creating vswitch:{}", vSwitch);
            networkSystem.addVirtualSwitch(vSwitch, spec);
        } catch (AlreadyExists | ResourceInUse | HostConfigFault e) {
            throw new VsphereOperationException(
                    String.format("Unable to add vSwitch %s on %s!", vSwitch, hostname), e);
        }
    }

    /**
     * Returns true only when the matched vmknic is bound to a distributed port; dvsMoid is used
     * only in the log, so it confirms migration to some DVS, not to this one.
     */
    public boolean isVmknicAttachedtoDvsForGivenIPAddressVersion(final String hostname,
                                                                 final String vmkIpAddress, final String dvsMoid, final String dvPortgroupKey,
                                                                 final IPAddressVersion ipAddressVersion,
                                                                 final IPAddressAssignmentMode ipAddressAssignmentMode) {
        VirtualNic vmknic = null;
        // Any version other than IPv4, including null, takes the IPv6 path, which matches on
        // assignment mode and portgroup.
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            vmknic = findVmknicByIp(hostname, vmkIpAddress);
            if (vmknic == null) {
                log.debug("Unable to find vmknic with IP {} attached to portgroup {}",
                        vmkIpAddress, dvPortgroupKey);
                return false;
            }
        } else {
            vmknic = findIpv6Vmknic(hostname, vmkIpAddress, ipAddressAssignmentMode, dvPortgroupKey);
            if (vmknic == null) {
                log.debug("Unable to find vmknic with IP {} attached to portgroup {}",
                        vmkIpAddress, dvPortgroupKey);
                return false;
            } else {
                log.info("Found vnic {}", vmknic);
            }
        }

        // The null check is redundant since both branches return when no vmknic is found, but a
        // null spec would still throw here.
        if (vmknic != null && vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} migrated to DVS {}", vmkIpAddress, dvsMoid);
            return true;
        }
        return false;
    }

    public void removeVswitch(final String hostname, final String vSwitch) {
        // An unknown host is an error here rather than a false or empty result.
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class,
                networkSystemRef);

        // Removal is idempotent: a missing vswitch only logs a warning, while a switch still in
        // use or a host configuration fault fails the call.
        try {
            networkSystem.removeVirtualSwitch(vSwitch);
        } catch (ResourceInUse | HostConfigFault e) {
            throw new VsphereOperationException(String.format(
                    "Unable to remove Vswitch %s on Host %s", vSwitch, hostname), e);
        } catch (NotFound ex) {
            // Vswitch not present, no need to fail in this scenario
            log.warn("No Vswitch {} found on Host {}, skipping vswitch removal.", vSwitch, hostname);
        }
    }

    /**
     * Finds the virtual NIC with specified IP address through the host operator.
     *
     * @param ipAddress of the vNic
     * @return found vNic, <code>null</code> otherwise
     */
    public VirtualNic findVmknicByIpForHost(String ipAddress) {
        return getHostOperator().findVmknicByIp(ipAddress);
    }

    /**
     * Finds the virtual NIC on the given host with specified IP address.
     *
     * @param hostname    to query
     * @param ipAddress   of the vNic
     * @return found vNic, <code>null</code> otherwise
     */
    public VirtualNic findVmknicByIp(final String hostname, final String ipAddress) {
        // Throws VsphereOperationException when the host is unknown; returns null only when the
        // host exists but no vmknic has this exact IP.
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        // A host with no vmknics can report null instead of an empty array.
        final VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();
        if (null != vNics) {
            for (final VirtualNic vNic : vNics) {
                // The comparison is exact string equality, so an address written in a different
                // textual form (for example a compressed IPv6 address) will not match.
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                        ipAddress.equals(vNic.getSpec().getIp().getIpAddress())) {
                    // The first match wins if several vmknics report the same IP.
                    return vNic;
                }
            }
        }

        return null;
    }

    /**
     * Returns all vmknics whose IP is in the list, failing unless the count found equals the list
     * size.
     */
    public List<VirtualNic> findVmknicsByIps(String hostname, List<String> ipAddresses) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        log.info("Finding vnics for host {} with IPs {}", hostname, ipAddresses);
        final ManagedObjectReference hostMor = optionalHostMor.get();
        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        final VirtualNic[] allVnics = networkSystem.getNetworkInfo().getVnic();

        List<VirtualNic> filteredVnics = new ArrayList<>();
        if (null != allVnics) {
            for (final VirtualNic vNic : allVnics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp() &&
                    ipAddresses.contains(vNic.getSpec().getIp().getIpAddress())) {
                    filteredVnics.add(vNic);
                }
            }
        }

        log.debug("Filtered vnics: {}", filteredVnics);

        // Found and expected counts can also differ when two vmknics share one requested IP, which
        // would pass the count check while another IP is missing.
        if (filteredVnics.size() != ipAddresses.size()) {
            final String error = String.format(
                "Input %s IP addresses but only found %s vnics",
                ipAddresses.size(),
                filteredVnics.size()
            );
            log.error(error);
            throw new VsphereOperationException(error);
        }

        return filteredVnics;
    }

    /**
     * Matches either a standard portgroup by name or a distributed port by key, so the same key
     * works for both switch types.
     */
    public Optional<VirtualNic> isVirtualNicExistsOnPortgroup(final String portGroupKey, final VirtualNic virtualNic) {
        log.debug("Finding the virtual nic associated to the portgroup {}", portGroupKey);
        if (null != virtualNic && null != virtualNic.getSpec()) {
            // The moid is resolved to a name because a standard-switch vmknic spec holds only the
            // portgroup name.
            String portGroupName = getPortgroupNameByMoid(portGroupKey);
            if (Strings.CS.equals(virtualNic.getSpec().getPortgroup(), portGroupName) ||
                (virtualNic.getSpec().getDistributedVirtualPort() != null &&
                    Strings.CS.equals(virtualNic.getSpec().getDistributedVirtualPort().getPortgroupKey(), portGroupKey))) {
                log.info("Found IPv6 vmknic {} associated with portgroup {}", virtualNic, portGroupKey);
                return Optional.of(virtualNic);
            }
        }
        return Optional.empty();
    }

    /**
     * Collects the IPv6 addresses of vmknics on the given portgroup whose configuration matches
     * the assignment mode; any other mode, or null, yields an empty list.
     */
    public List<String> findIPv6VmknicByAssignmentMode(
        final String hostname, final IPAddressAssignmentMode ipAddressAssignmentMode, String portGroupkey
    ) {


        log.info("Fetching the IPv6 vmknic details for host {} from portGroup {}", hostname, portGroupkey);

        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // The list is named for vSAN DHCP but also receives SLAAC addresses.
        List<String> vsanDhcpIPList = new ArrayList<>();
        final ManagedObjectReference hostMor = optionalHostMor.get();

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);

        final VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();
        if (null != vNics) {
            for (final VirtualNic vNic : vNics) {
                if (null != vNic.getSpec() && null != vNic.getSpec().getIp()
                    && null != vNic.getSpec().getIp().getIpV6Config()) {

                    IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration =
                        vNic.getSpec().getIp().getIpV6Config();

                    if (IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode)
                        && ipV6AddressConfiguration.getDhcpV6Enabled()) {

                        log.info("Fetching the dhcp vmknic for ipV6 configuration {}", ipV6AddressConfiguration);

                        Optional<VirtualNic> virtualNic =
                            isVirtualNicExistsOnPortgroup(portGroupkey, vNic);

                        if (virtualNic.isPresent()) {
                            // A vmknic with IPv6 config but no address array would throw here
                            // because the loop does not check for null.
                            IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                            for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                                // Skips addresses the network service rejects as IPv6 while
                                // keeping the rest of the vmknic's addresses.
                                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                                    vsanDhcpIPList.add(ipV6Address.getIpAddress());
                                }
                            }
                        }
                    } else if (IPAddressAssignmentMode.SLAAC.equals(ipAddressAssignmentMode)) {
                        log.info("Fetching the slaac vmknic for ipV6 configuration {}", ipV6AddressConfiguration);
                        if (ipV6AddressConfiguration.getAutoConfigurationEnabled()) {
                            Optional<VirtualNic> virtualNic =
                                isVirtualNicExistsOnPortgroup(portGroupkey, vNic);

                            if (virtualNic.isPresent()) {
                                IpConfig.IpV6Address[] ipV6Addresses = ipV6AddressConfiguration.getIpV6Address();
                                for (IpConfig.IpV6Address ipV6Address : ipV6Addresses) {
                                    if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                                        vsanDhcpIPList.add(ipV6Address.getIpAddress());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return vsanDhcpIPList;
    }

    /**
     * As any host can be moved between clusters or datacenters, or be in a folder (and a nested folder
     * structure), this method will traverse the hierarchy and get the first datacenter found, then the
     * host will be moved to the root folder of that datacenter.
     *
     * @param hostname to get the datacenter from.
     */
    public void moveHostToParentDatacenter(String hostname) {
        Optional<ManagedObjectReference> optionalMor = findHostByDns(hostname);
        if (!optionalMor.isPresent()) {
            throw new VsphereException("Host was not found in the vCenter inventory.");
        }

        ManagedObjectReference mor = optionalMor.get();
        log.info("Found Managed Object Reference {} for hostname {}.", mor.getValue(), hostname);

        // Walks parents until a Datacenter is reached, passing clusters and any nesting of
        // folders; a null parent means the inventory has no datacenter above the host.
        while (!isDatacenter(mor)) {
            ManagedEntity managedEntity = client.createStub(ManagedEntity.class, mor);
            mor = managedEntity.getParent();

            if (mor == null) {
                log.error("No datacenter was found in the hierarchy above host {}, check vCenter inventory consistency.",
                        hostname);
                throw new VsphereException("No datacenter was found in the hierarchy above the host, " +
                        "check vCenter inventory consistency.");
            }
        }

        moveHostToDatacenterFolder(mor.getValue(), hostname);
    }

    private boolean isDatacenter(ManagedObjectReference mor) {
        // Compares the managed object type string with the simple class name, e.g. "Datacenter".
        return mor.getType().equals(Datacenter.class.getSimpleName());
    }

    private boolean isFolder(ManagedObjectReference mor) {
        return mor.getType().equals(Folder.class.getSimpleName());
    }

    public boolean isVmknicAttachedtoDvs(final String hostname,
            final String vmkIpAddress, final String dvsMoid) {
        log.info("Validating if the vmkIPAddress {} is attached under dvs {}", vmkIpAddress, dvsMoid);

        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic != null && vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }
        return false;
    }
    /**
     * Returns true at once when the vmknic already has a distributed port; a vmknic that is not
     * found throws a NullPointerException rather than returning false.
     */
    public boolean migrateVmknicToDvSwitch(final String hostname,
                                           final String vmkIpAddress, final String dvsMoid, final String dvPortgroupKey,
                                           Map<String, String> dvsVmnicUplinkMapSpec,
                                           boolean isSinglePnicFeatureEnabled
    ) throws Exception {

        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }

        final PortConnection portConnection =  preparePortConnection(dvPortgroupKey, dvsMoid);
        // Passes true for the flag that the NFS variant sets to false, and always uses IPv4 with
        // static addressing and no prefix.
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic,
                null,
                dvsMoid,
                dvsVmnicUplinkMapSpec,
                isSinglePnicFeatureEnabled,
                true,
                IPAddressVersion.IPv4,
                IPAddressAssignmentMode.STATIC,
                null);
    }

    /**
     * Only IPv4 and IPv6 pick a vmknic; any other version, including null, reaches the migration
     * with a null vmknic.
     */
    public boolean migrateNfsVmknicToDvSwitch(final String hostname,
                                           final String vmkIpAddress,
                                           final String dvsMoid,
                                           final String dvPortgroupKey,
                                           Map<String, String> dvsVmnicUplinkMapSpec,
                                           boolean isSinglePnicFeatureEnabled,
                                           IPAddressVersion ipAddressVersion,
                                           IPAddressAssignmentMode ipAddressAssignmentMode,
                                           Integer ipV6Prefix
    ) throws Exception {

        log.info("Migrating NFS Vmknic To DvSwitch {}", vmkIpAddress);
        VirtualNic vmknic = null;
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            vmknic = findVmknicByIp(hostname, vmkIpAddress);
            if (vmknic.getSpec().distributedVirtualPort != null) {
                log.info("Vmknic with IP {} already migrated", vmkIpAddress);
                return true;
            }
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            // IPv6 vmknics are matched by assignment mode and portgroup, since DHCP or SLAAC
            // addresses are not known in advance.
            vmknic = findIpv6Vmknic(hostname, vmkIpAddress, ipAddressAssignmentMode, dvPortgroupKey);
            // For IPv6, any distributed port counts as done, whatever portgroup it is on.
            if (vmknic.getSpec().distributedVirtualPort != null) {
                log.info("Vmknic {} already exists under portgroup {}", vmknic, dvPortgroupKey);
                return true;
            }
        }

        final PortConnection portConnection = preparePortConnection(dvPortgroupKey, dvsMoid);
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic,
                null,
                dvsMoid,
                dvsVmnicUplinkMapSpec,
                isSinglePnicFeatureEnabled,
                false,
                ipAddressVersion,
                ipAddressAssignmentMode,
                ipV6Prefix);
    }

    /**
     * The DVS is identified by UUID in the port connection, so the moid must be resolved to the
     * switch first.
     */
    private PortConnection preparePortConnection(String dvPortgroupKey, String dvsMoid) {
        String dvSwitchUuid = getDvsByMoid(dvsMoid).getUuid();
        final PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);
        return portConnection;
    }

    /**
     * Derives the switch from the portgroup key by going through the portgroup name and then the
     * DVS moid.
     */
    private PortConnection preparePortConnection(String dvPortgroupKey) {
        String dvsMoid = getDvsMoidFromPortgroupName(getPortgroupNameByMoid(dvPortgroupKey));
        String dvSwitchUuid = getDvsByMoid(dvsMoid).getUuid();
        final PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);
        return portConnection;
    }


    public boolean dhcpAwareMigrateVmknicToDvSwitch(final String hostname, final String vmkIpAddress,
                                                    final String dvsMoid, final String portgroupMoid) throws Exception {
        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        if (vmknic.getSpec().distributedVirtualPort != null) {
            log.info("Vmknic with IP {} already migrated", vmkIpAddress);
            return true;
        }

        // The portgroup moid is used as the distributed portgroup key.
        final PortConnection portConnection =  preparePortConnection(portgroupMoid, dvsMoid);
        return dhcpAwareMigrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                portConnection,
                null,
                vmknic
        );
    }


    public boolean migrateVmknicToStandardSwitch(final String hostname,
                                                 final String vmkIpAddress, final String portGroup) throws Exception {
        final VirtualNic vmknic = findVmknicByIp(hostname, vmkIpAddress);
        // Already migrated only when the vmknic is on the same standard portgroup by name; a
        // vmknic on a DVS has a null portgroup and goes on to be migrated.
        if (null != vmknic.getSpec().portgroup && vmknic.getSpec().portgroup.equals(portGroup)) {
            log.info("Vmknic with IP {} already migrated to VSS on port group {}", vmkIpAddress, portGroup);
            return true;
        }
        return migrateVmknicTovSwitch(hostname,
                vmkIpAddress,
                null,
                portGroup,
                vmknic,
                null,
                null, Map.of(), false, true,
                IPAddressVersion.IPv4,
                IPAddressAssignmentMode.STATIC,
                null);
    }

	private boolean migrateVmknicTovSwitch(final String hostname, final String vmkIpAddress, final PortConnection portConnection, final String portGroup, final VirtualNic vmknic, final String nicType, final String switchMoid,
										   final Map<String, String> dvsVmnicUplinkMapSpec, final boolean isSinglePnicFeatureEnabled, final boolean enableManagementService,
										   final IPAddressVersion ipAddressVersion, final IPAddressAssignmentMode ipAddressAssignmentMode, final Integer ipV6Prefix) throws Exception {
		String nicTypeName = null;
		IpConfig ipConfig = new IpConfig();
		// IPv4 keeps the existing address and mask with DHCP off; any other version builds an IPv6
		// config from the existing address, the given prefix and the assignment mode.
		if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
			ipConfig = getIpConfig(vmknic.getSpec().getIp().getIpAddress(), Boolean.FALSE, vmknic.getSpec().getIp().getSubnetMask());
		} else {
			ipConfig = getIPv6Config(vmknic.getSpec().getIp().getIpAddress() != null ? vmknic.getSpec().getIp().getIpAddress() : null, ipV6Prefix, ipAddressAssignmentMode);
		}

		VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
		virtualNicSpec.setIp(ipConfig);
		// A port connection takes precedence; the portgroup name is used only when no DVS port is
		// given.
		if (null != portConnection) {
			virtualNicSpec.setDistributedVirtualPort(portConnection);
		} else {
			virtualNicSpec.setPortgroup(portGroup);
		}
		if (enableManagementService) {
			log.debug("Enabling management service on the vmknic {}", vmknic.getDevice());
			nicTypeName = VirtualNicManager.NicType.management.name();
		}
		if (StringUtils.isNotBlank(nicType)) {
			log.debug("Assigning NIC type as {}", nicType);
			nicTypeName = nicType;
		}

		final String nicName = vmknic.getDevice();
		log.info("Migrating vmknic {} with IP address: {}", nicName, vmkIpAddress);
		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostname);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		final ManagedObjectReference hostMor = optionalHostMor.get();
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
		final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
		int numTries = 0;
		// Runs at most 10 passes, but the catch rethrows once numTries is 9, so at most 9 updates
		// are tried and only the ninth failure propagates; the return false below is reached only
		// if that check and the loop bound drift apart.
		while (numTries++ < 10) {
			try {
				// Single-uplink path: with exactly one vmnic in the map, the vmknic cannot be
				// moved by a plain updateVirtualNic without first taking over the only physical
				// uplink, so the pnic, vmknic and any VMs are moved together in one host call.
				if (isSinglePnicFeatureEnabled && dvsVmnicUplinkMapSpec.size() == 1) {
					ManagedObjectReference[] vmMorefsOfHost = getVmsOnHost(hostMor);
					// The map holds exactly one entry here, so findFirst always yields it; key is
					// the vmnic name and value the DVS uplink name.
					String vmnic = dvsVmnicUplinkMapSpec.entrySet().stream().findFirst().get().getKey();
					String uplink = dvsVmnicUplinkMapSpec.entrySet().stream().findFirst().get().getValue();
					// With no VMs on the host, a single updateNetworkConfig moves the pnic and
					// vmknic; otherwise migrateManagementNetwork is needed so the VMs' NICs move
					// in the same step and keep connectivity.
					if (ArrayUtils.isEmpty(vmMorefsOfHost)) {
						NetworkConfig networkConfig = networkSystem.getNetworkConfig();
						final HostProxySwitch.Config[] proxySwitchConfigs = networkConfig.getProxySwitch();

						if (ArrayUtils.isNotEmpty(proxySwitchConfigs)) {
							for (final HostProxySwitch.Config proxySwitchConfig : proxySwitchConfigs) {
								// The DVS is looked up on every pass; only the proxy switch whose
								// UUID matches the target DVS gets the new config, and nothing is
								// changed if the host has no proxy switch for it.
								final String dvSwitchUuid = getDvsByMoid(switchMoid).getUuid();
								if (proxySwitchConfig.getUuid().equals(dvSwitchUuid)) {
									NetworkConfig singlePnicMgmtPgHostNetworkConfig = getNetworkConfigForSinglePnicConfiguredWithMgmtPg(vmnic, networkSystem, switchMoid, vmknic, virtualNicSpec);
									networkSystem.updateNetworkConfig(singlePnicMgmtPgHostNetworkConfig, ConfigChange.Mode.modify.name());
									break;
								}
							}
						}
					} else {
						DistributedVirtualSwitch dvs = getDvsByMoid(switchMoid);
						log.info("Migrating all the management VMs of host {} to DVS {}", hostname, dvs.getName());
						NetworkMigrationSpec networkMigrationSpec = getNetworkMigrationSpecForSinglePnicHost(hostMor, dvs, portConnection, vmMorefsOfHost, vmknic.getDevice(), vmnic, uplink);
						Future<Void> future = new ClientFutureImpl<>();
						networkSystem.migrateManagementNetwork(networkMigrationSpec, future);
						// Blocks until the host finishes the migration; a failure surfaces here as
						// an exception and takes the retry path.
						future.get();
						log.debug("Successfully migrated all the management VMs to DVS {}", dvs.getName());
					}
				} else {
					networkSystem.updateVirtualNic(nicName, virtualNicSpec);
				}
				// Runs after every successful path, so the management tag is applied only once the
				// vmknic sits on its new switch.
				VirtualNicManager vNicMgr = client.createStub(VirtualNicManager.class, hostSystem.getConfigManager().getVirtualNicManager());
				// An explicit nicType overrides the management flag, so the vmknic is tagged for
				// management only when the final name is management.
				if (nicTypeName != null && nicTypeName.equals(VirtualNicManager.NicType.management.name())) {
					// Multi-select is turned on so that selecting this vmknic adds it to the
					// management service instead of replacing the vmknics already tagged.
					vNicMgr.queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
					vNicMgr.selectVnic(nicTypeName, nicName);
				}
				log.info("Vmknic {} with IP address {} is migrated", nicName, vmkIpAddress);
				return true;
			} catch (Exception ex) {
				// numTries was already incremented by the while test, so it counts the current
				// attempt (1 on the first pass, 9 on the ninth).
				if (numTries == 9) {
					throw ex;
				}
				log.error("Unable to migrate vmknic {} -- retrying {}", nicName, numTries, ex);
			}
		}
		log.error("Unable to migrate vmknic {}", nicName);
		return false;
	}

	public List<String> getHostVmnicsConnectedToDvs(final String hostName, final String dvsMoid) {

		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostName);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		final ManagedObjectReference hostMor = optionalHostMor.get();
		DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		NetworkSystem networkSystem = client.createStub(NetworkSystem.class, hostSystem.getConfigManager().getNetworkSystem());
		NetworkInfo networkInfo = networkSystem.getNetworkInfo();
		HostProxySwitch[] hostProxySwitches = networkInfo.getProxySwitch();
		if (hostProxySwitches != null) {
			for (HostProxySwitch hostProxySwitch : hostProxySwitches) {
				// Returns the vmnics of the first proxy switch matching the DVS UUID; an empty
				// list means the host has no proxy switch or none belongs to this DVS.
				if (hostProxySwitch.getDvsUuid().equals(dvs.getUuid())) {
					return convertToVmnicNames(hostProxySwitch.getPnic());
				}
			}
		}

		return Collections.emptyList();
	}

	/**
	 * Builds one request that moves the vmknic, the single pnic and every listed VM NIC onto the
	 * DVS; portConnection must not be null because its portgroup key and port are read here.
	 */
	private NetworkMigrationSpec getNetworkMigrationSpecForSinglePnicHost(final ManagedObjectReference hostMor, final DistributedVirtualSwitch dvs, final PortConnection portConnection, final ManagedObjectReference[] vmMorefs, final String vmknic, final String vmnic, final String uplink) {
		NetworkMigrationSpec networkMigrationSpec = new NetworkMigrationSpec();
		NetworkMigrationSpec.DVPortBacking dvPortBacking = new NetworkMigrationSpec.DVPortBacking();
		dvPortBacking.setDvsUuid(dvs.getUuid());
		dvPortBacking.setPortgroupKey(portConnection.getPortgroupKey());
		NetworkMigrationSpec.VNicSpec vNicSpec = new NetworkMigrationSpec.VNicSpec();
		vNicSpec.setDevice(vmknic);
		vNicSpec.setBacking(dvPortBacking);
		networkMigrationSpec.setVNicSpec(ArrayUtils.toArray(vNicSpec));

		VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
		ManagedObjectReference uplinkPortgroupMor = getUplinkPortGroupMor(vmwareDvSwitch);
		String uplinkPortgroupKey = uplinkPortgroupMor.getValue();
		NetworkMigrationSpec.DVSPNicSpec.Specification specification = new NetworkMigrationSpec.DVSPNicSpec.Specification();
		specification.setPnicDevice(vmnic);
		specification.setUplinkPortgroupKey(uplinkPortgroupKey);
		// The pnic is attached to a free port on the named uplink of this host so it does not take
		// a port another host member already uses.
		specification.setUplinkPortKey(getFreeDvPortKey(dvs, hostMor.getValue(), uplink));
		NetworkMigrationSpec.DVSPNicSpec dvspNicSpec = new NetworkMigrationSpec.DVSPNicSpec();
		dvspNicSpec.setUuid(dvs.getUuid());
		dvspNicSpec.setSpec(ArrayUtils.toArray(specification));

		networkMigrationSpec.setPNicSpec(dvspNicSpec);

		VirtualEthernetCard.DistributedVirtualPortBackingInfo portBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
		portBackingInfo.setPort(portConnection);

		NetworkMigrationSpec.EthernetCardMigrationSpec ethernetCardMigrationSpec = new NetworkMigrationSpec.EthernetCardMigrationSpec();
		// Every VM's NIC is matched by device key 4000, and all VMs share the same spec object and
		// the same DVS port connection.
		ethernetCardMigrationSpec.setKey(4000);
		ethernetCardMigrationSpec.setBacking(portBackingInfo);

		List<NetworkMigrationSpec.VmNetworkMigrationSpec> vmNetworkMigrationSpecs = new ArrayList<>();
		for (ManagedObjectReference vmMoref : vmMorefs) {
			NetworkMigrationSpec.VmNetworkMigrationSpec vmNetworkMigrationSpec = new NetworkMigrationSpec.VmNetworkMigrationSpec();
			vmNetworkMigrationSpec.setVm(vmMoref);
			vmNetworkMigrationSpec.setEthCardMigrationSpec(ArrayUtils.toArray(ethernetCardMigrationSpec));
			vmNetworkMigrationSpecs.add(vmNetworkMigrationSpec);
			log.info("Adding migration request of VM {} to DVS {}", vmMoref, dvs.getName());
		}
		networkMigrationSpec.setVmNetworkMigrationSpec(vmNetworkMigrationSpecs.toArray(NetworkMigrationSpec.VmNetworkMigrationSpec[]::new));

		return networkMigrationSpec;
	}

	/**
	 * Builds a partial network config: the vSwitch that gave up the vmnic, the DVS proxy switch
	 * taking it, and the vmknic moved to the DVS, all as edit operations applied in one update.
	 */
	private NetworkConfig getNetworkConfigForSinglePnicConfiguredWithMgmtPg(final String vmnic, final NetworkSystem networkSystem, final String dvsMoid, final VirtualNic vmknic, final VirtualNic.Specification virtualNicSpec) {
		DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
		VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
		ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);

		HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
		pnicBacking.setPnicSpec(createPnicSpec(vmnic, uplinkPortgroup));
		VirtualSwitch[] virtualSwitches = networkSystem.getNetworkInfo().getVswitch();
		final NetworkConfig networkConfig = new NetworkConfig();
		if (virtualSwitches != null) {
			for (VirtualSwitch virtualSwitch : virtualSwitches) {
				List<String> vmnicNames = convertToVmnicNames(virtualSwitch.getPnic());
				boolean isVmnicUsedByVswitch = vmnicNames.stream().anyMatch(vmnicName -> vmnicName.equals(vmnic));
				if (isVmnicUsedByVswitch) {
					// Edits the live VirtualSwitch spec in place before it is copied into the
					// config below.
					removeVmnicConfigFromVswitch(virtualSwitch, vmnic);
					final VirtualSwitch.Config vSwitchConfig = getVswitchConfigFromVswitch(virtualSwitch);
					vSwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
					// Each match replaces the vSwitch array, so if several vSwitches used the
					// vmnic only the last one is edited.
					networkConfig.setVswitch(new VirtualSwitch.Config[]{vSwitchConfig});
				}
			}
		}
		HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
		hostProxySwitchSpec.setBacking(pnicBacking);
		HostProxySwitch.Config hostProxySwitchConfig = new HostProxySwitch.Config();
		hostProxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
		hostProxySwitchConfig.setUuid(dvs.getUuid());
		hostProxySwitchConfig.setSpec(hostProxySwitchSpec);
		networkConfig.setProxySwitch(new HostProxySwitch.Config[]{hostProxySwitchConfig});

		VirtualNic.Config[] allVmknicsConfig = networkSystem.getNetworkConfig().getVnic();
		for (VirtualNic.Config vmkConfig : allVmknicsConfig) {
			if (Strings.CS.equals(vmkConfig.getDevice(), vmknic.getDevice())) {
				VirtualNic.Config newVmkConfig = new VirtualNic.Config();
				newVmkConfig.setSpec(virtualNicSpec);
				newVmkConfig.setDevice(vmkConfig.getDevice());
				newVmkConfig.setChangeOperation(ConfigChange.Operation.edit.name());
				// The portgroup is cleared so the vmknic leaves the standard vSwitch portgroup and
				// uses the DVS port in virtualNicSpec.
				newVmkConfig.setPortgroup("");
				networkConfig.setVnic(new VirtualNic.Config[]{newVmkConfig});
			}
		}

		return networkConfig;
	}

	/**
	 * Removes the vmnic from the teaming order; the bridge is cleared so the vSwitch no longer
	 * binds physical NICs, and the order policy is dropped when neither active nor standby list
	 * has any NIC left. Null parts are skipped.
	 */
	private void removeVmnicConfigFromVswitch(final VirtualSwitch virtualSwitch, final String vmnicName) {

		if (virtualSwitch != null) {
			VirtualSwitch.Specification specification = virtualSwitch.getSpec();
			if (specification != null) {

				specification.setBridge(null);

				NetworkPolicy networkPolicy = specification.getPolicy();
				if (networkPolicy != null) {

					NetworkPolicy.NicTeamingPolicy nicTeamingPolicy = networkPolicy.getNicTeaming();
					if (nicTeamingPolicy != null) {

						NetworkPolicy.NicOrderPolicy nicOrderPolicy = nicTeamingPolicy.getNicOrder();
						String[] newActiveNics = null;
						if (nicOrderPolicy != null) {

							String[] activeNics = nicOrderPolicy.getActiveNic();
							if (ArrayUtils.isNotEmpty(activeNics)) {
								newActiveNics = Arrays.stream(activeNics).filter(activeNic -> !activeNic.equals(vmnicName)).toArray(String[]::new);
								nicOrderPolicy.setActiveNic(newActiveNics);
							}

							String[] standByNics = nicOrderPolicy.getStandbyNic();
							String[] newStandByNics = null;
							if (ArrayUtils.isNotEmpty(standByNics)) {
								newStandByNics = Arrays.stream(standByNics).filter(standByNic -> !standByNic.equals(vmnicName)).toArray(String[]::new);
								nicOrderPolicy.setStandbyNic(newStandByNics);
							}

							// Also true when both lists were empty or missing to begin with, so an
							// order policy without NICs is dropped too.
							if (ArrayUtils.isEmpty(newActiveNics) && ArrayUtils.isEmpty(newStandByNics)) {
								nicTeamingPolicy.setNicOrder(null);
							}
						}
					}
				}
			}
		}
	}

	private VirtualSwitch.Config getVswitchConfigFromVswitch(final VirtualSwitch virtualSwitch) {
		VirtualSwitch.Config vswitchConfig = new VirtualSwitch.Config();
		vswitchConfig.setName(virtualSwitch.getName());
		vswitchConfig.setSpec(virtualSwitch.getSpec());
		return vswitchConfig;
	}

	/**
	 * DHCP variant: keeps only the vmknic's DHCP flag, so no static address is sent, and always
	 * tags the vmknic for management.
	 */
	private boolean dhcpAwareMigrateVmknicTovSwitch(final String hostname, final String vmkIpAddress, final PortConnection portConnection, final String portGroup, final VirtualNic vmknic) throws Exception {
		final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
		if (!optionalHostMor.isPresent()) {
			String error = String.format("Host %s not found", hostname);
			log.error(error);
			throw new VsphereOperationException(error);
		}
		VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
		final String nicName = vmknic.getDevice();
		final String nicTypeName = VirtualNicManager.NicType.management.name();
		log.info("Migrating vmknic {} with IP address: {}", nicName, vmkIpAddress);
		if (null != portConnection) {
			virtualNicSpec.setDistributedVirtualPort(portConnection);
		} else {
			virtualNicSpec.setPortgroup(portGroup);
		}

		final ManagedObjectReference hostMor = optionalHostMor.get();
		HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
		final ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
		final NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
		IpConfig ipConfig = new IpConfig();
		ipConfig.setDhcp(vmknic.getSpec().getIp().isDhcp());
		virtualNicSpec.setIp(ipConfig);

		int numTries = 0;
		while (numTries++ < 10) {
			try {
				log.debug("Virtual Nic Specification before network update: {}", virtualNicSpec);
				networkSystem.updateVirtualNic(nicName, virtualNicSpec);
				VirtualNicManager vNicMgr = client.createStub(VirtualNicManager.class, hostSystem.getConfigManager().getVirtualNicManager());
				vNicMgr.queryNetConfig(nicTypeName).setMultiSelectAllowed(true);
				vNicMgr.selectVnic(nicTypeName, vmknic.getDevice());
				log.info("Vmknic {} with IP address {} is migrated", nicName, vmkIpAddress);
				return true;
			} catch (Exception ex) {
				// Same limit as migrateVmknicTovSwitch: at most 9 attempts, and the ninth failure
				// is rethrown.
				if (numTries == 9) {
					throw ex;
				}
				log.error("Unable to migrate vmknic {} -- retrying {}", nicName, numTries, ex);
			}
		}
		log.error("Unable to migrate vmknic {}", nicName);
		return false;
	}

	/**
	 * Leaves NICs on other portgroups where they are, since migrateAllNicsToSamePortgroup is
	 * false.
	 */
	public void migrateVmToPortgroup(final String vmName, final String portGroupSourceId, final boolean ignoreDisconnectedNics) {
		migrateVmToPortgroup(vmName, portGroupSourceId, false, ignoreDisconnectedNics);
	}

	/**
	 * Migrates the virtual machine's virtual ethernet cards to the destination portgroup
	 *
	 * @param vmName                       the name of the virtual machine
	 * @param portGroupSourceId            the MoRef ID of the destination portgroup
	 * @param migrateAllNicsToSamePortgroup flag to indicate if all the NICs must be migrated to the specified port group
	 */
	public void migrateVmToPortgroup(final String vmName, final String portGroupSourceId, boolean migrateAllNicsToSamePortgroup, final boolean ignoreDisconnectedNics) {
		VirtualMachine vm = getVm(vmName);
		DistributedVirtualPortgroup portgroup = getPortgroupByMoid(portGroupSourceId);
		// The DVS is found from the portgroup's own switch reference, so the caller only supplies
		// the portgroup MoRef ID.
		DistributedVirtualSwitch vds = getDvsByMoid(portgroup.getConfig().getDistributedVirtualSwitch().getValue());
		log.info("Migrating VM {} to DVS {} portgroup {}.", vmName, vds.getName(), portgroup.getName());
		migrateVmToDvSwitch(vm, vds.getUuid(), migrateAllNicsToSamePortgroup, ignoreDisconnectedNics, portGroupSourceId);
	}

	public List<VirtualEthernetCard> sortVirtualEthernetCard(final VirtualMachine vm) {
		return sortVirtualEthernetCard(vm, false);
	}

    public enum FolderType {
        VM,NETWORK
    }


    /**
     * Sort eth devices of the VM in ascending order based on their labels
     */
    public List<VirtualEthernetCard> sortVirtualEthernetCard(final VirtualMachine vm, boolean ignoreDisconnectedNics) {
        VirtualDevice[] vmDevices = vm.getConfig().getHardware().getDevice();
        // A VM with no devices gives an empty list rather than null, so callers only need to test
        // size.
        if (vmDevices == null || vmDevices.length == 0) {
            log.warn("Failed to sort ethernet cards, no devices found for VM {}", vm.getName());
            return Collections.emptyList();
        }

        List<VirtualEthernetCard> ethList = new ArrayList<>(4);
        for (VirtualDevice vmDevice : vmDevices) {
            if (vmDevice instanceof VirtualEthernetCard) {
                // isConnected() is read before ignoreDisconnectedNics, so a card with a null
                // Connectable would throw even when disconnected cards are not being ignored.
                if (!vmDevice.getConnectable().isConnected() && ignoreDisconnectedNics) {
                    log.debug("Skipping disconnected VirtualEthernetCard {} in VM {}", vmDevice.getDeviceInfo().getLabel(), vm.getName());
                    continue;
                }
                log.info("VirtualEthernetCard {} is found in VM {}", vmDevice.getDeviceInfo().getLabel(), vm.getName());
                ethList.add((VirtualEthernetCard) vmDevice);
            }
        }

        log.info("Sorting VirtualEthernetCard by their names...");
        // Labels are compared as plain strings, so ordering is lexicographic. "Network adapter 10"
        // sorts before "Network adapter 2". A card whose label is null would make the comparator
        // throw.
        ethList.sort(Comparator.comparing(c -> c.getDeviceInfo().getLabel()));
        return ethList;
    }

    /**
     * Migrates the first EthernetCard of a VM that is connected to the source
     * portgroup to the target portgroup of a Dvswitch.
     * 
     * IMPORTANT: The method performs no network validation, so it expected from
     * caller to specify correct portgroups and to transfer the network
     * traffic to the new portgroup itself.
     */
    public boolean migrateVmToPortgroup(final String vmName, 
            final String dvsMoid, 
            final String sourcePortgroupId,
            final String targetPortgroupId) {
        
        if (StringUtils.isBlank(vmName)) {
            throw new IllegalArgumentException("VM Name is not specified");
        }
        
        if (StringUtils.isBlank(dvsMoid)) {
            throw new IllegalArgumentException("DVS moid is not specified");
        }        
        
        if (StringUtils.isBlank(sourcePortgroupId)) {
            throw new IllegalArgumentException("Source portgroup is not specified");
        }
        
        if (StringUtils.isBlank(targetPortgroupId)) {
            throw new IllegalArgumentException("Target portgroup is not specified");
        }

        log.info("Migrating VM {} from portgroup {} to portgroup {} of DVS {}.", vmName, sourcePortgroupId, targetPortgroupId, dvsMoid);

        VirtualMachine vm = getVm(vmName);
        String dvswitchUuid = getDvsByMoid(dvsMoid).getUuid();
        // The single-argument overload is not shown in this class. Whether disconnected cards are
        // included here depends on how it is defined.
        List<VirtualEthernetCard> ethCardList = sortVirtualEthernetCard(vm);
        int ethCardCount = ethCardList.size();
        if (ethCardCount == 0) {
            log.warn("No EthernetCard found in VM {}. VM Migration is skipped", vmName);
            return false;
        }
        
        List<VirtualDeviceSpec> virtualDeviceSpecs = new ArrayList<>();
        for (VirtualEthernetCard ethCard : ethCardList) {
            VirtualDevice.BackingInfo backingInfo = ethCard.getBacking();
            // Cards backed by a standard switch or opaque network are skipped because they have no
            // portgroup key to match.
            if (! (backingInfo instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo)) {
                continue;
            }
            PortConnection portConnection = ((VirtualEthernetCard.DistributedVirtualPortBackingInfo)backingInfo).getPort();
            String portgroupKey = portConnection.getPortgroupKey();
            // getPortgroupKey() is dereferenced directly, so a card with a distributed backing but
            // no portgroup key would end the call with a NullPointerException. The key is compared
            // with the source id without regard to case.
            if (portgroupKey.equalsIgnoreCase(sourcePortgroupId)) {
                log.debug("Found EthernetCard connected with portgroup {}.", sourcePortgroupId);
            } else {
                continue;
            }
            
            PortConnection destinationPortConnection = new PortConnection();
            destinationPortConnection.setSwitchUuid(dvswitchUuid);
            destinationPortConnection.setPortgroupKey(targetPortgroupId);
            
            VirtualEthernetCard.DistributedVirtualPortBackingInfo dvPortBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
            dvPortBackingInfo.setPort(destinationPortConnection);
            // The backing is replaced on the device object returned from the VM config, and that
            // same object is sent in the edit spec. The local VirtualMachine view therefore no
            // longer matches the server until the reconfigure succeeds.
            ethCard.setBacking(dvPortBackingInfo);

            VirtualDeviceSpec virtualDeviceSpec = new VirtualDeviceSpec(
                    VirtualDeviceSpec.Operation.edit, null, ethCard, EMPTY_PS, null, null, null
            );
            virtualDeviceSpecs.add(virtualDeviceSpec);
            
            // Only the first card found on the source portgroup is edited, so a VM with two NICs
            // on that portgroup keeps its second NIC where it was.
            break;
        }
        
        if (CollectionUtils.isEmpty(virtualDeviceSpecs)) {
            log.warn("Not found EthernetCard which is connected to portgroup {}. VM Migration is skipped", sourcePortgroupId);
            return false;
        }
        
        // Performing reconfiguration. 
        ConfigSpec vmConfigSpec = new ConfigSpec();
        vmConfigSpec.setDeviceChange(virtualDeviceSpecs.toArray(new VirtualDeviceSpec[0]));
        
        int numTries = 0;
        Exception originalEx = null;
        // Each attempt resubmits the same ConfigSpec, so the edited card and its new backing are
        // reused unchanged. The loop makes up to 20 attempts with a 5 second pause after each
        // failure, roughly 100 seconds of waiting in the worst case. The last exception is kept as
        // the cause of the final VsphereOperationException.
        while (numTries++ < MAX_RETRY) {
            try {
                ManagedObjectReference taskRef = vm.reconfigure(vmConfigSpec);
                waitForTask(taskRef);
                log.info("VM {} has been migrated to portgroup {} of DvSwitch {}", vmName, targetPortgroupId, dvswitchUuid);                
                return true;
            } catch (Exception ex) {
                log.warn("Failed to migrate VM {}, retrying... {}", vmName, numTries, ex);
                waitInSeconds(5);
                originalEx = ex;
            }
        }

        String msg = String.format("Failed to migrate VM %s to Dvswitch %s", vmName, dvswitchUuid);
        throw new VsphereOperationException(msg, originalEx);
    }

    /**
     * Migrate a VM to the Distributed virtual switch.
     * 
     * IMPORTANT: The method performs no network validation, so it expected from
     * caller to specify correct portgroups and to transfer the network
     * traffic to the new portgroup itself.
     * 
     * @param vm
     *            the target VM
     * @param dvSwitchUuid
     *            UUID of the DVSwitch
     * 
     * @param migrateAllNicsToSamePortgroup
     *            if 'true' then all NICs of VM will be migrated to the first
     *            dvPortgroupKey. Otherwise the dvPortgroupKey will be
     *            mapped to EthernetCards ordered by their names (#1 portgroup
     *            will be mapped to #1 EthernetCard, #2 portgroup to #2
     *            EthernetCard and so on).
     * @param ignoreDisconnectedNics
     *            ignore disconnected VirtualEthernetCards by migration
     * @param dvPortgroupKey
     *            DvPortgroup(s) to map VM NICs to.
     * 
     */
    private boolean migrateVmToDvSwitch(VirtualMachine vm,
                                       String dvSwitchUuid,
                                       boolean migrateAllNicsToSamePortgroup,
                                       boolean ignoreDisconnectedNics,
                                       String... dvPortgroupKey) {

        String vmName = vm.getName();
        log.info("Migrating VM {} to DvSwitch {}", vmName, dvSwitchUuid);
        
        // An empty or missing varargs list returns false instead of throwing, so callers must
        // check the result to tell a skip from a success.
        if (dvPortgroupKey == null || dvPortgroupKey.length == 0) { 
            log.warn("No any target DvPortgroup specified. Migration to DistributedVirtualSwitch is skipped");
            return false; 
        }
        int dvPortgroupCount = dvPortgroupKey.length;
        
        // all VM network devices sorted in ascending order
        List<VirtualEthernetCard> ethCardList = sortVirtualEthernetCard(vm, ignoreDisconnectedNics);

        int ethCardCount = ethCardList.size();
        if (ethCardCount == 0) {
            log.warn("No EthernetCard found in VM {}. Migration to DvSwitch is skipped", vmName);
            return false;
        }

        // 1. Adapters count > given portgroups count is allowed only if we move all to one portgroup
        // 2. if ethCount < pgCount, then not all given portgroups will be used
        if (!migrateAllNicsToSamePortgroup && ethCardCount > dvPortgroupCount) {
            log.warn("There are {} EthernetCards found in VM {}, but only {} DvPorgroups specified. Cannot determine how to migrate", ethCardCount, vmName, dvPortgroupCount);
            return false;
        }

        List<VirtualDeviceSpec> virtualDeviceSpecs = new ArrayList<>();
        for (int ethCardIndex=0; ethCardIndex < ethCardCount; ethCardIndex++) {
            // The mapping is positional against the label-sorted list. Card #0 is the lowest
            // label, so the order of keys from the caller must follow label order, not device
            // order.
            String portgroupKey = migrateAllNicsToSamePortgroup ? dvPortgroupKey[0] : dvPortgroupKey[ethCardIndex];
            
            PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(portgroupKey);
            
            VirtualEthernetCard.DistributedVirtualPortBackingInfo dvPortBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
            dvPortBackingInfo.setPort(portConnection);
            
            VirtualDevice targetEthernetCard = ethCardList.get(ethCardIndex);
            String ethCardLabel = targetEthernetCard.getDeviceInfo().getLabel();
            targetEthernetCard.setBacking(dvPortBackingInfo);
            
            log.info("Migrating VirtualEthernetCard#{} [{}] to DvPortgruop {}", ethCardIndex, ethCardLabel, portgroupKey);
            virtualDeviceSpecs.add(new VirtualDeviceSpec(VirtualDeviceSpec.Operation.edit, null, targetEthernetCard, EMPTY_PS, null, null, null));
        }

        // Performing reconfiguration. 
        ConfigSpec vmConfigSpec = new ConfigSpec();
        vmConfigSpec.setDeviceChange(virtualDeviceSpecs.toArray(new VirtualDeviceSpec[0]));
        
        int numTries = 0;
        Exception originalEx = null;
        // This is the same retry policy as the portgroup migration: 20 attempts 5 seconds apart,
        // resending the one spec, then failing with the last error as the cause.
        while (numTries++ < MAX_RETRY) {
            try {
                ManagedObjectReference taskRef = vm.reconfigure(vmConfigSpec);
                waitForTask(taskRef);
                log.info("VM {} has been migrated to DvSwitch {}", vmName, dvSwitchUuid);
                return true;
            } catch (Exception ex) {
                log.warn("Failed to migrate VM {} to DvSwtich, retrying... {}", vmName, numTries, ex);
                waitInSeconds(5);
                originalEx = ex;
            }
        }
        
        
        String msg = String.format("Failed to migrate VM %s to Dvswitch %s", vmName, dvSwitchUuid);
        throw new VsphereOperationException(msg, originalEx);
    }

    public Datacenter getDatacenterByName(final String dcName) {
        final String dcType = Datacenter.class.getSimpleName();
        final Optional<ManagedObjectReference> dcMor;
        // The try-with-resources closes the inventory stream once the first element is taken.
        try (Stream<ManagedObjectReference> dcMors = InventoryService.getInstance().streamMobByTypeAndName(
                client.getPropertyCollector(), client.getContainerView(dcType), dcType, dcName)) {
            dcMor = dcMors.findFirst();
        }
        // Only the first match is used, so with several datacenters of the same name the result
        // depends on the stream order. The method returns null, rather than throwing, when none
        // exists.
        return !dcMor.isPresent() ? null : createStub(Datacenter.class, dcMor.get());
    }
    
    public Datacenter getDatacenterByMor(ManagedObjectReference dcMor) {
        log.debug("Getting Datacenter by MoRef {}", dcMor);
        return client.createStub(Datacenter.class, dcMor);
    }
    
    public Datastore getDatastoreByMor(ManagedObjectReference dsMor) {
        log.debug("Getting Datastore by MoRef {}", dsMor);
        return client.createStub(Datastore.class, dsMor);
    }

    public ClusterComputeResource getClusterByName(final String clusterName) {
        return createStub(ClusterComputeResource.class, getClusterMor(clusterName));
    }

    /**
     * Unlike getDatacenterByMoid, an unknown moid here is reported by throwing rather than
     * returning null.
     */
    public ClusterComputeResource getClusterByMoid(final String clusterMoid) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Mor id cannot be null or empty");
        Optional<ClusterComputeResource> optionalCluster = getEntityByMoid(ClusterComputeResource.class, clusterMoid);

        if (optionalCluster.isPresent()) {
            return optionalCluster.get();
        } else {
            throw new IllegalArgumentException(String.format("Cluster %s does not exist in vCenter", clusterMoid));
        }

    }

    public String getClusterNameByMoid(final String clusterMoid) {
        return getClusterByMoid(clusterMoid).getName();
    }

    public ManagedObjectReference getMorByTypeAndName(Class<?> clazz, String name) {
        return InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(clazz.getSimpleName()), clazz.getSimpleName(), name
        );
    }

    public ManagedObjectReference getClusterMor(final String clusterName) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        return getMorByTypeAndName(ClusterComputeResource.class, clusterName);
    }

    public ManagedObjectReference getPortGroupMor(final String portGroupName) {
        return getMorByTypeAndName(DistributedVirtualPortgroup.class, portGroupName);
    }

    public DistributedVirtualPortgroup getPortGroupByMor(ManagedObjectReference pgMor) {
        return client.createStub(DistributedVirtualPortgroup.class, pgMor);
    }
    
    public Network getNetworkByMor(ManagedObjectReference networkMor) {
        return client.createStub(Network.class, networkMor);
    }

    public ManagedObjectReference getDvsMor(final String dvsName) {
        return getMorByTypeAndName(DistributedVirtualSwitch.class, dvsName);
    }

    public DistributedVirtualSwitch getDvsByName(final String dvsName) {
        return createStub(DistributedVirtualSwitch.class, getDvsMor(dvsName));
    }

    public DistributedVirtualPortgroup getPortgroupByName(final String pgName) {
        return createStub(DistributedVirtualPortgroup.class, getPortGroupMor(pgName));
    }

    public String getDvsMoidByName(final String dvsName) {
        DistributedVirtualSwitch dvs = createStub(DistributedVirtualSwitch.class, getDvsMor(dvsName));
        return dvs._getRef().getValue();
    }

    public VmwareDistributedVirtualSwitch getVmwareDvsByName(final String dvsName) {
        return createStub(VmwareDistributedVirtualSwitch.class, getDvsMor(dvsName));
    }
    
    private Folder getRoot(){
        return client.createStub(Folder.class, client.getRootRef());
    }

    public Stream<String> streamHostNames() {
        return streamEntityByType(HostSystem.class)
                .map(ManagedEntity::getName);
    }

    /**
     * Cluster removal waits up to 60 minutes for the removal task to complete.
     */
    public void removeClusterByMoId(final String moId){

        removeCluster(getClusterNameByMoid(moId));
    }
    /**
     * Cluster removal waits up to 60 minutes for the removal task to complete.
     */
    public void removeCluster(final String objName) {
        final String objType = ClusterComputeResource.class.getSimpleName();
        final Optional<ManagedObjectReference> objMor;
        try (Stream<ManagedObjectReference> objMors = InventoryService.getInstance()
                .streamMobByTypeAndName(client.getPropertyCollector(), client.getContainerView(objType), objType, objName)) {
            // The first cluster with this name is removed. Duplicate names in different
            // datacenters are not told apart here.
            objMor = objMors.findFirst();
        }
        // Cluster does not exist. Skip the operation.
        if (!objMor.isPresent()) {
            log.info("Cluster {} does not exist, removal operation is skipped", objName);
            return;
        }
        
        ClusterComputeResource obj = client.createStub(ClusterComputeResource.class, objMor.get());
        try {
            ManagedObjectReference taskRef = obj.destroy();
            // WAIT_60_MINUTES is passed as the timeout and 3 as a further argument to
            // waitForTaskToComplete.
            waitForTaskToComplete(taskRef, Long.valueOf(WAIT_60_MINUTES), 3);
            log.info("Cluster {} has been removed", objName);
        } catch (VimFault ex) {
            log.error("Unable to remove Cluster {}", objName, ex);
        }
    }
    
    public ManagedObjectReference getDatastoreMorByName(String dsName) {
        final String dsType = Datastore.class.getSimpleName();
        try {
            ManagedObjectReference dsMor = InventoryService.getInstance().getUniqueByName(client.getPropertyCollector(), 
                    client.getContainerView(dsType), dsType, dsName);
            return dsMor;
        }
        catch(IllegalArgumentException e) {
        log.info("Datastore not exist with datastore name {}",dsName);
            return null;
        }
    }
    
    public String getDatastoreMoidByName(String dsName) {
        return getDatastoreMorByName(dsName).getValue();
    }

    public Datastore getDatastoreByMoid(final String datastoreMoid) {
        return getEntityByMoid(Datastore.class, datastoreMoid)
                .orElseThrow(() -> new IllegalArgumentException(String.format("Datastore with moid %s does not exist in vCenter", datastoreMoid)));
    }

    public Datacenter getDatacenterByMoid(String datacenterMoid) {
        return getEntityByMoid(Datacenter.class, datacenterMoid)
                .orElse(null);
    }


    public String getPortGroupMoidByName(String portGroupName) {
        return getMorByTypeAndName(DistributedVirtualPortgroup.class, portGroupName).getValue();
    }

    public String getDatacenterMoidByName(String dcName) {
        return getMorByTypeAndName(Datacenter.class, dcName).getValue();
    }

    public String getClusterMoidByName(String clusterName) {
        return getMorByTypeAndName(ClusterComputeResource.class, clusterName).getValue();
    }

    public String getResourcePoolMoidByName(String resourcePoolName) {
        return getMorByTypeAndName(ResourcePool.class, resourcePoolName).getValue();
    }

    public Optional<String> getResourcePoolMoidByNameOrEmpty(String resourcePoolName) {
        // If NoUniqueReferenceException is thrown and the resource pool name is "Resources",
        // return an empty Optional instead of throwing the exception, to
        // support clusters without resource pools
        try {
            return Optional.of(getResourcePoolMoidByName(resourcePoolName));
        } catch (NoUniqueReferenceException e) {
            if ("Resources".equals(resourcePoolName)) {
                log.warn("Found multiple MORs for {}, most probably due to multiple clusters without Resource Pools", resourcePoolName);
                return Optional.empty();
            }

            throw e;
        }
    }

    public String getVmFolderMoidByName(String vmFolderName) {
        return getMorByTypeAndName(Folder.class, vmFolderName).getValue();
    }

    public List<DistributedVirtualPortgroup> getNetworks() {
        try (
                Stream<ManagedObjectReference> streamObjMor = InventoryService.getInstance().streamMobByType(
                        client.getPropertyCollector(), client.getContainerView("DistributedVirtualPortgroup"),
                        "DistributedVirtualPortgroup");) {
            final List<DistributedVirtualPortgroup> networks = new ArrayList<>();
            streamObjMor.forEach(dvp -> networks.add(client.createStub(DistributedVirtualPortgroup.class, dvp)));
            return networks;

        }
    }
    
    public Folder getFolderByMor(ManagedObjectReference folderMor) {
        log.debug("VM Folder MoRef {}", folderMor);
        Folder folder = client.createStub(Folder.class, folderMor);
        return folder;
    }


    public Folder getParentFolderOfVm(String clusterMoid, String vmName) {
        log.debug("Getting folder for {},{}", clusterMoid, vmName);
        VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
        ManagedObjectReference parentMor = vm.getParent();
        // Only a parent of type Folder is turned into a stub. A VM whose parent is of any other
        // type yields null, as does a failure creating the stub.
        if (parentMor.getType().equalsIgnoreCase("folder")) {
            try {
                return client.createStub(Folder.class, vm.getParent());
            } catch (Exception e) {
                log.error("Unable to get parent folder", e);
                return null;
            }
        }

        return null;
    }

    public List<String> getVmFolders(String datacenterMoid) {
        List<String> folderNames = new ArrayList<>();
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        // Only direct child folders are listed. Nested folders and non-folder children such as VMs
        // are not included.
        for(ManagedObjectReference childEntityRef : defaultVmFolder.getChildEntity()) {
            ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if(childEntity instanceof Folder) {
                folderNames.add(childEntity.getName());
            }
        }
        return folderNames;
    }


    private VmConfigInfo getVmVAppConfig(VirtualMachine virtualMachine){
        com.vmware.vim.binding.vim.vm.ConfigInfo configInfo = virtualMachine.getConfig();
        return configInfo.getVAppConfig();
    }

    public PropertyInfo[] getVAppConfigProperties(String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine virtualMachine = getVm(vmName);
        VmConfigInfo vAppConfig = getVmVAppConfig(virtualMachine);
        return vAppConfig.getProperty();
    }

    public ProductInfo[] getVAppConfigProductInfo(String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine virtualMachine = getVm(vmName);
        VmConfigInfo vAppConfig = getVmVAppConfig(virtualMachine);
        return vAppConfig.getProduct();
    }

    public void updateVmVAppConfigProperty(String vmName, String propertyId, String propertyValue){
        Validate.notBlank(vmName);
        final VirtualMachine virtualMachine = getVm(vmName);
        // The properties are read through a second lookup of the same VM rather than from
        // virtualMachine.
        PropertyInfo[] vAppConfigProperties = getVAppConfigProperties(vmName);

        // peek changes the matching PropertyInfo objects in place before they are collected. Only
        // the first match is sent to the server. If no property has this id, get(0) throws
        // IndexOutOfBoundsException before any reconfigure is attempted.
        PropertyInfo modifiedProperty =  Arrays.stream(vAppConfigProperties)
                .filter(p -> propertyId.equals(p.getId()))
                .peek((PropertyInfo prop) -> {
                    prop.setValue(propertyValue);
                })
                .collect(Collectors.toList())
                .get(0);

        log.info("VApp property to change {} with value {}",modifiedProperty.getId(), modifiedProperty.getValue());

        ConfigSpec spec = new ConfigSpec();
        VmConfigSpec vmConfigSpec = new VmConfigSpec();

        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setInfo(modifiedProperty);
        // The edit operation tells vSphere to update the existing property whose key is carried in
        // the info, not to add a new one.
        propertySpec.operation = ArrayUpdateSpec.Operation.edit;

        vmConfigSpec.setProperty(new PropertySpec[]{ propertySpec });
        spec.setVAppConfig(vmConfigSpec);
        try {
            log.debug("About to update {} of VM {} to {} ...",propertyId, vmName, propertyValue);
            final ManagedObjectReference taskRef =  virtualMachine.reconfigure(spec);
            waitForTask(taskRef);
            log.info("Updated {} of VM {} to {}",propertyId, vmName, propertyValue);
        } catch (final Exception ex) {
                log.error("Failed to update {} of VM {} to {}. Reason {}",propertyId, vmName, propertyValue, ex.getMessage());
                // Any failure, including a task error reported by waitForTask, is rethrown as
                // VsphereOperationException. The update is tried only once, unlike the network
                // migrations.
                throw new VsphereOperationException("Failed to update VApp property" + ex.getMessage(),ex);
            }
        }

   private static final Logger log = LoggerFactory.getLogger(VcManagerBase.class);

   /**
    * Adds the given vApp product info to the VM.
    **/
   public void updateVmVAppProductInfo(String vmName, String productName, String vendor,
         String vendorUrl) {
      Validate.notBlank(vmName);
      Validate.notBlank(productName);

      // getVm returns null when the name is not found, so an unknown VM fails here with
      // NullPointerException before the try block wraps errors.
      VirtualMachine virtualMachine = getVm(vmName);
      log.info("Virtual machine {}", virtualMachine.getName());
      ConfigSpec spec = new ConfigSpec();
      VmConfigSpec vmConfigSpec = new VmConfigSpec();
      ProductInfo productInfo = new ProductInfo();
      productInfo.setName(productName);
      productInfo.setVendor(vendor);
      productInfo.setVendorUrl(vendorUrl);
      com.vmware.vim.binding.vim.vApp.ProductSpec productSpec =
            new com.vmware.vim.binding.vim.vApp.ProductSpec();
      productSpec.setInfo(productInfo);
      // The add operation appends a new product entry rather than replacing an existing one, so
      // calling this again adds another entry.
      productSpec.operation = ArrayUpdateSpec.Operation.add;
      vmConfigSpec.setProduct(new com.vmware.vim.binding.vim.vApp.ProductSpec[] {productSpec});
      spec.setVAppConfig(vmConfigSpec);
      try {
         log.debug("About to update productInfo of {} VM", vmName);
         // Reconfigure is asynchronous, so the update is complete only after waitForTask returns.
         // Any failure, including one from the task, is rethrown as VsphereOperationException.
         ManagedObjectReference taskRef = virtualMachine.reconfigure(spec);
         waitForTask(taskRef);
         log.info("Updated productInfo of VM {}", vmName);
      } catch (Exception ex) {
         throw new VsphereOperationException(
               "Failed to update productInfo of VM " + vmName + " " + ex.getMessage(), ex);
      }
   }

   private ManagedObjectReference getVmMorByVmName(final String vmName) {
      VirtualMachine.class.getSimpleName();
      return getMorByTypeAndName(VirtualMachine.class, vmName);
   }

   /**
    * Keys are the given names; a null collection gives an empty map. Collectors.toMap rejects null
    * values, so a name with no matching VM makes this throw NullPointerException. Duplicate names
    * throw IllegalStateException.
    */
   public Map<String, ManagedObjectReference> getVmMorByName(final Collection<String> vmNames) {
    return CollectionUtils.emptyIfNull(vmNames).stream()
      .collect(Collectors.toMap(Function.identity(), this::getVmMorByVmName));
   }

    /**
     * CAUTION, this may return more than 1 MOR!
     * @param name - VM name
     * @return Stream of VM MORs with the name 'name'
     */
   private Stream<ManagedObjectReference> getStreamOfVmMorsByVmName(final String name) {
      final String vmType = VirtualMachine.class.getSimpleName();
      return InventoryService.getInstance().streamMobByTypeAndName(
            client.getPropertyCollector(), client.getContainerView(vmType),
            vmType, name);
   }

    /**
     * Get VM by name from the inventory
     *
     * @param vmName
     *           the VM name to look in the inventory
     * @return VM instance
     */
   public VirtualMachine getVm(final String vmName) {
      final ManagedObjectReference vmMor = getVmMorByVmName(vmName);
      if (vmMor == null) {
         log.warn("VM {} is not found on the cluster", vmName);
         return null;
      }
      return getVmFromMOR(vmMor);
   }

    /**
     * Get VirtualMachine Instance from VM Managed Object Reference
     *
     * @param vmMor
     *           VM Managed Object Reference
     *
     * @return VirtualMachine Instance
     */
    public VirtualMachine getVmFromMOR(ManagedObjectReference vmMor) {
        return client.createStub(VirtualMachine.class, vmMor);
    }

    public List<VirtualMachine> getVclsVms(String clusterSourceId) {
        return getVclsVms(getVmsByClusterMoid(clusterSourceId));
    }

    /**
     * Get list of VCLS VMs.
     */
    public List<VirtualMachine> getVclsVms(List<VirtualMachine> vms) {
        List<VirtualMachine> vclsVm = new ArrayList<>();
        for (VirtualMachine virtualMachine : vms) {
            if (isVclsVm(virtualMachine)) {
                vclsVm.add(virtualMachine);
            }
        }
        return vclsVm;
    }

   /**
    * A VM counts as vCLS only if some extraConfig entry has a key matching one of VCLS_VMS_KEYS,
    * ignoring case, and a value whose string form is "true", ignoring case. A null VM, null
    * config, null extraConfig or null entries give false rather than an exception.
    */
   public static boolean isVclsVm(VirtualMachine virtualMachine) {
      if (virtualMachine == null || virtualMachine.getConfig() == null) {
         return false;
      }
      OptionValue[] optionValues = virtualMachine.getConfig().getExtraConfig();
      return optionValues != null
            && Arrays.stream(optionValues).anyMatch(optionValue -> optionValue != null
            && optionValue.getValue() != null && VCLS_VMS_KEYS.stream()
            .anyMatch(optionValue.getKey()::equalsIgnoreCase) && "true"
            .equalsIgnoreCase(optionValue.getValue().toString()));
   }

    public List<VirtualMachine> getVmsByClusterMoid(final String clusterMoId)
            throws VsphereOperationException {

        final ClusterComputeResource cluster = getClusterByMoid(clusterMoId);

        return getVmsByClusterComputeResource(cluster);
    }

    /**
     * Collects the VMs of every host in the cluster, so the result follows host membership rather
     * than the cluster's resource pools. A cluster with no hosts throws VsphereOperationException.
     * Hosts with no VMs just add nothing.
     */
    private List<VirtualMachine> getVmsByClusterComputeResource(
            final ClusterComputeResource clusterComputeResource) {
        log.info("Fetching VMs from cluster {}", clusterComputeResource.getName());

        final ManagedObjectReference[] hostMors = clusterComputeResource.getHost();
        List<VirtualMachine> vms = new ArrayList<>();
        if (ArrayUtils.isNotEmpty(hostMors)) {
            for (ManagedObjectReference hostMor : hostMors) {
                final HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
                ManagedObjectReference[] vmMors = hostSystem.getVm();
                if (vmMors != null) {
                    for (ManagedObjectReference vmMor : vmMors) {
                        VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                        if (vm != null) {
                            log.debug("VM {} found on host {}", vm.getName(), hostSystem.getName());
                            vms.add(vm);
                        }
                    }
                }
            }
            return vms;
        }
        throw new VsphereOperationException(String
                .format("Unable to find vms in cluster %s as no hosts are found",
                        clusterComputeResource.getName()));
    }

    public List<VirtualMachine> getVmsByCluster(final String clusterName)
            throws VsphereOperationException {

        final ClusterComputeResource cluster = getClusterByName(clusterName);

        return getVmsByClusterComputeResource(cluster);
    }

    /**
     * Returns the first VM with an exact, case-sensitive name match, in host order. If none
     * matches, a VsphereOperationException is thrown rather than returning null.
     */
    public VirtualMachine getVmByClusterAndVmName(final String clusterName, final String vmName)
          throws VsphereOperationException {
        for (VirtualMachine vm : getVmsByCluster(clusterName)) {
            if (vm.getName().equals(vmName))
                return vm;
        }
        throw new VsphereOperationException(
              String.format("Unable to find vm %s in existing hosts", vmName));
    }

    public VirtualMachine getVmByClusterMoidAndVmName(final String clusterMoid, final String vmName)
            throws VsphereOperationException {
        for (VirtualMachine vm :
                getVmsByClusterComputeResource(getClusterByMoid(clusterMoid))) {
            if (vm.getName().equals(vmName))
                return vm;
        }
        throw new VsphereOperationException(
                String.format("Unable to find vm %s in existing hosts", vmName));
    }

    public List<String> getVmNamesWithPrefix(String... prefix) {
        List<String> vmNames = new ArrayList<>();
        for (final ManagedObjectReference vmMor : listVmsWithPrefix(prefix)) {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            vmNames.add(vm.getName());
        }
        return vmNames;
    }

    /**
     * List VM names connected to the Portgroup.
     */
    public List<String> getVmNamesByPortgroupMor(final ManagedObjectReference portGroupMor)
            throws VsphereOperationException {

        List<String> vmNames = new ArrayList<>();

        DistributedVirtualPortgroup portGroup =
                client.createStub(DistributedVirtualPortgroup.class, portGroupMor);
        log.trace("Fetching VM's connected to portgroup : {}", portGroup.getName());
        ManagedObjectReference[] vmMors = portGroup.getVm();
        log.trace("No. Of VM Managed Object references (Connected to portgroup {}) )is  {} :",
            portGroup.getName(), vmMors == null ? 0 : vmMors.length);

        if (vmMors != null) {

            for (final ManagedObjectReference vmMor : vmMors) {
                VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                if (vm != null) {
                    log.trace("Found VM {} connected to portgroup {}", vm.getName(),
                            portGroup.getName());
                    vmNames.add(vm.getName());
                }
            }
        }
        return vmNames;
    }

    /**
     * List VM names connected to the Portgroup.
     */
    public List<String> getVmNamesByPortgroup(final String portGroupSourceId)
            throws VsphereOperationException {

        List<String> vmNames = new ArrayList<>();
        DistributedVirtualPortgroup distributedVirtualPortgroup =
                getPortgroupByMoid(portGroupSourceId);
        String portGroupName = distributedVirtualPortgroup.getName();
        log.trace("Fetching VM's connected to portgroup : {}", portGroupName);
        ManagedObjectReference[] vmMors = distributedVirtualPortgroup.getVm();
        log.trace("No. Of VM Managed Object references (Connected to portgroup {}) )is  {} :",
                portGroupName, vmMors == null ? 0 : vmMors.length);

        if (vmMors != null) {

            for (final ManagedObjectReference vmMor : vmMors) {
                VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                if (vm != null) {
                    log.trace("Found VM {} connected to portgroup {}",
                            vm.getName(), portGroupName);
                    vmNames.add(vm.getName());
                }
            }
        }
        return vmNames;
    }

    /**
     * This operation is to list all the VM objects.
     * @return list of all VMs
     */
    public List<VirtualMachine> listVirtualMachine() {
        List<ManagedObjectReference> vmMors = listMORsByType(VirtualMachine.class);
        List<VirtualMachine> vms = new ArrayList<>();
        for (final ManagedObjectReference vmMor : vmMors) {
            vms.add(client.createStub(VirtualMachine.class, vmMor));
        }
        return vms;
    }

    /** Returns a stream of all the VM objects in the Virtual Center. */
    public Stream<VirtualMachine> streamVirtualMachines() {
        return streamEntityByType(VirtualMachine.class);
    }

    public Stream<HostSystem> getHostSystems() {
        return streamEntityByType(HostSystem.class);
    }

    private List<DistributedVirtualPort> listFreeUplinkDvPortOfHost(
            final DistributedVirtualSwitch vDvs, final String inputHostKey) {
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(true);
        portCriteria.setConnected(false);
        final DistributedVirtualPort[] dvPorts = vDvs.fetchPorts(portCriteria);

        if (dvPorts == null) {
            return null;
        }

        final List<DistributedVirtualPort> freeDistributedVirtualPorts = new ArrayList<>();
        for (final DistributedVirtualPort dvPort : dvPorts) {
            String hostKey = dvPort.getProxyHost().getValue();
            log.info("DvPort: {} with key {} on host {}",
                    dvPort.getConfig().name, dvPort.getKey(), hostKey);
            if (hostKey.equals(inputHostKey)) {
                freeDistributedVirtualPorts.add(dvPort);
            }
            // The list is re-sorted on every loop pass, so after the loop it is ordered by the
            // number in each uplink name; moving the sort after the loop gives the same result
            // with one sort.
            Collections.sort(freeDistributedVirtualPorts, (dvp1, dvp2) ->
               compareUplinkNames(dvp1.getConfig().name, dvp2.getConfig().name));
        }

        return freeDistributedVirtualPorts;
    }

    private List<VmnicUplinkPortPair> listFreeVmnicUplinkDvPortKeysOfHost(
            final DistributedVirtualSwitch vDvs, final String inputHostKey,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterPort,
            List<String> toAttachVmnics, Map<String, String> vmnicUplinkMap ) {

        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(vDvs, inputHostKey);
        // A null result means fetchPorts returned no array at all. That null is passed on to the
        // caller so it stays distinct from an empty list, which means ports exist but none are
        // free on this host.
        if (Objects.isNull(freeDistributedVirtualPort)){
            return null;
        }

        // Inverts the vmnic-to-uplink map so each free port's uplink name can be looked up to find
        // its vmnic. Collectors.toMap throws IllegalStateException if two vmnics map to the same
        // uplink name.
        Map<String, String> uplinkVmnicMap = vmnicUplinkMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        // Keeps only the ports that pass filterPort and whose mapped vmnic is in toAttachVmnics.
        // Ports whose uplink name has no mapped vmnic get null from the lookup and are dropped
        // unless toAttachVmnics contains null.
        final List<VmnicUplinkPortPair> freeVmnicUplinkDvPortKeysOfHost = freeDistributedVirtualPort.stream()
                .filter(dvp -> filterPort.apply(vDvs, dvp))
                .peek(dvp -> log.debug("DVP {}, uplink name {}, vmnic to be associated {}",
                        dvp.getKey(), dvp.getConfig().name, uplinkVmnicMap.get(dvp.getConfig().name)))
                .filter(dvp -> toAttachVmnics.contains(
                        uplinkVmnicMap.get(dvp.getConfig().name)))
                .map(dvp -> associateVmnicToUplinkPort(
                        uplinkVmnicMap.get(dvp.getConfig().name),dvp.getKey()))
                .collect(Collectors.toList());

        log.debug("freeVmnicDvpPair {}",freeVmnicUplinkDvPortKeysOfHost);
        return freeVmnicUplinkDvPortKeysOfHost;
    }

    /**
     * List all free uplink dvPort keys connected to uplinks of inputHost
     * and associated with the given dVS
     */
    private List<String> listFreeUplinkDvPortKeysOfHost(final DistributedVirtualSwitch vDvs,
            final String inputHostKey,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterPort) {

        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(vDvs, inputHostKey);
        // Same null-versus-empty rule as the vmnic variant: null only when the switch returned no
        // port array.
        if (Objects.isNull(freeDistributedVirtualPort)){
            return null;
        }

        final List<String> freeUplinkPortKeys = freeDistributedVirtualPort.stream()
                .filter(dvPort -> filterPort.apply(vDvs, dvPort))
                .map(DistributedVirtualPort::getKey)
                .collect(Collectors.toList());

        log.debug("Found {} free Uplink port keys {} for input host key {} ",
                freeUplinkPortKeys.size(), freeUplinkPortKeys, inputHostKey);

        return freeUplinkPortKeys;
    }

    /**
     * Get a free dvport key for the specified uplink port for a given host.
     */
    private String getFreeDvPortKey(final DistributedVirtualSwitch dvs,
            final String inputHostKey, final String uplinkName) {
        final List<DistributedVirtualPort> freeDistributedVirtualPort =
                listFreeUplinkDvPortOfHost(dvs, inputHostKey);
        // Any uplink port with a matching name is accepted. Whether none are free or the switch
        // returned null, the same RuntimeException is thrown.
        if(Objects.nonNull(freeDistributedVirtualPort)) {
            final Optional<String> portKeyOptional = freeDistributedVirtualPort.stream()
                    .filter(dvp -> (uplinkName.equals(dvp.getConfig().name)))
                    .map(DistributedVirtualPort::getKey)
                    .findAny();
            if (portKeyOptional.isPresent()) {
                String portKey = portKeyOptional.get();
                log.debug("portkey= {} for host={} and uplink={}", portKey, inputHostKey, uplinkName);
                return portKey;
            }
        }
        throw new RuntimeException(
                String.format(
                        "Failed to get free DvPort for host %s and DVS %s",
                        inputHostKey, dvs.getName()));
    }

    /**
     * Orders uplinks by the first number in their names, so "uplink2" sorts before "uplink10",
     * where plain string order would put "uplink10" first. Names without a number sort as index 0.
     * Subtraction is fine for uplink-sized indexes but could overflow for values near
     * Integer.MAX_VALUE.
     */
    private int compareUplinkNames(String uplink1, String uplink2) {
        return getUplinkIndex(uplink1) - getUplinkIndex(uplink2);
    }

    /**
     * Returns the first run matched by NUMBER_PATTERN, or 0 if nothing matches. Integer.parseInt
     * throws NumberFormatException if the match is too large for an int.
     */
    private int getUplinkIndex(String uplink) {
        Matcher matcher = NUMBER_PATTERN.matcher(uplink);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        }
        return 0;
    }

    /**
     * Pairs each requested vmnic with every connected uplink port on the host whose connectee NIC
     * key matches, ignoring case. A vmnic connected through more than one port therefore yields
     * more than one pair. If any vmnic has no match, a RuntimeException is thrown and no partial
     * list is returned.
     */
    private List<VmnicUplinkPortPair> associateVmnicsWithUsedUplinkPortsOfHost(
            List<String> vmnics, final DistributedVirtualSwitch vDvs, final String inputHostKey) {
        // Null or empty input returns a new mutable empty list without querying the switch.
        if (CollectionUtils.isEmpty(vmnics)) {
            log.debug("No vmnics provided, returning empty list of pairs.");
            return new ArrayList<>();
        }
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(true);
        portCriteria.setConnected(true);
        // Unlike the free-port lookup, this result is not null-checked, so a null port array fails
        // in the loop below.
        final DistributedVirtualPort[] dvPorts = vDvs.fetchPorts(portCriteria);

        final List<VmnicUplinkPortPair> vmnicUplinkPortPairs = new ArrayList<>();
        for (String vmnic : vmnics) {
            boolean found = false;
            for (final DistributedVirtualPort dvPort : dvPorts) {
                String hostKey = dvPort.getProxyHost().getValue();
                String dvPortConnecteeNicKey = dvPort.getConnectee().getNicKey();
                log.info("DvPort: {} with key {} on host {} connected to vmnic {}",
                   dvPort.getConfig().name, dvPort.getKey(), hostKey, dvPortConnecteeNicKey);
                if (hostKey.equals(inputHostKey)
                      && vmnic.equalsIgnoreCase(dvPortConnecteeNicKey)) {
                    vmnicUplinkPortPairs.add(associateVmnicToUplinkPort(vmnic, dvPort.getKey()));
                    found = true;
                }
            }
            if (!found) {
                throw new RuntimeException("Could not find DV port connected to vmnic " + vmnic);
            }
        }

        return vmnicUplinkPortPairs;
    }

    /**
     * Destroys every resource pool owned by this cluster that has the given name, each waited on
     * in turn. Finding no match is not an error. The first failure stops the remaining deletions.
     */
    public void removeResourcePool(final String clusterName,
                                   final String resourcePoolName) {

      log.info("Removing resource pool {} from cluster {}", resourcePoolName, clusterName);

      final ClusterComputeResource cluster = getClusterByName(clusterName);

      listEntityByType(ResourcePool.class).stream()
            .filter(resourcePool -> {
               boolean resourcePoolAndClusterMatch =
                     resourcePool.getOwner().equals(cluster._getRef());
               boolean resourcePoolNamesEqual = resourcePoolName.equals(resourcePool.getName());
               return resourcePoolAndClusterMatch && resourcePoolNamesEqual;

            }).forEach(ccr -> {
              log.info("Resource pool {} found in cluster {}",resourcePoolName, clusterName);
               try {
                   waitForTask(ccr.destroy());
               }
               catch (VimFault e) {
                  log.error("Error when removing resource pool {}", resourcePoolName, e);
                  throw new VsphereOperationException(
                        "Cannot remove resource pool " + resourcePoolName, e);
               }
               log.info("Resource pool {} was removed from cluster {}",resourcePoolName, clusterName);
            });
   }

    /**
     * Builds the expected spec against the cluster's root pool the same way updateResourcePool
     * does, then compares only the CPU and memory reservations. Limits, shares and expandability
     * are ignored.
     */
    public boolean checkResourcePoolMatchesSpec(final String resourcePoolMoid,
           final ResourcePoolReservation cpuAllocation,
           final ResourcePoolReservation memoryAllocation){
       log.info("Checking that resource pool {} matches our spec", resourcePoolMoid);
       ResourcePool resourcePool = getResourcePoolByMoid(resourcePoolMoid);
       ClusterComputeResource cluster =
             getClusterByMoid(resourcePool.getOwner().getValue());
       // The expected reservation is computed from the cluster's root resource pool, so the pool's
       // owner must be a cluster whose moid getClusterByMoid accepts.
       ResourcePool rootResourcePool = getResourcePoolByMor(cluster.getResourcePool());
       ResourceConfigSpec resourceConfigSpec =
             formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, false);

       log.info("resourceConfigSpec.getCpuAllocation() = {}",
             resourceConfigSpec.getCpuAllocation());
       log.info("resourcePool.getConfig().getCpuAllocation() = {}",
             resourcePool.getConfig().getCpuAllocation());
       log.info("resourceConfigSpec.getMemoryAllocation() = {}",
             resourceConfigSpec.getMemoryAllocation());
       log.info("resourcePool.getConfig().getMemoryAllocation() = {}",
             resourcePool.getConfig().getMemoryAllocation());

       long expectedCpuRes = resourceConfigSpec.getCpuAllocation().getReservation();
       long actualCpuRes = resourcePool.getConfig().getCpuAllocation().getReservation();
       long expectedMemRes = resourceConfigSpec.getMemoryAllocation().getReservation();
       long actualMemRes = resourcePool.getConfig().getMemoryAllocation().getReservation();

       log.info("expectedCpuRes = {}, actualCpuRes = {}", expectedCpuRes, actualCpuRes);
       log.info("expectedMemRes = {}, actualMemRes = {}", expectedMemRes, actualMemRes);
       return (expectedCpuRes == actualCpuRes) && (expectedMemRes == actualMemRes);
    }

   public void updateResourcePool(final String resourcePoolMoid,
           final ResourcePoolReservation cpuAllocation,
           final ResourcePoolReservation memoryAllocation) {
      log.info("Called to update resource pool with MOB ID {}", resourcePoolMoid);
      ResourcePool resourcePool = getResourcePoolByMoid(resourcePoolMoid);
      ClusterComputeResource cluster =
            getClusterByMoid(resourcePool.getOwner().getValue());
      ResourcePool rootResourcePool = getResourcePoolByMor(cluster.getResourcePool());
      ResourceConfigSpec resourceConfigSpec =
            formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, false);
      log.info("Updating resource pool {} ({}), new CPU reservation: {}, " +
                      "new memory reservation: {}",
              resourcePool.getName(),
              resourcePoolMoid,
              resourceConfigSpec.getCpuAllocation().getReservation(),
              resourceConfigSpec.getMemoryAllocation().getReservation());
      try {
          // The null name argument leaves the pool's name unchanged. Only the config is updated,
          // and the call is not waited on as a task.
          resourcePool.updateConfig(null, resourceConfigSpec);
      }
      catch (VimFault e) {
         log.error("Error when updating resource pool {}", resourcePool.getName(), e);
         throw new VsphereOperationException(
               "Cannot update resource pool " + resourcePool.getName(), e);
      }
      log.info("Resource pool {} updated", resourcePool.getName());
   }

    /**
     * Create resource pool under cluster with given moid
     *
     * @param clusterMoid               The MoId of the Cluster to create the RP in
     * @param resourcePoolName          The name of the new Resource Pool
     * @param cpuAllocation             CPU resource allocation for the new Resource Pool
     * @param memoryAllocation          Memory resource allocation for the new Resource Pool
     * @param scaleDescendantShares     Flag that indicates whether to scale the CPU and memory shares in the
     *                                  ResourcePool's tree or not.
     */
    public void createResourcePoolByClusterMoId(final String clusterMoid, final String resourcePoolName,
            final ResourcePoolReservation cpuAllocation, final ResourcePoolReservation memoryAllocation,
            boolean scaleDescendantShares) {
        log.debug("Executing createResourcePoolByClusterMoId for cluster {}", clusterMoid);

        // Creation is idempotent by name within the cluster: an existing pool is kept as it is,
        // even if its allocation differs from the one requested, and no error is raised.
        if (isResourcePoolPresentWithClusterMoid(clusterMoid, resourcePoolName)) {
            log.warn("Resource pool {} already present in the cluster {}", resourcePoolName, clusterMoid);
            return;
        }

        final ResourcePool rootResourcePool = getClusterRootResourcePoolByClusterMoId(clusterMoid);
        final ResourceConfigSpec resourceConfigSpec =
                formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, scaleDescendantShares);
        try {
            rootResourcePool.createResourcePool(resourcePoolName, resourceConfigSpec);
            log.info("Resource pool {} is created under cluster {} successfully", resourcePoolName, clusterMoid);
        } catch (InvalidName | DuplicateName | InsufficientResourcesFault e) {
            String msg = String.format("Failed to create resource pool %s", resourcePoolName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Get resource pool name by moid
     *
     * @param resourcePoolMoid  The MoId of the Resource Pool
     * @return                  The name of the Resource Pool
     */
    public String getResourcePoolNameByMoid(final String resourcePoolMoid) {
        return getResourcePoolByMoid(resourcePoolMoid).getName();
    }

    /**
     * Get resource pool by moid
     *
     * @param resourcePoolMoid  The MoId of the Resource Pool
     * @return                  The Resource Pool object
     */
    public ResourcePool getResourcePoolByMoid(final String resourcePoolMoid) {
        ManagedObjectReference resourcePoolMoref = new ManagedObjectReference(ResourcePool.class.getSimpleName(),
                resourcePoolMoid);
        return getResourcePoolByMor(resourcePoolMoref);
    }

    /**
     * Get resource pool by moref
     *
     * @param resourcePoolMoref The MoRef of the Resource Pool
     * @return                  The Resource Pool object
     */
    private ResourcePool getResourcePoolByMor(final ManagedObjectReference resourcePoolMoref) {
        return createStub(ResourcePool.class, resourcePoolMoref);
    }

    /**
     * Get <code>Cluster</code> root <code>ResourcePool</code>
     *
     * @param clusterMoid the cluster MoId
     * @return <code>ResourcePool</code>
     */
    private ResourcePool getClusterRootResourcePoolByClusterMoId(final String clusterMoid) {
        log.debug("Getting cluster root resource pool for {}", clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        final ManagedObjectReference rootResourcePoolMor = cluster.getResourcePool();
        return client.createStub(ResourcePool.class, rootResourcePoolMor);
    }

    /**
     * Resource pool relative allocation is performed according to its root resource pool's resources.
     * This method forms a resource configuration specification for a new resource pool.
     *
     * @param rootResourcePool          Cluster's root resource pool
     * @param cpuAllocation             CPU resource allocation for the new Resource Pool
     * @param memoryAllocation          Memory resource allocation for the new Resource Pool
     * @param scaleDescendantShares     Flag that indicates whether to scale the CPU and memory shares in the
     *                                  ResourcePool's tree or not.
     * @return                          New resource pool resource configuration specification
     * @throws IllegalArgumentException If provided percentage value is out of [0, 100] range
     */
    private ResourceConfigSpec formResourceConfigSpec(final ResourcePool rootResourcePool,
            final ResourcePoolReservation cpuAllocation, final ResourcePoolReservation memoryAllocation,
            final boolean scaleDescendantShares) {
        // It's okay to check only percentages as only this type of reservation
        // can be calculated based on the root resource pool.
        checkPercentage(cpuAllocation.getReservationPercentage(), memoryAllocation.getReservationPercentage());

        final long rootCpuReservation = rootResourcePool.getConfig().cpuAllocation.reservation;
        final long rootMemoryReservation = rootResourcePool.getConfig().memoryAllocation.reservation;

        // An explicit MHz or MB value wins over the percentage; only the percentage is scaled from
        // the root pool. Example: root CPU reservation 20000 and 25 percent gives 20000 * 25 / 100
        // = 5000. Multiplying before dividing keeps the fraction, and long arithmetic keeps the
        // product from overflowing int.
        final long cpuReservation = cpuAllocation.getReservationMhzOrMb() != null ?
                cpuAllocation.getReservationMhzOrMb() :
                rootCpuReservation * cpuAllocation.getReservationPercentage() / 100;
        // Same rule as CPU: root memory reservation 65536 at 10 percent gives 6553, because
        // integer division truncates rather than rounds.
        final long memoryReservation = memoryAllocation.getReservationMhzOrMb() != null ?
                memoryAllocation.getReservationMhzOrMb() :
                rootMemoryReservation * memoryAllocation.getReservationPercentage() / 100;
        log.debug("Root resource pool {}, CPU reservation: {}, memory reservation: {}", rootResourcePool.getName(),
                rootCpuReservation, rootMemoryReservation);

        final ResourceAllocationInfo cpuInfo = new ResourceAllocationInfo();
        cpuInfo.setLimit(cpuAllocation.getLimit());
        cpuInfo.setExpandableReservation(cpuAllocation.isReservationExpandable());
        cpuInfo.setShares(new SharesInfo(cpuAllocation.getSharesValue(),
                SharesInfo.Level.valueOf(cpuAllocation.getSharesLevel())));
        cpuInfo.setReservation(cpuReservation);

        final ResourceAllocationInfo memoryInfo = new ResourceAllocationInfo();
        memoryInfo.setLimit(memoryAllocation.getLimit());
        memoryInfo.setExpandableReservation(memoryAllocation.isReservationExpandable());
        memoryInfo.setShares(new SharesInfo(memoryAllocation.getSharesValue(),
                SharesInfo.Level.valueOf(memoryAllocation.getSharesLevel())));
        memoryInfo.setReservation(memoryReservation);

        ResourceConfigSpec resourceConfigSpec = new ResourceConfigSpec();
        if (scaleDescendantShares) {
            // When the flag is false the field stays unset, so shares in the subtree are not
            // scaled.
            resourceConfigSpec.setScaleDescendantsShares("scaleCpuAndMemoryShares");
        }
        resourceConfigSpec.setCpuAllocation(cpuInfo);
        resourceConfigSpec.setMemoryAllocation(memoryInfo);

        return resourceConfigSpec;
    }

    private void checkPercentage(int... values) {
        for (int value : values) {
            if (value < 0 || value > 100) {
                throw new IllegalArgumentException("Percentage should be in [0, 100] but it is " + value);
            }
        }
    }

    /**
     * Add tag to resource pool
     *
     * @param resourcePoolName    resource pool name
     * @param tagText             tag text
     */
    public void addTagToResourcePool(final String resourcePoolName, final String tagText) {
        final ResourcePool resourcePool;
        // Any failure to resolve the pool by name, including an unknown name, is reported as a
        // lookup failure, separate from a failure while adding the tag.
        try {
            final ManagedObjectReference resPoolMor = getMorByTypeAndName(ResourcePool.class, resourcePoolName);
            resourcePool = client.createStub(ResourcePool.class, resPoolMor);
        } catch (Exception ex) {
            String msg = String.format("Failed to find resource pool %s", resourcePoolName);
            log.error(msg, ex);
            throw new VsphereOperationException(msg, ex);
        }

        try {
            /* Check if the tag does already exist. If not, add it, otherwise do nothing */
            if (!isTagTextPresent(resourcePool.getTag(), tagText)) {
                Tag newTag = new Tag();
                newTag.setKey(tagText);
                Tag[] newTags = new Tag[1];
                newTags[0] = newTag;
                resourcePool.addTag(newTags);
            }
        } catch (Exception ex) {
            String msg = String.format("Failed to add tag %s to resource pool %s", tagText, resourcePoolName);
            log.error(msg, ex);
            throw new VsphereOperationException(msg, ex);
        }
    }

    /**
     * Check that resource pool with provided name is present in cluster with provided name
     *
     * @param clusterName        cluster in vCenter
     * @param resourcePoolName   resource pool name
     *
     * @return boolean flag      if found - true, otherwise - false
     */
    public boolean isResourcePoolPresent(final String clusterName, final String resourcePoolName) {
        log.info("Checking if resource pool {} present in cluster {}", resourcePoolName, clusterName);
        final ClusterComputeResource cluster = getClusterByName(clusterName);
        return listEntityByType(ResourcePool.class).stream()
                .anyMatch(resourcePool -> resourcePool.getOwner().equals(cluster._getRef())
                        && resourcePoolName.equals(resourcePool.getName()));
    }

    /**
     * Check that resource pool with provided name is present in cluster with provided Moid
     *
     * @param clusterMoid           cluster Moid in vCenter
     * @param resourcePoolName      resource pool name
     * @return boolean flag         if found - true, otherwise - false
     */
    public boolean isResourcePoolPresentWithClusterMoid(final String clusterMoid, final String resourcePoolName) {
        log.info("Checking if resource pool {} present in cluster with MOID {}", resourcePoolName, clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return listEntityByType(ResourcePool.class).stream()
                .anyMatch(resourcePool -> resourcePool.getOwner().equals(cluster._getRef())
                        && resourcePoolName.equals(resourcePool.getName()));
    }

    public void relocateVmsToResourcePool(String resourcePoolName, String... vmNames) {
        relocateVmsToResourcePool(resourcePoolName, listVmsWithPrefix(vmNames));
    }

    private void relocateVmsToResourcePool(final String resourcePoolName, final ManagedObjectReference[] vmMors) {
        final String resourcePoolType = ResourcePool.class.getSimpleName();
        // getUniqueByName is used so the target pool is a single object; the pool is resolved once
        // and shared by every VM in the loop.
        final ManagedObjectReference resourcePoolMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(resourcePoolType),
                resourcePoolType, resourcePoolName);

        final RelocateSpec relocateSpec = new RelocateSpec();
        relocateSpec.setPool(resourcePoolMor);
        
        for (final ManagedObjectReference vmMor : vmMors) {
            final VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            final String vmName = vm.getName();
            // VMs already in the target pool are skipped, so repeating the call only moves the VMs
            // that are not there yet.
            if (isVmInResourcePool(vm, resourcePoolMor)) {
                log.warn("VM {} has been in resource pool {}", vmName, resourcePoolName);
                continue;
            }

            log.info("VM {} will be relocated to resource pool {}", vmName, resourcePoolName);
            // Each relocation is retried by TimerUtil.retry; once retries run out, the last error
            // is wrapped in a VsphereOperationException naming the VM and pool. VMs handled before
            // the failure stay relocated.
            TimerUtil.retry(() -> {
                ManagedObjectReference vmclMor = vm.relocate(relocateSpec, VirtualMachine.MovePriority.highPriority);
                waitForTask(vmclMor);
                return null;
            }, ex -> {
                String msg = String.format("Failed to relocate VM %s to resource pool %s", vmName, resourcePoolName);
                return new VsphereOperationException(msg, ex);
            });
            log.info("VM {} has been relocated to {}", vmName, resourcePoolName);
        }
    }

    private boolean isVmInResourcePool(final VirtualMachine vm, final ManagedObjectReference targetResourcePoolMor) {
        final ManagedObjectReference vmResourcePoolMor = vm.getResourcePool();
        // Pools are compared by moref value only. A VM with no resource pool is never counted as
        // inside one.
        return vmResourcePoolMor != null && targetResourcePoolMor.getValue().equals(vmResourcePoolMor.getValue());
    }

    public void relocateVmsToDatastore(final String datastoreName, final List<VirtualMachine> vms, long timeoutInMillis) {
        final String datastoreType = Datastore.class.getSimpleName();
        final ManagedObjectReference datastoreMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(datastoreType),
                datastoreType, datastoreName);

        final RelocateSpec relocateSpec = new RelocateSpec();
        relocateSpec.setDatastore(datastoreMor);

        for (VirtualMachine vm : vms) {
            String vmName = vm.getName();
            // A VM counts as already on the datastore if any of its datastores matches, so a VM
            // spread across several datastores is skipped as soon as one of them is the target.
            if (isVmInDatastore(vm, datastoreMor)) {
                log.info("VM {} is already on datastore {}", vmName, datastoreName);
                continue;
            }

            log.info("VM {} will be relocated to datastore {}", vmName, datastoreName);
            TimerUtil.retry(() -> {
                ManagedObjectReference vmclMor = vm.relocate(relocateSpec, VirtualMachine.MovePriority.highPriority);
                // Datastore moves can take long, so the task wait uses the caller's timeout in
                // place of the default wait used for pool moves.
                waitForTask(vmclMor, timeoutInMillis, WAIT_30_SECONDS);
                return null;
            }, ex -> {
                String msg = String.format("Failed to relocate VM %s to datastore %s", vmName, datastoreName);
                return new VsphereOperationException(msg, ex);
            });
            log.info("VM {} has been relocated to {}", vmName, datastoreName);
        }
    }

    public boolean isVmInDatastore(final VirtualMachine vm, final ManagedObjectReference targetDatastoreMor) {
        final ManagedObjectReference[] vmDataStoreMors = vm.getDatastore();

        // Assumes getDatastore returns an array; an empty array yields false.
        for (final ManagedObjectReference vmDataStoreMor : vmDataStoreMors) {
            if (targetDatastoreMor.getValue().equals(vmDataStoreMor.getValue())) {
                return true;
            }
        }
        return false;
    }

    public String getResourcePoolName() {
        return getResourcePool().getName();
    }

    public ResourcePool getResourcePool() {
        log.info("Searching for the Resource Pool of VC {}", hostName);
        // The VC's own VM is found through hostName, so this works only when the VC runs as a VM
        // in the inventory it manages.
        VirtualMachine vcVirtualMachine = getVmByHostnameOrIp(hostName)
                .orElseThrow(() -> new VsphereOperationException("Cannot find VC VM reference"));
        ResourcePool resourcePool = client.createStub(ResourcePool.class, vcVirtualMachine.getResourcePool());
        log.info("Found ResourcePool with name {}", resourcePool.getName());
        return resourcePool;
    }

    public String getClusterNameOfTheMgmtVc() {
        log.info("Searching for the cluster Name of VC {}", hostName);
        ClusterComputeResource cluster = getClusterForMgmtVc();
        log.info("Found cluster with name {}", cluster.getName());
        return cluster.getName();
    }

    public ClusterComputeResource getClusterForMgmtVc() {
        log.info("Searching for the cluster MOR of VC {}", hostName);
        VirtualMachine vcVirtualMachine = getVmByHostnameOrIp(hostName)
                .orElseThrow(() -> new VsphereOperationException("Cannot find VC VM reference"));
        // The owner of the VC VM's resource pool is taken to be its cluster; the cast to a cluster
        // stub assumes that owner is a cluster compute resource.
        ManagedObjectReference rpMor = client.createStub(ResourcePool.class, vcVirtualMachine.getResourcePool()).getOwner();
        ClusterComputeResource cluster = client.createStub(ClusterComputeResource.class, rpMor);
        log.info("Found cluster with source ID {} and name {}", cluster._getRef().getValue(), cluster.getName());
        return cluster;
    }

    public String getDatacenterNameOfTheMgmtVc() {
        log.info("Searching for the datacenter of the VC {}", hostName);
        ClusterComputeResource clusterByName = getClusterForMgmtVc();
        ManagedObjectReference parentMor = clusterByName.getParent();
        // Walks parent links up from the cluster through folders until a Datacenter is reached. A
        // null parent means the top was reached without one, and that is an error.
        while (!isDatacenter(parentMor)) {
            ManagedEntity managedEntity = client.createStub(ManagedEntity.class, parentMor);
            parentMor = managedEntity.getParent();
            if (parentMor == null) {
                log.error("No datacenter was found in the hierarchy above cluster {}", clusterByName.getName());
                throw new VsphereException("No datacenter was found in the hierarchy above the cluster");
            }
            log.info("Found parent of {} : {}", managedEntity.getName(), parentMor.getValue());
        }
        String dcName = client.createStub(Datacenter.class, parentMor).getName();
        log.info("Found {} datacenter", dcName);
        return dcName;
    }

    /**
     * @param resourcePool Resourcepool name
     * @param vmNamePrefix All the VM names starting with provided prefix. Comma separate if multiple vm name prefix needs to be passed
     * @return boolean value depending on whether the VMs are in provided resourcepool
     */
    public boolean validateVmInResourcePool(String resourcePool, String... vmNamePrefix) {
        log.info("Validating all VM's in Resourcepool {}", resourcePool);
        final String resourcePoolType = ResourcePool.class.getSimpleName();
        ManagedObjectReference resourcePoolMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(resourcePoolType),
                resourcePoolType, resourcePool);
        // allMatch returns true when no VM matches the prefixes, so an empty selection passes
        // validation.
        return Stream.of(listVmsWithPrefix(vmNamePrefix))
                .map(c -> (VirtualMachine) client.createStub(VirtualMachine.class, c))
                .allMatch(c -> isVmInResourcePool(c, resourcePoolMor));
    }

    public boolean shutDownGuest(String virtualMachineName) {
        Validate.notBlank(virtualMachineName);

        VirtualMachine vm = getVm(virtualMachineName);
        // A missing VM counts as success, so callers treat "not present" like "already shut down".
        if (vm == null) {
            log.warn("Virtual machine {} is not found. Skip shut down operating system.", virtualMachineName);
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        try {
            if (VirtualMachine.PowerState.poweredOff == state) {
                log.info("Virtual Machine {} already powered off.", virtualMachineName);
                return true;
            }
            log.debug("About to shut Down Guest Operating System for Virtual Machine {}.", virtualMachineName);
            // shutdownGuest only asks the guest OS to shut down and returns at once; the guest
            // state is then polled until it reports notRunning.
            vm.shutdownGuest();
            //Lets verify that guest is reported as not running.
            TimerUtil.retry(() -> {
                String state1 = vm.getGuest().getGuestState();

                if (!(GuestInfo.GuestState.notRunning.name().equals(state1))) {
                    throw new Exception(String.format("Virtual machine %s is not yet shut down", virtualMachineName));
                }
                log.info("Guest Operating System for Virtual Machine  {}  has been shut down.", virtualMachineName);
                return null;
            }, 3, 15);
            return true;
        } catch (Exception e) {
            log.error("Failed to shut down Guest Operating system for Virtual Machine {}", vm, e);
            return false;
        }
    }

    /**
     * @param vmName the name of the VM to power on
     * @return indicates whether the VM was already powered on or successfully powered on
     */
    public boolean powerOnVmByName(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Power On VM with name {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        // A missing VM is reported as success so a power-on of an absent VM does not fail the
        // caller.
        if (vm == null) {
            log.warn("Power On not executed as VM {} is not found.", vmName);
            return true;
        }

        return powerOnVM(vm._getRef());
    }

    public boolean isVmPoweredOn(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Check power state is poweredOn for VM {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        // A missing VM returns true here, the same as a powered-on one, so callers cannot tell the
        // two apart from the result.
        if (vm == null) {
            log.warn("VM {} not found in vC", vmName);
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        log.debug("Power state {} of VM {}.", state, vmName);
        return VirtualMachine.PowerState.poweredOn.equals(state);
    }

    /**
     * @param vm VM MOR
     * @return true if the VM was powered off
     */
    public boolean powerOffVM(ManagedObjectReference vm) {
        log.debug("About to power off VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            VirtualMachine.PowerState powerState = v.getRuntime().getPowerState();
            if (powerState.equals(VirtualMachine.PowerState.poweredOff)) {
                log.debug("VM already powered off. {}", v.getRuntime().getPowerState());
                return true;
            }

            ManagedObjectReference tr = v.powerOff();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            // The task's own error must be read after waiting, because a failed task does not
            // throw from waitForTaskToComplete.
            Exception err = t.getInfo().getError();
            if (err != null) {
                // An InvalidPowerState task error means the VM was not in a state that can be
                // powered off, and it is taken as already off.
                if (err instanceof InvalidPowerState) {
                    // an invalid power state is treated as already powered off
                    return true;
                }

                log.error(err.getMessage(), err);
                return false;
            }

            log.debug("Successfully powered off VM {}", vm);
            return true;
        } catch (InvalidPowerState e) {
            // an invalid power state is treated as already powered off
            log.debug("Expected exception while powering off VM {}. Ignoring.", vm, e);
            return true;
        } catch (VimFault e) {
            log.error("Exception while powering off VM {}", vm, e);
            return false;
        }
    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean powerOffVmByName(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Power Off VM with name {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("Power Off not executed as VM {} is not found.", vmName);
            return true;
        }

        return powerOffVM(vm._getRef());
    }

    /**
     * @param vmName vm name
     * @return true if VM was removed
     */
    public boolean powerOffAndRemoveVm(String vmName) {
        Validate.notBlank(vmName);

        // An absent VM counts as removed, which makes repeated calls safe to run.
        if (!isVmExisting(vmName)) {
            log.warn("No VM found with name {}, returning true", vmName);
            return true;
        }

        log.debug("Going to Power Off and Remove VM with name {}.", vmName);
        boolean powerOffVMState = true;
        // isPowerOffVm also returns true for a missing VM, so a VM deleted between the two checks
        // skips the power-off and goes on to removal.
        if (!isPowerOffVm(vmName)) {
            log.debug("Powering Off VM with name {}, and then remove VM", vmName);
            powerOffVMState = powerOffVM(getMorByTypeAndName(VirtualMachine.class, vmName));
        }

        if (powerOffVMState) {
            log.debug("Powered Off VM {} , now trying to remove VM ", vmName);
            // The moref is looked up again by name here rather than reused from the power-off
            // step.
            return removePoweredOffVm(getMorByTypeAndName(VirtualMachine.class, vmName));
        } else {
            log.debug("Failed to Power Off VM with name {}, not trying remove VM", vmName);
            return false;
        }
    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean powerOffVmByName(String clusterMoid, String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine vm;

        try {
            log.debug("Power Off VM with name {}.", vmName);
            // Unlike powerOffVmByName(String), a missing VM is not treated as success here; lookup
            // errors are logged and rethrown.
            vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);

            return powerOffVM(vm._getRef());
        } catch (Exception e) {
            log.warn("Exception while powering off the VM {}.", vmName, e);
            throw e;
        }

    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean isPowerOffVm(String vmName) {
        Validate.notBlank(vmName);

        log.debug("Check power state Off of VM {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("VM {} not found in vC", vmName);
            // A missing VM is reported as powered off, which lets powerOffAndRemoveVm move on to
            // removal.
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        log.debug("Power state {} of VM {}.", state, vmName);
        return VirtualMachine.PowerState.poweredOff.equals(state);
    }

    /**
     * @param clusterMoid   The cluster MOID on which the VM is present
     * @param vmName        VM name
     * @return true         if the VM was powered off
     */
    public boolean isVMPoweredOff(String clusterMoid, String vmName) {
        Validate.notBlank(vmName);

        log.debug("Check power state Off of VM {}.", vmName);

        try {
            // Failures while finding the VM in the cluster are logged and rethrown, not turned
            // into false.
            VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
            VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
            log.debug("Power state {} of VM {}.", state, vmName);
            return VirtualMachine.PowerState.poweredOff.equals(state);
        } catch (Exception e) {
            log.warn("Exception while verifying if the VM {} is powered off", vmName);
            throw e;
        }
    }

    public boolean removePoweredOffVm(ManagedObjectReference targetVm) {
        boolean status = false;
        // With no client connection nothing can be removed, so false is returned instead of a
        // NullPointerException.
        if (client == null) {
            return false;
        }
        try {
            final VirtualMachine vm = client.createStub(VirtualMachine.class, targetVm);
            // Only a powered-on VM is refused; suspended and powered-off VMs are destroyed.
            if (vm.getRuntime().getPowerState().toString().equals("poweredOn")) {
                log.debug("VM powered on. {} will not delete.", vm.getRuntime().getPowerState());
                return status;
            } else {
                log.info("Removing Virtual Machine");
                final ManagedObjectReference tr = vm.destroy();
                Task t = client.createStub(Task.class, tr);
                waitForTaskToComplete(tr);
                // destroy runs as a task; success is decided only by the task's error after
                // completion.
                final Exception err = t.getInfo().getError();
                if (err != null) {
                    log.error(err.getMessage(), err);
                    status = false;
                } else {
                    status = true;
                }
            }
        } catch (VimFault ex) {
            log.error("Error when destroying VirtualMachine {}", ex.getMessage(), ex);
        }
        return status;
    }

    /**
     * Power off and delete the VM from the VC
     *
     * @param targetVm VM ManagedObjectReference
     * @return true only if the VM is destroyed ok
     */
    public boolean destroyVm(ManagedObjectReference targetVm) {
        // The VM must be powered off before it can be destroyed
        log.debug("Powering off VM {}", targetVm);
        // Destruction is only tried after power-off succeeds; a failed power-off leaves the VM in
        // place and returns false.
        boolean poweredOff = powerOffVM(targetVm);
        if (!poweredOff) {
            log.error("Failed to power off VM {}", targetVm);
            return false;
        }
        log.debug("VM {} powered off successfully", targetVm);
        log.debug("Deleting VM {}", targetVm);
        boolean isDestroyed = removePoweredOffVm(targetVm);
        if (!isDestroyed) {
            log.error("Failed to delete VM {}", targetVm);
            return false;
        }
        return true;
    }

    /**
     * Only unacknowledged red alarms whose names match a keyword are acknowledged and then set to
     * green. Every other alarm is only collected for the debug log. An empty keyword list clears
     * every red alarm on the host.
     */
    public void clearHostAlarms(ManagedObjectReference hostMor, List<String> alarmKeyWords) {
        log.info("Clearing alarms on hosts {} by keywords: {}", hostMor.getValue(), alarmKeyWords);
        ManagedObjectReference alarmManagerMor = client.getServiceInstanceContent().alarmManager;
        AlarmManager alarmManager = client.createStub(AlarmManager.class, alarmManagerMor);
        AlarmState[] alarmStates = alarmManager.getAlarmState(hostMor);
        if (ArrayUtils.isEmpty(alarmStates)) {
            log.info("No alarms found on host {}", hostMor.getValue());
            return;
        }
        List<String> foundAlarms = new ArrayList<>();
        for (AlarmState alarmState : alarmStates) {
            AlarmInfo alarm = client.createStub(Alarm.class, alarmState.alarm).getInfo();
            String alarmName = alarm.getName();
            String alarmInfo = String.format("Alarm name: %s; acknowledged: %s; status: %s",
                    alarmName, alarmState.acknowledged, alarmState.getOverallStatus());
            if (isAlarmStateRed(alarmState) && isTargetAlarm(alarmName, alarmKeyWords)) {
                log.info("Red alarm '{}' shows up on host {}", alarmName, hostMor.getValue());
                // The alarm is acknowledged first and its status set to green second, both against
                // this host only.
                alarmManager.acknowledgeAlarm(alarmState.alarm, hostMor);
                alarmManager.setAlarmStatus(alarmState.alarm, hostMor, ManagedEntity.Status.green);
                log.info("Red alarm '{}' has been acknowledged", alarmName);
            } else {
                foundAlarms.add(alarmInfo);
            }
        }
        log.debug("Found alarms on host {}: {}", hostMor.getValue(), foundAlarms);
    }

    /**
     * Returns true at the first unacknowledged red alarm on the host whose name matches a keyword.
     * If the host has no alarm state at all, it returns false.
     */
    public boolean isUnclearedRedAlarmExisting(ManagedObjectReference hostMor, List<String> alarmKeyWords) {
        ManagedObjectReference alarmManagerMor = client.getServiceInstanceContent().alarmManager;
        AlarmManager alarmManager = client.createStub(AlarmManager.class, alarmManagerMor);
        AlarmState[] alarmStates = alarmManager.getAlarmState(hostMor);
        if (ArrayUtils.isEmpty(alarmStates)) {
            return false;
        }
        for (AlarmState alarmState : alarmStates) {
            AlarmInfo alarm = client.createStub(Alarm.class, alarmState.alarm).getInfo();
            if (isAlarmStateRed(alarmState) && isTargetAlarm(alarm.getName(), alarmKeyWords)) {
                log.info("Uncleared alarm with status red '{}' found on host {}", alarm.getName(), hostMor.getValue());
                return true;
            }
        }
        log.info("No alarms with status red are found on host {}", hostMor.getValue());
        return false;
    }

    /**
     * Checks if any alarm with status Red exists for cluster with specific name
     *
     * @param clusterName target cluster name to check
     * @return false if there are no triggered alarms with status Red for given cluster or there are no
     * Red alarms for the cluster, otherwise true
     */
    public boolean isUnclearedRedAlarmExistingForCluster(String clusterName) {
        return isUnclearedRedAlarmExistingForCluster(getClusterMor(clusterName));
    }

    /**
     * Checks if any alarm with status Red exists for cluster with specific moid
     *
     * @param clusterMoid target cluster moid to check
     * @return false if there are no triggered alarms with status Red for given cluster or there are no
     * Red alarms for the cluster, otherwise true
     */
    public boolean isUnclearedRedAlarmExistingForClusterByMoid(String clusterMoid) {
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
        return isUnclearedRedAlarmExistingForCluster(clusterComputeResource._getRef());
    }

    /**
     * Checks if any alarm with status Red exists for cluster with specific managed object reference
     *
     * @param clusterMor target cluster mor to check
     * @return false if there are no triggered alarms with status Red active for given cluster or there are no
     * Red alarms for the cluster, otherwise true
     */
    public boolean isUnclearedRedAlarmExistingForCluster(ManagedObjectReference clusterMor) {
        ClusterComputeResource clusterComputeResource = createStub(ClusterComputeResource.class, clusterMor);
        AlarmState[] alarmStates = clusterComputeResource.getTriggeredAlarmState();
        if (ArrayUtils.isEmpty(alarmStates)) {
            log.info("No alarms are found on cluster");
            return false;
        }
        for (AlarmState alarmState : alarmStates) {
            // The alarm info is fetched only to log its name. A red check happens for each state,
            // even though only the first red one is logged.
            AlarmInfo alarm = client.createStub(Alarm.class, alarmState.alarm).getInfo();
            if (isAlarmStateRed(alarmState)) {
                log.info("Uncleared alarm with status red '{}'", alarm.getName());
                return true;
            }
        }
        log.info("No triggered alarms with status red are found on cluster");
        return false;
    }


    /**
     * Matches only a managed object reference whose type string equals the simple class name, for
     * example "HostSystem" for HostSystem.class.
     */
    private boolean isTargetType(final Object obj, Class<?> targetClass) {
        return obj instanceof ManagedObjectReference &&
                targetClass.getSimpleName().equals(((ManagedObjectReference) obj).getType());
    }

    /**
     * A null or empty keyword list matches every alarm. Otherwise a name matches if it contains
     * any keyword, compared case-insensitively. For example, the keyword "ha" matches an alarm
     * named "vSphere HA host status".
     */
    private boolean isTargetAlarm(String alarmName, List<String> alarmKeyWords) {
        if (CollectionUtils.isEmpty(alarmKeyWords)) {
            log.info("No alarm keywords specified, all alarms will be effected");
            return true;
        }
        for (String alarmKey : alarmKeyWords) {
            if (alarmName.toLowerCase().contains(alarmKey.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A red alarm that has already been acknowledged does not count. This is why acknowledging an
     * alarm in clearHostAlarms keeps it from being reported again by the checks below.
     */
    private boolean isAlarmStateRed(final AlarmState alarmState) {
        return !alarmState.acknowledged && alarmState.getOverallStatus() == ManagedEntity.Status.red;
    }


    /**
     * Checks if a Virtual Machine with exactly the specified name exists.
     *
     * @param requiredVmName The name of the virtual machine
     * @return TRUE - if VM is found else returns FALSE.
     */
    public boolean isVmExisting(String requiredVmName) {
        List<VirtualMachine> node0Vms = listVirtualMachine();

        for (VirtualMachine vm : node0Vms) {
            String vmName = vm.getSummary().getConfig().getName();
            if (vmName.equals(requiredVmName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the specified vmName exists or not in the specified cluster.
     *
     * @param clusterMoid   The MOID of the vcenter res cluster (ex. host-10)
     * @param requiredVmName The name of the virtual machine
     * @return TRUE - if VM is found else returns FALSE.
     */
    public boolean isVmExisting(String clusterMoid, String requiredVmName) {

        try {
            getVmByClusterMoidAndVmName(clusterMoid, requiredVmName);
            return true;
        } catch (VsphereOperationException voe) {
            log.warn("VsphereOperationException is thrown while checking existence of VM {} in cluster {} ", requiredVmName, clusterMoid);
        } catch (Exception e) {
            log.warn("Exception thrown while checking existence of VM {} in cluster {} ", requiredVmName, clusterMoid, e);
            throw e;
        }

        return false;
    }

    /**
     * Check if ESX host is connected to VC
     *
     * @param hostname Name of the ESX host
     * @return TRUE if connected else FALSE
     */
    public boolean isHostConnected(String hostname) {
        HostSystem.ConnectionState state = getHostConnectionState(hostname);
        return state == HostSystem.ConnectionState.connected;
    }

    /**
     * Check if List of ESX hosts are connected to VC
     *
     * @param hostNames List of the ESX host names.
     * @return Returns a set of hosts that are connected. Returns an empty set, if none of them are connected.
     */
    public Set<String> getConnectedHosts(List<String> hostNames) {
        Validate.isTrue(!CollectionUtils.isEmpty(hostNames), "hostNames can't be null or empty.");
        String[] properties = new String[]{"runtime.connectionState", "name"};

        Map<String, ManagedObjectReference> results = getMorsByHostsAndProperties(hostNames, properties);

        Set<String> connectedHosts = new HashSet<>();

        // The connection state is read again through a stub for each host, rather than taken from
        // the properties used in the lookup.
        results.forEach((hostName, hostMoRef) -> {
            final HostSystem hostSystem = client.createStub(HostSystem.class, hostMoRef);
            final RuntimeInfo runtime = hostSystem.getRuntime();
            final HostSystem.ConnectionState state = runtime.getConnectionState();
            if (state == HostSystem.ConnectionState.connected) {
                connectedHosts.add(hostName);
            } else {
                log.info("Host - {} ConnectionState - {} is not connected.", hostName, state);
            }
        });
        return connectedHosts;
    }

    /**
     * Method to get the MORs of a list of respective Host Names
     *
     * @param hostNames  List of host names for whom their MOR's are required to be returned.
     * @param properties list of properties to bulk fetch Host MORs.
     * @return the Map of each found host name and the HostSystem MOR of the ESX host.
     */
    public Map<String, ManagedObjectReference> getMorsByHostsAndProperties(List<String> hostNames, String[] properties) {
        // Names with no matching host are left out of the map rather than mapped to null.
        // Duplicate names collapse to a single entry.
        log.info("Getting Host MORs for {} ", hostNames);
        Map<String, ManagedObjectReference> hostNamesToMorMap = new HashMap<>();
        hostNames.forEach(hostName -> {
            ManagedObjectReference hostMor = getHostMor(hostName, properties);
            if (hostMor != null) {
                hostNamesToMorMap.put(hostName, hostMor);
            }
        });
        return hostNamesToMorMap;
    }

    /**
     * Gets the connection status of the host
     *
     * @param hostname Name of the ESX host
     * @return the {@link HostSystem.ConnectionState} of the host if host is found, else null
     */
    public HostSystem.ConnectionState getHostConnectionState(String hostname) {
        Validate.notBlank(hostname);

        String[] properties = new String[]{"runtime.connectionState", "name"};
        ManagedObjectReference hostMoRef = getHostMor(hostname, properties);

        // isHostConnected relies on this null return so that an unknown host simply reports as not
        // connected.
        if (hostMoRef == null) {
            log.warn(String.format("Host %s not found", hostname));
            return null;
        }

        final HostSystem hostSystem = client.createStub(HostSystem.class, hostMoRef);
        final RuntimeInfo runtime = hostSystem.getRuntime();
        return runtime.getConnectionState();
    }

    /**
     * Create a list of VM folders under the default VM Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param vmFolders a list of folders that need to be created if they do not exist, under the default VM Folder
     * @return the ids of the created or already existing folders
     */
    public List<String> createVmFolders(String datacenterMoid, List<String> vmFolders) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            log.error(error);
            throw new VsphereException(error);
        }
        return vmFolders.stream().map(folderName -> {
            try {
                String folderId = defaultVmFolder.createFolder(folderName).getValue();
                log.info("Created VM folder {} under {}/VMs", folderName, datacenterMoid);
                return folderId;
            } catch (DuplicateName dupNameEx) {
                log.info("Folder {} already exists", folderName);
                // The id returned here is the existing object reported by DuplicateName, so the
                // result has one id for each requested name, in input order.
                return dupNameEx.getObject().getValue();
            } catch (InvalidName e) {
                throw new VsphereOperationException(e);
            }
        }).toList();

    }


    /**
     * Get the default folder for a data center, denoted by the moId, and - depending on the folder type,
     * either the default VM or Networking folder
     *
     * @param datacenterMoid the moid of the datacenter
     * @param folderType either FolderType.VM or FolderType.NETWORK
     * @return the default Datacenter.Virtual Machines folder, if all was ok
     *         - or the default Datacenter.Networking folder, or null if the datacenter is not found
     */
    public Folder getDefaultFolderForDatacenter(String datacenterMoid, FolderType folderType) {
        Datacenter dc = getDatacenterByMoid(datacenterMoid);
        Folder folder = null;
        if (dc != null) {
            log.info("Datacenter {} found", datacenterMoid);
            switch (folderType) {
                case VM: {
                    ManagedObjectReference folderMor = dc.getVmFolder();
                    log.debug("VM Folder MoRef {}", folderMor);
                    folder = client.createStub(Folder.class, folderMor);
                    break;
                }
                case NETWORK: {
                    ManagedObjectReference folderMor = dc.getNetworkFolder();
                    log.debug("Network Folder MoRef {}", folderMor);
                    folder = client.createStub(Folder.class, folderMor);
                    break;
                }
                // This branch is unreachable with the current two enum values. It would also
                // return null, which callers would then report as a missing datacenter.
                default:
                    log.error("Folder Type {} doesn't exist", folderType);
            }
        } else {
            log.info("Datacenter {} not found", datacenterMoid);
        }

        return folder;
    }


    /**
     * Validate the creation of a list of VM folders under the default VM Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param vmFolders a list of folders that must exist under the default VM Folder
     */
    public boolean validateVmFoldersCreation(String datacenterMoid, List<String> vmFolders) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            log.error(error);
            return false;
        }

        Set<String> foldersNotFound = new HashSet<>(vmFolders);

        // A non-folder child with the same name does not satisfy the check.
        for (ManagedObjectReference childEntityRef : defaultVmFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && vmFolders.contains(childEntity.getName())) {
                foldersNotFound.remove(childEntity.getName());
            }
        }

        return foldersNotFound.isEmpty();
    }



    /**
     * Remove the list of VM folders under the default VM Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param vmFolders a list of folders that need to be deleted
     */
    public void removeVmFolders(String datacenterMoid, List<String> vmFolders) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            log.error(error);
            throw new VsphereException(error);
        }

        for (ManagedObjectReference childEntityRef : defaultVmFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && vmFolders.contains(childEntity.getName())) {
                Folder childVmFolder = (Folder) childEntity;
                try {
                    ManagedObjectReference taskRef = childVmFolder.unregisterAndDestroy();
                    waitForTask(taskRef);
                } catch (ConcurrentAccess | InvalidState e) {
                    throw new VsphereOperationException(e);
                }
            }
        }
    }


    /**
     * Validate the deletion of VM folders under the default VM Folder
     *
     * @param datacenterMoid the moid of the datacenter
     * @param vmFolders a list of folders that need to be deleted
     */
    public boolean validateVmFoldersRollback(String datacenterMoid, List<String> vmFolders) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            log.error(error);
            return false;
        }

        for (ManagedObjectReference childEntityRef : defaultVmFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && vmFolders.contains(childEntity.getName())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Create a list of Network folders under the default Networking Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param networkFolders a list of folders that need to be created if they do not exist, under the default Networking Folder
     */
    public void createNetworkFolders(String datacenterMoid, List<String> networkFolders) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);
        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            log.error(error);
            throw new VsphereException(error);
        }
        for (String folderName : networkFolders) {
            try {
                defaultNetworkFolder.createFolder(folderName);
                log.info("Created Network folder {} under {}/Networking", folderName, datacenterMoid);
            } catch (DuplicateName dupNameEx) {
                log.info("Folder {} already exists", folderName);
            } catch (InvalidName e) {
                throw new VsphereOperationException(e);
            }
        }

    }


    /**
     * Validate the creation of a list of Network folders under the default Networking Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param networkFolders a list of Network folders that must be created
     */
    public boolean validateNetworkFoldersCreation(String datacenterMoid, List<String> networkFolders) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);
        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            log.error(error);
            return false;
        }

        Set<String> foldersNotFound = new HashSet<>(networkFolders);

        for (ManagedObjectReference childEntityRef : defaultNetworkFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && networkFolders.contains(childEntity.getName())) {
                foldersNotFound.remove(childEntity.getName());
            }
        }
        return foldersNotFound.isEmpty();
    }


    /**
     * Remove the list of Network folders under the default Networking Folder of the passed Data Center
     *
     * @param datacenterMoid the moid of the datacenter
     * @param networkFolders a list of folders that need to be deleted
     */
    public void removeNetworkFolders(String datacenterMoid, List<String> networkFolders) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);
        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            log.error(error);
            throw new VsphereException(error);
        }

        for (ManagedObjectReference childEntityRef : defaultNetworkFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && networkFolders.contains(childEntity.getName())) {
                Folder childNetworkFolder = (Folder) childEntity;
                try {
                    ManagedObjectReference taskRef = childNetworkFolder.destroy();
                    waitForTask(taskRef);
                } catch (VimFault e) {
                    throw new VsphereOperationException(e);
                }
            }
        }
    }


    /**
     *
     * Moves a list of Virtual Machines of a Data Center into a folder under the default VM Folder,
     * or into the default VM Folder itself.
     *
     * If the folder does not exist, this method throws VsphereException.
     * If a Virtual Machine does not exist, this method throws VsphereException.
     *
     * @param folderName Name of the folder where Virtual Machine (VM) objects are to be moved.
     * @param vmNames VM names of the Virtual Machine objects.
     * @param datacenterMoid MoId of the Datacenter
     */
    public void moveVmsIntoFolder(String folderName, Set<String> vmNames, String datacenterMoid) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);

        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            throw new VsphereException(error);
        }

        Folder folder = getFolderFromInventory(folderName, defaultVmFolder);
        if (folder == null) {
            throw new VsphereException(String.format("Could not find folder %s", folderName));
        }

        List<ManagedObjectReference> vmMors = new ArrayList<>();
        for (String vmName : vmNames) {
            // Every VM with this name is moved, not just the first, so a name shared by several
            // VMs moves all of them.
            List<ManagedObjectReference> vmMorsByVmName = getStreamOfVmMorsByVmName(vmName)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
            if (vmMorsByVmName.isEmpty()) {
                throw new VsphereException(String.format("Could not find Virtual Machine %s", vmName));
            }
            log.debug("Found {} VM(s) with name '{}'. Adding the VM(s) to Folder list",
                    vmMorsByVmName.size(), vmName);
            vmMors.addAll(vmMorsByVmName);
        }

        try {
            ManagedObjectReference taskRef = folder.moveInto(vmMors.toArray(new ManagedObjectReference[0]));
            waitForTask(taskRef);
        } catch (DuplicateName | InvalidFolder | InvalidState e) {
            throw new VsphereOperationException(e);
        }
    }

    /**
     * Get VmName parent folder Object
     *
     * @param vmName VM of the Virtual Machine objects.
     */
    public Optional<Folder> getFolderForVm(String vmName) {
        log.debug("Searching for parent folder of {} VM.", vmName);
        List<VirtualMachine> vmsList = listVirtualMachine();
        // True selects exact name matching in checkVmName.
        boolean exactMatchForVmName = true;

        for (VirtualMachine vm : vmsList) {
            String exactVmName = vm.getName();
            if (checkVmName(exactVmName, vmName, exactMatchForVmName)) {
                ManagedEntity entity = createStub(ManagedEntity.class, vm.getParent());
                if (entity instanceof Folder) {
                    Folder vmParentFolder = (Folder)entity;
                    log.info("The VM {} was found in folder {}.", exactVmName, vmParentFolder.getName());
                    return Optional.of(vmParentFolder);
                } else {
                    log.warn("The VM {} was not located in a Folder but in {}.", exactVmName, vm.getParent().getType());
                    return Optional.empty();
                }
            }
        }
        log.warn("The VM {} was not found.", vmName);
        return Optional.empty();
    }
    /**
     * checks if all the VMs present in the list vmNames have been moved to folder with name vmFolderName
     * or not. Uses the exact VM name to check if it has been moved to the folder.
     *
     * @param vmFolderName               Name of the folder where vm object are to be moved
     * @param vmNames                   names of the vms
     * @return True - if all vms have been moved into the folder specified,
     * false - if even a single vm has not been moved into the specified folder.
     */
    public boolean validateVmsInFolder(String vmFolderName, List<String> vmNames, String datacenterMoid) {
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);

        if (defaultVmFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "VM", datacenterMoid);
            log.error(error);
            return false;
        }

        Folder vmFolder = getFolderFromInventory(vmFolderName, defaultVmFolder);
        if (vmFolder == null) {
            log.error(String.format("Could not find folder %s", vmFolderName));
            return false;
        }

        // creating a map with results for all vmNames
        final Map<String, Integer> vmsNotFound = new HashMap<>();
        // Each requested name starts at 1, and a matching child VM in the folder takes it down by
        // 1. A name ends at 0 only if it was found. Duplicate names in vmNames collapse to one
        // key, so one match is enough for all of them.
        for (String vm : vmNames) {
            vmsNotFound.put(vm, 1);
        }

        for (ManagedObjectReference childEntityRef : vmFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof VirtualMachine) {
                for (String vmName : vmNames) {
                    log.debug("Checking for VM {}", vmName);
                    if (childEntity.getName().equals(vmName)) {
                        // Two child VMs with the same name both decrement the same key, so that
                        // key reaches -1. The final check fails on any value other than 0, so
                        // duplicates in the folder also make validation return false.
                        vmsNotFound.put(vmName, vmsNotFound.get(vmName) - 1);
                        break;
                    }
                }
            }
        }

        log.debug("VMsNotFound map: {}", vmsNotFound);

        // A value of 1 means the VM is missing from the folder, and a negative value means the
        // name appeared more than once. Both make the method return false.
        for (String vmName : vmsNotFound.keySet()) {
            if (vmsNotFound.get(vmName) != 0) {
                log.error("{} not found in folder {}. Missing count = {}", vmName, vmFolder.getName(), vmsNotFound.get(vmName));
                return false;
            }
        }

        return true;
    }


    /**
     * Find and return the folder, denoted by its name, in the container folder provided in input.<p>
     * <b>Attention</b>: this method performs only a single level of recursion
     * (only immediate children of containerFolder are inspected).<p>
     * For instance: {@code getFolderFromContainer("foobar", yourContainerFolder); }
     * retrieves a folder named {@code foobar} <b>if</b> it's found <b>immediately as a children</b>
     * of {@code yourContainerFolder}
     *
     * @param folderName the name of the folder to find under the container folder
     * @param containerFolder the folder under which the search is to be done
     * @return the folder, denoted by folderName, found under containerFolder, or null if not found
     */
    public Folder getFolderFromContainer(String folderName, Folder containerFolder) {

        // The search is case-sensitive, covers direct children only, and returns the first Folder
        // whose name matches.
        for (ManagedObjectReference childEntityRef : containerFolder.getChildEntity()) {
            final ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if (childEntity instanceof Folder && childEntity.getName().equals(folderName)) {
                return (Folder) childEntity;
            }
        }
        return null;
    }


    private Folder getFolderFromInventory(String folderName, Folder defaultFolder) {
        // A name equal to DEFAULT selects the datacenter's default folder itself. Any other name
        // is looked up only among that folder's direct children.
        if (folderName.equals(DEFAULT)) {
            return defaultFolder;
        } else {
            return getFolderFromContainer(folderName, defaultFolder);
        }
    }


    /**
     * Moves Distributed Virtual Switches, together with their port groups, into a folder
     * under the default Networking Folder, or into the default Networking Folder itself.
     *
     * @param folderName Name of the folder where Distributed Virtual Switch object is to be moved.
     * @param dvsMoids MoId of the Distributed Virtual Switch object.
     * @param datacenterMoid MoId of the Datacenter where the Distributed Virtual Switch object is present.
     */
    public void moveDvsIntoFolder(String folderName, List<String> dvsMoids, String datacenterMoid) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);

        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            throw new VsphereException(error);
        }

        Folder folder = getFolderFromInventory(folderName, defaultNetworkFolder);
        if (folder == null) {
            throw new VsphereException(String.format("Could not find folder %s", folderName));
        }

        for (String dvsMoid : dvsMoids) {
            List<ManagedObjectReference> entityMors = new ArrayList<>();
            DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
            entityMors.add(dvs._getRef());
            // The port groups go into the same moveInto call as the switch itself, so they end up
            // in the same folder.
            entityMors.addAll(Arrays.asList(dvs.getPortgroup()));

            try {
                ManagedObjectReference taskRef = folder.moveInto(entityMors.toArray(new ManagedObjectReference[0]));
                waitForTask(taskRef);
            } catch (DuplicateName | InvalidFolder | InvalidState e) {
                throw new VsphereOperationException(e);
            }
        }
    }

    /**
     * Returns true only if every given switch moid is a direct child of the named folder; throws
     * if either folder cannot be found.
     */
    public boolean validateDvsInFolder(String folderName, List<String> dvsMoids, String datacenterMoid) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);
        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            throw new VsphereException(error);
        }
        // Only the named folder under the datacenter's network folder is searched, not other
        // folders.
        Folder networkFolder = getFolderFromInventory(folderName, defaultNetworkFolder);
        if (networkFolder == null) {
            throw new VsphereException(String.format("Could not find folder %s", folderName));
        }

        // Starts with every requested moid and removes those found, so duplicates collapse and an
        // empty input list returns true.
        Set<String> dvsNotFound = new HashSet<>(dvsMoids);

        for (ManagedObjectReference childEntityRef : networkFolder.getChildEntity()) {
            ManagedEntity childEntity = this.createStub(ManagedEntity.class, childEntityRef);
            // Only distributed switches count; another child whose moid matches a requested value
            // is ignored.
            if (childEntity instanceof DistributedVirtualSwitch) {
                for (String dvsMoid : dvsMoids) {
                    if (dvsMoid.equals(childEntityRef.getValue())) {
                        dvsNotFound.remove(dvsMoid);
                    }
                }
            }
        }

        log.debug("DVSs not found: {}", dvsNotFound);
        return dvsNotFound.isEmpty();
    }

    private boolean isUplinkPortGroup(final DistributedVirtualPortgroup dPortGroup) {
        Tag[] tags = dPortGroup.getTag();
        if (tags.length > 0) {
            for (Tag tag : tags) {
                // Concatenating with "" turns a null key into "null" so toLowerCase cannot throw.
                String key = ("" + tag.getKey()).toLowerCase();
                log.debug("Checking port group key {}", key);
                // A tag counts as marking an uplink group when its key contains both "system" and
                // "uplink", in any case.
                if (key.contains("system") && key.contains("uplink")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assumes the default port config is a VmwarePortConfigPolicy; any other type fails the cast.
     */
    private VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy getUplinkPortOrderPolicy(final DistributedVirtualPortgroup dPortGroup) {
        VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy currentPortConfigPolicy =
                (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) dPortGroup.getConfig().getDefaultPortConfig();
        VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy = currentPortConfigPolicy.getUplinkTeamingPolicy();
        return uplinkTeamingPolicy.getUplinkPortOrder();
    }

    /**
     * Returns a new list that is empty when no active uplinks are configured, never null.
     */
    public List<String> getActiveUplinks(final DistributedVirtualPortgroup dPortGroup) {
        List<String> currentActiveUplinks = new ArrayList<>();
        VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder = getUplinkPortOrderPolicy(dPortGroup);
        String[] activeUplinkPort = uplinkPortOrder.getActiveUplinkPort();
        if (activeUplinkPort != null) {
            currentActiveUplinks.addAll(Arrays.asList(activeUplinkPort));
        }
        return currentActiveUplinks;
    }

    public List<String> getStandbyUplinks(final DistributedVirtualPortgroup dPortGroup) {
        List<String> currentStandbyUplinks = new ArrayList<>();
        VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder = getUplinkPortOrderPolicy(dPortGroup);
        String[] standbyUplinkPort = uplinkPortOrder.getStandbyUplinkPort();
        if (standbyUplinkPort != null) {
            currentStandbyUplinks.addAll(Arrays.asList(standbyUplinkPort));
        }
        return currentStandbyUplinks;
    }

    /**
     * Enable EVC on the cluster with provided EVC mode key.
     * <p>
     * This method will be no-op if EVC mode key is already set.
     *
     * @param clusterMoid Cluster Moid on which EVC is to be enabled.
     * @param evcModeKey  key of the EVC mode that should be enabled
     */
    public void enableEvcOnClusterByMoid(String clusterMoid, String evcModeKey) {
        // Both arguments must be non-blank; Validate throws before any call to vCenter.
        Validate.notBlank(clusterMoid);
        Validate.notBlank(evcModeKey);

        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        EVCManager.EVCState evcState = evcManager.getEvcState();

        String currentEVCModeKey = evcState.getCurrentEVCModeKey();

        // A null or empty current key means EVC is off on the cluster.
        if (StringUtils.isEmpty(currentEVCModeKey)) {
            log.debug("EVC is not enabled on cluster {}, going to enable it", cluster);
        } else if (evcModeKey.equals(currentEVCModeKey)) {
            log.debug("EVC mode on cluster {} is already set to {}, skipping operation", clusterMoid, currentEVCModeKey);
            return;
        } else {
            log.debug("EVC mode on cluster {} is set to {}, going to overwrite it to {}", cluster, evcState.currentEVCModeKey, evcModeKey);
        }

        EVCMode[] evcModes = evcState.getSupportedEVCMode();
        String supportedEvcModes = Stream.of(evcModes)
                .map(ElementDescription::getKey)
                .collect(Collectors.joining(","));

        log.info("Cluster {} supports EVC mode {}", cluster, supportedEvcModes);

        // The match is exact and case-sensitive against the supported mode keys.
        boolean supported = Stream.of(evcModes)
                .anyMatch(evcMode -> evcMode.getKey().equals(evcModeKey));

        if (!supported) {
            log.error("Specified EVC mode {} is not supported by cluster {}", evcModeKey, clusterMoid);
            // Unsupported modes are rejected before any task is started, and the message lists the
            // keys the cluster does accept.
            throw new VsphereException(String.format("Specified EVC mode %s is not supported, it must be one of [%s]",
                    evcModeKey, supportedEvcModes));
        }

        try {
            //Call the API to enable EVC on the cluster, this is async operation
            ManagedObjectReference taskMor = evcManager.configureEvc(evcModeKey, null);
            // Blocks until the asynchronous EVC task finishes, so the mode is in effect when this
            // method returns.
            waitForTask(taskMor);
        } catch (EVCConfigFault ex) {
            log.error("Failed to enable EVC mode {} on cluster {} due to {}", evcModeKey, clusterMoid, ex.getMessage(), ex);
            throw new VsphereException(ex.getMessage(), ex);
        }
    }

    /**
     * Disable EVC on the cluster for provided Moid.
     * <p>
     * This method will be no-op if EVC is already disabled.
     *
     * @param clusterMoid Cluster Moid on which EVC has to be disabled.
     */
    public void disableEvcOnClusterByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        EVCManager.EVCState evcState = evcManager.getEvcState();

        // An empty or null mode key is taken to mean EVC is already off, so nothing is sent.
        if (StringUtils.isEmpty(evcState.currentEVCModeKey)) {
            log.info("EVC is not enabled on cluster {}. Nothing more to do", clusterMoid);
            return;
        }

        log.info("EVC mode on cluster {} is set to {}, will disable it", clusterMoid, evcState.currentEVCModeKey);

        //Call the API to disable EVC on the cluster, this is async operation
        ManagedObjectReference taskMor = evcManager.disableEvc();
        waitForTask(taskMor);
    }

    public String getClusterEvcStatusByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        String currentEVCModeKey = evcManager.getEvcState().getCurrentEVCModeKey();
        log.debug("EVC mode on cluster {} is set to {}", clusterMoid, currentEVCModeKey);
        return currentEVCModeKey;
    }

    /**
     * Applies options to vCenter's own setting manager, not to any host; a null map fails before
     * any call.
     */
    public void configureAdvancedOptions(Map<String, Object> options) {
        OptionValue[] optionsArr = convertMapToOptionValueArr(options);
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference settingMob = sic.getSetting();
        OptionManager optionManager = client.createStub(OptionManager.class, settingMob);

        String commonMessage = String.format("Applying advanced options: %s on vCenter %s", options, getAddress());
        try {
            log.debug(commonMessage);
            // Forward the settings to vCenter to apply the reconfiguration
            optionManager.updateValues(optionsArr);
        } catch (InvalidName e) {
            throw new VsphereException(String.format("An error occurred while %s", commonMessage), e);
        }
    }

    private void updateOptions(final Map<String, Object> options, final OptionManager optionManager, final OptionValue[] optionsArr, HostSystem hostSystem) {
        String commonMessage = String.format("Applying advanced options: %s on host %s", options.toString(), hostSystem.getName());
        log.debug(commonMessage);
        try {
            // Forward the settings to vCenter to apply the reconfiguration
            optionManager.updateValues(optionsArr);
        } catch (InvalidArgument e) {
            // The fault message is replaced with the host name so the wrapped exception shows
            // which host rejected the options.
            e.setMessage(hostSystem.getName());
            throw new VsphereException(String.format("An invalid parameter was passed %s", e.getInvalidProperty()), e);
        } catch (InvalidName e) {
            e.setMessage(hostSystem.getName());
            throw new VsphereException(String.format("An error occurred while %s", commonMessage), e);
        }
    }

    /**
     * Options are applied host by host; a failure on one host stops the loop and leaves earlier
     * hosts already updated.
     */
    public void configureAdvancedOptionsOnClusterByMoid(String clusterMoid, Map<String, Object> options, List<String> connectedHosts) {
        OptionValue[] optionsArr = convertMapToOptionValueArr(options);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        ManagedObjectReference[] hostMors = cluster.getHost();
        log.debug("Hosts count found: {}", hostMors.length);
        for (final ManagedObjectReference hostMor : hostMors) {
            HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
            HostSystem.ConnectionState connectionState = hostSystem.getRuntime().getConnectionState();
            log.debug("Connection state of host {}: {}", hostSystem.getName(), connectionState);
            // Hosts that are disconnected or not responding are skipped with a warning instead of
            // failing the whole cluster.
            if (connectionState.equals(HostSystem.ConnectionState.connected)) {
                // The caller's list is appended to before the update, so on failure it also
                // includes the host whose update threw.
                connectedHosts.add(hostSystem.getName());
                OptionManager optionManager = client.createStub(OptionManager.class, hostSystem.getConfigManager().getAdvancedOption());
                updateOptions(options, optionManager, optionsArr, hostSystem);
            } else {
                log.warn("Skip applying advanced options on host {} since it is not connected (connection state: {}).", hostSystem.getName(), connectionState);
            }
        }
    }

    public Stream<HostSystem> getHostSystemsInCluster(String clusterName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return Arrays.stream(cluster.getHost()).map(mor -> this.client.createStub(HostSystem.class, mor));
    }

    public Stream<HostSystem> getHostSystemsInClusterByMoid(String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return Arrays.stream(cluster.getHost()).map(mor -> this.client.createStub(HostSystem.class, mor));
    }

    public List<ManagedObjectReference> getHostsInClusterByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid, "Cluster Moid");
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return Arrays.asList(cluster.getHost());
    }

    private OptionValue[] convertMapToOptionValueArr(Map<String, Object> options) {
        OptionValue[] optionsArr = new OptionValue[options.size()];
        int counter = 0;
        for (String key : options.keySet()) {
            // Each map entry becomes one OptionValue, so the array length always equals the map
            // size; an empty map yields an empty array.
            optionsArr[counter++] = new OptionValue(key, options.get(key));
        }
        return optionsArr;
    }

    public Set<String> getHostnamesForClusterByMoid(String clusterMoid) {
        Set<String> hostNames = new HashSet<>();
        // The stream is closed by try-with-resources; stubs are created lazily as it is consumed.
        try (Stream<HostSystem> hostSystemStream = getHostSystemsInClusterByMoid(clusterMoid)) {
            hostSystemStream.forEach(hostSystem -> hostNames.add(hostSystem.getName()));
        }
        return hostNames;
    }

    public List<String> getHostMoidsForCluster(String clusterMoid) {
        List<String> hostMoids;
        try (Stream<HostSystem> hostSystemStream = getHostSystemsInClusterByMoid(clusterMoid)) {
            hostMoids = hostSystemStream.map(host -> host._getRef().getValue())
                    .collect(Collectors.toList());
        }
        return hostMoids;
    }

    public OptionValue[] getOptionValues() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference settingMob = sic.getSetting();
        OptionManager optionManager = client.createStub(OptionManager.class, settingMob);
        return optionManager.getSetting();
    }

    /**
     * Builds a cluster spec that enables DRS with the given default VM behavior.
     *
     * @return {@link ConfigSpecEx} that can be used for reconfiguring DRS to Fully Automated or Partially Automated
     */
    private ConfigSpecEx getClusterDrsSettingsConfigSpec(final DrsConfigInfo.DrsBehavior drsMode) {
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        // DPM is explicitly disabled but never attached to the spec, so the returned spec leaves
        // DPM settings unchanged on reconfigure.
        dpmConfigInfo.setEnabled(Boolean.FALSE);

        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(Boolean.TRUE);
        drsConfigInfo.setDefaultVmBehavior(drsMode);
        // vMotion rate 3 is the level sent to DRS; its meaning is defined by the vSphere API, not
        // here.
        drsConfigInfo.setVmotionRate(3);
        drsConfigInfo.setEnableVmBehaviorOverrides(Boolean.TRUE);

        configSpecEx.setDrsConfig(drsConfigInfo);
        return configSpecEx;
    }

    /**
     * Retrieves DynamicProperties for every MOB in the root MOB using container view.
     *
     * @param rootRef    A reference to the root container MOB
     * @param clz        The ManagedEntity class
     * @param properties The array of properties to be retrieved
     * @return a map containing mob reference and dynamic properties array
     */
    public Map<ManagedObjectReference, DynamicProperty[]> getDynamicProperties(ManagedObjectReference rootRef, Class<? extends ManagedEntity> clz, String[] properties) {
        Map<ManagedObjectReference, DynamicProperty[]> result = new HashMap<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), client.getContainerView(rootRef, clz.getSimpleName()), clz.getSimpleName(), properties, new InventoryService.ObjectContentCallback() {
            @Override
            public void handle(PropertyCollector.ObjectContent objectContent) {
                // A MOB reported more than once keeps only the last property set, because the map
                // is keyed by reference.
                result.put(objectContent.getObj(), getPropSet(objectContent));
            }
        });

        return result;
    }

    /**
     * Retrieves DynamicProperties for every passed in MOB.
     *
     * @param rootRefs   References to the MOBs
     * @param clz        The ManagedEntity class
     * @param properties The array of properties to be retrieved
     * @return a map containing mob reference and dynamic properties array
     */
    public Map<ManagedObjectReference, DynamicProperty[]> getDynamicProperties(ManagedObjectReference[] rootRefs, Class<? extends ManagedEntity> clz, String[] properties) {
        Map<ManagedObjectReference, DynamicProperty[]> result = new HashMap<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), clz.getSimpleName(), properties, new InventoryService.ObjectContentCallback() {
            @Override
            public void handle(PropertyCollector.ObjectContent objectContent) {
                result.put(objectContent.getObj(), getPropSet(objectContent));
            }
        }, rootRefs);
        return result;
    }

    /**
     * List VM Mor for all VMs started with vmNamePrefix, or for all VMs if no prefix is given
     *
     * @param vmNamePrefix VM Name Prefix
     * @return List of Vm MOR
     */
    public ManagedObjectReference[] listVmsWithPrefix(final String... vmNamePrefix) {
        final String vmType = VirtualMachine.class.getSimpleName();
        // With no prefixes, or a null array, every VM under the container view is returned without
        // reading any property.
        if (ArrayUtils.isEmpty(vmNamePrefix)) {
            List<ManagedObjectReference> listObjMors = new ArrayList<>();
            try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(client.getPropertyCollector(), client.getContainerView(vmType), vmType)) {
                listObjMors = stream.collect(Collectors.toList());
            }
            log.info("Found {} VMs in vCenter {}", listObjMors.size(), this.client.getUri());
            return listObjMors.toArray(new ManagedObjectReference[0]);
        }

        final List<ManagedObjectReference> vmMors = new ArrayList<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), client.getContainerView(vmType), vmType, new InventoryService.ObjectContentCallback() {
            static final String NAME = "name";

            @Override
            public void handle(final PropertyCollector.ObjectContent objectContent) {
                for (DynamicProperty prop : getPropSet(objectContent)) {
                    if (NAME.equals(prop.getName())) {
                        for (String prefix : vmNamePrefix) {
                            // Matching is case-sensitive and by prefix only; an empty prefix
                            // matches every VM name.
                            if (prop.getVal().toString().startsWith(prefix)) {
                                vmMors.add(objectContent.getObj());
                                log.info("Found VM (MOR:{}) that name stars with {}", objectContent.getObj().getValue(), prefix);
                                // Returning after the first matching prefix keeps a VM from being
                                // added once per prefix it matches, so each VM appears at most
                                // once.
                                return;
                            }
                        }
                    }
                }
            }
        });
        log.info("Found {} VMs in vCenter {} that names start with {}", vmMors.size(), this.client.getUri(), Arrays.toString(vmNamePrefix));
        return vmMors.toArray(new ManagedObjectReference[0]);
    }


    public void addHostToDvSwitch(String hostName, String dvsMoid, String availableVmnic) throws DvsFault,
            ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState,
            InvalidName, ConcurrentAccess {
        try {
            log.debug("Adding host {} available vmnic {} to dvs {}", hostName, availableVmnic, dvsMoid);
            Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
            if (!optionalHostMor.isPresent()) {
                String error = String.format("Host %s not found", hostName);
                log.error(error);
                throw new VsphereOperationException(error);
            }
            ManagedObjectReference hostMor = optionalHostMor.get();
            DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
            addHostToDvSwitch(hostMor, dvs, availableVmnic);
        } catch (Exception ex) {
            log.error("Unable to add Host {} into DvSwitch {}", hostName, dvsMoid, ex);
            // Rethrowing the caught exception compiles because Java's precise rethrow limits it to
            // what the try block can throw: the declared vSphere faults plus unchecked ones such
            // as VsphereOperationException.
            throw ex;
        }
    }

    private void addHostToDvSwitch(ManagedObjectReference hostMor, DistributedVirtualSwitch dvs, String availableVmnic) throws
            DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName,
            InvalidState, InvalidName, ConcurrentAccess {

        log.debug("Adding host {} into DvSwitch {} using  available vmnic {}", hostMor.getValue(), dvs.getName(), availableVmnic);
        // This cast throws ClassCastException for a switch that is not a
        // VmwareDistributedVirtualSwitch.
        VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
        ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);
        DistributedVirtualSwitch.ConfigInfo originalConfig = vmwareDvSwitch.getConfig();
        // prepare to call DistributedVirtualSwitch.reconfigure
        VmwareDistributedVirtualSwitch.ConfigSpec vmwareDvSwitchConfigSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
        vmwareDvSwitchConfigSpec.setHost(createHostMemberConfigSpecs(availableVmnic, uplinkPortgroup, hostMor));
        // The spec carries the config version read just before, so the server can reject the
        // reconfigure if the switch changed after originalConfig was read.
        vmwareDvSwitchConfigSpec.setConfigVersion(originalConfig.getConfigVersion());
        ManagedObjectReference taskMor = vmwareDvSwitch.reconfigure(vmwareDvSwitchConfigSpec);
        waitForTask(taskMor);
        log.info("Host {} is added into DvSwitch {}", hostMor.getValue(), dvs.getName());
    }

    public void addHostToDvSwitch(String hostName, String dvsMoid, String availableVmnic, String uplinkName)
            throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound,
            DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
        try {
            log.info("Add Host {} with available vmnic {} to DvSwitch {} with uplink {} ", hostName, availableVmnic,
                    dvsMoid, uplinkName);
            Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
            if (!optionalHostMor.isPresent()) {
                String error = String.format("Host %s not found", hostName);
                log.error(error);
                throw new VsphereOperationException(error);
            }
            ManagedObjectReference hostMor = optionalHostMor.get();
            DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
            addHostToDvSwitch(hostMor, dvs, availableVmnic);
            // With a blank vmnic the host is still added to the switch, but no physical NIC is
            // bound to an uplink.
            if (StringUtils.isNotBlank(availableVmnic)) {
                connectHostVmnicToDvsUplink(hostName, hostMor, dvs, availableVmnic, uplinkName);
            }
        } catch (Exception ex) {
            log.error("Unable to add Host {} into DvSwitch {}", hostName, dvsMoid, ex);
            // The host has already been joined to the switch when the vmnic-to-uplink step runs,
            // so a failure there leaves the host a member of the switch without the requested
            // uplink mapping.
            throw ex;
        }
    }

   public void connectHostVmnicToDvsUplink(String hostName, String dvsMoid, List<String> vmnics, List<String> uplinks) {
      // The lists are paired one to one by index, so unequal sizes are rejected before any host or
      // switch lookup.
      if (vmnics.size() != uplinks.size()) {
         throw new IllegalArgumentException("availableVmnic size do not match uplinkNames size");
      }

      log.info("Connect vmnics {} of Host {} to uplinks {} of DvSwitch {}", vmnics, hostName, uplinks, dvsMoid);

      ManagedObjectReference hostMor = findHostByDns(hostName).orElseThrow(() -> new VsphereOperationException(String.format("Host %s not found", hostName)));

      DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);

      // Connect certain vmnic to uplink in order.
      Collections.sort(vmnics);
      Collections.sort(uplinks);

      // Each pair is checked and attached on its own. A failure part way through leaves the
      // earlier pairs attached, and a rerun skips them as already connected.
      IntStream.range(0, vmnics.size())
         .forEach(i -> connectHostVmnicToDvsUplink(hostName, hostMor, dvs, vmnics.get(i), uplinks.get(i)));
   }

   /**
    * Connect host vmnic to the DvSwitch uplink if not already connected.
    */
   private void connectHostVmnicToDvsUplink(String hostName, ManagedObjectReference hostMor, DistributedVirtualSwitch dvs, String vmnic, String uplink) {
      log.info("Connect vmnic {} of Host {} to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      // Skipping pairs that are already connected makes the call safe to repeat.
      if (!isVmnicConnectedToDvsUplink(hostMor.getValue(), dvs, vmnic, uplink)) {
         // The cast assumes the switch is a VMware distributed switch. Any other implementation
         // fails here with ClassCastException.
         VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
         ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);

         VmnicUplinkPortPair vmnicUplinkPortPair = new VmnicUplinkPortPair();
         vmnicUplinkPortPair.setVmnic(vmnic);
         // A free port key is taken on the named uplink of this host. It is looked up only when an
         // attach is actually needed.
         vmnicUplinkPortPair.setUplinkPortKey(getFreeDvPortKey(dvs, hostMor.getValue(), uplink));

         HostSystem hostSystem = getHostSystem(hostMor);
         new HostOperator(hostName, hostSystem).attachVmnicToDvSwitch(dvs.getUuid(), uplinkPortgroup.getValue(), vmnicUplinkPortPair);

         log.info("vmnic {} of Host {} is connected to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      } else {
         log.debug("vmnic {} of Host {} is already connected to uplink {} of DvSwitch {}", vmnic, hostName, uplink, dvs.getName());
      }
   }

   /**
    * Retrieves the Host Distributed Virtual Switch Manager
    *
    * @return the HostDistributedVirtualSwitchManager
    */
   public HostDistributedVirtualSwitchManager getHostDistributedVirtualSwitchManager() {
      // Returns null instead of throwing when the internal content is missing, so callers must
      // handle null.
      if (getClient().getServiceInstanceInternalContent() == null) {
         log.warn("InternalServiceInstanceContent is not available. Cannot create HostDistributedVirtualSwitchManager!");
         return null;
      }

      return createStub(
         HostDistributedVirtualSwitchManager.class,
         getClient().getServiceInstanceInternalContent().getHostDistributedVirtualSwitchManager()
      );
   }

   protected List<DistributedVirtualPort> getConnectedDvPorts(String hostKey, DistributedVirtualSwitch dvs) {
      // Defaults: up to 10 attempts, 60 seconds apart, failing with an exception when the ports
      // still cannot be fetched.
      return getConnectedDvPortsWithWaitAndRetries(hostKey, dvs, FETCH_DVS_PORTS_RETRY_INTERVAL_SECS, FETCH_DVS_PORTS_RETRIES_COUNT, true);
   }

   protected List<DistributedVirtualPort> getConnectedDvPortsWithWaitAndRetries(String hostKey,
                                                                                DistributedVirtualSwitch dvs,
                                                                                int retryIntervalInSecs,
                                                                                int maxRetries,
                                                                                boolean failWithException) {
      PortCriteria portCriteria = new PortCriteria();
      // Only connected uplink ports are fetched. Unconnected uplinks and VM ports never reach the
      // host filter below.
      portCriteria.setUplinkPort(true);
      portCriteria.setConnected(true);

      final String dvportFetchFailureErrorMsg = String.format("Failed to get Distributed Virtual Ports for Distributed Virtual Switch %s", dvs.getName());

      // Starts as an empty array so that a swallowed fetch failure yields an empty list rather
      // than null.
      DistributedVirtualPort[] distributedVirtualPorts = new DistributedVirtualPort[0];
      try {
         distributedVirtualPorts = new RetriableCallable<>(() -> {
            DistributedVirtualPort[] dvsPorts = dvs.fetchPorts(portCriteria);
            // A null result is turned into an exception so that RetriableCallable treats it as a
            // failed attempt and tries again.
            if (dvsPorts != null) {
               return dvsPorts;
            }

            log.error(dvportFetchFailureErrorMsg);
            throw new VsphereOperationException(dvportFetchFailureErrorMsg);
         }, "Waiting for fetch DVS ports",
            TimeUnit.SECONDS, retryIntervalInSecs, maxRetries).call();
      } catch (RuntimeException e) {
         // Only the exhausted-retry failure raised by the fetch lambda is swallowed, recognised by
         // a VsphereOperationException cause carrying exactly that message. Any other runtime
         // failure, or any failure when failWithException is true, is rethrown.
         if (failWithException ||
            e.getCause() == null ||
            !(e.getCause() instanceof VsphereOperationException) ||
            !dvportFetchFailureErrorMsg.equals(e.getCause().getMessage())) {
            throw e;
         }

         // log error and return empty list for host
         log.error("Failed to get Distributed Virtual Ports for DVS {} after all retries", dvs.getName());
      }

      // keep only the ports of the given host
      return Arrays.stream(distributedVirtualPorts)
         .filter((dvPort) -> {
            // A port without a proxy host cannot be attributed to any host, so it aborts the whole
            // lookup instead of being silently dropped.
            if (dvPort.getProxyHost() != null) {
               return hostKey.equals(dvPort.getProxyHost().getValue());
            }
            String error = String.format("Distributed Virtual Port %s does not have valid configuration", dvPort.getKey());
            log.error(error);
            throw new VsphereOperationException(error);
         }).collect(Collectors.toList());
   }

   /**
    * Method that returns the list of Distributed Virtual Ports for the specified VDS object.
    *
    * @param dvs
    * @return Set<DistributedVirtualPort> : Set<> of DistributedVirtualPort containing details of the
    * Distributed Virtual port configured on the VDS
    */
   public Set<DistributedVirtualPort> getVdsDistributedVirtualPorts(@NonNull final DistributedVirtualSwitch dvs) {
      // Unlike getConnectedDvPorts, this returns ports of every host on the switch, with no retry.
      // Any fetch failure or null result becomes an empty set, so callers cannot tell a failure
      // from a switch with no connected uplinks.
      String dvsName = dvs.getName();
      PortCriteria portCriteria = new PortCriteria();
      portCriteria.setUplinkPort(true);
      portCriteria.setConnected(true);

      try {
         DistributedVirtualPort[] distributedVirtualPorts = dvs.fetchPorts(portCriteria);
         if (distributedVirtualPorts != null) {
            return new HashSet<>(Arrays.asList(distributedVirtualPorts));
         }
      } catch (Exception e) {
         log.error("Exception while fetching the Distributed Virtual Ports for VDS : {} {}", dvsName);
      }
      return Collections.emptySet();
   }

   /**
    * Invoke vCenter API to get the dvPort that a particular vmnic is connected to,
    * then check if it is connected to expected uplink
    */
   private boolean isVmnicConnectedToDvsUplink(String hostKey, DistributedVirtualSwitch dvs, String vmnic, String uplinkName) {
      // Relies on getConnectedDvPorts, so it may wait through every retry and throw when the ports
      // cannot be fetched.
      boolean isVmnicConnectedToUplink = getConnectedDvPorts(hostKey, dvs).stream()
         .filter((dvPort) -> vmnic.equals(dvPort.getConnectee().getNicKey()))
         .anyMatch((dvPort) -> uplinkName.equals(dvPort.getConfig().name));
      log.debug("Vmnic {} of host {} is connected to uplink {} in DVS {}: {}", vmnic, hostKey, uplinkName, dvs.getName(), isVmnicConnectedToUplink);
      return isVmnicConnectedToUplink;
   }

   // Checks with short retries and does not fail when the ports cannot be fetched.
   private boolean isVmnicNotConnectedToDvsUplink(String hostKey, DistributedVirtualSwitch dvs, String vmnic, String uplinkName) {
      // 5 attempts, 3 seconds apart, which bounds the wait to roughly 15 seconds instead of the
      // default 10 minutes.
      boolean isVmnicConnectedToUplink = getConnectedDvPortsWithWaitAndRetries(hostKey, dvs, 3, 5, false).stream()
         .filter((dvPort) -> vmnic.equals(dvPort.getConnectee().getNicKey()))
         .anyMatch((dvPort) -> uplinkName.equals(dvPort.getConfig().name));
      log.debug("Vmnic {} of host {} is connected to uplink {} in DVS {}: {}", vmnic, hostKey, uplinkName, dvs.getName(), isVmnicConnectedToUplink);
      return !isVmnicConnectedToUplink;

   }

   /**
    * Gets vmnics of given host connected to given DVS
    *
    * @return vnmnics connected to DVS
    */
   public List<String> getVmnicsConnectedToDvs(String hostName, String dvsMoid) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      // Returns one entry per connected uplink port of the host, in fetch order, so a vmnic could
      // appear more than once.
      List<String> vmnics = getConnectedDvPorts(
            optionalHostMor.get().getValue(),
            getDvsByMoid(dvsMoid))
            .stream()
            .map((dvPort) -> dvPort.getConnectee().getNicKey())
            .collect(Collectors.toList());

      log.debug("vmnics of host {} connected to dvs {} are {}", hostName, dvsMoid, vmnics);
      return vmnics;
   }


   /**
    * Check if all host vmnics passed in the map are connected to host connected to mapped uplink in dvs or not
    */
   public boolean areVmnicsAttachedToDvsUplinks(String hostName, String dvsMoid, Map<String, String> vmnicToUplinkMap) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
      // reduce is used instead of allMatch, so every pair is checked and logged with no
      // short-circuit. An empty map yields true.
      boolean areVmnicsAttachedToUplinks = vmnicToUplinkMap.entrySet().stream()
         .map((vmnicToUplink) ->
            isVmnicConnectedToDvsUplink(
               optionalHostMor.get().getValue(),
               dvs,
               vmnicToUplink.getKey(),
               vmnicToUplink.getValue()))
         .reduce(true, Boolean::logicalAnd);

      log.debug("All the vmnics of a host {} are attached to mapped uplink of DVS {} ({}): {}", hostName, dvsMoid, vmnicToUplinkMap, areVmnicsAttachedToUplinks);
      return areVmnicsAttachedToUplinks;
   }

   /**
    * Create HostMember.ConfigSpec Specification to attach VMNIC to DvSwitch uplink
    */
   private static HostMember.ConfigSpec[] createHostMemberConfigSpecs(String availableVmnic,
      ManagedObjectReference uplinkPortgroup, ManagedObjectReference hostMor) {
      HostMember.ConfigSpec hostMemberConfigSpec = new HostMember.ConfigSpec();
      // A blank vmnic produces an add spec with no pNIC backing, which adds the host to the switch
      // without attaching any uplink.
      if (StringUtils.isNotBlank(availableVmnic)) {
         log.debug("Creating spec to connect physical nic {} to uplink portgroup {}", availableVmnic, uplinkPortgroup);
         HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
         pnicBacking.setPnicSpec(createPnicSpec(availableVmnic, uplinkPortgroup));
         hostMemberConfigSpec.setBacking(pnicBacking);
      }
      hostMemberConfigSpec.setHost(hostMor);
      // The operation is passed as the enum constant name, for example "add", because the spec
      // field takes a string.
      hostMemberConfigSpec.setOperation(ConfigSpecOperation.add.name());
      return new HostMember.ConfigSpec[] {hostMemberConfigSpec};
   }

   /**
    * Create HostMember.PnicSpec Specification
    */
   private static HostMember.PnicSpec[] createPnicSpec(final String availableVmnic,
      final ManagedObjectReference uplinkPortgroupMor) {
      HostMember.PnicSpec pnicSpec = new HostMember.PnicSpec();
      pnicSpec.setPnicDevice(availableVmnic);

      // The port group reference value is used as the uplink port group key.
      String uplinkPortgroupKey = uplinkPortgroupMor.getValue();
      pnicSpec.setUplinkPortgroupKey(uplinkPortgroupKey);
      log.info("Creating spec {} to connect {} to UplinkPorgroup {}", pnicSpec, availableVmnic, uplinkPortgroupKey);
      return new HostMember.PnicSpec[] {pnicSpec};
   }


   /**
    * Remove Host from a Distributed Virtual Switch (dvSwitch)
    *
    * @throws DvsFault
    * @throws ResourceNotAvailable
    * @throws LimitExceeded
    * @throws AlreadyExists
    * @throws ResourceInUse
    * @throws NotFound
    * @throws DuplicateName
    */
   public void removeHostFromDvSwitch(String hostName, String dvsMoid) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      // Rethrows NotFound when the host is not a member of the switch. The AcceptNotFound variant
      // logs it and returns normally instead.
      removeHostFromDvSwitch(hostName, dvsMoid, true);
   }

   public void removeHostFromDvSwitchAcceptNotFound(String hostName, String dvsMoid) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      removeHostFromDvSwitch(hostName, dvsMoid, false);
   }

   private void removeHostFromDvSwitch(String hostName, String dvsMoid, boolean throwWhenNotFound) throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
      log.debug("Removing host {} from dvs {}: ", hostName, dvsMoid);

      try {
         DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
         VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;

         // Retrieve dvSwitch config
         DistributedVirtualSwitch.ConfigInfo originalConfig = vmwareDvSwitch.getConfig();
         VmwareDistributedVirtualSwitch.ConfigSpec vmwareDvSwitchConfigSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
         HostMember.ConfigSpec hostMemberConfigSpec = new HostMember.ConfigSpec();

         Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

         if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
         }

         hostMemberConfigSpec.setHost(optionalHostMor.get());

         // Set the Operation defined by target
         hostMemberConfigSpec.setOperation(ConfigSpecOperation.remove.name());
         vmwareDvSwitchConfigSpec.setHost(new HostMember.ConfigSpec[] {hostMemberConfigSpec});
         // Sending the current config version makes the server reject the reconfigure if the
         // switch changed since it was read, instead of overwriting that change.
         vmwareDvSwitchConfigSpec.setConfigVersion(originalConfig.getConfigVersion());
         ManagedObjectReference taskMor = vmwareDvSwitch.reconfigure(vmwareDvSwitchConfigSpec);
         // Returns only after the task ends, so callers see a completed removal.
         waitForTask(taskMor);
         log.info("Host {} is removed from DvSwitch {}", hostName, dvs.getName());
      } catch (NotFound nf) {
         log.warn("Host {} was not found in the DV switch. Nothing to remove.", hostName);
         if (throwWhenNotFound) {
            throw nf;
         }
      } catch (Exception ex) {
         log.error("Unable to remove Host {} from DvSwitch {}", hostName, dvsMoid);
         throw ex;
      }
   }

   /**
    * Returns true if DV Switch has host socket added in it otherwise false
    *
    * @return boolean
    */
   public boolean isHostAddedToDvSwitch(String hostName, String dvsMoid) {
      log.info("Checking host {} attached to vds {}:", hostName, dvsMoid);

      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      ManagedObjectReference hostMor = optionalHostMor.get();
      DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = this.queryDvsConfig(hostMor);
      if (dvsConfigTarget != null) {
         DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
         // The match is by switch moid among the switches the host is configured on. A null config
         // target or empty array means the host is not added.
         if (dvsArray != null && dvsArray.length > 0) {
            for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
               if (dvsInfo.getDistributedVirtualSwitch().getValue().equals(dvsMoid)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Returns list of DV Switches which given host attached
    *
    * @return List<String>
    */
   public List<String> getListOfDvsHostIsAdded(String hostName) {
      List<String> dvsMoidsList = new ArrayList<>();
      log.info("Getting list of dvs which the host {} is attached", hostName);

      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);

      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }

      ManagedObjectReference hostMor = optionalHostMor.get();
      DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = this.queryDvsConfig(hostMor);
      if (dvsConfigTarget != null) {
         DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
         if (dvsArray != null) {
            for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
               dvsMoidsList.add(dvsInfo.distributedVirtualSwitch.getValue());
            }
         }
      }
      return dvsMoidsList;
   }

   /**
    * Enable Vsan across cluster spanning on multiple hosts
    */
   public void enableVsanAcrossClusterByMoid(final String clusterMoid) {
      enableVsanAcrossClusterByMoid(clusterMoid, Boolean.TRUE);
   }

   public void disableVsanAcrossCluster(final String clusterSourceId) {
      ClusterComputeResource cluster = getClusterByMoid(clusterSourceId);
      enableVsanAcrossCluster(cluster, Boolean.FALSE);
   }

   /**
    * Enable/Disable Vsan across cluster spanning on multiple hosts
    */
   private void enableVsanAcrossClusterByMoid(final String clusterMoid, final Boolean isEnable) {
      ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
      enableVsanAcrossCluster(cluster, isEnable);
   }

   private void enableVsanAcrossCluster(final ClusterComputeResource cluster, final Boolean isEnable) {
      com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo vsanHostDefaultConfig = new com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo();
      // Disks are not claimed automatically. Enabling vSAN here does not consume host disks.
      vsanHostDefaultConfig.setAutoClaimStorage(Boolean.FALSE);
      com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanClusterConfigInfo =
         new com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo(
            isEnable,
            vsanHostDefaultConfig,
            null,
            null);
      ConfigSpecEx clusterConfigSpecEx = new ConfigSpecEx();
      clusterConfigSpecEx.setVsanConfig(vsanClusterConfigInfo);
      // The second argument asks the server to modify the existing cluster configuration rather
      // than replace it.
      ManagedObjectReference reconfigureTask = cluster.reconfigureEx(clusterConfigSpecEx, true);
      waitForTask(reconfigureTask);
   }

   public ConfigSpecEx prepareClusterHaSettingsConfigSpec(String clusterName) {
      ConfigSpecEx configSpecEx = new ConfigSpecEx();

      ClusterComputeResource cluster = getClusterComputeResource(clusterName);
      // The existing HA config is reused when present, so options not set below keep their current
      // values. The option array, however, is replaced wholesale.
      ConfigInfoEx configInfoEx = (ConfigInfoEx) cluster.getConfigurationEx();
      // The returned spec is built from the cluster's current state. It should be applied
      // promptly, because it does not track later changes.
      DasConfigInfo dasConfigInfo = (configInfoEx.dasConfig == null) ? new DasConfigInfo() : configInfoEx.dasConfig;
      dasConfigInfo.setEnabled(true);
      dasConfigInfo.setHostMonitoring(DasConfigInfo.ServiceState.enabled.name());
      dasConfigInfo.setVmComponentProtecting(DasConfigInfo.ServiceState.enabled.name());
      dasConfigInfo.setVmMonitoring(DasConfigInfo.VmMonitoringState.vmMonitoringOnly.name());
      dasConfigInfo.setHBDatastoreCandidatePolicy(DasConfigInfo.HBDatastoreCandidate.allFeasibleDsWithUserPreference.name());
      dasConfigInfo.setAdmissionControlEnabled(true);
      OptionValue[] optionValues = {
         new OptionValue("das.ignoreInsufficientHbDatastore", Boolean.TRUE.toString()),
         new OptionValue("das.ignoreRedundantNetWarning", Boolean.TRUE.toString()),
         new OptionValue("das.respectVmVmAntiAffinityRules", Boolean.TRUE.toString())};
      dasConfigInfo.setOption(optionValues);

      configSpecEx.setDasConfig(dasConfigInfo);
      return configSpecEx;
   }

   public void configureClusterHaByMoid(String clusterMoid, ConfigSpecEx configSpecEx) throws VsphereOperationException {
      configureClusterHa(getClusterByMoid(clusterMoid), configSpecEx);
   }

   public void configureClusterHa(String clusterName, ConfigSpecEx configSpecEx) throws VsphereOperationException {
      configureClusterHa(getClusterByName(clusterName), configSpecEx);
   }

   public void configureClusterHa(ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
      // Modifies the existing configuration. This waits for the child tasks too, because the HA
      // setup runs as subtasks on the hosts.
      ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
      log.info("Waiting for enabling the HA feature on vCenter cluster {} to complete.", cluster.getName());
      waitForTaskAndChildTasks(taskRef);
   }
    /**
     * Reads HA (DAS) settings from the cluster's current configuration.
     */
    public DasConfigInfo getDasConfigInfo(String clusterName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return cluster.getConfiguration().dasConfig;
    }

    public DasConfigInfo getDasConfigInfoByMoid(String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return cluster.getConfiguration().dasConfig;
    }

    public boolean isClusterConfigExpected(final ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
        return isClusterConfigValid(cluster, configSpecEx);
    }

    public boolean isClusterConfigExpected(String clusterName, ConfigSpecEx configSpecEx) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        return isClusterConfigValid(cluster, configSpecEx);
    }

    public boolean isClusterConfigExpectedByMoid(String clusterMoid, ConfigSpecEx configSpecEx) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return isClusterConfigValid(cluster, configSpecEx);
    }

    /**
     * Returns true when every field set in the spec matches the cluster's current DAS config, and
     * logs the first mismatch found.
     */
    private boolean isClusterConfigValid(final ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
        DasConfigInfo info = cluster.getConfiguration().getDasConfig();
        DasConfigInfo spec = configSpecEx.getDasConfig();

        log.debug("Comparing expected and actual DAS config for the cluster {}", cluster.getName());

        // Each check below applies only when the spec sets that field; unset (null) spec fields
        // are not compared. An all-null spec passes.
        if (null != spec.getEnabled() && !Objects.equals(spec.getEnabled(), info.getEnabled())) {
            log.error("The 'enabled' property is set to {} in the spec, but differs from the actual setting: {}",
                spec.getEnabled(), info.getEnabled());
            return false;
        }

        if (null != spec.getAdmissionControlEnabled() &&
            !Objects.equals(spec.getAdmissionControlEnabled(), info.getAdmissionControlEnabled())) {
            log.error("admissionControlEnabled {} is specified in spec, but is different from setting {}",
                spec.getAdmissionControlEnabled(), info.getAdmissionControlEnabled());
            return false;
        }

        // Only the percent value is compared; other admission control policy fields are ignored.
        // The actual policy and its percent are assumed non-null when the spec sets one.
        if (null != spec.getAdmissionControlPolicy() &&
            null != spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent() &&
            spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent().intValue() !=
                info.getAdmissionControlPolicy().getResourceReductionToToleratePercent().intValue()) {
            log.error("resourceReductionToToleratePercent {} is specified in spec, but is different from setting {}",
                spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent(),
                info.getAdmissionControlPolicy().getResourceReductionToToleratePercent());
            return false;
        }

        // String settings are compared case-insensitively. A null actual value never equals a set
        // spec value.
        if (null != spec.getVmMonitoring() && !spec.getVmMonitoring().equalsIgnoreCase(info.getVmMonitoring())) {
            log.error("vmMonitoring {} is specified in spec, but is different from setting {}",
                spec.getVmMonitoring(), info.getVmMonitoring());
            return false;
        }

        if (null != spec.getHostMonitoring() && !spec.getHostMonitoring().equalsIgnoreCase(info.getHostMonitoring())) {
            log.error("hostMonitoring {} is specified in spec, but is different from setting {}",
                spec.getHostMonitoring(), info.getHostMonitoring());
            return false;
        }

        if (null != spec.getVmComponentProtecting() &&
            !spec.getVmComponentProtecting().equalsIgnoreCase(info.getVmComponentProtecting())) {
            log.error("vmComponentProtecting {} is specified in spec, but is different from setting {}",
                spec.getVmComponentProtecting(), info.getVmComponentProtecting());
            return false;
        }

        if (null != spec.getHBDatastoreCandidatePolicy() &&
            !spec.getHBDatastoreCandidatePolicy().equalsIgnoreCase(info.getHBDatastoreCandidatePolicy())) {
            log.error("hBDatastoreCandidatePolicy {} is specified in spec, but is different from setting {}",
                spec.getHBDatastoreCandidatePolicy(), info.getHBDatastoreCandidatePolicy());
            return false;
        }

        // The isolation response is compared only when both sides have it; a missing actual value
        // counts as a match.
        if (null != spec.getDefaultVmSettings() &&
            null != spec.getDefaultVmSettings().getIsolationResponse() &&
            null != info.getDefaultVmSettings() && null != info.getDefaultVmSettings().getIsolationResponse() &&
            !spec.getDefaultVmSettings().getIsolationResponse()
                .equals(info.getDefaultVmSettings().getIsolationResponse())) {
            log.error("isolationResponse {} is specified in spec, but is different from setting {}",
                spec.getDefaultVmSettings().getIsolationResponse(), info.getDefaultVmSettings().getIsolationResponse());
            return false;
        }

        // Every spec option must appear among the actual options with the same key and value,
        // case-insensitively and by toString(). Extra actual options are allowed. Option values
        // are assumed non-null.
        if (null != spec.option) {
            for (OptionValue specOv : spec.option) {
                boolean matched = false;
                if (null != info.option) {
                    for (OptionValue infoOv : info.option) {
                        if (specOv.getKey().equalsIgnoreCase(infoOv.getKey()) &&
                            specOv.getValue().toString().equalsIgnoreCase(infoOv.getValue().toString())) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (!matched) {
                    log.error("Option with key {} and value {} is specified in spec, but is different from setting",
                        specOv.getKey(), specOv.getValue());
                    return false;
                }
            }
        }

        log.info("Cluster '{}' has valid DAS settings \u2014 all values match the provided configuration specification.",
            cluster.getName()
        );

        return true;
    }

    /**
     * Wraps migrateHostToVds() with retries; the number of attempts is kept between 1 and 5.
     */
    public void migrateHostToVds(final String hostName,
                                 final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                 final Map<String, String> mgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, String> nonMgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                 final String defaultVmNetworkDvpgMoid,
                                 final int maxRetries) {
        // Clamps attempts to the range 1..5. A maxRetries of 0 or below still runs once, and 9
        // runs five times. maxRetries counts total attempts, not extra retries after the first.
        int attemptsLeft = Math.max(1, Math.min(5, maxRetries));
        while (true) {
            attemptsLeft--;
            try {
                migrateHostToVds(hostName,
                                 vdsVmnicUplinkMappings,
                                 mgmtVmknicIpDvpgMoidMappings,
                                 nonMgmtVmknicIpDvpgMoidMappings,
                                 vmVnicDvpgMoIdMappings,
                                 defaultVmNetworkDvpgMoid);
                return;
            } catch (Exception e) {
                log.error(String.format("Host [%s] migration to DVS failed; retry attempts left = %s", hostName, attemptsLeft), e);
                // The last failure is wrapped and rethrown; earlier ones are only logged. The
                // retry has no delay, and each attempt reruns the whole migration, including the
                // add-to-DVS and management-tagging steps.
                if (attemptsLeft <= 0) {
                    throw new VsphereOperationException(e);
                }
            }
        }
    }

    /**
     * Migrate host networking (VMKNICs, Physical NICs and VMs) to a distributed virtual switch.
     *
     * @param hostName                         the host name or IP address
     * @param vdsVmnicUplinkMappings           a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param vmknicIpDvpgMoidMappings         a mapping of VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param vmVnicDvpgMoIdMappings           a mapping of VM VNICs to DVPG MoIDs (vmName -> (vnicName -> dvpgMoId))
     * @param defaultVmNetworkDvpgMoid         the default DVPG MoID for VM networking
     */
    private void migrateHostNicsAndVMsToVds(final String hostName,
                                            final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                            final Map<String, String> vmknicIpDvpgMoidMappings,
                                            final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                            final String defaultVmNetworkDvpgMoid) {
        log.debug("Host NICs and VMs migration invoked for host {}", hostName);

        Map<String, Collection<NetworkMigrationSpec.VNicSpec>> dvsVmknicMigrationSpecsMapping =
                buildVnicMigrationSpecsToConnectVmknicsToDvpgs(hostName, vmknicIpDvpgMoidMappings);
        Map<String, NetworkMigrationSpec.DVSPNicSpec> dvsPnicMigrationSpecsMapping =
                buildPnicMigrationSpecsToConnectVmnicsToVds(hostName, vdsVmnicUplinkMappings);
        Map<String, Collection<NetworkMigrationSpec.VmNetworkMigrationSpec>> dvsVmNetworkMigrationSpecsMapping =
                buildNetworkMigrationSpecsToConnectVMsToDvpgs(hostName, vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);

        HostOperator hostOperator = getHostOperator(hostName);

        // Host VMNICs currently in use
        List<String> usedVmnics = hostOperator.listInUseVmnics();

        // Collect the DVS-es to operate on from all supplied mappings
        Set<String> allDvsNames = new LinkedHashSet<>();
        // Uses a LinkedHashSet so a DVS named by several mappings is migrated once. Insertion
        // order (vmknic, then pNIC, then VM mappings) is the tie-break for the stable sort below.
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsVmknicMigrationSpecsMapping).keySet());
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsPnicMigrationSpecsMapping).keySet());
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsVmNetworkMigrationSpecsMapping).keySet());

        log.debug("DVS names before sorting by migration order: {}", allDvsNames);

        // Sort DVS-es so those taking over more used host NICs are migrated last
        List<String> dvsNamesSortedByMigrationOrder = allDvsNames
                .stream()
                .sorted((dvsName1, dvsName2) -> {
                    Function<String, Integer> usedVmnicsCounter = (String dvsName) -> {
                        // Counts only this DVS's pNIC specs whose device is in use on the host
                        // right now; a DVS with no pNIC spec counts 0. Example: DVS A takes vmnic0
                        // (used) and vmnic2 (unused), DVS B takes vmnic1 (used): both count 1, so
                        // their relative order is kept from the insertion order of allDvsNames.
                        return dvsPnicMigrationSpecsMapping.containsKey(dvsName)
                                ? Arrays.stream(dvsPnicMigrationSpecsMapping.get(dvsName).getSpec())
                                        .filter(specification -> usedVmnics.contains(specification.getPnicDevice())).toList().size()
                                : 0;
                    };
                    // Ascending order, so the DVS taking the most in-use uplinks is migrated last.
                    // The host keeps connectivity over its current uplinks while the other
                    // switches move. The count is recomputed on every comparison, which is fine
                    // for a handful of switches.
                    return usedVmnicsCounter.apply(dvsName1) - usedVmnicsCounter.apply(dvsName2);
                })
                .toList();

        NetworkSystem hostNetworkSystem = hostOperator.getNetworkSystem();

        log.debug("DVS names sorted by migration order: {}", dvsNamesSortedByMigrationOrder);

        dvsNamesSortedByMigrationOrder.forEach(dvsName -> {
            Collection<NetworkMigrationSpec.VNicSpec> vmknicMigrationSpecs = dvsVmknicMigrationSpecsMapping.get(dvsName);
            NetworkMigrationSpec.DVSPNicSpec pnicsMigrationSpec = dvsPnicMigrationSpecsMapping.get(dvsName);
            Collection<NetworkMigrationSpec.VmNetworkMigrationSpec> vmNetworkMigrationSpecs = dvsVmNetworkMigrationSpecsMapping.get(dvsName);

            NetworkMigrationSpec networkMigrationSpec = new NetworkMigrationSpec();
            if (vmknicMigrationSpecs != null) {
                networkMigrationSpec.setVNicSpec(vmknicMigrationSpecs.toArray(new NetworkMigrationSpec.VNicSpec[0]));
            }
            if (pnicsMigrationSpec != null) {
                networkMigrationSpec.setPNicSpec(pnicsMigrationSpec);
            }
            if (vmNetworkMigrationSpecs != null) {
                networkMigrationSpec.setVmNetworkMigrationSpec(vmNetworkMigrationSpecs.toArray(new NetworkMigrationSpec.VmNetworkMigrationSpec[0]));
            }

            log.info("Migrating host [{}] networking to DVS [{}], migration spec: {}", hostName, dvsName, networkMigrationSpec);

            try {
                // Create a BlockingFuture to track when the task is complete
                BlockingFuture<Void> future = new BlockingFuture<>();

                // One migration call per DVS, each holding all vmknic, pNIC and VM moves for that
                // switch. A failure on any switch aborts the rest, and earlier switches stay
                // migrated.
                hostNetworkSystem.migrateManagementNetwork(networkMigrationSpec, future);

                // Wait up to 10 minutes for the operation to complete
                future.get(10L, TimeUnit.MINUTES);

                log.info("Migrated host [{}] networking to DVS [{}]", hostName, dvsName);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                log.error(String.format("Failed to migrate host networking to DVS %s on host %s", dvsName, hostName), e);
                throw new VsphereOperationException(String.format("Failed to migrate host networking to DVS %s on host %s", dvsName, hostName), e);
            }
        });
    }

    /**
     * Migrate host networking (VMKNICs and Physical NICs) to a distributed virtual switch.
     *
     * @param hostName                         the host name or IP address
     * @param vdsVmnicUplinkMappings           a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param vmknicIpDvpgMoidMappings         a mapping of VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     */
    private void migrateHostNicsToVds(final String hostName,
                                      final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                      final Map<String, String> vmknicIpDvpgMoidMappings) {

        log.debug("Host NICs migration invoked for host {}", hostName);

        NetworkConfig updatedNetworkConfig = new NetworkConfig();
        // Every pNIC named in any DVS mapping is removed from the standard vSwitches in the same
        // update that attaches it to the proxy switches. A pNIC cannot be bound to both.
        updatedNetworkConfig.setVswitch(
                buildVSwitchConfigsToRemoveVmnicsFromVSwitch(
                        hostName,
                        vdsVmnicUplinkMappings
                                .values()
                                .stream()
                                .flatMap(vmnicUplinkMappings -> vmnicUplinkMappings.keySet().stream())
                                .collect(Collectors.toSet())
                ).toArray(new VirtualSwitch.Config[0]));
        updatedNetworkConfig.setProxySwitch(
                buildHostProxySwitchConfigsToConnectVmnicsToVds(hostName, vdsVmnicUplinkMappings).toArray(new HostProxySwitch.Config[0]));
        Collection<VirtualNic.Config> updatedVmkNicConfigs = buildVnicConfigsToConnectVmknicsToDvpgs(hostName, vmknicIpDvpgMoidMappings);
        updatedNetworkConfig.setVnic(updatedVmkNicConfigs.toArray(new VirtualNic.Config[0]));

        NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();

        try {
            log.info("Updating host [{}] network config: {}", hostName, updatedNetworkConfig);
            // Applied in modify mode as one config change covering vSwitches, proxy switches and
            // vmknics together.
            hostNetworkSystem.updateNetworkConfig(updatedNetworkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error(String.format("Failed to update network config on host %s", hostName), e);
            throw new VsphereOperationException(String.format("Failed to update network config on host %s", hostName), e);
        }
    }

    /**
     * Migrate host Management networking and other networking after adding the host to VDS.
     *
     * @param hostName                       the host name or IP address
     * @param vdsVmnicUplinkMappings         a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param mgmtVmknicIpDvpgMoidMappings   a mapping of the Management VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param nonMgmtVmknicIpDvpgMoidMappings a mapping of the Non-Management VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param vmVnicDvpgMoIdMappings           a mapping of VM VNICs to DVPG MoIDs (vmName -> (vnicName -> dvpgMoId))
     * @param defaultVmNetworkDvpgMoid         the default DVPG MoID for VM networking
     */
    public void migrateHostToVds(final String hostName,
                                 final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                 final Map<String, String> mgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, String> nonMgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                 final String defaultVmNetworkDvpgMoid) {

        log.info("Starting host migration to DVS; hostName [{}], vdsVmnicUplinkMappings [{}], mgmtVmknicIpDvpgMoidMappings [{}], " +
                         "nonMgmtVmknicIpDvpgMoidMappings [{}]vmVnicDvpgMoIdMappings [{}]defaultVmNetworkDvpgMoid [{}]",
                 hostName, vdsVmnicUplinkMappings, mgmtVmknicIpDvpgMoidMappings, nonMgmtVmknicIpDvpgMoidMappings,
                 vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);

        // Add the host to each VDS first, unless it is already added
        vdsVmnicUplinkMappings.keySet().forEach(vdsName -> {
            String dvsMoId = getDvsMoidByName(vdsName);
            if (!isHostAddedToDvSwitch(hostName, dvsMoId)) {
                try {
                    // The null third argument adds the host without pNIC backing; uplinks are
                    // attached later by the migration specs or proxy switch config.
                    addHostToDvSwitch(hostName, dvsMoId, null);
                } catch (Exception e) {
                    String errorMsg = String.format("Failed to add host %s to DVS %s", hostName, vdsName);
                    log.error(errorMsg, e);
                    throw new VsphereOperationException(errorMsg, e);
                }
            }
        });

        // Collect mappings all VMKNIC IP addresses to DVPG MOIDs, to be used in VNIC migration specs
        final Map<String, String> vmknicIpDvpgMoidMappings = new HashMap<>(mgmtVmknicIpDvpgMoidMappings);
        if (nonMgmtVmknicIpDvpgMoidMappings != null) {
            vmknicIpDvpgMoidMappings.putAll(nonMgmtVmknicIpDvpgMoidMappings);
        }

        String hostVersion = getHostOperator(hostName).getVersion();

        // Hosts at 9.0 or later take the single migrateManagementNetwork path, which also moves VM
        // networking. Older hosts get a plain network config update, and the VM mappings and
        // default VM DVPG are ignored for them.
        if (VMwareProductVersionUtil.isGreaterOrEqualThanMinimalVersion(hostVersion, "9.0")) {
            migrateHostNicsAndVMsToVds(hostName, vdsVmnicUplinkMappings, vmknicIpDvpgMoidMappings, vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);
        } else {
            log.debug("Host {} with version {} doesn't support uber network migration; skipping VM migrations", hostName, hostVersion);

            migrateHostNicsToVds(hostName, vdsVmnicUplinkMappings, vmknicIpDvpgMoidMappings);
        }

        // Enable NIC selection for management
        try {
            // Runs only after the migration, so the vmknics are already on their DVPGs when
            // selected. An empty management map skips tagging entirely.
            if (!mgmtVmknicIpDvpgMoidMappings.isEmpty()) {
                log.info("Enabling management VNIC selection on host {}", hostName);
                VirtualNicManager virtualNicManager = getVirtualNicManager(getUniqueHostMor(hostName));
                // Multi-select is turned on so each listed management vmknic can be selected
                // without deselecting the others.
                virtualNicManager.queryNetConfig(VirtualNicManager.NicType.management.name()).setMultiSelectAllowed(true);
                for (String mgmtVmknicIp : mgmtVmknicIpDvpgMoidMappings.keySet()) {
                    // findVmknicByIp may return null (it is checked for null elsewhere). An IP
                    // that does not resolve here fails with a runtime exception rather than a
                    // VsphereOperationException.
                    virtualNicManager.selectVnic(VirtualNicManager.NicType.management.name(),
                                                 findVmknicByIp(hostName, mgmtVmknicIp).getDevice());
                }
            }
        } catch (HostConfigFault e) {
            log.error(String.format("Failed to tag management networks on host %s", hostName), e);
            throw new VsphereOperationException(String.format("Failed to tag management networks on host %s", hostName), e);
        }

    }

    /**
     * Build the NetworkMigrationSpecs to connect VMKNICs to DVPGs.
     *
     * @param hostName               The host on which the VMKNICs are to be connected.
     * @param vmknicIpDvpgMoIdMappings A collection of mappings between VMKNIC IP addresses and DVPG MoIds to which the VMKNICs are to be connected.
     * @return A map of VMKNIC migration specifications, keyed by DVS name, to connect the VMKNICs to the DVPGs.
     */
    private Map<String, Collection<NetworkMigrationSpec.VNicSpec>> buildVnicMigrationSpecsToConnectVmknicsToDvpgs(
            final String hostName, final Map<String, String> vmknicIpDvpgMoIdMappings) {
        Map<String, Collection<NetworkMigrationSpec.VNicSpec>> vmknicMigrationSpecs = new HashMap<>();

        // Groups vmknic specs by owning DVS name so each switch gets one migration call. A null
        // mapping yields an empty map.
        MapUtils.emptyIfNull(vmknicIpDvpgMoIdMappings).forEach((vmknicIp, dvpgMoId) -> {
            String dvpgName = getPortgroupNameByMoid(dvpgMoId);
            String dvsMoId = getDvsMoidFromPortgroupName(dvpgName);
            String dvsName = getDvsByMoid(dvsMoId).getName();

            VirtualNic existingVmknic = findVmknicByIp(hostName, vmknicIp);
            // Every IP in the mapping must match a vmknic on the host; the whole build fails on
            // the first missing one.
            if (existingVmknic == null) {
                log.error("No VMKNIC found with IP {} on host {}", vmknicIp, hostName);
                throw new VsphereOperationException(String.format("No VMKNIC found with IP %s on host %s", vmknicIp, hostName));
            }

            PortConnection dvportConnection = preparePortConnection(dvpgMoId, dvsMoId);

            // The backing names the DVS UUID and portgroup key but no specific port.
            NetworkMigrationSpec.DVPortBacking vmknicMigrationPortBacking = new NetworkMigrationSpec.DVPortBacking();
            vmknicMigrationPortBacking.setDvsUuid(dvportConnection.getSwitchUuid());
            vmknicMigrationPortBacking.setPortgroupKey(dvportConnection.getPortgroupKey());

            NetworkMigrationSpec.VNicSpec vmknicMigrationSpec = new NetworkMigrationSpec.VNicSpec();
            vmknicMigrationSpec.setDevice(existingVmknic.getDevice());
            vmknicMigrationSpec.setBacking(vmknicMigrationPortBacking);

            vmknicMigrationSpecs.computeIfAbsent(dvsName, k -> new ArrayList<>()).add(vmknicMigrationSpec);
        });

        return vmknicMigrationSpecs;
    }

   /**
    * Build network migration specs to migrate the VMs on a host to DVPGs.
    *
    * @param hostName - the host for which to perform the VM migration
    * @param vmVnicDvpgMoIdMappings - VM name to (VNIC label to DVPG MoId) mappings
    * @param defaultDvpgMoId - the DVPG MoId used for VNICs without a mapping
    *
    * @return a Map keyed by DVS name, of {@link VmNetworkMigrationSpec} collections
    */
   private Map<String, Collection<VmNetworkMigrationSpec>> buildNetworkMigrationSpecsToConnectVMsToDvpgs(
       final String hostName, final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
       final String defaultDvpgMoId) {
      final List<VirtualMachine> virtualMachines = getHostOperator(hostName).listVirtualMachine();
      if (virtualMachines == null || virtualMachines.isEmpty()) {
         return Map.of();
      }

      final Map<String, Collection<VmNetworkMigrationSpec>> vmNetworkMigrationSpecs = new HashMap<>();
      // VMs with no network adapters are skipped, not reported.
      virtualMachines.forEach(virtualMachine -> {
         List<VirtualEthernetCard> vnics = getNetworkAdapters(virtualMachine.getName());
         if (vnics == null || vnics.isEmpty()) {
            return;
         }

         for (VirtualEthernetCard vnic : vnics) {
            // A VM with no mapping falls back to an empty map, and a VNIC label with no entry
            // gives null, so both cases drop through to the default DVPG below.
            String dvpgMoId = vmVnicDvpgMoIdMappings
                .getOrDefault(virtualMachine.getName(), Map.of()).get(vnic.getDeviceInfo().getLabel());
            if (StringUtils.isBlank(dvpgMoId)) {
               dvpgMoId = defaultDvpgMoId;
            }

            // The default DVPG may be blank too; with neither a mapped nor a default DVPG the
            // whole build fails rather than leaving this VNIC out.
            if (StringUtils.isBlank(dvpgMoId)) {
               log.error("No DVPG found for migrating VMs on host {}", hostName);
               throw new VsphereOperationException(
                   String.format("No DVPG found for migrating VMs on host %s", hostName));
            }

            // Use a map to group network migration spec by Dvswitches
            String dvsName = getDvsByMoid(getDvsMoidFromPortgroupName(getPortgroupNameByMoid(dvpgMoId))).getName();
            Collection<VmNetworkMigrationSpec> dvsSpecificVmNetworkMigrationSpecs = vmNetworkMigrationSpecs
                .computeIfAbsent(dvsName, k -> new ArrayList<>());

            // new connect vnic to dvports
            DistributedVirtualPortBackingInfo vnicPortBackingInfo = new DistributedVirtualPortBackingInfo();
            vnicPortBackingInfo.setPort(preparePortConnection(dvpgMoId));

            // new backing info for vnic
            EthernetCardMigrationSpec ethernetCardMigrationSpec = new EthernetCardMigrationSpec();
            ethernetCardMigrationSpec.setKey(vnic.getKey());
            ethernetCardMigrationSpec.setBacking(vnicPortBackingInfo);

            // Each VNIC gets its own VM spec holding one ethernet card spec, so a VM with three
            // VNICs adds three entries for the same VM reference.
            VmNetworkMigrationSpec vmNetworkMigrationSpec = new VmNetworkMigrationSpec();
            vmNetworkMigrationSpec.setVm(virtualMachine._getRef());
            vmNetworkMigrationSpec
               .setEthCardMigrationSpec((EthernetCardMigrationSpec[]) ArrayUtils
               .toArray(new EthernetCardMigrationSpec[] {ethernetCardMigrationSpec}));

            dvsSpecificVmNetworkMigrationSpecs.add(vmNetworkMigrationSpec);
         }
      });

      return vmNetworkMigrationSpecs;
   }

   /**
    * Prepare pnic specs to migrate VMNICs for uplinks to DVSwitches.
    *
    * @param hostName - the host for which to perform the VMNIC migration.
    * @param vdsVmnicUplinkMappings - a map containing the VMNIC-to-Uplink
    *    mappings for VDSs to be migrated to.
    *
    * @return a Map keyed by VDS name, of {@link DVSPNicSpec}
    */
   private Map<String, DVSPNicSpec> buildPnicMigrationSpecsToConnectVmnicsToVds(
       final String hostName,
       final Map<String, Map<String, String>> vdsVmnicUplinkMappings) {
      // Optional.get() throws NoSuchElementException when the host is not found by DNS, before any
      // spec is built.
      String hostMoId = findHostByDns(hostName).get().getValue();
      Map<String, DVSPNicSpec> pnicMigrationSpecs = new HashMap<>();
      MapUtils.emptyIfNull(vdsVmnicUplinkMappings).forEach((vdsName, vmnicUplinkMappings) -> {
         // VDS lookups run once per entry of the outer map, so each VDS name is resolved and its
         // uplink port group read a single time for all its VMNIC mappings.
         VmwareDistributedVirtualSwitch vmwareVds = getVmwareDvsByName(vdsName);
         String uplinkPortgroupMoId = getUplinkPortGroupMor(vmwareVds).getValue();

         List<DVSPNicSpec.Specification> pnicMigrationSpecifications = new ArrayList<>();

         vmnicUplinkMappings.forEach((vmnicName, uplinkName) -> {
            // VMNICs already bound to the requested uplink are skipped, so calling this again
            // after a partial migration yields only the remaining moves.
            if (isVmnicNotConnectedToDvsUplink(hostMoId, vmwareVds, vmnicName, uplinkName)) {
               DVSPNicSpec.Specification pnicMigrationSpecification = new DVSPNicSpec.Specification();
               pnicMigrationSpecification.setPnicDevice(vmnicName);
               pnicMigrationSpecification.setUplinkPortgroupKey(uplinkPortgroupMoId);
               pnicMigrationSpecification.setUplinkPortKey(getFreeDvPortKey(vmwareVds, hostMoId, uplinkName));

               pnicMigrationSpecifications.add(pnicMigrationSpecification);
            }
         });

         // A VDS whose VMNICs are all connected already gets no entry, so the caller never sends
         // an empty pNIC spec for it.
         if (!pnicMigrationSpecifications.isEmpty()) {
            DVSPNicSpec pnicMigrationSpec = new DVSPNicSpec();
            pnicMigrationSpec.setUuid(vmwareVds.getUuid());
            pnicMigrationSpec.setSpec(pnicMigrationSpecifications.toArray(new DVSPNicSpec.Specification[0]));
            pnicMigrationSpecs.put(vdsName, pnicMigrationSpec);
         }
      });
      return pnicMigrationSpecs;
   }

   /**
    * Build a collection of {@link VirtualNic.Config} to connect VMKNICs to
    * DVS ports.
    *
    * The DVPG MoID is used to determine the DVS, which in turn is used
    * to determine if a VMKNIC has already been added to the DVS.
    * If a VMKNIC has already been added to a DVS, it will not be
    * returned in the result.
    *
    * @param hostName the host on which to migrate the VMKNICs
    * @param vmknicIpDvpgMoIdMappings the mappings of VMKNIC IP to DVPG MoID
    *
    * @return a Collection of {@link VirtualNic.Config} to be used to
    * migrate host VMKNICs.
    */
   private Collection<VirtualNic.Config> buildVnicConfigsToConnectVmknicsToDvpgs(
       final String hostName,
       final Map<String, String> vmknicIpDvpgMoIdMappings) {
      List<VirtualNic.Config> updatedVmkNicConfigs = new ArrayList<>();
      MapUtils.emptyIfNull(vmknicIpDvpgMoIdMappings).forEach((vmknicIp, dvpgMoId) -> {
         String dvpgName = getPortgroupNameByMoid(dvpgMoId);
         String dvsMoId = getDvsMoidFromPortgroupName(dvpgName);
         // A VMKNIC already attached to the target DVS is left out of the result, so rerunning the
         // migration does not edit it a second time.
         if (isVmknicAttachedtoDvs(hostName, vmknicIp, dvsMoId)) {
            log.warn("Host VMKNIC {}/{} is already connected to DVS {}", hostName, vmknicIp, dvsMoId);
            return;
         }

         VirtualNic existingVmknic = findVmknicByIp(hostName, vmknicIp);
         // An IP that matches no VMKNIC aborts the whole build, discarding configs already
         // collected for other IPs.
         if (existingVmknic == null) {
            log.error("No VMKNIC found with IP {} on host {}", vmknicIp, hostName);
            throw new VsphereOperationException(String.format("No VMKNIC found with IP %s on host %s", vmknicIp, hostName));
         }

         VirtualNic.Specification vmkNicSpec = new VirtualNic.Specification();
         // Only the IP and the new DVS port go into the spec; the device name picks which VMKNIC
         // is edited.
         vmkNicSpec.setIp(existingVmknic.getSpec().getIp());
         vmkNicSpec.setDistributedVirtualPort(preparePortConnection(dvpgMoId, dvsMoId));

         VirtualNic.Config vmkNicConfig = new VirtualNic.Config();
         vmkNicConfig.setSpec(vmkNicSpec);
         vmkNicConfig.setDevice(existingVmknic.getDevice());
         vmkNicConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         // An empty port group name goes with the distributed port set above, marking the VMKNIC
         // as moved off its standard port group.
         vmkNicConfig.setPortgroup("");

         updatedVmkNicConfigs.add(vmkNicConfig);
      });

      return updatedVmkNicConfigs;
   }

   /**
    * Build a collection of {@link VirtualSwitch.Config} to dettach VMNICs from
    * VSwitches for VDS migration.  If a VMNIC provided for detachment is not
    * currently attached to any VSwitch, it will be skipped.
    *
    * @param hostName the host name from which to remove VMNICs
    * @param vmnicNamesToRemove a list of VMNIC names (i.e. "vmnic0")
    *
    * @return a Collection of {@link VirtualSwitch.Config} objects used to remove
    * VMNICs from VSwitches.
    */
   private Collection<VirtualSwitch.Config> buildVSwitchConfigsToRemoveVmnicsFromVSwitch(
       final String hostName,
       final Set<String> vmnicNamesToRemove) {
      final NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();
      // Keyed by vSwitch name, so removing two VMNICs from the same vSwitch produces one config,
      // with the later entry replacing the earlier one.
      final Map<String, VirtualSwitch.Config> updatedVSwitchNameConfigMappings = new HashMap<>();
      final Map<String, VirtualSwitch> existingVmnicVswitchMapping = getVmnicVswitchMapping(hostNetworkSystem);
      for (String vmnicNameToRemove : SetUtils.emptyIfNull(vmnicNamesToRemove)) {
         // VMNICs not attached to any vSwitch are skipped silently, as the Javadoc states.
         if (!existingVmnicVswitchMapping.containsKey(vmnicNameToRemove)) {
            continue;
         }
         VirtualSwitch virtualSwitch = existingVmnicVswitchMapping.get(vmnicNameToRemove);
         VirtualSwitch.Specification vSwitchspec = virtualSwitch.getSpec();
         if (vSwitchspec == null) {
            log.warn("On host {} VMNIC {} is connected to an invalid VirtualSwitch (with no spec) {}",
                hostName, vmnicNameToRemove, virtualSwitch);
            continue;
         }

         // Remove the VMNIC from the bond bridge
         VirtualSwitch.BondBridge bondBridge = getBondBridge(virtualSwitch);
         String[] inUseVmnicDevices = ArrayUtils.removeElements(bondBridge.getNicDevice(), vmnicNameToRemove);
         // Removing the last VMNIC clears the bridge entirely instead of leaving a bond with no
         // devices.
         if (ArrayUtils.isEmpty(inUseVmnicDevices)) {
            vSwitchspec.setBridge(null);
         } else {
            bondBridge.setNicDevice(inUseVmnicDevices);
         }

         // Remove the VMNIC from NIC Teaming
         NetworkPolicy networkPolicy = vSwitchspec.getPolicy();
         if (networkPolicy != null
             && networkPolicy.getNicTeaming() != null
             && networkPolicy.getNicTeaming().getNicOrder() != null) {
            NetworkPolicy.NicOrderPolicy nicOrderPolicy = networkPolicy.getNicTeaming().getNicOrder();
            nicOrderPolicy.setActiveNic(ArrayUtils.removeElements(nicOrderPolicy.getActiveNic(), vmnicNameToRemove));
            nicOrderPolicy.setStandbyNic(ArrayUtils.removeElements(nicOrderPolicy.getStandbyNic(), vmnicNameToRemove));
            // When no active or standby NICs remain, the NIC order policy is dropped instead of
            // being left with two empty lists.
            if (ArrayUtils.isEmpty(nicOrderPolicy.getActiveNic())
                && ArrayUtils.isEmpty(nicOrderPolicy.getStandbyNic())) {
               networkPolicy.getNicTeaming().setNicOrder(null);
            }
         }

         // The config is built after the spec has been changed in place above, so it picks up
         // those edits.
         VirtualSwitch.Config vSwitchConfig = getVswitchConfigFromVswitch(virtualSwitch);
         vSwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         updatedVSwitchNameConfigMappings.put(vSwitchConfig.getName(), vSwitchConfig);
      }

      return updatedVSwitchNameConfigMappings.values();
   }

   /**
    * Build a collection of {@link HostProxySwitch.Config} to connect host
    * VMNICs to the appropriate uplinks for each DVS.
    *
    * @param hostName - the host for which to perform the VMNIC to Uplink
    *    migration.
    * @param vdsVmnicUplinkMappings - a map containing the VMNIC-to-Uplink
    *    mappings for VDSs to be migrated to.  The mappings are keyed by
    *    VDS name --> VMNIC/Uplink mappings (a Map).
    *
    * @return a {@link Collection} of {@link HostProxySwitch.Config} to use
    * configure the host proxy switches with additional VMNICs
    */
   private Collection<HostProxySwitch.Config> buildHostProxySwitchConfigsToConnectVmnicsToVds(
       final String hostName,
       final Map<String, Map<String, String>> vdsVmnicUplinkMappings) {
      String hostMoId = findHostByDns(hostName).get().getValue();
      NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();
      HostProxySwitch.Config[] proxySwitchConfigs = hostNetworkSystem.getNetworkConfig().getProxySwitch();
      if (ArrayUtils.isEmpty(proxySwitchConfigs)) {
         log.error("No HostProxySwitches found on host. Cannot build proxy switch config to add VMNICs");
         throw new VsphereOperationException("No HostProxySwitches found on host. Cannot build proxy switch config to add VMNICs");
      }

      // Collectors.toMap throws IllegalStateException if two proxy switches share a UUID.
      Map<String, HostProxySwitch.Config> proxySwitchesByUuid = Arrays.stream(proxySwitchConfigs)
          .collect(Collectors.toMap(HostProxySwitch.Config::getUuid, proxySwitchConfig -> proxySwitchConfig));

      List<HostProxySwitch.Config> updatedProxySwitchConfigs = new ArrayList<>();
      MapUtils.emptyIfNull(vdsVmnicUplinkMappings).forEach((vdsName, vmnicUplinkMappings) -> {
         VmwareDistributedVirtualSwitch vmwareVds = getVmwareDvsByName(vdsName);
         if (!isHostAddedToDvSwitch(hostName, vmwareVds._getRef().getValue())) {
            log.error("Host {} is not yet added to DVS {}. Cannot build proxy switch config.", hostName, vdsName);
            throw new VsphereOperationException(String.format("Host %s is not yet added to DVS %s", hostName, vdsName));
         }

         // The proxy switch is found by the VDS UUID; the membership check just above is what
         // makes a config for this UUID expected here.
         HostProxySwitch.Config proxySwitchConfig = proxySwitchesByUuid.get(vmwareVds.getUuid());
         String uplinkPortgroupMoId = getUplinkPortGroupMor(vmwareVds).getValue();

         // A missing spec is filled in with an empty pNIC backing so the backing checks and cast
         // below have something to work on.
         if (proxySwitchConfig.getSpec() == null) {
            HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
            hostProxySwitchSpec.setBacking(new HostMember.PnicBacking());
            proxySwitchConfig.setSpec(hostProxySwitchSpec);
         }

         List<HostMember.PnicSpec> hostMemberPnicsToBeAdded = new ArrayList<>();
         vmnicUplinkMappings.forEach((vmnicName, uplinkName) -> {
            if (isVmnicNotConnectedToDvsUplink(hostMoId, vmwareVds, vmnicName, uplinkName)) {
               HostMember.PnicSpec pnicSpec = new HostMember.PnicSpec();
               pnicSpec.setPnicDevice(vmnicName);
               pnicSpec.setUplinkPortgroupKey(uplinkPortgroupMoId);
               pnicSpec.setUplinkPortKey(getFreeDvPortKey(vmwareVds, hostMoId, uplinkName));

               hostMemberPnicsToBeAdded.add(pnicSpec);

            } else {
               log.warn("Host VMNIC {}/{} is already connected to DVS Uplink {}/{}",
                   hostName, vmnicName, vdsName, uplinkName);
            }
         });

         // A VDS with nothing new to add is left out, so its proxy switch config is not sent as an
         // edit.
         if (hostMemberPnicsToBeAdded.isEmpty()) {
            log.debug("No new member PNICs found, on host {}, to be added to DVS {}", hostName, vdsName);
            return;
         }

         if (proxySwitchConfig.getSpec().getBacking() == null) {
            proxySwitchConfig.getSpec().setBacking(new HostMember.PnicBacking());
         }

         ((HostMember.PnicBacking) proxySwitchConfig.getSpec().getBacking())
             .setPnicSpec(hostMemberPnicsToBeAdded.toArray(new HostMember.PnicSpec[0]));

         proxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
         updatedProxySwitchConfigs.add(proxySwitchConfig);
      });

      return updatedProxySwitchConfigs;
   }

   /**
    * Build a Map of VMNIC name to VSwitch.
    * @param hostNetworkSystem the network system of the host
    *
    * @return a Map {@link Map<String, VirtualSwitch>} of VMNIC
    * to VSwitch.
    */
   private Map<String, VirtualSwitch> getVmnicVswitchMapping(final NetworkSystem hostNetworkSystem) {

      VirtualSwitch[] virtualSwitches = hostNetworkSystem.getNetworkInfo().getVswitch();
      if (virtualSwitches == null) {
         return Collections.emptyMap();
      }

      final Map<String, VirtualSwitch> vmnicVswitchMapping = new HashMap<>();
      Arrays.stream(virtualSwitches).forEach(virtualSwitch -> {
         // A VMNIC listed on more than one vSwitch maps to the last switch seen in the array.
         convertToVmnicNames(virtualSwitch.getPnic()).forEach(vmnic ->
             vmnicVswitchMapping.put(vmnic, virtualSwitch)
         );
      });
      return vmnicVswitchMapping;
   }

   /**
    * Detach vmnics from a VM network port group's vSwitch.
    *
    * @param hostName the host name
    * @param vSwitchName the name of the VM network vSwitch which VM portgroups attached to.
    * @param vmnic the vmnic to be detached. For example: vmnic0
    */
   public void detachVmnicsFromVswitch(String hostName, String vSwitchName, String... vmnic)
       throws HostConfigFault, ResourceInUse, NotFound {
      // A null or empty vararg is a no-op, not an error.
      if (vmnic == null || vmnic.length == 0) {
         log.warn("No target vmnics assigned. Operation skipped");
         return;
      }

      VirtualSwitch vswitch = getHostOperator(hostName).getVswitch(vSwitchName);
      VirtualSwitch.BondBridge bondBridge = getBondBridge(vswitch);

      String[] vmnicsInUse = bondBridge.getNicDevice();
      if (vmnicsInUse == null || vmnicsInUse.length == 0) {
         log.warn("No vmnics used by {}", vswitch.getName());
         return;
      }

      log.info("Detaching vmnics {} from {}", Arrays.toString(vmnic), vswitch.getName());
      // Each named VMNIC must currently be in the bond, otherwise IllegalArgumentException is
      // thrown before anything on the host changes.
      String[] remainingNicDevice = excludeTargetVmnics(vmnicsInUse, vmnic);
      // As in the bulk path, removing every VMNIC clears the bridge instead of leaving an empty
      // bond.
      if (remainingNicDevice.length == 0) {
         vswitch.getSpec().setBridge(null);
      } else {
         bondBridge.setNicDevice(remainingNicDevice);
      }
      // This only edits the local spec object; nothing reaches the host until updateVirtualSwitch
      // below.
      removeVmnicsFromNicTeaming(vswitch, vmnic);

      try {
         Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
         if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
         }
         ManagedObjectReference hostMor = optionalHostMor.get();

         NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
         netSys.updateVirtualSwitch(vswitch.getName(), vswitch.getSpec());
         log.info("Vmnics {} are detached from {}", Arrays.toString(vmnic), vswitch.getName());
      } catch (ResourceInUse | NotFound | HostConfigFault e) {
         log.error("Failed to detach vmnics {} from vSwitch", Arrays.toString(vmnic), e);
         throw e;
      }
   }

   /**
    * Check whether the VM network vSwitch exists
    *
    * @param hostMor the ManagedObjectReference of the host system
    * @param vswitchName the VM network vSwitch's name
    * @return true if the vSwitch exist; otherwise false
    */
   public boolean doesVswitchExists(ManagedObjectReference hostMor, String vswitchName) {
      VirtualSwitch[] vswitch = listVswitch(hostMor);
      if (vswitch == null) {
         return false;
      }

      for (VirtualSwitch vs : vswitch) {
         if (vs.getName().equals(vswitchName)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Retrieve vSwitches attached to the host
    *
    * @param hostMor the ManagedObjectReference of the host hardware system
    * @return a {@link VirtualSwitch} array attached to the host
    */
   public VirtualSwitch[] listVswitch(ManagedObjectReference hostMor) {
      NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
      return netSys.getNetworkInfo().getVswitch();
   }

   private VirtualSwitch.BondBridge getBondBridge(final VirtualSwitch vswitch) {
      Bridge bridge = vswitch.getSpec().getBridge();
      if (!(bridge instanceof BondBridge)) {
         throw new IllegalArgumentException(String.format("%s on host %s doesn't contain multiple physical adapters",
             vswitch.getName(), hostName));
      }
      return (VirtualSwitch.BondBridge) bridge;
   }

   private String[] excludeTargetVmnics(final String[] vmnicsInUse, final String[] targetVmnic) {
      List<String> remainingVmnics = new ArrayList<>(vmnicsInUse.length);
      remainingVmnics.addAll(Arrays.asList(vmnicsInUse));

      for (String target : targetVmnic) {
         // List.remove drops one occurrence, so a VMNIC named twice in the targets fails on its
         // second occurrence.
         if (!remainingVmnics.remove(target)) {
            throw new IllegalArgumentException(String.format("The target vmnic %s is not in use", target));
         }
      }
      return remainingVmnics.toArray(new String[0]);
   }

   private void removeVmnicsFromNicTeaming(final VirtualSwitch vswitch, final String[] vmnic) {
      // This assumes the vSwitch has a policy with NIC teaming and a NIC order; any of them being
      // null throws NullPointerException.
      NicOrderPolicy nicOrderPolicy = vswitch.getSpec().getPolicy().getNicTeaming().getNicOrder();

      String[] activeNics = nicOrderPolicy.getActiveNic();
      nicOrderPolicy.setActiveNic(ArrayUtils.removeElements(activeNics, vmnic));

      String[] standByNics = nicOrderPolicy.getStandbyNic();
      nicOrderPolicy.setStandbyNic(ArrayUtils.removeElements(standByNics, vmnic));
   }

   private boolean checkVmnicsAttached(String hostName) {
      Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
      if (!optionalHostMor.isPresent()) {
         String error = String.format("Host %s not found", hostName);
         log.error(error);
         throw new VsphereOperationException(error);
      }
      ManagedObjectReference hostMor = optionalHostMor.get();

      List<String> inUseVmnics = listInUseVmnics(hostMor);
      log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
      List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
      log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
      // True only when no VMNICs are free and more than one is in use.
      return availableVmnics.isEmpty() && inUseVmnics.size() > 1;
   }

    /**
     * Attaches vmnics to each listed switch on every host, using a per-switch vmnic-to-uplink map
     * so each vmnic lands on a named uplink. Vmnics already in use are kept as attached, and the
     * rest are added. Returns the hosts skipped on failure, which is empty unless skipFailedHosts
     * is true.
     */
    public List<String> attachVmnicsToUplinkOfDvs(List<String> hostNames, Map<String, Map<String, String>> dvsMoidVmnicUplinkMap, boolean skipFailedHosts,
            BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {
        String currentHostName = "";
        String dvsMoid = "";
        List<String> failedHosts = new ArrayList<>();
        try {
            for(String hostName: hostNames) {
                try {
                    // A host that already reports attached vmnics is skipped entirely, is not
                    // added to failedHosts, and does not change currentHostName.
                    if(checkVmnicsAttached(hostName)) {
                        log.info("Host {} already has vmnics attached to dvs", hostName);
                        continue;
                    }
                    currentHostName = hostName;
                    Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
                    if (!optionalHostMor.isPresent()) {
                        String error = String.format("Host %s not found", hostName);
                        log.error(error);
                        throw new VsphereOperationException(error);
                    }
                    ManagedObjectReference hostMor = optionalHostMor.get();
                    List<String> inUseVmnics = listInUseVmnics(hostMor);
                    log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
                    List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
                    log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
                    // The in-use list is later used as the already-attached set, so a host with
                    // none is treated as a failure rather than attached from scratch.
                    if (inUseVmnics.isEmpty()) {
                        throw new NoSuchElementException("No In Use vmnics found attached to the host");
                    }
                    for (Map.Entry<String, Map<String, String>> entry : dvsMoidVmnicUplinkMap.entrySet()) {
                        dvsMoid = entry.getKey();
                        List<String> inUseVmnicsForDvs = new ArrayList<>();
                        List<String> availableVmnicsForDvs = new ArrayList<>();
                        Map<String, String> vmnicUplinkMap = entry.getValue();
                        for (String vmnic : vmnicUplinkMap.keySet()) {
                            if (inUseVmnics.contains(vmnic)) {
                                log.info("Vmnic {} cannot be added to DVS {} since it is in use", vmnic, dvsMoid);
                                inUseVmnicsForDvs.add(vmnic);
                            } else {
                                log.debug("Vmnic {} is not in use and will be added to DVS.", vmnic);
                                availableVmnicsForDvs.add(vmnic);
                            }
                        }
                        if (!availableVmnicsForDvs.isEmpty()) {
                            log.info("Attaching vmnics {} from host {} to DVS {}", availableVmnicsForDvs, hostName, dvsMoid);
                            attachVmnicToDvs(dvsMoid, inUseVmnicsForDvs, availableVmnicsForDvs, hostName, filterDvsPort, vmnicUplinkMap);
                        } else {
                            log.info("No vmnic to attach to DVS {}", dvsMoid);
                        }
                    }
                } catch (Exception e) {
                    if(skipFailedHosts) {
                        log.warn("Adding {} to post validation skipped hosts. {}", hostName, e.getMessage());
                        failedHosts.add(hostName);
                        continue;
                    }
                    throw e;
                }
            }
            return failedHosts;
        } catch (Exception e) {
            throw new RuntimeException("Could not attach vmnics: " + currentHostName + " to dvs: " + dvsMoid, e);
        }
    }

    /**
     * Same flow as the uplink-map variant, but vmnics are paired with free uplink ports in order.
     * An empty vmnic list for a switch falls back to the first available vmnic.
     */
    public List<String> attachVmnicsToDvs(List<String> hostNames, Map<String, List<String>> dvsMoidVmnicMap, boolean skipFailedHosts, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {
        String currentHostName = "";
        String dvsMoid = "";
        List<String> failedHosts = new ArrayList<>();
        try {
            for(String hostName: hostNames) {
                try {
                    if(checkVmnicsAttached(hostName)) {
                        log.info("Host {} already has vmnics attached to dvs", hostName);
                        continue;
                    }
                    currentHostName = hostName;
                    Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
                    if (!optionalHostMor.isPresent()) {
                        String error = String.format("Host %s not found", hostName);
                        log.error(error);
                        throw new VsphereOperationException(error);
                    }
                    ManagedObjectReference hostMor = optionalHostMor.get();
                    List<String> inUseVmnics = listInUseVmnics(hostMor);
                    log.info("In Use Vmnics on Host {} : {}", hostName, inUseVmnics);
                    List<String> availableVmnics = listAvailableVmnicsForHost(hostMor);
                    log.info("Available Vmnics on Host {} : {}", hostName, availableVmnics);
                    if (inUseVmnics.isEmpty()) {
                        throw new NoSuchElementException("No In Use vmnics found attached to the host");
                    }
                    for (Map.Entry<String, List<String>> entry : dvsMoidVmnicMap.entrySet()) {
                        dvsMoid = entry.getKey();
                        List<String> inUseVmnicsForDvs = new ArrayList<>();
                        List<String> availableVmnicsForDvs = new ArrayList<>();
                        List<String> vmnicsFromSpec = entry.getValue();
                        for (String vmnic : vmnicsFromSpec) {
                            if (inUseVmnics.contains(vmnic)) {
                                log.info("Vmnic {} cannot be added to DVS {} since it is in use", vmnic, dvsMoid);
                                inUseVmnicsForDvs.add(vmnic);
                            } else {
                                log.debug("Vmnic {} is not in use and will be added to DVS.", vmnic);
                                availableVmnicsForDvs.add(vmnic);
                            }
                        }
                        // With an empty spec, the first available vmnic is attached and the first
                        // in-use vmnic is passed as already attached. This throws if the host has
                        // no available vmnic; that is caught per host, and skipFailedHosts then
                        // decides whether to skip the host.
                        if (vmnicsFromSpec.isEmpty()) {
                            log.warn("vmnic spec is not defined");
                            String availableVmnic = availableVmnics.get(0);
                            availableVmnicsForDvs.add(availableVmnic);
                            // Removes the chosen vmnic so that a later switch with an empty spec
                            // takes the next available one. If two such switches exceed the
                            // available count, get(0) fails on the empty list.
                            availableVmnics.remove(availableVmnic);
                            inUseVmnicsForDvs.add(inUseVmnics.get(0));
                        }
                        if (!availableVmnicsForDvs.isEmpty()) {
                            log.info("Attaching vmnics {} from host {} to DVS {}", availableVmnicsForDvs, hostName, dvsMoid);
                            attachVmnicToDvs(dvsMoid, inUseVmnicsForDvs, availableVmnicsForDvs, hostName, filterDvsPort);
                        } else {
                            log.info("No vmnic to attach to DVS {}", dvsMoid);
                        }
                    }
                } catch (Exception e) {
                    if(skipFailedHosts) {
                        log.warn("Adding {} to post validation skipped hosts. {}", hostName, e.getMessage());
                        failedHosts.add(hostName);
                        continue;
                    }
                    throw e;
                }
            }
            return failedHosts;
        } catch (Exception e) {
            throw new RuntimeException("Could not attach vmnics: " + currentHostName + " to DVS: " + dvsMoid, e);
        }
    }

    /**
     * Attach vmnic to a given known distributed virtual switch.
     *
     * @param dvsMoid Distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param attachedVmnics All the list of vmnics already attached to the given DVS on the host.
     *                       This param cannot be null. If there are no already attached vmnics, send an empty list.
     * @param toAttachVmnics Vmnic to attach
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName) {
        attachVmnicToDvs(dvsMoid, attachedVmnics, toAttachVmnics, hostName, (dvSwitch, dvPort) -> true);
    }

    /**
     * Rebuilds the host's full uplink assignment for the switch: existing vmnics keep their used
     * ports, and new vmnics take free ports accepted by filterDvsPort.
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort)
    {

        log.info("Attaching new vmnics {} and already attached vmnics {} on host {} to DVS {}", toAttachVmnics, attachedVmnics, hostName, dvsMoid);

        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostMor = optionalHostMor.get();
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        // This returns early only when every vmnic to attach is already on the uplink port group;
        // an empty list also counts as attached.
        if (areVmnicsAttachedToDvs(dvsMoid, hostName, toAttachVmnics)) {
            log.info("Vmnics {} on host {} are already attached to DVS {}", toAttachVmnics, hostName, dvsMoid);
            return;
        } else {
            List<VmnicUplinkPortPair> toAttachVmnicPairs = associateVmnicsToUplinkPorts(
                    toAttachVmnics,
                    listFreeUplinkDvPortKeysOfHost(dvSwitch, hostMor.getValue(), filterDvsPort));

            // The already attached vmnics are passed along with the new ones
            List<VmnicUplinkPortPair> attachedVmnicPairs = associateVmnicsWithUsedUplinkPortsOfHost(
                    attachedVmnics, dvSwitch, hostMor.getValue());
            attachedVmnicPairs.addAll(toAttachVmnicPairs);

            getHostOperator(hostName).attachVmnicToDvSwitch(
                    dvSwitch.getUuid(),
                    uplinkPortgroupKey,
                    attachedVmnicPairs.toArray(new VmnicUplinkPortPair[0]));

            log.info("Vmnics [{},{}] on host {} attached to DVS {}", attachedVmnics, toAttachVmnics, hostName, dvsMoid);
        }
    }

    /**
     * Like the overload above, but new vmnics are matched to ports through vmnicUplinkMap instead
     * of taking free ports in order.
     */
    public void attachVmnicToDvs(String dvsMoid, List<String> attachedVmnics, List<String> toAttachVmnics, String hostName, BiFunction<DistributedVirtualSwitch, DistributedVirtualPort, Boolean> filterDvsPort, Map<String, String> vmnicUplinkMap)
    {

        log.info("Attaching new vmnics {} and already attached vmnics {} on host {} to DVS {}", toAttachVmnics, attachedVmnics, hostName, dvsMoid);

        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostMor = optionalHostMor.get();
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        if (areVmnicsAttachedToDvs(dvsMoid, hostName, toAttachVmnics)) {
            log.info("Vmnics {} on host {} are already attached to DVS {}", toAttachVmnics, hostName, dvsMoid);
            return;
        } else {
            List<VmnicUplinkPortPair> toAttachVmnicPairs = listFreeVmnicUplinkDvPortKeysOfHost(
                    dvSwitch, hostMor.getValue(), filterDvsPort, toAttachVmnics, vmnicUplinkMap);

            // The already attached vmnics are passed along with the new ones
            List<VmnicUplinkPortPair> attachedVmnicPairs = associateVmnicsWithUsedUplinkPortsOfHost(
                    attachedVmnics, dvSwitch, hostMor.getValue());
            // Adds the already-attached vmnics ahead of the new ones, so the host call receives
            // the full uplink set for this switch rather than only the additions.
            attachedVmnicPairs.addAll(toAttachVmnicPairs);

            getHostOperator(hostName).attachVmnicToDvSwitch(
                    dvSwitch.getUuid(),
                    uplinkPortgroupKey,
                    attachedVmnicPairs.toArray(new VmnicUplinkPortPair[0]));

            log.info("Vmnics [{},{}] on host {} attached to DVS {}", attachedVmnics, toAttachVmnics, hostName, dvsMoid);
        }
    }

    /**
     * check if the vmnics are attached to a given known distributed virtual switch.
     *
     * @param dvsMoid distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param hostName Host name
     * @param vmnics vmnics to check if attached
     */
    public boolean areVmnicsAttachedToDvs(String dvsMoid, String hostName, List<String> vmnics) {
        final DistributedVirtualSwitch dvSwitch = getDvsByMoid(dvsMoid);
        String uplinkPortgroupKey = getUplinkPortGroupMor(dvSwitch).getValue();

        for(String vmnic: vmnics) {
            if(!isVmnicAttachedToDvs(hostName, vmnic, uplinkPortgroupKey))
                return false;
        }
        return true;
    }

    /**
     * Create vmknic on host
     *
     * @param vmknicTypeName Type name of the vmknic.
     * @param vmknicType NicType defined in vim25.xsd, e.g. vmotion
     * @param ipAddress IP address of the vmknic
     * @param portGroupMoid AKA, Distributed port group MOID
     * @param dvsMoid distributed virtual switch Moid. Example: {@code dvswitch-687}
     * @param upstreamIpAddress vsan upstream IP address
     * @param downstreamIpAddress vsan downstream IP address
     * @param portGroupMtu maximum transfer unit
     * @param macAddress manually defined mac address for the VMKNIC
     * @param hostName Host to create the vmknic on.
     * @param defaultRouteGateway If defined, set as default gateway of the VMKNIC's route config.
     * @param additionalNicTypes Additional traffic types to select the vmknic for
     * @param setGateway If true, sets the gateway for the network stack of vmknic.
     */
    public String createVmknicOnHost(String dvsMoid, String ipAddress, boolean dhcpStatus, String netMask, String portGroupMoid, String vmknicTypeName,
            VirtualNicManager.NicType vmknicType, String upstreamIpAddress, String downstreamIpAddress, int portGroupMtu, String macAddress, String defaultRouteGateway,
            VirtualNicManager.NicType[] additionalNicTypes, String hostName, String gateway, boolean setGateway, IPAddressVersion ipAddressVersion, IPAddressAssignmentMode ipAssignmentMode, Integer prefix)
            throws HostConfigFault
    {
        String dvsUuid = getDvsByMoid(dvsMoid).getUuid();
        log.debug("DVS {} maps to UUID {}, {} IP address: {}", dvsMoid, dvsUuid, vmknicTypeName, ipAddress);

        IpConfig ipConfig = new IpConfig();
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            ipConfig = getIpConfig(ipAddress, dhcpStatus, netMask);
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            ipConfig = getIPv6Config(ipAddress, prefix, ipAssignmentMode);
        }
        String vmknicName = addVmknicOnDvSwitch(dvsUuid, ipConfig, portGroupMoid, vmknicTypeName,
                vmknicType, upstreamIpAddress, downstreamIpAddress, portGroupMtu, macAddress, defaultRouteGateway, additionalNicTypes, hostName, ipAddressVersion, ipAssignmentMode);

        if (setGateway && StringUtils.isNotEmpty(gateway)) {
            log.info("Setting default gateway for Network stack {} to {}", vmknicType, gateway);
            // A null nic type passes a null netstack name rather than failing.
            getHostOperator(hostName).setNetStackGateway(vmknicType == null ? null : vmknicType.name(), gateway, ipAddressVersion);
            log.info("Successfully set default gateway for Network stack {}", vmknicType);
        }
        return vmknicName;
    }

    /**
     * Creates vmknic on DvSwitch that connects to a DVPortGroup.
     *
     * @param dvSwitchUuid UUID of the DvSwitch
     * @param ipConfig IPConfig to apply to vmknic
     * @param dvPortgroupKey Connect vmknic to this dvportgroup
     * @param vmknicTypeName Type name of the vmknic.
     * @param nicType vim25.xsd def type of vmknic, eg vmotion etc.
     * @param hostName Host to create the vmknic on
     * @return The name of the vmknic created.
     */
    public String addVmknicOnDvSwitch(String dvSwitchUuid, IpConfig ipConfig, String dvPortgroupKey, String vmknicTypeName,
            VirtualNicManager.NicType nicType, String upstreamIpAddress, String downstreamIpAddress,
            int mtu, String mac, String defaultRouteGateway, VirtualNicManager.NicType[] additionalNicTypes, String hostName, IPAddressVersion ipAddressVersion, IPAddressAssignmentMode ipAddressAssignmentMode)
            throws HostConfigFault
    {
        ManagedObjectReference hostMor = getUniqueHostMor(hostName);
        HostSystem hostSystem = getHostSystem(hostMor);
        VsanSystem vsanSystem = getVsanSystemForHost(hostMor);
        VirtualNicManager virtualNicManager = getVirtualNicManager(hostMor);
        log.info("Vmknic with traffic type '{}' to be created with DHCP {}, to be connected to DVPortgroupkey {} on DVS with UUID {}",
                nicType, ipConfig.isDhcp(), dvPortgroupKey, dvSwitchUuid);

        PortConnection portConnection = new PortConnection();
        portConnection.setSwitchUuid(dvSwitchUuid);
        portConnection.setPortgroupKey(dvPortgroupKey);

        VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();
        // Setting properties for VMKNic specs
        virtualNicSpec.setIp(ipConfig);
        virtualNicSpec.setDistributedVirtualPort(portConnection);
        virtualNicSpec.setMtu(mtu);
        if (StringUtils.isNotEmpty(mac)) {
            log.debug("Creating vmknic {} with mac {}", nicType, mac);
            virtualNicSpec.setMac(mac);
        }

        // vmotion and vxlan vmknics go on a netstack named after the type. The later selection
        // step skips them for this reason.
        if (nicType != null && (NicType.vmotion.equals(nicType) || "vxlan".equals(nicType.name()))) {
            log.debug("Assigning netstack instance key as {}", nicType);
            virtualNicSpec.setNetStackInstanceKey(nicType.name());
        }
        if (StringUtils.isNotBlank(defaultRouteGateway)) {
            log.debug("Assigning default gateway {} for nicType {} of IP version {}", defaultRouteGateway, nicType, ipAddressVersion);

            VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
            IpRouteConfig routeConfig = new IpRouteConfig();
            if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                routeConfig.setDefaultGateway(defaultRouteGateway);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                routeConfig.setIpV6DefaultGateway(defaultRouteGateway);
            }

            ipRouteSpec.setIpRouteConfig(routeConfig);
            virtualNicSpec.setIpRouteSpec(ipRouteSpec);
        }
        log.info("Creating {} vmknic on host {} attached to DvSwitch {} with IP config: {}", nicType, hostMor.getValue(), dvSwitchUuid, ipConfig);
        String nicName = createVmknicOnHost(virtualNicSpec, hostMor);
        log.info("Vmknic {} created on DistributedVirtualPort {} on host {}",
                nicName, dvPortgroupKey, hostMor.getValue());

        VirtualNic vmknic = getHostOperator(hostName).findVmknicByDeviceName(nicName);
        if (NicType.vsan.equals(nicType)) {
            ConfigInfo oldConfigInfo = vsanSystem.getConfig();
            log.debug("Old vSan config: {}", oldConfigInfo.toString());

            com.vmware.vim.binding.vim.vsan.host.IpConfig vsanHostIpConfig = null;

            // Explicit upstream and downstream addresses win. Otherwise the first existing vSAN
            // port's IP config is reused, or null if there is none.
            if (upstreamIpAddress != null && !upstreamIpAddress.isEmpty() && downstreamIpAddress != null
                    && !downstreamIpAddress.isEmpty()){

                vsanHostIpConfig = new com.vmware.vim.binding.vim.vsan.host.IpConfig(upstreamIpAddress, downstreamIpAddress);

            }else if(oldConfigInfo.getNetworkInfo() != null && oldConfigInfo.getNetworkInfo().getPort() != null && oldConfigInfo.getNetworkInfo().getPort().length>0){
                vsanHostIpConfig = oldConfigInfo.getNetworkInfo().getPort()[0].getIpConfig();
            }

            ConfigInfo.NetworkInfo.PortConfig portConfig = new ConfigInfo.NetworkInfo.PortConfig(
                    vsanHostIpConfig,
                    vmknic.getDevice());

            ConfigInfo.NetworkInfo networkInfo = new ConfigInfo.NetworkInfo(
                    new ConfigInfo.NetworkInfo.PortConfig[]{portConfig});

            // The new config keeps only the enabled flag and the host reference. Network info is
            // replaced with the single new port, and the fault domain is set to an empty name.
            ConfigInfo configInfo = new ConfigInfo(
                    oldConfigInfo.getEnabled(),
                    hostSystem._getRef(),
                    null,
                    null,
                    networkInfo,
                    new ConfigInfo.FaultDomainInfo(""),
                    null,
                    null
            );
            log.debug("New vSan config: {}", configInfo);

            ManagedObjectReference taskMor = vsanSystem.update(configInfo);
            // Blocks until the vSAN update task finishes, so the method returns only after the
            // change has completed.
            waitForTask(taskMor);
        } else if (NicType.management.equals(nicType)) {
            // Allow several vnics to be selected for management traffic
            virtualNicManager.queryNetConfig(nicType.name()).setMultiSelectAllowed(true);
            virtualNicManager.selectVnic(nicType.name(), vmknic.getDevice());
        } else if (nicType != null && (NicType.vmotion.equals(nicType) || "vxlan".equals(nicType.name()))) {
            //select VNIC is not done when nicType is either vmotion or vxlan
            log.debug("NicType is {}, ignore Select Vnic since it is already selected", nicType);
        } else if (nicType != null) {
            virtualNicManager.selectVnic(nicType.name(), vmknic.getDevice());
        } else if (StringUtils.isNotBlank(vmknicTypeName) && vmknicTypeName.equals("VSAN_EXTERNAL")) {
            log.info("Selecting vsanExternal Vnic");
            virtualNicManager.selectVnic("vsanExternal", vmknic.getDevice());
        }

        // Extra traffic types are selected after the primary one, and even when the primary type
        // was skipped.
        if (additionalNicTypes != null) {
            for (VirtualNicManager.NicType additionalNicType : additionalNicTypes) {
                virtualNicManager.selectVnic(additionalNicType.name(), vmknic.getDevice());
                log.debug("Selected device {} for additional traffic type: {}", vmknic.getDevice(), additionalNicType);
            }
        }
        return nicName;
    }

    /**
     * @param virtualNic The VirtualNic object to remove.
     */
    public void removeVmknic(String hostName, VirtualNic virtualNic) {
        log.debug("Removing vmknic with name {}", virtualNic.getDevice());
        getHostOperator(hostName).removeVmknicByDevice(virtualNic.getDevice());
        log.info("Removed vmknic {} from host {}", virtualNic.getDevice(), hostName);
    }

    /**
     * Remove the portgroup with given name from standard switch
     *
     * @param portGroupName
     * @throws ResourceInUse
     * @throws NotFound
     * @throws HostConfigFault
     */
    public void removePortGroupFromStandardSwitch(final String portGroupName)
            throws ResourceInUse, NotFound, HostConfigFault {
        log.debug("Removing portgroup with name {}", portGroupName);

        final NetworkSystem netSys = getNetworkSystem(getHostSystem());
        netSys.removePortGroup(portGroupName);

        log.info("Removed portgroup with name {}", portGroupName);
    }

    public IpConfig getIpConfig(String ipAddress, boolean dhcpStatus, String netmask) {
        Assert.notNull(ipAddress, "IP Address cannot be null");

        IpConfig ipConfig = new IpConfig();
        // In DHCP mode the address and netmask are ignored, but the address must still be non-null
        // because of the check above.
        if (!dhcpStatus) {
            ipConfig.setDhcp(Boolean.FALSE);
            ipConfig.setIpAddress(ipAddress);
            ipConfig.setSubnetMask(netmask);
        } else {
            ipConfig.setDhcp(Boolean.TRUE);
        }

        return ipConfig;
    }

    /**
     * Get the vmknic IP address corresponding to the vmknic name from the host
     *
     * @param host
     * @param vmkName
     * @return
     */
    public Map<String, String> getIpAddressFromVmk(ManagedObjectReference host, List<String> vmkName) {
        Validate.notNull(host, "Host cannot be null");
        Validate.notNull(vmkName, "vmk name cannot be null");

        Map<String, String> vmkToIpMap = new HashMap<>();
        VirtualNic[] hostVnics = listVmknicsByHostMor(host);

        // No nics on the host gives an empty map, not an error.
        if (hostVnics == null || hostVnics.length <= 0) {
            return vmkToIpMap;
        }

        for (VirtualNic virtualNic : hostVnics) {
            String device = virtualNic.getDevice();
            // Only nics whose device name is in the requested list and that have an IP spec are
            // considered; names with no matching nic simply have no entry in the result.
            if (vmkName.contains(device) && virtualNic.getSpec() != null && virtualNic.getSpec().getIp() != null) {
                String ipAddress = virtualNic.getSpec().getIp().getIpAddress();
                //if ipv4 config is not present, check for ipv6 configuration. if ipv4 address is present then it will return ipv4 address.
                if (StringUtils.isBlank(ipAddress)) {
                    log.info("IPv4 address is not configured, getting IPv6 address.");
                    if (virtualNic.getSpec().getIp().getIpV6Config() != null) {
                        IpConfig.IpV6Address[] ipV6Addresses = virtualNic.getSpec().getIp().getIpV6Config().getIpV6Address();
                        if (ipV6Addresses != null && ipV6Addresses.length != 0) {
                            ipAddress = ipV6Addresses[0].getIpAddress();
                        } else {
                            log.error("Unable to get ip address for {}", device);
                        }
                    }
                }
                if (StringUtils.isNoneBlank(ipAddress)) {
                    vmkToIpMap.put(device, ipAddress);
                } else {
                    log.error("Unable to get IP address for {}, skipping from adding to map.", device);
                }
            }
        }
        return vmkToIpMap;
    }

    /**
     * Get the IPv6 configuration for vmknic
     *
     * @param ipAddress
     * @param prefix
     * @return
     */
    public static IpConfig getIPv6Config(String ipAddress, Integer prefix,
                                         IPAddressAssignmentMode ipAddressAssignmentMode) {
        IpConfig ipConfig = new IpConfig();
        log.info("Configuring IPv6 vmknic configuration with ipAssignment mode {}", ipAddressAssignmentMode);
        IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration = new IpConfig.IpV6AddressConfiguration();
        // Only STATIC mode carries an explicit address and prefix; SLAAC and DHCP leave the
        // address list unset. DHCP turns on both autoconfiguration and DHCPv6, SLAAC only
        // autoconfiguration, and STATIC neither. A null mode throws on the first equals call.
        if (ipAddressAssignmentMode.equals(IPAddressAssignmentMode.STATIC)) {
            IpConfig.IpV6Address ipV6Address = new IpConfig.IpV6Address();
            ipV6Address.ipAddress = ipAddress;
            ipV6Address.prefixLength = prefix;
            IpConfig.IpV6Address[] ipV6Addresses = {ipV6Address};
            ipV6AddressConfiguration.setIpV6Address(ipV6Addresses);
        }
        ipV6AddressConfiguration.setAutoConfigurationEnabled(ipAddressAssignmentMode.equals(IPAddressAssignmentMode.SLAAC) ||
                IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode));
        ipV6AddressConfiguration.setDhcpV6Enabled(ipAddressAssignmentMode.equals(IPAddressAssignmentMode.DHCP));
        ipConfig.setIpV6Config(ipV6AddressConfiguration);
        return ipConfig;
    }

    /**
     * Creates a vmknic based on the specifications.
     *
     * @param virtualNicSpec
     * @param hostMor
     * @return
     */

    private String createVmknicOnHost(VirtualNic.Specification virtualNicSpec, ManagedObjectReference hostMor) {
        // Retry a number of times, as adding the nic may fail transiently
        String nicName = null;
        int numTries = 0;
        // The post-increment allows at most 20 attempts, roughly 20 × 2 s = 40 s of waiting plus
        // call time, and the loop stops as soon as a nic name comes back. Any exception, including
        // one from looking up the host or network system, counts as a failed attempt.
        while (nicName == null && numTries++ < MAX_RETRY) {
            try {
                NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
                // An empty portgroup name is passed, so which network the nic joins comes from the
                // specification.
                nicName = netSys.addVirtualNic("", virtualNicSpec);
            } catch (Exception ex) {
                log.error("Failed to create the nic -- retrying", ex);
                waitInSeconds(2);
            }
        }
        // Still null here means every attempt failed; the last cause is only logged, not chained.
        if (nicName == null) {
            throw new RuntimeException("Cannot create vmknic");
        }

        return nicName;
    }

    /**
     * List all the vmkNic on the ESXi
     *
     * @param hostName
     * @return
     */
    public VirtualNic[] listVmkNics(String hostName) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        return listVmknicsByHostMor(hostMor);
    }

    public VirtualNic[] listVmknicsByHostMor(ManagedObjectReference hostMor) {
        NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
        VirtualNic[] vNics = netSys.getNetworkInfo().getVnic();
        // The returned array is only logged here; opaque network fields fall back to empty strings
        // for nics not on an opaque network.
        for (VirtualNic vNic : vNics) {
            if (null != vNic.getSpec()) {
                String opaqueNetworkType = "";
                String opaqueNetworkId = "";
                if (vNic.getSpec().getOpaqueNetwork() != null) {
                    opaqueNetworkType = vNic.getSpec().getOpaqueNetwork().getOpaqueNetworkType();
                    opaqueNetworkId = vNic.getSpec().getOpaqueNetwork().getOpaqueNetworkId();
                }

                log.debug(
                        "vnic device - {}, key: {}, port: {}, portgroup: {}, opaquenetworktype: {}, stackinstance: key {}, ip address: {}, opaque net id: {}",
                        vNic.getDevice(), vNic.getKey(), vNic.getPort(), vNic.getPortgroup(), opaqueNetworkType,
                        vNic.getSpec().getNetStackInstanceKey(), vNic.getSpec().getIp(), opaqueNetworkId);
            }
        }
        return vNics;
    }

    /**
     * List all the portgroups available and map it from moref value to moref
     *
     * @return
     */
    public Map<String, ManagedObjectReference> listPortGroups() {
        Map<String, ManagedObjectReference> dvPortgroupMor;
        String dvPortgroupTypeName = DistributedVirtualPortgroup.class.getSimpleName();

        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(client.getPropertyCollector(),
                client.getContainerView(dvPortgroupTypeName), dvPortgroupTypeName)) {
            dvPortgroupMor = stream
                    .collect(Collectors.toMap(ManagedObjectReference::getValue, mor -> mor));
        }

        for (Map.Entry<String, ManagedObjectReference> dp : dvPortgroupMor.entrySet()) {
            ManagedObjectReference k = dp.getValue();
            log.debug("portgroup name {} type {} value {} server uuid {}",
                    dp.getKey(), k.getType(), k.getValue(), k.getServerGuid());
        }

        return dvPortgroupMor;
    }

    /**
     * Get all the portgroups(excluding uplink) available from the given hosts
     *
     * @return Set<DistributedVirtualPortgroup>
     */
    public Set<DistributedVirtualPortgroup> getDownLinkPortgroupNamesAttachedToHosts(List<String> hostNames) {
        List<ManagedObjectReference> dvpRefs = listMORsByType(DistributedVirtualPortgroup.class);
        Set<DistributedVirtualPortgroup> downlinkPortgroups = new HashSet<>();

        for (ManagedObjectReference dvp : dvpRefs) {
            DistributedVirtualPortgroup tempDvp = client
                    .createStub(DistributedVirtualPortgroup.class, dvp);
            log.debug("Check portgroup {} connected to given hosts {}", tempDvp.getName(), hostNames);

            // Uplink portgroups are skipped so only downlink portgroups are returned.
            if (isUplinkPortGroup(tempDvp)) {
                log.debug("portgroup {} is uplink portgroup. So skipping", tempDvp.getName());
                continue;
            }

            ManagedObjectReference[] connectedHosts = tempDvp.getHost();
            log.debug("connected hosts {} for the dvs {}", tempDvp.getHost(), tempDvp.getName());
            for (ManagedObjectReference mor : connectedHosts) {
                HostSystem hostSystem = client.createStub(HostSystem.class, mor);
                DnsConfig dnsconfig = hostSystem.getConfig().getNetwork().getDnsConfig();
                // The connected host is identified as "hostName.domainName", compared
                // case-insensitively, so hostNames must be fully qualified names in that form; a
                // host with an empty domain gives a trailing dot and will not match.
                String connectedHost = String.format("%s.%s", dnsconfig.getHostName(),
                        dnsconfig.getDomainName());

                log.debug("host names {} and connected host {}", hostNames, connectedHost);
                if (hostNames.stream().anyMatch(name -> name.equalsIgnoreCase(connectedHost))) {
                    // A set is used because the same portgroup can match through several connected
                    // hosts.
                    downlinkPortgroups.add(tempDvp);
                }
            }

        }
        log.debug("List of portgroups connected {} to given hosts {}", downlinkPortgroups, hostNames);
        return downlinkPortgroups;
    }

    public boolean deleteVm(String vmName) {
        Validate.notBlank(vmName);

        return dropVm(vmName);
    }

    /**
     * Delete the VM and throw exception for any error
     *
     * @param vmName
     * @throws Exception
     */
    public void deleteVmWithErrorReporting(String vmName) throws Exception {
        VirtualMachine vm = client
                .createStub(VirtualMachine.class, getVMManagedObjectReference(vmName));
        com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = vm.getRuntime();
        VirtualMachine.PowerState powerState = runtime.getPowerState();
        // Only a poweredOn VM is powered off first; suspended or already off VMs go straight to
        // destroy. The task error is read after the wait, so the task result rather than the call
        // itself reports the failure.
        if (powerState == VirtualMachine.PowerState.poweredOn) {
            ManagedObjectReference tr = vm.powerOff();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if (err != null) {
                log.error("Error powering off vm {}", vmName, err);
                throw err;
            }
            log.debug("Powered off VM {}", vmName);

        } else {
            log.debug("VM {} is already powered off. Power state: {}", vmName, vm.getRuntime().getPowerState());
        }
        ManagedObjectReference tr = vm.destroy();
        Task t = client.createStub(Task.class, tr);
        waitForTaskToComplete(tr);
        Exception err = t.getInfo().getError();
        if (err != null) {
            log.error("Error destroying vm {}", vmName, err);
            throw err;
        }
        // The destroy task finishing does not mean the VM is gone from the inventory, so this
        // waits until the name no longer resolves before reporting success.
        waitForVmToGoAway(vmName);
        log.info("Destroyed VM {}", vmName);
    }

    public boolean deleteVm(String clusterMoid, String vmName, boolean shouldDeleteFolder) throws Exception {
        // Validate.notBlank treats the second argument as the message, so only clusterMoid is
        // checked here and vmName is not validated.
        Validate.notBlank(clusterMoid, vmName);
        Folder parentFolder = getParentFolderOfVm(clusterMoid, vmName);
        boolean deletedVM = dropMatchingVmForCluster(clusterMoid, vmName);
        // The parent folder is looked up before the VM is dropped because it cannot be found from
        // the VM afterwards. The folder is only removed if the VM was actually deleted and the
        // caller asked for it.
        if (deletedVM && shouldDeleteFolder && null != parentFolder) {
            log.debug("Deleting folder {}", parentFolder.getName());
            try {
                deleteFolder(parentFolder);
            } catch (Exception e) {
                throw new Exception(String.format("Unable to delete folder %s", parentFolder.getName()), e);
            }
        }

        return deletedVM;
    }

    public void deleteFolder(Folder folder) throws Exception {
        // Only an empty folder is destroyed; any remaining child causes an exception, so a folder
        // shared with other VMs survives.
        ManagedObjectReference[] children = folder.getChildEntity();
        if (ArrayUtils.isNotEmpty(children)) {
            throw new Exception("Cannot delete folder as child entites are present");
        }
        try {
            folder.destroy();
        } catch (VimFault e) {
            throw new Exception(e);
        }
    }

    /**
     * Destroys all VMs and folders contained in the given folder.
     *
     * @param folder {@link Folder}
     * @see #destroyVM(ManagedObjectReference)
     */
    public void destroyFolderContent(Folder folder) throws Exception {
        if (folder == null) {
            return;
        }

        ManagedObjectReference[] children = folder.getChildEntity();
        if (children == null) {
            return;
        }

        final ClassLoader callerClassLoader = getClass().getClassLoader();
        // Children are destroyed in parallel with no ordering, so a failure in one child surfaces
        // as an exception from forEach while other deletions may already be done or still running;
        // the method gives no rollback and no guarantee how many children were removed.
        Arrays.stream(children).parallel().forEach(child -> {
            // Parallel stream workers run on common-pool threads whose context class loader need
            // not be this class's loader, so the caller's loader is installed for the vSphere
            // calls and the worker's own is restored in the finally block so that pooled threads
            // are not left altered.
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(callerClassLoader);
            try {
                // Children whose moref value starts with "vm-" go through destroyVM; every other
                // child, such as a nested folder, is destroyed as a plain ManagedEntity and waited
                // on.
                if (child.getValue().startsWith("vm-")) {
                    destroyVM(child);
                } else {
                    try {
                        waitForTask(createStub(ManagedEntity.class, child).destroy());
                    } catch (VimFault e) {
                        // A checked VimFault cannot leave a lambda, so it is wrapped unchecked and
                        // comes out of forEach to the caller.
                        throw new RuntimeException(e);
                    }
                }
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        });
    }

    /**
     * Find a task in progress on a specified managed object.
     *
     * @param methodName the name of the task
     * @param moRef      the managed object on which the task is being performed
     * @return an optional {@link TaskInfo} object
     */
    public Optional<TaskInfo> getInProgressTask(String methodName, ManagedObjectReference moRef) {
        ManagedObjectReference taskManagerMoRef = client.getServiceInstanceContent().getTaskManager();
        TaskManager tm = client.createStub(TaskManager.class, taskManagerMoRef);
        TaskFilterSpec filter = new TaskFilterSpec();
        TaskFilterSpec.ByEntity byEntityFilter = new TaskFilterSpec.ByEntity(moRef,
                TaskFilterSpec.RecursionOption.self);
        filter.setEntity(byEntityFilter);
        // Only tasks in running state on exactly this entity, with no child entities, are
        // collected.
        filter.setState(new TaskInfo.State[]{TaskInfo.State.running});

        ManagedObjectReference taskCollectorMoRef;
        try {
            taskCollectorMoRef = tm.createCollector(filter);
        } catch (InvalidState e) {
            throw new VsphereOperationException("Cannot create task collector for moRef " + moRef, e);
        }
        TaskHistoryCollector taskCollector = client.createStub(TaskHistoryCollector.class, taskCollectorMoRef);
        // Only the latest page of the collector is inspected, so a matching task outside that page
        // is not found.
        TaskInfo[] inProgressTasks = taskCollector.getLatestPage();
        Optional<TaskInfo> inProgressTask = Arrays.stream(inProgressTasks)
                .filter(taskInfo -> {
                    // Tasks with no name info are skipped; the match is an exact compare on the
                    // method name.
                    if (taskInfo != null && taskInfo.getName() != null) {
                        return methodName.equals(taskInfo.getName().getName());
                    }
                    return false;
                })
                .findFirst();
        inProgressTask
                .ifPresent(taskInfo -> log.debug("Found {} Task in progress {}", methodName, taskInfo));

        return inProgressTask;
    }

    public void disconnectHost(String hostname) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        // A host missing from the inventory is logged and ignored rather than raised, so calling
        // this for an unknown host is a no-op.
        if (!optionalHostMor.isPresent()) {
            log.error("Hostname {} was not found in the vCenter inventory.", hostname);
            return;
        }

        ManagedObjectReference moRef = optionalHostMor.get();
        disconnectHostByMor(moRef, DISCONNECT_TIMEOUT_IN_MILLIS);
    }

    public void removeHost(String hostname) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            log.error("Hostname {} was not found in the vCenter inventory.", hostname);
            return;
        }

        ManagedObjectReference moRef = optionalHostMor.get();
        HostSystem hostSystem = client.createStub(HostSystem.class, moRef);
        try {
            log.debug("Start removing host {}", hostname);
            ManagedObjectReference destroyTask = hostSystem.destroy();
            // A failed destroy can be reported two ways, as a task in error state or as a thrown
            // fault. Both treat InvalidState as "already removed" and do not raise it.
            TaskInfo taskInfo = waitForTaskToComplete(destroyTask);
            if (taskInfo.getState() == TaskInfo.State.error) {
                Exception error = taskInfo.getError();
                if (!(error instanceof InvalidState)) {
                    throw new RuntimeException(
                            String.format("An error occurred while removing host %s", hostname), error);
                }
                log.debug("Host {} is already in removed state", hostname, error);
            }
            log.debug("Finish removing host {}", hostname);
        } catch (InvalidState e) {
            // Host is already in removed state
            log.debug("Host at {} already removed", hostname, e);
        } catch (Timedout e) {
            log.debug("Timeout while removing host {}.", hostname, e);
        } catch (Exception e) {
            // Some error occurred while removing host
            log.warn("Error while removing host with IP {}.", hostname, e);
        }
    }

    /**
     * Create new roles
     *
     * @param roleName
     * @param privileges
     */
    public void createRole(String roleName, List<String> privileges) {
        Validate.notBlank(roleName, "roleName");
        Validate.notEmpty(privileges, "privileges");
        String[] privilegesArr = new String[privileges.size()];
        privilegesArr = privileges.toArray(privilegesArr);

        try {

            createRole(roleName, privilegesArr);

        } catch (Exception e) {
            String msg = String.format("Error while creating role %s", roleName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Update existing roles
     *
     * @param roleName
     * @param privileges
     */
    public void updateRole(String roleName, List<String> privileges) {
        Validate.notBlank(roleName, "roleName");
        Validate.notEmpty(privileges, "privileges");
        String[] privilegesArr = new String[privileges.size()];
        privilegesArr = privileges.toArray(privilegesArr);

        try {

            int roleId = getRoleId(roleName);
            updateRole(roleId, roleName, privilegesArr);
        } catch (Exception e) {
            String msg = String.format("Error while updating role %s", roleName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Delete existing roles
     *
     * @param roleName
     */
    public void deleteRole(String roleName) {
        Validate.notBlank(roleName, "roleName");

        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class,
              authorizationManagerRef);

        try {

            int roleId = getRoleId(roleName);
            // The false argument makes the removal fail instead of dropping the role while it is
            // still assigned. A role that does not exist only logs a warning, so the success
            // message below is also logged in that case.
            authorizationManager.removeRole(roleId, false);
        } catch (RemoveFailed e) {
            log.error("Remove of role {} failed", roleName);
            throw new VsphereOperationException(String.format("Failed to delete role %s", roleName), e);
        } catch (NotFound e) {
            log.warn("Role {} not found", roleName);
        }
        log.debug("Successfully removed role with name {}", roleName);
    }

    /**
     * Assigns {@code roleName} role to an {@code username} user.
     *
     * @throws VsphereOperationException if {@code roleName} is not found among predefined roles.
     */
    public void assignRoleToUser(String username, String roleName) {
        Validate.notEmpty(username, "username cannot be blank");
        Validate.notEmpty(roleName, "role name cannot be blank");

        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class,
              authorizationManagerRef);

        // Check if a predefined role with this name exists
        AuthorizationManager.Role[] roleList = authorizationManager.getRoleList();
        // The role must already exist by exact, case-sensitive name before it is assigned; the
        // lookup result is used only as this existence check.
        Optional<AuthorizationManager.Role> role = Arrays.stream(roleList)
              .filter(x -> x.getName().equals(roleName))
              .findAny();

        if (!role.isPresent()) {
            throw new VsphereOperationException(
                  String.format("Failed to find predefined role with name %s", roleName));
        }

        String msg = String.format("Error while assigning role %s to user %s", roleName, username);

        if (setPrivilegeToUser(username, roleName)) {
            log.debug("Successfully assigned role {} to user {}", roleName, username);
        } else {
            log.error(msg);
            throw new VsphereOperationException(msg);
        }
    }

    /**
     * Returns true if role is already assigned to the user, false otherwise.
     */
    public boolean isAssignedRoleToUser(String roleName, String user){
        Validate.notBlank(roleName, "roleName");
        Validate.notBlank(user, "user");

        String msg = String.format("Error while checking if role %s is assigned to user %s",
                                   roleName, user);
        try {
            log.debug("Checking if role {} is assigned to user {}", roleName, user);

            return doesUserHavePrivilege(user, roleName);
        } catch (Exception e) {
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * @param vmName vm for checking
     * @return map from NIC label to portgroup name for the VM's vmxnet3 NICs; NICs whose portgroup
     * can NOT be found are skipped; null if the vm can NOT be found in the inventory.
     */
    public Map<String, String> getVmNicToPortgroupMap(String vmName) {

        Map<String, String> nicToPortgroup = new HashMap<>();
        // The switch manager stub is created before the VM lookup, so this service call happens
        // even when the VM turns out not to exist.
        ManagedObjectReference dvsRef = client.getServiceInstanceContent().getDvSwitchManager();
        DistributedVirtualSwitchManager dvsMgr = client.createStub(DistributedVirtualSwitchManager.class, dvsRef);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.error("Virtual machine {} was not found in the inventory.", vmName);
            return null;
        }

        // Only vmxnet3 NICs are mapped; other adapter types are ignored. Each is assumed to have a
        // distributed port backing, so a vmxnet3 NIC on a standard switch backing fails the cast.
        for (VirtualDevice device : vm.getConfig().getHardware().getDevice()) {
            if (device instanceof VirtualVmxnet3) {
                VirtualEthernetCard.DistributedVirtualPortBackingInfo backingInfo = (VirtualEthernetCard.DistributedVirtualPortBackingInfo) device.getBacking();
                String nicLabel = device.getDeviceInfo().getLabel();
                try {
                    ManagedObjectReference mor = dvsMgr
                            .lookupPortgroup(backingInfo.getPort().getSwitchUuid(), backingInfo.getPort().getPortgroupKey());
                    DistributedVirtualPortgroup dvPortgoup = client.createStub(DistributedVirtualPortgroup.class, mor);
                    String portgoupName = dvPortgoup.getConfig().getName();
                    // Labels are unique per VM, so each NIC gives one entry; a later NIC with the
                    // same label would overwrite the earlier one.
                    nicToPortgroup.put(nicLabel, portgoupName);
                    log.debug("Added NIC {} and portgroup name {}.", nicLabel, portgoupName);
                } catch (NotFound e) {
                    log.error("VM {} NIC with label {} is connected to not existing DvSwitch.", vmName, nicLabel);
                }
            }
        }

        return nicToPortgroup;
    }

    /**
     * @param vmName vm from which VirtualDevice instance we want to return port key
     * @return null if no such VM,or no such portKey
     */
    public String getPortKeyFromVm(String vmName) {

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.error("Virtual Machine {} was not found in the inventory", vmName);
            return null;
        }

        // Devices without a backing, such as controllers, are dropped before the search for a port
        // key.
        List<VirtualDevice> devices = Arrays.stream(vm.getConfig().getHardware().getDevice())
                .filter(virtualDevice -> virtualDevice.getBacking() != null).toList();

        // Defensive code if the VM has no devices for some reason
        if (devices.isEmpty()) {
            log.error("Virtual Machine {} device not found", vmName);
            return null;
        }

        // The key of the first NIC with a distributed port backing is returned; with several such
        // NICs, the rest are ignored and the order follows the device array.
        Optional<String> portKey = devices.stream()
                .filter(device -> (device.getBacking() instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo))
                .map(device -> (VirtualEthernetCard.DistributedVirtualPortBackingInfo) device.getBacking())
                .map(backingInfo -> backingInfo.getPort().getPortKey()).findFirst();

        if (portKey.isPresent()) {
            return portKey.get();
        } else {
            log.error("Virtual Machine devices did not have port information");
            return null;
        }
    }

    /**
     * Guards public operations that need the client; throwing here gives a clear error instead of
     * a NullPointerException deep in a call.
     */
    private void checkVsphereClientForNull() {
        if (null == client) {
            throw new UnsupportedOperationException("Operation not supported, VsphereClient is null");
        }
    }

    /**
     * This method is used to check if a HostGroup already exist in a cluster
     *
     * @param clusterMoid - the cluster moid
     * @return - true if the HostGroup exist, otherwise false
     * @throws Exception - all exceptions are going to be handled by the implementing classes.
     */
    public boolean isClusterHostGroupExist(String clusterMoid, String hostGroupName) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // Group data lives in the extended configuration; the cast assumes the cluster returns
        // ConfigInfoEx.
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        // A cluster with no groups can report a null array, so null is treated as "no host groups"
        // rather than an error.
        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns an empty list, never null, when the cluster has no host groups; VM groups in the
     * same array are left out.
     */
    public List<HostGroup> getHostGroupsInCluster(String clusterMoid) {

        List<HostGroup> hostGroups = new ArrayList<>();

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    hostGroups.add((HostGroup) groupInfo);
                }
            }
        }

        return hostGroups;
    }

    /**
     * Same as the moid overload but for a cluster stub already in hand, so no argument or client
     * checks are made here.
     */
    public List<HostGroup> getHostGroupsInCluster(ClusterComputeResource clusterComputeResource) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        List<HostGroup> hostGroups = new ArrayList<>();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    hostGroups.add((HostGroup) groupInfo);
                }
            }
        }

        return hostGroups;
    }

    /**
     * Creates new host group in a cluster only if does not exist already.
     *
     * @param clusterMoid  - the cluster moid in which the new host group is going to be configured
     * @param hostGroupName - the hostgroup name which is going to be configured.
     * @param hostNames          - list of host names which will be added in the host group being configured
     * @throws Exception - If there are errors while creating the host group. All exceptions are going to be handled
     *                   by the implementing classes.
     */

    public void createClusterHostGroup(String clusterMoid, String hostGroupName, List<String> hostNames)
            throws Exception {

        createClusterHostGroup(clusterMoid, hostGroupName, hostNames, null);
    }

    public void createClusterHostGroup(String clusterMoid, String hostGroupName, List<String> hostNames,
            Boolean userCreated) throws Exception {

        log.debug("VcManagerBase: createHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        // The host reference stream is closed by try-with-resources, so it is fully drained into
        // an array here before the stream is released.
        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hosts = morStream.toArray(ManagedObjectReference[]::new);

            Assert.isTrue(ArrayUtils.isNotEmpty(hosts), "Array of hosts cannot be null or empty");

            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

            // Existence is checked by name with equalsIgnoreCase, so a request for "HG1" is
            // treated as already present when "hg1" exists, and nothing is created.
            if (!isClusterHostGroupExist(clusterMoid, hostGroupName)) {
                HostGroup hostGroup = new HostGroup();
                hostGroup.setName(hostGroupName);
                hostGroup.setHost(hosts);
                // A null userCreated leaves the flag unset on the group, so the server default
                // applies; only a non-null value is sent.
                if (userCreated != null) {
                    hostGroup.setUserCreated(userCreated);
                }

                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroup);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.add);

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                // The boolean argument tells reconfigureEx to merge this spec into the existing
                // cluster configuration, so only the one group is added and other groups and rules
                // stay as they are.
                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                // The call blocks until the task ends; any end state other than success becomes a
                // VsphereOperationException, so callers never see a silently failed reconfigure.
                TaskInfo taskInfo = waitForTask(taskRef);

                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s creation task failed for the cluster %s", hostGroupName, clusterMoid);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            } else {
                log.info("Host group {} already exist for the cluster {}", hostGroupName, clusterMoid);
            }
        }

        log.debug("VcManagerBase: createHostGroup execution completed.");
    }

    /**
     * This method removes host group from the existing cluster.
     *
     * @param clusterName - the cluster name from which the host group is going to be removed
     * @param hostGroupName    - the name of host group which is going to be removed
     * @throws Exception - All exceptions are handled by the implementing class.
     */
    public void removeClusterHostGroup(String clusterName, String hostGroupName) throws Exception {

        log.debug("VcManagerBase: removeClusterHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        // The value is first resolved as a cluster name; only when that lookup returns null is it
        // used as a moid, so the method accepts either form.
        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        ClusterComputeResource clusterComputeResource = (clusterMor != null) ?
                client.createStub(ClusterComputeResource.class, clusterMor)
                : getClusterByMoid(clusterName);

        // When no cluster is found by name, the given value is treated as the cluster moid
        String clusterMoid = (clusterMor != null) ? clusterMor.getValue() : clusterName;

        if (isClusterHostGroupExist(clusterMoid, hostGroupName)) {
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();

            HostGroup hostGroupInfo = null;

            // The group array is read again after the existence check, so it can differ if the
            // cluster changed in between; a null result for hostGroupInfo then skips the removal
            // silently.
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup && groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        hostGroupInfo = (HostGroup) groupInfo;
                        break;
                    }
                }
            }

            if (null != hostGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // For a remove operation the group is identified by removeKey, which is set to the
                // name as stored on the server, not the caller's casing.
                groupSpec.setRemoveKey(hostGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);

                // The error message reports the value the caller passed, which may be a name or a
                // moid.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s removal task failed for the cluster %s", hostGroupName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("Host group {} not exist for the cluster {}", hostGroupName, clusterName);
        }

        log.debug("VcManagerBase: removeClusterHostGroup execution completed.");
    }

    /**
     * This method removes host group from the existing cluster.
     *
     * @param clusterMoid  - the cluster moid from which the host group is going to be removed
     * @param hostGroupName - the name of host group which is going to be removed
     * @throws Exception - All exceptions are handled by the implementing class.
     */
    public void removeClusterHostGroupByClusterMoid(String clusterMoid, String hostGroupName)
            throws Exception {

        log.debug("VcManagerBase: removeClusterHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // Same flow as removeClusterHostGroup, but the value is only ever treated as a moid, with
        // no lookup by name.
        if (isClusterHostGroupExist(clusterMoid, hostGroupName)) {
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();

            HostGroup hostGroupInfo = null;

            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup && groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        hostGroupInfo = (HostGroup) groupInfo;
                        break;
                    }
                }
            }

            if (null != hostGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                groupSpec.setRemoveKey(hostGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);

                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s removal task failed for the cluster %s", hostGroupName, clusterMoid);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("Host group {} not exist for the cluster {}", hostGroupName, clusterMoid);
        }

        log.debug("VcManagerBase: removeClusterHostGroup execution completed.");
    }

    /**
     * This method is used to check if a VmGroup already exist in a cluster
     *
     * @param clusterName  - the cluster name which is going to be configured
     * @param vmGroupName - the virtual machine group name
     * @return - true if the VmGroup exist in the cluster
     * @throws Exception - all exceptions are handled by the implementing classes.
     */
    public boolean isClusterVmGroupExist(String clusterName, String vmGroupName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName), "Vm group name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        // Fails when no cluster matches the name; unlike host-group removal, this path does not
        // fall back to treating the value as a moid.
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Retrieve all VM managed object references from a VM group
     *
     * @param clusterName - the cluster name
     * @param vmGroupName - the VM group name
     * @return managed object references for the VMs in a VM group
     */
    public ManagedObjectReference[] getVmsInVmGroup(String clusterName, String vmGroupName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "Vm group name cannot be blank");

        checkVsphereClientForNull();
        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        Validate.notNull(clusterMor, "Cannot find cluster " + clusterName);
        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        ManagedObjectReference[] vms = ((VmGroup) groupInfo).getVm();

                        log.debug("Found VM group {} with VMs {}.", vmGroupName, vms);
                        return vms;
                    }
                }
            }
        }

        // Null, not an empty array, means no VM group of that name was found; callers must check
        // before iterating.
        return null;
    }

    public ManagedObjectReference[] getVmsInVmGroupByClusterMoid(String clusterMoId, String vmGroupName) {
        Validate.notBlank(clusterMoId, "Cluster MoId cannot be blank");
        Validate.notBlank(vmGroupName, "Vm group name cannot be blank");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoId);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        ManagedObjectReference[] vms = ((VmGroup) groupInfo).getVm();

                        log.debug("Found VM group {} with VMs {}.", vmGroupName, vms);
                        return vms;
                    }
                }
            }
        }

        // Null means no VM group of that name was found in the cluster.
        return null;
    }

    /**
     * Check if all VMs from a given list exist in a VM group of a given cluster
     *
     * @param clusterName - the name of the cluster
     * @param vmGroupName - the name of the VM group
     * @param vmNames     - the list of VM names
     * @return true if all VMs exist in the VM group
     */
    public boolean vmsExistInVmGroup(String clusterName, String vmGroupName, List<String> vmNames)
            throws Exception {

        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        Assert.isTrue(!CollectionUtils.isEmpty(vmNames), "VM names list cannot be empty");

        checkVsphereClientForNull();

        // The group's existence is asserted first because getVmsInVmGroup returns null for a
        // missing group, and streaming that would throw.
        Assert.isTrue(isClusterVmGroupExist(clusterName, vmGroupName), "VM group " + vmGroupName + " does not exist");

        // VMs are compared by moid value, so the check holds even if VM names differ in case or
        // the references are separate objects.
        Set<String> desiredVmMoids = Arrays.stream(getVirtualmachineMors(vmNames)).map(mor -> mor.getValue())
                .collect(Collectors.toSet());

        Set<String> existingVmMoids = Arrays.stream(getVmsInVmGroup(clusterName, vmGroupName)).map(mor -> mor.getValue())
                .collect(Collectors.toSet());

        // Extra VMs in the group do not matter; for example, a group of {vm-1, vm-2, vm-3} and a
        // request for {vm-1, vm-3} gives true.
        return existingVmMoids.containsAll(desiredVmMoids);
    }

    /**
     * Creates new VmGroup in a cluster only if does not exist already.
     *
     * @param clusterName - the cluster name which is going to be configured
     * @param vmGroupName - the virtual machine group name
     * @param vmNames     - list of vm names which will be added into the virtual machine group
     * @throws Exception - All exceptions are handled by the implementing classes.
     */
    public void createClusterVmGroup(String clusterName, String vmGroupName, List<String> vmNames)
            throws Exception {

        createClusterVmGroup(clusterName, vmGroupName, vmNames, null);
    }

    public void createClusterVmGroup(String clusterName, String vmGroupName, List<String> vmNames, Boolean userCreated)
            throws Exception {

        log.debug("VcManagerBase: createClusterVmGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName), "VM group name cannot be null or empty");

        // VM names are resolved before the client check, so an empty or unresolvable list fails
        // the next assertion first.
        ManagedObjectReference[] vms = getVirtualmachineMors(vmNames);

        Assert.isTrue(ArrayUtils.isNotEmpty(vms), "Array of vms cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource =
                client.createStub(ClusterComputeResource.class, clusterMor);

        // As with host groups, a case-insensitive name match counts as existing and the given VM
        // list is not applied to it.
        if (!isClusterVmGroupExist(clusterName, vmGroupName)) {
            VmGroup vmGroup = new VmGroup();
            vmGroup.setName(vmGroupName);
            vmGroup.setVm(vms);
            if (userCreated != null) {
                vmGroup.setUserCreated(userCreated);
            }

            GroupSpec groupSpec = new GroupSpec();
            groupSpec.setInfo(vmGroup);
            groupSpec.setOperation(ArrayUpdateSpec.Operation.add);

            GroupSpec[] groupSpecs = {groupSpec};

            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setGroupSpec(groupSpecs);

            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            TaskInfo taskInfo = waitForTask(taskRef);

            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String
                        .format("Vm group %s creation task failed for the cluster %s", vmGroupName, clusterName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

        } else {
            log.info("VM group {} already exist for the cluster {}", vmGroupName, clusterName);
        }

        log.debug("VcManagerBase: createClusterVmGroup execution completed.");
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public void removeClusterVmGroup(String clusterName, String vmGroupName) throws Exception {

        log.debug("VcManagerBase: removeClusterVmGroup execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName),
                "VM group name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        // The name is first looked up as a cluster name; if nothing matches, the same string is
        // used as a cluster moid. If neither matches, the stub may be null when used below.
        ClusterComputeResource clusterComputeResource = (null != clusterMor) ? client.createStub(ClusterComputeResource.class, clusterMor)
                                             : getClusterByMoid(clusterName);
        // Existence is checked through a separate lookup by clusterName, not through the stub
        // resolved above.
        if(isClusterVmGroupExist(clusterName, vmGroupName)) {

            @SuppressWarnings({"deprecation", "RedundantSuppression"})
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();
            VmGroup vmGroupInfo = null;
            // The group array is assumed non-null here, unlike the rule arrays in the methods
            // below. The match ignores case and takes the first VM group found.
            for(GroupInfo groupInfo: groupInfos) {
                if(groupInfo instanceof VmGroup && groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                    if(groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        vmGroupInfo = (VmGroup) groupInfo;
                        break;
                    }
                }
            }
            if(null != vmGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(vmGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // Groups are removed by name, whereas rules are removed by their numeric key.
                groupSpec.setRemoveKey(vmGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                // The second argument makes this an incremental change, so only the listed group
                // spec is applied and the rest of the cluster configuration is kept.
                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);
                // Any end state other than success, including error, is reported as a failure of
                // the removal.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Vm group %s removal task failed for the cluster %s", vmGroupName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("VM group {} not exist for the cluster {}", vmGroupName, clusterName);
        }
        log.debug("VcManagerBase: removeClusterVmGroup execution completed.");
    }

    public boolean isClusterVmHostRuleExist(String clusterName, String ruleName) throws Exception {
       // Null means the cluster has no VM/host rule with that name, compared ignoring case.
       return getClusterVmHostRule(clusterName,  ruleName) != null;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public VmHostRuleInfo getClusterVmHostRule(String clusterName, String ruleName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");
        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] ruleInfos = configInfoEx.getRule();
        if(null != ruleInfos) {
            for (RuleInfo ruleInfo : ruleInfos) {
                if (ruleInfo instanceof VmHostRuleInfo) {
                    // Names are compared ignoring case, and the first matching VM/host rule is
                    // returned.
                    if(ruleInfo.getName().equalsIgnoreCase(ruleName)) {
                        return (VmHostRuleInfo) ruleInfo;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public VmHostRuleInfo getClusterVmHostRuleByClusterMoid(String clusterMoid, String vmHostRuleName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),
                "clusterMoid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmHostRuleName),
                "Rule name cannot be null or empty");
        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // An unknown moid is an error here, while an unknown rule name only yields null.
        if (Objects.isNull(clusterComputeResource)) {
            String errorMessage = String.format("Cluster with moid %s not found", clusterMoid);
            log.error(errorMessage);
            throw new Exception(errorMessage);
        }

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] ruleInfos = configInfoEx.getRule();

        if(null != ruleInfos) {
            for (RuleInfo ruleInfo : ruleInfos) {
                if (ruleInfo instanceof VmHostRuleInfo) {
                    if(ruleInfo.getName().equalsIgnoreCase(vmHostRuleName)) {
                        return (VmHostRuleInfo) ruleInfo;
                    }
                }
            }
        }
        return null;
    }

    public List<RuleInfo> getEnabledAntiAffinityRules(String clusterMoid) {
        checkVsphereClientForNull();
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
        List<RuleInfo> enabledAntiAffinityRules = new ArrayList<>();
        ConfigInfoEx clusterConfigInfo = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] drsRules = clusterConfigInfo.getRule();
        log.debug("Getting all enabled Anti-affinity DRS rules on cluster: {}",  clusterMoid);
        if(drsRules != null) {
            for (RuleInfo rule : drsRules) {
                // Only rules that are currently enabled are collected, so the list can be handed
                // to updateAntiAffinityRules to turn them off and later back on.
                if (rule instanceof AntiAffinityRuleSpec && rule.getEnabled() ) {
                    enabledAntiAffinityRules.add(rule);
                }
            }
        }
        if(!CollectionUtils.isEmpty(enabledAntiAffinityRules)) {
            log.debug("Anti-affinity DRS rules enabled on cluster with MOID: {} are: {}",  clusterMoid, enabledAntiAffinityRules);
        }
        return enabledAntiAffinityRules;
    }

    public List<RuleInfo> updateAntiAffinityRules(List<RuleInfo> antiAffinityRules, String clusterMoid, boolean enable) {
        checkVsphereClientForNull();
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
        String action = enable ? "Enable" : "Disable";
        log.info("About to {} Anti-affinity DRS rules on cluster: {}",  action, clusterMoid);
        List<RuleInfo> updatedAntiAffinityRules = new ArrayList<>();
        if(!CollectionUtils.isEmpty(antiAffinityRules)) {
            for (RuleInfo rule : antiAffinityRules) {
                // Only rules whose state differs from the target are sent; the returned list holds
                // just those, so it contains exactly the rules a later call must flip back.
                if (!enable && rule.getEnabled() || enable && !rule.getEnabled()) {
                    // The passed rule object is changed in place before the edit is sent.
                    rule.setEnabled(enable);
                    updateClusterRuleByClusterComputeResource(clusterComputeResource, rule, ArrayUpdateSpec.Operation.edit);
                    log.debug("{}d rule {} on cluster with MOID {}",  action, rule.getName(), clusterMoid);
                    updatedAntiAffinityRules.add(rule);
                }
            }
        }
        return  updatedAntiAffinityRules;
    }

    public void createClusterVmHostRule(String clusterName, String ruleName, String vmGroupName, String hostGroupName) throws Exception {
        createClusterVmHostRule(clusterName, ruleName, vmGroupName, hostGroupName, true);
    }

    public void createClusterVmHostRule(String clusterName, String ruleName,
                                               String vmGroupName, String hostGroupName, Boolean userCreated) throws Exception {

        log.debug("VcManagerBase: createClusterVmHostRule execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName),
                "VM group name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName),
                "Host group name cannot be null or empty");
        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        // An existing rule with the same name, ignoring case, is left untouched even if its groups
        // differ, so the call can be repeated safely.
        if (!isClusterVmHostRuleExist(clusterName, ruleName)) {

            VmHostRuleInfo vmHostRuleInfo = new VmHostRuleInfo();
            vmHostRuleInfo.setAffineHostGroupName(hostGroupName);
            vmHostRuleInfo.setEnabled(true);
            // The rule is made non-mandatory and enabled.
            vmHostRuleInfo.setMandatory(false);
            vmHostRuleInfo.setName(ruleName);
            vmHostRuleInfo.setUserCreated(userCreated);
            vmHostRuleInfo.setVmGroupName(vmGroupName);

            RuleSpec ruleSpec = new RuleSpec();
            ruleSpec.setInfo(vmHostRuleInfo);
            ruleSpec.setOperation(ArrayUpdateSpec.Operation.add);
            RuleSpec[] ruleSpecs = {ruleSpec};
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setRulesSpec(ruleSpecs);

            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

            //wait for task completion
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("vm/host rule %s creation task failed for the cluster %s", ruleName, clusterName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }
        } else {
            log.info("VM/Host Rule {} already exist for the cluster {}", ruleName, clusterName);
        }
        log.debug("VcManagerBase: createClusterVmHostRule execution completed.");
    }

    public void removeClusterVmHostRule(String clusterName, String ruleName, Class<?> ruleType) throws Exception {
        log.debug("VcManagerBase: removeClusterVmHostRule execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        ClusterComputeResource clusterComputeResource = (null != clusterMor) ? client.createStub(ClusterComputeResource.class, clusterMor)
                                : getClusterByMoid(clusterName);
        // The rule must match both the name and the given type; a null result means there is
        // nothing to remove and only an info line is logged.
        Object ruleRef = this.getClusterRuleByNameAndType(clusterComputeResource, ruleName,ruleType);

        if (ruleRef != null) {
            @SuppressWarnings({"deprecation", "RedundantSuppression"})
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            RuleInfo[] ruleInfos = configInfoEx.getRule();

            //delete the rule

            RuleInfo ruleInfo = null;
            for(RuleInfo rInfo: ruleInfos) {
                // ruleType decides which kind of rule is removed, so the same method serves
                // VM/host and other rule classes.
                if(ruleType.isInstance(rInfo)) {

                    if(rInfo.getName().equalsIgnoreCase(ruleName)) {
                        ruleInfo = rInfo;
                        break;
                    }
                }
            }

            if(null != ruleInfo) {

                RuleSpec ruleSpec = new RuleSpec();
                ruleSpec.setInfo(ruleInfo);
                ruleSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // Rules are removed by their numeric key, not by name.
                ruleSpec.setRemoveKey(ruleInfo.getKey());

                RuleSpec[] ruleSpecs = {ruleSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setRulesSpec(ruleSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Vm/host rule %s removal task failed for the cluster %s", ruleName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("VM/Host rule {} not exist for the cluster {}", ruleName, clusterName);
        }
        log.debug("VcManagerBase: removeClusterVmHostRule execution completed.");

    }

    public ManagedObjectReference[] getVirtualmachineMors(final List<String> vmNames) {
        Assert.isTrue(!CollectionUtils.isEmpty(vmNames), "List of virtual names cannot be null or empty");
        // Blank-free names only: empty names are skipped and names with no matching VM are
        // dropped, so the result can be shorter than the input or empty.
        return vmNames
                .stream()
                .filter(StringUtils::isNotEmpty)
                .map(vmName -> this.getMorByTypeAndName(VirtualMachine.class, vmName))
                .filter(Objects::nonNull)
                .toArray(ManagedObjectReference[]::new);
    }

    /**
     * Shared by the name-based lookups; a missing cluster is reported as a plain Exception.
     */
    private void checkClusterForNull(ManagedObjectReference clusterMor, String clusterName) throws Exception {
        if (null == clusterMor) {
            String error = String.format("Cluster %s not exist", clusterName);
            log.error(error);
            throw new Exception(error);
        }
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public boolean hasDvsAtLeastOneHost(final String dvsMoid) {
        // An empty moid or a switch that cannot be found is an error, not a false result.
        if (StringUtils.isEmpty(dvsMoid) || !this.doesDvsExist(dvsMoid)) {
            log.warn("Dvs {} does not exist in the VC {}.", dvsMoid, hostName);
            throw new RuntimeException(String.format("DV switch with name %s does not exist.", dvsMoid));
        }

        try(Stream<String> hostNamesStream = streamHostNames()) {
            // Every host must resolve by DNS name; one unresolvable host fails the whole check
            // even if another host is connected.
            for (String host: hostNamesStream.collect(Collectors.toList())) {
                Optional<ManagedObjectReference> optionalHostMor = findHostByDns(host);
                if (!optionalHostMor.isPresent()) {
                    String error = String.format("Host %s not found", host);
                    log.error(error);
                    throw new VsphereOperationException(error);
                }

                ManagedObjectReference hostMor = optionalHostMor.get();

                DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = queryDvsConfig(hostMor);
                // A host with no config target or no switches is skipped rather than treated as an
                // error.
                if (dvsConfigTarget == null) {
                    log.debug("Host {} is not connected to DVS {}.", hostMor.getValue(), dvsMoid);
                    continue;
                }

                DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
                if (ArrayUtils.isEmpty(dvsArray)) {
                    log.debug("Host {} is not connected to DVS {}.", hostMor.getValue(), dvsMoid);
                    continue;
                }

                for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
                    // Check whether such dvs is available on related host.
                    if (dvsMoid.equals(dvsInfo.getDistributedVirtualSwitch().getValue())) {
                        log.debug("Host {} is connected to DVS {}. DVS has connected hosts.", hostMor.getValue(), dvsMoid);
                        return true;
                    }
                }

            }
        }

        // Reached only when no host reports the switch, including when there are no hosts.
        return false;
    }

    public boolean deleteAllVms() {
        String hostName = getHostSystemName();
        log.debug("Destroying all VMs on server {}", hostName);
        boolean executionStatus = true;
        // The same partition view is iterated twice: first every chunk is powered off, then every
        // chunk is destroyed, so no VM is destroyed while another chunk may still be running.
        // Chunks hold at most 100 VMs, e.g. 250 VMs give chunks of 100, 100 and 50.
        Iterable<List<VirtualMachine>> allVirtualMachines = Iterables.partition(listVirtualMachine(), 100);

        for (List<VirtualMachine> currentVmsChunk : allVirtualMachines) {
            executionStatus = shutdownVms(hostName, currentVmsChunk);
            if (!executionStatus) {
                log.error("Unable to shutdown some VMs on server {}", hostName);
                return false;
            }
        }
        log.debug("Finished shutdown VMs on {}. Start deletion.", hostName);

        // executionStatus is reassigned per chunk, and a failed chunk stops the loop, so later
        // chunks are neither destroyed nor unregistered.
        for (List<VirtualMachine> currentVmsChunk : allVirtualMachines) {
            List<VirtualMachine> failedVirtualMachines = new ArrayList<>();
            executionStatus = destroyVms(hostName, currentVmsChunk, failedVirtualMachines::add);

            if (failedVirtualMachines.size() > 0) {
                List<VirtualMachine> retryList = new ArrayList<>(failedVirtualMachines);
                failedVirtualMachines.clear();

                log.debug("Retry deleting VMs: {}", collectVmNames(retryList));
                // A second destroy attempt is made only for VMs that failed the first one; the
                // chunk's status is the AND of both attempts, so a retry that succeeds still
                // leaves the chunk failed if the first attempt returned false.
                executionStatus &= destroyVms(hostName, retryList, failedVirtualMachines::add);
            }

            // In case VM deletion was impossible for some reason, unregistering is the last resort.
            if (failedVirtualMachines.size() > 0) {
                // Unregistering does not change executionStatus, so a chunk that needed this
                // fallback is still reported as failed.
                List<VirtualMachine> unregisterList = new ArrayList<>(failedVirtualMachines);
                log.debug("Fallback to unregistering VMs: {}", collectVmNames(unregisterList));

                unregisterList.forEach(vm -> {
                    log.debug("Deletion of vm {} failed. Removing from inventory.", vm);

                    try {
                        vm.unregister();
                    } catch (InvalidPowerState | TaskInProgress e) {
                        log.debug("Removing from inventory of vm {} failed. Ignoring as not fatal.", vm);
                    }
                });
            }

            if (!executionStatus) {
                break;
            }
        }

        if (!executionStatus) {
            log.error("Unable to destroy some VMs on server {}", hostName);
        } else {
            log.info("Finished destroying all VMs on server {}", hostName);
        }
        return executionStatus;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public String getHostSystemName() {
        HostSystem hostSystem = getHostSystem();
        return hostSystem.getName();
    }

    private boolean shutdownVms(String hostName, Collection<VirtualMachine> virtualMachines) {
        // No failure collector is passed, and InvalidPowerState is the task exception tolerated,
        // since a VM that is already off is not an error here.
        return executeBatchTask(virtualMachines, vm -> this.initiateVMPowerOff(hostName, vm), null, InvalidPowerState.class, WAIT_30_MINUTES);
    }

    private boolean destroyVms(String hostName, Collection<VirtualMachine> virtualMachines,
                               Consumer<VirtualMachine> failedVirtualMachinesCollector) {
        // ManagedObjectNotFound is tolerated because a VM that has already disappeared is the
        // wanted end state; failed VMs go to the collector for the retry in deleteAllVms.
        return executeBatchTask(virtualMachines, vm -> this.initiateDestroyVm(hostName, vm), failedVirtualMachinesCollector, ManagedObjectNotFound.class, WAIT_30_MINUTES);
    }

    private Optional<Task> initiateVMPowerOff(String hostName, VirtualMachine vm) {
        try {
            com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = vm.getRuntime();
            // Only powered-on VMs get a power off task; a missing runtime or any other power state
            // is treated as nothing to do.
            if (runtime == null || runtime.getPowerState() != VirtualMachine.PowerState.poweredOn) {
                return Optional.empty();
            }

            log.debug("Powering off VM {} on server {}", vm.getName(), hostName);
            ManagedObjectReference taskRef = vm.powerOff();
            Task task = createStub(Task.class, taskRef);

            return Optional.of(task);
        } catch (InvalidPowerState ex) {
            return Optional.empty();
        } catch (InvalidState | TaskInProgress e) {
            throw new IllegalStateException("Power off failure", e);
        }
    }

    private Optional<Task> initiateDestroyVm(String hostName, VirtualMachine vm) {
        try {
            ManagedObjectReference tr = vm.destroy();
            Task destroyTask = createStub(Task.class, tr);

            log.debug("Destroy VM {} on server {}", vm.getName(), hostName);
            return Optional.of(destroyTask);
        } catch (VimFault ex) {
            log.error("Initiating deletion of vm {} failed.", vm);
            throw new IllegalStateException(ex);
        }
    }

    private boolean executeBatchTask(Collection<VirtualMachine> virtualMachines,
                                     Function<VirtualMachine, Optional<Task>> executeMethod,
                                     Consumer<VirtualMachine> failedCollectorMethod,
                                     Class<? extends Exception> allowedTaskException,
                                     long maxExecutionTimeMs) {

        long timeStarted = System.currentTimeMillis();
        // Every task is started up front, before any polling. VMs whose start method returns empty
        // (for example already powered off) are dropped here and count as done. An exception
        // thrown by the start method, such as the IllegalStateException from the power off or
        // destroy helpers, is not caught and leaves this method.
        List<Map.Entry<VirtualMachine, Optional<Task>>> pendingTaskList = virtualMachines.stream()
                .map(vm -> new AbstractMap.SimpleImmutableEntry<>(vm, executeMethod.apply(vm)))
                .filter(entry -> entry.getValue().isPresent())
                .collect(Collectors.toList());

        // The deadline is checked before each poll, so a batch that is still pending when the time
        // runs out returns false even if its tasks later finish.
        while (!isMaxExecutionTimeExceeded(timeStarted, maxExecutionTimeMs)) {
            try {
                // updateTaskState returns the tasks still pending; any exception from it aborts
                // the whole batch with false rather than retrying.
                pendingTaskList = updateTaskState(pendingTaskList, failedCollectorMethod, allowedTaskException);
            } catch (Exception e) {
                log.error("Unable to complete task due to unexpected exception", e);
                return false;
            }

            if (pendingTaskList.isEmpty()) {
                return true;
            }
            // Polls every 15 seconds, so with a 30 minute limit a batch is polled at most about
            // 120 times.
            waitInSeconds(15);
        }

        log.error("Max execution time exceeded waiting for {} tasks to finish", pendingTaskList.size());
        if (log.isDebugEnabled()) {
            String vmNames = pendingTaskList.stream().map(Map.Entry::getKey).map(ManagedEntity::getName).collect(Collectors.joining(","));
            log.debug("Pending tasks on virtual machines: {}", vmNames);
        }
        return false;
    }

    private List<Map.Entry<VirtualMachine, Optional<Task>>> updateTaskState(
            final List<Map.Entry<VirtualMachine, Optional<Task>>> taskList,
            final Consumer<VirtualMachine> failedCollectorMethod,
            final Class<? extends Exception> allowedTaskException) {
        // Drops entries that have no task, polls each remaining task once, and keeps only the VMs
        // whose task is still running. An empty result means every task has either succeeded,
        // failed into the collector, or failed with the allowed exception type.
        return
                taskList.stream()
                        .filter(entry -> entry.getValue().isPresent())
                        .map(entry ->
                                new AbstractMap.SimpleImmutableEntry<>
                                        (
                                                entry.getKey(),
                                                updateTaskState(
                                                        entry.getKey(),
                                                        entry.getValue().get(),
                                                        failedCollectorMethod,
                                                        allowedTaskException)))
                        .filter(entry -> entry.getValue().isPresent())
                        .collect(Collectors.toList());
    }

    /**
     * Returns empty once the task is finished and needs no more polling. Returns the same task
     * while it is queued or running, or when its state could not be read.
     */
    private Optional<Task> updateTaskState(final VirtualMachine vm, final Task task,
                                                  final Consumer<VirtualMachine> failedCollectorMethod,
                                                  final Class<? extends Exception> allowedTaskException) {
        final BlockingFuture<TaskInfo> p = new BlockingFuture<>();
        task.getInfo(p);
        final TaskInfo info;
        try {
            // Wait at most ten minutes for the task info. A timeout, interruption or execution
            // failure does not count as a failure of the task: the task is returned again so the
            // caller can poll it once more.
            info = p.get(10, TimeUnit.MINUTES);
        } catch (ExecutionException | InterruptedException | TimeoutException ex) {
            log.error("Unable to retrieve status of task", ex);
            return Optional.of(task);
        }
        final TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
                return Optional.empty();
            case error:
                // an error of the allowed exception type is not treated as a failure
                final Exception err = info.getError();
                if (err != null && allowedTaskException != null && allowedTaskException.isInstance(err)) {
                    return Optional.empty();
                }

                log.error("Task on VM {} failed", vm.getName());
                // With a collector, the failing VM is recorded and polling of it stops. Without a
                // collector, the first failed task throws and ends the whole batch.
                if (Objects.nonNull(failedCollectorMethod)) {
                    failedCollectorMethod.accept(vm);
                    return Optional.empty();
                } else {
                    throw new IllegalStateException("Task for " + vm.getName() + " failed", err);
                }
        }
        // States other than success and error, such as queued or running, fall through to here and
        // keep the task for the next round.
        return Optional.of(task);
    }

    private String collectVmNames(List<VirtualMachine> vmList) {
        return vmList.stream()
                .map(ManagedEntity::getName)
                .collect(Collectors.joining(", "));
    }

    public Datastore getDataStore(final ManagedObjectReference mor) {
        return client.createStub(Datastore.class, mor);
    }

    public List<Datastore> getDatastoresForCluster(final String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        ManagedObjectReference[] dsMors = cluster.getDatastore();
        List<Datastore> datastoreList = new ArrayList<>();
        // A cluster with no datastores gives an empty, modifiable list.
        if (dsMors == null || dsMors.length == 0) {
            return datastoreList;
        }
        Arrays.asList(dsMors).stream().forEach(dsMor ->
            datastoreList.add(getDatastoreByMoid(dsMor.getValue()))
        );
        return datastoreList;
    }

    public List<ClusterComputeResource> getClusters() {
        return listEntityByType(ClusterComputeResource.class);
    }

    public List<Datastore> getDatastores() {
        return listEntityByType(Datastore.class);
    }

    public List<Datastore> getDatastoresByType(String type) {
        List<Datastore> allDatastores = getDatastores();
        return allDatastores.stream()
                .filter(ds -> type.equalsIgnoreCase(ds.getSummary().getType()))
                .collect(Collectors.toList());
    }

    public void detachVmnicFromVds(String hostName, String vmnic, String vdsMoid) throws Exception {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // Step 1: Get NetworkSystem from host
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));
        NetworkConfig networkConfig = netSys.getNetworkConfig();

        // Step 2: Get UUID of VDS by moid
        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        // Step 3: Fetch switch config from Host and match the UUID of the VDS we want to update
        HostProxySwitch.Config hostProxySwitchConfigCurrent = null;
        HostProxySwitch.Config[] hostProxySwitchConfigs = networkConfig.getProxySwitch();
        // The last config whose UUID matches wins. A host with no proxy switches gives an empty
        // array here, and the null check below then throws.
        for(HostProxySwitch.Config config:hostProxySwitchConfigs) {
            if(config.getUuid().equals(vdsUuid)) {
                hostProxySwitchConfigCurrent = config;
            }
        }
        if(hostProxySwitchConfigCurrent == null) {
            throw new Exception(String.format("Host %s does not have proxy switch for VDS %s", hostName, vdsMoid));
        }

        PnicBacking pnicBackingCurrent = (PnicBacking)hostProxySwitchConfigCurrent.getSpec().getBacking();
        PnicSpec[] pnicSpecsCurrent = pnicBackingCurrent.getPnicSpec();
        // An empty or missing backing, or a vmnic that is not in it, makes this a no-op rather
        // than an error. Detaching twice therefore succeeds.
        if (pnicSpecsCurrent == null || pnicSpecsCurrent.length==0){
            log.warn("Vmnic {} is not confifgured on vds {} for host {}, hence returning without operation",
                    vmnic, vdsMoid, hostName);
            return;
        }
        boolean isVmnicPresent = false;
        for(PnicSpec pnicSpec:pnicSpecsCurrent) {
            if(pnicSpec.getPnicDevice().equals(vmnic)) {
                isVmnicPresent =true;
            }
        }
        if(!isVmnicPresent){
            log.warn("Vmnic {} is not confifgured on vds {} for host {}, hence returning without operation",
                    vmnic, vdsMoid, hostName);
            return;
        }
        // The new array is one slot shorter because the vmnic was found above. This assumes the
        // device name occurs only once. If it occurred twice, the loop below would fill fewer
        // slots than the array holds and leave a null entry.
        PnicSpec[] newPnicSpecs = new PnicSpec[pnicSpecsCurrent.length-1];
        int indexJ = 0;
        for (PnicSpec pnicSpec :
                pnicSpecsCurrent) {
            if (!pnicSpec.getPnicDevice().equals(vmnic)) {
                newPnicSpecs[indexJ] = pnicSpec;
                // Create new Pnic Spec and fill in the fields
                newPnicSpecs[indexJ] = new PnicSpec();
                newPnicSpecs[indexJ].setPnicDevice(pnicSpec.getPnicDevice());
                newPnicSpecs[indexJ].setUplinkPortKey(pnicSpec.getUplinkPortKey());
                newPnicSpecs[indexJ].setUplinkPortgroupKey(pnicSpec.getUplinkPortgroupKey());
                indexJ++;
            }
        }

        PnicBacking pnicBackingNew = new PnicBacking();
        pnicBackingNew.setPnicSpec(newPnicSpecs);
        HostProxySwitch.Specification hostProxySwitchSpecNew = new HostProxySwitch.Specification();
        hostProxySwitchSpecNew.setBacking(pnicBackingNew);
        HostProxySwitch.Config hostProxySwitchConfigNew = new HostProxySwitch.Config();
        // The config names only this switch by UUID, and uses edit with modify mode. Only this
        // proxy switch's pnic backing is replaced, and the other switches on the host are left as
        // they are.
        hostProxySwitchConfigNew.setChangeOperation(ConfigChange.Operation.edit.name());
        hostProxySwitchConfigNew.setUuid(vdsUuid);
        hostProxySwitchConfigNew.setSpec(hostProxySwitchSpecNew);
        NetworkConfig networkConfigNew = new NetworkConfig();
        networkConfigNew.setProxySwitch(new HostProxySwitch.Config[]{hostProxySwitchConfigNew});
        log.debug("Updating network config for host {}", hostName);
        netSys.updateNetworkConfig(networkConfigNew, ConfigChange.Mode.modify.name());
        waitTasksFinished();
    }

    public List<String> getHostVmnicsAttachedtoVds(String hostName, String vdsMoid) throws Exception {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // Step 1: Get NetworkSystem from host
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));
        NetworkConfig networkConfig = netSys.getNetworkConfig();

        // Step 2: Get UUID of VDS by moid
        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        // Step 3: Fetch switch config from Host and match the UUID of the VDS
        HostProxySwitch.Config hostProxySwitchConfigCurrent = null;
        HostProxySwitch.Config[] hostProxySwitchConfigs = networkConfig.getProxySwitch();
        for(HostProxySwitch.Config config:hostProxySwitchConfigs) {
            if(config.getUuid().equals(vdsUuid)) {
                hostProxySwitchConfigCurrent = config;
            }
        }
        if(hostProxySwitchConfigCurrent == null) {
            throw new Exception(String.format("Host %s does not have proxy switch for VDS %s", hostName, vdsMoid));
        }

        PnicBacking pnicBackingCurrent = (PnicBacking)hostProxySwitchConfigCurrent.getSpec().getBacking();
        PnicSpec[] pnicSpecsCurrent = pnicBackingCurrent.getPnicSpec();

        List<String> vmnicsAttached=new ArrayList<>();
        // A null pnic spec array gives an empty list rather than an error.
        for (int i = 0; pnicSpecsCurrent!=null && i < pnicSpecsCurrent.length; i++) {
            vmnicsAttached.add(pnicSpecsCurrent[i].getPnicDevice());
        }

        return vmnicsAttached;
    }

    /**
     * Returns the list of ethernet adapters that attached to the VM
     *
     * @param vmName VM name
     * @return ethernet adapters of the VM
     */
    public List<VirtualEthernetCard> getNetworkAdapters(final String vmName) {
        return getNetworkAdapters(getVm(vmName));
    }

    public List<VirtualEthernetCard> getNetworkAdapters(final VirtualMachine virtualMachine) {
        final VirtualDevice[] virtualDevices = virtualMachine.getConfig().getHardware().getDevice();
        // A VM with no devices at all logs a warning and returns an immutable empty list. A VM
        // that has devices but no ethernet cards returns an empty mutable list without a warning.
        if (virtualDevices == null || virtualDevices.length == 0) {
            log.warn("No Network Adaptors found in VM {}", virtualMachine.getName());
            return Collections.emptyList();
        }
        final List<VirtualEthernetCard> networkAdapters = new ArrayList<>();
        for (final VirtualDevice vmDevice : virtualDevices) {
            if (vmDevice instanceof VirtualEthernetCard) {
                log.debug("VirtualEthernetCard {} is found in VM {}", vmDevice.getDeviceInfo().getLabel(),
                        virtualMachine.getName());
                networkAdapters.add((VirtualEthernetCard) vmDevice);
            }
        }
        return networkAdapters;
    }

    public List<String> getVMsInClusterByHosts(final String clusterName) {
        Validate.notBlank(clusterName);
        ClusterComputeResource clusterComputeResource = getClusterByName(clusterName);
        final List<String> vmInClusterList = getVMsInClusterByHosts(clusterComputeResource, ManagedEntity::getName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterName, vmInClusterList);
        return vmInClusterList;
    }

    /**
     * getVMsInClusterExceptvCLS retuns list of VM in cluster except
     * vCLS VMs.
     *
     * @param clusterName cluster name
     * @return names of the VMs in the cluster without the vCLS VMs
     */
    public List<String> getVMsInClusterExceptvCLS(final String clusterName) {
        List<String> allVmsInCluster = getVMsInClusterByHosts(clusterName);
        log.info("Filtering vCLS vms from the list.");
        ManagedObjectReference clusterMo = getClusterMor(clusterName);
        String clusterMoId = clusterMo.getValue();
        List<VirtualMachine> vCLSVmsInCluster = getVclsVms(clusterMoId);
        // Only the first occurrence of each vCLS VM name is removed. If two VMs share a name, the
        // other copy stays in the list.
        for (VirtualMachine vm : vCLSVmsInCluster) {
            if (allVmsInCluster.contains(vm.getName())) {
                log.info("Removing {} vm from list as this is vCLS vm." , vm.getName());
                allVmsInCluster.remove(vm.getName());
            }
        }
        return allVmsInCluster;
    }

    public List<String> getVMsInComputeCluster(final String clusterMoId) {
        Validate.notBlank(clusterMoId);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoId);
        final List<String> vmInClusterList = getVMsInComputeCluster(clusterComputeResource, ManagedEntity::getName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterMoId, vmInClusterList);
        return vmInClusterList;
    }

    public List<String> getVMsInClusterByHosts(final String clusterSourceId, final boolean ignoreGuestHostName) {
        Validate.notBlank(clusterSourceId);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterSourceId);
        final List<String> vmInClusterList = getVMsInClusterByHosts(clusterComputeResource, ManagedEntity::getName, ignoreGuestHostName);
        log.debug("Virtual Machine in the cluster {} are {}: ", clusterSourceId, vmInClusterList);
        return vmInClusterList;
    }

    public <R> List<R> getVMsInClusterByHosts(final ClusterComputeResource clusterComputeResource,
                                              final Function<VirtualMachine, R> lambdaFunction) {
        return getVMsInClusterByHosts(clusterComputeResource, lambdaFunction, false /*ignoreGuestHostName*/);
    }

    public <R> List<R> getVMsInComputeCluster(final ClusterComputeResource clusterComputeResource, final Function<VirtualMachine, R> lambdaFunction) {
        return getVMsInClusterByHosts(clusterComputeResource, lambdaFunction, true /*ignoreGuestHostName*/);
    }

    public <R> List<R> getVMsInClusterByHosts(final ClusterComputeResource clusterComputeResource,
                                              final Function<VirtualMachine, R> lambdaFunction,
                                              final boolean ignoreGuestHostName) {
        Validate.notNull(clusterComputeResource);
        log.debug("Retrieving deployed VMs on the cluster {}; the VM hostname check will be skipped: {}", clusterComputeResource.getName(), ignoreGuestHostName);
        List<R> returnVal = new ArrayList<>();

        // VMs are gathered host by host, so the order follows the cluster's host list. A cluster
        // with no hosts gives an empty list.
        final ManagedObjectReference[] hostMors = clusterComputeResource.getHost();
        if (hostMors != null) {
            // Get all the VMs hosted in the cluster
            for (final ManagedObjectReference hostMor : hostMors) {
                final ManagedObjectReference[] vmMors = getVmsOnHost(hostMor);
                if (vmMors != null) {
                    for (final ManagedObjectReference vmMor : vmMors) {
                        log.debug("VM MOR {}", vmMor.getValue());
                        VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
                        log.debug("VM with name {} found on the cluster {}", vm.getName(), clusterComputeResource.getName());
                        // A VM counts only when its guest reports a hostname, unless the check is
                        // skipped. Skipping is how getVMsInComputeCluster also returns VMs that
                        // have no guest hostname.
                        if((ignoreGuestHostName == true) || (vm.getGuest().getHostName()!= null)){
                            returnVal.add(lambdaFunction.apply(vm));
                        }
                    }
                }

            }
        }
        return returnVal;
    }

    public List<ManagedObjectReference> getAccessibleClusterVsanDatastores(final String clusterMoid) {
        log.debug("Fetching cluster by Moid {}", clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);

        log.debug("Finding all datastores for cluster {}", clusterMoid);
        final ManagedObjectReference[] datastoreRefs = cluster.getDatastore();

        log.debug("Finding vsan accessible datastores for cluster {}", clusterMoid);
        // Assumes the cluster reports a datastore array, because a null one would make
        // Arrays.stream throw. Only datastores whose summary type is exactly "vsan" and which are
        // accessible are returned, as their references.
        final List<ManagedObjectReference> vsanDatastoreRefs =
                Arrays.stream(datastoreRefs)
                        .map(this::getDataStore)
                        .map(Datastore::getSummary)
                        .filter(ds -> "vsan".equals(ds.getType()) && ds.isAccessible())
                        .map(Datastore.Summary::getDatastore)
                        .collect(Collectors.toList());

        log.debug("Found {} vsan accessible datastores for cluster {}: {}", vsanDatastoreRefs.size(), clusterMoid, vsanDatastoreRefs);

        return vsanDatastoreRefs;
    }

    public Map<String, String> getVmknicsAndPortgroups(String hostName, String vdsMoid) throws Exception {
        final Map<String, String> vmknicsToPgs = new LinkedHashMap<>();

        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            final String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        NetworkSystem netSys = getNetworkSystem(getHostSystem(optionalHostMor.get()));

        final VirtualNic[] vNics = netSys.getNetworkInfo().getVnic();
        // The list is a view over the array returned by the host, so sorting it by device name
        // reorders that array. The LinkedHashMap then keeps the vmknics in device order, for
        // example vmk0 before vmk1.
        List<VirtualNic> vNicsList = Arrays.asList(vNics);
        Collections.sort(vNicsList, new Comparator<VirtualNic>(){
            @Override
            public int compare(VirtualNic vnic1, VirtualNic vnic2) {
                return vnic1.getDevice().compareTo(vnic2.getDevice());
            }
        });
        DistributedVirtualSwitchManager dvsMgr = client.createStub(
                DistributedVirtualSwitchManager.class,
                client.getServiceInstanceContent().getDvSwitchManager());

        String vdsUuid = getDvsByMoid(vdsMoid).getUuid();
        if (vdsUuid == null) {
            throw new Exception(String.format("VDS %s not found", vdsMoid));
        }

        for (final VirtualNic vNic : vNicsList) {
            if(vNic.getSpec()!= null && vNic.getSpec().getDistributedVirtualPort()!= null &&
                    vNic.getSpec().getDistributedVirtualPort().getPortgroupKey()!=null) {
                String portGroupKey = null;
                ManagedObjectReference mor = null;
                try {
                    final PortConnection portConnection = vNic.getSpec().getDistributedVirtualPort();
                    if (portConnection != null) {
                        portGroupKey = portConnection.getPortgroupKey();
                        // NotFound means the portgroup key does not belong to this VDS, so the
                        // vmknic is skipped and the scan goes on with the next one.
                        mor = dvsMgr.lookupPortgroup(vdsUuid, portGroupKey);
                    }
                } catch (NotFound notFound) {
                    log.warn("MOR not found for the portGroupKey: {} on vds: {}, will continue with the next vNic",
                            portGroupKey, vdsMoid);
                    continue;
                }
                // A lookup that returns null adds nothing to the map and raises no error.
                if(mor != null){
                    DistributedVirtualPortgroup dvPortgoup = client.createStub(DistributedVirtualPortgroup.class, mor);
                    String portgoupName = dvPortgoup.getConfig().getName();
                    vmknicsToPgs.put(vNic.getDevice(), portgoupName);
                }
            } else {
                log.warn("Vds Portgroup key information is null, skipping vmknic {}", vNic.getKey());
            }
        }

        return vmknicsToPgs;
    }

    public Set<String> getUplinksForDvs(final String vdsMoid) {
        final Set<String> uplinks = new HashSet<>();
        final DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        final PortCriteria portCriteria = new PortCriteria();
        portCriteria.setUplinkPort(Boolean.TRUE);
        portCriteria.setConnected(Boolean.TRUE);
        // Only uplink ports that are currently connected are counted. Because the result is a set,
        // uplink names repeated across ports appear once.
        final DistributedVirtualPort[] dvsPorts = distributedVirtualSwitch.fetchPorts(portCriteria);
        for (final DistributedVirtualPort distributedVirtualPort: dvsPorts) {
            uplinks.add(distributedVirtualPort.getConfig().name);
        }

        return uplinks;
    }

    public Set<String> getDvsUplinksForPortGroups(final String dvsMoId) {
        final String dvsName = getDvsByMoid(dvsMoId).getName();
        final Set<String> dvsUplinks = getUplinksForDvs(dvsMoId);
        final Map<String, Set<String>> lagUplinksByDvsName = MapUtils.emptyIfNull(getLagUplinksByDvsName(dvsName));

        // Each uplink that belongs to a LAG is replaced by that LAG's name, so several LAG member
        // uplinks collapse into one entry. Uplinks that are not in any LAG keep their own name. If
        // one uplink name appears in more than one LAG, the first LAG found in map order is used.
        return dvsUplinks.stream()
                .map(dvsUplink -> lagUplinksByDvsName.entrySet().stream()
                        .filter(entry -> entry.getValue().contains(dvsUplink))
                        .map(Map.Entry::getKey)
                        .findFirst()
                        .orElse(dvsUplink))
                .collect(Collectors.toSet());
    }


    /**
     * A null or empty argument list gives false.
     */
    public boolean isAnyDvsHavingLagUplinks(final String... dvsNames) {
        if (dvsNames != null) {
            return Arrays.stream(dvsNames).anyMatch(dvsName -> MapUtils.isNotEmpty(getLagUplinksByDvsName(dvsName)));
        }
        return false;
    }

    public Map<String, Set<String>> getLagUplinksByDvsName(final String dvsName) {
        final VmwareDistributedVirtualSwitch vcVds = getVmwareDvsByName(dvsName);
        final VmwareDistributedVirtualSwitch.ConfigInfo vcVdsConfig = (VmwareDistributedVirtualSwitch.ConfigInfo) vcVds.getConfig();
        final LacpGroupConfig[] existingLacpGroupConfigs = vcVdsConfig.getLacpGroupConfig();
        if (existingLacpGroupConfigs == null || existingLacpGroupConfigs.length == 0) {
            // Returns an empty immutable map when the switch has no LACP groups, so callers can
            // test emptiness without a null check.
            return Map.of();
        }

        // The map is keyed by LAG name, and toMap throws IllegalStateException if two LACP groups
        // share a name. Each value is the set of member uplink names built from the LAG name and
        // its uplink count.
        return Arrays.stream(existingLacpGroupConfigs)
                .collect(Collectors.toMap(LacpGroupConfig::getName,
                        lacpGroupConfig -> generateLagPortUplinkNames(lacpGroupConfig.getName(), lacpGroupConfig.getUplinkNum())));
    }

    /**
     * Builds one uplink name per LAG port, with indexes starting at 0. For example, "lag1" with 3
     * ports gives lag1-0, lag1-1 and lag1-2. A count of 0 or less gives an empty set.
     */
    Set<String> generateLagPortUplinkNames(final String lagName, final int lagPortsCount) {
        return IntStream.range(0, lagPortsCount)
            .mapToObj(lagPortIndx -> String.format("%s-%d", lagName, lagPortIndx))
            .collect(Collectors.toSet());
    }

    /**
     * True only when at least one port in this port group is both connected and inside the group.
     */
    public boolean isPortGroupInUse(String portGroupKey, String vdsMoid) {
        log.debug("Vds MOID {} - portGroup key {}", vdsMoid, portGroupKey);
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setConnected(true);
        portCriteria.setPortgroupKey(new String[]{portGroupKey});
        portCriteria.setInside(true);

        DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        DistributedVirtualPort[] dvsPorts = distributedVirtualSwitch.fetchPorts(portCriteria);
        log.debug("connected ports in portgroups: {}", dvsPorts);
        return ArrayUtils.isNotEmpty(dvsPorts);
    }

    /**
     * Returns the key of each port group on the switch.
     */
    public Set<String> getPortGroupMoids(String vdsMoid) {
        Set<String> portGroupMoids = new HashSet<>();
        DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        ManagedObjectReference[] mors = distributedVirtualSwitch.getPortgroup();
        for (ManagedObjectReference mor : mors) {
            DistributedVirtualPortgroup dPortGroup = this.createStub(DistributedVirtualPortgroup.class, mor);
            portGroupMoids.add(dPortGroup.getKey());
        }

        return portGroupMoids;
    }

    /**
     * Throws when no host matches the DNS name. An empty list means the host has no VMs.
     */
    public List<String> getVmNames(String hostName) {
        List<String> vmNames = new ArrayList<>();
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference[] vmMors = getVmsOnHost(optionalHostMor.get());
        for (ManagedObjectReference vmMor : vmMors) {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            vmNames.add(vm.getName());
        }

        return vmNames;
    }

    public VsanSystem getVsanSystemforHost(String hostName) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        return getVsanSystemForHost(optionalHostMor.get());
    }

    public NetworkSystem getNetworkSystem(HostSystem hostSystem) {
        ManagedObjectReference netSysRef = hostSystem.getConfigManager().getNetworkSystem();
        return client.createStub(NetworkSystem.class, netSysRef);
    }

    public NetworkSystem getNetworkSystem(ManagedObjectReference hostMor) {
        return getNetworkSystem(getHostSystem(hostMor));
    }

    /**
     * "ha-host" is the fixed host reference used when connected directly to a host rather than to
     * vCenter.
     */
    public HostSystem getHostSystem() {
        return getHostSystem(new ManagedObjectReference("HostSystem", "ha-host"));
    }

    public HostSystem getHostSystem(ManagedObjectReference hostMor) {
        return client.createStub(HostSystem.class, hostMor);
    }

    /**
     * Host names are compared case-insensitively after trimming the host's name. Exactly one match
     * is required: none or several both throw.
     */
    public HostSystem getHostSystemByHostname(String hostname) {
        // The stream is closed by try-with-resources on every path, including the early return.
        try (Stream<HostSystem> hostSystemStream = getHostSystems()) {
            List<HostSystem> hostSystems = hostSystemStream
                .filter(host -> host.getName().trim().equalsIgnoreCase(hostname))
                .collect(Collectors.toList());

            if (hostSystems.size() > 1) {
                throw new VsphereException(String.format("More than one host systems with hostname %s found.", hostname));
            } else if (hostSystems.size() == 1) {
                return hostSystems.get(0);
            }
        }

        throw new VsphereException(String.format("ESXi host with hostname %s does not exist.", hostname));
    }

    public VsanSystem getVsanSystemForHost(ManagedObjectReference hostMor) {
        ConfigManager configManager = getHostSystem(hostMor).getConfigManager();
        return client.createStub(VsanSystem.class, configManager.getVsanSystem());
    }

    public VirtualNicManager getVirtualNicManager(ManagedObjectReference hostMor) {
        ConfigManager configManager = getHostSystem(hostMor).getConfigManager();
        return client.createStub(VirtualNicManager.class, configManager.getVirtualNicManager());
    }

    public VirtualNicManager getVirtualNicManager(final ConfigManager hostConfigManager) {
        return client.createStub(VirtualNicManager.class, hostConfigManager.getVirtualNicManager());
    }

    /**
     * Child tasks are looked up only after the parent has finished, and are then awaited one after
     * another. The first child that fails throws, and the children after it are not awaited.
     */
    public TaskInfo waitForTaskAndChildTasks(ManagedObjectReference parentTask) throws VsphereOperationException {
        TaskInfo result = waitForTask(parentTask);
        List<ManagedObjectReference> children = findChildTasks(result);
        if (!children.isEmpty()) {
            for (ManagedObjectReference childTask : children) {
                log.info("Waiting for child task {}", childTask.getValue());
                waitForTask(childTask);
            }
        } else {
            log.info("No childs tasks found for task {}.", parentTask.getValue());
        }
        return result;
    }

    public Integer getHostVlanId(String hostIpAddress) {
        /*
          Method to return VLAN ID of management network for the selected host. The port group of the host vmk
          configured with hostIpAddress is looked up and its VLAN ID is returned. If not found, an exception is thrown.
         */
        HostSystem hostSystem = getHostSystem();
        return getHostVlanId(hostSystem, hostIpAddress);
    }

    public Integer getHostVlanId(HostSystem hostSystem, String hostIpAddress) {
        NetworkSystem netSys = getNetworkSystem(hostSystem);
        VirtualNic.Config[] vnicConfigs = netSys.getNetworkConfig().getVnic();
        String portGroupName = "";
        String portGroupKey = "";
        for (VirtualNic.Config vnicConfig : vnicConfigs) {
            String vnicIp = vnicConfig.getSpec().getIp().ipAddress;
            // The first vmknic whose IP matches exactly decides the port group. Later vmknics are
            // not checked.
            if (vnicIp.equals(hostIpAddress)) {
                portGroupName = vnicConfig.getPortgroup();
                PortConnection connection = vnicConfig.getSpec().getDistributedVirtualPort();
                if (connection != null) {
                    portGroupKey = connection.getPortgroupKey();

                    // The vmknic config leaves the port group name blank when it sits on a
                    // distributed switch, so the name is resolved from the port group key instead.
                    if (StringUtils.isBlank(portGroupName)) {
                        log.debug("Could not find management port group name from virtual nic config for host {}, "
                            + "finding it through port group moid {} instead", hostIpAddress, portGroupKey);
                        portGroupName = getPortgroupNameByMoid(connection.getPortgroupKey());
                    }
                }
                break;
            }
        }
        // The network system config holds no port groups, so the VLAN ID is read from the
        // distributed port group config instead.
        if (netSys.getNetworkConfig().getPortgroup() == null && portGroupKey != null) {
            log.debug("Port group connection found but could not fetch port group from network system config for host {}, "
                + "fetching vlan ID from port group {} config instead", hostSystem.getName(), portGroupKey);
            DistributedVirtualPortgroup portGroup = getPortgroupByMoid(portGroupKey);

            // Each link of this chain may be missing. Only a single VLAN ID spec yields a value;
            // any other VLAN spec falls through to the lookup by port group name below.
            if (portGroup.getConfig() != null
                && portGroup.getConfig().getDefaultPortConfig() != null
                && portGroup.getConfig().getDefaultPortConfig()
                    instanceof VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy config
                && config.getVlan() instanceof VmwareDistributedVirtualSwitch.VlanIdSpec) {
                int vlan = ((VmwareDistributedVirtualSwitch.VlanIdSpec) config.getVlan()).getVlanId();
                log.debug("Management VLAN ID for Port Group '{}' is {} for the host {}",
                    portGroupKey, vlan, hostSystem.getName());
                return ((VmwareDistributedVirtualSwitch.VlanIdSpec) config.getVlan()).getVlanId();
            }

        }
        // Otherwise take the vlan ID from the PG config object by name.
        if (StringUtils.isBlank(portGroupName)) {
            throw new NoSuchElementException("Could not find the portgroup, the host is connected to with ip"
                + hostIpAddress);
        }
        return getVlanIdByPortGroup(netSys, portGroupName);
    }

    /**
     * Uses the first port group whose name matches exactly. Throws when none matches or when the
     * match has no VLAN ID.
     */
    private Integer getVlanIdByPortGroup(NetworkSystem netSys, String portGroupName) {

        Integer vlanId = null;
        PortGroup.Config[] pgConfigs = netSys.getNetworkConfig().getPortgroup();
        for (PortGroup.Config pgConfig : pgConfigs) {
            if (pgConfig.getSpec().getName().equals(portGroupName)) {
                vlanId = pgConfig.getSpec().getVlanId();
                break;
            }
        }
        if (vlanId == null) {
            throw new NoSuchElementException("VLAN ID could not be deduced from the host");
        }
        log.info("Management VLAN ID for Port Group '{}' is {} for the host {}", portGroupName, vlanId, hostName);
        return vlanId;
    }

    /**
     * Finds the tasks whose root task is the given parent. Only the collector's latest page is
     * read, so this holds only as many children as fit on that page.
     */
    private List<ManagedObjectReference> findChildTasks(TaskInfo parentTask) throws
        VsphereOperationException {
        ManagedObjectReference taskManagerMoRef = client.getServiceInstanceContent().getTaskManager();
        TaskManager tm = client.createStub(TaskManager.class, taskManagerMoRef);
        TaskFilterSpec filter = new TaskFilterSpec();
        filter.setRootTaskKey(new String[]{parentTask.getKey()});
        ManagedObjectReference taskCollectorMoRef;
        try {
            taskCollectorMoRef = tm.createCollector(filter);
        } catch (InvalidState e) {
            throw new VsphereException("Cannot create task collector when waiting child tasks for task "
                + parentTask.getTask().getValue(), e);
        }
        TaskHistoryCollector taskCollector =
            client.createStub(TaskHistoryCollector.class, taskCollectorMoRef);
        TaskInfo[] childTasks = taskCollector.getLatestPage();
        // The collector is a server-side object and is removed once the page has been read. A
        // failure to remove it is only logged, so the children found are still returned.
        try {
            taskCollector.remove();
        } catch (Exception e) {
            log.warn("Error occurred while closing task collector", e);
        }

        List<ManagedObjectReference> result = new ArrayList<>();
        // A null page means no child tasks were found, so an empty list is returned.
        if (childTasks != null) {
            for (TaskInfo childTask : childTasks) {
                log.info("Found child task {} with parent {}, for managed entity {} with MoRef {}."
                    + " Child task state: {}", childTask.getTask().getValue(), parentTask.getTask().getValue(),
                    childTask.getEntityName(), childTask.getEntity().getValue(), childTask.getState());
                result.add(childTask.getTask());
            }
        }
        return result;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef) throws VsphereOperationException {
        TaskInfo info = waitForTaskToComplete(taskRef);
        processTaskInfo(info, taskRef);
        return info;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                int pollingIntervalSeconds) {
        TaskInfo info = waitForTaskToComplete(taskRef, timeToWaitMillis, pollingIntervalSeconds);
        processTaskInfo(info, taskRef);
        return info;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis) {
        return waitForTask(taskRef, timeToWaitMillis, WAIT_3_SECONDS);
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                Long timeToWaitMillisForWarning, String warningMessage) {
        TaskInfo info = waitForTaskToComplete(taskRef, timeToWaitMillis, timeToWaitMillisForWarning, warningMessage);
        processTaskInfo(info, taskRef);
        return info;
    }

    public void reconfigureConfigEx(final ClusterComputeResource cluster, final ConfigSpecEx configSpec) {
        log.debug("reconfigureConfigEx execution started.");
        Assert.isTrue(cluster != null, "Cluster cannot be null");
        Assert.isTrue(configSpec != null, "Reconfigure spec cannot be null");
        checkVsphereClientForNull();
        // Passing true applies the spec as changes to the current cluster config instead of
        // replacing the whole config. The call then blocks until the task and its child tasks have
        // finished.
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpec, true);
        waitForTaskAndChildTasks(taskRef);
        log.debug("reconfigureConfigEx execution completed.");

    }

    /**
     * Returns the cluster groups whose names are in groupNames, in the order the cluster lists
     * them. Groups with blank names are skipped.
     */
    public List<String> getExistingHostOrVmGroups(ClusterComputeResource clusterComputeResource,
                                                  Set<String> groupNames) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();
        List<String> existingGroups = new ArrayList<>();
        if (groupInfos != null) {
            for (GroupInfo groupInfo : groupInfos) {
                if (!StringUtils.isBlank(groupInfo.getName()) && groupNames.contains(groupInfo.getName())) {
                    log.debug("Found VM / host group with name {} in cluster {}",
                        groupInfo.getName(), clusterComputeResource.getName());
                    existingGroups.add(groupInfo.getName());
                }
            }
        }
        return existingGroups;
    }

    /**
     * Matches the rule name exactly. A cluster with no rules gives false.
     */
    public boolean doesVmHostRuleExist(ClusterComputeResource clusterComputeResource, String ruleName) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] rules = configInfoEx.getRule();
        if (rules != null) {
            for (RuleInfo rule : rules) {
                if (!StringUtils.isBlank(rule.getName()) && rule.getName().equals(ruleName)) {
                    log.debug("Found VM / host rule with name {} on cluster {}", ruleName,
                        clusterComputeResource.getName());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers pass only finished tasks, so only success and error are expected here. Any other
     * state reaches the assert, which does nothing when assertions are disabled.
     */
    private void processTaskInfo(TaskInfo info, ManagedObjectReference taskRef) {
        String taskLoggingInfo = getTaskLoggingInfo(taskRef, info);
        TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
                log.info("{} is complete", taskLoggingInfo);
                break;
            // A failed task always ends in an exception that carries the vSphere fault, so callers
            // never get an error TaskInfo back.
            case error:
                String msg = String.format("%s is failed", taskLoggingInfo);
                log.error(msg, info.getError());
                log.error("Task information for future track\n{}", info);
                throw new VsphereOperationException(msg, info.getError());
            default:
                assert false : "The task must be in a success or error state";
        }
    }

    /**
     * The warning is logged at most once, the first time a poll ends after the warning threshold
     * has passed. The task keeps being polled until the full timeout.
     */
    private TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                           Long timeToWaitMillisForWarning, String warningMessage) {
        boolean printWarningMessage = true;
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.debug("{} is started", taskLoggingInfo);
        long timeStarted = System.currentTimeMillis();

        while (shouldWaitTillTimeout(timeStarted, timeToWaitMillis)) {
            TaskInfo info = checkTaskState(task, taskRef);
            if (info != null) {
                return info;
            }
            if (printWarningMessage && !shouldWaitTillTimeout(timeStarted, timeToWaitMillisForWarning)) {
                log.warn(warningMessage);
                printWarningMessage = false;
            }
            log.info("Getting status of task {}", taskLoggingInfo);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out", taskLoggingInfo));
    }

    private TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                           int pollingIntervalSeconds) {
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.info("{} is started", taskLoggingInfo);
        long timeStarted = System.currentTimeMillis();

        while (shouldWaitTillTimeout(timeStarted, timeToWaitMillis)) {
            TaskInfo info = checkTaskState(task, taskRef, pollingIntervalSeconds);
            if (info != null) {
                return info;
            }
            log.info("Getting status of task {}", taskLoggingInfo);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out. Timeout in millis: %s.",
            taskLoggingInfo, timeToWaitMillis));
    }

    /**
     * Returns the info only once the task has reached success or error, and null otherwise so the
     * caller polls again. The 2 second sleep runs before every read. The polling interval is added
     * only while the task is still queued or running, not when the info could not be read.
     */
    private TaskInfo checkTaskState(Task task, ManagedObjectReference taskRef, int pollingIntervalSeconds) {
        TimerUtil.waitInSeconds(2L);
        TaskInfo info = getTaskInfo(task);
        if (info == null) {
            log.debug("{} info is null", getTaskLoggingInfo(taskRef));
            return null;
        }
        TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
            case error:
                return info;
            default:
                log.debug("{} status: {}. Waiting for its complete",
                    getTaskLoggingInfo(taskRef, info), taskState);
                TimerUtil.waitInSeconds(pollingIntervalSeconds);
                return null;
        }
    }

    private TaskInfo checkTaskState(Task task, ManagedObjectReference taskRef) {
        return checkTaskState(task, taskRef, WAIT_3_SECONDS);
    }

    /**
     * Retries at most 300 times. Each try sleeps 2 seconds before reading the task info, plus 3
     * more seconds while the task is still running. A task that keeps running therefore fails
     * after about 300 x 5 s = 25 minutes, or longer when reading the info itself is slow.
     */
    public TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef) {
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.debug("{} is started", taskLoggingInfo);
        int retry = 0;
        while (shouldDoOneMoreTry(retry++)) {
            TaskInfo info = checkTaskState(task, taskRef);
            if (info != null) {
                return info;
            }
            log.trace("Retrying -- {}: {}/{}", taskLoggingInfo, retry, MAX_TASK_RETRY);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out", taskLoggingInfo));
    }

    /**
     * Waits up to 10 minutes for the info. Any failure is logged and turned into null, which the
     * callers treat as "not finished yet" rather than as an error.
     */
    private TaskInfo getTaskInfo(final Task task) {
        BlockingFuture<TaskInfo> p = new BlockingFuture<>();
        task.getInfo(p);
        try {
            return p.get(10L, TimeUnit.MINUTES);
        } catch (ExecutionException | InterruptedException | TimeoutException ex) {
            log.error("Unable to retrieve task {} info: {}",
                getTaskLoggingInfo(task._getRef()), ex.getMessage(),
                ex);
            return null;
        }
    }

    private boolean shouldDoOneMoreTry(int currentRetryNumber) {
        return currentRetryNumber < MAX_TASK_RETRY;
    }

    /**
     * For example, a task with the reference task-12 and the name "reconfigure" is formatted as
     * "Task: (MOR:task-12) (Name:reconfigure)". The MOR part is left out when the reference is
     * null.
     */
    private String formatVcObject(ManagedObjectReference ref, String name, String type) {
        if (ref == null) {
            return String.format("%s: (Name:%s)", type, name);
        }
        return String.format("%s: (MOR:%s) (Name:%s)", type, ref.getValue(), name);
    }

    private String getTaskLoggingInfo(ManagedObjectReference taskRef) {
        return getTaskLoggingInfo(taskRef, null);
    }

    /**
     * Before any task info is known, the entity part is left out and the task name is shown as
     * "unknown".
     */
    private String getTaskLoggingInfo(ManagedObjectReference taskRef, TaskInfo taskInfo) {
        final String UNKNOWN_TASK_NAME = "unknown";

        StringBuilder result = new StringBuilder();
        if (taskInfo != null) {
            // try to get task name if available
            String taskName = taskInfo.getName() != null
                ? taskInfo.getName().getName()
                : UNKNOWN_TASK_NAME;
            String taskInfoStr = formatVcObject(taskRef, taskName, "Task");
            String entityStr = formatVcObject(taskInfo.getEntity(), taskInfo.getEntityName(), "Entity");
            result.append(taskInfoStr)
                .append(" ")
                .append(entityStr);
        } else {
            result.append(formatVcObject(taskRef, UNKNOWN_TASK_NAME, "Task"));
        }
        return result.toString();

    }

    /**
     * A null limit means no time limit: the loop only ends when the task finishes. The time is
     * checked only between polls, so the actual wait can exceed the limit by one poll cycle.
     */
    private boolean shouldWaitTillTimeout(long timeStarted, Long timeToWaitMillis) {
        if (timeToWaitMillis != null) {
            return System.currentTimeMillis() - timeStarted < timeToWaitMillis;
        }
        return true;
    }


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
    while (retry++ < MAX_TASK_RETRY) {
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
      if (pnic.getLinkSpeed() == null || pnic.getLinkSpeed().getSpeedMb() <=USB_NIC_SPEED || pnic.getDevice().contains("usb")) {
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

    public void updateStandardSwitchMtu(int mtu,
                                        String vSwitchName,
                                        String hostname) {
        log.info("Updating the standard switch {} mtu to {}", vSwitchName, mtu);
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
        ManagedObjectReference networkSystemRef = hostSystem.getConfigManager().getNetworkSystem();
        NetworkSystem networkSystem = client.createStub(NetworkSystem.class, networkSystemRef);
        try {
            VirtualSwitch[] virtualSwitches = networkSystem.getNetworkInfo().getVswitch();
            // Only the switch whose name matches exactly is updated. If none matches, the method
            // returns silently with no change. Any failure, including a null switch list, is
            // wrapped with the switch and host names.
            for (VirtualSwitch virtualSwitch : virtualSwitches) {
                if (virtualSwitch.getName().equals(vSwitchName)) {
                    VirtualSwitch.Specification spec = virtualSwitch.getSpec();
                    log.info("Found vswitch spec {}", spec);
                    // The switch's current spec is reused so only the MTU changes. Other settings
                    // are sent back unchanged.
                    spec.setMtu(mtu);
                    log.debug("Updated vswitch:{}", vSwitchName);
                    networkSystem.updateVirtualSwitch(vSwitchName, spec);
                }
            }
        } catch (Exception ex) {
            throw new VsphereOperationException(
                    String.format("Unable to update vSwitch %s on %s!", vSwitchName, hostname), ex);
        }
    }

    /**
     * Adds a port group and a vmknic on it with its own netstack, MTU and optional default
     * gateway. Returns the new device name, or null when the port group already has a vmknic.
     */
    public String addVmknicWithOwnGateway(final String address,
                                          final String netMask,
                                          final boolean dhcpEnabled,
                                          final String gateway,
                                          final String switchName,
                                          final NetStackInstance.SystemStackKey netStackSystemStackKey,
                                          final String portGroupName,
                                          final int vlanId,
                                          int mtuSize,
                                          final IPAddressVersion ipAddressVersion,
                                          final IPAddressAssignmentMode ipAddressAssignmentMode,
                                          final Integer ipV6Prefix)
            throws HostConfigFault, InvalidState, NotFound {
        log.info("Creating vmknic on vSwitch {} and portgroup {} with IP address {}", switchName, portGroupName,
                address);
        // The port group is created first, or updated if it already exists, because addVirtualNic
        // needs pgName to exist on the switch.
        String pgName = addPortGroup(portGroupName, switchName, vlanId);
        IpConfig ipConf = new IpConfig();
        // DHCP takes precedence over the address family, so address, netMask and ipV6Prefix are
        // ignored when it is on. If ipAddressVersion is neither IPv4 nor IPv6, an empty IpConfig
        // is sent.
        if (dhcpEnabled) {
            ipConf.setDhcp(true);
        } else if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            ipConf.setIpAddress(address);
            ipConf.setSubnetMask(netMask);
            log.info("VmkNic IP Conf: address: {} , mask: {} , dhcp: {}, pgName: {}", ipConf.getIpAddress(),
                    ipConf.getSubnetMask(), ipConf.isDhcp(), pgName);
        } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
            ipConf = getIPv6Config(address, ipV6Prefix, ipAddressAssignmentMode);
            log.info("VmkNic IP Conf: address: {} , prefix: {} , dhcp: {}, pgName: {}", ipConf.getIpAddress(),
                    ipConf.getIpV6Config(), ipConf.isDhcp(), pgName);
        }
        // The host is taken from getHostSystem(), not from a hostname argument, so the vmknic goes
        // to whatever host this client is bound to.
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        VirtualNic.Specification vNicSpec = new VirtualNic.Specification();
        vNicSpec.setIp(ipConf);
        vNicSpec.setPortgroup(pgName);
        vNicSpec.setNetStackInstanceKey(netStackSystemStackKey.name());

        // Any requested MTU at or below 1500 is raised to 1500. For example, 1400 becomes 1500 and
        // 9000 stays 9000.
        if (mtuSize <= 1500) {
            mtuSize = 1500;
        }

        vNicSpec.setMtu(mtuSize);

        String device = null;
        // A per-vmknic route spec is attached only for a non-blank gateway. Its family follows
        // ipAddressVersion, not the gateway string itself, so a mismatched pair produces a wrong
        // route field.
        if (StringUtils.isNotBlank(gateway)) {
            log.debug("Assigning default gateway {} for portGroup {}", gateway, portGroupName);
            VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
            IpRouteConfig routeConfig = new IpRouteConfig();
            if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                routeConfig.setDefaultGateway(gateway);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                routeConfig.setIpV6DefaultGateway(gateway);
            }
            ipRouteSpec.setIpRouteConfig(routeConfig);
            vNicSpec.setIpRouteSpec(ipRouteSpec);
        }
        // AlreadyExists is swallowed and device stays null, so callers must handle a null return
        // meaning no new vmknic was created.
        try {
            device = netSys.addVirtualNic(pgName, vNicSpec);
        } catch (AlreadyExists ignored) {
            log.warn("Portgroup {} already has a virtual network", pgName);
        }

        log.info("New device vmknic {} has been added", device);

        return device;
    }

    private void setDefaultGatewayForManagementVmknic(String gateway, NetworkSystem netSys)
            throws HostConfigFault, InvalidState {
        log.debug("New gateway: {}", gateway);
        // A blank gateway leaves the route config untouched. Equal gateways skip the update call.
        if (!StringUtils.isBlank(gateway)) {
            IpRouteConfig ipRouteConf = netSys.getIpRouteConfig();
            String oldGateway = ipRouteConf.getDefaultGateway();
            log.debug("Old gateway: {}", oldGateway);
            if (gateway.equals(oldGateway)) {
                log.info("Old gateway is same as new gateway. IP route config will not be updated");
            } else {
                ipRouteConf.setDefaultGateway(gateway);
                log.info("Updating IP route config to {}", gateway);
                netSys.updateIpRouteConfig(ipRouteConf);
                log.info("IP route config is updated to {}", gateway);
            }
        }
    }

    public void removeVmknicByName(final String vmkName) throws HostConfigFault {
        Optional<VirtualNic> virtualNic = getHostOperator().findVmknicByName(vmkName);

        // Missing vmknic is a no-op rather than an error.
        if (virtualNic.isEmpty()) {
            log.warn("vmk {} does not exist, hence not invoking remove vmk", vmkName);
            return;
        }

        String device = virtualNic.get().getDevice();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        removeVirtualNic(device, netSys);
    }

    public boolean removeVmknicByIp(final String ipAddress) throws HostConfigFault {
        VirtualNic virtualNic;
        // IPv6 literals use a separate lookup. Anything else, including invalid strings, goes
        // through the IPv4 lookup.
        if (InetAddressValidator.getInstance().isValidInet6Address(ipAddress)) {
            virtualNic = getHostOperator().findIpv6VmknicByIp(ipAddress);
        } else {
            virtualNic = getHostOperator().findVmknicByIp(ipAddress);
        }

        // An absent vmknic is reported as success, the same as a successful removal.
        if (virtualNic == null) {
            log.debug("Vmknic with ipAddress {} does not exist", ipAddress);
            return true;
        }

        String device = virtualNic.getDevice();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());
        log.info("Removing vmknic {} {} from host", device, ipAddress);
        return removeVirtualNic(device, netSys);
    }

    private boolean removeVirtualNic(String device, NetworkSystem netSys)
            throws HostConfigFault {
        // NotFound counts as success, so removal is idempotent. This method never returns false;
        // other host faults propagate.
        try {
            netSys.removeVirtualNic(device);
            log.info("Vmknic {} is removed from host", device);
            return true;
        } catch (NotFound e) {
            log.warn("Vmknic {} doesn't exist {}", e, device);
            return true;
        }
    }

    public void removeVmknicsByNetStackInstanceKey(Set<String> netstackKeysToRemove) {
        log.info("Removing vmknics with netstack keys {} from host {}.", netstackKeysToRemove, client.getUri());
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());
        VirtualNic[] vNics = networkSystem.getNetworkInfo().getVnic();

        // Each matching vmknic is removed independently. A failure is logged and the loop
        // continues, so the method never throws for a single nic.
        for (VirtualNic vNic : vNics) {
            if (netstackKeysToRemove.contains(vNic.getSpec().getNetStackInstanceKey())) {
                log.info("Removing vmknic (device: {}, key: {})...", vNic.getDevice(), vNic.getKey());
                String device = vNic.getDevice();
                try {
                    removeVirtualNic(device, networkSystem);
                    log.info("Vmknic (device: {}, key: {}) removal completed sucessfully.", vNic.getDevice(),
                            vNic.getKey());
                } catch (Exception e) {
                    log.error("Vmknic (device: {}, key: {}) removal failed with exception.", vNic.getDevice(),
                            vNic.getKey(),
                            e);
                }
            }
        }
    }

    public void removeVmknicByIp(final String ipAddress, final String oldGateway)
            throws HostConfigFault, ResourceInUse, InvalidState {

        VirtualNic virtualNic = getHostOperator().findVmknicByIp(ipAddress);

        if (virtualNic == null) {
            return;
        }

        String device = virtualNic.getDevice();
        String portGroupName = virtualNic.getPortgroup();
        NetworkSystem netSys = getNetworkSystem(getHostSystem());
        log.debug("Vmknic {} {}", device, ipAddress);

        log.info("Removing vmknic {} {} from host", device, ipAddress);

        try {
            // This removes the vmknic through the single-argument overload, which looks up the nic
            // by IP again. It returns true when the nic is already gone, so the port group removal
            // still runs. NotFound from removePortGroup is only logged.
            removeVmknicByIp(ipAddress);
            log.info("Removing PortGroup {} from host", portGroupName);
            netSys.removePortGroup(portGroupName);
            log.info("PortGroup {} is removed from host", portGroupName);
        } catch (NotFound ignored) {
            log.warn("PortGroup {} doesn't exist", portGroupName);
        }

        IpRouteConfig ipRouteConf = netSys.getIpRouteConfig();

        String currGateway = ipRouteConf.getDefaultGateway();
        // currGateway is read from the host and dereferenced directly, so a host with no IPv4
        // default gateway throws here. The route config is rewritten only when it differs from
        // oldGateway, which restores the gateway that was in place before the vmknic was added.
        if (currGateway.equals(oldGateway)) {
            log.info("Gateway is already set to {}. IP route config will not be updated", oldGateway);
        } else {
            log.info("Updating IP route config to {}", oldGateway);
            ipRouteConf.setDefaultGateway(oldGateway);
            netSys.updateIpRouteConfig(ipRouteConf);
            log.info("IP route config is updated to {}", oldGateway);
        }
    }

    public String addPortGroup(String pgName, String switchName, int vlanId) throws NotFound, HostConfigFault {
        NetworkPolicy networkPolicy = new NetworkPolicy();

        PortGroup.Specification pgSpec = new PortGroup.Specification();
        pgSpec.setName(pgName);
        pgSpec.setVlanId(vlanId);
        pgSpec.setVswitchName(switchName);
        pgSpec.setPolicy(networkPolicy);

        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());

        try {
            // Adding is tried first. On AlreadyExists the existing group is overwritten with this
            // spec, which resets its VLAN id and policy to the values given here.
            networkSystem.addPortGroup(pgSpec);
        } catch (AlreadyExists ignored) {
            log.debug("Port group with name '{}' already exists on vSwitch '{}', tagging VLAN {}", pgName, switchName,
                    vlanId);

            try {
                networkSystem.updatePortGroup(pgName, pgSpec);
            } catch (AlreadyExists ignoredExists) {
                log.debug("Portgroup {} already exists", pgName);
            }
        }
        return pgName;
    }

    public VirtualNicManager getVirtualNicManager() {
        return client.createStub(VirtualNicManager.class,
                getHostSystem().getConfigManager().getVirtualNicManager());
    }

    public boolean isVsanLicenseApplied(String clusterName, String requiredLicense) {
        // Get the cluster id
        String clusterEntityId = getClusterMor(clusterName).getValue();
        if (StringUtils.isEmpty(clusterEntityId)) {
            String unableToFetchClusterEntity = "Unable to fetch the cluster entity id for VSAN license verification";
            log.error(unableToFetchClusterEntity);
            throw new RuntimeException(unableToFetchClusterEntity);
        }

        String appliedLicense = getVsanLicenseKey(clusterEntityId, clusterName);
        // An empty or absent key means unlicensed. A present key that fails the masked comparison
        // is also reported as unlicensed, not as an error.
        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied for VSAN, cluster id {}", clusterEntityId);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.warn("VSAN license verification failed - assuming vSAN license not applied");
            return false;
        }

        log.debug("VSAN license verification successful");
        return true;
    }

    public boolean isVsanLicenseAppliedByClusterMor(String clusterMoid, String requiredLicense) {
        // Same check as isVsanLicenseApplied, but starting from the cluster moid. The resolved
        // name is needed because the vSAN lookup also matches on display name.
        String clusterEntityName = getClusterNameByMoid(clusterMoid);
        if (StringUtils.isEmpty(clusterEntityName)) {
            String unableToFetchClusterEntity = "Unable to fetch the cluster entity Name for VSAN license verification";
            log.error(unableToFetchClusterEntity);
            throw new RuntimeException(unableToFetchClusterEntity);
        }

        String appliedLicense = getVsanLicenseKey(clusterMoid, clusterEntityName);
        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied for VSAN, cluster id {}", clusterEntityName);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.warn("VSAN license verification failed - assuming vSAN license not applied");
            return false;
        }

        log.debug("VSAN license verification successful");
        return true;
    }

    public boolean isLicenseApplied(String entityId, String entityName, String requiredLicense) {
        String appliedLicense = getLicenseKeyForEntity(entityId, entityName);

        if (StringUtils.isEmpty(appliedLicense)) {
            log.debug("License key not applied to entity with ID {}", entityId);
            return false;
        }

        if (!LicenseUtils.verifyMaskedLicense(appliedLicense, requiredLicense)) {
            log.debug("Applied license does not match required license");
            return false;
        }

        log.debug("License verification successful");
        return true;
    }

    public String getLicenseKeyForEntity(final String entityId, final String entityName) {
        LicenseAssignmentManager.LicenseAssignment[] licenseAssignments = getAssignedLicensesForEntity(entityId);

        // Null or empty assignment lists mean no license is applied and return null rather than
        // throwing.
        if (licenseAssignments == null || licenseAssignments.length == 0) {
            log.warn("Could not get license key for entity with name {} and ID {}", entityName, entityId);
            return null;
        }

        String vcInstanceId = getInstanceUuid();

        log.debug("Searching for license assigned to entity with name {}, ID {} and VC scope {}", entityName, entityId,
                vcInstanceId);

        for (LicenseAssignmentManager.LicenseAssignment la : licenseAssignments) {
            log.debug("Found assigned license key for entity '{}' ({}) and scope {}", la.getEntityDisplayName(),
                    la.getEntityId(), la.getScope());

            if (la.getEntityId().equals(entityId)) {
                // ESXi host license key is scoped to vCenter, so it's necessary to make sure the scope matches
                if (entityName == null || la.getEntityDisplayName().equalsIgnoreCase(entityName)) {
                    // Host entity ids ("host-" prefix) must also carry a scope equal to this
                    // vCenter's instance UUID; other entities match on id and name alone. The
                    // scope comparison ignores case.
                    if (!entityId.startsWith("host-") || vcInstanceId.equalsIgnoreCase(la.getScope())) {
                        log.debug("Assigned license key for entity with ID {} and name '{}' and scope {} is found",
                                entityId,
                                entityName,
                                la.getScope());
                        return la.getAssignedLicense().getLicenseKey();
                    } else {
                        log.debug(
                                "Found ESXi host entity with ID {}, name '{}' and scope {} but scope was not expected one - {}",
                                entityId, entityName, la.getScope(), vcInstanceId);
                    }
                } else {
                    log.debug("Found entity with ID {} but name {} does not match desired name {}", entityId,
                            la.getEntityDisplayName(), entityName);
                }
            }
        }
        return null;
    }

    public String getVsanLicenseKey(final String entityId, String clusterName) {
        LicenseAssignmentManager.LicenseAssignment[] licenseAssignments = getAssignedLicensesForEntity(entityId);

        if (licenseAssignments == null || licenseAssignments.length == 0) {
            log.warn("Could not get vSAN license key for entity ID: {}", entityId);
            return null;
        }

        String vcInstanceId = getInstanceUuid();

        log.debug("Searching for license assigned to cluster {}, entity ID {} and VC scope {}", clusterName, entityId,
                vcInstanceId);

        for (LicenseAssignmentManager.LicenseAssignment licenseAssignment : licenseAssignments) {
            log.debug("Found license for entity ID {}, name '{}' and scope {}",
                    licenseAssignment.getEntityId(),
                    licenseAssignment.getEntityDisplayName(),
                    licenseAssignment.getScope());
            // The license must also be scoped to this vCenter
            if (licenseAssignment.getEntityId().equals(entityId) &&
                    licenseAssignment.getEntityDisplayName().equals(clusterName) &&
                    vcInstanceId.equalsIgnoreCase(licenseAssignment.getScope())
            ) {
                log.debug("Found license assigned to cluster {}, entity ID {} and VC scope {}", clusterName, entityId,
                        vcInstanceId);
                return licenseAssignment.getAssignedLicense().getLicenseKey();
            }
        }
        return null;
    }

    public void changePowerManagementPolicy(String powerManagementPolicy) throws HostConfigFault {
        HostSystem hostSystem = getHostSystem();
        //get the power system
        ManagedObjectReference powerSystemMor = hostSystem.getConfigManager().getPowerSystem();
        PowerSystem powerSystem = client.createStub(PowerSystem.class, powerSystemMor);
        PowerSystem.PowerPolicy[] powerPolicies = powerSystem.getCapability().getAvailablePolicy();
        // Only policies the host advertises can be applied, matched by short name ignoring case.
        // An unknown name leaves the host unchanged and does not report it.
        for (PowerSystem.PowerPolicy powerPolicy : powerPolicies) {
            if (powerManagementPolicy.equalsIgnoreCase(powerPolicy.getShortName())) {
                String currentHostPolicy = powerSystem.getInfo().getCurrentPolicy().getShortName();
                // Skips reconfiguration when the host already runs the requested policy.
                if (currentHostPolicy.equalsIgnoreCase(powerManagementPolicy)) {
                    log.info("Current power management policy on host: {} is as required: {} ", hostSystem.getName(),
                            currentHostPolicy);
                    return;
                }
                log.debug("Current power management policy on host: {} is: {} and modifying it to {}",
                        hostSystem.getName(), powerSystem.getInfo().getCurrentPolicy().getShortName(),
                        powerManagementPolicy);
                // configurePolicy takes the numeric policy key, not the short name.
                powerSystem.configurePolicy(powerPolicy.getKey());
                log.info("Modified power management policy on host: {} to: {}", hostSystem.getName(),
                        powerManagementPolicy);
                return;
            }
        }
    }

    public boolean verifyPowerManagementPolicy(String expectedPowerManagementPolicy) {
        HostSystem hostSystem = getHostSystem();
        //get the power system
        ManagedObjectReference powerSystemMor = hostSystem.getConfigManager().getPowerSystem();
        PowerSystem powerSystem = client.createStub(PowerSystem.class, powerSystemMor);
        String actual = powerSystem.getInfo().getCurrentPolicy().getShortName();
        log.debug("Verifying power management policy on host: {}. Expected: {}. Actual: {}", hostSystem.getName(),
                expectedPowerManagementPolicy, actual);

        // Compares short names ignoring case. A null expected value throws.
        return expectedPowerManagementPolicy.equalsIgnoreCase(actual);
    }

    public boolean isVmnicAttachedToDvs(String hostName, String vmnic, String uplinkPortgroupKey) {
        log.debug("Checking if vmnic {} is attached to portgroup {}", vmnic, uplinkPortgroupKey);
        boolean isVmnicAttached = false;

        HostMember.PnicSpec[] pnicSpecs = getHostOperator(hostName).getProxySwitchPnicSpec();
        for (HostMember.PnicSpec pnicSpec : pnicSpecs) {
            String pnicDevice = pnicSpec.getPnicDevice();
            String deviceUplinkPortGroup = pnicSpec.getUplinkPortgroupKey();

            log.debug("pnic device: {}, deviceUplinkPortgroup: {}, vmnic {} uplinkPGKey {}", pnicDevice,
                    deviceUplinkPortGroup, vmnic,
                    uplinkPortgroupKey);

            // Both the device name and the uplink port group key must match on the same pnic spec.
            // The loop stops at the first match.
            if (pnicDevice.equals(vmnic) && deviceUplinkPortGroup.equals(uplinkPortgroupKey)) {
                log.debug("Found {} attached to portgroup {}", vmnic, uplinkPortgroupKey);
                isVmnicAttached = true;
                break;
            }
        }
        return isVmnicAttached;
    }

    /*================ Network and Port Related ===============*/
    /**
     * This method gets the mapping between uplink numbers and vmnics for an uplink port group.
     *
     * @param portgroupMoid - port group ID.
     * @param dvsMoid       - dvs ID.
     * @return mapping between uplink and vmnics.
     */
    public Map<String, String> getUplinkToVmNicsMapping(String portgroupMoid, String dvsMoid) {
        PluginUtils.checkBlankParam(portgroupMoid, "portgroup");
        PluginUtils.checkBlankParam(dvsMoid, "dvsMoid");
        // The DVS is checked twice: first that it exists, then after the cast that it contains the
        // port group, so both failures give a precise IllegalArgumentException before any remote
        // traversal.
        if (!doesDvsExist(dvsMoid)) {
            throw new IllegalArgumentException(String.format("Unable to find dvs %s", dvsMoid));
        }
        log.info("Searching for port group with MOID {} on DVS with MOID {}"
                , portgroupMoid
                , dvsMoid
        );
        VmwareDistributedVirtualSwitch dvs = (VmwareDistributedVirtualSwitch) getDvsByMoid(dvsMoid);

        if (!isDvPortgroupExistingByMoid(dvs, portgroupMoid)) {
            throw new IllegalArgumentException(String.format("Unable to find portgroup %s on dvs %s"
                    , portgroupMoid
                    , dvsMoid
            ));
        }
        final Map<String, String> uplinkToVmnics = new HashMap<>();
        final ManagedObjectReference[] dvsPortgroupMors = dvs.getPortgroup();
        if (dvsPortgroupMors != null) {
            // Iterate through the port groups in the distributed virtual switch and find the portgroup with provided portgroup moid
            for (final ManagedObjectReference mor : dvsPortgroupMors) {
                if (mor.getValue().equals(portgroupMoid)) {
                    final DistributedVirtualPortgroup portGroup = createStub(DistributedVirtualPortgroup.class, mor);

                    log.info("Checking Port Group - {} on DVS - {}",
                            portGroup.getName(), dvsMoid);
                    // Get all the uplinks for the port group
                    List<String> uplinks = new ArrayList<>();
                    uplinks.addAll(getActiveUplinks(portGroup));
                    uplinks.addAll(getStandbyUplinks(portGroup));
                    log.info("Active and Standby uplinks for portgroup {} is : {}", portGroup.getName(), uplinks);
                    // Get one of the hosts in this port group and determine the mapping between the uplinks and vmnics
                    final ManagedObjectReference[] hostMors = portGroup.getHost();
                    if (hostMors != null) {
                        // Only the first host attached to the port group is inspected, so the
                        // mapping assumes every member host wires uplinks to vmnics the same way.
                        // A non-null but empty host array would throw here.
                        final HostSystem host = createStub(HostSystem.class, hostMors[0]);
                        final List<HostMember.PnicSpec> pnicSpecs = Arrays.asList(new HostOperator(host.getName(), host).getProxySwitchPnicSpec(dvs.getUuid()));
                        final HostProxySwitch[] hostProxySwitches = new HostOperator(host.getName(), host)
                                .getNetworkSystem()
                                .getNetworkInfo()
                                .getProxySwitch();
                        // An empty mapping is returned when the host has no proxy switches or no
                        // pnic specs for this DVS.
                        if ((hostProxySwitches != null) && !CollectionUtils.isEmpty(pnicSpecs)) {
                            KeyValue[] keyValues = null;
                            // Iterate through the proxy switches of this host and identify the proxy switch corresponding to the port group under consideration
                            for (final HostProxySwitch hostProxySwitch : hostProxySwitches) {
                                if (dvs.getName().equals(hostProxySwitch.getDvsName())) {
                                    keyValues = hostProxySwitch.getUplinkPort();
                                }
                            }
                            log.info("KeyValues of uplink portkey to uplink name list : {}", Arrays.toString(keyValues));
                            // Match the uplinks with the pnics
                            for (final HostMember.PnicSpec pnicSpec : pnicSpecs) {
                                // keyValues stays null when no proxy switch on the host carries
                                // this DVS name, and iterating it then throws a
                                // NullPointerException. When several proxy switches match, the
                                // last one wins. Each pnic is mapped to the first uplink whose
                                // port key equals its uplink port key and whose name is among the
                                // active or standby uplinks.
                                for (final KeyValue keyValue : keyValues) {
                                    if (uplinks.contains(keyValue.getValue()) && keyValue.getKey().equals(pnicSpec.getUplinkPortKey())) {
                                        uplinkToVmnics.put(keyValue.getValue(), pnicSpec.getPnicDevice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Port group MOIDs are unique within a DVS, so the search stops at the first
                    // match.
                    break;
                }
            }
        }
        log.info("Uplink to Vmnics mapping : {}", uplinkToVmnics);
        return uplinkToVmnics;
    }

    /**
     * Associates vmnics to the uplink ports ensuring that all vmnics are used.
     *
     * @param vmnics        list of vmnics.
     * @param uplinkPortKeys list of uplink port keys.
     * @return corresponding vmnic and uplink port key pairs.
     */
    private List<VmnicUplinkPortPair> associateVmnicsToUplinkPorts(List<String> vmnics, List<String> uplinkPortKeys) {
        if (CollectionUtils.isEmpty(uplinkPortKeys)) {
            throw new RuntimeException("No uplink portkeys found.");
        }

        // Vmnics are paired with port keys by index: vmnics[0] goes with keys[0], and so on. Extra
        // port keys are left unused, but fewer keys than vmnics is rejected so that every vmnic
        // gets a port. For example, 2 vmnics with 4 keys uses keys 0 and 1.
        if (uplinkPortKeys.size() < vmnics.size()) {
            throw new RuntimeException("Not enough uplink port keys found, expected at least " + vmnics.size()
                    + ", found " + uplinkPortKeys.size());
        }

        List<VmnicUplinkPortPair> pairs = new ArrayList<>();
        for (int i = 0; i < vmnics.size(); i++) {
            pairs.add(associateVmnicToUplinkPort(vmnics.get(i), uplinkPortKeys.get(i)));
        }

        return pairs;
    }

    /**
     * Associates a single vmnic to an uplink port.
     *
     * @param vmnic        the vmnic to associate.
     * @param uplinkPortKey the corresponding uplink port key.
     * @return the corresponding vmnic and uplink port key pair.
     */
    private VmnicUplinkPortPair associateVmnicToUplinkPort(String vmnic, String uplinkPortKey) {
        log.info("Associating vmnic {} with uplink port key {}", vmnic, uplinkPortKey);
        VmnicUplinkPortPair pair = new VmnicUplinkPortPair();
        pair.setVmnic(vmnic);
        pair.setUplinkPortKey(uplinkPortKey);
        return pair;
    }

    /**
     * This method get the host {@link ManagedObjectReference} with the properties.
     *
     * @param hostname   the host name to look up
     * @param properties list of host properties.
     * @return {@link ManagedObjectReference}
     */
    @SuppressWarnings("unchecked")
    public ManagedObjectReference getHostMor(final String hostname, String[] properties) {

        Assert.isTrue(StringUtils.isNotBlank(hostname), "Host name cannot be null or empty");
        log.trace("Retrieving ManagedObjectReference for host {}", hostname);

        // Only a DNS-name lookup is done here; the properties argument is not used. Returns null
        // rather than throwing when the host is absent.
        Optional<ManagedObjectReference> optionalMor = findHostByDns(hostname);
        if (!optionalMor.isPresent()) {
            log.debug("Host {} doesn't exist in vCenter cluster", hostname);
            return null;
        }
        log.trace("ManagedObjectReference of host {} is {}", hostname, optionalMor.get().getValue());
        return optionalMor.get();
    }

    public ManagedObjectReference getUniqueHostMor(final String hostname) {
        log.trace("Retrieving ManagedObjectReference for host {}", hostname);
        // The lookup is strict: zero matches and more than one match both fail, so callers get
        // exactly one host reference or an exception.
        List<ManagedObjectReference> hosts = findAllHostsByDns(hostname);
        if (hosts.isEmpty())
            throw new IllegalArgumentException(String.format("Did not find host %s", hostname));
        if (hosts.size() > 1) {
            throw new IllegalArgumentException(String.format("Found more than one entity for host %s", hostname));
        }
        return hosts.get(0);
    }

    public boolean isRpmInstalledInGuest(String vmName, String username, String password, String packageName)
            throws IllegalArgumentException {
        List<GuestProgram> programs = new ArrayList<>();
        GuestProgram program = new GuestProgram();
        // `rpm -q` exits non-zero when the package is not installed, so the exit-code check
        // doubles as the installed test.
        program.setPath("/bin/rpm");
        program.setArguments(String.format("-q %s", packageName));
        programs.add(program);
        boolean result = executeGuestProgram(vmName, username, password, programs);
        return result;
    }

    public boolean uninstallRpmInGuest(String vmName, String username, String password, String packageName)
            throws IllegalArgumentException {
        List<GuestProgram> programs = new ArrayList<>();
        GuestProgram program = new GuestProgram();
        program.setPath("/bin/rpm");
        program.setArguments(String.format("-ev %s", packageName));
        programs.add(program);
        boolean result = executeGuestProgram(vmName, username, password, programs);
        return result;
    }

    public boolean installRpmInGuest(String vmName, String username, String password, String rpmLocation)
            throws IllegalArgumentException {
        List<GuestProgram> programs = new ArrayList<>();
        GuestProgram program = new GuestProgram();
        program.setPath("/bin/rpm");
        // --replacepkgs lets -U reinstall a package whose same version is already present instead
        // of failing.
        program.setArguments(String.format("-Uvh --replacepkgs %s", rpmLocation));
        programs.add(program);
        boolean result = executeGuestProgram(vmName, username, password, programs);
        return result;
    }

    @Override
    public boolean executeGuestProgram(String vmName, String username, String password, List<GuestProgram> programList){
        try {
            int status[] = runGuestProgram(vmName, username, password, programList);
            // The result is true only if every returned exit code is 0. An empty list never gets
            // this far, because runGuestProgram rejects it with IllegalArgumentException.
            for (int exitCode : status) {
                if (exitCode != 0) return false;
            }
            return true;
        } catch (Exception e) {
            throw e;
        }
    }


    public boolean executeGuestProgram(String clusterName, String vmName, String username, String password,
                                       List<GuestProgram> programList, boolean exitOnFailure) {
            int[] status = runGuestProgram(clusterName, vmName, username, password, programList, exitOnFailure);
            for (int exitCode : status) {
                if (exitCode != 0) return false;
            }
            return true;
    }

    /**
     * Scans every VM on every host in the cluster, fetching each VM's name remotely, and returns
     * the first exact name match. Returns null when the cluster is missing or no VM matches.
     */
    private ManagedObjectReference getVMInCluster(final String vmName, final String clusterName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        if (cluster != null) {
            ManagedObjectReference[] hostMorefs = cluster.getHost();
            // getHost or getVmsOnHost returning null would fail here; the cluster is assumed to
            // report at least an empty array.
            for (ManagedObjectReference moref : hostMorefs) {
                ManagedObjectReference[] vmMors = getVmsOnHost(moref);
                for (ManagedObjectReference vmMor : vmMors) {
                    VirtualMachine vm = this.client.createStub(VirtualMachine.class, vmMor);
                    if (vmName.equals(vm.getName())) {
                        return vmMor;
                    }
                }
            }
        }
        log.info("VM {} is not found in cluster {}", vmName, clusterName);
        return null;
    }

    private int[] runGuestProgram(String clusterName, String guestVmName, String guestUserName, String guestPassword,
                                  List<GuestProgram> guestProgram, boolean exitOnFailure)
            throws IllegalArgumentException {
        log.info("Running guest program in vm {} present in cluster {}", guestVmName, clusterName);
        ManagedObjectReference vmMor = getVMInCluster(guestVmName, clusterName);
        if(vmMor == null) {
            throw new IllegalArgumentException("Unable to find VM in specified cluster");
        }
        return runGuestProgram(vmMor, guestUserName, guestPassword, guestProgram, guestVmName, exitOnFailure);
    }

    public int[] runGuestProgram(String guestVmName, String guestUserName, String guestPassword,
                                 List<GuestProgram> guestProgram)
            throws IllegalArgumentException {
        // The VM is located by name alone, with no cluster scope, unlike the cluster-aware
        // overload.
        ManagedObjectReference vmMor = getMorByTypeAndName(VirtualMachine.class, guestVmName);
        return runGuestProgram(vmMor, guestUserName, guestPassword, guestProgram, guestVmName, false);
    }


    public int[] runGuestProgram(ManagedObjectReference vmMor, String guestUserName, String guestPassword,
                                 List<GuestProgram> guestProgram, String guestVmName, boolean exitOnFailure)
            throws IllegalArgumentException {
        if ((guestProgram == null) || (guestProgram.size() < 1)) {
            throw new IllegalArgumentException("No guest program specified");
        }
        ManagedObjectReference guestOperationsManagerMor = client.getServiceInstanceContent().getGuestOperationsManager();
        GuestOperationsManager guestOperationsManager = client.createStub(GuestOperationsManager.class, guestOperationsManagerMor);
        ManagedObjectReference processManagerMor = guestOperationsManager.getProcessManager();
        ProcessManager processManager = client.createStub(ProcessManager.class, processManagerMor);
        log.info("Guest programs will be started within VirtualMachine {}", guestVmName);

        // The array holds one exit code per program, in list order.
        int exitCodes[] = new int[guestProgram.size()];
        int counter = 0;

        try {
            for (GuestProgram prog : guestProgram) {
                log.debug("Executing guest program {} within VirtualMachine {}", prog.getArguments(), guestVmName);
                // A fresh NamePasswordAuthentication is built for each program. The false argument
                // marks it as not interactive.
                final GuestAuthentication guestAuthentication = new NamePasswordAuthentication(
                        false, guestUserName, guestPassword);
                int exitcode = executeProgram(guestAuthentication, prog, vmMor, processManager);
                exitCodes[counter] = exitcode;
                counter++;

                // With exitOnFailure, the remaining programs are skipped. Their slots in the
                // returned array stay 0, so a caller cannot tell a skipped program from a
                // successful one except by the single non-zero code before them.
                if (exitcode != 0 && exitOnFailure) {
                    log.info("Aborting further guest program execution");
                    return exitCodes;
                }
            }
            log.info("Guest programs are completed within VirtualMachine {}", guestVmName);
            return exitCodes;
        } catch (GuestOperationsFault | InvalidState | TaskInProgress | FileFault e) {
            log.error(e.getMessage(), e);
            throw new VsphereOperationException("Failed to run guest program", e);
        }
    }

    private int executeProgram(final GuestAuthentication guestAuthentication, final GuestProgram guestProgram
            , final ManagedObjectReference vmMor, final ProcessManager processManager)
            throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault {

        final ProcessManager.ProgramSpec programSpec = new ProcessManager.ProgramSpec();
        programSpec.setArguments(guestProgram.getArguments());
        programSpec.setProgramPath(guestProgram.getPath());

        final long pid = startProgram(processManager, vmMor, guestAuthentication, programSpec);
        log.info("Guest program [{}] is started with pid {}", programSpec.getProgramPath(), pid);
        return waitForProgramCompleted(vmMor, processManager, guestAuthentication, pid);
    }

    private long startProgram(ProcessManager processManager, ManagedObjectReference vmMor, GuestAuthentication guestAuthentication,
                              ProcessManager.ProgramSpec programSpec) throws GuestOperationsFault, InvalidState, TaskInProgress, FileFault {
        long pid = -1;
        int numRetries = 0;
        while (true) {
            try {
                pid = processManager.startProgram(vmMor, guestAuthentication, programSpec);
                return pid;
            } catch (GuestOperationsFault ex) {
                log.error(ex.getMessage(), ex);
                // The post-increment compares the old count, so the fault is rethrown on the 22nd
                // failure, after 21 waits of 30 seconds each (about 10.5 minutes). Only
                // GuestOperationsFault is retried; InvalidState, TaskInProgress and FileFault
                // propagate on the first attempt.
                if (numRetries++ > MAX_RETRY) {
                    throw ex;
                }
                TimerUtil.waitInSeconds(WAIT_30_SECONDS);
                log.debug("Retry guest operation: #{}", numRetries);
            }
        }
    }

    private int waitForProgramCompleted(final ManagedObjectReference vmMor, final ProcessManager processManager,
                                        final GuestAuthentication guestAuthentication, final long pid)
            throws GuestOperationsFault, InvalidState, TaskInProgress {
        ProcessManager.ProcessInfo processInfo = null;
        while (true) {
            TimerUtil.waitInSeconds(2);
            // Polls every 2 seconds with no upper bound, so a guest process that never ends keeps
            // this thread here indefinitely. Only element [0] is read because exactly one pid is
            // requested; the loop ends only when the process reports an end time.
            processInfo = processManager.listProcesses(vmMor, guestAuthentication, new long[] {pid})[0];
            if (processInfo.getEndTime() != null) {
                int exitCode = processInfo.getExitCode();
                if (exitCode == 0) {
                    log.info("Guest program [pid:{}] is completed with exit code 0", pid);
                } else {
                    log.warn("Guest program [pid:{}] is finished with error. Exit code: {}", pid, exitCode);
                }
                return exitCode;
            } else {
                log.info("Guest program [pid:{}] is running", pid);
            }
        }
    }

    /**
     * Uploads a file to guest OS.
     *
     * @param guestVmName - Virtual machine that is target for upload. Please note that the user inside the VM has to have
     *                    permissions to write into the directory where the file is going to be copied.
     * @param guestUserName - User name used inside guest OS for initiating file transfer
     * @param guestPassword - Password for the user inside guest OS
     * @param localFilePath - Path of the local file (on the machine running the code) that will be used for upload
     * @param guestFilePath - Target path where the file will be created inside the guest OS
     * @param overwrite - File should only be overwritten if this flag is specified as "true"
     */
    public void uploadFileToGuest(String guestVmName, String guestUserName, String guestPassword, String localFilePath,
                                  String guestFilePath, boolean overwrite)
            throws VsphereOperationException, IOException, ExecutionException, InterruptedException {

        if (StringUtils.isBlank(localFilePath)) {
            throw new IllegalArgumentException("Local file is not specified");
        }

        final File fileHandle = new File(localFilePath);
        // A missing path and a directory are both rejected by the else branch below.
        if (fileHandle.exists() && !fileHandle.isDirectory()) {
            final ManagedObjectReference guestOperationsManagerMor = client.getServiceInstanceContent().getGuestOperationsManager();
            GuestOperationsManager guestOperationsManager = client
                    .createStub(GuestOperationsManager.class, guestOperationsManagerMor);
            final ManagedObjectReference fileManagerMor = guestOperationsManager.getFileManager();
            FileManager fileManager = client
                    .createStub(FileManager.class, fileManagerMor);
            final ManagedObjectReference vmMor = getMorByTypeAndName(VirtualMachine.class, guestVmName);

            final GuestAuthentication guestAuthentication = new NamePasswordAuthentication(
                    false, guestUserName, guestPassword);
            log.info("Starting to upload file {} to guest VM {} with overwrite flag {}", localFilePath,
                    guestVmName, overwrite);

            // Access and modification times are set to the moment of upload, not copied from the
            // local file.
            final FileManager.FileAttributes fileAttributes = new FileManager.PosixFileAttributes();
            fileAttributes.setAccessTime(Calendar.getInstance());
            fileAttributes.setModificationTime(Calendar.getInstance());
            String fileUploadUrl = initiateFileTransferToGuest(fileManager, vmMor, guestAuthentication, guestFilePath,
                    fileAttributes, fileHandle, overwrite);

            log.debug("URL to the file {} inside the guest VM: {}", guestFilePath, fileUploadUrl);
            try {
                // The file length is read again here. If the local file changes between initiating
                // the transfer and this PUT, the declared and sent sizes can differ.
                RemoteFileOperationsUtil.uploadFileWithPut(fileUploadUrl, localFilePath, fileHandle.length());
                log.info("Target file {} created in guest VM {}", guestFilePath, guestVmName);
            } catch (Exception e) {
                throw e;
            }
        } else {
            throw new IllegalArgumentException(String.format("Local file '%s' does not exist or is a directory", localFilePath));
        }
    }

    public String initiateFileTransferFromGuest(String guestVmName, String guestUserName, String guestPassword, String guestFilePath)throws TaskInProgress, GuestOperationsFault, InvalidState, FileFault, IOException {
        final ManagedObjectReference guestOperationsManagerMor = client.getServiceInstanceContent().getGuestOperationsManager();
        GuestOperationsManager guestOperationsManager = client.createStub(GuestOperationsManager.class, guestOperationsManagerMor);
        final ManagedObjectReference fileManagerMor = guestOperationsManager.getFileManager();
        FileManager fileManager = client.createStub(FileManager.class, fileManagerMor);
        final ManagedObjectReference vmMor = getMorByTypeAndName(VirtualMachine.class, guestVmName);

        final GuestAuthentication guestAuthentication = new NamePasswordAuthentication(false, guestUserName, guestPassword);

        final FileManager.FileTransferInformation fileTransferInformation = fileManager.initiateFileTransferFromGuest(vmMor, guestAuthentication, guestFilePath);
        String fileTransferUrl = fileTransferInformation.getUrl();
        // A "*" in the returned URL stands for the host that serves the transfer, so every
        // occurrence is replaced with this manager's hostName. Otherwise, a literal IP host is
        // swapped for the name NetworkUtil resolves for it. String.replace changes every
        // occurrence of that text in the URL, not just the host part.
        if (fileTransferUrl.contains("*")) {
            fileTransferUrl = fileTransferUrl.replaceAll("\\*", hostName);
        } else {
            URL url = new URL(fileTransferUrl);
            String host = url.getHost();
            if (InetAddressValidator.getInstance().isValid(host)) {
                final String fqdn = NetworkUtil.resolveIpAddress(host);
                fileTransferUrl = fileTransferUrl.replace(host, fqdn);
            }
        }
        log.debug("URL for downloading file {}: {}", guestFilePath, fileTransferUrl);
        return fileTransferUrl;
    }

    private String initiateFileTransferToGuest(FileManager fileManager, ManagedObjectReference vmMor,
                                               GuestAuthentication guestAuthentication, String guestFilePath, FileManager.FileAttributes fileAttributes,
                                               File fileHandle, boolean overwrite) {

        // Only InvalidState, TaskInProgress and FileFault are listed as retriable; any other
        // failure from initiateFileTransferToGuest is not retried. The size passed is the local
        // file length, and the same length is later sent with the PUT, so the two must agree.
        final String fileUploadUrl = (String) new RetriableCallable<>(
                () -> fileManager.initiateFileTransferToGuest(vmMor, guestAuthentication, guestFilePath, fileAttributes, fileHandle.length(),
                        overwrite),
                "initiateFileTransferToGuest", TimeUnit.SECONDS, RETRY_INTERVAL_SECS, RETRIES_COUNT,
                Arrays.asList(new Class[] {InvalidState.class, TaskInProgress.class, FileFault.class})).call();

        log.debug("URL to the file {} inside the guest VM: {}", guestFilePath, fileUploadUrl);

        return fileUploadUrl;
    }

    /**
     * returns True if Vcenter is UP, else returns False.
     * @return whether the vCenter reports an instance UUID
     */
    public boolean isVcUp() {
        String instanceUUID = this.client.getServiceInstanceContent().about.getInstanceUuid();
        // A blank instance UUID is treated as vCenter being down; a connection failure surfaces as
        // an exception rather than false.
        if (instanceUUID == null || instanceUUID.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether a VM matching the given name criteria exists.
     * @param vmName name criteria to match
     * @param isExactMatch whether the name has to match exactly
     * @return true if a matching VM was found
     */
    public boolean findVm(String vmName, boolean isExactMatch) {
        List<VirtualMachine> vmList = listVirtualMachine();
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vms : vmList) {
            String exactVmName = vms.getName();
            log.debug("VM name being checked: {}", exactVmName);
            // Returns on the first match, so at most one matching VM is reported even if several
            // fit the criteria.
            if (checkVmName(exactVmName, vmName, isExactMatch)) {
                log.debug("Found VM with name {} matching name criteria {}. Time to delete it.", exactVmName, vmName);
                return true;
            }
        }
        return false;
    }

    /**
     * Changes every VM whose name matches exactly, not just the first one. If no VM matches, the
     * method returns without error, unlike changeVmRamSize. A failed resize stops the loop with an
     * exception, so any VMs already changed stay changed.
     */
    public void changeVmHddSize(String vmName, String hddName, int sizeGb, boolean reboot) {
        List<VirtualMachine> vmList = listVirtualMachine(); // list all VMs
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vm : vmList) {
            String exactVmName = vm.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, true)) {
                log.debug("Found VM with name {} matching name criteria {}. Time to change size of HDD-{} to be {} GB.",
                        exactVmName, vmName, hddName, sizeGb);
                ManagedObjectReference vmRef = vm._getRef();
                boolean changedSize = changeVmHddSize(vmRef, hddName, sizeGb);
                if (!changedSize) {
                    String errMsg = String.format("Failed to change HDD-%s size to %d GB on VM %s",
                            hddName, sizeGb, exactVmName);
                    log.error(errMsg);
                    throw new VsphereOperationException(errMsg);
                }
                log.debug("HDD-{} size was successfully changed to {} GB on VM {}", hddName, sizeGb, exactVmName);
                if (reboot) {
                    rebootVM(vmRef, false);
                } else {
                    log.debug("VM {} will not reboot after changing HDD size", exactVmName);
                }
            }
        }
    }

    /**
     * Only the first exact name match is changed. The method throws if no VM has that name.
     */
    public void changeVmRamSize(String vmName, int sizeMb) {
        List<VirtualMachine> vmList = listVirtualMachine();
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vm : vmList) {
            String exactVmName = vm.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, true)) {
                log.debug("Found VM with name {} matching name criteria {}.", exactVmName, vmName);
                boolean changedSize = changeVmRamSize(vm, sizeMb);
                if (!changedSize) {
                    String errMsg = String.format("Failed to change RAM size to %d Mb on VM %s", sizeMb, exactVmName);
                    log.error(errMsg);
                    throw new VsphereOperationException(errMsg);
                }
                log.debug("Ram size was successfully changed to {} Mb on VM {}", sizeMb, exactVmName);
                return;
            }
        }
        throw new VsphereOperationException(String.format("No VM with name %s found to change RAM size", vmName));
    }

    /**
     * Changes VM ram size
     * @param vm the VM to change its RAM size
     * @param sizeMb the size of the RAM to change to(in Mb)
     */
    private boolean changeVmRamSize(VirtualMachine vm, int sizeMb) {
        // The VM is powered off before memory is reconfigured and powered back on only when the
        // change succeeds. After a failure the VM is left powered off.
        powerOffVM(vm._getRef());
        try {
            ConfigSpec configSpec = new ConfigSpec();
            configSpec.setMemoryMB((long) sizeMb);
            ManagedObjectReference taskReference = vm.reconfigure(configSpec);
            waitForTaskToComplete(taskReference);
            log.debug("Successfully changed the RAM({}Mb) size of VM {}", sizeMb, vm.getName());
        } catch (Exception e) {
            log.debug("An error occurred while changing the RAM size of VM {}", vm.getName());
            return false;
        }
        powerOnVM(vm._getRef());
        return true;
    }

    /**
     * Changes VM hdd size
     * @param vm VM to change its HDD size
     * @param hddName The name of the HDD to change
     * @param sizeGb The size of the HDD to change to(in Gb)
     * @return True if successfully changed HDD size, false otherwise
     */
    private boolean changeVmHddSize(ManagedObjectReference vm, String hddName, int sizeGb) {
        try {
            log.debug("About to change size to {} GB of HHD-{} on VM {}", sizeGb, hddName, vm);
            VirtualMachine v = client.createStub(VirtualMachine.class, vm);

            // check if HDD with such name exists - if so, retrieve its info
            VirtualDisk existingHdd = null;
            // The label is compared case-insensitively and the loop does not break, so if several
            // devices share the label, the last one wins. A matching device that is not a
            // VirtualDisk throws ClassCastException, which the outer catch turns into a false
            // return.
            for (VirtualDevice virualDevice : v.getConfig().getHardware().getDevice()) {
                if (virualDevice.getDeviceInfo().getLabel().equalsIgnoreCase(hddName)) {
                    existingHdd = (VirtualDisk) virualDevice;
                }
            }

            if (existingHdd == null) {
                String errMsg = String.format("Cannot find HDD with name %s on VM %s, so cannot change size to %d GB",
                        hddName, vm, sizeGb);
                log.error(errMsg);
                throw new VsphereOperationException(errMsg);
            }

            // create a VirtualDisk instance, and set it with the new size
            VirtualDisk hdd = new VirtualDisk();
            // The edit is matched to the existing disk by key, controller key and unit number. A
            // new key here would not refer to the disk being resized.
            hdd.setKey(existingHdd.key);
            hdd.setControllerKey(existingHdd.getControllerKey());
            hdd.setUnitNumber(existingHdd.getUnitNumber());
            // Capacity is given in KB, so GB is multiplied by 1024 twice; for example 40 GB
            // becomes 41,943,040 KB. The long literals keep the product from overflowing int for
            // large sizes.
            hdd.setCapacityInKB(sizeGb * 1024L * 1024L);

            // fill old HDD device backing info in to the new HDD
            if (!(existingHdd.getBacking() instanceof VirtualDisk.FlatVer2BackingInfo)) {
                String errMsg = String.format("Backing of HDD with name %s on VM %s is not " +
                        "'FlatVer2BackingInfo', so cannot change size to %d GB", hddName, vm, sizeGb);
                log.error(errMsg);
                throw new VsphereOperationException(errMsg);
            }
            VirtualDisk.FlatVer2BackingInfo existingBackingInfo
                    = (VirtualDisk.FlatVer2BackingInfo) existingHdd.getBacking();
            VirtualDisk.FlatVer2BackingInfo backingInfo
                    = new VirtualDisk.FlatVer2BackingInfo();
            // The file name, disk mode and thin provisioning flag are copied over so the edit
            // keeps pointing at the same disk file and keeps its settings.
            backingInfo.setThinProvisioned(existingBackingInfo.getThinProvisioned());
            backingInfo.setFileName(existingBackingInfo.getFileName());
            backingInfo.setDiskMode(existingBackingInfo.getDiskMode());
            hdd.setBacking(backingInfo);

            // create a device spec and set the operation type to 'edit', since we're editing the current hdd
            // and not adding a new one
            VirtualDeviceSpec deviceSpec = new VirtualDeviceSpec();
            deviceSpec.setOperation(VirtualDeviceSpec.Operation.edit);
            deviceSpec.setDevice(hdd);

            // create a new Virtual Machine Config specification and change the device configuration of the VM
            // to resize the hdd
            ConfigSpec configSpec = new ConfigSpec();
            configSpec.setDeviceChange(new VirtualDeviceSpec[]{deviceSpec});
            ManagedObjectReference tr = v.reconfigure(configSpec);
            Task t = client.createStub(Task.class, tr);
            // The task error is read only after waiting. A finished task can still report a fault
            // in TaskInfo, and that fault is returned as false rather than thrown.
            waitForTaskToComplete(tr);
            TaskInfo inf = t.getInfo();
            Exception err = inf.getError();
            if (err == null) {
                return true;
            } else {
                log.error(err.getMessage(), err);
                return false;
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    public void rebootVM(String vmName, boolean waitGuest) {
        rebootGuestVM(vmName, waitGuest);
    }

    /**
     * Reboot Guest VM by name.
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vmName The name of the VM to reboot
     */
    public void rebootVM(String vmName) {
        rebootGuestVM(vmName, false);
    }

    /**
     * Reboot Guest VM by name.
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vmName The name of the VM to reboot
     * @param waitGuest true if needed to wait for the guest after VM reboot
     */
    private void rebootGuestVM(String vmName, boolean waitGuest) {
        VirtualMachine vm = getVm(vmName);
        if(vm == null) {
           String errMsg = String.format("VM %s not exists, so cannot reboot it", vmName);
           log.warn(errMsg);
           throw new VsphereOperationException(errMsg);
        }
        rebootVM(vm._getRef(), waitGuest);
    }

    /**
     * Reboot Guest VM using the reference MoRef(ManagedObjectReference use the _getRef).
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vm The MoRef of the VM to reboot
     * @param waitGuest true if needed to wait for the guest after VM reboot
     */
    private void rebootVM(ManagedObjectReference vm, boolean waitGuest) {
        log.debug("About to reboot VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            log.debug("Rebooting VM {}", vm);

            v.rebootGuest();

            if (waitGuest) {
                waitVmGuest(v);
            }

            log.debug("Successfully rebooted VM {}", vm);
        } catch (Exception e) {
            log.error("Exception while rebooting VM {}", vm, e);
            throw new VsphereOperationException(e.getMessage(), e);
        }
    }

    private void waitVmGuest(VirtualMachine v) {
        // The flag lets the wait succeed only after the guest has been seen "notRunning" at least
        // once. Without it, a guest that still reports "running" before it shuts down would count
        // as rebooted.
        final AtomicBoolean notRunningGuestState = new AtomicBoolean(false);
        try {
            // wait for the guest to start - initial check is notRunning, and following checks are for 'running'
            new RetriableCallable<Void>(() -> {
                log.debug("VM {} guest state is {}", v.getName(), v.getGuest().getGuestState());
                if (v.getGuest().getGuestState().equals("notRunning")) {
                    notRunningGuestState.set(true);
                }
                if (notRunningGuestState.get() && v.getGuest().getGuestState().equals("running")) {
                    log.debug("VM {} guest successfully started after reboot", v.getName());
                    return null;
                } else {
                    throw new Exception("VM " + v.getName() + " guest is not started after reboot");
                }
            }, "Waiting for running guest after reboot of VM " + v.getName(), TimeUnit.SECONDS, RETRY_INTERVAL_SECS, RETRIES_COUNT).call();
        } catch (RuntimeException e) {
            // max retries exceeded
            log.debug("Reached timeout while waiting for guest of VM {}, assuming it was rebooted " +
                    "successfully and failing silently.", v.getName());
        }
    }

    /**
     * Wait for the Vm tools to be running after vm power-on
     * @param v the VM to wait for
     */
    public void waitForVmToolsToBeRunning(final VirtualMachine v) {
        try {
            // wait for the vmtools to be running
            new RetriableCallable<Void>(() -> {
                GuestInfo.ToolsRunningStatus toolsRunningStatus = null;
                if (v.getGuest() != null && v.getGuest().getToolsRunningStatus() != null) {
                    // The status string is mapped to the enum with valueOf. A value that is not in
                    // the enum throws, and that counts as a failed attempt.
                    toolsRunningStatus = GuestInfo.ToolsRunningStatus.valueOf(v.getGuest().getToolsRunningStatus());
                }
                // get the tools running status in string format
                String stringStatus = toolsRunningStatus == null ? "Unknown" : toolsRunningStatus.toString();
                log.debug("VM {} tools status is {}", v.getName(), stringStatus);
                if (GuestInfo.ToolsRunningStatus.guestToolsRunning == toolsRunningStatus) {
                    log.debug("VM {} tools status is running", v.getName());
                    return null;
                } else {
                    throw new Exception("VM " + v.getName() + " tools status is " + stringStatus);
                }
            }, "Waiting for tools to be running on vm " + v.getName(), TimeUnit.SECONDS, VMTOOLS_RETRY_INTERVAL_SECS, VMTOOLS_RETRIES_COUNT).call();
        } catch (RuntimeException e) {
            // max retries exceeded
            String errorMessage = String.format("Reached timeout waiting for tools to be running on VM %s", v.getName());
            throw new VsphereOperationException(errorMessage, e);
        }
    }

    public boolean dropVm(String vmName) {
        return dropVm(vmName, true);
    }

    /**
     * With an exact match, only the first matching VM is dropped. With a prefix match, every VM
     * whose name starts with vmName is dropped. The method returns false at the first VM it cannot
     * delete, so earlier deletions are not undone. If nothing matches, it returns true.
     */
    public boolean dropVm(String vmName, boolean isExactMatch) {
        List<VirtualMachine> vmList = listVirtualMachine();
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vms : vmList) {
            String exactVmName = vms.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, isExactMatch)) {
                log.debug("Found VM with name {} matching name criteria {}. Time to delete it.",
                        exactVmName, vmName);
                ManagedObjectReference vmRef = vms._getRef();
                boolean destroyed = dropVM(vmRef);
                if (!destroyed) {
                    log.debug("Cannot delete VM {}", exactVmName);
                    return false;
                }
                if (isExactMatch) {
                    break;
                }
            }
        }
        return true;
    }

    public boolean dropMatchingVmForCluster(String clusterMoid, String vmName) {
        log.info("Deleting the VM with criteria being exact match of VM name");
        try {
            VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
            ManagedObjectReference vmRef = vm._getRef();
            boolean destroyed = dropVM(vmRef);
            if (!destroyed) {
                log.debug("Cannot delete VM {}", vmName);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log.warn("Cannot delete VM {}", vmName, e);
            throw e;
        }
    }

    /**
     * A prefix match with an empty criteria string matches every VM.
     */
    private boolean checkVmName(String vmName, String nameCriteria, boolean isExactMatch) {
        if (isExactMatch) {
            return vmName.equals(nameCriteria);
        } else {
            return vmName.startsWith(nameCriteria);
        }
    }

    public boolean dropVM(ManagedObjectReference vm) {
        final int NUM_RETRIES = 3;
        return dropVM(vm, NUM_RETRIES);
    }

    /**
     * Retries are spaced 5 seconds apart, and there is a pause even after the last failed attempt.
     * An interrupt during the pause is ignored and the interrupt flag is not restored.
     */
    public boolean dropVM(ManagedObjectReference vm, int retries) {
        assert (retries > 0);
        boolean destroyed = false;
        for (int i = 0; i < retries; i++) {
            destroyed = destroyVM(vm);
            if (destroyed) {
                break;
            }
            try {
                final int RETRY_PAUSE = 5000;
                Thread.sleep(RETRY_PAUSE);
            } catch (InterruptedException e) {
                // nothing to do - silently continue to next iteration
            }
        }
        return destroyed;
    }

    private boolean destroyVM(ManagedObjectReference vm) {
        try {
            log.debug("About to destroy VM {}", vm);
            VirtualMachine v = client.createStub(VirtualMachine.class, vm);

            com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = v.getRuntime();
            VirtualMachine.PowerState powerState = runtime.getPowerState();
            // A VM that is powered on is powered off first, before it is destroyed.
            if (powerState == VirtualMachine.PowerState.poweredOn) {
                powerOffVM(vm);
            }

            ManagedObjectReference tr = v.destroy();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            // The VM is looked up by name after the destroy task finishes, so another VM with the
            // same name would keep the wait retrying until it gives up.
            waitForVmToGoAway(v.getName());
            TaskInfo inf = t.getInfo();
            Exception err = inf.getError();
            if(err != null) {
                log.error(err.getMessage(), err);
                return false;
            } else {
                log.debug("Destroyed VM {}", vm);
                return true;
            }
        } catch (ManagedObjectNotFound e) {
            log.debug("VM {} not found, returning true", vm);
            return true;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    private void waitForVmToGoAway(String vmName) throws Exception {
        TimerUtil.retry(()->{
            log.debug("Checking for VM {} existence", vmName);
            if(findVm(vmName, true)){
                log.debug("VM {} still present in inventory", vmName);
                throw new Exception("VM " + vmName + " still exists");
            } else {
                log.debug("VM {} not found in inventory", vmName);
            }
            return null;
        }, 3, 1);
    }

    /**
     *  Power on VM
     * @param vm MoRef of the VM
     * @return true if power on succeeded or in case VM is already powered on, false if failed
     */
    public boolean powerOnVM(ManagedObjectReference vm) {
        log.debug("About to power on VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            ManagedObjectReference tr = v.powerOn(null);
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if(err != null) {
                // A power-state fault means the VM is already on, so it is treated as success
                // whether it shows up as the task error or as a thrown exception.
                if(err instanceof InvalidPowerState) {
                    return true;
                }
                log.error(err.getMessage(), err);
                return false;
            } else {
                log.debug("Successfully powered on VM {}", vm);
                return true;
            }
        } catch (InvalidPowerState e) {
            log.debug("Expected exception while powering on VM {}. Ignoring.", vm, e);
            return true;
        } catch (VimFault e) {
            log.error("Exception while powering on VM {}", vm, e);
            return false;
        }
    }

    /**
     * This method would add the routes specified in to the HostSystem
     * @param routeEntries
     */
    public void addRoutesInToHostSystem(IpRouteOp[] routeEntries) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        // The assertion rejects both null and empty arrays, so the empty-array branch below is
        // reached only if this check does not stop execution.
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routeEntries), "RouteEntries cannot be null");
        if (routeEntries != null && routeEntries.length == 0) {
            log.debug("No routes to configure");
            return;
        }
        // The log line takes the operation from the first entry only. Each entry still applies its
        // own operation in the loop.
        log.debug("{} the following routes {} in the host {}.",
                routeEntries[0].getChangeOperation(),
                GsonUtil.toJson(routeEntries), client.getUri());

        // Update the routes for the given host system based on the change operation
        for (IpRouteOp route : routeEntries) {
            // Routes are applied one per call, so a failure partway through leaves the earlier
            // routes already applied.
            updateHostSystemRoute(route.getRoute().getNetwork(),
                    route.getRoute().getPrefixLength(),
                    route.getRoute().getGateway(),
                    ConfigChange.Operation.valueOf(route.changeOperation));
            log.debug("{} the route with network {} gateway {} and netmask {} in the host {}.",
                    route.changeOperation + "d",
                    route.getRoute().getNetwork(),
                    route.getRoute().getGateway(),
                    route.getRoute().getPrefixLength(),
                    client.getUri());
        }
    }

    /**
     * This method would add(ConfigChange.Operation.add) or remove(ConfigChange.Operation.remove)
     * the route for the given host system.
     * @param network   The network address string corresponding to a network
     * @param gateway   The gateway(or) next hop associated with the network
     * @param prefixLength  The network prefix
     * @param operation ConfigChange.Operation which defines the 'add' or 'remove' operation
     */
    private void updateHostSystemRoute(String network,
                                       int prefixLength,
                                       String gateway,
                                       ConfigChange.Operation operation) {

        try {
            final IpRouteOp[] ipRouteOps = new IpRouteOp[1];
           ipRouteOps[0] =
               new IpRouteOp(operation.name(),
                       new IpRouteEntry(network, prefixLength, gateway, ""));
            log.debug("Update HostSystem Route {} for the host {}", ipRouteOps[0], client.getUri());
            final IpRouteTableConfig ipRouteTableConfig = new IpRouteTableConfig();
            ipRouteTableConfig.setIpRoute(ipRouteOps);
            NetStackInstance netStackInstance = new NetStackInstance();
            // Routes are always written to the default TCP/IP stack.
            netStackInstance.setKey(NetStackInstance.SystemStackKey.defaultTcpipStack.name());
            netStackInstance.setRouteTableConfig(ipRouteTableConfig);
            NetworkConfig networkConfig = new NetworkConfig();

            networkConfig.setNetStackSpec(new NetworkConfig.NetStackSpec[] {
                    new NetworkConfig.NetStackSpec(netStackInstance,
                            ConfigSpecOperation.edit.name())});

            HostSystem hostSystem = getHostSystem();
            final NetworkSystem networkSystem = getNetworkSystem(hostSystem);
            networkSystem.updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error("Failed to update HostSystem routes with the network {} gateway {} and netmask {} for the host {}",
                    network, gateway, prefixLength, client.getUri(), e);
            throw new VsphereOperationException(((VimFault)e).getMessage(), e);
        }
    }

    /**
     * This method returns the routes which are not part of the HostSystem
     * @param routes    The route entries to be validated
     * @return The non existing routes. If all the routes exist, then it returns 0 length of array.
     */
    public IpRouteOp[] getNonExistentRoutesOnHost(IpRouteOp[] routes) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");
        List<IpRouteOp> nonExistenceRoutes = new ArrayList<>();
        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        // The operation is read from the first route only and is assumed to hold for the whole
        // array.
        final String operation = routes[0].getChangeOperation();
        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpRouteEntries());

        // For remove operations, an empty array is returned without checking the routes.
        if (operation.equals(ArrayUpdateSpec.Operation.remove.toString())) {
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }
        boolean isRouteExist = false;

        if (currentRoutes.size() > 0) {
            for (IpRouteOp route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    // A route is treated as present when its network (ignoring case) and prefix
                    // length match an existing entry. The gateway is not compared.
                    if (currentRoute.getNetwork().equalsIgnoreCase(route.getRoute().getNetwork()) &&
                            currentRoute.getPrefixLength() == route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }
                if (!isRouteExist) {
                    nonExistenceRoutes.add(route);
                }
                // The flag is reset for every input route so that a match found for one route does
                // not carry over to the next.
                isRouteExist = false;
            }

            if (CollectionUtils.isNotEmpty(nonExistenceRoutes)) {
                log.debug("The non-existing routes from the provided routes {} are {}.",
                        StringUtils.join(routes, ","), StringUtils.join(nonExistenceRoutes, ","));
                return nonExistenceRoutes.toArray(new IpRouteOp[0]);
            } else {
                log.debug("All of the provided routes {} exist.", StringUtils.join(routes, ","));
                return new IpRouteOp[0];
            }
        } else {
            log.debug("The provided routes {} do not exist.", StringUtils.join(routes, ","));
            return routes;
        }

    }

    /**
     * This method returns the existent routes on the Host system
     * @param routes    The route entries to be validated
     * @return The existent routes,If all the routes exist, then it returns array containing the routes same as provided,
     * but if none of the routes exist, then it returns 0 length of array.
     */
    public IpRouteOp[] getExistentRoutesOnHost(IpRouteOp[] routes) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");
        List<IpRouteOp> existanceRoutes = new ArrayList<>();
        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return existanceRoutes.toArray(new IpRouteOp[0]);
        }

        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpRouteEntries());
        boolean isRouteExist = false;

        // When the host has no routes, the result is empty. Unlike getNonExistentRoutesOnHost,
        // this method does not check for remove operations.
        if (currentRoutes.size() > 0) {
            for (IpRouteOp Route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    if (currentRoute.getNetwork().equalsIgnoreCase(Route.getRoute().getNetwork()) &&
                            currentRoute.getPrefixLength() == Route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }
                if (isRouteExist) {
                    existanceRoutes.add(Route);
                }
                isRouteExist = false;
            }
        }
        return existanceRoutes.toArray(new IpRouteOp[0]);
    }

//region IPv6
    public IpRouteEntry[] getIpRouteEntries() {
        Assert.isTrue(client != null, "Client cannot be null");

        log.debug("Fetching route entries for host {}", client.getUri());

        HostSystem hostSystem = getHostSystem();
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);

        log.debug("Calling route table info {}", networkSystem);

        // Returns the IPv4 route table. IPv6 routes come from getIpv6RouteEntries.
        IpRouteTableInfo routeTableInfo = networkSystem.getNetworkInfo().getRouteTableInfo();

        log.debug("Received routeTableInfo {}", routeTableInfo);

        return routeTableInfo.getIpRoute();
    }

    /**
     * For IPv6, we need to first get the route entries of the type IpRouteOp.
     * Then we can specify each route entry along with the change operation (add or remove) using VIm Api.
     *
     * @param routeEntries IPv6 routes entries
     */
    public void addIPv6RoutesInToHostSystem(IpRouteOp[] routeEntries) {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(!ArrayUtils.isEmpty(routeEntries), "RouteEntries cannot be null");

        if (routeEntries != null && routeEntries.length == 0) {
            log.debug("No routes to configure");
            return;
        }
        // The operation of the first route is logged for the whole batch.
        log.debug("{} the following routes {} in the host {}.", routeEntries[0].getChangeOperation(),
                GsonUtil.toJson(routeEntries), client.getUri());
        for (IpRouteOp route : routeEntries) {
            updateIPv6HostSystemRoute(route.getRoute().getNetwork(), route.getRoute().getPrefixLength(),
                    route.getRoute().getGateway(), ConfigChange.Operation.valueOf(route.changeOperation));
            log.debug("{} the route with network {} gateway {} and netmask {} in the host {}.",
                    route.changeOperation + "d", route.getRoute().getNetwork(), route.getRoute().getGateway(),
                    route.getRoute().getPrefixLength(), client.getUri());
        }

    }

    private void updateIPv6HostSystemRoute(String network, int prefixLength, String gateway,
            ConfigChange.Operation operation) {
        try {
            // Each route is sent to the host in its own single-element update, so a failure on one
            // route leaves the earlier routes applied.
            IpRouteOp[] ipRouteOps = {
                    new IpRouteOp(operation.name(), new IpRouteEntry(network, prefixLength, gateway, ""))
            };
            log.debug("Update HostSystem Route {} for the host {}", ipRouteOps[0], client.getUri());

            IpRouteTableConfig ipRouteTableConfig = new IpRouteTableConfig();
            ipRouteTableConfig.setIpv6Route(ipRouteOps);

            NetStackInstance netStackInstance = new NetStackInstance();
            netStackInstance.setIpV6Enabled(true);
            // The routes are applied to the default TCP/IP stack, with IPv6 enabled on it.
            netStackInstance.setKey(NetStackInstance.SystemStackKey.defaultTcpipStack.name());
            netStackInstance.setRouteTableConfig(ipRouteTableConfig);

            NetworkConfig networkConfig = new NetworkConfig();

            NetworkConfig.NetStackSpec netStackSpec = new NetworkConfig.NetStackSpec(
                    netStackInstance, ConfigSpecOperation.edit.name()
            );
            networkConfig.setNetStackSpec(new NetworkConfig.NetStackSpec[] { netStackSpec });

            HostSystem hostSystem = getHostSystem();
            NetworkSystem networkSystem = getNetworkSystem(hostSystem);

            // Modify mode merges this change into the current network configuration rather than
            // replacing it.
            networkSystem.updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error("Failed to update HostSystem routes with the network {} gateway {} and netmask {} for the host {}",
                    network, gateway, prefixLength, client.getUri(), e);
            // Checked vSphere faults are wrapped in an unchecked VsphereOperationException with
            // the original as its cause.
            throw new VsphereOperationException(e.getMessage(), e);
        }
    }

    public IpRouteOp[] getNonExistentIPv6RoutesOnHost(IpRouteOp[] routes) {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");

        List<IpRouteOp> nonExistenceRoutes = new ArrayList<>();

        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        String operation = routes[0].getChangeOperation();
        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpv6RouteEntries());

        // The operation of the first entry stands for the whole array. A remove batch therefore
        // always yields an empty result, even though the host routes were already fetched.
        if (operation.equals(ArrayUpdateSpec.Operation.remove.toString())) {
            // Routes to be removed are not checked against the host's current routes.
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        boolean isRouteExist = false;

        // The nested scan is routes × currentRoutes comparisons. For example, 3 requested routes
        // against 10 host routes means at most 30 checks.
        if (currentRoutes.size() > 0) {
            for (IpRouteOp route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    // Routes are matched on network, compared case-insensitively so differently
                    // cased IPv6 text still matches, and on prefix length. The gateway is not
                    // compared, so a route with the same network and prefix but a different
                    // gateway counts as already present.
                    if (currentRoute.getNetwork().equalsIgnoreCase(route.getRoute().getNetwork())
                            && currentRoute.getPrefixLength() == route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }

                if (!isRouteExist) {
                    nonExistenceRoutes.add(route);
                }
                // Reset the flag for the next requested route, so a match for one route does not
                // hide a missing later one.
                isRouteExist = false;
            }
            if (CollectionUtils.isNotEmpty(nonExistenceRoutes)) {
                log.debug("The non-existing routes from the provided routes {} are {}.", StringUtils.join(
                        routes, ","), StringUtils.join(nonExistenceRoutes, ","));
                return nonExistenceRoutes.toArray(new IpRouteOp[0]);
            }
            log.debug("All of the provided routes {} exist.", StringUtils.join(routes, ","));
            return new IpRouteOp[0];
        }
        log.debug("The provided routes {} do not exist.", StringUtils.join(routes, ","));
        // When the host has no IPv6 routes at all, every requested route is missing, so the
        // caller's own array is returned rather than a copy.
        return routes;
    }

    public IpRouteEntry[] getIpv6RouteEntries() {
        Assert.isTrue(client != null, "Client cannot be null");

        log.debug("Fetching route entries for host {}", client.getUri());

        HostSystem hostSystem = getHostSystem();
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);

        IpRouteTableInfo routeTableInfo = networkSystem.getNetworkInfo().getRouteTableInfo();

        return routeTableInfo.getIpv6Route();
    }
//endregion

//region vmk0 and vnic gateway logic
    /**
     * Updates and sets a given vmknic's default gateway to the specified address.
     *
     * @param vmknicIpAddress     ip address of the vmknic, to be fetched through an Optional
     * @param gateway the default gateway, with-in the same subnet as the vmknic, to set the vmknic to. If blank then it will be removed.
     */
    public void updateDefaultGatewayForVmknic(String vmknicIpAddress, String gateway) throws VsphereException {
        Assert.isTrue(client != null, "VsphereClient cannot be null");
        Assert.isTrue(StringUtils.isNotBlank(vmknicIpAddress), "Vmknic Ip Address cannot be blank");

        // The vmknic is looked up by IP first. An unknown IP fails as VsphereException before any
        // host change is made.
        VirtualNic vmknic = Optional.ofNullable(getHostOperator().findVmknicByIp(vmknicIpAddress))
                                    .orElseThrow(() -> new VsphereException(
                                            String.format("Failed to find vmknic with ip address %s", vmknicIpAddress)));
        log.debug("Current vmknic specification is {} for vmknic with ip address {}", GsonUtil.toJson(vmknic), vmknicIpAddress);

        final VirtualNic.Specification virtualNicSpec = new VirtualNic.Specification();

        final VirtualNic.IpRouteSpec ipRouteSpec = new VirtualNic.IpRouteSpec();
        final IpRouteConfig routeConfig = new IpRouteConfig();
        // A blank gateway is sent as null, which removes the vmknic's default gateway instead of
        // setting an empty one.
        routeConfig.setDefaultGateway(StringUtils.isBlank(gateway) ? null : gateway);
        // The gateway device must be the vmknic itself, so the route applies to that interface.
        routeConfig.setGatewayDevice(vmknic.getDevice());
        ipRouteSpec.setIpRouteConfig(routeConfig);
        virtualNicSpec.setIpRouteSpec(ipRouteSpec);

        try {
            log.debug("Updating vmknic with ip address {} with spec {}", vmknicIpAddress, GsonUtil.toJson(virtualNicSpec));
            final HostSystem hostSystem = getHostSystem();
            final NetworkSystem networkSystem = getNetworkSystem(hostSystem);
            networkSystem.updateVirtualNic(vmknic.getDevice(), virtualNicSpec);
            log.debug("Successfully updated vmknic {} with gateway {}", vmknicIpAddress, gateway);
        } catch (HostConfigFault | InvalidState | NotFound e) {
            log.error("Failed to update default gateway to {} for vmknic with ip {}", gateway, vmknicIpAddress);
            throw new VsphereOperationException(
                    String.format("Failed to update default gateway to %s for vmknic with ip %s", gateway, vmknicIpAddress),
                    e);
        }
    }
//endregion

//region Inventory Helpers
    /**
     * Retrieves the host MORs by their names.
     *
     * @param hostNames The names of the hosts.
     */
    public Stream<ManagedObjectReference> getHostMors(List<String> hostNames) {
        Assert.isTrue(!CollectionUtils.isEmpty(hostNames), "List of host names cannot be null or empty");
        // The stream is closed when this block exits, so the filtered stream it returns is derived
        // from an already closed source.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance()
                .streamMobByTypeAndNames(client.getPropertyCollector(), client.getContainerView("HostSystem"),
                        "HostSystem", hostNames)) {
            return stream.filter(Objects::nonNull);
        }
    }

    /**
     * Retrieves the host MORs by their names.
     *
     * @param hostNames The names of the hosts.
     * @return {@link Map}
     * The key is the host name, the value is the value of the host MOR
     */
    public Map<String, String> getHostMorValueByName(@NonNull Collection<String> hostNames) {
        Stream<ManagedObjectReference> hostMors = getHostMors(hostNames.stream().toList());
        // Collectors.toMap throws IllegalStateException if two MORs resolve to the same host name.
        // Each key requires one extra host name lookup.
        return hostMors.collect(Collectors.toMap(hostMor -> getHostSystem(hostMor).getName(),
                ManagedObjectReference::getValue));
    }

    public Stream<Datacenter> getDatacenterMors() {
        String datacenterName = Datacenter.class.getSimpleName();
        // The stream is closed when this block exits, so the mapped stream it returns is derived
        // from an already closed source.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance()
                .streamMobByType(client.getPropertyCollector(), client.getContainerView(datacenterName), datacenterName)) {
            return stream.filter(Objects::nonNull).map(mor -> client.createStub(Datacenter.class, mor));
        }
    }

//endregion

    public List<String> generateVcsaDestinationTarget(String datacenter, String destination) {
        String fullInventoryPath = generateOvftoolDestinationInventoryPath(datacenter, destination);
        String datacenterPath = getDataCenterFullPath(datacenter);
        String inventoryPathPrefix = datacenterPath + "/host/";
        // Strips the datacenter path and "/host/" so only the part below the host folder remains.
        // For example, "DC/host/C1/Resources" becomes "C1/Resources", which splits into [C1,
        // Resources].
        String subInventoryPath =  fullInventoryPath.replace(inventoryPathPrefix, "");
        return Arrays.asList(subInventoryPath.split("/"));
    }

    public String generateOvftoolDestinationInventoryPathByMoid(String datacenterMoid, String destination) {
        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        return generateOvftoolDestinationInventoryPath(datacenter.getName(), destination);
    }

    public String generateOvftoolDestinationInventoryPath(String datacenter, String destination) {
        // Usually, a compute resource would be of types ResourcePool, Cluster or host.
        List<Class<?>> computeClasses = Arrays.asList(ResourcePool.class, ClusterComputeResource.class, HostSystem.class);
        ManagedObjectReference mor = null;
        String datacenterPath = getDataCenterFullPath(datacenter);
        String inventoryPath = datacenterPath + "/host/";

        // Types are tried in this order and the first type that resolves the name wins. A resource
        // pool sharing a name with a cluster or host is therefore chosen first.
        for (Class<?> computeClass: computeClasses) {
            try {
                mor = getMorByTypeAndName(computeClass, destination);
            } catch (NoUniqueReferenceException ex) {
                // We'll get this case if a name of duplicate resource pools is passed;
                // the resource pool of the vCenter VM is used then.
                if (computeClass == ResourcePool.class) {
                    // With duplicate resource pool names, the pool of the vCenter's own VM is
                    // used. For clusters and hosts the ambiguity is rethrown.
                    mor = getVcenterResourcePool();
                } else {
                    throw ex;
                }
            } catch (Exception e) {
                // Any other failure means the name is not of this type, so the next type is tried.
                log.warn("Compute resource is not of type {}", computeClass.getSimpleName(), e);
                continue;
            }
            // Stop after the first type that did not throw.
            break;
        }
        if (mor == null) {
            throw new NoSuchElementException(String.format("Compute resource %s does not exist", destination));
        }
        if (mor.getType().equals(ResourcePool.class.getSimpleName())) {
            return generateOvftoolDestinationInventoryPath(datacenterPath, client.createStub(ResourcePool.class, mor));
        }
        if (mor.getType().equals(ClusterComputeResource.class.getSimpleName())) {
            ClusterComputeResource cluster = client.createStub(
                    ClusterComputeResource.class, mor);
            String clusterPath = getClusterComputeResourcePathForMgmtVcCluster(cluster.getName());
            inventoryPath += clusterPath;
            String inventoryPathSuffix = "";
            // "Resources" is the cluster's root resource pool in the inventory path. The suffix is
            // always empty here.
            return inventoryPath + "/Resources" + inventoryPathSuffix;
        }
        HostSystem hostSystem = client.createStub(
                HostSystem.class, mor);
        return inventoryPath + hostSystem.getName();
    }

    public ManagedObjectReference getVcenterResourcePool() {
        // Try to find the mgmt VC Management VM
        final VirtualMachine virtualMachine = getPoweredOnVmByHostnameOrIp(getAddress()).orElseThrow(() -> new IllegalStateException(
                String.format("Failed to find the VM of vCenter with address '%s' within the vCenter itself", getAddress())));
        final ManagedObjectReference resourcePool = Optional.ofNullable(virtualMachine.getResourcePool()).orElseThrow(() -> new IllegalStateException(
                String.format("Could not find resource pool for the VM with address '%s'", getAddress())));
        log.debug("Resource pool ManagedObjectReference {}", resourcePool);
        return resourcePool;
    }

    private String generateOvftoolDestinationInventoryPath(String datacenterPath,
                                                           @NonNull ResourcePool resourcePool) {
        ManagedObjectReference mor = resourcePool.getParent();
        String inventoryPath = datacenterPath + "/host/";
        // Resource pool path may be complex (/resource_pool_2/ResourcePool1)
        Deque<String> resourcePoolPathDeque = new LinkedList<>();
        resourcePoolPathDeque.add(resourcePool.getName());
        // Walk up through nested pools, prepending each name. For example, pool P2 under P1 under
        // cluster C gives the deque [P1, P2] and the path "P1/P2".
        while(mor.getType().equals(ResourcePool.class.getSimpleName())) {
            resourcePool = client.createStub(ResourcePool.class, mor);
            resourcePoolPathDeque.addFirst(resourcePool.getName());
            mor = resourcePool.getParent();
        }
        String resourcePoolPath = String.join("/", resourcePoolPathDeque);
        if (mor.getType().equals(ClusterComputeResource.class.getSimpleName())) {
            // The cluster segment comes from the management vCenter cluster name, not from the
            // pool's actual parent cluster.
            String clusterPath = getClusterComputeResourcePathForMgmtVcCluster(getClusterNameOfTheMgmtVc());
            inventoryPath += clusterPath;
            inventoryPath = inventoryPath + "/" + resourcePoolPath;
        } else if (mor.getType().equals(HostSystem.class.getSimpleName())) {
            HostSystem hostSystem = client.createStub(HostSystem.class, mor);
            inventoryPath = inventoryPath + hostSystem.getName();
            inventoryPath = inventoryPath + "/" + resourcePoolPath;
        }

        // If the top parent is neither a cluster nor a host, only datacenterPath + "/host/" is
        // returned, without the pool path.
        return inventoryPath;
    }

    public List<String> generateVcsaDestinationTarget(String datacenter, ResourcePool resourcePool) {
        String fullInventoryPath = generateOvftoolDestinationInventoryPath(datacenter, resourcePool);
        String inventoryPathPrefix = datacenter + "/host/";
        // The prefix here is the plain datacenter name, not its full folder path, so the
        // replacement only matches when the datacenter sits at the root.
        String subInventoryPath =  fullInventoryPath.replace(inventoryPathPrefix, "");
        return Arrays.asList(subInventoryPath.split("/"));
    }

    public String getDataCenterFullPath(String datacenter) {
        Deque<String> datacenterPathDeque = new LinkedList<>();
        datacenterPathDeque.add(datacenter);
        Datacenter dc = getDatacenterByName(datacenter);
        // When no datacenter is found by this name, the bare name is returned as the path.
        if (dc != null) {
            // Datacenter path may be complex (/Serengeti/Datacenter)
            ManagedObjectReference parentMor = dc.getParent();
            // Climb parent folders up to, but excluding, the root folder, so nested datacenter
            // folders such as "F/DC" become part of the path.
            while (parentMor != null && isFolder(parentMor) && !parentMor.equals(client.getRootRef())) {
                Folder parentFolder = client.createStub(Folder.class, parentMor);
                datacenterPathDeque.addFirst(parentFolder.getName());
                parentMor = parentFolder.getParent();
            }
        }
        String datacenterFullPath = String.join("/", datacenterPathDeque);
        return datacenterFullPath;
    }

    public String getClusterComputeResourcePathForMgmtVcCluster(String clusterName) {
        ClusterComputeResource clusterComputeResource = resolveClusterComputeResourceForMgmtVcCluster(clusterName);
        return buildClusterFolderPath(clusterComputeResource, clusterName);
    }

    public ClusterComputeResource resolveClusterComputeResourceForMgmtVcCluster(String clusterName) {
        try {
            return getClusterComputeResource(clusterName);
        } catch (NoUniqueReferenceException ex) {
            log.debug("Multiple clusters found with name {}, falling back to management VC cluster", clusterName);
            return getClusterForMgmtVc();
        } catch (VsphereOperationException e) {
            log.warn("Cluster compute resource: {} not found", clusterName, e);
            throw new NoSuchElementException(
                    String.format("Compute resource %s does not exist", clusterName));
        }
    }

    private String buildClusterFolderPath(ClusterComputeResource clusterComputeResource, String clusterName) {
        Deque<String> pathComponents = new LinkedList<>();
        pathComponents.add(clusterName);

        ManagedObjectReference parentMor = clusterComputeResource.getParent();
        // Walk up only through folders and stop at the datacenter, building the path from the top
        // down with addFirst.
        while (parentMor != null && isFolder(parentMor) && !isDatacenter(parentMor)) {
            Folder parentFolder = client.createStub(Folder.class, parentMor);
            pathComponents.addFirst(parentFolder.getName());
            parentMor = parentFolder.getParent();
        }

        // Drop the topmost folder, the one directly under the datacenter.
        pathComponents.removeFirst();

        return String.join("/", pathComponents);
    }

    /**
     * Rename a VM
     *
     * @param vmName  name of the target VM
     * @param newName name expect to be set to the target VM
     * @return false if renaming failed, true otherwise (also when the target VM is not found)
     */
    public boolean renameVm(String vmName, String newName) {
        Validate.notBlank(vmName);
        Validate.notBlank(newName);

        log.debug("Renaming VM with name {}", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("Cannot rename VM {} because it is not found", vmName);
            // A missing VM counts as success, so a repeated rename does not fail.
            return true;
        }
        try {
            ManagedObjectReference tr = vm.rename(newName);
            Task t = client.createStub(Task.class, tr);
            // Wait for the task to finish, then read its error. Faults raised while the task runs
            // come back through the task info, not as exceptions.
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if (err != null) {
                log.error("Exception while renaming VM {} to {}", vmName, newName, err);
                return false;
            }
            log.debug("Successfully renamed VM {} to {}", vmName, newName);
            return true;
        } catch (VimFault e) {
            log.error("Exception while renaming VM {} to {}", vmName, newName, e);
            return false;
        }
    }

    public void enableMethods(
            ManagedObjectReference[] vmMob,
            MethodName[] methodNames,
            String sourceId) {
        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);
        try {
            authorizationManager.enableMethods(vmMob, methodNames, sourceId);
        } catch (Exception ex) {
            log.error("Failed to enable methods ", ex);
            // Errors are logged and rethrown unchanged, so callers still see the original
            // exception type.
            throw ex;
        }
    }

    public MethodName[] getDisabledMethods(ManagedObjectReference vmMor) {
        try {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            return vm.getDisabledMethod();
        } catch (Exception ex) {
            log.error("Failed to get disabled methods ", ex);
            throw ex;
        }
    }

    public void disableMethods(
            ManagedObjectReference[] vmMob,
            AuthorizationManager.DisabledMethodRequest[] dmr,
            String srcId,
            boolean sessionScope) {
        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class, authorizationManagerRef);
        try {
            authorizationManager.disableMethods(vmMob, dmr, srcId, sessionScope);
        } catch (Exception ex) {
            log.error("Failed to disable methods ", ex);
            throw ex;
        }
    }

    public boolean removePortGroupFromHost(String portGroupName) throws HostConfigFault, ResourceInUse {
        NetworkSystem netSys = getNetworkSystem(getHostSystem());

        try {
            log.info("Removing PortGroup {} from host", portGroupName);
            netSys.removePortGroup(portGroupName);
            log.info("PortGroup {} is removed from host", portGroupName);
            return true;
        } catch (NotFound ignored) {
            log.warn("PortGroup {} doesn't exist", portGroupName);
            return true;
        }
    }

   /**
    * Deletes VM/Host rule from the cluster.
    *
    * @param clusterName     - String.
    * @param vmHostRuleName - Rule name.
    * @throws Exception - exception thrown if this fails.
    */
   public void removeClusterVmHostRule(String clusterName, String vmHostRuleName) throws Exception {
      log.debug("VsanManagerBase: removeVmHostRule execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      Assert.isTrue(StringUtils.isNotBlank(vmHostRuleName), "VM/Host rule name cannot be null or empty");
      checkVsphereClientForNull();

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      // This fails before the try block, so a missing cluster is not wrapped in
      // VsphereOperationException.
      checkClusterForNull(clusterMor, clusterName);
      try {
         // Get a cluster compute resource stub.
         ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
         // Reading the extended configuration is what exposes the rule list. A cluster with no
         // rules returns null or an empty array, and both take the else branch.
         ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
         RuleInfo[] ruleInfos = configInfoEx.getRule();

         //find and remove the rule.
         if (ArrayUtils.isNotEmpty(ruleInfos)) {
            for (RuleInfo ruleInfo : ruleInfos) {
               // Only VM/Host rules are considered, so a rule of another kind with the same name
               // is left alone.
               if (ruleInfo instanceof VmHostRuleInfo && vmHostRuleName.equals(ruleInfo.getName())) {
                  // This delegates to the typed overload by name. When several VM/Host rules share
                  // the same name, each match triggers a removal call.
                  removeClusterVmHostRule(clusterName, ruleInfo.getName(), VmHostRuleInfo.class);
               }
            }
         } else {
            log.info("No VM Host Rules found for cluster {}.", clusterName);
         }
      } catch (Exception ex) {
         log.error("Failed to remove vm/host rule {} for the cluster {} ", vmHostRuleName, clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: removeVmHostRule execution completed.");
   }

   /**
    * Restores cluster Admission Control policy to its default state.
    *
    * @param clusterName - String.
    */
   public void resetClusterAdmissionControlPolicy(String clusterName) {
      log.debug("VsanManagerBase: resetAdmissionControlPolicy execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      checkVsphereClientForNull();
      try {
         ConfigSpecEx configSpecEx = new ConfigSpecEx();
         DasConfigInfo dasConfigInfo = new DasConfigInfo();
         // A new policy with auto-compute set and no explicit percentages makes the server derive
         // failover capacity from the cluster size.
         FailoverResourcesAdmissionControlPolicy updatedPolicy = new FailoverResourcesAdmissionControlPolicy();
         // Let the failover percentages be computed automatically
         updatedPolicy.setAutoComputePercentages(Boolean.TRUE);
         dasConfigInfo.setAdmissionControlPolicy(updatedPolicy);
         // Only the admission control policy is set in this spec, and the other DAS settings are
         // left unset.
         configSpecEx.setDasConfig(dasConfigInfo);
         configureClusterHa(getClusterByName(clusterName), configSpecEx);
      } catch (Exception ex) {
         log.error("Failed to reset admission control policy for the cluster {} ", clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: resetAdmissionControlPolicy execution completed.");
   }

   /**
    * Restores the cluster DRS state to its default state.
    *
    * @param clusterName - String.
    */
   public void resetClusterDrsAutomationLevelToFullyAutomated(String clusterName) {
      log.debug("VsanManagerBase: resetClusterDrsToFullyAutomated execution started.");
      Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
      checkVsphereClientForNull();
      try {
         // Making sure drs is fully automated.
         enableClusterDrs(clusterName, DrsConfigInfo.DrsBehavior.fullyAutomated);
      } catch (Exception ex) {
         log.error("Failed to reset cluster {} Drs to fully automated", clusterName, ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: resetClusterDrsToFullyAutomated execution completed.");
   }

   /**
    * Removes cluster HA settings by option keys.
    *
    * @param clusterName : cluster name
    * @param optionKeys  option keys
    * @throws Exception
    */
   public void removeClusterHaSettings(String clusterName, String[] optionKeys) throws Exception {
      removeClusterHaSettingsByMoid(getClusterMoidByName(clusterName), optionKeys);
   }

   /**
    * Removes cluster HA settings by cluster moid.
    *
    * @param clusterMoid cluster moid
    * @param optionKeys  option keys to remove
    * @throws Exception
    */
   public void removeClusterHaSettingsByMoid(String clusterMoid, String[] optionKeys) throws Exception {
      Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
      ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
      removeClusterHaSettings(clusterComputeResource, optionKeys);
   }

   /**
    * Removes the cluster HA advanced options whose keys start with any of the given option keys.
    *
    * @param clusterComputeResource : cluster stub
    * @param optionKeysArray        option keys to remove
    */
   public void removeClusterHaSettings(ClusterComputeResource clusterComputeResource, String[] optionKeysArray) {
      log.debug("VsanManagerBase: removeClusterHaIsolationAddress execution started.");
      Assert.notNull(clusterComputeResource, "clusterComputeResource cannot be null");
      checkVsphereClientForNull();
      try {
         ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
         DasConfigInfo dasConfigInfo = configInfoEx.getDasConfig();
         OptionValue[] optionValues = dasConfigInfo.getOption();

         // Option value will not be null as long as there are advanced configuration elements.
         if (optionValues == null) {
            log.debug("Skipping removing of HA settings since no advanced options are configured for the cluster {}", clusterComputeResource._getRef().getValue());
            return;
         }
         List<OptionValue> optionToRemoveList = new ArrayList<>();

         // Search for option key to be removed.
         for (OptionValue optionValue : optionValues) {
            // A null optionKeysArray fails here with a NullPointerException, which is wrapped as
            // VsphereOperationException. An empty array matches nothing and takes the "not found"
            // branch.
            for (String key : optionKeysArray) {
               // Matching is by prefix, so a key such as "das.isolationaddress" also removes
               // "das.isolationaddress0", "das.isolationaddress1" and so on. An option that
               // matches several keys is added to the list once for each match.
               if (optionValue.getKey().startsWith(key)) {
                  //Remove that from the option values
                  optionValue.setValue(null);
                  optionToRemoveList.add(optionValue);
               }
            }
         }
         if (!optionToRemoveList.isEmpty()) {
            OptionValue[] optionalValuesArray = optionToRemoveList.toArray(new OptionValue[0]);
            // The spec carries only the options being removed, so the rest of the HA configuration
            // is left out of the reconfigure.
            DasConfigInfo dConfigInfo = new DasConfigInfo();
            dConfigInfo.setOption(optionalValuesArray);
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setDasConfig(dConfigInfo);
            configureClusterHa(clusterComputeResource, configSpecEx);
         } else {
            log.debug("HA advanced options not found for the keys {} ", Arrays.toString(optionKeysArray));
         }
      } catch (Exception ex) {
         log.error("Failed to remove cluster {} Ha isolation address", clusterComputeResource.getName(), ex);
         throw new VsphereOperationException(ex);
      }
      log.debug("VsanManagerBase: removeClusterHaIsolationAddress execution completed.");
   }

   /**
    * Retrieves virtual machine by inventory path.
    *
    * @param inventoryPath String
    * @return VirtualMachine
    */
   public VirtualMachine getVmByInventoryPath(String inventoryPath) {
      log.debug("Searching for VM with inventory path {}", inventoryPath);
      SearchIndex searchIndex = getSearchIndex();
      // A null or non-matching path yields a null reference, which this method returns as null
      // instead of throwing.
      ManagedObjectReference vmMor = searchIndex.findByInventoryPath(inventoryPath);

      if (vmMor == null) {
         log.debug("VM with inventory path {} not found", inventoryPath);
         return null;
      }
      return client.createStub(VirtualMachine.class, vmMor);
   }

   /**
    * Unregister an extension from the vSphere Services
    *
    * @param extensionKey String representing the key of the extension that
    *                     needs to be unregistered
    */
   public void unregisterExtension(String extensionKey) {
      log.debug("Unregistering extension with key {} from vCenter {}", extensionKey, client.getUri());
      try {
         ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
         extensionManager.unregisterExtension(extensionKey);
      } catch (NotFound e) {
         log.error("Extension with key {} not found", extensionKey);
      }
   }

   /**
    * Generates VCExtention
    *
    * @param VCExtention
    * @return Extension
    */
   public Extension generateVCExtension(VcExtension VCExtention) {
      Extension extension = new Extension();
      extension.setKey(VCExtention.getKey());
      extension.setVersion(VCExtention.getVersion());
      extension.setCompany(VCExtention.getCompany());
      // The heartbeat is stamped with the local time at build time, not at registration.
      extension.setLastHeartbeatTime(Calendar.getInstance());
      Description description = new Description();
      description.setLabel(VCExtention.getLabel());
      description.setSummary(VCExtention.getSummary());
      extension.setDescription(description);

      // A client entry is added only when both the URL and the type are present. Otherwise the
      // extension is registered without client info.
      if (VCExtention.getClientInfoUrl() != null && VCExtention.getClientInfoType() != null) {
         com.vmware.vim.binding.vim.Extension.ClientInfo extClientInfo = new com.vmware.vim.binding.vim.Extension.ClientInfo();
         extClientInfo.setVersion(VCExtention.getVersion());
         extClientInfo.setCompany(VCExtention.getCompany());
         extClientInfo.setDescription(description);
         extClientInfo.setType(VCExtention.getClientInfoType());
         extClientInfo.setUrl("https://" + VCExtention.getClientInfoUrl());
         extension.setClient(new Extension.ClientInfo[]{extClientInfo});
      }

      ArrayList<Extension.ServerInfo> serverInfos = new ArrayList<>();
      // The manifest server entry requires both its URL and its type, and the plugin server entry
      // below follows the same rule. Either entry may be absent, and the server list is set only
      // when at least one is present.
      if (VCExtention.getManifestServerUrl() != null && VCExtention.getManifestServerType() != null) {
         Extension.ServerInfo extServerInfo = new Extension.ServerInfo();
         extServerInfo.setAdminEmail(new String[]{VCExtention.getAdminEmail()});
         extServerInfo.setCompany(VCExtention.getCompany());
         extServerInfo.setDescription(description);
         extServerInfo.setType(VCExtention.getManifestServerType());
         extServerInfo.setUrl("https://" + VCExtention.getManifestServerUrl());

         // The certificate is read from the plugin server URL even though this entry describes the
         // manifest server, so both server entries carry the plugin server's leaf certificate.
         // When the plugin URL is null this call receives null.
         Certificate[] pluginCert = CertificateUtil.getCertificatesFromServer(VCExtention.getPluginServerUrl());
         // Only the first certificate of the returned chain, the server's own leaf, is
         // PEM-encoded. An empty chain throws ArrayIndexOutOfBoundsException.
         String pluginPem = CertificateUtil.pemEncode(pluginCert[0], false);
         extServerInfo.setServerCertificate(pluginPem);
         serverInfos.add(extServerInfo);
      }

      if (VCExtention.getPluginServerUrl() != null && VCExtention.getPluginServerType() != null) {
         Extension.ServerInfo extPluginServerInfo = new Extension.ServerInfo();
         extPluginServerInfo.setAdminEmail(new String[]{VCExtention.getAdminEmail()});
         extPluginServerInfo.setCompany(VCExtention.getCompany());
         extPluginServerInfo.setDescription(description);
         extPluginServerInfo.setType(VCExtention.getPluginServerType());
         extPluginServerInfo.setUrl("https://" + VCExtention.getPluginServerUrl());

         Certificate[] samlHookSerts = CertificateUtil.getCertificatesFromServer(VCExtention.getPluginServerUrl());
         String samlHookPem = CertificateUtil.pemEncode(samlHookSerts[0], false);
         extPluginServerInfo.setServerCertificate(samlHookPem);

         serverInfos.add(extPluginServerInfo);
      }

      if (!serverInfos.isEmpty()) {
         extension.setServer(serverInfos.toArray(Extension.ServerInfo[]::new));

      }
      List<String> taskTypes = VCExtention.getTaskTypes();
      if (taskTypes != null) {
         extension.setTaskList(VCExtention.getTaskTypes().stream()
               .map(com.vmware.vim.binding.vim.Extension.TaskTypeInfo::new)
               .toList()
               .toArray(new com.vmware.vim.binding.vim.Extension.TaskTypeInfo[0]));

      }
      List<VcExtensionResourceInfo> resourceInfos = VCExtention.getResourceInfos();
      if (resourceInfos != null) {
         // Each resource entry becomes a ResourceInfo holding its locale, its module and its
         // key/value pairs. A null data list inside an entry throws a NullPointerException.
         extension.setResourceList(resourceInfos.stream().map(ri -> new com.vmware.vim.binding.vim.Extension.ResourceInfo(ri.locale, ri.module, ri.data.stream().map(kv -> new com.vmware.vim.binding.vim.KeyValue(kv.key, kv.value)).toArray(com.vmware.vim.binding.vim.KeyValue[]::new)
         )).toArray(com.vmware.vim.binding.vim.Extension.ResourceInfo[]::new));

      }
      return extension;
   }

   /**
    * Register an extension from the vSphere Services
    *
    * @param extension Extension representing the  extension that
    *                  needs to be registered
    */
   public boolean registerExtension(Extension extension) throws Exception {
      log.debug("Registering extension with key {} in vCenter {}", extension.getKey(), client.getUri());
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      boolean isExtensionRegistered = false;
      try {
         log.info("Invoking register extension API");
         extensionManager.registerExtension(extension);
         isExtensionRegistered = true;
         log.info("Extension with the key {} registered successfully", extension.getKey());
      } catch (InvalidArgument e) {
         log.error("The Extension description is incomplete or an extension is already registered with the given unique key, or if the extension is an OVF extension and its section types overlap with other registered OVF extensions {}. Cause: {}", extension, e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } finally {
         // Returning from finally discards any exception still in flight, so a
         // VsphereOperationException thrown for InvalidArgument never reaches the caller, and any
         // other runtime failure is swallowed as well; the caller only ever sees false.
         return isExtensionRegistered;
      }
   }

   /**
    * Get all the extensions installed on vCenter currently.
    *
    * @return - list of extensions currently installed on vCenter server.
    */
   public List<Extension> getAllExtensions() {
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      Extension[] extensions = extensionManager.getExtensionList();
      // A null or empty list from the server becomes an immutable empty list. A non-empty result
      // is a fixed-size view over the array.
      return ArrayUtils.isEmpty(extensions) ? Collections.emptyList() : Arrays.asList(extensions);
   }

   /**
    * Find an extension registered in VC.
    *
    * @param extensionKey unique key for an extension that needs to be searched in VC
    * @return instance of class Extension
    */
   public Extension findExtension(String extensionKey) {
      log.info("Searching for an extension with a key {} in vCenter {}", extensionKey, client.getUri());
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      Extension extension = extensionManager.findExtension(extensionKey);
      if (extension != null) {
         log.info("Extension with key {} is found", extensionKey);
      } else {
         log.info("Extension with key {} is not found", extensionKey);
      }
      return extension;
   }

   /***
    * Update the extension on vCenter with the latest details provided in the Extension instance
    *
    * @param extension Represents the latest extension detail which needs to be updated in VC
    * @return True if updated successfully, False otherwise
    */
   public boolean updateExtension(Extension extension) {
      ExtensionManager extensionManager = client.createStub(ExtensionManager.class, client.getServiceInstanceContent().getExtensionManager());
      boolean isExtensionUpdated = false;
      try {
         log.info("invoked updateExtension API");
         extensionManager.updateExtension(extension);
         isExtensionUpdated = true;
         log.info("extension updated successfully with the key {} ", extension.getKey());
      } catch (NotFound e) {
         log.error("The specified extension key is not registered {}. Cause: {}", extension.getKey(), e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } catch (InvalidArgument e) {
         log.error("The Extension description is incomplete or invalid, or if the extension is an OVF extension and its section types overlap with other registered OVF extensions {}. Cause: {}", extension, e.toString());
         throw new VsphereOperationException(e.getMessage(), e);
      } finally {
         // Returning from finally swallows the VsphereOperationException thrown by either catch
         // block, so a missing key or an invalid description comes back as false rather than as an
         // exception.
         return isExtensionUpdated;
      }
   }

   /**
    * Get powered on VM by hostname or ip where hostname or ip is what the vSphere returns
    *
    * @param address hostname or ip
    * @return Optional of VirtualMachine
    */
   public Optional<VirtualMachine> getPoweredOnVmByHostnameOrIp(final String address) {
      log.debug("Searching for powered on VM with address {}", address);
      // The stream is closed by try-with-resources after findFirst, so the lazy search never
      // outlives this call.
      try (Stream<VirtualMachine> virtualMachineStream = streamVirtualMachines()) {
         return virtualMachineStream.filter(vm -> VirtualMachine.PowerState.poweredOn.equals(vm.getRuntime().getPowerState()) && isVmOfExpectedAddress(vm, address)).findFirst();
      }
   }

   /**
    * Get all VM's by hostname or ip where hostname or ip is what the vSphere returns
    *
    * @param address hostname or ip
    * @return List of VirtualMachine
    */
   public List<VirtualMachine> getAllVmByHostnameOrIp(final String address) {
      log.debug("Searching for all VMs with address {}", address);
      // A null stream is replaced by an empty one so that the filter and the close are both safe.
      try (Stream<VirtualMachine> stream = Optional.ofNullable(streamVirtualMachines())
            .orElseGet(Stream::empty)) {
            return stream.filter(vm -> isVmOfExpectedAddress(vm, address))
               .collect(Collectors.toList());
      }
   }

   /**
    * Get specific VM by hostname or ip where hostname or ip is what the Vcenter returns
    *
    * @param address hostname or ip
    * @return Optional of VirtualMachine
    */
   public Optional<VirtualMachine> getVmByHostnameOrIp(String address) {
      List<VirtualMachine> vms = listVirtualMachine();
      log.debug("Searching for VM with address {}", address);
      for (VirtualMachine vm : vms) {
         if (isVmOfExpectedAddress(vm, address)) {
            log.debug("Found VM {} with address {}", vm.getName(), address);
            return Optional.of(vm);
         }
      }
      log.debug("VM with address {} not found", address);
      return Optional.empty();
   }

   private boolean isVmOfExpectedAddress(final VirtualMachine vm, final String expectedAddress) {
      Optional<Summary.GuestSummary> optionalGuestSummary = Optional.ofNullable(vm)
            .map(VirtualMachine::getSummary)
            .map(Summary::getGuest);
      String ip = optionalGuestSummary.map(Summary.GuestSummary::getIpAddress).orElse(null);
      String hostname = optionalGuestSummary.map(Summary.GuestSummary::getHostName).orElse(null);
      // The comparison is case-insensitive against both the IP and the host name. A VM with no
      // guest summary never matches. A null address throws a NullPointerException.
      return expectedAddress.equalsIgnoreCase(ip) || expectedAddress.equalsIgnoreCase(hostname);
   }

   /**
    * Get list of portgroups of specific VM
    *
    * @param vm virtual machine
    * @return Portgroups list
    */
   public List<String> getPortgroupsOfVm(VirtualMachine vm) {
      List<String> portgroups = new ArrayList<>();
      log.debug("Fetching portgroups of VM {}", vm.getName());
      // Every network is stubbed as a distributed portgroup. A VM with no networks gives an empty
      // list.
      for (ManagedObjectReference moRef : vm.getNetwork()) {
         portgroups.add(client.createStub(DistributedVirtualPortgroup.class, moRef).getName());
      }
      log.debug("VM {} portgroups: {}", vm.getName(), portgroups);
      return portgroups;
   }

   /**
    * Get VM location from the top of the datacenter level
    *
    * @param vm virtual machine
    * @return location string
    */
   public String getVmLocation(VirtualMachine vm) {
      StringBuilder vmPath = new StringBuilder();
      log.debug("Build location path for {} VM", vm.getName());
      ManagedObjectReference parentMor = vm.getParent();
      if (parentMor == null) {
         log.debug("Parent directory for {} VM is empty", vm.getName());
         vmPath.append(vm.getName());
         log.debug("VM location {}", vmPath);
         return vmPath.toString();
      }
      List<String> dirs = new ArrayList<>();
      // The walk climbs through parent folders until it reaches the datacenter. A parent that is
      // neither a folder nor a datacenter fails inside getFolderByMor.
      while (!parentMor.getType().equals(Datacenter.class.getSimpleName())) {
         Folder folder = getFolderByMor(parentMor);
         parentMor = folder.getParent();
         dirs.add(folder.getName());
      }
      Datacenter dc = getDatacenterByMor(parentMor);
      vmPath.append(dc.getName());
      // Folders were collected from the VM upwards; walk them from the datacenter down.
      Collections.reverse(dirs);
      // For example, a VM "vm1" in dc1 under folders A/B yields "dc1/A/B/vm1".
      dirs.forEach(s -> vmPath.append("/").append(s));
      vmPath.append("/").append(vm.getName());
      log.debug("VM location {}", vmPath);
      return vmPath.toString();
   }

   /**
    * Set custom field value to the cluster
    *
    * @param keyString   key string
    * @param value       value to set to the key of cluster
    * @param clusterName cluster name
    * @return true or exception
    * @throws Exception
    */
   public boolean setCustomFieldValue(String keyString, String value, String clusterName) throws Exception {
      ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent().getCustomFieldsManager();
      CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
      CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();

      List<CustomFieldsManager.FieldDef> fieldList = Arrays.asList(fields);
      // The field name is matched case-insensitively and the first match wins. An unknown name
      // throws before any write is made.
      Integer fieldDef = fieldList.stream()
            .filter(field -> field.getName().equalsIgnoreCase(keyString))
            .map(CustomFieldsManager.FieldDef::getKey)
            .findFirst()
            .orElseThrow(() -> new Exception("Unable to find custom field key for the input"));

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      log.debug("Updating vCenter cluster {} custom field {}", clusterMor.getValue(), fieldDef);
      customFieldsManager.setField(clusterMor, fieldDef, value);
      return true;
   }

   /**
    * Get custom field value from the cluster
    *
    * @param keyString   key string
    * @param clusterName cluster name
    * @return string value
    * @throws Exception
    */
   public String getCustomFieldValue(String keyString, String clusterName) throws Exception {
      ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent().getCustomFieldsManager();
      CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
      CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();

      Integer fieldDef = Arrays.stream(fields)
            .filter(field -> field.getName().equalsIgnoreCase(keyString))
            .map(CustomFieldsManager.FieldDef::getKey)
            .findFirst()
            .orElseThrow(() -> new Exception(String.format("Unable to find custom field key %s for the input", keyString)));

      ManagedObjectReference clusterMor = getClusterMor(clusterName);
      log.debug("Fetching vCenter cluster {} custom field {}", clusterMor.getValue(), fieldDef);
      ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
      CustomFieldsManager.Value[] customValues = clusterComputeResource.getCustomValue();

      // Values are matched by the numeric field key. A null custom value array throws a
      // NullPointerException. The cast below assumes the value is a string-typed field.
      CustomFieldsManager.Value filteredValue = Arrays.stream(customValues)
            .filter(val -> val.getKey() == fieldDef.intValue())
            .findFirst()
            .orElseThrow(() -> new Exception(String.format("Unable to find custom field value for the input key %s", keyString)));
      CustomFieldsManager.StringValue customFieldValuePair = (CustomFieldsManager.StringValue) filteredValue;
      log.debug("Custom Field Value-Pair {}", customFieldValuePair);
      return customFieldValuePair.getValue();

   }

    public String getCustomFieldValueByMoId(String keyString, String clusterMoid) throws Exception {
        // Get custom field definitions and find custom attribute by the given name
        ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent()
                .getCustomFieldsManager();
        CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
        CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();
        Integer fieldDef = Arrays.stream(fields)
                .filter(field -> field.getName().equalsIgnoreCase(keyString))
                .map(CustomFieldsManager.FieldDef::getKey)
                .findFirst()
                .orElseThrow(() -> new Exception(
                        String.format("Unable to find custom field key %s for the input", keyString)));

        log.debug("Fetching vCenter cluster {} custom field {}", clusterMoid, fieldDef);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        CustomFieldsManager.StringValue customFieldValuePair;

        // A cluster with no custom values at all goes straight to the "value not found" exception,
        // unless the array comes back null, which throws a NullPointerException instead.
        CustomFieldsManager.Value[] customValues = clusterComputeResource.getCustomValue();
        CustomFieldsManager.Value filteredValue = Arrays.stream(customValues)
                .filter(val -> val.getKey() == fieldDef)
                .findFirst()
                .orElseThrow(() -> new Exception(
                        String.format("Unable to find custom field value for the input key %s", keyString)));

        // The cast assumes the matched custom value is a StringValue; any other Value subtype ends
        // in a ClassCastException, not the descriptive exception above.
        customFieldValuePair = (CustomFieldsManager.StringValue) filteredValue;
        log.debug("Custom Field Value-Pair {}", customFieldValuePair);
        return customFieldValuePair.getValue();
    }

    /**
     * <p>
     * This method adds the given hosts running on a vSphere cluster to a host group.
     * Before adding hosts to that group, this will confirm the existence of the given
     * host yet to be added and the host group on the vSphere Cluster.
     * </p>
     *
     * @param clusterMoid
     *         cluster Moid
     * @param hostGroupName
     *            name of the host group on the vCenter
     * @param hostNames
     *            Hosts in the vSphere cluster who's MORs we wish to include in the host group
    */
    public void updateHostsToHostGroup(String clusterMoid,
                                          String hostGroupName,
                                          List<String> hostNames) {
        log.debug("VcManagerBase: updateHosttoHostGroup execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName),
                "Host group name cannot be null or empty");

        // The host stream is opened in try-with-resources so it is closed on every path, including
        // the early return when the group is absent.
        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            Assert.isTrue(ArrayUtils.isNotEmpty(hostMors), "MORs of hosts cannot be null or empty");

            // 1. Confirm the existence of the host group on the vSphere Cluster
            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = ( ConfigInfoEx ) clusterComputeResource.getConfigurationEx();

            GroupInfo[] groupInfos = configInfoEx.getGroup();
            GroupInfo hostGroupInfo = null;

            boolean hgFound = false;
            if(null != groupInfos) {
                for(GroupInfo groupInfo : groupInfos) {
                    // Check for hostgroup
                    if(groupInfo instanceof HostGroup) {
                        if(groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                            hgFound = true;
                            hostGroupInfo = groupInfo;
                            break;
                        }
                    }
                }
            }

            if(!hgFound) {
                log.debug("HostGroup {} not found in cluster {}", hostGroupName, clusterMoid);
                // A missing host group is not treated as an error; the method returns quietly
                // without changing anything.
                return;
            }

            log.debug("HostGroup Found");

            // A host group that exists but has no members fails here: mergeMors asserts that the
            // current member array is not empty, so an empty group cannot be filled through this
            // method.
            ManagedObjectReference[] currMors = ((HostGroup) hostGroupInfo).getHost();

            log.debug("Cur Mors size {} given hostmore size {}", currMors.length, hostMors.length);
            // The merged array is simply current members followed by the new ones, e.g. 3 existing
            // and 2 given hosts give 5 entries in that order, with no check for duplicates.
            ManagedObjectReference[] newMors = mergeMors(currMors, hostMors);
            ((HostGroup) hostGroupInfo).setHost(newMors);

            GroupSpec groupSpec = new GroupSpec();
            groupSpec.setInfo(hostGroupInfo);
            // The edit operation replaces the group's whole definition with hostGroupInfo, which
            // is why the merged member list, not only the new hosts, is set on it.
            groupSpec.setOperation(ArrayUpdateSpec.Operation.edit);

            GroupSpec[] groupSpecs = new GroupSpec[1];
            groupSpecs[0] = groupSpec;

            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setGroupSpec(groupSpecs);

            // The second argument makes the change a modification of the existing configuration
            // rather than a full replacement of it.
            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            TaskInfo taskInfo = waitForTaskAndChildTasks(taskRef);

            if(taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Host group %s addition task failed for the cluster %s",
                        hostGroupName, clusterMoid);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

            log.debug("Done Updating host to hostgroup {}!", hostGroupName);
        }
    }

    /**
     * merging hosts moref's
     */
    private ManagedObjectReference[] mergeMors(ManagedObjectReference[] mor1,  ManagedObjectReference[] mor2) {
        // Both arrays must be non-empty, or an IllegalArgumentException is thrown before anything
        // is allocated.
        Assert.notEmpty(mor1, "Host managed object references that are part of the host group cannot be empty");
        Assert.notEmpty(mor2, "Host managed object references to be added cannot be empty");

        // The result length is the sum of the two inputs; entries are copied in order, first mor1
        // then mor2.
        ManagedObjectReference[] mergedMors = new ManagedObjectReference[mor1.length + mor2.length];

        int i = 0;
        for(ManagedObjectReference mor : mor1) {
            mergedMors[i++] = mor;
        }

        for(ManagedObjectReference mor : mor2) {
            mergedMors[i++] = mor;
        }

        return mergedMors;
    }

    /**
     *  Method that checks if the given hosts yet to be added are already part of the hostgroup
     *
     * @param clusterMoid
     *         cluster Moid
     * @param hostGroupName
     *            name of the host group on the vCenter
     * @param hostNames
     *          Host in the vSphere cluster who's MORs we wish to include in the Host group.
     * @return true if all given hosts are in the host group, otherwise false
     */
    public boolean hostsExistsInHostGroup(String clusterMoid,
                                             String hostGroupName,
                                             List<String> hostNames) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");
        // A missing host group throws an IllegalArgumentException here, before any host lookup is
        // done.
        Assert.isTrue(isClusterHostGroupExist(clusterMoid, hostGroupName), "Hostgroup does not exist");

        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            Assert.isTrue(ArrayUtils.isNotEmpty(hostMors), "MORs of hosts cannot be null or empty");

            // 1. Confirm the existence of the host group on the vSphere Cluster
            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();
            GroupInfo hostGroupInfo = null;

            if (null != groupInfos) {
                for (GroupInfo groupInfo : groupInfos) {
                    // Check for hostgroup
                    if ((groupInfo instanceof HostGroup) &&
                            groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        log.debug("Host group found {}", groupInfo);
                        hostGroupInfo = groupInfo;
                        break;
                    }
                }
            }

            // The cast relies on the existence check above; if the group vanished between the two
            // lookups, hostGroupInfo would be null here.
            ManagedObjectReference[] currMors = ((HostGroup) hostGroupInfo).getHost();
            log.debug("Curr mors {} , givenmors {}", currMors, hostMors);

            for (ManagedObjectReference hostMor : hostMors) {
                // Check the existence of host in the host group
                try {
                    Arrays.stream(currMors)
                            .filter(currMor -> currMor.getValue().equals(hostMor.getValue()))
                            .findFirst()
                            .orElseThrow(Exception::new);
                } catch (Exception e) {
                    // One host not found in the group makes the whole answer false; true needs
                    // every given host to be present.
                    return false;
                }
            }
            return true;
        }
    }

    public void setMessageOfTheDay(String motd) {
        log.debug("Setting message of the day '{}' of vCenter", motd);
        client.getSessionManager().updateMessage(motd);
    }

    public List<Network> getVmOpaqueNets(VirtualMachine virtualMachine) {
        // Only networks whose reference type is exactly "OpaqueNetwork" are kept; standard and
        // distributed port groups are left out.
        return Stream.of(virtualMachine.getNetwork())
                .filter(netMor -> netMor.getType().equals("OpaqueNetwork"))
                .map(netMor -> createStub(Network.class, netMor))
                .collect(Collectors.toList());
    }

    public Optional<String> getDvsNameByUuid(final String dvsUuid) {
        log.debug("Searching for dvs with uuid {}", dvsUuid);
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager = client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        try {
            final ManagedObjectReference dvsRef = dvsManager.querySwitchByUuid(dvsUuid);
            final DistributedVirtualSwitch dvs = client.createStub(DistributedVirtualSwitch.class, dvsRef);
            String dvsName = dvs.getName();
            log.debug("Found dvs {} with uuid {}", dvsName, dvsUuid);
            return Optional.of(dvsName);
        }
        catch (NotFound e) {
            log.error("Failed to find dvs with uuid {}", dvsUuid, e);
            return Optional.empty();
        }
    }

    public Optional<VmwareDistributedVirtualSwitch> getVmwareDistributedVirtualSwitchByDvsUuid(final String dvsUuid) {
        log.debug("Searching for dvs with uuid {}", dvsUuid);
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager = client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        try {
            final ManagedObjectReference dvsRef = dvsManager.querySwitchByUuid(dvsUuid);
            final VmwareDistributedVirtualSwitch dvs = client.createStub(VmwareDistributedVirtualSwitch.class, dvsRef);
            String dvsName = dvs.getName();
            log.debug("Found dvs {} with uuid {}", dvsName, dvsUuid);
            return Optional.of(dvs);
        }
        catch (NotFound e) {
            log.error("Failed to find dvs with uuid {}", dvsUuid, e);
            return Optional.empty();
        }
    }

    /**
     * Creates a Virtual Distributed Switch using the given DVS configuration
     *
     * @param datacenterMoid
     *            Datacenter Moid
     * @param dvsUUID
     *             DVS UUID or key
     * @param dvsName
     *            Distributed Virtual Switch Name
     * @param dvsVersion
     *            DVS version
     * @param portgroups
     *            List of portgroups to be created on the distributed virtual switch
     * @param nioc
     *            DVS Nioc config
     * @param uplinks
     *             uplinks
     * @param lldpEnabled
     *              LLDP enabled
     * @param mtu
     *             mtu
     * @return the distributed virtual switch
     */
    public DistributedVirtualSwitch createDVS(final String datacenterMoid,
                              final String dvsUUID,
                              final String dvsName,
                              final String dvsVersion,
                              List<Portgroup> portgroups,
                              List<Nioc> nioc,
                              String[] uplinks,
                              boolean lldpEnabled,
                              Integer mtu) {
        
        try {
            // An existing switch with the same name is returned as it is, so none of the other
            // arguments (version, uplinks, NIOC, port groups, MTU) are applied to it.
            DistributedVirtualSwitch dvs = getDvsByName(dvsName);
            
            if( dvs != null ) {
                log.debug("Found existing dvs with name {}", dvsName);
                return dvs;
            }
        } catch (IllegalArgumentException e) {
            log.debug("DVS: {} not found. Will create one.", dvsName);
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        
        ManagedObjectReference networkFolderMor = datacenter.getNetworkFolder();
        Folder networkFolder = createStub(Folder.class, networkFolderMor);
        final DistributedVirtualSwitch.CreateSpec createSpec = getDvsConfigSpecWithoutNioc(dvsName, dvsVersion, lldpEnabled, uplinks, mtu, null);

        // NIOC traffic settings go into the create spec only when a list is given, so a null or
        // empty list leaves the server defaults.
        if (!CollectionUtils.isEmpty(nioc)) {
            // setting Nioc settings.
            createSpec.getConfigSpec().setInfrastructureTrafficResourceConfig(createHostInfrastructureTrafficResourceFromNiocSpec(nioc));
        }

        if (StringUtils.isNotBlank(dvsUUID)) {
            // The switch UUID is passed as a dynamic property under this fixed key, and is set
            // only when a non-blank UUID was supplied.
            final String uuidDpKey = "__UuidOrKey__";
            DynamicProperty uuidProp = new DynamicPropertyImpl();
            log.debug("Creating DVS with UUID {}", dvsUUID);
            uuidProp.setName(uuidDpKey);
            uuidProp.setVal(dvsUUID);

            // This replaces any dynamic properties already present on the config spec with this
            // single entry.
            createSpec.getConfigSpec().setDynamicProperty(new DynamicProperty[]{ uuidProp });
        }

        DistributedVirtualSwitch dvs = createDVS(networkFolder, createSpec);
        try {
            // Network I/O Control must be enabled before port groups are created; if enabling
            // fails, the new switch is destroyed so no half-configured switch is left behind.
            dvs.enableNetworkResourceManagement(true);
        } catch (DvsFault ex) {
            log.error("Cannot enable Network I/O Control on DvSwitch {}", dvsName, ex);
            try {
                dvs.destroy();
            } catch (VimFault vimFault) {
                // A failure to destroy is only logged, so the NIOC fault below is still the
                // exception the caller sees.
                log.error(vimFault.getMessage(), vimFault);
            }
            throw new VsphereOperationException(String.format("Cannot enable Network I/O Control on DvSwitch %s", dvsName), ex);
        }

        if (!CollectionUtils.isEmpty(portgroups)) {
            // Port groups are created by the switch's managed object id, read from the reference
            // of the switch just created.
            createDVPortGroups(dvs._getRef().getValue(), portgroups);
        }
        
        return dvs;
    }

    /**
     * Creates a set of infrastructure traffic resources for the hosts participating in the distributed virtual switch,
     * from a Nioc specs.
     *
     * @param niocList
     *         Nioc {@link List}
     * @return a set of infrastructure traffic resources for the hosts participating in the distributed virtual switch
     */
    public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] createHostInfrastructureTrafficResourceFromNiocSpec(final List<Nioc> niocList) {

        // The output array has one entry per NIOC entry, in the same order as the list.
        DistributedVirtualSwitch.HostInfrastructureTrafficResource[] trafficList
                = new DistributedVirtualSwitch.HostInfrastructureTrafficResource[niocList.size()];
        int count = 0;

        for (Nioc niocConfig : niocList) {
            DistributedVirtualSwitch.HostInfrastructureTrafficResource infrTrafficClass = createTrafficResource(
                    getTrafficClass(niocConfig.getNetwork()),
                    getLevel(niocConfig.getLevel()),
                    niocConfig.getValue());

            trafficList[count++] = infrTrafficClass;
        }

        return trafficList;
    }

    /**
     *
     * @param dvsMoid
     *         Distributed Virtual Switch MoId
     * @param portgroups
     *         Portgroup details
     */
    public void createDVPortGroups(final String dvsMoid,
                                   final List<Portgroup> portgroups) {

        Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
        DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
        Assert.notNull(dvs, "DVS Object cannot be null");

        log.debug("Creating DVPortgroups on DVS {}", dvsMoid);
        // Port groups are created one at a time, so a failure partway through leaves the earlier
        // ones in place.
        for (Portgroup portgroup : portgroups) {
            log.debug("Tagging VLAN {} for port group {}", portgroup.getVlanId(), portgroup.getName());
            VmwareDistributedVirtualSwitch.VlanSpec vlanSpec = generateVlanSpec(portgroup.getVlanId());
            createDVPortGroup(dvsMoid, portgroup.getName(), portgroup.getType(), portgroup.getUplinkTeamingPolicy(), portgroup.getActiveUplinks(),
                    portgroup.getStandbyUplinks(), vlanSpec, null);

            log.info("DVPortgroup {} created", portgroup.getName());
        }
    }

    public ConfigSpecEx getClusterHaSettingsConfigSpec(final ClusterComputeResource cluster,
                                                                     ClusterHaSettings clusterHaSettings) {
        return getConfigSpecEx(cluster, clusterHaSettings);
    }

    public ConfigSpecEx getClusterHaSettingsConfigSpec(ClusterHaSettings clusterHaSettings) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterHaSettings.getClusterName());
        return getConfigSpecEx(cluster, clusterHaSettings);
    }

    private ConfigSpecEx getConfigSpecEx(ClusterComputeResource cluster, ClusterHaSettings clusterHaSettings) {
        ConfigSpecEx configSpecEx = new ConfigSpecEx();

        // Configure Cluster Settings
        ConfigInfoEx configInfoEx =
                ( ConfigInfoEx ) cluster.getConfigurationEx();

        // Set Default Das VM Setting
        DasVmSettings defaultDasVmSettings = new DasVmSettings();
        if (clusterHaSettings.getRestartPriority() != null) {
            defaultDasVmSettings.setRestartPriority(clusterHaSettings.getRestartPriority().name());
        }

        if (clusterHaSettings.getIsolationResponse() != null) {
            defaultDasVmSettings.setIsolationResponse(clusterHaSettings.getIsolationResponse().name());
        }

        defaultDasVmSettings.setVmToolsMonitoringSettings(clusterHaSettings
                .getVmMonitoringSettings().getVmToolsMonitorSettings());

        // Enable Ha on the cluster.
        DasConfigInfo dasConfigInfo = configInfoEx.dasConfig == null ? new DasConfigInfo() : configInfoEx.dasConfig;
        dasConfigInfo.setEnabled(Boolean.TRUE);

        // Calculate the amount of CPU/MEM resources to be reserved for host failures
        // according to the number of hosts in the cluster.
        final int numHosts = cluster.getHost().length;
        dasConfigInfo.setAdmissionControlEnabled(clusterHaSettings.getAdmissionControlPolicySettings().isEnableAdmissionControlPolicy());

        final int reservationPercent = HAResourceReservation.calculate(numHosts);

        log.info("Number of hosts: {}, reservation percent: {}", numHosts, reservationPercent);

        // Set Admission Control Policy to the calculated reservation percent
        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(reservationPercent);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(reservationPercent);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);

        // Enable/disable VM Monitoring.
        if (clusterHaSettings.getVmMonitoringSettings().getVmMonitoringState() != null) {
            dasConfigInfo.setVmMonitoring(clusterHaSettings.getVmMonitoringSettings().getVmMonitoringState().name());
        }

        // Now set the default das vm settings
        dasConfigInfo.setDefaultVmSettings(defaultDasVmSettings);

        // Enable or disable host monitoring
        if (clusterHaSettings.getVmMonitoringSettings().getHostMonitoringState() != null) {

            dasConfigInfo.setHostMonitoring(clusterHaSettings.getVmMonitoringSettings().getHostMonitoringState().name());
        }

        // Enable/disable VM Component Protection
        if (clusterHaSettings.getVmComponentProtectingState() != null) {
            dasConfigInfo.setVmComponentProtecting(clusterHaSettings.getVmComponentProtectingState().name());
        }

        // Advanced options are added only when the map has entries; when they are, setOption
        // replaces the existing option array on the reused config.
        if (clusterHaSettings.getDasAdvancedOptionsMap() != null && !clusterHaSettings.getDasAdvancedOptionsMap().isEmpty()) {
            OptionValue[] optionValues = new OptionValue[clusterHaSettings.getDasAdvancedOptionsMap().size()];

            int index = 0;
            for(String dasAdvancedOptionName : clusterHaSettings.getDasAdvancedOptionsMap().keySet()) {
               // Options are written in the map's key iteration order.
               optionValues[index++] = new OptionValue(dasAdvancedOptionName,
                       clusterHaSettings.getDasAdvancedOptionsMap().get(dasAdvancedOptionName));
            }

            dasConfigInfo.setOption(optionValues);
        }

        // Set the DAS config onto the configspeex
        configSpecEx.setDasConfig(dasConfigInfo);

        // Add per-VM DAS settings from the VM startup order, if any.
        VmStartupOrder vmStartupOrder = clusterHaSettings.getVmStartupOrder();
        // Per-VM overrides are built only when the startup order has at least one priority entry.
        if (vmStartupOrder != null && !vmStartupOrder.getPriorityMap().isEmpty()) {
            configSpecEx.setDasVmConfigSpec(createDasVmConfigSpec(configInfoEx.dasVmConfig, vmStartupOrder, cluster));
        }
        return configSpecEx;
    }

    public DasVmConfigSpec[] createDasVmConfigSpec(final VmStartupOrder vmStartupOrder,
                                                   String clusterName) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        ConfigInfoEx configInfoEx = (ConfigInfoEx ) cluster.getConfigurationEx();
        return createDasVmConfigSpec(configInfoEx.dasVmConfig, vmStartupOrder, cluster);
    }

    private DasVmConfigSpec[] createDasVmConfigSpec(final DasVmConfigInfo[] dasVmConfigInfos,
                                                    final VmStartupOrder vmStartupOrder, ClusterComputeResource clusterComputeResource) {
        // A null startup order yields null, which leaves the per-VM part of the spec unset.
        if (vmStartupOrder == null) {
            log.warn("VM DAS restart priority is not set, VMs might not be automatically restarted by HA");
            return null;
        }

        List<VirtualMachine> vms = getVMsInClusterByHosts(clusterComputeResource, vm -> vm);

        // One spec is produced per VM found on the cluster's hosts, whether or not the startup
        // order names that VM.
        DasVmConfigSpec[] specs = new DasVmConfigSpec[vms.size()];
        int size = vms.size();
        for (int i = 0; i < size; i++) {
            VirtualMachine vm = vms.get(i);
            log.info("Setup DAS settings for VM {} on cluster {}", vm.getName(), clusterComputeResource.getName());
            DasVmSettings settings = new DasVmSettings();
            settings.setRestartPriority(vmStartupOrder.getDasVmRestartPriority(vm).name());

            DasVmConfigInfo info = findExistingDasVmConfigInfo(dasVmConfigInfos, vm._getRef());
            ArrayUpdateSpec.Operation dasVmOperation = ArrayUpdateSpec.Operation.edit;
            // VMs that already have DAS settings are edited in place, and new ones are added;
            // mixing the two operations wrongly would make the reconfigure request fail on the
            // server.
            if (info == null) {
                info = new DasVmConfigInfo();
                info.setKey(vm._getRef());
                dasVmOperation = ArrayUpdateSpec.Operation.add;
                log.info("VM {} is new to DAS, creating new settings", vm.getName());
            }

            // Create the specs for overriding the default.
            info.setDasSettings(settings);

            // Create the DAS VM Spec.
            DasVmConfigSpec dasVmConfigSpec = new DasVmConfigSpec();
            dasVmConfigSpec.setOperation(dasVmOperation);
            dasVmConfigSpec.setInfo(info);

            specs[i] = dasVmConfigSpec;
        }

        return specs;
    }

    private DasVmConfigInfo findExistingDasVmConfigInfo(final DasVmConfigInfo[] dasVmConfigInfos,
                                                        ManagedObjectReference vmMor) {
        if (dasVmConfigInfos != null) {
            for (DasVmConfigInfo dasVmConfigInfo : dasVmConfigInfos) {
                // The VM reference comes first in the comparison, so null keys in the array do not
                // throw. The result is null when nothing matches or the array is null.
                if (vmMor.equals(dasVmConfigInfo.getKey())) {
                    return dasVmConfigInfo;
                }
            }
        }
        return null;
    }

    private ManagedObjectReference getVMManagedObjectReference(String vmName) {
        final String vmTypeName = VirtualMachine.class.getSimpleName();
        ManagedObjectReference vmRef = InventoryService.getInstance().getUniqueByName(
                                                                        client.getPropertyCollector(),
                                                                        client.getContainerView(vmTypeName),
                                                                        vmTypeName, vmName);
        return vmRef;
    }

    /**
     * Creates a snapshot for given virtual machine.
     *
     * @param vmName              - String presentation of VM.
     * @param snapShotName        - String snapShot Name.
     * @param description         -  String description for the snapShot.
     * @param memoryFlag          true if memory need to be captured
     * @param quiesceFlag         true if VM needs to be quiesced
     */
    public void createSnapshotOfVM(String vmName, String snapShotName, String description, boolean memoryFlag,
                                   boolean quiesceFlag)
            throws Exception {
        // A VM name that matches no VM or several VMs is handled by the inventory's unique-name
        // lookup.
        ManagedObjectReference vmRef = getVMManagedObjectReference(vmName);
        log.debug("Creating a snapshot for VM {}. snapshotName: {}, snapshotDescription: {}", vmRef.getValue(),
                snapShotName, description);
        VirtualMachine virtualMachine = client.createStub(VirtualMachine.class, vmRef);
        ManagedObjectReference snapshotRef = virtualMachine.createSnapshot(snapShotName, description, memoryFlag,
                quiesceFlag);
        log.debug("Snapshot process started");
        try {
            waitTaskEnd(snapshotRef);
        } catch (Exception e) {
            // The task failure is wrapped with the VM reference value so the cause stays attached.
            throw new Exception(String.format("Error in creating a snapshot for VM: %s", vmRef.getValue()), e);
        }
        log.debug("Snapshot for {} has completed", vmName);
    }

    public void deleteSnapshot(String vmName, String snapShotname) throws Exception {
        ManagedObjectReference vmRef = getVMManagedObjectReference(vmName);
        log.debug("deleting a snapshot for VM {}. snapshotName: {}", vmRef.getValue(), snapShotname);
        VirtualMachine virtualMachine = client.createStub(VirtualMachine.class, vmRef);
        SnapshotInfo snapshotInfo = virtualMachine.getSnapshot();
        Optional<SnapshotTree> snapshotTree = getVmSnapshotTree(snapshotInfo, snapShotname);
        if (snapshotTree.isPresent()) {
            Snapshot currSnapshot = client.createStub(Snapshot.class, snapshotTree.get().snapshot);
            // The false flag removes only this snapshot and keeps its children.
            ManagedObjectReference taskRef = currSnapshot.remove(false, Boolean.TRUE);
            log.debug("Snapshot deletion process started for: {}", vmName);
            try {
                waitTaskEnd(taskRef);
            } catch (Exception e) {
                throw new Exception(String.format("Error in deleting a snapshot for VM: %s", vmRef.getValue()), e);
            }
            log.debug("Snapshot deletion process done for: {}", vmName);
        } else {
            // A missing snapshot is reported as an error rather than treated as already deleted.
            throw new Exception(String.format("Error in deleting a snapshot for VM: %s, Could not found snapshot: %s",
                    vmRef.getValue(), snapShotname));
        }
    }

    /**
     * A VM without snapshot info yields empty. The root list is searched in order, and the first
     * depth-first match wins.
     */
    private Optional<SnapshotTree> getVmSnapshotTree(SnapshotInfo snapshotInfo, String snapShotname) {
        if (snapshotInfo != null) {
            SnapshotTree[] snapshotTrees = snapshotInfo.getRootSnapshotList();
            for (SnapshotTree snapshotTree : snapshotTrees) {
                Optional<SnapshotTree> targetObj = searchSnapshotTree(snapshotTree, snapShotname);
                if (targetObj.isPresent()) {
                    return targetObj;
                }
            }
        }
        return Optional.empty();
    }

    private Optional<SnapshotTree> searchSnapshotTree(final SnapshotTree snapshotTree, final String snapShotname) {
        // Names are compared ignoring case, so with duplicate names the first one found in
        // depth-first order is picked.
        if (snapshotTree.getName().equalsIgnoreCase(snapShotname)) {
            return Optional.of(snapshotTree);
        } else if (snapshotTree.getChildSnapshotList() != null) {
            for (SnapshotTree child : snapshotTree.getChildSnapshotList()) {
                Optional<SnapshotTree> targetObj = searchSnapshotTree(child, snapShotname);
                if (targetObj.isPresent()) {
                    return targetObj;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Waits for task completion.
     *
     * @param taskRef ManagedObjectReference of task.
     * @throws Exception exception.
     */
    private void waitTaskEnd(ManagedObjectReference taskRef) throws Exception {
        Task snapshotTask = client.createStub(Task.class, taskRef);
        BlockingFuture<TaskInfo> p = new BlockingFuture<TaskInfo>();

        // The asynchronous getInfo fills the future that the loop below reads. The synchronous
        // call after it is used only for the log line.
        snapshotTask.getInfo(p);
        log.info(snapshotTask.getInfo().getState().name());

        // At most 120 polling rounds. Each round waits up to one minute for the task info and then
        // pauses one second, so the loop blocks for at most about 120 × 61 seconds before
        // returning without an exception.
        final int WAIT_TIME = 120;
        for (int i = 0; i < WAIT_TIME; i++) {
            TaskInfo info = p.get(1, TimeUnit.MINUTES);
            TimerUtil.waitInMillis(1000);
            // A null state counts as running, so polling continues instead of ending early.
            String state = "running";
            if (info.getState() != null) {
                state = info.getState().name();
            }
            // Any state other than running (success, error or queued) ends the loop. Callers get
            // no failure signal from this branch.
            if (!"running".equals(state)) {
                break;
            }
            if (info.getError() != null) {
                throw info.getError();
            }
        }
    }

    public Optional<ManagedObjectReference> findHostByDnsOrIp(String hostFqdnOrIp) {
        Validate.notBlank(hostFqdnOrIp, "hostFqdnOrIp cannot be blank");
        // DNS lookup takes priority over IP. A name that resolves through the search index never
        // reaches the IP lookup.
        Optional<ManagedObjectReference> hostByHostname = findHostByDns(hostFqdnOrIp);
        if (hostByHostname.isPresent()) {
            return hostByHostname;
        } else {
            return findHostByIp(hostFqdnOrIp);
        }
    }

    public Optional<ManagedObjectReference> findHostByDns(String hostFqdn) {
        Validate.notBlank(hostFqdn, "hostFqdn cannot be blank");
        Optional<ManagedObjectReference> hostByHostnameExactCase = findHostByDnsExactCase(hostFqdn);
        if (hostByHostnameExactCase.isPresent()) {
            return hostByHostnameExactCase;
        } else {
            // Falls back to the lower-cased FQDN only when the exact-case lookup finds nothing. An
            // input that is already lower case is therefore queried twice.
            return findHostByDnsExactCase(hostFqdn.toLowerCase());
        }
    }

    public List<ManagedObjectReference> findAllHostsByDns(String hostFqdn) {
        Validate.notBlank(hostFqdn, "hostFqdn cannot be blank");
        List<ManagedObjectReference> hostsByHostnameExactCase = findAllHostsByDnsExactCase(hostFqdn);
        if (!hostsByHostnameExactCase.isEmpty()) {
            return hostsByHostnameExactCase;
        } else {
            // Same fallback as findHostByDns: the lower-cased name is tried only when the
            // exact-case search returns an empty list.
            return findAllHostsByDnsExactCase(hostFqdn.toLowerCase());
        }
    }

    private Optional<ManagedObjectReference> findHostByDnsExactCase(String hostFqdn) {
        log.debug("Searching for a host with FQDN {}", hostFqdn);
        // A null datacenter makes the search index cover the whole inventory. The false flag
        // restricts the search to hosts.
        ManagedObjectReference datacenter = null;
        boolean vmSearch = false;
        return Optional.ofNullable(getSearchIndex().findByDnsName(datacenter, hostFqdn, vmSearch));
    }

    public List<ManagedObjectReference> findAllHostsByDnsExactCase(String hostFqdn) {
        log.debug("Finding hosts with fqdn {}", hostFqdn);
        return findAllHostsOrVMsByDnsExactCase(hostFqdn, false);
    }

    public List<ManagedObjectReference> findAllVMsByDnsExactCase(String vmHostname) {
        log.debug("Finding vms with host name {}", vmHostname);
        return findAllHostsOrVMsByDnsExactCase(vmHostname, true);
    }

    private List<ManagedObjectReference> findAllHostsOrVMsByDnsExactCase(String dnsName, boolean vmSearch) {
        // Null datacenter means the search spans the whole inventory. vmSearch chooses VMs (true)
        // or hosts (false).
        ManagedObjectReference datacenter = null;
        // The returned list is fixed-size, so callers cannot add or remove elements.
        return Arrays.asList(getSearchIndex().findAllByDnsName(datacenter, dnsName, vmSearch));
    }

    public Optional<ManagedObjectReference> findVmByIp(String vmIp) {
        log.trace("Finding VM with Ip address {}", vmIp);
        return findHostOrVMByIp(vmIp, true);
    }

    public Optional<ManagedObjectReference> findHostByIp(String hostIp) {
        log.trace("Finding host with Ip address {}", hostIp);
        return findHostOrVMByIp(hostIp, false);
    }

    private Optional<ManagedObjectReference> findHostOrVMByIp(String ipAddress, boolean vmSearch) {
        Validate.notBlank(ipAddress, "ipAddress cannot be blank");
        // Null datacenter means every datacenter is searched. The result is empty when no match
        // exists.
        ManagedObjectReference datacenter = null;
        return Optional.ofNullable(getSearchIndex().findByIp(datacenter, ipAddress, vmSearch));
    }

    private SearchIndex getSearchIndex() {
        return client.createStub(SearchIndex.class, client.getServiceInstanceContent().getSearchIndex());
    }

    /**
     * Returns Managed object for certificate manager
     *
     * @return certificate manager
     */
    public CertificateManager getCertManager() {
        return client.createStub(CertificateManager.class, client.getServiceInstanceContent().getCertificateManager());
    }

    public TaskManager getTaskManager() {
        return client.createStub(TaskManager.class, client.getServiceInstanceContent().getTaskManager());
    }

    /**
     * @param advancedOptionKey the key for which value should be fetched.
     * @return String returns value of the key
     */
    public String getAdvancedOption(String advancedOptionKey) {
        OptionManager optionManager =
                client.createStub(OptionManager.class, client.getServiceInstanceContent().getSetting());
        try {
            OptionValue[] optionsArr = optionManager.queryView(advancedOptionKey);
            // Only the first returned option is used. A missing key with no InvalidName yields
            // null.
            if (optionsArr != null && optionsArr.length > 0) {
                // The value is converted with toString, so a null option value would throw a
                // NullPointerException.
                return optionsArr[0].value.toString();
            }
        } catch (InvalidName e) {
            // An invalid key name is logged and rethrown as VsphereOperationException, naming the
            // vCenter endpoint.
            String commonMessage = String.format(
                    "Exception occurred while fetching advanced option %s from VC: %s", advancedOptionKey, hostName);
            log.error(commonMessage, e);
            throw new VsphereOperationException(commonMessage, e);
        }
        return null;
    }

    /**
     * To check if the service is running on the host or not?
     *
     * @param serviceKey Key representing the service key
     * @param hostFqdn   FQDN of the ESXi host
     * @return true if the service is running on the host, false is service is not running on the host or
     * if service key is incorrect or if host FQDN is incorrect or
     * if any exception occurred while checking the service status.
     */
    public boolean isServiceRunning(String serviceKey, String hostFqdn) {
        // Any failure, such as an unknown host, missing service data or a network error, is logged
        // and reported as not running.
        try {
            HostSystem hostSystem = getHostSystemByHostname(hostFqdn);
            ServiceSystem serviceSystem = getClient().createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());
            Service[] services = serviceSystem.getServiceInfo().getService();
            // The service key must match exactly and case-sensitively, and the service must also
            // be running.
            return Arrays.stream(services).anyMatch(
                    service -> service.getKey().equals(serviceKey) && service.isRunning());
        } catch (Exception exception) {
            log.error("Failed to get the service {} status for the host {}", serviceKey, hostFqdn);
            return false;
        }
    }

    public void rename(ManagedEntity managedEntity, String newName) throws InvalidName, DuplicateName {
        log.info("Renaming ({}) from {} to {}", managedEntity._getRef(), managedEntity.getName(), newName);
        // Renaming is asynchronous. This waits for the task before returning.
        ManagedObjectReference taskMor = managedEntity.rename(newName);
        waitForTask(taskMor);
    }

    public <T extends ManagedObject> Stream<T> retrieveProperties(VspherePropertySpec<T> vspherePropertySpec) {
        // A null source list means the query starts from the default object for the spec type.
        return retrieveProperties(vspherePropertySpec, null);
    }

    /**
     * Retrieves an object or list of objects from vCenter based on given spec
     *
     * @param vspherePropertySpec       - Vsphere object properties specification
     * @param sourceObjectReferences - Object references from which to start search.
     *                                     This can be null or empty. Then a starting object
     *                                     for the type of the spec is used.
     *                                     Every given reference must be of the type of the spec.
     * @return              - stream of managed objects holding the retrieved properties
     * @param <T>           Type of the managed object
     */
    public <T extends ManagedObject> Stream<T> retrieveProperties(
            VspherePropertySpec<T> vspherePropertySpec,
            List<ManagedObjectReference> sourceObjectReferences) {
        Validate.notNull(vspherePropertySpec, "vspherePropertySpec cannot be null");
        // Every non-null source reference must have exactly the spec's type, or
        // InvalidInputException is thrown before any query is sent. Null entries are skipped here
        // but are still passed on to the query.
        if (!CollectionUtils.isEmpty(sourceObjectReferences)) {
            sourceObjectReferences.stream()
                    .filter(Objects::nonNull)
                    .forEach(objectReference -> {
                        if (!vspherePropertySpec.getType().equals(objectReference.getType())) {
                            throw new InvalidInputException(
                                    VsphereErrorCodes.VSPHERE_OBJECT_REFERENCE_IS_NOT_SPECIFIC_MANAGED_OBJECT_TYPE
                                    .withArgs(vspherePropertySpec.getType()));
                        }
                    });
        }

        final List<ManagedObjectReference> sourceReferences;
        // With no sources (null or empty), a single starting object derived from the spec type is
        // used instead.
        if (CollectionUtils.isEmpty(sourceObjectReferences)) {
            sourceReferences = Collections.singletonList(getStartingObjectForGivenType(vspherePropertySpec.getType()));
        } else {
            sourceReferences = sourceObjectReferences;
        }

        Stream<PropertyCollector.ObjectContent> objectContents = getObjectContentStream(vspherePropertySpec, sourceReferences);
        return convertToVsphereObject(vspherePropertySpec.getManagedObjectClass(), objectContents);
    }

    /**
     * For managed entity types the starting object is a container view on the root folder.
     * For other types it is a reference whose type and value are both the given type.
     */
    private ManagedObjectReference getStartingObjectForGivenType(String type) {
        // The type is matched case-insensitively and ignoring surrounding whitespace, with null
        // treated as empty, against the managed-entity set.
        if (VsphereConstants.MANAGED_ENTITIES.contains(com.google.common.base.Strings.nullToEmpty(type).trim().toLowerCase())) {
            return getClient().getContainerView(client.getRootRef(), type);
        } else {
            // For types outside the managed-entity set, the reference uses the type name as both
            // its type and its value.
            return new ManagedObjectReference(type, type);
        }
    }

    @VisibleForTesting
    Stream<PropertyCollector.ObjectContent> getObjectContentStream(
            VspherePropertySpec vspherePropertySpec, List<ManagedObjectReference> sourceReferences) {
        return InventoryService.getInstance().streamObjectContentByType(
                client.getPropertyCollector(), sourceReferences,
                vspherePropertySpec.getType(),
                vspherePropertySpec.getProperties());
    }

    /**
     * Wraps each object content into a stub that serves the retrieved properties.
     */
    private <T extends ManagedObject> Stream<T> convertToVsphereObject(
            Class<T> managedObjectClazz, Stream<PropertyCollector.ObjectContent> objectContents) {
        // Null contents are dropped. An object with no returned properties still becomes a stub,
        // backed by an empty map.
        return objectContents
                .filter(Objects::nonNull)
                .map(entry -> createStub(managedObjectClazz,
                        entry.getObj(),
                        ArrayUtils.isNotEmpty(entry.getPropSet()) ? Arrays.stream(entry.getPropSet())
                                .collect(Collectors.toMap(DynamicProperty::getName, DynamicProperty::getVal))
                                : Collections.emptyMap()));
    }

    private <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef,
                                                   Map<String, Object> properties) {
        VmodlTypeMap typeMap = VsphereClient.vmodlContext.getVmodlTypeMap();
        // The proxy implements the VMODL interface resolved from the reference's type rather than
        // clazz. The cast at the end fails if that interface is not assignable to clazz.
        ManagedObjectType moType = (ManagedObjectType) typeMap.getLoadedVmodlType(moRef.getType());
        // An unknown type name is rejected here instead of producing a proxy that cannot answer
        // calls.
        if (moType == null) {
            throw new IllegalArgumentException(String.format("Unable to resolve type of %s", moRef.getType()));
        }
        return clazz.cast(Proxy.newProxyInstance(
                Thread.currentThread().getContextClassLoader(),
                new Class[]{moType.getTypeClass()},
                new ManagedPropertyInvocationHandler(moRef, moType, properties, typeMap)));
    }

    /**
     * Polls the PropertyCollector for changes since the given update version.
     *
     * @param spec    - not used
     * @param version - The last version of data seen, or "" for an initial call
     * @return - Returns changes since the input version, or null if there is no update or no filter set.
     * @throws InvalidCollectorVersion - In case the provided version is older than
     *                                 what the PropertyCollector has seen
     */
    public PropertyCollector.UpdateSet getUpdates(PropertyCollector.FilterSpec spec, String version)
            throws InvalidCollectorVersion {
        try {
            // The spec argument is ignored. This waits on every filter already registered with the
            // client's property collector, using default wait options.
            PropertyCollector.UpdateSet update = client.getPropertyCollector().waitForUpdatesEx(version, null);
            // A response without a filter set is treated the same as no update, so callers only
            // have to check for null.
            if (update == null || update.getFilterSet() == null) {
                return null;
            }
            return update;
        } catch (InvalidCollectorVersion e) {
            throw e;
        } catch (Exception e) {
            log.error("Exception while getting updates from vCenter", e);
            throw e;
        }
    }

    public Map<String, String> getVmnicToUplinkMap(final String hostName, final String dvsMoId) {
        final Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        // Host lookup is by DNS only, exact case first, then lower case. An IP address is not
        // tried here.
        if (optionalHostMor.isEmpty()) {
            final String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        // The last three arguments are 0, 1 and true, which presumably means no waiting and a
        // single attempt. Each connected port maps its physical NIC key to the port's config name.
        final Map<String, String> vmnicToUplinkMap = getConnectedDvPortsWithWaitAndRetries(optionalHostMor.get().getValue(),
                                                         getDvsByMoid(dvsMoId), 0, 1, true).stream()
                .collect(Collectors.toMap(dvp -> dvp.getConnectee().getNicKey(), dvp -> dvp.getConfig().name));

        log.debug("vmnicToUplinkMap for host {} and DVS {} is {}", hostName, dvsMoId, vmnicToUplinkMap);
        return vmnicToUplinkMap;
    }

    public List<String> getHostsConnectedToVds(DistributedVirtualSwitch dvsInVcenter) {
        final List<String> hostsConnectedToVds = new ArrayList<>();
        // A switch with no host members yields an empty list rather than a NullPointerException.
        final HostMember[] hostMembers = ArrayUtils.nullToEmpty(dvsInVcenter.getConfig().getHost(), HostMember[].class);
        for (HostMember hostMember : hostMembers) {
            HostMember.ConfigInfo hostConfig = hostMember.getConfig();
            ManagedObjectReference hostMor = hostConfig.getHost();
            // Each member host costs a separate name lookup through a stub.
            HostSystem hostSystem = createStub(HostSystem.class, hostMor);
            hostsConnectedToVds.add(hostSystem.getName());
        }
        return hostsConnectedToVds;

    }

    /**
     * @return Vendor of ESXI host
     */
    public String getEsxiHostVendor() {
        return getHostSystem().getHardware().getSystemInfo().getVendor();
    }

    /**
     * @return Model of ESXi host
     */
    public String getEsxiHostModel() {
        return getHostSystem().getHardware().getSystemInfo().getModel();
    }

    private boolean configureVsanOnHost(boolean state) {
        // vSAN can only be toggled directly on an ESXi endpoint. Against vCenter the call is
        // rejected before any change.
        if (isVCenterServer()) {
            throw new VsphereOperationException("Operation not supported on vCenter server.");
        }
        VsanSystem vsanSystem = getHostOperator().getVsanSystem();
        boolean curState = vsanSystem.getConfig().getEnabled();
        // If the host is already in the desired state, no task is started and the result is true.
        if (Boolean.compare(curState, state) == 0) {
            log.info("Vsan state is already on desired state for host.");
            return true;
        }
        com.vmware.vim.binding.vim.vsan.host.ConfigInfo vsanConfigInfo =
                new com.vmware.vim.binding.vim.vsan.host.ConfigInfo();
        vsanConfigInfo.setEnabled(state);
        ManagedObjectReference taskMor = vsanSystem.update(vsanConfigInfo);
        TaskInfo taskInfo = waitForTask(taskMor);
        // Any final task state other than success is reported as false, not thrown.
        if (taskInfo.getState() != TaskInfo.State.success) {
            log.error("Changing state of vsan on host failed.");
            return false;
        }
        return true;
    }

    public boolean enableVsanOnHostIfNotEnabled() {
        return configureVsanOnHost(true);
    }

    public boolean disableVsanOnHostIfNotDisabled() {
        return configureVsanOnHost(false);
    }

    public String getUsername() {
        return username;
    }

    public Optional<String> getVmNetworkName(String vmName) {
        List<VirtualMachine> vms = listVirtualMachine();
        log.debug("Fetching the segment name for the vm: {}", vmName);
        // Only the first network of the first VM whose name matches exactly is returned. VMs
        // without networks are skipped.
        return vms.stream().
                filter(vm -> vm.getName().equals(vmName) && vm.getNetwork() != null).
                flatMap(vm -> Arrays.stream(vm.getNetwork()).
                        map(network -> client.createStub(Network.class, network))).
                map(ManagedEntity::getName).
                findFirst();
    }

    public ManagedObjectReference getVmNetworkMor(String vmName) {
        List<VirtualMachine> vms = listVirtualMachine();
        log.debug("Fetching the segment name for the vm: {}", vmName);
        // A matching VM that has no networks gives the same "Could not find" error as a missing
        // VM.
        Optional<ManagedObjectReference> mor = vms.stream().
                filter(vm -> vm.getName().equals(vmName) && vm.getNetwork() != null).
                flatMap(vm -> Arrays.stream(vm.getNetwork())).findFirst();
        if (mor.isPresent()) {
            return mor.get();
        }
        String errorMsg = String.format("Could not find Virtual Machine %s", vmName);
        log.error(errorMsg);
        throw new IllegalArgumentException(errorMsg);
    }

    public boolean getClusterVlcmStatus(final ManagedObjectReference cluster) {
        // A null cluster counts as not lifecycle-managed rather than raising an error.
        if (cluster == null) {
            return false;
        }

        ClusterComputeResource clusterComputeResource =
                client.createStub(ClusterComputeResource.class, cluster);

        return clusterComputeResource.isLifecycleManaged();
    }

    public boolean isVsanCluster(ClusterComputeResource clusterComputeResource) {
        // A null cluster counts as not vSAN-enabled.
        if (clusterComputeResource == null)
            return false;

        // Assumes the cluster's extended configuration is a ConfigInfoEx, and fails with
        // ClassCastException otherwise.
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        return configInfoEx.getVsanConfigInfo().getEnabled();
    }

    /**
     * Returns true on success and also when the directory already exists; every other failure is
     * thrown, so the result is never false.
     */
    public boolean makeDirectory(String datacenterMoid, String dataStoreName,
        String newDirectory, boolean createParentDirectories) {
        log.debug("Creating a new directory {} inside the datastore {} in datacenter {}. Parent "
                + "directories will be created if needed: {}", newDirectory, dataStoreName,
            datacenterMoid, createParentDirectories);

        // The datastore name and directory are combined into one bracketed path; the datacenter is
        // passed separately so the path is resolved in that datacenter.
        String newDirectoryWithPath = generateDirectoryNameWithPath(dataStoreName, newDirectory);
        try {
            getHostFileManager().makeDirectory(newDirectoryWithPath,
                getDatacenterByMoid(datacenterMoid)._getRef(), createParentDirectories);
        } catch (InvalidDatastore invalidDatastoreException) {
            log.error("InvalidDatastore exception while making a new Directory:",
                invalidDatastoreException);
            throw new IllegalArgumentException(
                String.format("Invalid Datastore %s", dataStoreName));
        } catch (FileAlreadyExists fileAlreadyExists) {
            log.error("{} file already exists in the ds", newDirectoryWithPath);
        } catch (FileFault fileFaultException) {
            log.error("FileFault exception while making a new Directory:", fileFaultException);
            throw new RuntimeException(
                "FileFault exception while making a new directory" + fileFaultException.getMessage());
        } catch (RuntimeException e) {
            log.error("Unknown exception while making directory in datastore");
            throw e;
        }
        return true;
    }

    /**
     * Returns true only on success; every failure is thrown, so false is never returned.
     */
    public boolean deleteFile(String datacenterMoid, String datastoreName, String filename) {
        log.debug("Delete file {} inside the datastore {} in datacenter {}",
            filename, datastoreName, datacenterMoid);
        String newDirectoryWithPath = generateDirectoryNameWithPath(datastoreName, filename);
        try {
            getHostFileManager().deleteFile(newDirectoryWithPath,
                getDatacenterByMoid(datacenterMoid)._getRef());
            return true;
        } catch (InvalidDatastore invalidDatastoreException) {
            log.error("InvalidDatastore exception while deleting  Directory:",
                invalidDatastoreException);
            throw new IllegalArgumentException(
                String.format("Invalid Datastore %s", datastoreName));
        } catch (FileNotFound fileNotFound) {
            log.error("{} not found on the ds", newDirectoryWithPath);
            throw new RuntimeException(
                "Requested file not found " + newDirectoryWithPath + "for deletion"
                    + fileNotFound.getMessage());
        } catch (FileFault fileFaultException) {
            log.error("FileFault exception while deleting  Directory:",
                fileFaultException);
            throw new RuntimeException("FileFault exception while deleting  Directory:" +
                fileFaultException.getMessage());
        } catch (RuntimeException e) {
            log.error("Unknown exception while deleting directory in datastore");
            throw e;
        }
    }

    public boolean isDatastoreAccessible(String clusterSourceId, String datastoreMoid) {
        // An unknown cluster id fails fast with IllegalArgumentException instead of a null
        // dereference on the datastore array.
        ClusterComputeResource clusterComputeResource =
            Optional.ofNullable(getClusterByMoid(clusterSourceId))
            .orElseThrow(() -> new IllegalArgumentException(
                String.format("Invalid cluster name  %s", clusterSourceId)));
        // Compares against each datastore's managed-object id ignoring case, and also requires the
        // summary to report it accessible; a datastore that matches but is unreachable yields
        // false, as does an empty datastore list.
        return Arrays.stream(clusterComputeResource.getDatastore()).map(this::getDataStore).anyMatch(
            ds -> ds._getRef().getValue().equalsIgnoreCase(datastoreMoid) && ds.getSummary().isAccessible());
    }

    /**
     * Builds the bracketed datastore path form the file manager expects, e.g. datastore "ds1" and
     * file "logs/a.txt" give "[ds1] logs/a.txt". Nothing is escaped or trimmed.
     */
    protected String generateDirectoryNameWithPath(String datastoreName, String filename) {
        return "[" + datastoreName + "] " + filename;
    }

    /**
     * Get the hardware vendor name from the host system.
     *
     * @param hostSystem The host system to be retrieved for the vendor name.
     * @return The vendor name for the host system.
     */
    public String getVendorName(HostSystem hostSystem) {
        if (nonNull(hostSystem.getHardware()) && nonNull(hostSystem.getHardware().getSystemInfo())
            && nonNull(hostSystem.getHardware().getSystemInfo().getVendor())) {
            String vendorName = hostSystem.getHardware().getSystemInfo().getVendor();
            log.debug("Vendor name of host {} is {}", hostSystem.getName(), vendorName);
            return vendorName;
        } else {
            log.error("HostSystem, {} do not contain hardware information",
                hostSystem.getName());
            throw new IllegalStateException(
                String.format("Hostsystem %s do not contain hardware information",
                    hostSystem.getName()));
        }
    }

    public void skipClusterQuickStart(String clusterName) {
        try {
            ClusterComputeResource clusterComputeResource =
                getClusterComputeResource(clusterName);
            ClusterComputeResource.HCIConfigInfo hciConfig =
                clusterComputeResource.getHciConfig();
            if (hciConfig != null) {
                String workflowState = hciConfig.getWorkflowState();
                log.info("HCI state of the cluster {}: {}",
                    clusterName, workflowState);
                // Only an in-progress quick start workflow is abandoned; clusters in any other
                // state, or with no HCI config, are left untouched.
                if (Strings.CS.equals(workflowState,
                    ClusterComputeResource.HCIWorkflowState.in_progress.toString())) {
                    log.info("Completing the quick start workflow by abandoning the "
                        + "cluster HCI Mode");
                    clusterComputeResource.AbandonHciWorkflow();
                }
            } else {
                log.info("Cluster {} is not configured with HCI Mode", clusterName);
            }
        } catch (Exception e) {
            throw new VsphereOperationException(e);
        }
    }

    public Datacenter getDatacenterForCluster(ClusterComputeResource clusterComputeResource) {
        // Going to hope one cluster is only in one Datacenter
        // Cluster might be directly under Datacenter / Folder
        ManagedObjectReference parent = clusterComputeResource.getParent();
        // Only one folder level is climbed: a cluster inside nested folders returns a stub built
        // from the outer folder reference, not a datacenter. Any parent that is neither datacenter
        // nor folder gives null.
        if (parent != null && !isDatacenter(parent)) {
            if (isFolder(parent)) {
                // Cluster is in a folder under Datacenter. Keep going up
                final Folder folder = createStub(Folder.class, parent);
                parent = folder.getParent();
            } else {
                return null;
            }
        }
        return parent == null ? null : createStub(Datacenter.class, parent);
    }

    /**
     * Find all NFS datastores on vCenter.
     * @return List of NFS NAS volumes
     */
    public List<NasVolume> getAllNfsDatastores() {
        String type = Datastore.class.getSimpleName();
        final List<NasVolume> nasVolumes = new ArrayList<>();
        // The stream is opened in try-with-resources so the underlying inventory view is closed
        // even if a datastore lookup fails midway.
        try (Stream<ManagedObjectReference> streamObjMor =
                 InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(type), type)) {
            streamObjMor.forEach(datastoreMor -> {
                final Datastore datastore =
                    client.createStub(Datastore.class, datastoreMor);
                // Determine whether the datastore is an NFS datastore.
                if ("NFS".equals(datastore.getSummary().getType())) {
                    final Datastore.Info vimDsInfo = datastore.getInfo();
                    // The type string alone is not trusted; the info must also be NasDatastoreInfo
                    // before the cast, otherwise the datastore is skipped.
                    if (null != vimDsInfo && vimDsInfo instanceof NasDatastoreInfo) {
                        log.debug("Found NFS datastore on VC {}", vimDsInfo);
                        final NasDatastoreInfo nasDatastoreInfo = (NasDatastoreInfo) vimDsInfo;
                        final NasVolume nas = nasDatastoreInfo.getNas();
                        nasVolumes.add(nas);
                    }
                }
            });
            log.info("Found {} NFS datastores on vCenter", nasVolumes.size());
        }
        return nasVolumes;
    }


    public Boolean isClusterVcpEnabled(final ManagedObjectReference cluster)
        throws InterruptedException, ExecutionException {
        // A null cluster reference is reported as not enabled rather than thrown.
        if (cluster == null) {
            log.error("cluster is null");
            return false;
        }
        log.debug("checking if cluster {} is VCP enabled or not",
            cluster.getValue());
        final ClusterComputeResource clusterComputeResource =
            client.createStub(ClusterComputeResource.class, cluster);

        // The boxed value is returned as is, so callers may receive null if the property is unset.
        Boolean vcpEnabled = clusterComputeResource.isConfigManagerEnabled();
        log.debug("Cluster {} is VCP enabled: {}", cluster.getValue(), vcpEnabled);
        return vcpEnabled;
    }

    public static String getVswitchByPortgroupName(String portgroupName,
        List<PortGroup> portgroups) {
        if (StringUtils.isBlank(portgroupName)) {
            return null;
        }
        Optional<PortGroup> portgroupByName =
            ListUtils.emptyIfNull(portgroups).stream()
            .filter(portGroup -> portGroup.getKey().endsWith(portgroupName))
            .findFirst();
        // Strips the managed-object prefix so only the switch name is returned, e.g.
        // "key-vim.host.VirtualSwitch-vSwitch0" becomes "vSwitch0". Null means blank name or no
        // match.
        return portgroupByName.isPresent() ?
            portgroupByName.get().getVswitch().replace(
                "key-vim.host.VirtualSwitch-", "") : null;
    }

    public Stream<DistributedVirtualSwitch> getDvsStream() {
        return streamEntityByType(DistributedVirtualSwitch.class);
    }

    public Optional<String> getValidIpv6AddressForVmk(String vmkName) {
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());;
        return getIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    public Optional<String> getValidIpv6AddressForVmkForHost(String hostName, String vmkName) {
        HostSystem hostSystem = getHostSystemByHostname(hostName);;
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);
        return getIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    /**
     * Uses the first VMkernel NIC whose device name equals vmkName exactly and returns its first
     * address that passes the IPv6 check. An unknown NIC throws InvalidArgument; a NIC without
     * IPv6 config gives an empty Optional.
     */
    public Optional<String> getIPv6IpAddressForNetwork(NetworkSystem networkSystem, String vmkName) {
        VirtualNic[] virtualNicConfigs = networkSystem.getNetworkInfo().getVnic();
        VirtualNic vmkVirtualNicConfig = null;
        for (VirtualNic virtualNicConfig : virtualNicConfigs) {
            if (Strings.CS.equals(virtualNicConfig.getDevice(), vmkName)) {
                vmkVirtualNicConfig = virtualNicConfig;
                break;
            }
        }

        if (Objects.isNull(vmkVirtualNicConfig)) {
            throw new InvalidArgument(vmkName);
        }
        // Each level of the spec can be absent, so the chain is checked step by step before
        // reading the address array.
        if (Objects.nonNull(vmkVirtualNicConfig.getSpec()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address())) {
            IpV6Address[] ipv6Addresses =
                vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address();
            for (IpV6Address ipV6Address : ipv6Addresses) {
                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                    return Optional.of(ipV6Address.getIpAddress());
                }
            }
        }
        return Optional.empty();
    }

    public List<String> getallValidIpv6AddressForVmkForHost(String hostName, String vmkName) {
        HostSystem hostSystem = getHostSystemByHostname(hostName);;
        NetworkSystem networkSystem = getNetworkSystem(hostSystem);
        return getAllIPv6IpAddressForNetwork(networkSystem, vmkName);
    }

    /**
     * Same lookup as getIPv6IpAddressForNetwork but collects every valid address in the order
     * reported; the list is empty when the NIC has no IPv6 config, and an unknown NIC still throws
     * InvalidArgument.
     */
    public List<String> getAllIPv6IpAddressForNetwork(NetworkSystem networkSystem, String vmkName) {
        VirtualNic[] virtualNicConfigs = networkSystem.getNetworkInfo().getVnic();
        VirtualNic vmkVirtualNicConfig = null;
        List<String> ipAddresses = new ArrayList<>();
        for (VirtualNic virtualNicConfig : virtualNicConfigs) {
            if (StringUtils.equals(virtualNicConfig.getDevice(), vmkName)) {
                vmkVirtualNicConfig = virtualNicConfig;
                break;
            }
        }

        if (Objects.isNull(vmkVirtualNicConfig)) {
            throw new InvalidArgument(vmkName);
        }
        if (Objects.nonNull(vmkVirtualNicConfig.getSpec()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config()) && Objects.nonNull(
            vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address())) {
            IpV6Address[] ipv6Addresses =
                vmkVirtualNicConfig.getSpec().getIp().getIpV6Config().getIpV6Address();
            for (IpV6Address ipV6Address : ipv6Addresses) {
                if (networkService.isValidIpv6(ipV6Address.getIpAddress())) {
                    ipAddresses.add(ipV6Address.getIpAddress());
                }
            }
        }
        return ipAddresses;
    }

    public List<VirtualNic> getVirtualNicsForHostByNicType(String hostname, String nicType) {
        HostSystem hostSystem = getHostSystemByHostname(hostname);
        List<VirtualNicManager.NetConfig> netConfig = List.of(
            hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());

        // Keeps only net configs of the requested type that have at least one selected NIC, then
        // returns the candidate NICs whose key is in the selected set; selected keys with no
        // matching candidate are dropped.
        return netConfig.stream()
            .filter(virtualNicManagerNetConfig -> {
                return virtualNicManagerNetConfig.getNicType().equals(nicType) &&
                    nonNull(virtualNicManagerNetConfig.getSelectedVnic()) &&
                    virtualNicManagerNetConfig.getSelectedVnic().length > 0;
            })
            .flatMap(virtualNicManagerNetConfig -> {
                Set<String> selectedVirtualNic =
                    Arrays.stream(virtualNicManagerNetConfig.getSelectedVnic())
                        .collect(Collectors.toSet());
                return Arrays.stream(virtualNicManagerNetConfig.getCandidateVnic())
                    .filter(candidateVirtualNic -> {
                        return selectedVirtualNic.contains(candidateVirtualNic.getKey());
                    });
            })
            .toList();
    }

    /**
     * Any failure, including an unknown hostname or missing config, is rethrown as
     * VsphereException naming the host.
     */
    public List<VirtualNicManager.NetConfig> getVirtualNicManagersForHost(String hostname) {
        try {
            HostSystem hostSystem = getHostSystemByHostname(hostname);
            return List.of(hostSystem.getConfig().getVirtualNicManagerInfo().getNetConfig());
        } catch (Exception e) {
            throw new VsphereException(
                String.format("Failed to get virtual nic manager details for ESXi host with "
                    + "hostname %s.", hostname), e);
        }
    }

    public void refreshNetworkSystem() {
        NetworkSystem networkSystem = getNetworkSystem(getHostSystem());;
        networkSystem.refresh();
    }

    /**
     * Checks if the group has the specified role
     *
     * @param roleName - name of role
     * @param group    - group
     * @return true if group has the specified role
     */
    public boolean isAssignedRoleToGroup(String roleName, String group) {
        // Blank role or group names are rejected before any vSphere call is made.
        Validate.notBlank(roleName, "roleName");
        Validate.notBlank(group, "group");

        var msg = String.format(
            "Error while checking if role %s is assigned to user %s", roleName, group);
        try {
            log.debug("Checking if role {} is assigned to group {}", roleName, group);
            // The final true argument asks for a group rather than a user check; any failure is
            // wrapped in VsphereOperationException.
            return doesUserOrGroupHavePrivilege(group, roleName, true);
        } catch (Exception e) {
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    public CustomFieldsManager getCustomFieldsManager() {
        return createStub(CustomFieldsManager.class,
            getClient().getServiceInstanceContent().customFieldsManager);
    }

    public boolean isVlcmCluster(String clusterMoid) {
        ClusterComputeResource clusterComputeResource =
            getClusterByMoid(clusterMoid);
        return clusterComputeResource.isLifecycleManaged();
    }

    public DistributedVirtualPortgroup
    getDistributedVirtualPortgroupByPortGroupNameAndDvsMoid(
        final String portGroupName, final String dvsMoid) {
        List<DistributedVirtualPortgroup> portGroupsByDvsMoid =
            getPortGroupsByDvsMoid(dvsMoid);
        for (DistributedVirtualPortgroup distributedVirtualPortgroup :
            CollectionUtils.emptyIfNull(portGroupsByDvsMoid)) {
            // Port group names are matched ignoring case and the first match is returned; null
            // means no match or no port groups on the switch.
            if (portGroupName.equalsIgnoreCase(distributedVirtualPortgroup.getName())) {
                return distributedVirtualPortgroup;
            }
        }
        return null;
    }
}
