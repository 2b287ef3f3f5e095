/*
 * Carries one certificate's attributes as a REST payload. Lombok generates the getters, setters,
 * builder and constructors, Jackson turns the fields into JSON, and the Swagger annotations
 * describe each field in the generated OpenAPI schema. Nothing here computes or checks values:
 * whatever code builds an instance fills the fields, and the requiredMode and example settings
 * only document the contract rather than enforce it. Null fields are left out of the JSON, and a
 * certificate may nest its issuing chain as further instances of itself.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The explicit all-args constructor is needed because the builder relies on one once a no-args
 * constructor is declared. Its parameters follow field declaration order, so inserting or
 * reordering fields changes its signature for positional callers. With NON_NULL inclusion, a field
 * the builder leaves unset is omitted from the response instead of being sent as null, while an
 * empty list is still written as [].
 */
@Schema(description = "Represents certificate and its attributes", name = "Certificate")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Certificate {

    /**
     * This is a boxed Boolean, so Lombok names the accessors getIsInstalled and setIsInstalled and
     * the JSON property stays isInstalled; a null value drops the property entirely.
     */
    @Schema(description = "Whether the certificate is installed or not", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: true, false", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isInstalled;

    @Schema(description = "The X.509 version of the certificate", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "V3", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "The serial number of the certificate", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "46:85:19:77:36:12:67:26", accessMode = Schema.AccessMode.READ_ONLY)
    private String serialNumber;

    @Schema(description = "To whom the certificate is issued", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "sfo-vc01.corp.example", accessMode = Schema.AccessMode.READ_ONLY)
    private String issuedTo;

    /**
     * Unlike most fields this one is marked writable in the schema; as a plain string, nothing
     * here rejects a type outside the listed ones.
     */
    @Schema(description = "Resource type", requiredMode = Schema.RequiredMode.REQUIRED, accessMode =
            Schema.AccessMode.READ_WRITE, example = "One among: SDDC_MANAGER, PSC, VCENTER, NSXT_MANAGER, NSX_ALB, "
            + "ESXI, HCX_MANAGER, VSP")
    private String resourceType;

    @Schema(description = "Resource fqdn", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode =
            Schema.AccessMode.READ_WRITE)
    private String resourceName;

    @Schema(description = "The certificate authority that issued the certificate", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "CN=OpenSSL CA, OU=VCF, O=VMware, L=Bengaluru, ST=Karnataka, C=IN", accessMode =
            Schema.AccessMode.READ_ONLY)
    private String issuedBy;

    /**
     * Serialized as text in UTC with the fraction always shown as three digits, and the XXX offset
     * writes a zero offset as Z rather than +00:00; the same pattern governs parsing on input.
     */
    @Schema(description = "The timestamp before which certificate is not valid", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "2020-01-01T00:00:00.000Z", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant notBefore;

    /**
     * Uses the same pattern and zone as notBefore, so both bounds of the validity window share one
     * wire format.
     */
    @Schema(description = "The timestamp after which certificate is not valid", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "2021-02-02T00:00:00.000Z", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant notAfter;

    @Schema(description = "Algorithm used to sign the certificate", requiredMode = Schema.RequiredMode.REQUIRED, example =
            "SHA256withRSA", accessMode = Schema.AccessMode.READ_ONLY)
    private String signatureAlgorithm;

    @Schema(description = "Complete distinguished name to which the certificate is issued", requiredMode =
            Schema.RequiredMode.REQUIRED, example = "CN=sfo-vc01.corp.example, OU=VCF, O=VMware, L=Bengaluru,"
            + " ST=Karnataka, C=IN", accessMode = Schema.AccessMode.READ_ONLY)
    private String subject;

    @Schema(description = "Domain of the resource certificate", requiredMode = Schema.RequiredMode.REQUIRED, example =
            "3E86FBAD-8984-4D4B-992D-F0C49857572A", accessMode = Schema.AccessMode.READ_ONLY)
    private String domain;

    /**
     * A list, so the JSON carries an array even when only one name is present, as in the example.
     */
    @Schema(description = "The alternative names to which the certificate is issued", requiredMode =
            Schema.RequiredMode.REQUIRED, example = "sfo-vc01.corp.example", accessMode = Schema.AccessMode.READ_ONLY)
    private List<String> subjectAlternativeName;

    @Schema(description = "The public key of the certificate", requiredMode = Schema.RequiredMode.REQUIRED, example =
            "D6:FD:DF:33:F1:...", accessMode = Schema.AccessMode.READ_ONLY)
    private String publicKey;

    @Schema(description = "The public key algorithm of the certificate", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY, example = "One among: RSA")
    private String publicKeyAlgorithm;

    /**
     * Held as a string, so the listed sizes reach clients as quoted text rather than numbers.
     */
    @Schema(description = "The key size of the certificate", requiredMode = Schema.RequiredMode.REQUIRED, accessMode =
            Schema.AccessMode.READ_ONLY, example = "One among: 2048, 3072, 4096")
    private String keySize;

    @Schema(description = "Algorithm used to generate thumbprint", requiredMode = Schema.RequiredMode.REQUIRED, example = "SHA-256",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String thumbprintAlgorithm;

    /**
     * Written as colon-separated hex pairs: a SHA-256 digest is 32 bytes, giving 32 pairs joined
     * by 31 colons, as in the example.
     */
    @Schema(description = "Thumbprint generated using certificate content", requiredMode =
            Schema.RequiredMode.REQUIRED, example = "59:24:D5:18:04:A0:26:B0:A4:05:EA:82:60:95:82:A2:4B:F6:31:FB:81:93:01:F3:29:7D:34:9C:D3:05:39:90",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String thumbprint;

    /**
     * Not derived from notAfter in this class, so whoever builds the instance must set it
     * alongside the validity dates.
     */
    @Schema(description = "Number of days left for the certificate to expire", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "398", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer numberOfDaysToExpire;

    @Schema(description = "Certificate expiry status", requiredMode = Schema.RequiredMode.REQUIRED, accessMode =
            Schema.AccessMode.READ_ONLY,
            example = "One among: ACTIVE, ABOUT_TO_EXPIRE, EXPIRED")
    private String expirationStatus;

    /**
     * The whole certificate as PEM text, with its header and footer lines and embedded newlines,
     * carried as a single JSON string.
     */
    @Schema(description = "The PEM encoded certificate content", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n-----END CERTIFICATE-----",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String pemEncoded;
    /**
     * Because the field name starts with get, Lombok generates getGetCertificateError and
     * setGetCertificateError, and Jackson exposes the property as getCertificateError.
     */
    @Schema(description = "Error if certificate cannot be fetched", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "Status : NOT_TRUSTED, Message : Certificate Expired",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String getCertificateError;

    @Schema(description = "The last operation type", example = "One among: GENERATE_CSR, GENERATE_CERTIFICATE, REPLACE_CERTIFICATE",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String operationType;

    /**
     * The example lists both upper-case and title-case spellings; as a String the field passes
     * either through unchanged, so clients comparing values must allow for both.
     */
    @Schema(description = "The last operation status", example = "One among: PENDING, Pending, IN_PROGRESS, In Progress, SUCCESSFUL, Successful, FAILED, Failed, "
            + "CANCELLED, Cancelled, COMPLETED_WITH_WARNING, SKIPPED, QUEUED, TIMED_OUT, Queued, Timed Out", accessMode = Schema.AccessMode.READ_ONLY)
    private String operationStatus;

    @Schema(description = "The last operation status message", accessMode = Schema.AccessMode.READ_ONLY)
    private String operationMessage;


    /**
     * Each entry is itself a Certificate, ordered from intermediate to root, and may carry its own
     * caChain; a null chain is omitted from the JSON while an empty list is kept.
     */
    @Schema(description = "Certificate chain ordered from intermediate to root certificates",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode =
            Schema.AccessMode.READ_ONLY)
    private List<Certificate> caChain;

    @Schema(description = "Domain ID of the resource certificate", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example =
            "3E86FBAD-8984-4D4B-992D-F0C49857572A", accessMode = Schema.AccessMode.READ_ONLY)
    private String domainId;

    @Schema(description = "Represents the auto-renew status of that certificate", requiredMode =
            Schema.RequiredMode.NOT_REQUIRED, example = "One among: NOT_SUPPORTED, ENABLED, DISABLED",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String autoRenew;

    /**
     * Describes the scheduling state, separate from autoRenew, which says whether renewal is
     * enabled at all.
     */
    @Schema(description = "Represents the auto-renew scheduling status", requiredMode =
            Schema.RequiredMode.NOT_REQUIRED, example = "One among: PENDING, SCHEDULED, FAILED",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String autoRenewStatus;

    @Schema(description = "Represents the CA type used to sign the certificate", requiredMode =
            Schema.RequiredMode.NOT_REQUIRED, example = "One among: OpenSSL, Microsoft, VMCA",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String caType;

    /**
     * Described as the scheduling error text, the counterpart to a FAILED autoRenewStatus; left
     * null, it is omitted from the JSON.
     */
    @Schema(description = "Represents the auto-renew scheduling error message", requiredMode =
            Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String autoRenewFailureMessage;
}
