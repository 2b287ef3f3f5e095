/*
 * Maps vSphere hardware support package info objects into the internal HardwareSupportPackageInfo
 * model, copying pkg and version.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.esx.settings.hardware_support.managers.PackagesTypes;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class HardwareSupportAssemblers {

    /**
     * Assemble to HardwareSupportPackageSpec.
     *
     * @param packageInfos - The input.
     * @return The result.
     */
    public List<HardwareSupportPackageInfo> toHardwareSupportPackageSpecs(
            List<PackagesTypes.HardwareSupportPackageInfo> packageInfos) {
        List<HardwareSupportPackageInfo> hardwareSupportPackageInfos = new ArrayList<>();
        // A null or empty input list gives an empty list, never null. Elements are converted in
        // order, so the output has the same size as the input.
        if (CollectionUtils.isNotEmpty(packageInfos)) {
            for (PackagesTypes.HardwareSupportPackageInfo hardwareSupportPackageInfo : packageInfos) {
                hardwareSupportPackageInfos.add(toHardwareSupportPackageSpec(hardwareSupportPackageInfo));
            }
        }
        return hardwareSupportPackageInfos;
    }

    /**
     * Assemble to HardwareSupportPackageSpec.
     *
     * @param packageInfo - The input HardwareSupportPackageInfo.
     * @return The result.
     */
    public HardwareSupportPackageInfo toHardwareSupportPackageSpec(PackagesTypes.HardwareSupportPackageInfo packageInfo) {
        HardwareSupportPackageInfo hardwareSupportPackageInfo = new HardwareSupportPackageInfo();
        // A null element still produces an object, with pkg and version left unset, so the result
        // list contains no nulls.
        if (packageInfo != null) {
            hardwareSupportPackageInfo.setPkg(packageInfo.getPkg());
            hardwareSupportPackageInfo.setVersion(packageInfo.getVersion());
        }
        return hardwareSupportPackageInfo;
    }

}
