/*
 * Copies a stored VUM bundle upload entity field by field into its service model, giving null for
 * a null input.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.VumBundleUpload;

import org.springframework.stereotype.Component;

@Component
public class VumBundleUploadAssemblers {

    public VumBundleUpload toVumBundleUpload(final com.vmware.evo.sddc.lcm.dal.model.upgrade.VumBundleUpload vumBundleUpload) {
        if (vumBundleUpload == null) {
            return null;
        }
        return new VumBundleUpload(
                vumBundleUpload.getFileCheckSum(), vumBundleUpload.getVCenterId(), vumBundleUpload.getUploadFileType(),
                vumBundleUpload.getPatchkeys(), vumBundleUpload.getUpgradekey());
    }
}
