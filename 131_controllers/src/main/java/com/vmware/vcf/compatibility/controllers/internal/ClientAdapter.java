/*
 * Declares a generic adapter that yields a result of type T, either for chosen product versions
 * and aliases, both grouped by Integer keys, or for every product bundle.
 */
package com.vmware.vcf.compatibility.controllers.internal;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;

import jakarta.validation.constraints.NotNull;

import java.util.Map;
import java.util.Set;

/**
 * An interface representing a client adapter.
 *
 */
public interface ClientAdapter<T> {
    /**
     * The two flags ask for upgrade and interop data to be included, and both maps are marked as
     * required to be non-null.
     */
    T getProductBundleDetails(@NotNull Map<Integer, Set<VMwareProductVersion>> productVersionVMwareProductVersionMap,
                              boolean includeUpgrade,
                              boolean includeInterop,
                              @NotNull final Map<Integer, Set<CompatibilityVersionAlias>> productVersionAliasMap);

    T getAllProductBundleDetails();
}
