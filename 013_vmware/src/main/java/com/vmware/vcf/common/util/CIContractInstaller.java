package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.util.LocalProcessService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * ContractInstaller class used to invoke the CI contract installer.
 *
 */
@Component
@Slf4j
public class CIContractInstaller {

   public static final String INSTALL = "install";

   @Value("${vcsa.installer.timeout.hours:3}")
   private Long timeoutHours;

    /**
     * Executes the vc-installer with the given content.
     *
     * @param content           Content to be saved in a temp file which is used as the
     *                          install spec json.
     * @param enableCeipAck     Boolean to enable or disable ceip acknowledgement
     * @param vcInstallerPath   Path to the vc-installer to be used
     * @param logDir            Path to the dir where vc-installer logs will be written to.
     * @return                  Boolean indicating success.
     */
    public boolean execute(String content, boolean enableCeipAck, String vcInstallerPath, String logDir) {
        // Passing the ceip flag selects the "install" sub command, otherwise no sub command is
        // sent and the installer runs with only flags and the spec path.
        String subCommand = (enableCeipAck == true ? INSTALL : null);
        return execute(content, subCommand, enableCeipAck, vcInstallerPath, logDir);
    }

   /**
    * Executes the vc-installer with the given content.
    *
    * @param content                      Content to be saved in a temp file.
    * @param subCommand                   Optional sub command passed to the vc-installer, skipped if blank.
    * @param enableCeipAck                To enable or disable CEIP acknowledgement
    * @param vcInstallerPath              Path to the vc-installer to be used.
    * @param logDir                       Path to the dir where vc-installer logs  will be written to.
    * @return                             Boolean indicating success.
    */
   public boolean execute(String content, String subCommand, boolean enableCeipAck, String vcInstallerPath, String logDir) {
      // Take the content and write to JSON file
      File jsonFile = null;
      try {
         try {
            // The spec is written to a fresh temp file so concurrent runs never share one; the
            // finally block below removes it whatever the outcome.
            jsonFile = File.createTempFile("ci-conf-", ".json");
            FileWriter wr = new FileWriter(jsonFile);
            wr.append(content);
            wr.close();
         } catch (IOException e) {
            // A failure to write the spec ends the call with false before any process is started.
            log.error(e.getMessage(), e);
            return false;
         }

         LinkedList<String> param = new LinkedList<>();
         //Command to initiate ci-installer
         param.add(vcInstallerPath);

         if (StringUtils.isNotBlank(subCommand)) {
            param.add(subCommand);
         }
         if (enableCeipAck) {
            param.add("--acknowledge-ceip");
         }
         param.add("-v");
         //set the correct path for vcf-installer log directory
         param.add("--log-dir=" + logDir);
         param.add("--accept-eula");
         // The spec file path stays the last argument, after all flags.
         param.add(jsonFile.getAbsolutePath());

         boolean success;
         LocalProcessService processService = new LocalProcessService();
         try {
            // The timeout comes from vcsa.installer.timeout.hours, 3 hours by default; any
            // exception from the process run is reported as false rather than rethrown.
            success = processService.execute(timeoutHours, TimeUnit.HOURS, param.toArray(new String[param.size()]));
         } catch (Exception e) {
            log.error("Error executing in vcsa start", e);
            return false;
         }

         return success;
      } finally {
         // The temp file is null only when createTempFile itself failed, so there is nothing to
         // delete then.
         if (jsonFile != null) {
            boolean deleted = FileUtils.deleteQuietly(jsonFile);
            if (!deleted) {
               log.warn("Could not delete {}", jsonFile);
            }
         }
      }
   }
}
