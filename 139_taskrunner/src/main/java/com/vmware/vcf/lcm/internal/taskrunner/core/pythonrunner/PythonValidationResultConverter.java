/*
 * Turns the output of Python precheck scripts into the Java validation model. JSON text is parsed
 * by parseValidationResponses into UpfValidationResponse beans through one shared static
 * ObjectMapper. Those beans are then mapped one by one into ValidationResult objects, either
 * returned as a bare list or wrapped in a ResourceResult for a named resource. Each converted
 * result gets a NotificationSummary whose severity is worked out from the raw status string. A
 * response that fails to convert becomes an error placeholder instead of aborting the batch, and
 * empty input to the ResourceResult path yields one informational placeholder.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.Resource;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Converts Python validation results to Java ValidationResult objects.
 * Handles the conversion from the format produced by Python precheck scripts.
 */
@Slf4j
public class PythonValidationResultConverter {
    
    /**
     * One mapper serves every call, and Jackson mappers can be shared across threads once
     * configured. findAndRegisterModules adds any Jackson modules found on the classpath, such as
     * one able to read the Instant timestamp fields.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper().findAndRegisterModules();
    
    /**
     * Convert a list of Python validation responses to a ResourceResult.
     * 
     * @param validationResponses List of Python validation responses
     * @param resourceId Unique identifier for the resource being validated
     * @param resourceName Human-readable name for the resource being validated
     * @return Converted ResourceResult
     */
    public static ResourceResult convertToResourceResult(List<UpfValidationResponse> validationResponses, 
                                                       String resourceId, 
                                                       String resourceName) {
        // Callers that give no resource type get DOMAIN.
        return convertToResourceResult(validationResponses, resourceId, resourceName, ResourceType.DOMAIN);
    }

    public static ResourceResult convertToResourceResult(List<UpfValidationResponse> validationResponses, String resourceId, String resourceName, ResourceType resourceType) {
        // Null or empty input does not produce an empty ResourceResult; it produces one holding a
        // single informational placeholder validation.
        if (validationResponses == null || validationResponses.isEmpty()) {
            log.debug("No validation responses to convert");
            return createEmptyResourceResult(resourceId, resourceName, resourceType);
        }
        
        List<ValidationResult> validationResults = new ArrayList<>();
        
        // Each response yields exactly one result, in input order, so three responses give three
        // results even if some of them fail to convert.
        for (UpfValidationResponse pythonResult : validationResponses) {
            try {
                // The status string is interpreted twice and independently: here as an enum name
                // after upper-casing, and in convertNotification by an exact, case-sensitive
                // match. For example, "validation_failed" is upper-cased here but gets WARNING
                // severity there.
                ValidationResult validationResult = ValidationResult.builder()
                        .validationId(pythonResult.getValidationId())
                        .validationName(pythonResult.getValidationName())
                        .validationDescription(pythonResult.getValidationDescription())
                        .validationStatus(convertValidationStatus(pythonResult.getValidationStatus()))
                        .isRetryable(pythonResult.getIsRetryable())
                        .isSilenceable(pythonResult.getIsSilenceable())
                        .notificationSummary(convertNotification(pythonResult))
                        .build();
                
                validationResults.add(validationResult);
            } catch (Exception e) {
                // The catch covers failures from the builder and from convertNotification alike.
                // The entry is replaced by a "conversion-error" result rather than being dropped,
                // which keeps the count aligned with the input.
                log.error("Failed to convert validation response: {}", pythonResult.getValidationName(), e);
                // Create error validation result
                validationResults.add(createErrorValidationResult(pythonResult.getValidationName(), e.getMessage()));
            }
        }
        
        // The id and name may still be blank here; createResourceResult substitutes defaults for
        // them.
        return createResourceResult(resourceId, resourceName, validationResults, resourceType);
    }
    
