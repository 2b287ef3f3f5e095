/*
 * Exposes vCenter operations behind the VsphereHelper interface by checking arguments and then
 * delegating almost every call to a VcManagerBase, with the vSphere client taken from that manager
 * at construction. Lookups, lockdown mode, roles, cluster rules, VM groups and settings are thin
 * pass-throughs. Guest file upload, guest commands and customization specs are built or wrapped
 * here, and their failures are rethrown as VsphereOperationException. Host reconnection uses a
 * HostSystem stub from the shared client and waits on the resulting task. Create one helper, make
 * its calls, then close it, since close shuts the client that every stub and manager call depends
 * on.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.DependencyRuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.customization.FixedName;
import com.vmware.vim.binding.vim.vm.customization.GuiRunOnce;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;
import com.vmware.vim.binding.vim.vm.customization.LinuxOptions;
import com.vmware.vim.binding.vim.vm.customization.LinuxPrep;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;
import com.vmware.vim.binding.vim.vm.customization.Password;
import com.vmware.vim.binding.vim.vm.customization.Sysprep;
import com.vmware.vim.binding.vim.vm.customization.UserData;
import com.vmware.vim.binding.vim.vm.customization.VirtualMachineNameGenerator;
import com.vmware.vim.binding.vim.vm.customization.WinOptions;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AutoCloseable lets callers scope the helper in try-with-resources so the underlying client is
 * closed when they are done.
 */
public class VsphereHelperImpl implements VsphereHelper, AutoCloseable {

    /**
     * executeCommandOnVm always launches this interpreter and passes the caller's command as its
     * argument string, so the command must be written for that Windows shell.
     */
    private static final String CMD_PATH = "c:\\windows\\system32\\cmd.exe";
    /**
     * Type label passed to the manager when saving a Linux customization spec; the Windows spec
     * uses the next constant in the same position.
     */
    private static final String LINUX_CUSTOMIZATION_SPEC_TYPE = "Linux";
    private static final String WINDOWS_CUSTOMIZATION_SPEC_TYPE = "Windows";
    /**
     * Compared case-sensitively with each datastore summary type in hasVsanDatastore.
     */
    private static final String VSAN_STORAGE_TYPE = "vsan";
    /**
     * Compared case-insensitively with each distributed port group's backing type in
     * isNsxPortgroupExist.
     */
    private static final String NSX_PORTGROUP_BACKING_TYPE = "nsx";

    /**
     * Five minutes, that is 300000 ms; reconnectHost passes it, so the timed wait branch in
     * reconnectHostByMor is the one taken.
     */
    private static final long CONNECT_TIMEOUT_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final Logger logger = LoggerFactory.getLogger(VsphereHelperImpl.class);

    /**
     * Shared connection from the manager, used to create HostSystem stubs and closed by close.
     */
    private final VsphereClient vsphereClient;
    private final VcManagerBase vcManagerBase;

    /**
     * Validate.notNull returns its argument, so each line checks and assigns at once; the manager
     * is checked first so getClient is never called on null, and a null manager or client fails
     * here with NullPointerException.
     */
    VsphereHelperImpl(final VcManagerBase vcManagerBase) {
        this.vcManagerBase = Validate.notNull(vcManagerBase, "vcManager cannot be null");
        this.vsphereClient = Validate.notNull(vcManagerBase.getClient(), "VsphereClient cannot be null");
    }

    @Override
    public void setEsxiLockdownModeByHostname(final String hostname, HostAccessManager.LockdownMode lockdownMode) {
        // Validate.notBlank throws NullPointerException for null and IllegalArgumentException for
        // empty or whitespace-only names before any vCenter call.
        Validate.notBlank(hostname, "Hostname cannot be blank");
        Validate.notNull(lockdownMode, "Lockdown mode cannot be null");

        vcManagerBase.setLockdownModeOnHostByHostname(hostname, lockdownMode);
    }

    @Override
    public void setEsxiLockdownMode(HostAccessManager.LockdownMode lockdownMode) {
        // No hostname is given here, so which hosts are affected is decided by the manager call.
        Validate.notNull(lockdownMode, "Lockdown mode cannot be null.");

        vcManagerBase.setEsxiLockdownMode(lockdownMode);
    }

