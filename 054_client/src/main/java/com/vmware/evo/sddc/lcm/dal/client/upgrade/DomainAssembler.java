/*
 * Builds a new Domain persistence entity from a DomainReleaseView. It copies the id and the
 * overall target version, then spreads the per-product target versions into separate version
 * columns. When no product entry sets the SDDC manager version, it falls back to the view's own
 * field. Creation and modification time are stamped with one shared instant.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Domain;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class DomainAssembler {
    public Domain fromServiceModelToDbModel(DomainReleaseView serviceModel) {
        Domain dbModel = new Domain();

        dbModel.setId(serviceModel.getDomainId());
        dbModel.setTargetVersion(serviceModel.getTargetVersion());

        // Each entry's productType must be the exact name of a BundleSoftwareType constant,
        // because Enum.valueOf throws on any other string. Types other than the five handled below
        // are ignored, and when two entries share a type the later one wins.
        if (CollectionUtils.isNotEmpty(serviceModel.getTargetProductVersions())) {
            serviceModel.getTargetProductVersions().forEach(patch -> {
                switch (BundleSoftwareType.valueOf(patch.getProductType())) {
                    case SDDC_MANAGER_VCF:
                        dbModel.setTargetSddcManagerVersion(patch.getVersion());
                        break;
                    case ESX_HOST:
                        dbModel.setTargetEsxVersion(patch.getVersion());
                        break;
                    case NSX_T_MANAGER:
                        dbModel.setTargetNsxVersion(patch.getVersion());
                        break;
                    case VCENTER:
                        dbModel.setTargetVcVersion(patch.getVersion());
                        break;
                    case HCX:
                        dbModel.setTargetHcxVersion(patch.getVersion());
                        break;
                    default:
                        break;
                }
            });
        }

        // if target product versions is not populated in input but target sddc manager version is set
        if (dbModel.getTargetSddcManagerVersion() == null) {
            dbModel.setTargetSddcManagerVersion(serviceModel.getTargetSddcManagerVersion());
        }

        final Date timestamp = new Date(System.currentTimeMillis());
        dbModel.setCreationTime(timestamp);
        dbModel.setModificationTime(timestamp);

        return dbModel;
    }
}
