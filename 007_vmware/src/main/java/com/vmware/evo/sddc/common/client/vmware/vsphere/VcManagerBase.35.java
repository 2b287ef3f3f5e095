package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.vmware.evo.sddc.common.client.vmware.vsphere.models.VspherePropertySpec;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vcf.common.vsphere.plugins.action.VsphereErrorCodes;
import com.vmware.vim.binding.vim.CertificateManager;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceSystem;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.Snapshot;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.SnapshotTree;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    // vCenter Endpoint
    private final String hostName;
    private final String username;
    /**
     * Volatile so that a client replaced on one thread is seen by calls on other threads.
     */
    private volatile VsphereClient client;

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
        if (VsphereConstants.MANAGED_ENTITIES.contains(Strings.nullToEmpty(type).trim().toLowerCase())) {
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
}
