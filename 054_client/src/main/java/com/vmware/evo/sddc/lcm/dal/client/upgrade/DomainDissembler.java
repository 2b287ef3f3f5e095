/*
 * Turns stored entities back into service models, the reverse of DomainAssembler. A Domain becomes
 * a DomainReleaseView whose per-product version columns are gathered into a list of
 * TargetProductVersion entries. A stored upgrade sequence becomes its service counterpart.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Domain;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DomainDissembler {
    public DomainReleaseView fromDbModelToServiceModel(Domain dbModel) {
        final DomainReleaseView serviceModel = new DomainReleaseView();

        serviceModel.setTargetVersion(dbModel.getTargetVersion());
        serviceModel.setTargetSddcManagerVersion(dbModel.getTargetSddcManagerVersion());
        serviceModel.setDomainId(dbModel.getId());
        serviceModel.setCreationTime(dbModel.getCreationTime());
        serviceModel.setModificationTime(dbModel.getModificationTime());

        // Entries are added in a fixed order (SDDC_MANAGER_VCF, ESX_HOST, NSX_T_MANAGER, VCENTER,
        // HCX), and null columns are skipped. For example, a Domain with only ESX and HCX versions
        // yields two entries, and the list is set even when empty. The enum names written here are
        // the ones DomainAssembler parses, so a round trip keeps each column in place.
        List<TargetProductVersion> patchList = new ArrayList<>();

        // The SDDC manager version therefore appears twice in the view: as its own field set above
        // and as a list entry.
        if (dbModel.getTargetSddcManagerVersion() != null) {
            patchList.add(new TargetProductVersion(
                    BundleSoftwareType.SDDC_MANAGER_VCF.name(), dbModel.getTargetSddcManagerVersion()));
        }

        if (dbModel.getTargetEsxVersion() != null) {
            patchList.add(new TargetProductVersion(
                    BundleSoftwareType.ESX_HOST.name(), dbModel.getTargetEsxVersion()));
        }

        if (dbModel.getTargetNsxVersion() != null) {
            patchList.add(new TargetProductVersion(
                    BundleSoftwareType.NSX_T_MANAGER.name(), dbModel.getTargetNsxVersion()));
        }

        if (dbModel.getTargetVcVersion() != null) {
            patchList.add(new TargetProductVersion(
                    BundleSoftwareType.VCENTER.name(), dbModel.getTargetVcVersion()));
        }

        if (dbModel.getTargetHcxVersion() != null) {
            patchList.add(new TargetProductVersion(
                    BundleSoftwareType.HCX.name(), dbModel.getTargetHcxVersion()));
        }

        serviceModel.setTargetProductVersions(patchList);

        return serviceModel;
    }

    public UpgradeSequence fromDbModelToUpgradeSequenceServiceModel(
            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence dbModel) {
        // A null entity gives null; otherwise only the optimized maintenance window is carried
        // over.
        if (dbModel == null) {
            return null;
        }

        final UpgradeSequence upgradeSequence = new UpgradeSequence();
        upgradeSequence.setOptimizedMaintenanceWindow(dbModel.getOptimizedMaintenanceWindow());

        return upgradeSequence;
    }
}
