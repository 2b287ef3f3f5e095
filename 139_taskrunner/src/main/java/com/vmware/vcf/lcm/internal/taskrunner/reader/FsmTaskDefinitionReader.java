package com.vmware.vcf.lcm.internal.taskrunner.reader;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.FsmTaskDefinitionNotFoundException;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.FsmTemplateProcessingException;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.ValidationFailedException;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskCatalogDefinition;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskDefinition;
import com.vmware.vcf.lcm.internal.taskrunner.spel.SpelExpressionUtil;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConfigDeserializerUtil;
import com.vmware.vcf.lcm.internal.taskrunner.utils.Constants;
import com.vmware.vcf.lcm.internal.taskrunner.utils.FsmTaskDefinitionValidator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.stereotype.Component;

/**
 The {@code FsmTaskDefinitionReader} class is responsible for reading, resolving,
 and parsing FSM (Finite State Machine) task definitions from various sources,
 such as file paths or predefined templates.
 It supports processing dynamic placeholders embedded in task definition JSONs
 using SpEL (Spring Expression Language) expressions.

 <p>
 This class interacts with {@link FsmTaskCatalogConfigReader} to locate FSM task definitions
 and ensures their validity before returning them for further processing.
 </p>

 <h2>Key Operations:</h2>
 <ul>
     <li><b>Locate FSM Task Definitions:</b> Resolves FSM task definition paths using
         {@link FsmTaskCatalogConfigReader}.</li>
     <li><b>Parse and Process Templates:</b> Deserializes JSON into {@link FsmTaskDefinition} objects
         and resolves placeholders with dynamic values using SpEL.</li>
     <li><b>Validation:</b> Ensures loaded task definitions conform to the required schema.</li>
 </ul>

 <h2>Exceptions:</h2>
 <ul>
     <li>{@link IllegalArgumentException} – Thrown for invalid input (null or empty definition ID,
         invalid task definitions, etc.).</li>
     <li>{@link FsmTemplateProcessingException} – Thrown for errors during template processing
         (JSON processing, placeholder resolution).</li>
     <li>{@link ValidationFailedException} – Thrown when a task definition does not conform to
         the expected schema.</li>
     <li>{@link IllegalStateException} – Thrown for unexpected conditions such as failure to
         retrieve a valid task definition.</li>
 </ul>
 */
@Component //Use Spring Component Scan
public class FsmTaskDefinitionReader {

    /**
     * Shared by every instance; ObjectMapper is thread-safe for conversions once configured, and
     * it is never reconfigured after this line.
     */
    private static final Logger logger = LoggerFactory.getLogger(FsmTaskDefinitionReader.class);

    /**
     * Source of both the task catalog and the template catalog. It is consulted again on every
     * lookup, so catalog changes made by the reader show up on the next call.
     */
    private final FsmTaskCatalogConfigReader fsmTaskCatalogReader;

    /** ObjectMapper for processing JSON-formatted task definitions. */
    private static final ObjectMapper mapper = new ObjectMapper()
                    .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    /**
     * Constructs an {@code FsmTaskDefinitionReader} with the given task catalog config reader.
     *
     * @param fsmTaskCatalogReader the reader providing the task and template catalogs
     */
    @Autowired
    private FsmTaskDefinitionReader(final FsmTaskCatalogConfigReader fsmTaskCatalogReader) {
        // Spring can inject through this private constructor, so the bean is built only by the
        // container.
        this.fsmTaskCatalogReader = fsmTaskCatalogReader;
    }

