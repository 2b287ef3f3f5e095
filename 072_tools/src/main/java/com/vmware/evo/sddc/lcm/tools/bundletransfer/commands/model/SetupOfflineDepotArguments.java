/*
 * Holds the settings for setting up an offline depot; Lombok generates the accessors, equality,
 * string form and a builder that fills these fields.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SetupOfflineDepotArguments {

   /**
    * Any boolean the builder leaves unset stays false, and any unset String stays null.
    */
   private boolean downloadPartnerBundle;
   private String offlineDepotRootDir;
   private String offlineDepotUrl;
   private String depotUser;
   private String depotUserPassword;
   private String sourceVersion;
   private boolean ceip;
   private boolean skipAriaBundles;
   private boolean asyncPatches;
   private String partnerDepotUser;
   private String partnerDepotUserPassword;
}
