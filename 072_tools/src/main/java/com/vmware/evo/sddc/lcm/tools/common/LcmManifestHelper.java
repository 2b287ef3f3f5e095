/*
 * Loads a manifest file into the REST Manifest model using the Jackson ObjectMapper supplied by
 * the injected dissembler, so parsing follows that mapper's configuration. A missing file and
 * unreadable or malformed content are both reported as LcmException, each with its own error code.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LcmManifestDissembler;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LcmManifestHelper {
    private final LcmManifestDissembler lcmManifestDissembler;

    @Autowired
    public LcmManifestHelper(LcmManifestDissembler lcmManifestDissembler) {
        this.lcmManifestDissembler = lcmManifestDissembler;
    }

    public Manifest getLcmManifestRestModelFromFile(File manifestFile) {
        // The not-found error carries the absolute path so the user sees where the file was looked
        // for; any read or mapping exception becomes LCM_MANIFEST_INVALID_DATA with the original
        // message and cause.
        if (manifestFile.exists()) {
            log.info("Default manifest file found, attempting to read into manifest object.");
            try {
                ObjectMapper mapper = lcmManifestDissembler.getJacksonObjectMapper();
                return mapper.readValue(manifestFile, Manifest.class);
            } catch (Exception e) {
                log.error("Manifest file is not in correct format. ", e);
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(e.getMessage()), e);
            }
        } else {
            log.info("Manifest file does not exist in location {}", manifestFile.getAbsolutePath());
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_NOT_FOUND_IN_TARGET_DIR.withArgs(manifestFile.getAbsolutePath()));
        }
    }
}
