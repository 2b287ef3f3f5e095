/*
 * Collects telemetry through TelemetryCollectionService when CEIP is enabled, turns each non-empty
 * MetricDataDto into one or more phone-home Resource records checked against the SchemaManager
 * table schema, and sends them as a single payload through the PhClient from PhoneHomeService.
 * Every public trigger funnels into processAndSendCollectedData, which drops empty holders,
 * converts, optionally writes one-shot local dumps, and then either sends or records the run time
 * in the cron store. Nested maps and lists of maps become separate Resources linked by "_fk"
 * attributes holding their ids. The flags set by configureLocalFileDump are instance state read
 * and reset by the next processing run.
 */
package com.vmware.vcf.telemetry.vac.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.serialization.CdfSequenceSerializer;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.serialization.json.CdfSequenceSerializerFactory;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.telemetry.vac.error.VacCollectorException;
import com.vmware.vcf.telemetry.vac.metric.model.MetricDataDto;
import com.vmware.vcf.telemetry.vac.metric.model.TelemetryLogEntry;
import com.vmware.vcf.telemetry.vac.ph.client.PhoneHomeService;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;
import com.vmware.vcf.telemetry.vac.schema.manager.SchemaManager;
import com.vmware.vcf.telemetry.vac.service.TelemetryCollectionService;
import com.vmware.vcf.telemetry.vac.service.VcfMetricsCollectorService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * This service is responsible to call the telemetry collection service and then send collected metrics to VAC.
 */
@Slf4j
@Component(VcfMetricsCollectorServiceImpl.BEAN_ID)
@SuppressWarnings("PMD.StringToString")
public class VcfMetricsCollectorServiceImpl implements VcfMetricsCollectorService {

    /**
     * The main Spring ID of the collection service bean.
     */
    public static final String BEAN_ID = "com.vmware.vcf.telemetry.vac.service.VcfMetricsCollectorServiceImpl";

    /**
     * Compared case-insensitively with the autogenerate property, so "true" or "True" also switch
     * to the externally supplied instance id mode.
     */
    private static final String TRUE = "TRUE";
    /**
     * Schema type names matched case-insensitively in validateColumnDataType; a column whose
     * schema type is none of these seven passes validation without a type check.
     */
    private static final String DOUBLE_PRIMITIVE = "Double";
    private static final String BOOLEAN_PRIMITIVE = "Boolean";
    private static final String LONG_PRIMITIVE = "Long";
    private static final String INTEGER_PRIMITIVE = "Integer";
    private static final String STRING_PRIMITIVE = "String";
    private static final String LIST_TYPE = "List";
    private static final String MAP_TYPE = "Map";

    /**
     * Default attribute key for the instance id; it is also the key written by
     * addInstanceIdinPayload when ids are not supplied externally.
     */
    private static final String VCF_INSTANCE_ID = "vcf_instance_id";
    /**
     * One-shot switch set by configureLocalFileDump and cleared after the next run that produces
     * at least one Resource.
     */
    private boolean dumpToLocalFileEnabled;
    /**
     * Starts true; configureLocalFileDump can set it false, and a run that skips sending because
     * of that sets it back to true, so suppression lasts for a single run.
     */
    private boolean sendMetricsToVac = true;

    /**
     * The pretty-printed DTO JSON goes to this path and the CDF-serialized Resources go to this
     * path with ".txt" appended.
     */
    private String localFileDumpPath;

    @Autowired
    private TelemetryCollectionService collectionService;

    @Autowired
    private SchemaManager schemaManager;

    @Autowired
    private PhoneHomeService phService;

    @Autowired
    private CronTriggerHelper cronTriggerHelper;

    /**
     * Name of the attribute that must already be present in each record when
     * autoGenerateInstanceId is "true"; defaults to "vcf_instance_id".
     */
    @Value(value = "${telemetry.metrics.instance.id.key:" + VCF_INSTANCE_ID + "}")
    private String instanceId;

