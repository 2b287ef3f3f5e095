/*
 * Mutable Lombok bean for base image details; generated equality compares all five fields.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class BaseImageInfo {

   private String version;
   /**
    * Boxed, so it may be null.
    */
   private Long   releaseDate;
   private String displayName;
   private String displayVersion;
   private String quickPatchCompatibleVersions;
}
