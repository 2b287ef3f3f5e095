package com.vmware.esx.settings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each descriptor is built once, when this class initializes. Every binding's _getType reads
     * it from here.
     */
    public static final StructType addOnCompliance = AddOnCompliance.__initStructType();
    public static final StructType addOnDetails = AddOnDetails.__initStructType();
    public static final StructType addOnInfo = AddOnInfo.__initStructType();
    public static final StructType addOnSpec = AddOnSpec.__initStructType();
    public static final StructType alternativeImageInfo = AlternativeImageInfo.__initStructType();
    public static final StructType baseImageCompliance = BaseImageCompliance.__initStructType();
    public static final StructType baseImageDetails = BaseImageDetails.__initStructType();
    public static final StructType baseImageInfo = BaseImageInfo.__initStructType();
    public static final StructType baseImageSpec = BaseImageSpec.__initStructType();
    public static final StructType clusterCompliance = ClusterCompliance.__initStructType();
    public static final StructType clusterLivePatchAction = ClusterLivePatchAction.__initStructType();
    public static final StructType clusterParallelRemediationAction = ClusterParallelRemediationAction.__initStructType();
    public static final StructType clusterSoftwarePolicySpecResetInfo = ClusterSoftwarePolicySpecResetInfo.__initStructType();
    public static final StructType componentCompliance = ComponentCompliance.__initStructType();
    public static final StructType componentDetails = ComponentDetails.__initStructType();
    public static final StructType componentInfo = ComponentInfo.__initStructType();
    public static final StructType effectiveComponentInfo = EffectiveComponentInfo.__initStructType();
    public static final StructType hardwareSupportInfo = HardwareSupportInfo.__initStructType();
    public static final StructType hardwareSupportPackageCompliance = HardwareSupportPackageCompliance.__initStructType();
    public static final StructType hardwareSupportPackageInfo = HardwareSupportPackageInfo.__initStructType();
    public static final StructType hardwareSupportSpec = HardwareSupportSpec.__initStructType();
    public static final StructType hostCompliance = HostCompliance.__initStructType();
    public static final StructType hostHardwareInfo = HostHardwareInfo.__initStructType();
    public static final StructType hostInfo = HostInfo.__initStructType();
    public static final StructType hostSoftwarePolicySpec = HostSoftwarePolicySpec.__initStructType();
    public static final StructType hostSoftwarePolicySpecResetInfo = HostSoftwarePolicySpecResetInfo.__initStructType();
    public static final StructType imageInfo = ImageInfo.__initStructType();
    public static final StructType imageSelectionInfo = ImageSelectionInfo.__initStructType();
    public static final StructType imageSelectionSpec = ImageSelectionSpec.__initStructType();
    public static final StructType notification = Notification.__initStructType();
    public static final StructType notifications = Notifications.__initStructType();
    public static final StructType orchestratorInfo = OrchestratorInfo.__initStructType();
    public static final StructType orchestratorSpec = OrchestratorSpec.__initStructType();
    public static final StructType softwareInfo = SoftwareInfo.__initStructType();
    public static final StructType softwareSpec = SoftwareSpec.__initStructType();
    /**
     * While these fields are assigned top to bottom, the ones further down are still null. Any
     * __initStructType must therefore reach other descriptors only through a TypeReference, never
     * by reading these fields directly.
     */
    public static final StructType solutionComponentSpec = SolutionComponentSpec.__initStructType();
    public static final StructType solutionDetails = SolutionDetails.__initStructType();
    public static final StructType solutionInfo = SolutionInfo.__initStructType();
    public static final StructType remediationFailureToleranceSpec = RemediationFailureToleranceSpec.__initStructType();
    public static final StructType clusterSoftwarePolicySpec = ClusterSoftwarePolicySpec.__initStructType();
    /**
     * Built after clusterSoftwarePolicySpec, yet it depends only on solutionComponentSpec, which
     * it reaches through a TypeReference.
     */
    public static final StructType solutionSpec = SolutionSpec.__initStructType();
    public static final StructType hardwareSupportPackageSpec = HardwareSupportPackageSpec.__initStructType();
}