    /**
     * Kept as a String and compared with TRUE, so any value other than a case-insensitive "true"
     * selects the branch that adds the id from the telemetry settings provider.
     */
    @Value(value = "${telemetry.metrics.instance.id.autogenerate:false}")
    private String autoGenerateInstanceId;

    /**
     * Runs on Spring's async executor when called through the bean proxy; the send is not awaited
     * and no Future reaches the caller.
     */
    @Override
    @Async
    public void triggerMetricsCollection(final List<Class<? extends TelemetryProvider>> classes) {
        if (phService.getTelemetrySettingsProvider().isCeipEnabled()) {
            processAndSendCollectedData(collectionService.getTelemetryData(classes), false);
        } else {
            log.info("CEIP is disabled at VCF level.");
        }
    }

    /**
     * Collects from all providers and blocks until the send finishes; returns null when CEIP is
     * off, nothing was sent, or sending failed.
     */
    @Override
    public Future<?> triggerMetricsCollection() {
        if (phService.getTelemetrySettingsProvider().isCeipEnabled()) {
            return processAndSendCollectedData(collectionService.getTelemetryData(), true);
        }
        log.info("CEIP is disabled at VCF level.");
        return null;
    }

    /**
     * Runs in the caller's thread but does not wait on the send, so the returned Future may still
     * be running.
     */
    @Override
    public Future<?> triggerMetricsCollectionSync(final List<Class<? extends TelemetryProvider>> classes) {
        if (phService.getTelemetrySettingsProvider().isCeipEnabled()) {
            return processAndSendCollectedData(collectionService.getTelemetryData(classes), false);
        }
        log.info("CEIP is disabled at VCF level.");
        return null;
    }

    /**
     * Asynchronous like the class-list variant, but passes waitForSend true, so the executor
     * thread blocks until the payload send completes.
     */
    @Override
    @Async
    public void triggerMetricsCollection(final String verticals) {
        if (phService.getTelemetrySettingsProvider().isCeipEnabled()) {
            processAndSendCollectedData(collectionService.getTelemetryData(verticals), true);
        } else {
            log.info("CEIP is disabled at VCF level.");
        }
    }

    @Override
    public void configureLocalFileDump(final String filePathAsString, final boolean dataToVac) throws IOException {
        // An existing file counts as created, so reconfiguring with the same path succeeds as long
        // as the file can be made writable.
        try {
            File file = GetNormalized.getNormalizedFile(filePathAsString);
            boolean isCreated = true;
            if (!file.exists()) {
                isCreated = file.createNewFile();
            }
            // The second argument false grants write permission to all users rather than only the
            // owner.
            boolean setWritable = file.setWritable(true, false);
            // The flags change only when every check passes; otherwise a SecurityException is
            // thrown and earlier settings stay in effect.
            if (isCreated && setWritable && file.canWrite()) {
                dumpToLocalFileEnabled = true;
                localFileDumpPath = filePathAsString;
                sendMetricsToVac = dataToVac;
            }
            else {
                throw new SecurityException(String.format("File already exists or write permission is missing for file: %s", file.getAbsolutePath()));
            }
        }
        catch (IllegalArgumentException e) {
            // Path normalization signals a bad path with IllegalArgumentException, which is
            // rethrown as the IOException this method declares.
            log.error("File Path provided is not valid", e);
            throw new IOException("File path provided is not valid", e);
        }
    }