    @Override
    public void addEsxiLockdownModeExceptionUsers(final List<String> exceptionUsers) {
        // notEmpty rejects both a null and an empty list, so the manager never receives an empty
        // user set.
        Validate.notEmpty(exceptionUsers, "Exception users cannot be empty.");

        vcManagerBase.addEsxiLockdownModeExceptionUsers(exceptionUsers);
    }

    @Override
    public List<String> getEsxiLockdownModeExceptionUsers() {
        return vcManagerBase.getEsxiLockdownModeExceptionUsers();
    }

    @Override
    public HostAccessManager.LockdownMode getEsxiLockdownModeByHostname(final String hostname) {
        Validate.notBlank(hostname, "Hostname cannot be blank");

        return vcManagerBase.getLockdownModeByHostname(hostname);
    }

    @Override
    public HostAccessManager.LockdownMode getEsxiLockdownMode() {
        return vcManagerBase.getEsxiLockdownMode();
    }


    @Override
    public void deleteVm(String vmName) {
        // The manager reports failure as false rather than throwing, so that result is turned into
        // an unchecked exception naming the VM.
        if (!vcManagerBase.deleteVm(vmName)) {
            throw new RuntimeException("Failed to delete VM " + vmName);
        }
    }

    @Override
    public boolean hasVsanDatastore() {
        // Scans every cluster's datastores and returns on the first vSAN one, so the answer is
        // true if any single cluster has vSAN.
        List<ClusterComputeResource> clusters = vcManagerBase.getClusters();

        for (ClusterComputeResource clusterComputeResource : clusters) {
            ManagedObjectReference[] datastoreMoRefs = clusterComputeResource.getDatastore();

            for (ManagedObjectReference datastoreMoRef : datastoreMoRefs) {
                // Each reference is resolved through the manager to read its summary type; for a
                // cluster with datastores of types vmfs then vsan, two lookups are made and the
                // method returns true on the second.
                String datastoreType = vcManagerBase.getDataStore(datastoreMoRef).getSummary().getType();

                logger.info("Checking datastore with type {}", datastoreType);
                if (VSAN_STORAGE_TYPE.equals(datastoreType)) {
                    logger.info("Found vSAN storage");
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void close() {
        // Closes the client shared with the manager, so no other method on this helper should be
        // called afterwards.
        vsphereClient.close();
    }

    @Override
    public boolean checkVmIsPresent(String vmName) {
        return vcManagerBase.isVmExisting(vmName);
    }

    @Override
    public boolean isVmPoweredOn(String vmName) {
        VirtualMachine vm = vcManagerBase.getVm(vmName);

        // Compares enum names as strings, so only the poweredOn state gives true; poweredOff and
        // suspended both give false.
        return vm.getRuntime().getPowerState().toString().equals(VirtualMachine.PowerState.poweredOn.toString());
    }

    /**
     * Deletes temporary portgroup.
     *
     * @param temporaryNetwork Portgroup name to delete.
     */
    @Override
    public void deletePortgroup(final String temporaryNetwork) {
        // Deletion takes two steps: find the switch that owns the port group, then confirm the
        // group on that switch before removing it.
        String dvsMoid;

        try {
            // Any exception from the lookup is read as the group not being on any switch, so a
            // missing group makes this method log and return instead of failing.
            dvsMoid = vcManagerBase.getDvsMoidFromPortgroupName(temporaryNetwork);
        } catch (Exception e) {
            logger.warn("Portgroup {} cannot be found on any DVS, skipping deletion.", temporaryNetwork);
            return;
        }

        logger.info("Deleting temporary portgroup {} from DVS {}", temporaryNetwork, dvsMoid);

        // The second existence check on the found switch means a repeated call for an already
        // deleted group only logs.
        if (vcManagerBase.isDvPortgroupExisting(vcManagerBase.getDvsByMoid(dvsMoid), temporaryNetwork)) {
            vcManagerBase.deleteDistributedSwitchPortGroupByName(dvsMoid, temporaryNetwork);
        } else {
            logger.info("Portgroup {} does not exist, skipping deletion.", temporaryNetwork);
        }
    }

    @Override
    public boolean isPortgroupExisting(final String portgroupName) {
        String dvsMoid;

        try {
            // Existence is inferred only from whether the switch lookup throws, so any failure of
            // that call, not just a missing group, yields false.
            dvsMoid = vcManagerBase.getDvsMoidFromPortgroupName(portgroupName);
        } catch (Exception e) {
            logger.info("Portgroup {} cannot be found on any DVS", portgroupName);
            return false;
        }

        logger.info("Portgroup {} found on DVS {}.", portgroupName, dvsMoid);
        return true;
    }

    @Override
    public boolean isNsxPortgroupExist(final String portgroupName) {
        // Any exception while streaming or filtering, including a missing backing type, is logged
        // and turned into false rather than propagated.
        try {
            // Get all distributed virtual port group from VC.
            Stream<DistributedVirtualPortgroup> distributedVirtualPortgroupStream =
                    vcManagerBase.streamEntityByType(DistributedVirtualPortgroup.class);

            // Find the specific port group using the backing type as "nsx" and then port group name.
            final Optional<DistributedVirtualPortgroup> optionalDistributedVirtualPortgroup =
                    distributedVirtualPortgroupStream
                            .filter(pg -> pg.getConfig().getBackingType().equalsIgnoreCase(NSX_PORTGROUP_BACKING_TYPE))
                            .filter(pg -> portgroupName.equals(decode(pg.getName())))
                            .findFirst();

            logger.debug("Is NSX port group {} exist in vCenter? {}",
                    portgroupName, optionalDistributedVirtualPortgroup.isPresent());

            return optionalDistributedVirtualPortgroup.isPresent();
        } catch (Exception e) {
            logger.error("Error while fetching port groups from vCenter", e);
        }
        return false;
    }

    @Override
    public String getPortgroupSourceIdByName(final String portgroupName) {
        // Uses the manager's moid-by-name lookup, while getPortgroupMoidByName below reads the
        // value from a managed object reference instead.
        return vcManagerBase.getPortGroupMoidByName(portgroupName);
    }

    /**
     * Decodes with UTF-8 and returns the input unchanged if the charset is rejected; malformed
     * escapes raise an unchecked exception that is not caught here but by the caller's catch.
     */
    private String decode(String inputText) {
        try {
            logger.debug("Input text {}", inputText);
            // UTF-8 is a standard charset, so the checked UnsupportedEncodingException is declared
            // by the API but is not expected in practice.
            String decodedText = URLDecoder.decode(inputText, StandardCharsets.UTF_8.toString());

            logger.debug("Decoded text {}", decodedText);
            return decodedText;
        } catch (UnsupportedEncodingException e) {
            logger.error("Error while decoding the text {}", inputText, e);
        }

        return inputText;
    }

    @Override
    public void relocateVmsToResourcePool(final String resourcePoolName, final String... vmNames) {
        // Only null is rejected here; blank names and an empty VM list go to the manager as given.
        Validate.notNull(resourcePoolName, "Resource pool cannot be null");
        Validate.notNull(vmNames, "Vm names cannot be null");

        vcManagerBase.relocateVmsToResourcePool(resourcePoolName, vmNames);
    }

    @Override
    public void createAntiAffinityRule(final String clusterName, final String ruleName, final List<String> vmNames) {
        Validate.notNull(clusterName, "Cluster cannot be null");
        Validate.notNull(ruleName, "Rule name cannot be null");
        Validate.notNull(vmNames, "Vm names cannot be null");

        // The list is copied into an array because the manager takes the VM names as varargs.
        vcManagerBase.configureAntiAffinityRule(clusterName, ruleName, vmNames.stream().toArray(String[]::new));
    }

    @Override
    public void removeAntiAffinityRule(final String clusterName, final String ruleName) {
        // Unlike creation, removal rejects blank names as well as null.
        Validate.notBlank(clusterName, "Cluster cannot be blank");
        Validate.notBlank(ruleName, "Rule name cannot be blank");

        vcManagerBase.removeAntiAffinityRule(clusterName, ruleName);
    }

    @Override
    public List<RuleInfo> getClusterAffinityRules(final String clusterName) {
        Validate.notBlank(clusterName, "Cluster cannot be null");

        // Arrays.asList gives a fixed-size view of the manager's array, so callers can read or
        // replace elements but not add or remove.
        return Arrays.asList(vcManagerBase.getClusterRules(clusterName));
    }

    /**
     * Get VM folders from a datacenter.
     *
     * @param datacenterMoid moid of the datacenter
     * @return names of vmFolders
     */
    @Override
    public List<String> getVmFolders(final String datacenterMoid) {
        return vcManagerBase.getVmFolders(datacenterMoid);
    }

    @Override
    public String getDatastoreMoidByName(String dsName) {
        return vcManagerBase.getDatastoreMoidByName(dsName);
    }

    @Override
    public String getDatacenterMoidByName(String dcName) {
        return vcManagerBase.getDatacenterMoidByName(dcName);
    }

    @Override
    public boolean isDatacenterExistent(String dcMoid) {
        // Existence means the manager returned a non-null datacenter for the moid; any exception
        // from the lookup propagates to the caller.
        return vcManagerBase.getDatacenterByMoid(dcMoid) != null;
    }

    @Override
    public String getClusterMoidByName(String clusterName) {
        return vcManagerBase.getClusterMoidByName(clusterName);
    }

    @Override
    public String getResourcePoolMoidByName(String resourcePoolName) {
        return vcManagerBase.getResourcePoolMoidByName(resourcePoolName);
    }

    @Override
    public String getVmFolderMoidByName(String vmFolderName) {
        return vcManagerBase.getVmFolderMoidByName(vmFolderName);
    }

    @Override
    public String getPortgroupMoidByName(String portGroupName) {
        // The manager returns a managed object reference and its value string is the moid returned
        // here.
        return vcManagerBase.getPortGroupMor(portGroupName).getValue();
    }

    @Override
    public void createRole(final String roleName, final List<String> privileges) {
        // Role calls pass straight through with no argument checks, so null or blank names reach
        // the manager unchanged.
        vcManagerBase.createRole(roleName, privileges);
    }

    @Override
    public boolean isRolePresent(final String roleName) {
        return vcManagerBase.isRolePresent(roleName);
    }

    @Override
    public void deleteRole(final String roleName) {
        vcManagerBase.deleteRole(roleName);
    }

    @Override
    public boolean isAssignedRoleToUser(final String roleName, final String user) {
        return vcManagerBase.isAssignedRoleToUser(roleName, user);
    }

    @Override
    public void uploadFileToVm(final String vmName, final Credentials credentials, final String localFilePath, final String destinationFilePath,
                               final boolean overwrite) {
        // Checks run outside the try block, so bad arguments surface as IllegalArgumentException
        // or NullPointerException rather than being wrapped.
        Validate.notBlank(vmName, "VM name");
        Validate.notNull(credentials, "VM credentials");
        Validate.notBlank(credentials.getUsername(), "Username");
        Validate.notBlank(credentials.getPassword(), "Password");
        Validate.notBlank(localFilePath, "Local file path");
        Validate.notBlank(destinationFilePath, "Destination file path");

        try {
            vcManagerBase.uploadFileToGuest(vmName, credentials.getUsername(), credentials.getPassword(),
                    localFilePath, destinationFilePath, overwrite);
        } catch (Exception e) {
            // The logged and thrown message names only the file path and VM, and the original
            // failure is kept as the cause.
            String errMsg = String.format("Failed to upload %s to VM %s", localFilePath, vmName);
            logger.error(errMsg);
            throw new VsphereOperationException(errMsg, e);
        }
    }

    @Override
    public boolean executeCommandOnVm(final String vmName, final Credentials credentials, final String command) {
        Validate.notBlank(vmName, "VM name");
        Validate.notNull(credentials, "VM credentials");
        Validate.notBlank(credentials.getUsername(), "Username");
        Validate.notBlank(credentials.getPassword(), "Password");
        Validate.notBlank(command, "command");

        try {
            // A single guest program is built with the command interpreter as path and the
            // caller's command as its arguments.
            GuestProgram program = new GuestProgram();
            program.setPath(CMD_PATH);
            program.setArguments(command);

            // The result is the manager's boolean for the run, while any exception becomes a
            // VsphereOperationException whose message includes the command text.
            return vcManagerBase.executeGuestProgram(vmName, credentials.getUsername(), credentials.getPassword(),
                    Arrays.asList(program));
        } catch (Exception e) {
            String errMsg = String.format("Failed to execute %s on VM %s", command, vmName);
            logger.error(errMsg);
            throw new VsphereOperationException(errMsg, e);
        }
    }

    @Override
    public void createLinuxCustomizationSpecification(final String name, final String description,
                                                      final String computerName, final String domainName,
                                                      final String timeZone, final String hardwareClockSetTo) {
        // Computer name is the one text argument not required; all others must be non-blank before
        // the spec is built.
        Validate.notBlank(name, "Linux customization specification name");
        Validate.notBlank(description, "Linux customization specification description");
        Validate.notBlank(domainName, "Linux customization specification domain name");
        Validate.notBlank(timeZone, "Linux customization specification time zone");
        Validate.notBlank(hardwareClockSetTo, "Linux customization specification hardware clock");

        logger.info("Creating Linux customization specification with name {}", name);

        try {
            // With no computer name the guest takes its name from the VM; a non-blank value
            // becomes a fixed name instead.
            NameGenerator computerNameGenerator = new VirtualMachineNameGenerator();

            if (StringUtils.isNotBlank(computerName)) {
                computerNameGenerator = new FixedName(computerName);
            }

            LinuxPrep identity = new LinuxPrep();
            identity.setHostName(computerNameGenerator);
            identity.setDomain(domainName);
            identity.setTimeZone(timeZone);
            // Only a case-insensitive match on UTC sets the clock to UTC; utc gives true, while
            // LOCAL_TIME or any other text gives false.
            identity.setHwClockUTC(hardwareClockSetTo.equalsIgnoreCase(HardwareClockSetTo.UTC.toString()));

            // Linux specs get no DNS suffixes or servers, no fixed IP settings and default Linux
            // options.
            vcManagerBase.createCustomizationSpecification(name, LINUX_CUSTOMIZATION_SPEC_TYPE, description, null,
                    null, new LinuxOptions(), identity, false, null, null, null);
        } catch (Exception e) {
            String errMsg = String.format("Failed to create Linux customization specification with name %s", name);
            logger.error(errMsg);
            throw new VsphereOperationException(errMsg, e);
        }

        logger.info("Created Linux customization specification with name {}", name);
    }

    /**
     * Only the UTC constant's name is compared; any other input string means a non-UTC hardware
     * clock.
     */
    enum HardwareClockSetTo {
        UTC,
        LOCAL_TIME
    }

    @Override
    public void createWindowsCustomizationSpecification(final String name, final String description, String registrationName,
                                                        final String registrationOrganization, final String computerName,
                                                        final String productKey, final boolean includeServerLicenseInformation,
                                                        final String serverLicenseMode,
                                                        final int perServerLicenseModeMaxConnections,
                                                        final String administratorPassword,
                                                        final boolean automaticallyLogonAsAdministrator,
                                                        final int numberOfTimesToLogonAutomatically,
                                                        final int timeZone, final List<String> runOnceCommands,
                                                        final boolean useDefaultNetworkSettings, final String subnetMask,
                                                        final String defaultGateway, final String staticIpAddress,
                                                        final String domainName, final Credentials joinDomainCredentials,
                                                        final boolean generateNewSid, final List<String> dnsSuffixes,
                                                        final List<String> dnsServers) {
        Validate.notBlank(name, "Windows customization specification name");
        Validate.notBlank(description, "Windows customization specification description");
        Validate.notBlank(registrationName, "Windows customization specification registration name");
        Validate.notBlank(registrationOrganization, "Windows customization specification registration organization");
        Validate.notBlank(administratorPassword, "Windows customization specification administrator password");
        // isTrue without a message throws IllegalArgumentException with the library's default text
        // for a negative time zone.
        Validate.isTrue(timeZone >= 0);

        logger.info("Creating Windows customization specification with name {}", name);

        try {
            WinOptions options = new WinOptions();
            // SID regeneration follows the caller's flag, while existing accounts are always kept.
            options.setChangeSID(generateNewSid);
            options.setDeleteAccounts(false);

            GuiUnattended guiUnattended = new GuiUnattended();
            guiUnattended.setPassword(new Password(administratorPassword, true)); // Noted it is used in plain text
            guiUnattended.setTimeZone(timeZone);

            // Auto logon is set only when enabled with a positive count; enabled with a count of 0
            // leaves it unset.
            if (automaticallyLogonAsAdministrator && numberOfTimesToLogonAutomatically > 0) {
                guiUnattended.setAutoLogon(automaticallyLogonAsAdministrator);
                guiUnattended.setAutoLogonCount(numberOfTimesToLogonAutomatically);
            }

            // Same rule as the Linux spec: a blank computer name lets the VM name be used,
            // otherwise the given name is fixed.
            NameGenerator computerNameGenerator = new VirtualMachineNameGenerator();

            if (StringUtils.isNotBlank(computerName)) {
                computerNameGenerator = new FixedName(computerName);
            }

            UserData userData = new UserData();
            userData.setFullName(registrationName);
            userData.setOrgName(registrationOrganization);
            userData.setComputerName(computerNameGenerator);
            userData.setProductId(productKey == null ? "" : productKey); // Product key cannot be null

            Sysprep identity = new Sysprep();
            identity.setGuiUnattended(guiUnattended);
            identity.setUserData(userData);

            // Domain join is optional, but once a domain name is given both admin username and
            // password are required.
            if (StringUtils.isNotBlank(domainName)) {
                if (joinDomainCredentials == null ||
                        StringUtils.isBlank(joinDomainCredentials.getUsername()) ||
                        StringUtils.isBlank(joinDomainCredentials.getPassword())) {
                    String errMsg = "Domain admin name or domain admin password not provided.";
                    logger.error(errMsg);
                    // This exception is raised inside the try block, so the outer catch rewraps it
                    // and the caller sees the generic creation failure with this one as its cause.
                    throw new VsphereOperationException(errMsg);
                }

                Identification identification = new Identification();
                identification.setJoinDomain(domainName);
                identification.setDomainAdmin(joinDomainCredentials.getUsername());
                identification.setDomainAdminPassword(
                        new Password(joinDomainCredentials.getPassword(), true)); // Noted it is used in plain text

                identity.setIdentification(identification);
            }

            if (includeServerLicenseInformation) {
                LicenseFilePrintData licenseFilePrintData = new LicenseFilePrintData();

                // The mode is matched case-insensitively against enum names, so per_seat selects
                // per-seat while perSeat matches neither and fails.
                if (WindowsServerLicenseMode.PER_SERVER.toString().equalsIgnoreCase(serverLicenseMode)) {
                    licenseFilePrintData.setAutoMode(LicenseFilePrintData.AutoMode.perServer);

                    // A per-server connection limit is set only when positive; 0 or less leaves
                    // the server default.
                    if (perServerLicenseModeMaxConnections > 0) {
                        licenseFilePrintData.setAutoUsers(perServerLicenseModeMaxConnections);
                    }
                } else if (WindowsServerLicenseMode.PER_SEAT.toString().equalsIgnoreCase(serverLicenseMode)) {
                    licenseFilePrintData.setAutoMode(LicenseFilePrintData.AutoMode.perSeat);
                } else {
                    String errMsg = String.format("Invalid server license mode %s", serverLicenseMode);
                    logger.error(errMsg);
                    throw new VsphereOperationException(errMsg);
                }

                identity.setLicenseFilePrintData(licenseFilePrintData);
            }

            // A null or empty command list leaves run-once commands unset.
            if (CollectionUtils.isNotEmpty(runOnceCommands)) {
                String[] runOnceCommandsArray = new String[runOnceCommands.size()];
                runOnceCommandsArray = runOnceCommands.toArray(runOnceCommandsArray);

                identity.setGuiRunOnce(new GuiRunOnce(runOnceCommandsArray));
            }

            // DNS arrays stay null when their lists are null or empty, matching what the Linux
            // spec passes.
            String[] dnsSuffixesArray = null;
            String[] dnsServersArray = null;

            if (CollectionUtils.isNotEmpty(dnsSuffixes)) {
                dnsSuffixesArray = new String[dnsSuffixes.size()];
                dnsSuffixesArray = dnsSuffixes.toArray(dnsSuffixesArray);
            }

            if (CollectionUtils.isNotEmpty(dnsServers)) {
                dnsServersArray = new String[dnsServers.size()];
                dnsServersArray = dnsServers.toArray(dnsServersArray);
            }

            // The fixed-IP flag is the inverse of the default-network choice, so
            // useDefaultNetworkSettings true gives false; the address, mask and gateway are passed
            // either way.
            vcManagerBase.createCustomizationSpecification(name, WINDOWS_CUSTOMIZATION_SPEC_TYPE, description,
                    dnsSuffixesArray, dnsServersArray, options, identity, !useDefaultNetworkSettings,
                    staticIpAddress, subnetMask, defaultGateway);
        } catch (Exception e) {
            String errMsg = String.format("Failed to create Windows customization specification with name %s", name);
            logger.error(errMsg);
            throw new VsphereOperationException(errMsg, e);
        }

        logger.info("Created Windows customization specification with name {}", name);
    }

    /**
     * Names are compared as text with serverLicenseMode; any other value is rejected when license
     * data is included.
     */
    enum WindowsServerLicenseMode {
        PER_SEAT,
        PER_SERVER
    }

    @Override
    public boolean isVmsToVmsRuleExists(final String clusterName, final String ruleName) {
        return vcManagerBase.isVmsToVmsRuleExists(clusterName, ruleName);
    }

    @Override
    public boolean isVmsGroupExists(final String clusterName, final String groupName) {
        // Failures are wrapped with the group and cluster names so callers get one exception type.
        try {
            return vcManagerBase.isClusterVmGroupExist(clusterName, groupName);
        } catch (Exception e) {
            String errMsg = String.format("Failed to check if VM group %s exists in cluster %s.", groupName, clusterName);
            logger.error(errMsg);
            throw new VsphereOperationException(errMsg, e);
        }
    }

    @Override
    public void createVmGroup(final String clusterName, final String vmGroupName, final String... vmNames) {
        // Create and update share one manager call, told apart by its boolean: false here and true
        // in updateVmGroup.
        vcManagerBase.createVmGroup(clusterName, vmGroupName, false, vmNames);
    }

    @Override
    public void updateVmGroup(final String clusterName, final String vmGroupName, final String... vmNames) {
        vcManagerBase.createVmGroup(clusterName, vmGroupName, true, vmNames);
    }

    @Override
    public void configureVmsToVmsRule(final String clusterName, final String ruleName, final String vmGroupName,
                                      final String dependsOnVmGroupName) {
        vcManagerBase.configureVmsToVmsRule(clusterName, ruleName, vmGroupName, dependsOnVmGroupName);
    }

    @Override
    public DependencyRuleInfo getVmsToVmsRule(final String clusterName, final String ruleName) {
        return vcManagerBase.getVmsToVmsRule(clusterName, ruleName);
    }

    @Override
    public void configureAdvancedOptions(final Map<String, Object> options) {
        // Rejects a null or empty map before anything is sent to vCenter.
        Validate.notEmpty(options);

        vcManagerBase.configureAdvancedOptions(options);
    }

    @Override
    public List<OptionValue> getVcenterSetting() {
        // Returns a fixed-size list view over the manager's option array.
        return Arrays.asList(vcManagerBase.getOptionValues());
    }

    @Override
    public void migrateVmsIntoFolder(String folderName, Set<String> vms, String datacenterMoid) {
        // All three arguments are checked, so a blank folder or datacenter or an empty VM set
        // fails before the move.
        Validate.notBlank(folderName);
        Validate.notEmpty(vms);
        Validate.notBlank(datacenterMoid);

        vcManagerBase.moveVmsIntoFolder(folderName, vms, datacenterMoid);
    }

    @Override
    public boolean validateVmsInFolder(String vmFolderName, List<String> vmNames, String datacenterMoid) {
        // Same argument checks as the move, so the two calls accept the same inputs.
        Validate.notBlank(vmFolderName);
        Validate.notEmpty(vmNames);
        Validate.notBlank(datacenterMoid);

        return vcManagerBase.validateVmsInFolder(vmFolderName, vmNames, datacenterMoid);
    }

    @Override
    public void setMessageOfTheDay(final String motd) {
        // Rejects a blank message before it is applied through the manager.
        Validate.notBlank(motd);

        vcManagerBase.setMessageOfTheDay(motd);

    }

    @Override
    public VirtualNic findVmknicByIpForHost(final String ipAddress) {
        PluginUtils.checkBlankParam(ipAddress, "Virtual NIC IP Address");
        return vcManagerBase.findVmknicByIpForHost(ipAddress);
    }

    @Override
    public void updateDefaultGatewayForVmknic(final String vmknicIpAddress, final String defaultGateway) {
        PluginUtils.checkBlankParam(vmknicIpAddress, "Virtual NIC IP Address");
        PluginUtils.checkBlankParam(defaultGateway, "Default Gateway");
        vcManagerBase.updateDefaultGatewayForVmknic(vmknicIpAddress, defaultGateway);
    }

    @Override
    public void reconnectHost(final String hostname) {
        // A host missing from inventory is only logged and the method returns normally, unlike
        // connection failures, which are thrown.
        Optional<ManagedObjectReference> optionalHostMor = vcManagerBase.findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            logger.error("Hostname {} was not found in the vCenter inventory.", hostname);
            return;
        }

        ManagedObjectReference moRef = optionalHostMor.get();
        try {
            reconnectHostByMor(moRef, CONNECT_TIMEOUT_IN_MILLIS);
        } catch (HostConnectFault | InvalidState | InvalidName e) {
            logger.error("Error while reconnecting host {}.", hostname, e);
            throw new VsphereOperationException(e);
        } catch (InvalidLogin ex) {
            logger.error("Invalid login error while reconnecting host {}.", hostname, ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        } catch (Exception ex) {
            logger.error("Error while reconnecting host {}.", hostname, ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    private void reconnectHostByMor(ManagedObjectReference moRef, long timeoutInMillis) throws
            HostConnectFault, InvalidState, InvalidName, InvalidLogin {

        // A null reference is skipped with a log line instead of failing.
        if (moRef == null) {
            logger.info("Empty moRef, operation is skipped");
            return;
        }

        // The stub reads host state and issues the reconnect through the shared client.
        HostSystem host = vsphereClient.createStub(HostSystem.class, moRef);

        HostSystem.ConnectionState connectionState = host.getRuntime().connectionState;
        logger.debug("Host connection state is {}", connectionState.toString());
        // Any state other than connected, such as disconnected or not responding, triggers a
        // forced reconnect; a connected host is left alone.
        if (connectionState != HostSystem.ConnectionState.connected) {
            logger.info("Connecting host {}", moRef.getValue());
            // A positive timeout bounds the wait on the reconnect task, while zero or less waits
            // with no limit; reconnectHost passes 300000 ms, so the timed branch runs.
            if (timeoutInMillis > 0) {
                ConnectSpec cnxSpec = new ConnectSpec();
                cnxSpec.setForce(true);
                vcManagerBase.waitForTask(
                        host.reconnect(cnxSpec, new HostSystem.ReconnectSpec(Boolean.valueOf(true))),
                        timeoutInMillis);
            } else {
                ConnectSpec cnxSpec = new ConnectSpec();
                cnxSpec.setForce(true);
                vcManagerBase.waitForTask(
                        host.reconnect(cnxSpec, new HostSystem.ReconnectSpec(Boolean.valueOf(true))));
            }
        } else {
            logger.info("Host {} already in connected state", moRef.getValue());
        }
    }

    @Override
    public boolean isAssignedRoleToGroup(final String roleName, final String groupName) {
        // Pass-through with no checks, the group counterpart of isAssignedRoleToUser.
        return vcManagerBase.isAssignedRoleToGroup(roleName, groupName);
    }

}
