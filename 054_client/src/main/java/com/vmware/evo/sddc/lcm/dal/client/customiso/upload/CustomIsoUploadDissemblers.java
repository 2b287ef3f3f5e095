/*
 * Turns stored upload rows back into service models by deserializing the JSON copy each row holds,
 * either singly or for a list. CustomIsoUploadClientImpl uses it for every read, including the
 * re-reads after create and update.
 */
package com.vmware.evo.sddc.lcm.dal.client.customiso.upload;

import com.fatboyindustrial.gsonjavatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.dal.model.customiso.upload.CustomIsoUpload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The class have disassemblers methods which are used by upload client operations to convert
 * DAL Models which are coming from DB ===> Service Models
 */
@Component
public class CustomIsoUploadDissemblers {

    /**
     * Built the same way as the assembler's Gson, with the Instant converters registered, so
     * Instant fields written as JSON parse back.
     */
    final Gson gson = Converters.registerInstant(new GsonBuilder())
            .setPrettyPrinting()
            .create();

    public com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload dalModelToServiceModel(
            CustomIsoUpload customIsoUpload) {
        if (customIsoUpload == null) {
            return null;
        }
        // A row without JSON counts as absent; for example, createCustomIsoUpload would not treat
        // it as an existing upload id.
        if (customIsoUpload.getCustomIsoUploadJson() == null) {
            return null;
        }
        return gson.fromJson(customIsoUpload.getCustomIsoUploadJson(),
                com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload.class);
    }

    public List<com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload> dalModelsToServiceModels(
            List<CustomIsoUpload> customIsoUploads) {
        // An empty input gives an immutable empty list. Otherwise each row is converted in order,
        // and rows with no JSON leave null entries in the result.
        if (customIsoUploads.isEmpty()) {
            return Collections.emptyList();
        }

        List<com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload> sCustomIsoUploads = new ArrayList<>();
        for (CustomIsoUpload customIsoUpload : customIsoUploads) {
            sCustomIsoUploads.add(dalModelToServiceModel(customIsoUpload));
        }
        return sCustomIsoUploads;
    }

}
