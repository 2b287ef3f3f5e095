/*
 * Describes one SDDC Manager release. Only version and releaseDate carry Bean Validation limits,
 * and Lombok supplies accessors, equality, toString and both constructors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.manifest;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-arguments constructor takes the fields in declaration order, from version to
 * cumulativeFromVcfVersion, so reordering the fields changes its signature.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SddcManagerRelease {

  @NotBlank(message = "Sddc Manager release version cannot be blank. Ex: 5.1.0.1")
  private String version;

  private String description;

  private String additionalMetadata;

  private String bundleId;

  @NotNull(message = "Sddc Manager releaseDate cannot be null. Ex: 1552978800000 in epoch")
  private Long releaseDate;

  private String cumulativeFromVcfVersion;
}
