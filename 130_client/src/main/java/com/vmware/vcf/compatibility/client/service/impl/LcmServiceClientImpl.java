/*
 * Reads an LCM manifest JSON file from a given path with the injected Jackson ObjectMapper and
 * returns its VVS version alias mappings, keyed by two levels of strings. A missing file, a read
 * error and null content are all reported as CompatibilityException, while a manifest without
 * mappings yields an empty Optional.
 */
package com.vmware.vcf.compatibility.client.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.LcmServiceClient;
import com.vmware.vcf.rest.api.model.v1.manifest.Manifest;
import com.vmware.vcf.rest.api.model.v1.manifest.VvsVersionAliases;

import java.io.File;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class LcmServiceClientImpl implements LcmServiceClient {
   /**
    * Spring-injected mapper; the method below registers the Java time module on it at every call
    * so that date and time fields in the manifest can be read.
    */
   @Autowired
   private ObjectMapper objectMapper;


   @Override
   public Optional<Map<String, Map<String, VvsVersionAliases>>> getVvsVersionMappingsFromManifest(final String manifestFilePath) {
      log.debug("Reading VMware compatibility version aliases from lcm 2.0 manifest file {}", manifestFilePath);
      objectMapper.registerModule(new JavaTimeModule());
      Manifest manifest;
      try {
         File manifestFile = GetNormalized.getNormalizedFile(manifestFilePath);
         if (!manifestFile.exists()) {
            log.error("Manifest file path {} does not exist.", manifestFilePath);
            // This exception is raised inside the try, so the catch below turns it into
            // FAILED_TO_PARSE_MANIFEST carrying its message.
            throw new CompatibilityException(
                  CompatibilityErrorCodes.MANIFEST_FILE_DOES_NOT_EXIST.withArgs(manifestFilePath));
         }

         manifest = objectMapper.readValue(manifestFile, Manifest.class);
      } catch (Exception e) {
         log.error("Failed to read VMware compatibility version alias mappings from manifest file {}: {}",
               manifestFilePath, e.getMessage());
         // Only the original exception's message is passed on; the exception itself is not
         // attached as the cause.
         throw new CompatibilityException(
               CompatibilityErrorCodes.FAILED_TO_PARSE_MANIFEST.withArgs(manifestFilePath, e.getMessage()));
      }

      // readValue can return null when the file holds a JSON null literal, so this is checked
      // apart from parse errors.
      if (manifest == null) {
         log.error("Manifest is null after reading from file.");
         throw new CompatibilityException(
               CompatibilityErrorCodes.FAILED_TO_PARSE_MANIFEST.withArgs(manifestFilePath,
                                                                         "Manifest cannot be null."));
      }
      Map<String, Map<String, VvsVersionAliases>> vvsMappings = manifest.getVvsMappings();

      // Empty Optional when the manifest has no VVS mappings section.
      return Optional.ofNullable(vvsMappings);
   }
}