    /**
     * Retrieves and processes an FSM task definition by its unique identifier. This method handles different types of FSM task definitions:
     * - PYTHON scripts: Validates and returns them directly.
     * - NATIVE tasks: Validates and optionally processes a template if one is referenced.
     * - Direct template definitions: Returns them if they match the provided ID.
     *
     * @param fsmTaskDefinitionId the unique identifier of the FSM task definition to retrieve
     * @return a fully processed and validated {@link FsmTaskDefinition} object
     * @throws IllegalArgumentException if the task definition ID is blank.
     * @throws FsmTaskDefinitionNotFoundException if the ID is found in neither the task nor the template catalog.
     * @throws FsmTemplateProcessingException if there is an error processing a task definition that references a template.
     * @throws ValidationFailedException if the task definition fails schema validation.
     * @throws IllegalStateException for other unexpected errors during retrieval.
     */
    public FsmTaskDefinition getFsmTaskDefinitionById(final String fsmTaskDefinitionId) {

        // A null, empty or whitespace-only ID is rejected before either catalog is touched.
        if (StringUtils.isBlank(fsmTaskDefinitionId)) {
            logger.error("FSM Task definition ID cannot be blank.");
            throw new IllegalArgumentException("FSM Task definition ID cannot be blank.");
        }

        // Ensure that the task and template maps from the catalog reader are not null.
        // If they are null, default to empty maps to prevent NullPointerExceptions.
        Map<String, FsmTaskCatalogDefinition.TaskReference> taskConfig =
                Optional.ofNullable(fsmTaskCatalogReader.getFsmTaskConfigMap())
                        .orElseGet(() -> {
                            // A missing catalog is treated as empty, so an unknown ID then ends in
                            // FsmTaskDefinitionNotFoundException rather than a
                            // NullPointerException.
                            logger.warn("FSM Task config map is null. Returning empty map.");
                            return Collections.emptyMap();
                        });
        // The same defaulting applies to templates. A task that needs a template then fails with
        // "Template not found", which the outer catch turns into IllegalStateException.
        Map<String, FsmTaskCatalogDefinition.TaskReference> templateConfig =
                Optional.ofNullable(fsmTaskCatalogReader.getFsmTemplateConfigMap())
                        .orElseGet(() -> {
                            logger.warn("FSM Template config map is null. Returning empty map.");
                            return Collections.emptyMap();
                        });

        // Only the three exception types in the first catch pass through unchanged. Anything else,
        // including IllegalArgumentException and UnsupportedOperationException from the helpers,
        // is wrapped in IllegalStateException. An unknown template ID therefore reaches callers as
        // IllegalStateException, not IllegalArgumentException.
        try {
            // Scenario 1 & 2: Try retrieving from the main task catalog first.
            if (taskConfig.containsKey(fsmTaskDefinitionId)) {
                // The task catalog is checked before the template catalog. An ID registered in
                // both is always resolved as a task, and its template entry is never returned
                // directly.
                logger.debug("Attempting to retrieve task definition for ID: {}",
                             fsmTaskDefinitionId);
                // Every lookup re-reads and deserializes the file, so each caller gets its own
                // object. The template path mutates that object, so this matters.
                FsmTaskDefinition taskDefinition =
                        getFsmTaskDefinition(taskConfig.get(fsmTaskDefinitionId));

                // A null type on the loaded definition would throw NullPointerException in the
                // switch below. That exception ends up wrapped in IllegalStateException by the
                // outer catch.
                if (taskDefinition == null) {
                    logger.error("Failed to retrieve FSM task definition from reference for ID: {}",
                                 fsmTaskDefinitionId);
                    throw new IllegalStateException("Failed to retrieve FSM task definition "
                                                    + "from reference for ID: " + fsmTaskDefinitionId);
                }

                // --- Scenario 1: Task is a PYTHON script ---
                switch(taskDefinition.getType()) {
                    // PYTHON tasks are checked only with validateScript and never go through
                    // template or placeholder processing.
                    case PYTHON:
                        logger.debug("Found PYTHON task definition: {}", fsmTaskDefinitionId);
                        // Conducts basic schema validation
                        if (!FsmTaskDefinitionValidator.validateScript(taskDefinition)) {
                            throw new ValidationFailedException(
                                    "FSM Task definition validation failed for PYTHON task ID: "
                                    + fsmTaskDefinitionId);
                        }
                        return taskDefinition;

                    // --- Scenario 2: Task is a NATIVE task, optionally template-based ---
                    case NATIVE:
                        // A NATIVE task goes through template processing only when getFsm() is
                        // non-null and the flag is set. Otherwise it must pass full schema
                        // validation as loaded.
                        logger.debug("Found NATIVE task definition: {}", fsmTaskDefinitionId);
                        // Check if the task definition is explicitly marked to use a template
                        if (taskDefinition.getFsm() != null
                                && taskDefinition.getFsm().isUsePredefinedTemplate()) {
                            // Validation of template-based tasks happens inside this call, after
                            // placeholders are resolved. The unresolved definition is never
                            // validated.
                            return processTemplateBasedTaskDefinition(
                                                taskDefinition, templateConfig);
                        } else {
                            // If a NATIVE task does not use a template, it performs standard JSON schema validation
                            if (!FsmTaskDefinitionValidator.validate(taskDefinition)) {
                                throw new ValidationFailedException(
                                         "FSM Task definition validation failed for NATIVE "
                                         + "task ID: " + fsmTaskDefinitionId);
                            }
                            return taskDefinition; // Return validated NATIVE task directly
                        }

                    // --- Handle unsupported/unknown types ---
                    default:
                        // Any type other than PYTHON or NATIVE ends here, so adding an enum value
                        // requires a new case above.
                        logger.error("Invalid or unsupported task type '{}' for ID: {}. "
                                     + "Only PYTHON and NATIVE (or similar) are currently supported.",
                                     taskDefinition.getType(), fsmTaskDefinitionId);
                        throw new IllegalStateException("Invalid or unsupported task type '"
                                + taskDefinition.getType() + "' for task definition ID: "
                                + fsmTaskDefinitionId + ". Only PYTHON and NATIVE are supported.");
                }
            }

            // --- Scenario 3: Template is used directly (no NATIVE task reference) ---
            // Check the template catalog if the ID wasn't found in tasks
            else if (templateConfig.containsKey(fsmTaskDefinitionId)) {
                // A direct template lookup skips both validation and placeholder resolution. Any
                // "${...}" strings in it reach the caller unevaluated.
                logger.debug("Found direct template definition for ID: {}",
                             fsmTaskDefinitionId);
                FsmTaskDefinition templateDefinition =
                        getFsmTaskDefinition(templateConfig.get(fsmTaskDefinitionId));

                if (templateDefinition == null) {
                    logger.error("Failed to retrieve FSM template definition from "
                               + "reference for ID: {}", fsmTaskDefinitionId);
                    throw new IllegalStateException("Failed to retrieve FSM template "
                                                + "definition from reference for ID: "
                                                + fsmTaskDefinitionId);
                }
                // Direct templates are returned as-is, without placeholder processing
                return templateDefinition;

            } else {
                // Task definition not found in either catalog
                logger.warn("FSM Task definition '{}' not found in task or template catalogs.",
                            fsmTaskDefinitionId);
                // This is raised only when the ID is absent from both catalogs. A file that is
                // registered but fails to load surfaces as IllegalStateException instead.
                throw new FsmTaskDefinitionNotFoundException(String.format("FSM Task definition "
                        + "`%s` is either not registered or failed to load from task catalog.",
                        fsmTaskDefinitionId));
            }

        } catch (FsmTemplateProcessingException | ValidationFailedException
                 | FsmTaskDefinitionNotFoundException e) {
            // Re-throw specific, expected exceptions from nested calls
            throw e;
        } catch (Exception e) {
            // Catch any other unexpected runtime exceptions
            logger.error("An unexpected error occurred while retrieving FSM task "
                      + "definition {}: {}", fsmTaskDefinitionId, e.getMessage(), e);
            // The cause is kept, so the original deserialization or type error is still reachable
            // from the stack trace.
            throw new IllegalStateException("Error retrieving FSM task definition "
                    + fsmTaskDefinitionId + ": " + e.getMessage(), e);
        }
    }

