/*
 * Streams an assessment JSON document from a byte array or a file, gunzipping `.gz` files, and
 * writes a flattened CSV with one row per validation entry, or one row per notification on that
 * entry. The convert overloads open the streams and pass them to startProcessing, which locates
 * `validationResult`. parseValidationResult walks its `nestedErrors` array, and streamValidation
 * recurses into deeper `nestedErrors`, passing the id and entity type and name down. writeRow
 * fixes the header from the first row it writes and escapes cells through safeCsv. updateProgress
 * reports read progress to the optional TaskInfo and throws InterruptedException once the thread
 * is interrupted.
 */
package com.vmware.evo.sddc.lcm.services.export;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.vmware.evo.sddc.common.core.utils.NotificationLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static and the class keeps no state between calls; the header list and
 * shared-field map of a conversion live only inside one startProcessing call.
 */
@Slf4j
/**
 * Dedicated to only process Assessment files and convert them into a CSV file format. This utility should not be used to convert
 * other types of json files to CSV, it will not produce a CSV file.
 */
public class AssessmentJsonToCsvBatchProcessor {

    // Output CSV fields
    public static final String FIELD_ID = "ID";
    public static final String FIELD_SEVERITY = "Severity";
    public static final String FIELD_ENTITY_TYPE = "EntityType";
    public static final String FIELD_ENTITY_NAME = "EntityName";
    public static final String FIELD_VALIDATION_NAME = "ValidationName";
    public static final String FIELD_VALIDATION_STATUS = "ValidationStatus";
    public static final String FIELD_IMPACT_MESSAGE = "ImpactMessage";
    public static final String FIELD_VALIDATOR_DEFINITION_ID = "ValidatorDefinitionId";
    public static final String FIELD_IMPORTANCE_LEVEL = "ImportanceLevel";
    public static final String FIELD_IS_SILENCEABLE = "IsSilenceable";
    public static final String FIELD_VALIDATION_RESOURCE_TYPE = "ValidationResourceType";
    public static final String FIELD_VALIDATION_DESCRIPTION = "ValidationDescription";
    public static final String FIELD_VALIDATION_MESSAGE = "ValidationMessage";
    public static final String FIELD_VALIDATION_REMEDIATION_MESSAGE = "ValidationRemediationMessage";
    public static final String FIELD_VALIDATION_REMEDIATION_LINK = "ValidationRemediationLink";
    public static final String FIELD_NOTIFICATION_MESSAGE = "NotificationMessage";
    public static final String FIELD_NOTIFICATION_REMEDIATION_ACTIONS = "RemediationActions";
    public static final String FIELD_NOTIFICATION_SEVERITY = "NotificationSeverity";
    public static final String FIELD_NOTIFICATION_IMPACT_MESSAGE = "NotificationImpactMessage";

    // Json keys
    public static final String JSON_KEY_SEVERITY = "severity";
    public static final String JSON_KEY_VALIDATION_NAME = "validationName";
    public static final String JSON_KEY_VALIDATION_STATUS = "validationStatus";
    public static final String JSON_KEY_IMPACT_MESSAGE = "impactMessage";
    public static final String JSON_KEY_VALIDATOR_DEFINITION_ID = "validatorDefinitionId";
    public static final String JSON_KEY_IMPORTANCE_LEVEL = "importanceLevel";
    public static final String JSON_KEY_IS_SILENCEABLE = "isSilenceable";
    public static final String JSON_KEY_RESOURCE_TYPE = "resourceType";
    public static final String JSON_KEY_CONTEXT = "context";
    public static final String JSON_KEY_ID = "id";
    public static final String JSON_KEY_DESCRIPTION = "description";
    public static final String JSON_KEY_ENTITY_TYPE = "entityType";
    public static final String JSON_KEY_ENTITY_NAME = "entityName";
    public static final String JSON_KEY_MESSAGE = "message";
    public static final String JSON_KEY_REMEDIATION_MESSAGE = "remediationMessage";
    public static final String JSON_KEY_NESTED_ERRORS = "nestedErrors";
    public static final String JSON_KEY_VALIDATION_RESULTS = "validationResult";
    public static final String JSON_KEY_NOTIFICATIONS = "notifications";
    public static final String JSON_KEY_REMEDIATION_ACTIONS = "remediations";
    public static final String JSON_KEY_REMEDIATION_ACTION_LINK = "link";

