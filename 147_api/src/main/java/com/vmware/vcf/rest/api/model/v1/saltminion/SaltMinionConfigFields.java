/*
 * Holds the salt minion settings shared by the full and patch request bodies. Each field maps to
 * the same snake_case name for both Jackson and Gson, so either serializer reads and writes one
 * wire format. On JSON output null fields are dropped, and on JSON input unknown properties are
 * ignored. Bean Validation constraints mark which values must be present. The nested Master,
 * Grains, Ports and RsaKeyPair classes hold the structured parts of the config.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Fields shared by the salt minion config request types
 * Contains annotations
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public @Data @NoArgsConstructor @AllArgsConstructor class SaltMinionConfigFields {
    /**
     * The only top-level field with a constraint. Its message key resolves through the saltminion
     * prefix to the SALT_MINION_SERVICE_ENABLED_NULL code. It is a Boolean, not a boolean, so a
     * missing value stays null and the check can catch it.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "Enable or disable the Minion Service")
    @NotNull(message = "{saltminion.SALT_MINION_SERVICE_ENABLED_NULL}")
    @JsonProperty(value = "minion_service_enabled")
    @SerializedName(value = "minion_service_enabled")
    protected Boolean minionServiceEnabled;

    @Schema(description = "Minion id")
    @JsonProperty(value = "minion_id")
    @SerializedName(value = "minion_id")
    protected String minionId;

    @Schema(description = "Memory guardrail in MB")
    @JsonProperty(value = "memory_limit_mb")
    @SerializedName(value = "memory_limit_mb")
    protected Integer memoryLimitMb;

    /**
     * Per the schema text this is a percentage of one CPU. No range bound is declared here, so
     * values such as 0 or 150 pass validation.
     */
    @Schema(description = "Max CPU percentage of 1 CPU")
    @JsonProperty(value = "cpu_limit_pct")
    @SerializedName(value = "cpu_limit_pct")
    protected Integer cpuLimitPct;

    /**
     * A list, so more than one master entry can be sent. The constraints of each entry are
     * declared on Master.
     */
    @Schema(description = "Address and PK of the master")
    @JsonProperty(value = "master")
    @SerializedName(value = "master")
    protected List<Master> master;

    @Schema(description = "Master type configuration")
    @JsonProperty(value = "master_type")
    @SerializedName(value = "master_type")
    protected String masterType;

    @Schema(description = "Salt grains configurations")
    @JsonProperty(value = "grains")
    @SerializedName(value = "grains")
    protected List<Grains> grains;

    @Schema(description = "Publish and return ports")
    @JsonProperty(value = "ports")
    @SerializedName(value = "ports")
    protected Ports ports;

    @Schema(description = "Public and private key for the minion")
    @JsonProperty(value = "rsa_key_pair")
    @SerializedName(value = "rsa_key_pair")
    protected RsaKeyPair rsaKeyPair;

    /**
     * Address and public key are both required whenever a Master object is validated.
     */
    public static @Data @NoArgsConstructor class Master {
        @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "address")
        @NotNull
        @JsonProperty(value = "address")
        @SerializedName(value = "address")
        private @Getter @Setter String address;
        @Schema(requiredMode = Schema.RequiredMode.REQUIRED, description = "public key")
        @NotNull
        @JsonProperty(value = "public_key")
        @SerializedName(value = "public_key")
        private @Getter @Setter String publicKey;
    }

    /**
     * One grain entry: a key with either a single value or a list of string values. Object lets
     * value hold any JSON type, and NON_NULL keeps whichever of value and values is unset out of
     * the output.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static @Data @NoArgsConstructor class Grains {
        @Schema(description = "Grains key")
        @JsonProperty(value = "key")
        @SerializedName(value = "key")
        private String key;
        @Schema(description = "Grains value")
        @JsonProperty(value = "value")
        @SerializedName(value = "value")
        private Object value;
        @Schema(description = "Grains values")
        @JsonProperty(value = "values")
        @SerializedName(value = "values")
        private List<String> values;
    }

    /**
     * The return port is stored as returnPort because return is a Java keyword. Its annotations
     * keep the wire name as return, and both ports are required.
     */
    public static @Data @NoArgsConstructor class Ports {
        @NotNull
        @JsonProperty(value = "publish")
        @SerializedName(value = "publish")
        private Integer publish;
        @NotNull
        @JsonProperty(value = "return")
        @SerializedName(value = "return")
        private Integer returnPort;
    }

    /**
     * Both keys are required. Their messages are fixed text, not saltminion bundle keys.
     */
    public static @Data @NoArgsConstructor class RsaKeyPair {
        @NotNull(message = "Public key is mandatory")
        @JsonProperty(value = "public_key")
        @SerializedName(value = "public_key")
        private String publicKey;
        @NotNull(message = "Private key is mandatory")
        @JsonProperty(value = "private_key")
        @SerializedName(value = "private_key")
        private String privateKey;
    }
}
