package com.vmware.evo.sddc.lcm.dal.client.customiso.upload;

import com.fatboyindustrial.gsonjavatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.model.customiso.upload.CustomIsoUpload;

import org.springframework.stereotype.Component;

/**
 * Assembler methods converting Service Models ===> Dal Models
 * The Client has the responsibility of writing to DB though Spring Data repository.
 * These adapters are used by the Client in doing the translation.
 */
@Component
public class CustomIsoUploadAssemblers {

    /**
     * Instant fields need the registered converter; without it Gson cannot write or read the
     * timestamps reliably. The dissembler builds the same configuration, so both sides agree on
     * the JSON form.
     */
    final Gson gson = Converters.registerInstant(new GsonBuilder())
            .setPrettyPrinting()
            .create();

    public CustomIsoUpload serviceModelToDalModel(com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload
            customIsoUpload) {

        String status = null;
        if (customIsoUpload == null) {
            return null;
        }

        // A null status is stored as a null column rather than failing on name().
        if (customIsoUpload.getStatus() != null) {
            status = customIsoUpload.getStatus().name();
        }

        return CustomIsoUpload.builder()
                .uploadId(customIsoUpload.getUploadId())
                .customIsoId(customIsoUpload.getCustomIsoId())
                .customIsoName(customIsoUpload.getCustomIsoName())
                .status(status)
                .customIsoUploadJson(gson.toJson(customIsoUpload))
                .build();
    }
}
