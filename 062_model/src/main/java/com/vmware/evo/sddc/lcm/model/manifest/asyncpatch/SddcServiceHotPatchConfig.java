/*
 * Binds the hot-patch part of an async patch manifest to JSON through Jackson. It holds a list of
 * entries, one per SDDC Manager version, and each entry holds service descriptors with the config
 * file edits for that service. Null fields are left out when written. Bean Validation marks the
 * values that are required.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An unset service list is left out of the output instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressFBWarnings(value = "UUF_UNUSED_FIELD")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
public class SddcServiceHotPatchConfig extends Configuration {
    @JsonProperty("services")
    List<IndividualSddcServiceConfig> individualSddcServiceConfigs;

    /**
     * When a class declares a constructor, Lombok's builder calls an all-arguments constructor,
     * and this one supplies it.
     */
    public SddcServiceHotPatchConfig(List<IndividualSddcServiceConfig> individualSddcServiceConfigs) {
        this.individualSddcServiceConfigs = individualSddcServiceConfigs;
    }

    /**
     * Jackson uses this constructor to create the object and then fills the fields through the
     * Lombok setters.
     */
    public SddcServiceHotPatchConfig() {}

    @Data
    @EqualsAndHashCode(callSuper = false)
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class IndividualSddcServiceConfig {
        @JsonProperty("sddc_manager_version")
        private String sddcManagerVersion;

        @JsonProperty("sddc_services_info")
        @Valid
        private List<SddcServiceInfo> sddcServices;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class SddcServiceInfo {
        @NotBlank
        private String name;

        @JsonProperty("package_name")
        private String packageName;

        @JsonProperty("component_name")
        private String componentName;

        @JsonProperty("upgrade_file")
        private String upgradeFileName;

        @JsonProperty("base_version")
        private String baseVersion;

        @JsonProperty("aliases")
        private List<String> aliases;

        @JsonProperty("upgrade_log")
        private String upgradeLogPath;

        @JsonProperty("bundle_name")
        private String bundleName;

        private List<ServiceConfig> config;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ServiceConfig {
        @JsonProperty("config_file")
        @NotBlank
        private String configFilePath;

        @NotNull
        private Map<String, String> properties;

        @JsonProperty("action_type")
        private ConfigActionType configActionType;
    }
}
