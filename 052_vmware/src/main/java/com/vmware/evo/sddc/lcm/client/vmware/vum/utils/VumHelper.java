/*
 * Compares update records from the vim integrity bindings. One method filters a list of software
 * updates down to the entries that match another list. The other searches existing baselines for
 * one whose update IDs match a given set of patch IDs. The class keeps no state apart from the
 * logger.
 */
package com.vmware.evo.sddc.lcm.client.vmware.vum.utils;

import com.google.common.primitives.Ints;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vim.binding.integrity.BaselineInfo;
import com.vmware.vim.binding.integrity.BaselineSoftwareUpdates;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;
import com.vmware.vim.binding.integrity.UpdateBaselineSpec;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class VumHelper {

    private static final Logger logger = LcmLogger.getLogger(VumHelper.class);

    /**
     * Returns superset entries, in superset order, that equal some subset entry on title, bundle
     * type, vendor ID, target type and update type; the break adds each superset entry at most
     * once. Fields of subset entries must be non-null, since equals is called on them.
     */
    public List<SoftwareUpdateInfo> getMatchingSoftwareUpdateInfos(List<SoftwareUpdateInfo> superset,
            List<SoftwareUpdateInfo> subset) {

        List<SoftwareUpdateInfo> softwareUpdateInfos = new ArrayList<>();

        for (SoftwareUpdateInfo supersetSUI : superset) {
            for (SoftwareUpdateInfo subsetSUI : subset) {
                if (subsetSUI.getTitle().equals(supersetSUI.getTitle())
                        && subsetSUI.getBundleType().equals(supersetSUI.getBundleType())
                        && subsetSUI.getIdByVendor().equals(supersetSUI.getIdByVendor())
                        && subsetSUI.getTargetType().equals(supersetSUI.getTargetType())
                        && subsetSUI.getUpdateType().equals(supersetSUI.getUpdateType())) {
                    softwareUpdateInfos.add(supersetSUI);
                    break;
                }
            }
        }

        return softwareUpdateInfos;
    }

    /**
     * Returns the first baseline with an UpdateBaselineSpec whose update IDs match patchIds in
     * count and are all contained in it, ignoring order. For patchIds [5, 7], IDs [7, 5] match,
     * while [5, 7, 9] is skipped by the size check. Returns null when nothing matches, and always
     * when patchIds is empty, since baselines without IDs are skipped.
     */
    public BaselineInfo findBaselineWithPatches(BaselineInfo[] baselineInfos, List<Integer> patchIds) {
        logger.debug("Looking for baseline with patchIds {}", patchIds);

        for (BaselineInfo baselineInfo : baselineInfos) {

            if (baselineInfo.getSpec() instanceof UpdateBaselineSpec) {

                UpdateBaselineSpec updateBaselineSpec = (UpdateBaselineSpec) baselineInfo.getSpec();
                BaselineSoftwareUpdates baselineSoftwareUpdates = updateBaselineSpec.getUpdates();

                if (baselineSoftwareUpdates != null) {
                    int[] updateIds = baselineSoftwareUpdates.getUpdateId();

                    if (updateIds != null && updateIds.length > 0) {
                        List<Integer> baselinePatchIds = Ints.asList(updateIds);
                        if (baselinePatchIds.size() != patchIds.size()) {
                            continue;
                        }
                        if (patchIds.containsAll(baselinePatchIds)) {
                            logger.debug("Baseline with key {} with desired patch IDs already exists",
                                    baselineInfo.getKey());
                            return baselineInfo;
                        }
                    }
                }
            }
        }
        return null;
    }
}
