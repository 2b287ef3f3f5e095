/*
 * Carries one NSX instance's cluster id, OIDC URIs and product version on top of the id passed to
 * the parent. Because the constructor is private, instances come only from the generated builder,
 * which Jackson also uses to deserialize JSON.
 */
package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Model object for NSX instances
 */
@Getter
@EqualsAndHashCode(callSuper = true, cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@JsonDeserialize(builder = NsxInfo.NsxInfoBuilder.class)
public final class NsxInfo extends IdInfo {

  private final String clusterId;
  private final List<String> oidcUris;
  private final String productVersion;

  /**
   * Lombok derives the builder from this constructor, so its parameter names become the builder
   * methods and the JSON property names.
   */
  @Builder(toBuilder = true)
  private NsxInfo(String id, String clusterId, List<String> oidcUris, String productVersion) {
    super(id);
    this.clusterId = clusterId;
    this.oidcUris = oidcUris;
    this.productVersion = productVersion;
  }

  /**
   * The empty prefix lets Jackson match builder methods named plainly after fields, such as
   * clusterId.
   */
  @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
  public static class NsxInfoBuilder {
    // Necessary to make lombok configure the Jackson mapping for deserialization right
  }
}
