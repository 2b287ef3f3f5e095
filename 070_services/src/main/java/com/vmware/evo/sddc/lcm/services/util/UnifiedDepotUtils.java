/*
 * Decides whether the SDDC depot can be configured in vCenter: the feature flag must be on and the
 * UMDS index file must exist on disk. It also selects the ids of vCenter online depots that are
 * both system-defined and enabled.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.esx.settings.depots.OnlineTypes;
import com.vmware.evo.sddc.lcm.services.config.UmdsConfiguration;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class UnifiedDepotUtils {

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    UmdsConfiguration umdsConfiguration;

    public Boolean validateForDepot() {
        // The flag is checked first, so the file system is never touched while the feature is off.
        if (featureRepository.isOff("feature.vcf.vgl-30038.unified.depot.integration")) {
            log.debug("Feature Flag is off to set sddc depot in vCenter");
            return Boolean.FALSE;
        }
        // The configured path is normalized before the existence check. A missing file returns
        // FALSE instead of raising an error.
        File file = GetNormalized.getNormalizedFile(umdsConfiguration.getUmdsIndexFilePath());
        if (!file.exists()) {
            log.debug("file {} does not exist", umdsConfiguration.getUmdsIndexFilePath());
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Map keys are depot ids. The result is empty when no entry is both system-defined and
     * enabled.
     */
    public Set<String> getEnabledSystemDepotsInVC(Map<String, OnlineTypes.Summary> onlineDepotList) {
        Set<String> depotIds = new HashSet<>();
        for (Map.Entry<String, OnlineTypes.Summary> entry : onlineDepotList.entrySet()){
            OnlineTypes.Summary summary = entry.getValue();
            if (summary.getSystemDefined() && summary.getEnabled()){
                depotIds.add(entry.getKey());
            }
        }
        return depotIds;
    }
}