    /**
     * Processes and resolves a task definition that references an FSM template.
     * This method fetches the referenced template, injects task-specific context into it,
     * evaluates placeholders using SpEL, and returns the fully processed task definition.
     *
     * @param taskDefinition The task definition that uses a predefined template.
     * @param templateConfig The map containing available FSM template references.
     * @return A fully processed FsmTaskDefinition with the template logic applied.
     * @throws IllegalArgumentException if the task definition is invalid or references a non-existent
     *         template.
     * @throws FsmTemplateProcessingException if template data conversion or processing fails.
     * @throws ValidationFailedException if the processed task definition fails schema validation.
     */
    protected FsmTaskDefinition processTemplateBasedTaskDefinition(
                   final FsmTaskDefinition taskDefinition,
                   final Map<String, FsmTaskCatalogDefinition.TaskReference> templateConfig) {

        // Validate inputs at the start of the method
        if (taskDefinition == null) {
            // This check and the one below apply only when called from elsewhere.
            // getFsmTaskDefinitionById never passes null for either argument.
            logger.error("Task definition to process template for cannot be null.");
            throw new IllegalArgumentException("Task definition to process "
                                               + "template for cannot be null.");
        }
        // Per the inline comment, getFsmTaskDefinitionById already defaults a missing template map
        // to empty before calling this method.
        if (templateConfig == null) { // Though getFsmTaskDefinitionById already checks/defaults this
            logger.error("Template configuration map cannot be null when processing template-based tasks.");
            throw new IllegalArgumentException("Template configuration map cannot be null.");
        }

        // This value is used only in messages, and a null value is allowed here.
        String taskDefinitionId = taskDefinition.getFsmDefinitionId(); // For logging context

        // Ensure necessary template configuration is present within the task definition
        if (taskDefinition.getFsm() == null || taskDefinition.getFsm().getFsmTemplate() == null) {
            // This branch is reached when the flag is set but the template section is missing.
            logger.error("Task definition {} claims to use a template but FSM or FSM template details are missing.", taskDefinitionId);
            throw new IllegalArgumentException("Task definition " + taskDefinitionId + " is missing FSM or FSM template details.");
        }

        // The template ID is looked up as given in the template catalog, with no trimming. A key
        // that differs only in whitespace is not found.
        String templateId = taskDefinition.getFsm().getFsmTemplate().getTemplateId();
        if (StringUtils.isBlank(templateId)) {
            logger.error("Template ID is blank for task: {}", taskDefinitionId);
            throw new IllegalArgumentException("Template ID cannot be blank for task: " + taskDefinitionId);
        }

        // This is checked before loading, so a missing template is reported by name rather than as
        // a null reference.
        if (!templateConfig.containsKey(templateId)) {
            logger.error("Template '{}' not found in template catalog for task: {}", templateId, taskDefinitionId);
            throw new IllegalArgumentException("Template '" + templateId + "' not found for task: " + taskDefinitionId);
        }

        // Retrieve the base template definition
        logger.debug("Retrieving template definition for templateId: {} used by task: {}", templateId, taskDefinitionId);
        // A fresh copy of the template is loaded for each task, so resolving placeholders never
        // alters another task's template.
        FsmTaskDefinition templateDefinition = getFsmTaskDefinition(templateConfig.get(templateId));
        if (templateDefinition == null) {
            logger.error("Failed to retrieve template definition object for ID: {} (referenced by task: {})", templateId, taskDefinitionId);
            throw new IllegalArgumentException("Failed to retrieve template definition for ID: " + templateId);
        }

        // Everything below this point either returns a validated task or throws
        // FsmTemplateProcessingException or ValidationFailedException. Unexpected errors are
        // re-wrapped as FsmTemplateProcessingException.
        try {
            // Convert Template FSM and Task Context to Maps for SpEL processing
            Map<String, Object> templateMap =
                    mapper.convertValue(templateDefinition.getFsm(), new TypeReference<Map<String, Object>>() {});
            // Jackson's convertValue returns null for null input. A task with no template context
            // therefore fails at the contextMap check below rather than resolving with an empty
            // context.
            Map<String, Object> contextMap =
                    mapper.convertValue(taskDefinition.getFsm().getFsmTemplate().getContext(), new TypeReference<Map<String, Object>>() {});

            // Ensure conversions were successful (mapper.convertValue might return null on some errors)
            if (templateMap == null) {
                // The template's FSM block is required. Resolution works on this map copy and
                // writes the results into it in place.
                logger.error("Failed to convert template FSM to map for templateId: {}. Resulting map is null.", templateId);
                throw new FsmTemplateProcessingException("Failed to convert template FSM to map for templateId: " + templateId);
            }
            if (contextMap == null) {
                logger.error("Failed to convert task context to map for task: {}. Resulting map is null.", taskDefinitionId);
                throw new FsmTemplateProcessingException("Failed to convert task context to map for task: " + taskDefinitionId);
            }

            // Process the template using SpEL evaluation
            processFsmTemplateWithSpEL(templateMap, contextMap);

            // Convert the processed template Map back to an FsmDefinition object
            FsmTaskDefinition.FsmDefinition resolvedFsm =
                    mapper.convertValue(templateMap, FsmTaskDefinition.FsmDefinition.class);
            // Fields in the map that FsmDefinition does not declare, or values of the wrong type
            // after substitution, make this conversion throw. The catch below re-wraps that as
            // FsmTemplateProcessingException.
            if (resolvedFsm == null) {
                logger.error("Failed to convert processed template map back to FsmDefinition for task: {}", taskDefinitionId);
                throw new FsmTemplateProcessingException("Failed to convert processed template map back to FsmDefinition for task: " + taskDefinitionId);
            }

            // Update the original task definition with the processed FSM details
            taskDefinition.setFsm(resolvedFsm);

            // Final validation of the fully resolved task definition
            if (!FsmTaskDefinitionValidator.validate(taskDefinition)) {
                // This is the only schema validation a template-based task receives.
                logger.error("Processed FSM Task definition for ID: {} failed final validation.", taskDefinitionId);
                throw new ValidationFailedException("FSM Task definition validation failed for task: " + taskDefinitionId);
            }
            logger.debug("Successfully processed template for task: {}", taskDefinitionId);
            // This is the same instance that was passed in, now holding the resolved FSM.
            return taskDefinition;

        } catch (FsmTemplateProcessingException | ValidationFailedException
                 | FsmTaskDefinitionNotFoundException e) {
             // FsmTaskDefinitionNotFoundException is listed so that it passes through unwrapped if
             // any nested call raises it.
             throw e; // Re-throw specific, expected exceptions
        } catch (Exception e) {
            logger.error("Unexpected error processing template for task: {}: {}",
                         taskDefinitionId, e.getMessage(), e);
            // Unlike the pre-try checks, which throw IllegalArgumentException, failures here are
            // reported as template-processing errors.
            throw new FsmTemplateProcessingException("Unexpected error processing template for task: " + taskDefinitionId, e);
        }
    }

