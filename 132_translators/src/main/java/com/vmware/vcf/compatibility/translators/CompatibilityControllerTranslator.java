/*
 * Declares how compatibility controller data of type T is turned into maps: interop and upgrade
 * sets keyed by product version, plus per-product-type sets of compatible or missing versions.
 */
package com.vmware.vcf.compatibility.translators;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;

import java.util.Map;
import java.util.Set;

public interface CompatibilityControllerTranslator<T extends AbstractControllerMetadata> {
    /**
     * Returns the class that controller data of type T is read into.
     */
    Class<T> getControllerResponseType();

    Map<VcfProductVersion, Set<VcfProductVersion>> translateControllerDataToMap(T data);

    Map<VcfProductVersion, Set<VcfProductVersion>> translateControllerDataToUpgradeMap(T data);

    Map<String, Set<VMwareProductVersion>> translateControllerDataToPossibleCompatibilitiesMap(T interopData, T upgradeData, Map<String, Set<VMwareProductVersion>> sourceProductVersions, Set<String> productTypes);

    Map<String, Set<VMwareProductVersion>> getProductVersionsMissingFromCompatibilityData(T data, Map<String, Set<VMwareProductVersion>> sourceProductVersions);
}