    /**
     * Returns the send Future only when data was converted and sending is enabled; every other
     * path returns null after updating the cron store.
     */
    private Future<?> processAndSendCollectedData(final List<MetricDataDto> dataList, boolean waitForSend) {
        Collector collector = phService.getPhCollector();
        PayloadBuilder builder = new PayloadBuilder();

        List<MetricDataDto> filteredDataList = filterNonEmptyMetricHolders(dataList);

        if (CollectionUtils.isNotEmpty(filteredDataList)) {
            List<Resource> dataToVac = convertCollectedMetricsToVacModel(filteredDataList);
            if (!dataToVac.isEmpty()) {
                // The dump uses the filtered DTOs, not the raw list, and is written before sending
                // so it exists even if the send fails.
                if (dumpToLocalFileEnabled) {
                    dumpDataTofile(filteredDataList);
                    dumpSerializedResources(dataToVac);
                    log.info("metrics local dump successful");
                    dumpToLocalFileEnabled = false;
                }

                if (sendMetricsToVac) {
                    return sendMetricsToCloud(collector, builder, dataToVac, waitForSend);
                }
                // Reached only when sending was suppressed, restoring the default for the
                // following run.
                sendMetricsToVac = true;
            } else {
                log.info("No VAC metric data available for collection,check whether table schema defined for one or more provider implementation");
            }
        } else {
            log.info("No VAC metric data available for collection");
        }
        // Only reached when no payload was sent, since the send branch returns above; an
        // IOException here is logged and does not change the result.
        try {
            if (cronTriggerHelper.isCronStoreEnabled()) {
                cronTriggerHelper.storeCurrentTimeInCronStore();
            }
        } catch (IOException e) {
            log.error("Unable to store last metric collected timestamp in cron store file");
        }
        return null;
    }