    /**
     * Retrieves an FSM task definition based on the given task reference.
     * Only the FILE type is supported.
     *
     * @param taskReference the task reference containing the type and path of the FSM task.
     * @return a {@link FsmTaskDefinition} object representing the FSM task definition.
     * @throws IllegalArgumentException if the task reference is null, data is invalid, or an unsupported type is provided.
     * @throws UnsupportedOperationException if the CLASS type (unsupported) is provided.
     */
    public FsmTaskDefinition getFsmTaskDefinition(FsmTaskCatalogDefinition.TaskReference taskReference) {

        // A null reference type would throw NullPointerException in the switch below.
        if (taskReference == null) {
            logger.error("Task reference cannot be null.");
            throw new IllegalArgumentException("Task reference cannot be null.");
        }

        switch (taskReference.getType()) {
            case FILE: // Only FILE type is supported
                // The path is handed to ConfigDeserializerUtil unchanged. Its interpretation
                // (classpath or filesystem) is defined there.
                String filePath = taskReference.getPath();
                if (StringUtils.isBlank(filePath)) {
                    logger.error("File path in task reference is blank for type FILE.");
                    throw new IllegalArgumentException("File path in task reference cannot be blank for type FILE.");
                }
                logger.debug("Retrieving FSM task definition from file path: {}", filePath);
                // Deserialization failures surface as IllegalArgumentException from
                // getFsmTaskDefinitionByFilePath.
                return getFsmTaskDefinitionByFilePath(filePath);
            case CLASS:
                // CLASS references are always rejected, even though the catalog can hold them.
                logger.error("Task reference type CLASS is not yet supported for FSM definitions.");
                throw new UnsupportedOperationException("Task reference type CLASS is not yet supported for FSM definitions.");
            default: // Handles any other unknown/unsupported types
                logger.error("Unknown or unsupported task reference type: {}", taskReference.getType());
                throw new IllegalArgumentException("Unknown or unsupported task reference type: " + taskReference.getType());
        }
    }