    /**
     * Positions inside the four-element String arrays that processNotificationField builds and
     * writeRow reads back, so the array order and these indexes must agree.
     */
    private static final int NOTIFICATION_SEVERITY_IDX = 0;
    private static final int NOTIFICATION_MESSAGE_IDX = 1;
    private static final int NOTIFICATION_REMEDIATION_ACTIONS_IDX = 2;
    private static final int NOTIFICATION_IMPACT_MESSAGE_IDX = 3;
    /**
     * Fallback total used by calculateFileSizeInBytes when the real size cannot be read; the int
     * product 1073741824 fits before widening to long.
     */
    public static final long VERY_LARGE_FILE_SIZE_IN_BYTES = 1024 * 1024 * 1024; // 1GB Size

    /**
     * Converts json contained in byte array to csv in memory returns bytes of CSV
     *
     * @param jsonBytes input json bytes
     * @return bytes of converted CSV
     * @throws IOException IO Exception
     * @throws InterruptedException InterruptedException
     */
    public static byte[] convert(byte[] jsonBytes, TaskInfo taskInfo) throws IOException, InterruptedException {
        // writeRow flushes after every row, so baos already holds the whole CSV when toByteArray
        // runs inside the try, before the writers are closed.
        try (InputStream inputStreamReader = new ByteArrayInputStream(jsonBytes);
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             OutputStreamWriter osw = new OutputStreamWriter(baos, StandardCharsets.UTF_8);
             BufferedWriter inMemorybufferedWriter = new BufferedWriter(osw)) {

            // The array length is the progress denominator because the parser's byte offsets count
            // from the start of this same array.
            int totalFileSizeInBytes = jsonBytes.length;
            log.info("Created input stream from Json bytes of size {}", totalFileSizeInBytes);

            startProcessing(totalFileSizeInBytes, taskInfo, inputStreamReader, inMemorybufferedWriter);
            return baos.toByteArray();
        } catch (IOException | InterruptedException e) {
            // The exception is rethrown unchanged; unchecked exceptions such as the
            // IllegalStateException from startProcessing pass through without this log line.
            log.error("Exception occurred", e);
            throw e;
        }
    }

    /**
     * Converts json contained in file to a csv file,
     *
     * @param inputPath path to the input json file
     * @param outputPath where to write the converted file
     * @param taskInfo the current task info
     * @throws IOException thrown when any exception occurred during processing
     * @throws InterruptedException when thread was marked to be interrupted.
     */
    public static void convert(Path inputPath, Path outputPath, TaskInfo taskInfo) throws IOException, InterruptedException {
        // Sets 0.1 on the same 0 to 100 scale updateProgress uses, before any input is read.
        if(taskInfo != null) {
            taskInfo.getProgressSummary().setProgress(0.1);
        }


        // The output is created or truncated, so an existing file at outputPath is overwritten;
        // getInputStream decompresses the input when its name ends in `.gz`.
        try (InputStream inputStreamReader = getInputStream(inputPath);
             BufferedWriter writer = Files.newBufferedWriter(outputPath, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)) {
            // For `.gz` input this is the uncompressed size from the gzip trailer, which matches
            // the offsets the parser reports on the decompressed stream.
            long totalFileSizeInBytes = calculateFileSizeInBytes(inputPath);
            log.debug("Total file size for {} is {}", inputPath, totalFileSizeInBytes);
            startProcessing(totalFileSizeInBytes, taskInfo, inputStreamReader, writer);
        }
    }

