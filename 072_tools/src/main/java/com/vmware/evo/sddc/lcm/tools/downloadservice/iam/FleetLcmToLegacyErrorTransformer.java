package com.vmware.evo.sddc.lcm.tools.downloadservice.iam;

import com.elberen.vcf.lcm.common.api.model.ErrorResponse;
import com.elberen.vcf.lcm.common.api.model.LocalizableMessage;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Service to transform Fleet LCM error responses to the legacy error format
 * Uses Fleet LCM's ErrorResponse DTO for Fleet LCM format deserialization
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class FleetLcmToLegacyErrorTransformer {

    /**
     * ERROR_CODE_PREFIX_VCF_LCM and ERROR_CODE_PREFIX_IAM are not applied anywhere in this class.
     * Codes are copied through unchanged.
     */
    private static final String ERROR_CODE_PREFIX_VCF_LCM = "VCF_LCM_";
    private static final String ERROR_CODE_PREFIX_IAM     = "IAM_";
    private static final String FALLBACK_ERROR_CODE       = "UNKNOWN_ERROR";

    private final ObjectMapper objectMapper;

    /**
     * Transform Fleet LCM ErrorResponse JSON to the legacy error format
     *
     *  Parse Fleet LCM error using DTOs
     *  Extract code, message, resolution, reference id
     *  Create legacy ErrorResponse with transformed error
     *  Serialize to JSON for response
     *
     * @param fleetLcmErrorJson JSON string of Fleet LCM format error
     * @return JSON string in legacy error format
     */
    public String transformToLegacyFormat(final String fleetLcmErrorJson) {
        // Never throws. Any failure returns the generic INTERNAL_ERROR JSON, so callers always
        // receive a legacy-format body.
        try {
            log.debug("Transforming Fleet LCM error: {}", fleetLcmErrorJson);

            final ErrorResponse fleetError = objectMapper
                .readValue(fleetLcmErrorJson, ErrorResponse.class);

            final String message = extractLocalizedMessage(
                fleetError.getMessage(),
                "Authentication error");

            final String remediationMessage = extractLocalizedMessage(
                fleetError.getResolution(),
                "Please contact support");

            // The Fleet LCM reference id is kept when present, so both formats share the same
            // token. Otherwise a fresh short id is generated.
            final String referenceToken = fleetError.getReferenceId() != null
                ? fleetError.getReferenceId()
                : generateErrorReferenceId();

            // A null code becomes UNKNOWN_ERROR. An empty code is kept as is.
            final String fleetLcmCode = fleetError.getCode() != null ? fleetError.getCode()
                : FALLBACK_ERROR_CODE;

            final com.vmware.evo.sddc.common.core.error.ErrorResponse legacyError = com.vmware.evo.sddc.common.core.error.ErrorResponse
                .builder()
                .errorCode(fleetLcmCode)
                .message(message)
                .remediationMessage(remediationMessage)
                .referenceToken(referenceToken)
                .build();

            final String legacyJson = objectMapper.writeValueAsString(legacyError);

            log.debug("Transformed: errorCode={}, referenceToken={}",
                     fleetLcmCode, referenceToken);

            return legacyJson;
        } catch (final Exception e) {
            log.error("Failed to transform Fleet LCM error, using fallback", e);
            return createGenericErrorResponse();
        }
    }

    /**
     * Extract localized message from LocalizableMessage with fallback chain
     */
    private String extractLocalizedMessage(final LocalizableMessage localizableMessage,
                                           final String fallback) {
        // Order of preference is: the localized text, then the default text, then the fallback.
        // Null and blank (whitespace-only) values both count as absent.
        if (localizableMessage == null) {
            return fallback;
        }

        if (localizableMessage.getLocalizedMessage() != null && !localizableMessage
            .getLocalizedMessage()
            .isBlank()) {
            return localizableMessage.getLocalizedMessage();
        }

        if (localizableMessage.getDefaultMessage() != null && !localizableMessage
            .getDefaultMessage()
            .isBlank()) {
            return localizableMessage.getDefaultMessage();
        }

        return fallback;
    }

    /**
     * Create generic error response when transformation fails
     */
    private String createGenericErrorResponse() {
        try {
            final com.vmware.evo.sddc.common.core.error.ErrorResponse fallbackError = com.vmware.evo.sddc.common.core.error.ErrorResponse
                .builder()
                .errorCode("INTERNAL_ERROR")
                .message("An internal error occurred while processing the request")
                .remediationMessage("Please try again later or contact support")
                .referenceToken(generateErrorReferenceId())
                .build();
            return objectMapper.writeValueAsString(fallbackError);
        } catch (final Exception e) {
            log.error("Failed to serialize fallback error response", e);
            // This literal is used only if the builder-based JSON cannot be serialized. It carries
            // the fixed token ERROR instead of a generated one.
            return "{\n" +
                "  \"errorCode\": \"INTERNAL_ERROR\",\n" +
                "  \"message\": \"An internal error occurred\",\n" +
                "  \"remediationMessage\": \"Please contact support\",\n" +
                "  \"referenceToken\": \"ERROR\"\n" +
                "}\n";
        }
    }

    /**
     * Generate short error reference ID (first 8 chars of UUID)
     */
    private String generateErrorReferenceId() {
        // Takes the first hyphen-separated group of a random UUID, which is 8 hex characters,
        // uppercased. For example, 3f2a9c1e-... becomes 3F2A9C1E. Uniqueness is not guaranteed.
        final String uuid = UUID.randomUUID().toString();
        return uuid.split("-")[0].toUpperCase();
    }
}