    /**
     * Loads and deserializes an FSM task definition from the provided file path.
     *
     * @param fsmFilePath The path to the JSON file containing the task definition.
     * @return The parsed {@link FsmTaskDefinition} object.
     * @throws IllegalArgumentException if the file cannot be read or the JSON is invalid (wraps underlying exceptions).
     */
    public FsmTaskDefinition getFsmTaskDefinitionByFilePath(String fsmFilePath) {
        try {
            // Any checked or runtime failure is converted to IllegalArgumentException, and the
            // original is kept as the cause.
            return ConfigDeserializerUtil.deserialize(fsmFilePath, FsmTaskDefinition.class);
        } catch (Exception e) {
            logger.error("Failed to deserialize the FSM task definition from file path: {}",
                         fsmFilePath, e);
            // The message omits the path, which is only logged, so callers must check the cause or
            // the log to find out which file failed.
            throw new IllegalArgumentException(
                    "Failed to deserialize the FSM task definition", e);
        }
    }

    /**
     * Resolves the placeholders in an FSM template map using SpEL, with the task context
     * and the constants as evaluation data.
     *
     * @param fsmTemplate The FSM template containing placeholders for dynamic values.
     * @param fsmContext  The context containing variables to be used within the template.
     */
    protected void processFsmTemplateWithSpEL(Map<String, Object> fsmTemplate,
            Map<String, Object> fsmContext) {

        // Fetch all defined constants using reflection to enrich context
        Map<String, Object> constants = mapConstantsUsingReflection();

        // Prepare a structured data map for SpEL processing
        Map<String, Object> dataMap = new HashMap<>();
        // Expressions reach these values by their keys. For example, "${context.host}" reads host
        // from the task context, and "${constants.X.Y}" reads constant Y of nested interface X.
        dataMap.put("context", fsmContext);  // task context
        // mapConstantsUsingReflection returns null on error. In that case any "${constants...}"
        // expression fails and its value becomes null.
        dataMap.put("constants", constants); // Injecting constants dynamically

        // Build the evaluation context from the data map
        EvaluationContext evaluationContext = SpelExpressionUtil.buildEvalContext(
                dataMap, null, null);

        // Perform placeholder substitution
        replacePlaceholders(fsmTemplate, evaluationContext);
    }

