/*
 * Holds one release update entry of a manifest, with Bean Validation constraints whose messages
 * are resource-bundle keys in braces. The id, product name and base version are fixed at
 * construction, while description, URL and release date are filled in later through setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.net.URL;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReleaseUpdate {

  @NotBlank(message = "{manifest.RELEASE_UPDATE_ID_BLANK}")
  private final String id;

  @NotBlank(message = "{manifest.RELEASE_UPDATE_PRODUCT_NAME_BLANK}")
  private final String productName;

  @NotBlank(message = "{manifest.RELEASE_UPDATE_BASE_PRODUCT_VERSION_BLANK}")
  private final String baseProductVersion;

  @NotBlank(message = "{manifest.RELEASE_UPDATE_DESCRIPTION_BLANK}")
  private String description;

  /**
   * The URL carries no constraint, so it may stay null while every other field passes validation.
   */
  private URL releaseUpdateURL;

  @NotNull(message = "{manifest.RELEASE_UPDATE_RELEASE_DATE_NULL}")
  private Long releaseDate;

  /**
   * Names the constructor parameters so a property-based binder can build the object from id,
   * productName and baseProductVersion. Lombok makes no setters for these final fields.
   */
  @ConstructorProperties({"id", "productName", "baseProductVersion"})
  public ReleaseUpdate(String id, String productName, String baseProductVersion) {
    this.id = id;
    this.productName = productName;
    this.baseProductVersion = baseProductVersion;
  }
}