    /**
     * Convert Python validation status string to ValidationStatus enum.
     * 
     * @param statusString the status string from Python validation
     * @return corresponding ValidationStatus enum value
     */
    private static ValidationResult.ValidationStatus convertValidationStatus(String statusString) {
        // A missing status maps to UNKNOWN instead of throwing from valueOf.
        if (statusString == null) {
            return ValidationResult.ValidationStatus.UNKNOWN;
        }
        
        try {
            // valueOf needs an exact constant name, so upper-casing makes the match
            // case-insensitive: "failed" is looked up as "FAILED". Strings that match no constant
            // throw IllegalArgumentException, which is caught below.
            return ValidationResult.ValidationStatus.valueOf(statusString.toUpperCase());
        } catch (IllegalArgumentException e) {
            log.warn("Unknown validation status: {}, defaulting to UNKNOWN", statusString);
            return ValidationResult.ValidationStatus.UNKNOWN;
        }
    }
    
    /**
     * Convert Python validation responses to ValidationResult objects without ResourceResult wrapper.
     *
     * @param validationResponses List of Python responses to convert
     * @return List of converted ValidationResult objects
     */
    public static List<ValidationResult> convertToValidationResults(List<UpfValidationResponse> validationResponses) {
        // Unlike convertToResourceResult, empty input here gives an empty list, not a placeholder.
        if (validationResponses == null || validationResponses.isEmpty()) {
            return Collections.emptyList();
        }

        List<ValidationResult> validationResults = new ArrayList<>();

        // The loop repeats the field mapping used in convertToResourceResult, so a change to which
        // fields are copied has to be made in both loops.
        for (UpfValidationResponse pythonResult : validationResponses) {
            try {
                ValidationResult validationResult = ValidationResult.builder()
                        .validationId(pythonResult.getValidationId())
                        .validationName(pythonResult.getValidationName())
                        .validationDescription(pythonResult.getValidationDescription())
                        .validationStatus(convertValidationStatus(pythonResult.getValidationStatus()))
                        .isRetryable(pythonResult.getIsRetryable())
                        .isSilenceable(pythonResult.getIsSilenceable())
                        .notificationSummary(convertNotification(pythonResult))
                        .build();

                validationResults.add(validationResult);
            } catch (Exception e) {
                log.error("Failed to convert validation response: {}", pythonResult.getValidationName(), e);
                // Create error validation result
                validationResults.add(createErrorValidationResult(pythonResult.getValidationName(), e.getMessage()));
            }
        }

        // The list holds one entry per input, including any conversion-error placeholders.
        return validationResults;
    }
    
    /**
     * Parse JSON string into a list of UpfValidationResponse objects.
     * 
     * @param jsonContent JSON string containing the validation results
     * @return List of parsed UpfValidationResponse objects, or empty list if parsing fails
     */
    public static List<UpfValidationResponse> parseValidationResponses(String jsonContent) {
        // Blank input returns an empty list, so a caller cannot tell blank text from malformed
        // JSON or from a literal empty array.
        if (jsonContent == null || jsonContent.trim().isEmpty()) {
            log.debug("Empty JSON content provided for parsing");
            return Collections.emptyList();
        }
        
        try {
            // The anonymous TypeReference keeps the generic element type, so elements bind to
            // UpfValidationResponse rather than to maps. The JSON must be a top-level array. With
            // a default mapper, a top-level object or a property with no matching setter raises an
            // exception, and the whole parse then returns an empty list.
            return objectMapper.readValue(jsonContent, new TypeReference<List<UpfValidationResponse>>() {});
        } catch (IOException e) {
            // Jackson's processing and mapping exceptions are IOExceptions, so every parse failure
            // ends here.
            log.error("Failed to parse validation responses from JSON", e);
            return Collections.emptyList();
        }
    }
    
    /**
     * Build a NotificationSummary from a Python validation result.
     * 
     * @param pythonResult the Python validation result
     * @return converted NotificationSummary
     */
    private static NotificationSummary convertNotification(UpfValidationResponse pythonResult) {
        // Severity comes from the raw string, not from the enum produced by
        // convertValidationStatus.
        Notification.Severity severity = mapPythonStatusToSeverity(pythonResult.getValidationStatus());
        
        String message = pythonResult.getValidationResultMessage();
        // With status "VALIDATION_FAILED" and a blank message, the text becomes "Validation
        // completed with status: VALIDATION_FAILED"; a null status gives "...status: null".
        if (message == null || message.trim().isEmpty()) {
            message = "Validation completed with status: " + pythonResult.getValidationStatus();
        }
        
        // The summary built here always holds exactly one notification.
        Notification notification = createNotification(severity, message);

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        
        return notificationSummary;
    }
    
