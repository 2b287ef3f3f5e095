/*
 * Turns an orchestrator execution context into a REST Validation result, in three ways. The first
 * way, translate and translateNested, waits until the run is finished and then reads a list of
 * error responses from one named output. The second way, translateNestedRuntime, collects
 * ErrorResponse values from stored context data and errors from failed processing tasks, nests
 * them through the aggregator, and turns them into checks; the bringup variants add the masked
 * spec, the start time and capacity figures on top. The third way, getValidationResult, instead
 * rebuilds a stored ValidationReport. Every check maps a severity to a severity string and a
 * result status.
 */
package com.vmware.evo.sddc.common.validation;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;
import com.vmware.evo.sddc.common.core.error.ValidationLocalizationTools;
import com.vmware.evo.sddc.common.core.logging.security.PasswordMasker;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.orchestrator.model.ExecutionContext;
import com.vmware.evo.sddc.orchestrator.model.ExecutionStatusCode;
import com.vmware.evo.sddc.orchestrator.model.OrchestratorData;
import com.vmware.evo.sddc.orchestrator.model.ProcessingTask;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;
import com.vmware.vcf.rest.api.model.v1.common.ErrorCause;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.validations.CapacityInfo;
import com.vmware.vcf.rest.api.model.v1.validations.ResourcesCapacityValidation;
import com.vmware.vcf.rest.api.model.v1.validations.Validation;
import com.vmware.vcf.rest.api.model.v1.validations.ValidationCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring component whose only state is the two optional beans; the runtime and bringup paths need
 * both of them, while translate, translateNested and getValidationResult use neither.
 */
@Slf4j
@Component
public class ExecutionContextToValidationConverter {
    /**
     * Key used twice: to read the spec from the execution inputs and to write its masked JSON into
     * additionalProperties.
     */
    private static final String SDDC_SPEC = "sddcSpec";
    /**
     * Key in additionalProperties holding the execution start time as text.
     */
    private static final String CREATION_TIME = "creationTime";
    /**
     * Output key whose value is cast to CapacityInfo; a missing key leaves the required capacity
     * null.
     */
    private static final String REQUIRED_CAPACITY_METRIC = "requiredCapacityInfo";
    /**
     * Output key whose value is cast to CapacityInfo; a missing key leaves the available capacity
     * null.
     */
    private static final String AVAILABLE_CAPACITY_METRIC = "availableCapacityInfo";
    /**
     * Output key for the description of a ValidationReport; when absent the description becomes an
     * empty string.
     */
    private static final String VALIDATION_DESC_KEY = "validationDescription";

    /**
     * Optional injection, so the component can still start without this bean;
     * translateNestedRuntime then throws InternalServerErrorException instead of failing later.
     */
    @Autowired(required = false)
    private NestedErrorFactory aggregator;

    @Autowired(required = false)
    private OrchestratorData orchestratorData;

    /**
     * Package-private setters let code in the same package supply the beans without Spring
     * injection.
     */
    void setAggregator(NestedErrorFactory aggregator) {
        this.aggregator = aggregator;
    }

    void setOrchestratorData(OrchestratorData orchestratorData) {
        this.orchestratorData = orchestratorData;
    }

    /**
     * Flat form: an error that has nested errors is replaced by checks for its leaf errors, and
     * the parent gets no check of its own.
     */
    public Validation translate(ExecutionContext executionContext, String outputVariableName) {
        return translate(executionContext, outputVariableName, false);
    }

    /**
     * Tree form: each error with nested errors keeps its own check, and its children are attached
     * as nested validation checks.
     */
    public Validation translateNested(ExecutionContext executionContext, String outputVariableName) {
        return translate(executionContext, outputVariableName, true);
    }

