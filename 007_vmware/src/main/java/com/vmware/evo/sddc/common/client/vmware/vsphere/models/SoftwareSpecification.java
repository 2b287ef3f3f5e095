/*
 * Jackson model of a software specification: one software_info object holding a map of components,
 * a base image and an add-on. Each snake_case JSON name is bound to a camelCase field through
 * @JsonProperty. Only the outer class declares ignoreUnknown, so unknown fields inside the nested
 * objects follow the mapper's own settings. Constructors are package-private and carry
 * @ConstructorProperties, which lets Jackson bind JSON properties to constructor arguments by
 * name. Code outside the package creates instances through the builders.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"softwareInfo"})))
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class SoftwareSpecification {

    @JsonProperty("software_info")
    SoftwareInfo softwareInfo;

    @Builder
    @Getter
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"components", "baseImage", "addOn"})))
    public static class SoftwareInfo {
        // Keys are kept as they appear in the JSON object, and each value is parsed into a
        // ComponentInfo.
        @JsonProperty("components")
        private Map<String, ComponentInfo> components;
        @JsonProperty("base_image")
        private BaseImage baseImage;
        @JsonProperty("add_on")
        private AddOnInfo addOn;
    }

    @Builder
    @Getter
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"displayVersion", "vendor", "displayName", "version"})))
    public static class ComponentInfo {
        @JsonProperty("display_version")
        private String displayVersion;
        @JsonProperty("vendor")
        private String vendor;
        @JsonProperty("display_name")
        private String displayName;
        @JsonProperty("version")
        private String version;
    }

    @Builder
    @Getter
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"releaseDate", "displayVersion", "displayName", "version"})))
    public static class BaseImage{
        // The release date stays a raw string and is not parsed into a date type.
        @JsonProperty("release_date")
        private String releaseDate;
        @JsonProperty("display_version")
        private String displayVersion;
        @JsonProperty("display_name")
        private String displayName;
        @JsonProperty("version")
        private String version;
    }

    @Builder
    @Getter
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"displayVersion", "vendor", "displayName", "version", "name"})))
    public static class AddOnInfo {
        @JsonProperty("display_version")
        private String displayVersion;
        @JsonProperty("vendor")
        private String vendor;
        @JsonProperty("display_name")
        private String displayName;
        @JsonProperty("version")
        private String version;
        @JsonProperty("name")
        private String name;
    }
}
