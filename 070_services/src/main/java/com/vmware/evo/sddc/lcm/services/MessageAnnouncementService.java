/*
 * Keeps one startup-banner announcement, identified by BANNER_ID, current on every vCenter in
 * inventory. A scheduled pass opens a vAPI client per vCenter with its domain's SSO credential,
 * lists that vCenter's announcements, and then either creates the banner, rewrites its text, or
 * pushes its expiry forward. The banner text depends on the "feature.vlcm.transition" toggle. Each
 * write sets a new expiry of now plus expiryHours, so a banner stays visible only while this job
 * keeps refreshing it.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.system.Announcements;
import com.vmware.vcenter.system.AnnouncementsTypes.Info;
import com.vmware.vcenter.system.AnnouncementsTypes.Severity;
import com.vmware.vcenter.system.AnnouncementsTypes.Spec;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.vapi.vsphere.VcenterVapiHelper;

import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Map.Entry;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("production")
@ConditionalOnProperty(name = "lcm.announcement.message.enabled", havingValue = "true")
@RequiredArgsConstructor
public class MessageAnnouncementService {

   private final InventoryClient inventoryClient;
   private final VapiClientFactory vapiClientFactory;
   private final FeatureRepository featureRepository;

   // unique ID associated with VLCM transition announcements
   private static final String BANNER_ID = "com.vmware.vcf.vlcm.transition";

   /**
    * Minutes before expiry at which an existing banner is republished; defaults to 120.
    */
   @Value("${lcm.announcement.message.expiry.threshold.in.minutes:120}")
   private int expiryThreshold;

   /**
    * Lifetime in hours given to each created or updated banner; defaults to 24.
    */
   @Value("${lcm.announcement.message.expiry.hours:24}")
   private int expiryHours;

   /**
    * Property defaults give a first run 300000 ms (5 minutes) after startup, then a new run
    * 3600000 ms (1 hour) after each previous run finishes.
    */
   @Scheduled(
      initialDelayString = "${lcm.announcement.message.check.schedule.initial.delay:300000}",
      fixedDelayString = "${lcm.announcement.message.check.schedule.fixed.delay:3600000}")
   public void postAnnouncementsToVcenters() {
      log.debug("Running check for announcement messages in vCenters");
      Collection<VCenter> vcenterList = this.inventoryClient.getAllVCenters();

      for (VCenter vc: vcenterList) {
         // Try-with-resources closes each client after use. Any exception from credential lookup,
         // client creation or the vAPI calls is logged for that host only, and the loop goes on to
         // the next vCenter.
         try (ApiClient vapiClient = getApiClient(vc)) {
            updateAnnouncementsInVcenter(vapiClient, vc.getHostName());
         } catch (Exception e) {
            log.error("Failed to check announcements in vCenter: {} ", vc.getHostName(), e);
         }
      }
   }

   public void updateAnnouncementsInVcenter(ApiClient vapiClient, String fqdn) {
      Announcements announcements = vapiClient.createStub(Announcements.class);

      // The result is keyed by announcement id, and each value carries a message whose id is
      // compared with BANNER_ID below.
      Map<String, Info> announcementsMap = VcenterVapiHelper.invoke(announcements.list());
      log.debug("Existing announcements in vCenter: {} are {}", fqdn, announcementsMap);

      // Check if there are already announcements present in vCenter
      if (MapUtils.isEmpty(announcementsMap)) {
         createAnnouncement(announcements);
         return;
      }

      // If announcements present in vCenter, check if one with the vLCM transition message exists
      for (Entry<String, Info> entry: announcementsMap.entrySet()) {
         // Only the first entry whose message id matches is handled, because the method returns
         // right after it; any further entries with the same message id are left untouched.
         if (entry.getValue().getMessage().getId().equals(BANNER_ID)) {
            // This text check and the expiry check below are independent, so one pass can call
            // updateAnnouncement for either reason or for both.
            if (shouldUpdateVlcmAnnouncement(entry)) {
               this.updateAnnouncement(entry.getKey(), entry.getValue(), announcements);
            }
            // Publish the message again only if the current expiry time is less than a configured threshold
            long timeToExpiryInMins = Duration
               .between(Instant.now(), entry.getValue().getExpiresAt().toInstant()).toMinutes();
            log.debug("Time to expiry for notification with id: {} is: {}. Threshold: {}",
                entry.getKey(), timeToExpiryInMins, expiryThreshold);
            // Example: with a threshold of 120, a banner expiring in 90 minutes gives 90 <= 120
            // and is republished to expire 24 hours from now. An already expired banner gives a
            // negative value and is also republished.
            if (timeToExpiryInMins <= expiryThreshold) {
               this.updateAnnouncement(entry.getKey(), entry.getValue(), announcements);
            }
            return;
         }
      }
      // Reached only when announcements exist but none carries the banner id.
      createAnnouncement(announcements);
   }

   /**
    * Updates message and expiry time for an existing announcement
    *
    * @param id Id of announcement to be updated
    * @param announcementInfo Current details of the announcement
    * @param announcements {@link Announcements}
    */
   private void updateAnnouncement(String id, Info announcementInfo, Announcements announcements) {
      ZonedDateTime expiryTime = this.getExpiryTime();
      log.debug("Updating expiry time for announcement with id: {} to: {}", id, expiryTime);

      Spec spec = new Spec();

      LocalizableMessage message = createAnnouncementMessage();
      spec.setMessage(message);
      spec.setExpiresAt(GregorianCalendar.from(expiryTime));
      // Keeps the severity already stored in vCenter rather than resetting it to WARNING.
      spec.setSeverity(announcementInfo.getSeverity());
      VcenterVapiHelper.invoke(announcements.set(id, spec));
   }

   /**
    * Creates a new announcement in vCenter
    *
    * @param announcements {@link Announcements}
    */
   private void createAnnouncement(Announcements announcements) {
      Spec spec = new Spec();
      ZonedDateTime expiryTime = this.getExpiryTime();

      LocalizableMessage message = createAnnouncementMessage();
      spec.setMessage(message);
      spec.setExpiresAt(GregorianCalendar.from(expiryTime));
      spec.setSeverity(Severity.WARNING);
      String announcementId = VcenterVapiHelper.invoke(announcements.create(spec));
      log.debug("Created message with id: {} and expiry time: {}", announcementId, expiryTime);
   }

   private ApiClient getApiClient(VCenter vcenter) {
      Credential vcenterCredential = inventoryClient.getSsoCredentialFromDomain(vcenter.getDomainId());
      return this.vapiClientFactory.createJsonRpcClient(vcenter.getHostName(), vcenterCredential.getUserName(),
         vcenterCredential.getPassword());
   }

   /**
    * Returns expiry time for an announcement, which is the current time + expiryHours
    *
    * @return Expiry time
    */
   private ZonedDateTime getExpiryTime() {
      // Uses the JVM default time zone. The offset does not affect the instant that is sent.
      ZonedDateTime zonedDateTime = ZonedDateTime.now();
      zonedDateTime = zonedDateTime.plusHours(this.expiryHours);
      return zonedDateTime;
   }

   /**
    * Creates the message to be displayed in vCenter startup banner
    *
    * @return {@link LocalizableMessage }
    */
   private LocalizableMessage createAnnouncementMessage() {
      LocalizableMessage localizableMessage = new LocalizableMessage();
      LcmErrorCode errorCode = LcmErrorCode.VLCM_TRANSITION_SUPPORT_ANNOUNCEMENT;
      // When the toggle is off, the message says the transition is unsupported. Otherwise it uses
      // the support-announcement code.
      if (this.featureRepository.isOff("feature.vlcm.transition")) {
         log.debug("Transition from VUM to vLCM is not supported");
         errorCode = LcmErrorCode.VLCM_TRANSITION_ANNOUNCEMENT;
      }
      // The default text is looked up by toString() and the localized text by name(), so the two
      // keys differ only if the error code overrides toString().
      localizableMessage.setDefaultMessage(LcmLocalizationTools.getLocalizedMessage(errorCode.toString()));
      localizableMessage.setArgs(Collections.emptyList());
      localizableMessage.setLocalized(LcmLocalizationTools.getLocalizedMessage(errorCode.name()));
      // This id is how later passes recognise the banner among other announcements.
      localizableMessage.setId(BANNER_ID);
      return localizableMessage;
   }

   private boolean isAnnouncementMessageChanging(Map.Entry<String, Info> entry, LcmErrorCode errorCode) {
      if (errorCode == null) {
         return false;
      }
      // The stored default message is compared with the localized text for the expected code. A
      // null stored message counts as unchanged, so it never triggers an update.
      return entry.getValue().getMessage().getDefaultMessage() != null
         && !entry.getValue().getMessage().getDefaultMessage().equals(
         LcmLocalizationTools.getLocalizedMessage(errorCode.toString()));
   }

   /**
    * Check if the current message displayed in vCenter's startup banner needs to be updated
    *
    * @param entry {@link Map.Entry}
    * @return true if the current message needs to be updated and false otherwise
    */
   private boolean shouldUpdateVlcmAnnouncement(Map.Entry<String, Info> entry) {
      // Chooses the code that createAnnouncementMessage would use now, so a toggle flip shows up
      // as a text mismatch and leads to a rewrite.
      boolean isTransitionFeatureEnabled = this.featureRepository.isOn("feature.vlcm.transition");
      if (isTransitionFeatureEnabled) {
         return isAnnouncementMessageChanging(entry, LcmErrorCode.VLCM_TRANSITION_SUPPORT_ANNOUNCEMENT);
      }
      return isAnnouncementMessageChanging(entry, LcmErrorCode.VLCM_TRANSITION_ANNOUNCEMENT);
   }
}
