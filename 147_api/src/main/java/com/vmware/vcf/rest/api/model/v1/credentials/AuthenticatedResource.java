/*
 * Read-only view of a credential's resource: an id, a name, a type, its domain names and a
 * deprecated IP address. Instances are built with the inheritable builder or the all-args
 * constructor, since the setters are private. When serialized to JSON, null fields are left out.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Gson skips this type when its configured version is below 1.0. Subclasses can reuse and extend
 * the builder.
 */
@Since(1.0)
@Schema(name = "AuthenticatedResource", description = "Represents the credential resource in the system")
@AllArgsConstructor
@Getter
@Setter(value = AccessLevel.PRIVATE)
@SuperBuilder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuthenticatedResource {

   @Schema(description = "Resource ID", requiredMode = Schema.RequiredMode.REQUIRED,
         accessMode = Schema.AccessMode.READ_WRITE)
   private String resourceId;

   @Schema(description = "Resource name", requiredMode = Schema.RequiredMode.REQUIRED,
         accessMode = Schema.AccessMode.READ_WRITE)
   private String resourceName;

   @Deprecated
   @Schema(description = "[Deprecated] Resource IP address", deprecated = true, requiredMode = Schema.RequiredMode.NOT_REQUIRED,
         accessMode = Schema.AccessMode.READ_WRITE)
   private String resourceIp;

   /**
    * This is a plain string, so nothing here limits it to the listed values.
    */
   @Schema(description = "Resource type", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE,
           example = "One among: ESXI, VCENTER, PSC, NSXT_MANAGER, NSXT_EDGE, NSX_ALB, BACKUP, HCX_MANAGER, VSP")
   private String resourceType;

   /**
    * The deprecated domainName value below is derived from this list.
    */
   @Schema(description = "Domain names", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
   private List<String> domainNames;

   /**
    * Exposes the list as one comma-joined string so older single-name clients still get a value.
    */
   @Deprecated
   @Schema(description = "Domain name (deprecated)", accessMode = Schema.AccessMode.READ_WRITE)
   public String getDomainName() {
      // ["d1","d2"] becomes "d1,d2". A null or empty list gives null, which JSON output then
      // omits.
      return (domainNames != null && !domainNames.isEmpty()) ? String.join(",", domainNames) : null;
   }
}
