/*
 * Read-only response model for a vendor add-on within an image. Version, name and vendor are
 * marked required in the schema, while the display name and display version may be absent.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "AddOn contains bits to install/update the appropriate Cloud Foundation software components in your management domain or " + "workload domain.", name = "AddOnInfo")
@JsonInclude(Include.NON_NULL)
public class AddOnInfo {
   /**
    * READ_ONLY in the schema means the value appears only in responses, not request bodies; the
    * example shows a dash-separated format such as "2.0-1".
    */
   @Schema(description = "Add on software version",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.REQUIRED,
           example = "2.0-1")
   private String version;

   @Schema(description = "Component name",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.REQUIRED,
           example = "DELL-sample-Addon")
   private String name;

   /**
    * Free-text vendor label; nothing here checks it against name.
    */
   @Schema(description = "vendor",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.REQUIRED,
           example = "Dell")
   private String vendor;
   
   /**
    * Optional, so clients must cope with it being absent when NON_NULL omits it.
    */
   @Schema(description = "Add On display name",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private String displayName;
   
   @Schema(description = "Add On display version",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private String displayVersion;

   

}