    /**
     * Aggregates any runtime error that occurred during the execution of an operation.
     * These can be errors such as unhandled exceptions, which were caught by the execution context
     * at checkpoints. Any outputs generated throughout the execution would be irrelevant in this case.
     *
     * @param   executionContext    execution context defining a specific operation
     * @return                      {@link Validation}
     */
    public Validation translateNestedRuntime(ExecutionContext executionContext) {
        // Both beans are checked before any work, so the methods below and both bringup variants
        // can use them without further null checks.
        if (aggregator == null) {
            throw new InternalServerErrorException("aggregator bean not found");
        }
        if (orchestratorData == null) {
            throw new InternalServerErrorException("orchestratorData bean not found");
        }
        String executionStatus = getExecutionStatus(executionContext.getExecutionStatus());
        Validation.ValidationBuilder validationBuilder = Validation.builder()
                // Name of the execution context
                .description(executionContext.getName())
                .id(executionContext.getExecutionId().toString());
        validationBuilder.executionStatus(executionStatus);
        // A missing context map gives an empty list; only values that are ErrorResponse instances
        // are kept, and any other stored data is ignored.
        Map<String, Object> ctx = orchestratorData.getExecutionContextData(executionContext.getExecutionId());
        List<ErrorResponse> responses = ctx == null ? Collections.emptyList() :
                ctx.values().stream()
                        .filter(x -> x instanceof ErrorResponse)
                        .map(x -> (ErrorResponse) x)
                        .collect(Collectors.toList());
        // Nests the collected errors using the aggregator
        List<ErrorResponse> nestedResponses = aggregator.buildNestedErrorResponses(responses, executionContext.getExecutionId());
        // Prepare the list of validation checks
        List<ValidationCheck> validationChecks = translateExecutionErrorsByExecutionId(
                executionContext.getExecutionId(), CollectionUtils.isEmpty(nestedResponses));
        // Task errors come first, then the nested checks. The boolean passed above asks for
        // localized task errors only when the aggregator returned no nested responses.
        validationChecks.addAll(translateNested(nestedResponses));
        Validation validation = validationBuilder.build();
        // There will be no outputs in case of an execution error. Hence, we simply need to set the validation checks.
        if (executionContext.getExecutionStatus() == ExecutionStatusCode.IN_PROGRESS) {
            // A run still in progress gets result UNKNOWN and the checks collected so far, without
            // completing. Every other status, including FAILED and UNKNOWN, goes through
            // markAsCompleteWithResult.
            validation.setResultStatus("UNKNOWN");
            validation.setValidationChecks(validationChecks);
        } else {
            validation.markAsCompleteWithResult(validationChecks);
        }
        return validation;
    }

    /**
     * Builds the bringup validation first, then copies its fields into a
     * ResourcesCapacityValidation and adds the two CapacityInfo outputs; a value of any other type
     * stored under those keys makes the cast throw ClassCastException.
     */
    public ResourcesCapacityValidation translateNestedRuntimeBringupCapacityValidation(ExecutionContext executionContext) {
        Validation validation = translateNestedRuntimeBringupValidation(executionContext);

        // orchestratorData is non-null here, because translateNestedRuntime, called through the
        // bringup method, throws when it is missing.
        Map<String, Object> outputs = orchestratorData.getExecutionOutputsFromExecutionContext(executionContext);
        CapacityInfo reqiredCapacity = (CapacityInfo) outputs.get(REQUIRED_CAPACITY_METRIC);
        CapacityInfo availableCapacity = (CapacityInfo) outputs.get(AVAILABLE_CAPACITY_METRIC);
        return ResourcesCapacityValidation.builder()
                .id(validation.getId())
                .executionStatus(validation.getExecutionStatus())
                .resultStatus(validation.getResultStatus())
                .description(validation.getDescription())
                .validationChecks(validation.getValidationChecks())
                .additionalProperties(validation.getAdditionalProperties())
                .availableCapacity(availableCapacity)
                .requiredCapacity(reqiredCapacity)
                .build();
    }

