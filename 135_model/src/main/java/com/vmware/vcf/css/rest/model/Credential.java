/*
 * Holds one stored credential: which entity it belongs to, its kind, the username, the secret,
 * timestamps and optional service and target links. Lombok's @Data generates the accessors, equals
 * and hashCode, but the hand-written toString below replaces the generated one so that logging
 * never prints a non-blank secret. Bean Validation enforces the @NotNull fields, and the
 * brace-wrapped messages are looked up as keys in the css message bundle rather than shown
 * literally.
 */
package com.vmware.vcf.css.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
@Schema(description = "Credential Model")
public class Credential {
    /**
     * A fixed six-character mask, so the printed text hides both the secret and its length.
     */
    private static final String MASK_SECRET = "******";

    @Schema(description = "Credential Id", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_CREDENTIAL_ID_NULL}")
    private String id;

    @Schema(description = "Entity Id", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_ENTITY_ID_NULL}")
    private String entityId;

    @Schema(description = "Entity Type", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_ENTITY_TYPE_NULL}")
    private EntityType entityType;

    @Schema(description = "Credential Type", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_CREDENTIAL_TYPE_NULL}")
    private CredentialType credentialType;

    @Schema(description = "User Name", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{css.CS_CSS_USERNAME_NULL}")
    private String username;

    @Schema(description = "Secret")
    private String secret;

    /**
     * A primitive long, so an unset creation or modification time reads as 0 rather than null.
     */
    @Schema(description = "Credential Creation Time")
    private long creationTime;

    @Schema(description = "Credential Modification Time")
    private long modificationTime;

    @Schema(description = "Service Id")
    private String serviceId;

    @Schema(description = "Service Type")
    private EntityType serviceType;

    @Schema(description = "Target Type")
    private EntityType targetType;

    /**
     * JSON maps these enums by constant name, so renaming or removing a constant breaks stored and
     * incoming payloads. Deprecated constants stay for that reason.
     */
    public enum EntityType {
        ESXI,
        SDDC_MANAGER,
        VCENTER,
        VSAN,
        PSC,
        NSX_MANAGER,
        NSX_CONTROLLER,
        NSX_EDGE,
        NSXT_MANAGER,
        @Deprecated
        NSXT_CONTROLLER,
        NSXT_EDGE,
        HCX_MANAGER,
        VRLI,
        VROPS,
        LCM_REPO,
        VRA,
        BACKUP,
        VRSLCM,
        DEPOT_USER,
        DELL_DEPOT_USER,
        VXRAIL_MANAGER,
        AD,
        SQL,
        UAG,
        WINDOWS,
        COMPOSER_SERVER,
        PIVOTAL_CLOUD_FOUNDRY,
        PIVOTAL_CONTAINER_SERVICE,
        WSA,
        CSP,
        VVOL_STORAGE_PROVIDER,
        PROXY_USER,
        NSX_ALB,
        VSP
    }

    /**
     * Administrator is mixed-case and is matched exactly as written.
     */
    public enum CredentialType {
        SSO,
        SSH,
        @Deprecated
        SSH_INITIAL,
        API,
        BASIC_AUTH,
        Administrator,
        FTP,
        JDBC,
        LDAP_DOMAIN_ADMIN,
        LDAP_READ_WRITE_ACCOUNT,
        VDI_ADMIN,
        SQL_SUPER_USER,
        SQL_DB_OWNER,
        SERVICE_ACCOUNT,
        BACKUP_PASSPHRASE,
        FTP_SERVER,
        AUDIT,
        OAUTH_CLIENT_CREDENTIALS,
        VVOL_STORAGE_PROVIDER_CREDENTIALS,
        PROXY_USER,
    }

    /*
     * Masking secret during dump
     */
    @Override
    public String toString() {
        // Because toString is declared here, Lombok does not generate its own.
        final StringBuffer sb = new StringBuffer("Credential{");
        sb.append("id='").append(id).append('\'');
        sb.append(", entityId='").append(entityId).append('\'');
        sb.append(", entityType=").append(entityType);
        sb.append(", credentialType=").append(credentialType);
        sb.append(", username='").append(username).append('\'');
        // isBlank is true for null, empty or whitespace-only text. For example, null prints
        // secret='null', "  " prints as-is, and "abc" prints secret='******'.
        if (StringUtils.isBlank(secret)) {
            sb.append(", secret='").append(secret).append('\'');
        } else {
            sb.append(", secret='").append(MASK_SECRET).append('\'');
        }
        sb.append(", creationTime=").append(creationTime);
        sb.append(", modificationTime=").append(modificationTime);
        sb.append(", serviceId=").append(serviceId);
        sb.append(", serviceType=").append(serviceType);
        sb.append(", targetType=").append(targetType);
        sb.append('}');
        return sb.toString();
    }
}
