/*
 * Data shapes for one binary found by a package query and for the query's result. Built with
 * Lombok builders and serialized by Jackson, and any field left null is left out of the JSON.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals/hashCode, a builder and both constructors. Every field
 * is a reference type, so any unset field is dropped from the output rather than written as a
 * default.
 */
@Schema(name = "BinaryQueryResultElement", description = "Binary Query Result Element")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BinaryQueryResultElement {
  @Schema(description = "Bundle Id.")
  String id;

  @Schema(description = "Component name.")
  String component;

  @Schema(description = "Component full name.")
  String componentFullName;

  @Schema(description = "Type of binary.")
  String type;

  @Schema(description = "Is automated install supported.")
  Boolean automatedInstall;

  @Schema(description = "Component lifecycle management ownership.")
  String lifecycleManagedBy;

  @Schema(description = "Product binaries' total size.")
  Long size;

  @Schema(description = "Release date in UTC timezone.")
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
  Instant releaseDate;

  @Schema(description = "Indicates if any files are missing in this bundle.")
  Boolean isPartial;
}