    public Validation translateNestedRuntimeBringupValidation(ExecutionContext executionContext) {
        Validation runtimeValidation = translateNestedRuntime(executionContext);

        // When the run finished as COMPLETED but its checks give a FAILED result status, the
        // execution status is changed to FAILED too. For example, COMPLETED_WITH_SUCCESS with one
        // ERROR check is reported as FAILED/FAILED.
        if ("COMPLETED".equals(runtimeValidation.getExecutionStatus()) &&
              "FAILED".equals(runtimeValidation.getResultStatus())) {
            runtimeValidation.setExecutionStatus("FAILED");
        }

        Map<String, Object> inputs = orchestratorData.getExecutionInputs(executionContext.getExecutionId());
        // The input stored under the spec key must be an SddcSpec or null; any other type makes
        // the cast throw.
        SddcSpec sddcSpec = (SddcSpec) inputs.get(SDDC_SPEC);
        // Sets every field marked with Schema(hidden = true) to null on the spec object itself, so
        // the inputs read above are changed; a null spec is accepted and left alone.
        JsonRestParser.hideFields(sddcSpec);
        // Stays empty when no spec is present, and becomes null when serialization fails; either
        // value is passed on to the masker.
        String sddcSpecString = "";
        if (sddcSpec != null) {
            // A new mapper is built on each call, so the inclusion settings below do not affect
            // any shared mapper.
            ObjectMapper customMapper = new ObjectMapper();
            customMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            customMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
            try {
                sddcSpecString = customMapper.writeValueAsString(sddcSpec);
            } catch (JsonProcessingException e) {
                log.error("Could not serialize SDDC spec. Reason: ", e);
                sddcSpecString = null;
            }
        }
        Map<String, String> additionalProperties = new HashMap<>();
        // The spec JSON is masked before it is stored, so sensitive values never appear in
        // additionalProperties.
        additionalProperties.put(SDDC_SPEC, PasswordMasker.maskJsonSensitiveData(sddcSpecString));
        // Needs a non-null start time; a null one would throw NullPointerException here.
        additionalProperties.put(CREATION_TIME, executionContext.getStartTime().toString());
        // Replaces the whole additionalProperties map rather than merging into it.
        runtimeValidation.setAdditionalProperties(additionalProperties);
        return runtimeValidation;
    }

    /**
     * Public entry for runs whose output is a ValidationReport rather than a list of error
     * responses.
     */
    public Validation getValidationResult(ExecutionContext executionContext, String outputVariableName) {
        return getValidationFromExecutionContext(executionContext, outputVariableName);
    }

    /**
     * Only tasks whose status reports failed and that carry errors contribute. Every
     * ExecutionError becomes one check with severity ERROR, result FAILED and the same fixed
     * description; tasks without failures give an empty list.
     */
    private List<ValidationCheck> translateExecutionErrorsByExecutionId(UUID executionId, boolean isNestedResponseEmpty) {
        List<ProcessingTask> allProcessingTasks = orchestratorData.getProcessingTasks(executionId);
        List<ExecutionError> executionErrors = allProcessingTasks.stream()
                .filter(pt -> pt.getStatus().isFailed() && !CollectionUtils.isEmpty(pt.getErrors()))
                .flatMap(pt -> pt.getErrors().stream())
                .peek(ee -> {
                    log.info("Collecting processing task errors: {} for validation aggregation",
                            ee.getErrorResponse().getErrorCode());
                })
                .collect(Collectors.toList());

        List<ValidationCheck> validationChecks = new ArrayList<>();

        if (CollectionUtils.isEmpty(executionErrors)) {
            return validationChecks;
        }

        // Computed once, outside the loop, because every task error is treated as Severity.ERROR,
        // which gives "ERROR" and "FAILED".
        String severity = translate(Severity.ERROR);
        String resultStatus = getValidationCheckResultStatus(Severity.ERROR);
        executionErrors.forEach(ee -> {
            com.vmware.vcf.rest.api.model.v1.common.ErrorResponse newErrorResponse;
            // Localize only when there are no nested responses
            if (isNestedResponseEmpty) {
                // Uses the request locale from LocaleContextHolder; the non-localized branch below
                // copies the raw message and remediation text.
                newErrorResponse = getLocalizedErrorResponse(ee.getErrorResponse());
            } else {
                newErrorResponse = getErrorResponse(ee.getErrorResponse());
            }
            validationChecks.add(ValidationCheck.builder()
                    .description("System error occurred, please contact your system administrator").severity(severity)
                    .resultStatus(resultStatus).errorResponse(newErrorResponse).build());
        });
        return validationChecks;
    }

    private Validation translate(ExecutionContext executionContext,
                                 String outputVariableName,
                                 boolean nestedResponse) {

        // Null arguments are rejected with InvalidInputException before any status is read.
        if (executionContext == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("executionContext cannot be null"));
        }

