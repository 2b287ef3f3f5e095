/*
 * Holds one release update entry keyed by id, product name and base product version. These keys
 * are fixed at construction and alone decide equality and hash code. The short constructor rejects
 * any blank key, and the longer one delegates to it before filling the mutable description, URL
 * and release date. Bean validation also flags a blank description or a null release date when the
 * object is validated.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@EqualsAndHashCode(of = {"id", "productName", "baseProductVersion"})
public class ReleaseUpdate implements Cloneable {
  @NotBlank(message = "{lcm.LCM_ERROR_RELEASE_UPDATE_ID_BLANK}")
  private final String id;

  @NotBlank(message = "{lcm.LCM_ERROR_RELEASE_UPDATE_PRODUCT_NAME_BLANK}")
  private final String productName;

  @NotBlank(message = "{lcm.LCM_ERROR_RELEASE_UPDATE_BASE_PRODUCT_VERSION_BLANK}")
  private final String baseProductVersion;

  @NotBlank(message = "{lcm.LCM_ERROR_RELEASE_UPDATE_DESCRIPTION_BLANK}")
  private String description;
  private URL releaseUpdateURL;

  @NotNull(message = "{lcm.RELEASE_DATE_NULL}")
  private Long releaseDate;

  public ReleaseUpdate(String id, String productName, String baseProductVersion) {
    // isAnyBlank counts null, empty and whitespace-only strings as blank, so a productName of "  "
    // fails here before any field is set.
    if (StringUtils.isAnyBlank(id, productName, baseProductVersion)) {
      throw new IllegalArgumentException("id, productName or, baseProductVersion cannot be blank");
    }

    this.id = id;
    this.productName = productName;
    this.baseProductVersion = baseProductVersion;
  }

  public ReleaseUpdate(String id, String productName, String baseProductVersion, String description, URL releaseUpdateURL, Long releaseDate) {
    // Delegating first makes the blank-key check run before the optional fields are assigned;
    // description, URL and date may still be passed as null.
    this(id, productName, baseProductVersion);

    this.description = description;
    this.releaseUpdateURL = releaseUpdateURL;
    this.releaseDate = releaseDate;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setReleaseUpdateURL(URL releaseUpdateURL) {
    this.releaseUpdateURL = releaseUpdateURL;
  }

  public void setReleaseDate(Long releaseDate) {
    this.releaseDate = releaseDate;
  }

  @Override
  public ReleaseUpdate clone() {
    try {
      // Object.clone makes a shallow field copy, so the clone shares the same URL and Long
      // instances; its keys are equal, so clone.equals(original) holds.
      return (ReleaseUpdate) super.clone();
    } catch (CloneNotSupportedException e) {
      URL urlCloned;
      try {
        if (this.getReleaseUpdateURL() != null) {
          // The fallback rebuilds the URL from its string form, and a conversion failure leaves
          // the copy without a URL instead of failing the clone.
          urlCloned = new URI(this.getReleaseUpdateURL().toString()).toURL();
        } else {
          urlCloned = null;
        }
      } catch (MalformedURLException | URISyntaxException ex) {
        urlCloned = null;
      }

      return new ReleaseUpdate(
          this.getId(),
          this.getProductName(),
          this.getBaseProductVersion(),
          this.getDescription(),
          urlCloned,
          this.getReleaseDate()
      );
    }
  }
}
