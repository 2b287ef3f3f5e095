/*
 * Data model for an HCX endpoint-info response. A top-level envelope (success, completed, time,
 * version) wraps a nested Data payload holding the system's own Self details and a list of Link
 * entries. Lombok generates getters, an all-args constructor and toString for each class, and
 * there are no setters.
 */
package com.vmware.vcf.query.impl.model.rest.hcx;

import com.vmware.vcf.dataservice.common.model.rest.RestModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * Describes the endpoint info response of an HCX system.
 */
@Getter
@AllArgsConstructor
@ToString
public class EndpointInfo implements RestModel {
   private boolean success;
   private boolean completed;
   /**
    * Boxed, so it can hold null, unlike the primitive flags.
    */
   private Long time;
   private String version;
   private Data data;

   @Getter
   @AllArgsConstructor
   @ToString
   public static final class Data {
      private Self self;
      private List<Link> links;
      private boolean isNewEncryptSupported;
      private boolean isVMwareSSOEnabled;

      @Getter
      @AllArgsConstructor
      @ToString
      public static final class Self {
         private String version;
         private String build;
         private Integer releaseCodeNumber;
         private String uuid;
      }

      @Getter
      @AllArgsConstructor
      @ToString
      public static final class Link {
         private String rel;
         private String href;
      }
   }
}
