/*
 * Reports a classification level read from the "level" field of a JSON file under the directory in
 * the VMWARE_CFG_DIR environment variable, or /etc/vmware when that is unset or empty. The parsed
 * level is cached in an AtomicReference together with the file modification time it was read at.
 * getLevel compares that time with the file's current one and re-parses only when they differ.
 * Whether the file exists is decided once, at construction; if it was missing then, NONE is
 * returned from then on.
 */
package com.vmware.vise.util.client.configuration.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ClassificationLevel;
import com.vmware.vise.util.client.configuration.ClassificationService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the classification level from a JSON configuration file. The file has
 * to be placed manually or through automation. The level is re-read whenever
 * the modification time of the file changes.
 */
public class ClassificationServiceImpl implements ClassificationService {

   private static final String DEFAULT_VMWARE_CFG_DIR = "/etc/vmware";
   private static final String CONFIG_FILE_PATH =
         "/classification/classification.json";

   private static final Log logger =
         LogFactory.getLog(ClassificationServiceImpl.class);

   private File configFile;

   /**
    * Set only by initConfigFile, so a file that appears after construction is never read.
    */
   private boolean fileExists = true;

   private AtomicReference<ConfigData> cachedConfigData =
         new AtomicReference<>();

   private ObjectMapper objectMapper;

   public ClassificationServiceImpl() {
      this(null);
   }

   @VisibleForTesting
   ClassificationServiceImpl(File file) {
      if (file == null) {
         initConfigFile();
      } else {
         initConfigFile(file);
      }
      initObjectMapper();
      // The seed time of 0 differs from any real modification time, so the first getLevel call on
      // an existing file parses it.
      cachedConfigData.set(new ConfigData("none", 0L));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ClassificationLevel getLevel() {
      if (fileExists) {
         ConfigData configData = cachedConfigData.get();

         // Unlocked fast path: when the times match, the cached level is returned without entering
         // the lock.
         if (configFile.lastModified() != configData.lastModified) {
            synchronized (this) {
               // Time and cache are read again under the lock so that threads waiting here after
               // another thread has parsed see the new entry and skip a second parse.
               long newLastModified = configFile.lastModified();
               configData = cachedConfigData.get();
               if (newLastModified != configData.lastModified) {
                  preReadConfigFile();
                  String level = readConfigFile();
                  // The entry stores the time read before parsing, so a write that lands during
                  // the parse changes the time again and causes another read later.
                  configData = new ConfigData(level, newLastModified);
                  cachedConfigData.set(configData);
               }
            }
         }
         return configData.classificationLevel;
      } else {
         // if there is no config file the application is running w/o level
         return ClassificationLevel.NONE;
      }
   }

   /**
    * Hook called under the lock just before each parse.
    */
   @VisibleForTesting
   void preReadConfigFile() {
      // empty implementation
      // intended to be overridden in tests
   }

   private void initConfigFile() {
      String baseConfigDirStr = System.getenv("VMWARE_CFG_DIR");
      if (StringUtils.isEmpty(baseConfigDirStr)) {
         baseConfigDirStr = DEFAULT_VMWARE_CFG_DIR;
      }
      Path configFilePath =
            Paths.get(baseConfigDirStr, CONFIG_FILE_PATH);
      initConfigFile(configFilePath.toFile());
   }

   private void initConfigFile(File file) {
      configFile = file;
      // isFile is false for a missing path and for a directory; either case makes getLevel skip
      // the file.
      if (!configFile.isFile()) {
         logger.warn("File does not exist: " + configFile);
         fileExists = false;
      }
   }

   private void initObjectMapper() {
      objectMapper = new ObjectMapper();
      objectMapper.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
   }

   private String readConfigFile() {
      try {
         JsonNode rootNode = objectMapper.readTree(configFile);
         JsonNode levelNode = rootNode.get("level");
         if (levelNode == null) {
            // A file without "level" yields an empty string, which ClassificationLevel.from then
            // maps.
            return "";
         } else {
            return levelNode.asText();
         }
      } catch (IOException e) {
         logger.error("Error parsing configuration file " + configFile, 
               e);
         return "";
      }
   }


   private static class ConfigData {
      final ClassificationLevel classificationLevel;
      final long lastModified;

      ConfigData(String level, long lastModified) {
         classificationLevel = ClassificationLevel.from(level);
         this.lastModified = lastModified;
      }
   }
}