        if (outputVariableName == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("outputVariableName cannot be null"));
        }

        String executionStatus = getExecutionStatus(executionContext.getExecutionStatus());

        Validation.ValidationBuilder validationBuilder = Validation.builder()
                // Name of the execution context
                .description(executionContext.getName())
                .id(executionContext.getExecutionId().toString());

        // IN_PROGRESS and FAILED return a bare validation with only the status, and no checks or
        // result. For example, ROLLBACK_SUCCESS maps to FAILED and so gets no checks. COMPLETED
        // and UNKNOWN go on to read the outputs.
        switch (executionStatus) {
            case "IN_PROGRESS":
            case "FAILED":
                validationBuilder.executionStatus(executionStatus);
                return validationBuilder.build();
            default: {
                // A missing or unrecognized output gives an empty list, so the validation still
                // completes, just with no checks.
                List<ErrorResponse> errorResponses = extractErrorResponses(executionContext, outputVariableName);

                List<ValidationCheck> validationChecks = nestedResponse ? translateNested(errorResponses)
                        : translate(errorResponses);

                Validation validation = validationBuilder.build();
                // Only this branch sets a result; the early return above leaves the result status
                // unset.
                validation.markAsCompleteWithResult(validationChecks);

                return validation;
            }
        }
    }

    /**
     * Accepts a single ErrorResponse or a List, and any other value counts as no errors. List
     * elements are not checked here; a non-ErrorResponse element fails later as a
     * ClassCastException, which translate wraps in InternalServerErrorException.
     */
    private List<ErrorResponse> extractErrorResponses(ExecutionContext executionContext, String outputVariableName) {
        Object output = executionContext.getOutputs().get(outputVariableName);
        if (output == null) {
            return Collections.emptyList();
        } else if (output instanceof List<?>) {
            return (List<ErrorResponse>) output;
        } else if (output instanceof ErrorResponse) {
            return Arrays.asList((ErrorResponse) output);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * ROLLBACK_SUCCESS counts as FAILED, because the operation did not take effect. Null and any
     * status not listed give UNKNOWN.
     */
    private String getExecutionStatus(ExecutionStatusCode executionStatus) {
        if (executionStatus == null) {
            return "UNKNOWN";
        }
        switch (executionStatus) {
            case IN_PROGRESS:
                return "IN_PROGRESS";
            case COMPLETED_WITH_FAILURE:
            case ROLLBACK_SUCCESS:
                return "FAILED";
            case COMPLETED_WITH_SUCCESS:
                return "COMPLETED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Recursive flattening example: A with nested B and C, where C nests D, gives checks for B and
     * D only. The result keeps input order, depth first.
     */
    private List<ValidationCheck> translate(List<ErrorResponse> errorResponseList) {
        if (CollectionUtils.isEmpty(errorResponseList)) {
            return Collections.emptyList();
        }
        List<ValidationCheck> validationCheckList = new ArrayList<>();
        try {
            for (ErrorResponse item : errorResponseList) {
                ErrorResponse[] nestedErrors = item.getNestedErrors();
                if (ArrayUtils.isEmpty(nestedErrors)) {
                    validationCheckList.add(translate(item));
                } else {
                    ArrayList<ErrorResponse> nestedErrorsList = Arrays.stream(nestedErrors)
                            .collect(Collectors.toCollection(ArrayList::new));
                    validationCheckList.addAll(translate(nestedErrorsList));
                }
            }
        } catch (Exception e) {
            // Any failure is wrapped, including IllegalArgumentException from an unknown severity
            // name and the null-item check in translate(ErrorResponse). A failure in a recursive
            // call is wrapped again by each outer level.
            throw new InternalServerErrorException(e);
        }
        return validationCheckList;
    }

    /**
     * This method performs conversion recursively while checking for nested validation checks
     *
     * @param errorResponseList list of error response
     * @return list of validation checks
     */
    private List<ValidationCheck> translateNested(List<ErrorResponse> errorResponseList) {
        if (CollectionUtils.isEmpty(errorResponseList)) {
            return Collections.emptyList();
        }
        List<ValidationCheck> validationCheckList = new ArrayList<>();
        try {
            for (ErrorResponse item : errorResponseList) {
                ErrorResponse[] nestedErrors = item.getNestedErrors();
                if (ArrayUtils.isEmpty(nestedErrors)) {
                    // A leaf error becomes a plain check. In the example A with nested B and C,
                    // where C nests D, the result is a check for A holding B, and C holding D.
                    validationCheckList.add(translate(item));
                } else {
                    ArrayList<ErrorResponse> nestedErrorsList = Arrays.stream(nestedErrors)
                            .collect(Collectors.toCollection(ArrayList::new));
                    List<ValidationCheck> nestedValidationChecks =
                            translateNested(nestedErrorsList);
                    // The parent's own check is built after its children and then given them, so
                    // each level keeps its own description and status.
                    ValidationCheck validationCheck = translate(item);
                    validationCheck.setNestedValidationChecks(nestedValidationChecks);
                    validationCheckList.add(validationCheck);
                }
            }
        } catch (Exception e) {
            throw new InternalServerErrorException(e);
        }
        return validationCheckList;
    }

    private ValidationCheck translate(ErrorResponse errorResponse) {
        if (errorResponse == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("errorResponse can not be null"));
        }

        // Needs a non-null context map. The severity text must match a Severity constant exactly,
        // or valueOf throws; a missing severity gives UNKNOWN for both severity and result.
        String severitySt = errorResponse.getContext().get("severity");
        Severity severity = severitySt == null ? null : Severity.valueOf(severitySt);
        String newSeverity = translate(severity);
        String resultStatus = getValidationCheckResultStatus(severity);
        com.vmware.vcf.rest.api.model.v1.common.ErrorResponse newErrorResponse = null;
        // Only FAILED checks, meaning ERROR or WARNING, carry an error response; INFO and UNKNOWN
        // checks leave it null.
        if ("FAILED".equalsIgnoreCase(resultStatus)) {
            newErrorResponse = getErrorResponse(errorResponse);
        }

        String bundleName = errorResponse.getContext().get("bundleName");
        // The description is localized with the JVM default locale, not the request locale, using
        // the error code with its last dotted segment removed and the bundle named in the context.
        String description = ValidationLocalizationTools.getLocalizedMessage(Locale.getDefault(),
                getBaseErrorCode(errorResponse.getErrorCode()), errorResponse.getArguments(), bundleName);
        return ValidationCheck.builder()
                .description(description)
                .errorResponse(newErrorResponse)
                .resultStatus(resultStatus)
                .severity(newSeverity).build();
    }

    /**
     * Copies the fields as they are, with no localization, and converts the causes to the REST
     * type.
     */
    private com.vmware.vcf.rest.api.model.v1.common.ErrorResponse
    getErrorResponse(ErrorResponse errorResponse) {
        if (errorResponse == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("errorResponse can not be null"));
        }

        // Causes are converted through translate(ErrorCause[]), so a missing cause array becomes
        // an empty array, not null.
        ErrorCause[] causes = translate(errorResponse.getCause());
        return com.vmware.vcf.rest.api.model.v1.common.ErrorResponse.builder()
                .errorCode(errorResponse.getErrorCode())
                .arguments(errorResponse.getArguments())
                .causes(causes)
                .errorCode(errorResponse.getErrorCode())
                .message(errorResponse.getMessage())
                .referenceToken(errorResponse.getReferenceToken())
                .remediationMessage(errorResponse.getRemediationMessage())
                .build();
    }

    private com.vmware.vcf.rest.api.model.v1.common.ErrorResponse
    getLocalizedErrorResponse(LocalizableErrorResponse errorResponse) {
        if (errorResponse == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("errorResponse can not be null"));
        }

        ErrorCause[] causes = translate(errorResponse.getCause());

        // Uses the locale bound to the current request or thread; a null or empty localized text
        // falls back to the raw message or remediation.
        final Locale locale = LocaleContextHolder.getLocale();
        final String localizedMessage = StringUtils.defaultIfEmpty(errorResponse.getLocalizedMessage(locale), errorResponse.getMessage());
        final String localizedRemediationMessage = StringUtils.defaultIfEmpty(errorResponse.getLocalizedRemediationMessage(locale), errorResponse.getRemediationMessage());

        return com.vmware.vcf.rest.api.model.v1.common.ErrorResponse.builder()
                .errorCode(errorResponse.getErrorCode())
                .arguments(errorResponse.getArguments())
                .causes(causes)
                .errorCode(errorResponse.getErrorCode())
                .message(localizedMessage)
                .referenceToken(errorResponse.getReferenceToken())
                .remediationMessage(localizedRemediationMessage)
                .build();
    }

    /**
     * Maps a severity to its REST string; null and any value not listed give "UNKNOWN".
     */
    private String translate(Severity severity) {
        if (severity == null) {
            return "UNKNOWN";
        }
        switch (severity) {
            case INFO:
                return "INFO";
            case ERROR:
                return "ERROR";
            case WARNING:
                return "WARNING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * INFO passes, while WARNING and ERROR both fail. For example, WARNING gives severity
     * "WARNING" but result "FAILED", so it also carries an error response.
     */
    private String getValidationCheckResultStatus(Severity severity) {
        if (severity == null) {
            return "UNKNOWN";
        }
        switch (severity) {
            case INFO:
                return "SUCCEEDED";
            case ERROR:
            case WARNING:
                return "FAILED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Returns an empty array, never null, for null or empty input; otherwise converts each cause,
     * keeping its type and message, in the same order.
     */
    private ErrorCause[] translate(com.vmware.evo.sddc.common.core.error.ErrorCause[] cause) {
        if (cause == null || cause.length <= 0) {
            return new ErrorCause[0];
        }
        return Arrays.stream(cause)
                .map(item -> new ErrorCause(item.getType(), item.getMessage()))
                .toArray(ErrorCause[]::new);
    }

    /**
     * Removes only the last dotted segment, so "X.Y.Z" becomes "X.Y"; a code without a dot is
     * returned unchanged.
     */
    private String getBaseErrorCode(String errorCode) {
        if (errorCode.contains(".")) {
            return errorCode.substring(0, errorCode.lastIndexOf("."));
        }
        return errorCode;
    }

    /**
     * Unlike translate, this always sets the execution status up front, so the fallback validation
     * returned when no report is found still carries it.
     */
    private Validation getValidationFromExecutionContext(ExecutionContext executionContext, String outputVariableName) {
        if (executionContext == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("executionContext cannot be null"));
        }

        if (outputVariableName == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("outputVariableName cannot be null"));
        }

        String validationId = executionContext.getExecutionId().toString();
        String executionStatus = getExecutionStatus(executionContext.getExecutionStatus());
        Validation validation = Validation.builder()
                .description(executionContext.getName())
                .id(validationId)
                .executionStatus(executionStatus)
                .build();

        // IN_PROGRESS and FAILED skip the output lookup; COMPLETED and UNKNOWN try to rebuild the
        // report and fall back to the bare validation.
        switch (executionStatus) {
            case "IN_PROGRESS":
            case "FAILED":
                return validation;
            default:
                return extractValidation(executionContext, outputVariableName, executionStatus, validationId).orElse(
                        validation);
        }
    }

    /**
     * Empty in three cases: no outputs or no such key, which is logged as a warning, and a value
     * that is not a ValidationReport, which is not logged.
     */
    private Optional<Validation> extractValidation(ExecutionContext executionContext,
                                                   String outputVariableName,
                                                   String executionStatus, String validationId) {
        Map<String, Object> outputs = executionContext.getOutputs();
        if (CollectionUtils.isEmpty(outputs) || !outputs.containsKey(outputVariableName)) {
            log.warn("No output found in the execution context with id: {}. Output map: {}, output variable name: {}",
                    validationId, outputs, outputVariableName);
            return Optional.empty();
        }

        Object output = outputs.get(outputVariableName);
        if (!(output instanceof ValidationReport)) {
            return Optional.empty();
        }

        // Any stored value is turned into text with toString, and a missing one becomes an empty
        // string, so the description is never null.
        String validationDescription = Optional.ofNullable(outputs.get(VALIDATION_DESC_KEY))
                .map(Object::toString)
                .orElse("");

        // The execution context id is kept as the validation id, so results from both
        // getValidationResult paths share the same id.
        Validation validation = ValidationReportToValidationConverter.toValidationWithValidationId(
                (ValidationReport) output, validationDescription, executionStatus, validationId);
        return Optional.of(validation);
    }
}
