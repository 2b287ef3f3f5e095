/*
 * Holds one StructType constant per structure in this package. Each is assigned in its own static
 * block by calling that structure class's __initStructType. Static blocks run in source order when
 * the class is first initialized, so lifecycleHookConfig is built first and solutionSpec last.
 */
package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Contains constants for all native vAPI structure definitions.
 */
public class StructDefinitions {

    /**
     * Every field is final and assigned exactly once. A new structure needs both a field and a
     * static block, or the class will not compile.
     */
    public static final StructType lifecycleHookConfig;

    static {
        lifecycleHookConfig = LifecycleHookConfig.__initStructType();
    }

    public static final StructType lifecycleHookInfo;

    static {
        lifecycleHookInfo = LifecycleHookInfo.__initStructType();
    }

    public static final StructType ovfResource;

    static {
        ovfResource = OvfResource.__initStructType();
    }

    public static final StructType hostSolutionSpec;

    static {
        hostSolutionSpec = HostSolutionSpec.__initStructType();
    }

    public static final StructType vmSelectionSpec;

    static {
        vmSelectionSpec = VmSelectionSpec.__initStructType();
    }

    public static final StructType alternativeVmSpec;

    static {
        alternativeVmSpec = AlternativeVmSpec.__initStructType();
    }

    public static final StructType clusterSolutionSpec;

    static {
        clusterSolutionSpec = ClusterSolutionSpec.__initStructType();
    }

    public static final StructType vmNameTemplate;

    static {
        vmNameTemplate = VmNameTemplate.__initStructType();
    }

    public static final StructType vmResourceSpec;

    static {
        vmResourceSpec = VmResourceSpec.__initStructType();
    }

    public static final StructType solutionSpec;

    static {
        solutionSpec = SolutionSpec.__initStructType();
    }

}
