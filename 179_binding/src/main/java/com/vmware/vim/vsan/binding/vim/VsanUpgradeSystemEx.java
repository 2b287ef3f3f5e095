package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionCheckResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUpgradeStatusEx;

/**
 * Managed object for upgrading the vSAN disk format of a cluster.
 */
@fullyQualifiedVmodlName("vim.VsanUpgradeSystemEx")
@managed
@wsdlName("VsanUpgradeSystemEx")
@versionClass(version10.class)
public interface VsanUpgradeSystemEx extends ManagedObject {
    /**
     * Perform the vsan format upgrade.
     * 
     * @param cluster
     *            Target cluster.
     * @param performObjectUpgrade
     *            whether the object format is upgraded as well.
     * @param downgradeFormat
     *            whether the disk format is downgraded.
     * @param allowReducedRedundancy
     *            whether availability may be reduced for the sake of upgrade.
     * @param excludeHosts
     *            The hosts specified will not contribute the disks in the
     *            upgrade task.
     * @param spec
     *            A specification to upgrade the format of disks.
     * @param taskFuture
     *            The task being created
     */
    @versionClass(version10.class)
    @wsdlName("PerformVsanUpgradeEx")
    @faults("VsanFault")
    void performUpgrade(
            @name("cluster") @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Config.Storage")
            ManagedObjectReference cluster,
            @name("performObjectUpgrade") @versionClass(version10.class) @optional
            Boolean performObjectUpgrade,
            @name("downgradeFormat") @versionClass(version10.class) @optional
            Boolean downgradeFormat,
            @name("allowReducedRedundancy") @versionClass(version10.class) @optional Boolean allowReducedRedundancy,
            @name("excludeHosts") @versionClass(version10.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map
            ManagedObjectReference[] excludeHosts,
            @name("spec") @versionClass(version10.class) @optional
            VsanDiskFormatConversionSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture);

    /**
     * @throws VsanFault
     *             if the upgrade cannot be performed
     */
    @wsdlName("PerformVsanUpgradeEx")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference performUpgrade(ManagedObjectReference cluster, Boolean performObjectUpgrade, Boolean downgradeFormat, Boolean allowReducedRedundancy,
            ManagedObjectReference[] excludeHosts, VsanDiskFormatConversionSpec spec) throws VsanFault;

    /**
     * Runs a pre-check on the cluster resource to determine if it's ready for
     * upgrade. This is like performUpgradePreflightCheck() but runs as a task.
     * 
     * @param cluster
     *            the cluster to be checked
     * @param downgradeFormat
     *            whether the disk format is downgraded
     * @param spec
     *            A specification to upgrade the format of disks.
     */
    @versionClass(version11.class)
    @wsdlName("PerformVsanUpgradePreflightAsyncCheck_Task")
    @task
    @faults("VsanFault")
    void performUpgradePreflightAsyncCheck(
            @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
            @name("downgradeFormat") @versionClass(version11.class) @optional Boolean downgradeFormat,
            @name("spec") @versionClass(version11.class) @optional VsanDiskFormatConversionSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture
    );

    /**
     * Blocking twin of the Future-based overload above, bound to the same wire operation name. It
     * returns the created Task reference right away instead of waiting for the check to finish.
     * Progress and the check outcome must be read from that task.
     */
    @wsdlName("PerformVsanUpgradePreflightAsyncCheck_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference performUpgradePreflightAsyncCheck(ManagedObjectReference cluster, Boolean downgradeFormat, VsanDiskFormatConversionSpec spec) throws VsanFault;

    /**
     * Runs a pre-check on the cluster resource to determine if it's ready for
     * upgrade. This check happens synchronously to the API.
     * 
     * @param cluster
     *            the cluster to be checked
     * @param downgradeFormat
     *            whether the disk format is downgraded
     * @param spec
     *            A specification to upgrade the format of disks.
     * @return the check result
     */
    @versionClass(version10.class)
    @wsdlName("PerformVsanUpgradePreflightCheckEx")
    void performUpgradePreflightCheck(
            @name("cluster") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
            @name("downgradeFormat") @versionClass(version10.class) @optional Boolean downgradeFormat,
            @name("spec") @versionClass(version10.class) @optional VsanDiskFormatConversionSpec spec,
            Future<VsanDiskFormatConversionCheckResult> resultFuture);

    /**
     * Blocking twin of the preflight overload above, with the same wire name. The check result
     * comes back directly rather than through a task. It also declares no VsanFault, unlike the
     * asynchronous variant.
     */
    @wsdlName("PerformVsanUpgradePreflightCheckEx")
    VsanDiskFormatConversionCheckResult performUpgradePreflightCheck(ManagedObjectReference cluster, Boolean downgradeFormat, VsanDiskFormatConversionSpec spec);

    /**
     * Get the supported vSAN disk format version of cluster.
     * 
     * @param cluster
     *            Target cluster
     * @return the supported vSAN disk format version for the disks in the
     *         cluster
     */
    @versionClass(version10.class)
    @wsdlName("RetrieveSupportedVsanFormatVersion")
    void retrieveSupportedFormatVersion(
            @name("cluster") @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            Future<Integer> formatVersionFuture);

    /**
     * Blocking twin returning a primitive int. The Future form carries an Integer instead, so the
     * two overloads differ in nullability of the result.
     */
    @wsdlName("RetrieveSupportedVsanFormatVersion")
    int retrieveSupportedFormatVersion(ManagedObjectReference cluster);

    /**
     * Retrieve status of upgrade of cluster to new vSAN disk format.
     * 
     * @param cluster
     *            Target cluster
     * @return Status of vSAN format upgrade
     */
    @versionClass(version11.class)
    @wsdlName("VsanQueryUpgradeStatusEx")
    void queryUpgradeStatus(
            @name("cluster") @versionClass(version11.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            Future<VsanUpgradeStatusEx> statusFuture);

    /**
     * Blocking twin of the Future-based status query, bound to the same wire name. It exists only
     * from version11, which is later than the upgrade calls from version10. Callers on older
     * endpoints cannot use it.
     */
    @wsdlName("VsanQueryUpgradeStatusEx")
    VsanUpgradeStatusEx queryUpgradeStatus(ManagedObjectReference cluster);
}
