/*
 * Deletes the configured local depot base directory when the Spring container destroys this bean,
 * and logs any deletion failure as a warning instead of propagating it.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import jakarta.annotation.PreDestroy;

import java.io.File;
import java.io.IOException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class CleanUpUtil {
    @Value("${lcm.depot.adapter.local.baseDir}") private String tempRootDir;

    @PreDestroy
    public void cleanUp() {
        try {
            // forceDelete removes the directory together with everything beneath it.
            FileUtils.forceDelete(new File(tempRootDir));
        } catch (IOException e) {
            log.warn("Failed to clean up temporary directory", e);
        }
    }
}
