package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.evo.sddc.common.util.NetworkUtil;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.util.RemoteFileOperationsUtil;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.vm.guest.FileManager;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager;
import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private final String hostName;
    private volatile VsphereClient client;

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

    @Setter
    @NoArgsConstructor
    private static class VmnicUplinkPortPair {
        private String vmnic;
        private String uplinkPortKey;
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
                if (numRetries++ > 20) {
                    throw ex;
                }
                TimerUtil.waitInSeconds(30);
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
                "initiateFileTransferToGuest", TimeUnit.SECONDS, 5L, 25L,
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

}