    /**
     * Map Python validation status to Java Notification.Severity.
     * 
     * @param pythonStatus the status from Python validation
     * @return corresponding Severity
     */
    private static Notification.Severity mapPythonStatusToSeverity(String pythonStatus) {
        // A null status gives WARNING here, while convertValidationStatus maps the same null to
        // UNKNOWN.
        if (pythonStatus == null) {
            return Notification.Severity.WARNING;
        }
        
        // Only these three exact, case-sensitive strings are recognised; anything else, including
        // lower-case variants or unknown statuses, falls to WARNING.
        return switch (pythonStatus) {
            case "VALIDATION_SUCCESSFUL" -> Notification.Severity.INFO;
            case "VALIDATION_FAILED" -> Notification.Severity.ERROR;
            case "INTERNAL_ERROR" -> Notification.Severity.ERROR;
            default -> Notification.Severity.WARNING;
        };
    }
    
    /**
     * Create a ResourceResult for cases where no validations were performed.
     * 
     * @param resourceId unique identifier for the resource
     * @param resourceName human-readable name for the resource
     * @return ResourceResult holding a single informational placeholder validation
     */
    private static ResourceResult createEmptyResourceResult(String resourceId, String resourceName) {
        // Defaults the resource type to DOMAIN.
        return createEmptyResourceResult(resourceId, resourceName, ResourceType.DOMAIN);
    }

    /**
     * The placeholder uses the fixed id "python-precheck" and sets no status, retryable or
     * silenceable flag, so those keep whatever defaults the ValidationResult builder gives.
     */
    private static ResourceResult createEmptyResourceResult(String resourceId, String resourceName, ResourceType resourceType) {
        Notification notification = createNotification(
                Notification.Severity.INFO,
                "Python precheck completed successfully with no validation results");

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        
        // The wording reports success even though no validation ran; the single result only marks
        // that the precheck produced nothing.
        ValidationResult emptyValidation = ValidationResult.builder()
                .validationId("python-precheck")
                .validationName("Python Precheck Validation")
                .validationDescription("Python precheck completed successfully")
                .notificationSummary(notificationSummary)
                .build();
        
        // Wrapped like any other result, so blank ids and names still get defaults.
        return createResourceResult(resourceId, resourceName, 
                Collections.singletonList(emptyValidation), resourceType);
    }
    
    /**
     * Create an error ValidationResult for cases where conversion fails.
     * 
     * @param validationName name of the validation that failed to convert
     * @param errorMessage error message describing the conversion failure
     * @return ValidationResult carrying an error notification
     */
    private static ValidationResult createErrorValidationResult(String validationName, String errorMessage) {
        // For an exception with no message, string concatenation gives "Conversion error: null".
        Notification notification = createNotification(
                Notification.Severity.ERROR,
                "Conversion error: " + errorMessage);

        NotificationSummary notificationSummary = new NotificationSummary();
        notificationSummary.addNotification(notification);
        
        // Every failed conversion shares the id "conversion-error", so several failures in one
        // batch are told apart only by name.
        return ValidationResult.builder()
                .validationId("conversion-error")
                .validationName(validationName != null ? validationName : "Unknown validation")
                .validationDescription("Failed to convert validation result")
                .notificationSummary(notificationSummary)
                .build();
    }
    
    /**
     * Represents a validation response produced by the Python runner.
     */
    public static class UpfValidationResponse {
        /**
         * Jackson fills these through the setters below, matched by property name. The status is
         * kept as a plain string so that unknown values still parse and are only interpreted
         * later. The converters copy id, name, description, status, result message and the two
         * Boolean flags into ValidationResult.
         */
        private String validationId;
        private String validationName;
        private String validationDescription;
        private String validationStatus;
        private String validationResultMessage;
        private String remediation;
        private String externalValidationPath;
        private String validatorType;
        private String importance;
        private Instant startTimestamp;
        private Instant endTimestamp;
        private Boolean isRetryable;
        private Boolean isSilenceable;
        private NotificationSummary notificationSummary;

