/*
 * Decides whether CEIP telemetry is on and supplies a per-server salt. isCeipEnabled checks, in
 * order, the isFling system property, the "telemetry.enabled" configuration property, and the
 * consent JSON of a startup vCenter. That vCenter is taken from the session's linked vCenter
 * groups, with a local one preferred. init reads the salt once from a hex-encoded file in a
 * directory derived from VMWARE_CFG_DIR, and getTelemetrySalt then returns it as stored. init must
 * therefore run first, or the salt stays null.
 */
package com.vmware.vise.mvc.telemetry;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.serialization.JsonObjectMapper;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Decides whether telemetry collection should be enabled or not.
 *    - we check whether there is a vCenter which is locally deployed,
 *      if not, we pick the last in the list
 * To decide whether the user has allowed telemetry collection, we call
 * the getConsentData() of the vCenter Service and parse the JSON object
 * to find the value of the "consentAccepted" property.
 * The 'isFling' system property is used to skip all the above described
 * checks. Thus enabling telemetry collection by default.
 *
 */
public class DataCollectionConfiguratorImpl implements
      DataCollectionConfigurator {

   private static final Log _logger = LogFactory
         .getLog(DataCollectionConfiguratorImpl.class);

   static final String TELEMETRY_PROPERTY_KEY = "telemetry.enabled";

   private final ObjectMapper _objectMapper = new JsonObjectMapper();

   /**
    * Read once from the isFling system property in the constructor; an unset or non-"true" value
    * gives false. When it is true, isCeipEnabled returns true and no salt is read.
    */
   private final boolean _shouldSkipVcCheck;

   private ConfigurationService _configurationService;

   /**
    * Stays null until init runs. It also stays null whenever the salt file cannot be found, read
    * or decoded.
    */
   private byte[] _telemetrySalt;

   public DataCollectionConfiguratorImpl(ConfigurationService configurationSvc)
         throws JsonMappingException {
      this._shouldSkipVcCheck = Boolean.parseBoolean(System
            .getProperty("isFling"));

      _configurationService = configurationSvc;
   }

   public void init() {
      _telemetrySalt = readTelemetrySalt();
   }

   @Override
   public boolean isCeipEnabled() {
      if (_shouldSkipVcCheck) { // always send telemetry data
         return true;
      }

      String isTelemetryEnabled = _configurationService
            .getProperty(TELEMETRY_PROPERTY_KEY);
      // Boolean.parseBoolean returns false for null, so an unset property falls through to the
      // vCenter consent check instead of settling the answer.
      if (Boolean.parseBoolean(isTelemetryEnabled)) {
         return true;
      }

      VcService startupVcService = getStartupVcService();
      if (startupVcService == null) { // no vCenters deployed
         return false;
      }

      String consentData = startupVcService.getConsentData();

      if (consentData == null) {
         return false;
      }

      return parseConsentData(consentData);
   }

   @Override
   public byte[] getTelemetrySalt() {
      return _telemetrySalt;
   }

   private byte[] readTelemetrySalt() {
      byte[] telemetrySalt = null;

      if (_shouldSkipVcCheck) { // no salt needed
         return telemetrySalt;
      }

      String vmwareCfgDir = System.getenv("VMWARE_CFG_DIR");
      if (StringUtils.isEmpty(vmwareCfgDir)) {
         _logger.error("VMWARE_CFG_DIR environment variable is unset! Cannot find path to telemetry_salt.txt file!");
         return telemetrySalt;
      }
      // For example, VMWARE_CFG_DIR "/etc/cfg" on a Unix system gives
      // "/etc/cfg-analytics/telemetry_salt.txt".
      String telemetrySaltFileLocation = vmwareCfgDir + "-analytics"
            + System.getProperty("file.separator") + "telemetry_salt.txt";
      File telemetrySaltFile = new File(telemetrySaltFileLocation);
      if (!telemetrySaltFile.exists()) {
         _logger.error("Cannot find or read telemetry salt file at location: "
               + telemetrySaltFileLocation);
         return telemetrySalt;
      }

      FileReader fileReader = null;
      try {
         fileReader = new FileReader(telemetrySaltFile);
      } catch (FileNotFoundException e) {
         _logger.error(String.format("Cannot read telemetry salt file at location %s. Error: %s", telemetrySaltFileLocation, e.getLocalizedMessage()));
         return telemetrySalt;
      }

      BufferedReader bufferedReader = new BufferedReader(fileReader);
      String telemetrySaltHexEncoded = null;

      try {
         // Only the first line is read. A read error leaves the value null, which the steps below
         // treat like an empty line.
         telemetrySaltHexEncoded = bufferedReader.readLine();
      } catch (IOException e) {
         _logger.error(String.format("Unable to read from telemetry salt file at location %s. Error: %s", telemetrySaltFileLocation, e.getLocalizedMessage()));
      }

      byte[] telemetrySaltBytes = new byte[0];

      // For example, "0aff" decodes to the two bytes 0x0a and 0xff. An odd-length or non-hex
      // string throws DecoderException, and null is returned.
      if (!StringUtils.isEmpty(telemetrySaltHexEncoded)) {
         try {
            telemetrySaltBytes = Hex.decodeHex(telemetrySaltHexEncoded.toCharArray());
         } catch (DecoderException e) {
            _logger.error(String.format("Error while decoding telemetry salt: %s", new Object[] {e.getLocalizedMessage()}));
            return null;
         }
      }

      // An empty or missing line leaves a zero-length array, which is reported as null, so callers
      // never receive an empty salt.
      if (telemetrySaltBytes.length > 0) {
         return telemetrySaltBytes;
      }

      return null;
   }

   private VcService getStartupVcService() {
      List<VcService> vcServices = getSessionStartupVcServices();

      return getFirstCompatibleVc(vcServices);
   }

   /**
    * Collects the startup vCenter service of each linked group in the session registry. A missing
    * registry or group array, or a group without a startup service, adds nothing, so the list may
    * be empty.
    */
   private List<VcService> getSessionStartupVcServices() {
      List<VcService> resultVcServices = new ArrayList<VcService>();

      LinkedVcGroupRegistry vcRegistry = VimSessionUtil
            .getLinkedVcGroupRegistry();
      if (vcRegistry == null) {
         return resultVcServices;
      }

      LinkedVcGroup[] linkedVcGroups = vcRegistry.getLinkedVcGroups();
      if (linkedVcGroups == null) {
         return resultVcServices;
      }

      for (LinkedVcGroup linkedVcGroup : linkedVcGroups) {
         VcService startUpVcService = linkedVcGroup.getStartUpVcService();
         if (startUpVcService != null) {
            resultVcServices.add(startUpVcService);
         }
      }
      return resultVcServices;
   }

   /**
    * Selects the vCenter to read consent data from. First, we check if a
    * locally deployed vCenter is present, otherwise, we pick the last one.
    */
   private VcService getFirstCompatibleVc(List<VcService> vcServices) {
      // For example, with [A, B, C] and only B local, B is returned; with none local, the last
      // one, C, is returned. An empty list yields null, which isCeipEnabled treats as telemetry
      // off.
      VcService nonLocalCandidate = null;

      for (VcService vc : vcServices) {
         if (SsoDomainHelper.isLocal(vc.getSsoDomain())) {
            return vc;
         }

         nonLocalCandidate = vc;
      }

      return nonLocalCandidate;
   }

   /**
    * findValue searches the whole tree and uses the first field named "consentAccepted".
    * booleanValue gives false for any non-boolean node, so the string "true" counts as false. A
    * parse error also gives false.
    */
   private boolean parseConsentData(String consentData) {
      boolean isCeipEnabled = false;

      try {
         JsonNode consentDataAsJson = _objectMapper.readTree(consentData);
         JsonNode consentAccepted = consentDataAsJson
               .findValue("consentAccepted");
         if (consentAccepted != null) {
            isCeipEnabled = consentAccepted.booleanValue();
         } else {
            // Consent data is not available immediately
            // upon vSphere Client Plugin Instance startup
            _logger.info("Consent data still not available.");
         }

      } catch (IOException e) {
         _logger
               .error("Could not parse consent data. Unexpected data format. Disabling telemetry as a fallback option.");
      }

      return isCeipEnabled;
   }
}
