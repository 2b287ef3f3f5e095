package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.LicenseUtils;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    /**
     * The field is volatile so that a client set by one thread is visible to the others without
     * locking.
     */
    private volatile VsphereClient client;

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
}
