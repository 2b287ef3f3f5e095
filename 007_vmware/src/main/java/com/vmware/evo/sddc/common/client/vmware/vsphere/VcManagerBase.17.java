package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidFolder;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private final String hostName;
    private volatile VsphereClient client;
    // folder name that selects the datacenter's default folder itself
    private static final Object DEFAULT;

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


    public enum FolderType {
        VM,
        NETWORK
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

}
