/*
 * Response model for an image that differs from the default one. It groups a base image, an
 * optional add-on, components added or removed, hardware support, and the criteria that pick which
 * hosts use it. Every field is read-only and optional, so any part may be missing from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Alternative image details apart from the default image", name = "AlternativeImageInfo")
@JsonInclude(Include.NON_NULL)
@Valid
public class AlternativeImageInfo {

   @Schema(description = "Base image",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private BaseImageInfo baseImage;

   @Schema(description = "Add On",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private AddOnInfo addOn;

   /**
    * Map keyed by String; with NON_NULL a null map is omitted, but an empty map is still written
    * as {}.
    */
   @Schema(description = "Components",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private Map<String, ComponentInfo> components;

   /**
    * Same map shape as components, listing the components this image takes out.
    */
   @Schema(description = "Removed components",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private Map<String, ComponentInfo> removedComponents;

   /**
    * Nested hardware support details; null when the image defines none.
    */
   @Schema(description = "Hardware support",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private HardwareSupportInfo hardwareSupport;

   /**
    * Decides which hosts get this image instead of the default; one image may apply to several
    * hosts.
    */
   @Schema(description = "Selection criteria used to select the alternative image for one or more hosts",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private ImageSelectionInfo selectionCriteria;
   
   /**
    * Optional label shown to users, independent of the base image's own display name.
    */
   @Schema(description = "Display name of the Alternative Image",
           accessMode = AccessMode.READ_ONLY,
           requiredMode = RequiredMode.NOT_REQUIRED)
   private String displayName;

}