    /**
     * Creates the parser and the per-conversion header list and shared-field map, then threads the
     * wroteHeader flag through the recursion; the flag turns true only after a header and at least
     * one data row are written.
     */
    private static void startProcessing(long totalFileSizeInBytes,
                                        TaskInfo taskInfo,
                                        InputStream inputStreamReader,
                                        BufferedWriter writer) throws IOException, InterruptedException {
        JsonFactory factory = new JsonFactory();
        JsonParser parser = factory.createParser(inputStreamReader);
        Map<String, String> sharedFields = new HashMap<>();
        List<String> headers = new ArrayList<>();
        boolean wroteHeader = false;

        // Only a top-level JSON object is accepted; an array or scalar document fails here before
        // anything is written.
        if (parser.nextToken() != JsonToken.START_OBJECT) {
            throw new IllegalStateException("Expected start of JSON object");
        }

        // Inside the loop the current token is a FIELD_NAME, so currentName yields the key and the
        // following nextToken moves onto its value.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken(); // move to value

            // Only the `validationResult` key is converted; skipChildren passes over any other
            // object or array value whole and leaves scalars in place.
            if (JSON_KEY_VALIDATION_RESULTS.equals(fieldName)) {
                wroteHeader = parseValidationResult(parser, sharedFields, writer, headers, wroteHeader, taskInfo, totalFileSizeInBytes);
            } else {
                parser.skipChildren(); // skip other fields
            }

            updateProgress(taskInfo, parser, totalFileSizeInBytes);
        }