    /**
     * Overwrites the dump file with an indented JSON array of the DTOs; write or path errors are
     * logged and swallowed so the send can still go ahead.
     */
    protected void dumpDataTofile(final List<MetricDataDto> dataList) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);

        try (FileOutputStream fileOutputStream = new FileOutputStream(GetNormalized.getNormalizedFile(localFileDumpPath))) {
            String jsonString = objectMapper.writeValueAsString(dataList);
            fileOutputStream.write(jsonString.getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException | IllegalArgumentException e) {
            log.error("Failed to dump metrics data", e);
        }
    }

	/**
     * dump serialized resources to local file
     *
     * @param resources
     */
    private void dumpSerializedResources(List<Resource> resources) {

        // For a configured path "/tmp/m.json" this writes "/tmp/m.json.txt"; try-with-resources
        // closes the serializer before the stream it wraps.
        String dumpPath = localFileDumpPath + ".txt";
        try (FileOutputStream fos = new FileOutputStream(GetNormalized.getNormalizedFile(dumpPath));
                CdfSequenceSerializer serializer = CdfSequenceSerializerFactory.createSerializer(fos)) {
            for (Resource resource : resources) {
                serializer.write(resource);
            }
        } catch (IOException | IllegalArgumentException e) {
            log.error("Failed to dump resources data", e);
        }
    }

    /**
     * Adds every Resource to one builder so a run produces exactly one Payload and collection id.
     */
    private Future<?> sendMetricsToCloud(final Collector collector, final PayloadBuilder builder,
            final List<Resource> dataToVac, final boolean waitForSend) {
        for (Resource resource : dataToVac) {
            builder.add(resource);
        }

        Payload payload = builder.build();
        log.info("Payload collectionId: {}, size: {}", payload.getCollectionId(), payload.getResources().size());

        try {
            PhClient phClient = phService.getPhClient();
            log.info("Sending telemetry payload data");

            Future<?> asyncSendTask = phClient.sendPayload(payload, collector);
            // With waitForSend true, get() blocks until the client finishes, and a send failure
            // surfaces here as an exception.
            if (waitForSend) {
                asyncSendTask.get();
            }
            log.info("Finished sending telemetry payload data");
            return asyncSendTask;
        } catch (Exception e) {
            log.error("Failed to send telemetry payload", e);
            return null;
        }
    }

    /**
     * Keeps only holders with at least one metric entry, so an empty input gives an empty list and
     * processing logs that nothing is available.
     */
    private List<MetricDataDto> filterNonEmptyMetricHolders(final List<MetricDataDto> metrics) {
        return metrics
        		.stream()
        		.filter(m -> !m.getMetricsData().isEmpty())
        		.collect(Collectors.toList());
    }

    /**
     * Each top-level DTO yields one Resource, added after any child Resources its nested maps
     * create, so children precede their parent in the list.
     */
    private List<Resource> convertCollectedMetricsToVacModel(final List<MetricDataDto> metrics) {
        List<Resource> dataToVac=new ArrayList<>();

        Map<String, Map<String, String>> map = schemaManager.getTableSchema();
        metricsLoop:
        for (MetricDataDto metric : metrics) {
            // A table missing from the schema is skipped as a whole; the other tables are still
            // converted.
            Map<String, String> columnSchema = map.get(metric.getTableName());
            if(columnSchema==null){
                log.error("Schema not found for table : {} in schema definition file. hence skipping the data collected for this table", metric.getTableName());
                continue;
            }
            Map<String, Object> dataMap = metric.getMetricsData();
            // A fresh random UUID per record gives each Resource a distinct id, which child
            // records refer to through "_fk" attributes.
            TelemetryLogEntry logEntry = new TelemetryLogEntry(metric.getTableName(), UUID.randomUUID().toString());

            for (Map.Entry<String, Object> column : dataMap.entrySet()) {
                try {
                    // Null values are skipped before validation, so a null never fails the type
                    // check and the attribute is left out.
                    if (column.getValue() == null) {
                        continue;
                    }
                    validateColumnDataType(columnSchema, column);

                    if (column.getValue() instanceof List<?>) {
                        addDataFromList(dataToVac, logEntry, column);
                    } else if (column.getValue() instanceof Map) {
                        // The nested map becomes its own Resource, and the parent stores only its
                        // id; for a column "disk" this adds "disk_fk" with that id.
                        String relatedResourceId=getRelatedResource(column.getKey(), (Map<String, Object>) column.getValue(), dataToVac);
                        logEntry.addRelation(column.getKey()+"_fk", relatedResourceId);
                    } else {
                        AnyPrimitive data = AnyPrimitive.fromObject(column.getValue());
                        logEntry.add(column.getKey(), data);
                    }
                }
                catch(IllegalArgumentException | VacCollectorException | ClassCastException e){
                    // Child Resources already added to dataToVac by earlier columns of this record
                    // stay in the list while the record itself is dropped.
                    log.error("Problem converting column {} on table {}, message: {}", column.getKey(), metric.getTableName(), e.getMessage());
                    // a failing column drops the whole record
                    continue metricsLoop;
                }
            }

            // This call sits outside the per-column try, so a VacCollectorException thrown here
            // leaves the whole conversion instead of skipping only this record.
            addInstanceIdinPayload(logEntry);

            Resource resource = logEntry.getPayload();
            log.debug("Vac record : {}",resource.toString());
            dataToVac.add(resource);
        }
        return dataToVac;
    }

    private void addInstanceIdinPayload(TelemetryLogEntry logEntry)
    {
        // In external mode nothing is added; the record must already hold an attribute named by
        // instanceId, or the entry is rejected.
        if(autoGenerateInstanceId.equalsIgnoreCase(TRUE)) {
            log.info("Instance id is provided externally");
            Resource.KeyValue[] keyvalues = logEntry.getPayload().getAttributes();
            // True when no attribute matches the key, despite the variable name, which is what
            // triggers the exception below.
            boolean instanceIdExist=Stream.of(keyvalues).noneMatch(d -> d.getKey().equals(instanceId));
            if(instanceIdExist) {
                String errorMsg=String.format("Unable to find %s instance.id from the payload", instanceId);
                log.error(errorMsg);
                throw new VacCollectorException(errorMsg);
            }
        }
        else {
            // Uses the fixed key "vcf_instance_id", not the configurable instanceId property.
            logEntry.add(VCF_INSTANCE_ID, new AnyPrimitive(phService.getTelemetrySettingsProvider().getInstanceId()));
        }
    }

    /**
     * Builds a child Resource from a nested map without schema validation, recursing for deeper
     * maps and lists, and returns the new Resource's id for the parent's "_fk" attribute.
     */
    private String getRelatedResource(final String tableName, Map<String, Object> dataMap, final List<Resource> dataToVac) {

        TelemetryLogEntry logEntry = new TelemetryLogEntry(tableName, UUID.randomUUID().toString());

        for (Map.Entry<String,Object> entry : dataMap.entrySet() ) {
            if(entry.getValue() == null){
                continue;
            }

            if (entry.getValue() instanceof List<?>) {
                addDataFromList(dataToVac, logEntry, entry);
            } else if (entry.getValue() instanceof Map) {
                String relatedResourceId=getRelatedResource(entry.getKey(), (Map<String, Object>) entry.getValue(), dataToVac);
                logEntry.addRelation(entry.getKey()+"_fk", relatedResourceId);
            }
            else {
                AnyPrimitive columnData = AnyPrimitive.fromObject(entry.getValue());
                logEntry.add(entry.getKey(), columnData);
            }
        }

        // Child records get the same instance id handling as top-level ones, so in external mode
        // each nested map must carry the id key too.
        addInstanceIdinPayload(logEntry);

        Resource resource = logEntry.getPayload();
        dataToVac.add(resource);
        return resource.getId();
    }

    /**
     * Flattens a list into one comma-joined string attribute; an empty list adds nothing.
     */
    private void addDataFromList(List<Resource> dataToVac, TelemetryLogEntry logEntry, Entry<String, Object> entry) {
        if (((List<?>) entry.getValue()).isEmpty()) {
            return;
        }
        String key = entry.getKey();

        String entryDataFromList;
        // Only the first element decides the branch; a later non-map element in a map list fails
        // its cast, and at top level that ClassCastException drops the record.
        if(((List<?>) entry.getValue()).get(0) instanceof Map) {
            // For a column "nics" holding two maps, two child Resources are created and the parent
            // gets "nics_fk" = "idA,idB".
            entryDataFromList= (((List<?>) entry.getValue()).stream()
                    .map(mapEntryFromList -> getRelatedResource(entry.getKey(), (Map<String, Object>) mapEntryFromList, dataToVac)))
                    .collect(Collectors.joining(","));
            key = key + "_fk";
        }
        else {
            // Scalar elements go through String.valueOf, so [1, 2, 3] becomes "1,2,3", and a null
            // element becomes "null".
            entryDataFromList = ((List<?>) entry.getValue()).stream().map(n -> String.
                    valueOf(n)).collect(Collectors.joining(","));
        }
        AnyPrimitive data = AnyPrimitive.fromObject(entryDataFromList);
        logEntry.add(key, data);
    }

    /**
     * Declared type must match the value's class exactly, so an Integer in a column declared Long
     * fails; List and Map use instanceof and accept any implementation.
     */
    private void validateColumnDataType(final Map<String, String> columnSchema, final Entry<String, Object> column) throws VacCollectorException {
        // Holds the declared type from the schema, not a column name; a key missing from the
        // schema rejects the column and thus the whole record.
        String columnName = columnSchema.get(column.getKey());
        if (columnName == null) {
            throw new VacCollectorException(String.format("Column %s is not found in schema", column.getKey()));
        }

        if (columnName.equalsIgnoreCase(LIST_TYPE) && !(column.getValue() instanceof List<?>)) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as List in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(MAP_TYPE) && !(column.getValue() instanceof Map<?, ?>)) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as Map in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(STRING_PRIMITIVE) && !String.class.equals(column.getValue().getClass())) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as String in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(INTEGER_PRIMITIVE) && !Integer.class.equals(column.getValue().getClass())) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as Integer in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(LONG_PRIMITIVE) && !Long.class.equals(column.getValue().getClass())) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as Long in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(BOOLEAN_PRIMITIVE) && !Boolean.class.equals(column.getValue().getClass())) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as Boolean in schema",
                    column.getKey(), column.getValue().getClass()));
        }
        if (columnName.equalsIgnoreCase(DOUBLE_PRIMITIVE) && !Double.class.equals(column.getValue().getClass())) {
            throw new VacCollectorException(String.format("Value of %s is %s type but its declared as Double in schema",
                    column.getKey(), column.getValue().getClass()));
        }
    }
}