        public String getValidationId() {
            return validationId;
        }

        public void setValidationId(String validationId) {
            this.validationId = validationId;
        }

        public String getValidationName() {
            return validationName;
        }

        public void setValidationName(String validationName) {
            this.validationName = validationName;
        }

        public String getValidationDescription() {
            return validationDescription;
        }

        public void setValidationDescription(String validationDescription) {
            this.validationDescription = validationDescription;
        }

        public String getValidationStatus() {
            return validationStatus;
        }

        public void setValidationStatus(String validationStatus) {
            this.validationStatus = validationStatus;
        }

        public String getValidationResultMessage() {
            return validationResultMessage;
        }

        public void setValidationResultMessage(String validationResultMessage) {
            this.validationResultMessage = validationResultMessage;
        }

        public String getRemediation() {
            return remediation;
        }

        public void setRemediation(String remediation) {
            this.remediation = remediation;
        }

        public String getExternalValidationPath() {
            return externalValidationPath;
        }

        public void setExternalValidationPath(String externalValidationPath) {
            this.externalValidationPath = externalValidationPath;
        }

        public String getValidatorType() {
            return validatorType;
        }

        public void setValidatorType(String validatorType) {
            this.validatorType = validatorType;
        }

        public String getImportance() {
            return importance;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        /**
         * Jackson derives the property name "isRetryable" from this getter and setter pair, so
         * that is the JSON key expected; the same holds for "isSilenceable".
         */
        public Boolean getIsRetryable() {
            return isRetryable;
        }

        public void setIsRetryable(Boolean isRetryable) {
            this.isRetryable = isRetryable;
        }

        public Boolean getIsSilenceable() {
            return isSilenceable;
        }

        public void setIsSilenceable(Boolean isSilenceable) {
            this.isSilenceable = isSilenceable;
        }

        /**
         * Reading Instant values needs a Java time module, which the mapper picks up through
         * findAndRegisterModules.
         */
        public Instant getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(Instant startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public Instant getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(Instant endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public NotificationSummary getNotificationSummary() {
            return notificationSummary;
        }

        public void setNotificationSummary(NotificationSummary notificationSummary) {
            this.notificationSummary = notificationSummary;
        }
    }
    
    /**
     * Create a ResourceResult with validation results.
     */
    private static ResourceResult createResourceResult(String resourceId, String resourceName,
                                                      List<ValidationResult> validationResults) {
        // Defaults the resource type to DOMAIN.
        return createResourceResult(resourceId, resourceName, validationResults, ResourceType.DOMAIN);
    }
    
    private static ResourceResult createResourceResult(String resourceId, String resourceName,
                                                      List<ValidationResult> validationResults, ResourceType resourceType) {
        // A blank id becomes "unknown" and a blank name becomes "Python Validation Task", so the
        // Resource never gets an empty identifier from this path.
        if (resourceId == null || resourceId.trim().isEmpty()) {
            resourceId = "unknown";
        }
        if (resourceName == null || resourceName.trim().isEmpty()) {
            resourceName = "Python Validation Task";
        }
        
        Resource resource = new Resource(resourceType, resourceId, resourceName);
        ResourceResult resourceResult = new ResourceResult(resource);
        // The results are appended in the order given, after whatever the new ResourceResult
        // already holds.
        resourceResult.getValidationResults().addAll(validationResults);
        
        return resourceResult;
    }
    
    /**
     * Create a Notification with the specified severity and message.
     */
    private static Notification createNotification(Notification.Severity severity, String message) {
        // Create a localizable message using the given text as default message
        LocalizableMessage localizableMessage = LocalizableMessage.builder()
                .id("python-validation-message")
                .defaultMessage(message)
                .build();
        
        // All notifications share the message id "python-validation-message", so only the default
        // text tells them apart.
        return Notification.builder()
                .severity(severity)
                .message(localizableMessage)
                .build();
    }
}
