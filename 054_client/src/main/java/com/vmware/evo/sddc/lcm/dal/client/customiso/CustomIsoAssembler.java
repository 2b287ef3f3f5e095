/*
 * Copies each field of a service-layer custom ISO into a new persistence-model instance via its
 * builder, where build(...) sets the build field and the final build() creates the object; the
 * input must be non-null.
 */
package com.vmware.evo.sddc.lcm.dal.client.customiso;

import com.vmware.evo.sddc.lcm.dal.model.customiso.CustomIso;

import org.springframework.stereotype.Component;

@Component
public class CustomIsoAssembler {

    CustomIso fromServiceModelToDalModel(com.vmware.evo.sddc.lcm.model.customiso.CustomIso customIso) {
        return CustomIso.builder()
                .id(customIso.getId())
                .name(customIso.getName())
                .checksum(customIso.getChecksum())
                .version(customIso.getVersion())
                .build(customIso.getBuild())
                .vendor(customIso.getVendor())
                .uploadedTimestamp(customIso.getUploadedTimestamp())
                .build();
    }
}