    /**
     * Recursively replaces {@code ${...}} placeholders in a nested FSM definition using SpEL evaluation.
     * Nested maps and maps inside lists are processed as well.
     *
     * @param node The node containing placeholders.
     * @param evaluationContext The SpEL evaluation context containing context and constants.
     */
    @SuppressWarnings("unchecked")
    protected void replacePlaceholders(Map<String, Object> node,
            EvaluationContext evaluationContext) {

        // A null node is treated as having nothing to resolve.
        if(node == null) {
            return;
        }

        // Any unexpected error abandons the rest of the walk and is thrown as
        // FsmTemplateProcessingException. Entries already resolved stay changed.
        try {

            // entry.setValue changes values without changing the map's structure, so it is allowed
            // while iterating.
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Only strings that are wholly a placeholder are resolved. A value such as
                // "a-${x}" is left untouched.
                if (value instanceof String strValue) {
                    // Every "${" and "}" in the string is removed. For example, "${context.port}"
                    // becomes the expression "context.port".
                    if (strValue.startsWith("${") && strValue.endsWith("}")) {
                        String spelExpression = strValue.replace("${", "").replace("}", "");

                        // Results are always converted to String, so numeric or boolean context
                        // values come back as text. For example, port 443 becomes "443".
                        String resolvedValue = null;
                        try {
                            resolvedValue = SpelExpressionUtil.evaluateExpression(spelExpression,
                                    evaluationContext, String.class);
                        } catch (SpelEvaluationException e) {
                            // Unresolvable placeholders do not fail processing. They become null
                            // and are caught later only if schema validation rejects a null.
                            logger.trace("Failed to resolve placeholder expression. Setting the "
                                    + "value to null, error: {}", e.getMessage());
                        }
                        // If the expression could not be resolved, the value is set to null
                        entry.setValue(resolvedValue);
                    }
                } else if (value instanceof Map) {
                    // Recursively resolve nested dictionary placeholders
                    replacePlaceholders((Map<String, Object>) value, evaluationContext);
                } else if (value instanceof List<?> listValue) {
                    // Recursively resolve list elements if they are dictionaries
                    for (Object item : listValue) {
                        // Lists are searched only for maps. A placeholder string directly inside a
                        // list, or inside a nested list, is left unresolved.
                        if (item instanceof Map) {
                            replacePlaceholders((Map<String, Object>) item, evaluationContext);
                        }
                    }
                }
            }
        } catch (FsmTemplateProcessingException e) {
            // Already reported by a nested call
            throw e;
        } catch (Exception e) {
            logger.error("Failed to replace placeholders", e);
            throw new FsmTemplateProcessingException("Failed to replace placeholders", e);
        }
    }

    /**
     * Fetches all constants defined in the nested interfaces inside {@link Constants}.
     * Uses reflection to dynamically extract values.
     *
     * @return A map containing all constants grouped by their interface names, or null on error.
     */
    protected Map<String, Object> mapConstantsUsingReflection() {
        // The result maps each nested interface's simple name to its constants. For example,
        // interface Foo with constant BAR = 5 yields {"Foo": {"BAR": "5"}}.
        try {
            ObjectNode constantsJson = mapper.createObjectNode();

            // Get all the nested classes within the Constants class
            Class<?>[] nestedClasses = Constants.class.getDeclaredClasses();

            // Iterate through each nested class
            for (Class<?> nestedClass : nestedClasses) {

                // Check if it's an interface before processing
                if (nestedClass.isInterface()) {
                    // Use the nested class name as the prefix for its constants
                    constantsJson.set(nestedClass.getSimpleName(),
                                      getConstantsAsJson(mapper, nestedClass));
                }
            }

            // Nested maps come back as plain maps, so SpEL property access on them depends on the
            // evaluation context built in SpelExpressionUtil.
            return mapper.convertValue(constantsJson, Map.class);
        } catch (Exception e) {
            // Errors are logged and swallowed, and the caller receives null rather than an
            // exception.
            logger.error("Error while mapping the constants using reflection", e);
        }
        // Callers must tolerate a null result.
        return null;

    }

    /**
     * Retrieves constants from a given interface class and returns them as a JSON object.
     *
     * @param objectMapper The mapper used to create the JSON object.
     * @param clazz The interface class to extract constants from.
     * @return An ObjectNode containing the constants as key-value pairs.
     * @throws IllegalAccessException If unable to access the fields.
     */
    private static ObjectNode getConstantsAsJson(ObjectMapper objectMapper, Class<?> clazz)
            throws IllegalAccessException {
        // Fields of an interface are implicitly static and final, so the modifier check below
        // keeps them all.
        final ObjectNode constantsJson = objectMapper.createObjectNode();

        // Get all declared fields in the interface
        Field[] fields = clazz.getDeclaredFields();

        // Iterate through fields and extract values
        for (Field field : fields) {
            // Filter out only static final fields (constants)
            if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                try {
                    String fieldName = field.getName(); // Property name
                    // Each value is stored as text. A null constant becomes the string "null", and
                    // an array becomes its default toString output.
                    String fieldValue = String.valueOf(field.get(null));
                    constantsJson.put(fieldName, fieldValue);
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is skipped, and the remaining fields are still
                    // collected.
                    logger.error("Error while retrieve constants from a given "
                            + "interface and return them as a JSON object", e);
                }
            }
        }

        // An interface with no fields yields an empty object rather than being omitted.
        return constantsJson;
    }

}