        // Reached when no row got past writeRow's filter, including when `validationResult` is
        // absent, not an object or holds no usable entries, so this method never produces a CSV
        // without data.
        if (!wroteHeader) {
            throw new RuntimeException("Unable to write headers, Validation result format might be wrong, check ");
        }
    }

    /**
     * Consumes the `validationResult` object up to its END_OBJECT so the caller's loop continues
     * with the next top-level key, and returns the updated header flag.
     */
    private static boolean parseValidationResult(JsonParser parser,
                                                 Map<String, String> sharedFields,
                                                 BufferedWriter writer,
                                                 List<String> headers,
                                                 boolean wroteHeader,
                                                 TaskInfo taskInfo,
                                                 long totalFileSizeInBytes)
            throws IOException, InterruptedException {
        // A non-object value such as null or a string is left for the caller and changes nothing.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            return wroteHeader;
        }

        JsonToken token;
        while ((token = parser.nextToken()) != JsonToken.END_OBJECT) {
            String key = parser.currentName();
            parser.nextToken();

            // Each element of this top-level array is a root entry: no id captured, empty id, no
            // inherited entity, and an empty shared-field map.
            if (JSON_KEY_NESTED_ERRORS.equals(key) && parser.currentToken() == JsonToken.START_ARRAY) {
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    updateProgress(taskInfo, parser, totalFileSizeInBytes);
                    // Once the flag is true it stays true, so later rows reuse the header already
                    // written.
                    wroteHeader |= streamValidation(parser, sharedFields, writer, headers, wroteHeader, false, null, null, "",taskInfo, totalFileSizeInBytes);
                }
            } else {
                parser.skipChildren(); // ignore other keys
            }
        }
        return wroteHeader;
    }

    /**
     * Reads one validation object and returns the header flag. Rows for nested entries are written
     * while their parent is still being read, and the parent's own rows come only after its
     * closing brace, so children appear in the CSV before their parent. For example, A containing
     * B gives the row for B, then the row for A.
     */
    private static boolean streamValidation(JsonParser parser,
                                            Map<String, String> sharedFields,
                                            BufferedWriter writer,
                                            List<String> headers,
                                            boolean wroteHeader,
                                            boolean idCaptured,
                                            String inheritedEntityType,
                                            String inheritedEntityName,
                                            String id,
                                            TaskInfo taskInfo,
                                            long totalFileSizeInBytes) throws IOException, InterruptedException {
        // A copy of the parent's map, so a child filling its row never alters the parent's;
        // LinkedHashMap keeps insertion order, which becomes the header's column order.
        Map<String, String> row = new java.util.LinkedHashMap<>(sharedFields);
        Map<String, String> context = new HashMap<>();
        String validationMessage = "";
        String validationRemediationMessage = "";
        String validationDescription = "";
        // Inherited entity values stand unless this entry's own context sets `entityType` or
        // `entityName`.
        String currentEntityType = inheritedEntityType;
        String currentEntityName = inheritedEntityName;
        boolean wrote = wroteHeader;
        List<String[]> notifications = new ArrayList<>();

        // Non-object elements of a nestedErrors array, such as a string, produce no row and leave
        // the flag unchanged.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            return wrote;
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            updateProgress(taskInfo, parser, totalFileSizeInBytes);
            String field = parser.currentName();
            parser.nextToken(); // move to value

            // Every context value is recorded, with null stored as an empty string, so writeRow
            // can look up severity, status and the other columns by JSON key.
            if (JSON_KEY_CONTEXT.equals(field)) {
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    String ctxField = parser.currentName();
                    parser.nextToken();
                    String value = parser.getValueAsString();
                    context.put(ctxField, value != null ? value : "");

                    // The id comes from the first context `id` seen on the path from the root
                    // entry; once captured, descendants inherit it and ignore their own `id` for
                    // the ID column. A JSON null id stays null and safeCsv writes it as an empty
                    // cell.
                    if (JSON_KEY_ID.equals(ctxField) && !idCaptured) {
                        id = value;
                        idCaptured = true;
                    } else if (JSON_KEY_DESCRIPTION.equals(ctxField)) {
                        validationDescription = value;
                    } else if (JSON_KEY_ENTITY_TYPE.equals(ctxField)) {
                        currentEntityType = value;
                    } else if (JSON_KEY_ENTITY_NAME.equals(ctxField)) {
                        currentEntityName = value;
                    }
                }
            } else if (JSON_KEY_MESSAGE.equals(field)) {
                validationMessage = parser.getValueAsString();
            } else if (JSON_KEY_REMEDIATION_MESSAGE.equals(field)) {
                validationRemediationMessage = parser.getValueAsString();
            } else if (JSON_KEY_NOTIFICATIONS.equals(field) && parser.currentToken() == JsonToken.START_ARRAY) {
                processNotificationField(parser, taskInfo, totalFileSizeInBytes, notifications);
            } else if (JSON_KEY_NESTED_ERRORS.equals(field) && parser.currentToken() == JsonToken.START_ARRAY) {
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    wrote |= streamValidation(parser, row, writer, headers, wrote, idCaptured, currentEntityType, currentEntityName, id, taskInfo, totalFileSizeInBytes);
                }
            } else {
                parser.skipChildren();
            }
        }

        // Without notifications one row is written with empty notification columns; with three
        // notifications three rows are written, each repeating the validation columns.
        if (notifications.isEmpty()) {
            wrote = writeRow(row, wrote, writer, headers, id, context, currentEntityType, currentEntityName, validationDescription, validationMessage, validationRemediationMessage, null);
        } else {
            for (String[] notification : notifications) {
                wrote |= writeRow(row, wrote, writer, headers, id, context, currentEntityType, currentEntityName, validationDescription, validationMessage, validationRemediationMessage, notification);
            }
        }
        return wrote;
    }

    /**
     * Fills the given row map and writes it, returning the header flag. Callers reuse the same map
     * for every notification of an entry, which works because every column is overwritten on each
     * call.
     */
    private static boolean writeRow(Map<String, String> row,
                                    boolean wrote,
                                    BufferedWriter writer,
                                    List<String> headers,
                                    String id,
                                    Map<String, String> context,
                                    String currentEntityType,
                                    String currentEntityName,
                                    String validationDescription,
                                    String validationMessage,
                                    String validationRemediationMessage,
                                    String[] notification)
            throws IOException {
        if (row == null) {
            log.warn("received null object, nothing to be written");
            return true;
        }
        // Context values are looked up by their JSON keys, and a missing key becomes an empty
        // cell.
        row.put(FIELD_ID, id);
        row.put(FIELD_SEVERITY, context.getOrDefault(JSON_KEY_SEVERITY, ""));
        row.put(FIELD_ENTITY_TYPE, currentEntityType != null? currentEntityType : "");
        row.put(FIELD_ENTITY_NAME, currentEntityName != null? currentEntityName : "");
        row.put(FIELD_VALIDATION_NAME, context.getOrDefault(JSON_KEY_VALIDATION_NAME, ""));
        row.put(FIELD_VALIDATION_STATUS, context.getOrDefault(JSON_KEY_VALIDATION_STATUS, ""));
        row.put(FIELD_IMPACT_MESSAGE, context.getOrDefault(JSON_KEY_IMPACT_MESSAGE, ""));
        row.put(FIELD_VALIDATOR_DEFINITION_ID, context.getOrDefault(JSON_KEY_VALIDATOR_DEFINITION_ID, ""));
        row.put(FIELD_IMPORTANCE_LEVEL, context.getOrDefault(JSON_KEY_IMPORTANCE_LEVEL, ""));
        row.put(FIELD_IS_SILENCEABLE, context.getOrDefault(JSON_KEY_IS_SILENCEABLE, ""));
        row.put(FIELD_VALIDATION_RESOURCE_TYPE, context.getOrDefault(JSON_KEY_RESOURCE_TYPE, ""));
        row.put(FIELD_VALIDATION_DESCRIPTION, validationDescription);
        row.put(FIELD_VALIDATION_MESSAGE, validationMessage);
        row.put(FIELD_VALIDATION_REMEDIATION_MESSAGE, validationRemediationMessage);

        if (notification != null) {
            row.put(FIELD_NOTIFICATION_SEVERITY, notification[NOTIFICATION_SEVERITY_IDX]);
            row.put(FIELD_NOTIFICATION_MESSAGE, notification[NOTIFICATION_MESSAGE_IDX]);
            row.put(FIELD_NOTIFICATION_REMEDIATION_ACTIONS, notification[NOTIFICATION_REMEDIATION_ACTIONS_IDX]);
            row.put(FIELD_NOTIFICATION_IMPACT_MESSAGE, notification[NOTIFICATION_IMPACT_MESSAGE_IDX]);
        } else {
            row.put(FIELD_NOTIFICATION_SEVERITY, "");
            row.put(FIELD_NOTIFICATION_MESSAGE, "");
            row.put(FIELD_NOTIFICATION_REMEDIATION_ACTIONS, "");
            row.put(FIELD_NOTIFICATION_IMPACT_MESSAGE, "");
        }

        // Filter out rows with all (FIELD_VALIDATION_NAME, FIELD_VALIDATION_STATUS, FIELD_VALIDATOR_DEFINITION_ID) properties empty
        if (row.getOrDefault(FIELD_VALIDATION_NAME, "").isEmpty() &&
                row.getOrDefault(FIELD_VALIDATION_STATUS, "").isEmpty() &&
                row.getOrDefault(FIELD_VALIDATOR_DEFINITION_ID, "").isEmpty()) {
            // Entries with no validation name, status or validator definition id, such as pure
            // grouping nodes, write nothing and leave the flag as it was.
            return wrote;
        }

        // The first row that passes the filter fixes the header from its key order, which starts
        // with any inherited keys, then ID, Severity, EntityType and so on in the order of the
        // puts above. Header names are written without safeCsv.
        if (!wrote) {
            headers.clear();
            headers.addAll(row.keySet());
            writer.write(String.join(",", headers));
            writer.newLine();
            wrote = true;
        }

        for (int i = 0; i < headers.size(); i++) {
            if (i > 0) {
                writer.write(",");
            }
            // Cells follow the fixed header order; a header key absent from this row becomes an
            // empty cell, and a row key not in the header is dropped.
            writer.write(safeCsv(row.getOrDefault(headers.get(i), "")));
        }
        writer.newLine();
        // Flushing each row keeps the in-memory variant complete before toByteArray and lets an
        // output file grow while parsing continues.
        writer.flush();
        return wrote;
    }

    /**
     * Reads a `notifications` array up to its END_ARRAY and appends one array of severity,
     * message, remediation actions and impact message for each object element; elements that are
     * not objects add nothing.
     */
    private static void processNotificationField(JsonParser parser,
                                                 TaskInfo taskInfo,
                                                 long totalFileSizeInBytes,
                                                 List<String[]> notifications) throws IOException, InterruptedException {
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            updateProgress(taskInfo, parser, totalFileSizeInBytes);
            if (parser.currentToken() == JsonToken.START_OBJECT) {
                String notifSeverity = "";
                String notifMessage = "";
                String notifRemediationActions = "";
                String notifImpactMessage = "";
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    String notifField = parser.currentName();
                    parser.nextToken();
                    if (JSON_KEY_SEVERITY.equals(notifField)) {
                        notifSeverity = parser.getValueAsString();
                    } else if (JSON_KEY_MESSAGE.equals(notifField)) {
                        notifMessage = parser.getValueAsString();
                    } else if (JSON_KEY_IMPACT_MESSAGE.equals(notifField)) {
                        notifImpactMessage = parser.getValueAsString();
                    } else if (JSON_KEY_REMEDIATION_ACTIONS.equals(notifField) && parser.currentToken() == JsonToken.START_ARRAY) {
                        // Each remediation object contributes a message and link pair, with an
                        // empty string for a key that is missing.
                        List<List<String>> remediationList = new ArrayList<>();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            if (parser.currentToken() == JsonToken.START_OBJECT) {
                                String remMessage = "";
                                String remLink = "";
                                while (parser.nextToken() != JsonToken.END_OBJECT) {
                                    String remField = parser.currentName();
                                    parser.nextToken();
                                    if (JSON_KEY_MESSAGE.equals(remField)) {
                                        remMessage = parser.getValueAsString();
                                    } else if (JSON_KEY_REMEDIATION_ACTION_LINK.equals(remField)) {
                                        remLink = parser.getValueAsString();
                                    } else {
                                        parser.skipChildren();
                                    }
                                }
                                remediationList.add(Arrays.asList(remMessage, remLink));
                            }
                        }
                        // Turns the pairs into JSON-like text. For example, actions (a, x) and (b,
                        // no link) give `[{"message":"a", "link":"x"},{"message":"b",
                        // "link":""}]`, and an empty array gives `[]`.
                        notifRemediationActions = remediationList.stream()
                                .map(item -> {
                                    String message = !StringUtils.isEmpty(item.get(0)) ? item.get(0) : "";
                                    String link = !StringUtils.isEmpty(item.get(1)) ? item.get(1) : "";
                                    return "{\"message\":\"" + message + "\", \"link\":\"" + link + "\"}";
                                })
                                .collect(Collectors.joining(",", "[", "]"));
                    } else {
                        parser.skipChildren();
                    }
                }
                // getValueAsString yields null for a JSON null, which is stored as an empty string
                // here.
                notifications.add(new String[]{
                        notifSeverity != null ? notifSeverity : "",
                        notifMessage != null ? notifMessage : "",
                        notifRemediationActions != null ? notifRemediationActions : "",
                        notifImpactMessage != null ? notifImpactMessage : ""
                });
            }
        }
    }

    /**
     * Doubles every quote, then wraps the cell in quotes when it holds a comma, quote or newline.
     * For example, `a,"b"` becomes `"a,""b"""`, while `abc` is returned unchanged.
     */
    private static String safeCsv(String input) {
        if (input == null) {
            return "";
        }
        String escaped = input.replace("\"", "\"\"");
        if (escaped.contains(",") || escaped.contains("\"") || escaped.contains("\n")) {
            return "\"" + escaped + "\"";
        }
        return escaped;
    }

    /**
     * Returns true only for an existing, non-empty regular file; otherwise it logs the reason and,
     * when a TaskInfo is given, adds a localized failure notification with the absolute path.
     */
    public static boolean validateExportSize(Path exportPath, TaskInfo taskInfo) throws IOException {
        // Check if the file exists and is a regular file
        if (Files.exists(exportPath) && Files.isRegularFile(exportPath)) {
            long fileSize = Files.size(exportPath);
            if (fileSize == 0) {
                log.error("Export file is empty.");
                if (taskInfo != null) {
                    taskInfo.getTaskNotifications().addNotification(NotificationLocalizationTools.getNotification(
                            LcmErrorCode.UPF_PRECHECK_EXPORT_TASK_IN_FAILED_DURING_FILE_SIZE_VALIDATION.withArgs("File is empty", exportPath.toAbsolutePath().toString())
                    ));
                }
                return false;
            } else {
                log.debug("Export file is not empty.");
                return true;
            }
        } else {
            // Both checks are logged, so the log shows whether the path is missing or exists but
            // is not a regular file, such as a directory.
            log.error("Export file does not exists. {} {}", Files.exists(exportPath), Files.isRegularFile(exportPath));
            if (taskInfo != null) {
                taskInfo.getTaskNotifications().addNotification(NotificationLocalizationTools.getNotification(
                        LcmErrorCode.UPF_PRECHECK_EXPORT_TASK_IN_FAILED_DURING_FILE_SIZE_VALIDATION.withArgs("File does not exists", exportPath.toAbsolutePath().toString())
                ));
            }
            return false;
        }
    }

    /**
     * A null array and an empty array both fail, adding the stream-validation notification when a
     * TaskInfo is given.
     */
    public static boolean validateExportSize(byte[] exportInBytes, TaskInfo taskInfo) {
        if (exportInBytes != null && exportInBytes.length != 0) {
            log.debug("Export was created successfully.");
            return true;
        } else {
            log.error("Export file Stream is empty.");
            if (taskInfo != null) {
                taskInfo.getTaskNotifications().addNotification(NotificationLocalizationTools.getNotification(
                        LcmErrorCode.UPF_PRECHECK_EXPORT_TASK_IN_FAILED_DURING_STREAM_VALIDATION.withArgs("Export cannot be streamed as it is empty")
                ));
            }

            return false;
        }
    }

    /**
     * Updates the progress of the current task based on the current offset of the parser
     * @param taskInfo the current task info
     * @param parser the current parser
     * @param totalSize total size of the file being converted
     * @throws InterruptedException when a thread is marked as interrupted
     */
    private static void updateProgress(TaskInfo taskInfo, JsonParser parser, long totalSize) throws InterruptedException {
        // The interrupt check runs before the null check, so cancellation works even when no
        // TaskInfo is supplied.
        cancelIfThreadInterrupted();
        if (taskInfo == null) {
            return;
        }

        // For example, from the initial 0.1, reaching 25 percent of the input sets 25; then 30
        // percent is only 5 points ahead and is not reported; from 90 percent on, 95 is set.
        double progress = getCurrentProgress(parser, totalSize);
        double pastProgress = taskInfo.getProgressSummary().getProgress();

        // Once 90% of the input has been read, cap the reported progress at 95%
        if (progress >= 90) {
            taskInfo.getProgressSummary().setProgress(95);
            return;
        }

        // Update only if substantial progress has been made
        if (((progress - pastProgress) >= 10)) {
            taskInfo.getProgressSummary().setProgress(progress);
        }
    }

    private static double getCurrentProgress(JsonParser parser, long totalSize) {
        // Converts the parser's byte offset to a percentage; an offset of 250000 in 1000000 bytes
        // gives 25.0. The offset counts decompressed bytes, which matches a total taken from a
        // gzip trailer.
        return ((double) 100 * parser.currentLocation().getByteOffset()) / totalSize;
    }

    /**
     * Decides only by file name, case-insensitively, so `report.JSON.GZ` counts as compressed; the
     * content is not inspected.
     */
    private static boolean isCompressedFile(Path path) {
        // Check for null path and null filename to prevent NullPointerException
        if (path == null) {
            return false;
        }
        if (path.getFileName() == null) {
            return false;
        }
        return path.getFileName().toString().toLowerCase().endsWith(".gz");
    }

    private static InputStream getInputStream(Path path) throws IOException {
        // Fails early with a message naming the path, before any stream is opened.
        if (!Files.isReadable(path)) {
            String errorMessage = "Error: File is not readable for input stream: " + path;
            throw new IOException(errorMessage);
        }

        InputStream baseStream = null;
        try {
            baseStream = Files.newInputStream(path);
            if (!isCompressedFile(path)) {
                return baseStream;
            }
            // GZIPInputStream reads the gzip header in its constructor, so a file named `.gz` that
            // is not gzip data throws here, and the catch then closes the base stream.
            return new GZIPInputStream(baseStream);
        } catch (IOException e) {
            // If we're wrapping with GZIP and failed, close the base stream
            // to prevent resource leak.
            if (baseStream != null) {
                try {
                    baseStream.close();
                } catch (IOException closeEx) {
                    log.error("Error closing base stream after failure for path: {}", path, closeEx);
                }
            }
            // Re-throw the original exception (e).
            throw e;
        }
    }


    /**
     * Thread.isInterrupted does not clear the flag, so the thread is still marked interrupted
     * after this exception propagates.
     */
    private static void cancelIfThreadInterrupted() throws InterruptedException {
        if (Thread.currentThread().isInterrupted()) {
            log.warn("Thread is marked to be interrupted !");
            throw new InterruptedException("Current thread is marked Interrupted");
        }
    }

    /**
     * Returns the on-disk size for plain files, the uncompressed size from the gzip trailer for
     * `.gz` files, 0 for a null path, and VERY_LARGE_FILE_SIZE_IN_BYTES when any step fails.
     */
    public static long calculateFileSizeInBytes(Path path) {
        long fileSizeInBytes = 0L;

        // Initial null path check for overall safety.
        if (path == null) {
            return fileSizeInBytes;
        }

        try {
            // Get raw file size in bytes
            fileSizeInBytes = Files.size(path);

            if (isCompressedFile(path)) {
                try (RandomAccessFile raf = new RandomAccessFile(path.toFile(), "r")) {
                    long compressedFileSize = raf.length();

                    // A gzip member ends with an 8-byte trailer of CRC-32 followed by ISIZE, so a
                    // shorter file cannot hold one.
                    if (compressedFileSize < 8) {
                        throw new IOException("File is too small");
                    }

                    // Get uncompressed file size from 4-byte GZIP trailer is ISIZE
                    raf.seek(compressedFileSize - 4);
                    byte[] buffer = new byte[4];
                    raf.readFully(buffer);

                    // GZIP is little-endian. ByteBuffer defaults to Big-Endian.
                    ByteBuffer bb = ByteBuffer.wrap(buffer);
                    bb.order(ByteOrder.LITTLE_ENDIAN);
                    // For example, the trailer bytes 10 27 00 00 read little-endian give
                    // 0x00002710, which is 10000.
                    int iSize = bb.getInt();

                    // Store the calculated uncompressed size as an unsigned 32-bit value
                    fileSizeInBytes = iSize & 0xFFFFFFFFL;
                    log.debug("GZIP ISIZE extracted for {}: {}", path, fileSizeInBytes);
                } catch (IOException e) {
                    log.error("Error calculating file size for path: {}", path, e);
                    // Falling back to a large size keeps the progress division finite; progress
                    // then advances more slowly than the real read.
                    fileSizeInBytes = VERY_LARGE_FILE_SIZE_IN_BYTES; // Default on error
                }
            }

        } catch (Exception exception) {
            log.error("Error calculating file size for path: {}. Defaulting to larger size {}", path, VERY_LARGE_FILE_SIZE_IN_BYTES, exception);
            fileSizeInBytes = VERY_LARGE_FILE_SIZE_IN_BYTES;
        }

        return fileSizeInBytes;
    }
}
