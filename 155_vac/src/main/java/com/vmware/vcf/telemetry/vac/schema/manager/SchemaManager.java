package com.vmware.vcf.telemetry.vac.schema.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.vcf.telemetry.vac.error.VacCollectorException;
import com.vmware.vcf.telemetry.vac.schema.model.Column;
import com.vmware.vcf.telemetry.vac.schema.model.ColumnDefinitionModel;
import com.vmware.vcf.telemetry.vac.schema.model.TableDefinitionModel;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads table definitions from a classpath YAML file once, at startup. It builds two maps: table
 * to (column name to type), and table to primary key column.
 */
@Slf4j
@Component
public class SchemaManager {

    @Value("${telemetry.vac.schema:/telemetry/vac-schema.yaml}")
    private String  schemaDefinitionFilePath;

    private final Map<String, Map<String, String>> tableAndColumnMap = new HashMap<>();
    private final Map<String, String> tableAndPrimaryKeyMap = new HashMap<>();

    private final Gson gson = new Gson();

    /**
     * Read-only views of the live maps. They are filled only during construction.
     */
    public Map<String, Map<String, String>> getTableSchema() {
        return Collections.unmodifiableMap(tableAndColumnMap);
    }

    public Map<String, String> getPrimaryKeys() {
        return Collections.unmodifiableMap(tableAndPrimaryKeyMap);
    }

    @PostConstruct
    public void generateInMemoryTablesSchema() throws VacCollectorException, IOException {

        // A leading "/" resolves the path from the classpath root; otherwise it is resolved
        // relative to this class's package. A missing file is not an error, and both maps stay
        // empty.
        URL fileUrl = SchemaManager.class.getResource(schemaDefinitionFilePath);
        if(fileUrl != null) {
            prepareTableSchemaFromYaml(schemaDefinitionFilePath, tableAndColumnMap, tableAndPrimaryKeyMap);
        } else {
            log.info("Telemetry vac schema file {} not found in this service", schemaDefinitionFilePath);
        }
    }

    /**
     * Loads Telemetry VAC schema definitions defined in yaml file,
     * and prepare the schema definition in the json format.
     * @param path It represents path of the yaml files which are placed at the resources directory.
     */
    private void prepareTableSchemaFromYaml(final String path,
                                            final Map<String, Map<String, String>> tableAndColumnMap,
                                            final Map<String, String> tableAndPrimaryKeyMap)
            throws VacCollectorException, IOException {
        log.info("loading schema from {} file path", path);

        List<TableDefinitionModel> listOfTableDefinitions = loadSchema(path);
        log.debug("Extracted table definitions from file path {} \n {}", path, listOfTableDefinitions.toString());

        // SnakeYAML yields plain maps, and the generic cast in loadSchema does not convert them.
        // Serialising to JSON and parsing back with Gson turns them into real TableDefinitionModel
        // objects.
        String tableDefInJson = gson.toJson(listOfTableDefinitions);

        prepareTableDefinitionMap(path,  tableDefInJson, tableAndColumnMap, tableAndPrimaryKeyMap);
    }

    /**
     * It takes table definition json and prepare the maps of table schema and its primary key column name.
     * It also validates all table definitions in following manner:
     *
     * 1. Checks for duplicate tables.
     * 2. Check for multiple columns with the same name.
     *
     * @param path It is an string representation of the file path, it will be used in the error messages
     */
    private void prepareTableDefinitionMap(final String path, final String tableDefFromJson,
                                           final Map<String, Map<String, String>> tableSchemaMap,
                                           final Map<String, String> tableAndPrimaryKeyMap)
            throws VacCollectorException {
        Map<String, List<Column>> tableColumnMap = new HashMap<>();
        List<TableDefinitionModel> tableDefinitions;

        log.debug("json : {}", tableDefFromJson);
        tableDefinitions = gson.fromJson(tableDefFromJson,
                new TypeToken<List<TableDefinitionModel>>() {}.getType());
        log.debug("Dump Tables {}", tableDefinitions.toString());

        for (TableDefinitionModel table : tableDefinitions) {
            log.info("Processing table {} ", table.getTableName());
            // Table names must be unique across all YAML documents. A duplicate aborts startup,
            // because the exception fails bean creation. Primary keys of earlier tables are
            // already in tableAndPrimaryKeyMap by then.
            if (tableColumnMap.get(table.getTableName()) != null) {
                String errMsg  =  String.format("Duplicate table %s found in the schema %s", table.getTableName(), path);
                log.error(errMsg);
                throw new VacCollectorException(errMsg);
            }

            log.debug("Table {} has these columns {}", table.getTableName(), gson.toJson(table.getColumns()));

            List<Column> columns = table.getColumns()
                    .stream()
                    .map(ColumnDefinitionModel::getColumn)
                    .collect(Collectors.toList());


            // Validation runs before either map is touched, so a rejected table adds nothing of
            // its own.
            validateTableSchema(table, columns);

            populateTableAndPrimaryKeyMap(tableAndPrimaryKeyMap, table);
            tableColumnMap.put(table.getTableName(), columns);
        }
        // Add schema to the vac collector schema map.
        prepareTableSchemaMap(tableColumnMap, tableSchemaMap);
        log.info("Table definitions from {} file path has been loaded successfully!", path);
    }

    /**
     * Checks run in order: duplicate column names, primary key presence, then the reserved id
     * column. The first failure throws.
     */
    private void validateTableSchema(final TableDefinitionModel table, final List<Column> columns)
            throws VacCollectorException {

        // Validates for duplicate columns.
        if(isDuplicateColumnsFound(columns, table.getTableName())) {
            throw new VacCollectorException("Duplicate columns found for table " + table.getTableName());
        }

        // Validate if defined primary key column actually exists in the list of table columns
        if (!isPrimaryKeyValid(columns, table.getPrimaryKey())) {
            String errMsg  =  String.format("Primary key %s column is not defined in the table %s schema",
                    table.getPrimaryKey(), table.getTableName());
            log.error(errMsg);
            throw new VacCollectorException(errMsg);
        }

        // If table schema is having id column, then throw the exception.
        if(isIdColumnFound(columns)) {
            String errMsg  =  String.format("Id column name is reserved for vcfInstance id, which is by default added " +
                    "to all the records.");
            log.error(errMsg);
            throw new VacCollectorException(errMsg);
        }
    }

    private boolean isIdColumnFound(final List<Column> columns) {
        // Case-insensitive, so "id", "ID" and "Id" are all rejected.
        return columns.stream().anyMatch(c -> c.getName().equalsIgnoreCase("Id"));
    }

    /**
     * Prepares the vac collector schema map from the table definition map.
     */
    private void prepareTableSchemaMap(final Map<String, List<Column>> tableColumnMap,
                                       final Map<String, Map<String, String>> tableSchemaMap) {
        for (Map.Entry<String, List<Column>> record: tableColumnMap.entrySet()) {

            // Exact duplicate names were rejected earlier, so toMap's duplicate-key exception does
            // not arise here. Names differing only in case are both kept. A column with a null
            // type makes toMap throw NullPointerException.
            Map<String, String> columnMap = record.getValue().stream().collect(Collectors.toMap(Column::getName,
                    Column::getType));
            tableSchemaMap.put(record.getKey(), columnMap);
        }
    }

    /**
     * Populate the map of table name and its primary key column name.
     * If table definition is having primary key attribute as empty string, then
     * it will be skipped.
     */
    private void populateTableAndPrimaryKeyMap(final Map<String, String> tableAndPrimaryKeyMap,
                                               final TableDefinitionModel table) {
        // Add primary key column to the map
        if (!StringUtils.isEmpty(table.getPrimaryKey())) {
            tableAndPrimaryKeyMap.put(table.getTableName(), table.getPrimaryKey());
        }
    }

    /**
     * Validate if the provided primary key is actually having a corresponding column in the table definition.
     * If the provided primary key is empty, then the check is skipped and the key is treated as valid.
     */
    private boolean isPrimaryKeyValid(final List<Column> columns, final String primaryKey) {
        // Matching is case-insensitive, unlike the duplicate-column check, which compares names
        // exactly.
        if (!StringUtils.isEmpty(primaryKey)) {
            return columns.stream()
                    .anyMatch(
                            c -> c.getName().equalsIgnoreCase(primaryKey)
                    );
        }
        log.info("Primary key not defined!");

        return true;
    }

    /**
     *  Checks for duplicate columns found for the table.
     */
    private boolean isDuplicateColumnsFound(final List<Column> columns, final String tableName) {
        // All duplicates are collected so that they are logged together rather than stopping at
        // the first one.
        boolean isDuplicateColumnPresent = false;
        Set<String> columnNames = new HashSet<>();
        List<String> duplicateColumns = new ArrayList<>();
        for (Column column: columns) {
            if (!columnNames.add(column.getName())) {
                isDuplicateColumnPresent = true;
                duplicateColumns.add(column.getName());
            }
        }
        // Found the duplicate columns
        if (isDuplicateColumnPresent) {
            log.error("Dulpicate columns {} for table {}", duplicateColumns.toString(), tableName);
            return isDuplicateColumnPresent;
        }
        return false;
    }

    /**
     * Each YAML document must be a map whose values are lists of maps. Top-level keys and inner
     * keys are ignored, and every inner value is taken as one table definition. Tables from all
     * documents are appended in file order.
     */
    public  List<TableDefinitionModel> loadSchema(final String path)
            throws IOException {

        Yaml yaml = new Yaml();
        List<TableDefinitionModel> listOfTableDefinitions = new ArrayList<>();
        try(InputStream in = SchemaManager.class.getResourceAsStream(path)){

            Iterable<Object> itr = yaml.loadAll(in);
            for (Object o : itr) {
                log.debug("Loaded object type {}", o.getClass());
                // Unchecked cast: a document with another shape fails later with
                // ClassCastException, not here.
                Map<String, List<Map<String, TableDefinitionModel>>> map = (Map<String, List<Map<String, TableDefinitionModel>>>) o;
                for (Map.Entry<String, List<Map<String, TableDefinitionModel>>> entry :  map.entrySet()) {
                    List<Map<String, TableDefinitionModel>> listOfTables = entry.getValue();
                    for (Map<String, TableDefinitionModel> tableMaps : listOfTables) {
                        log.debug("Table definition {}", tableMaps.values());
                        listOfTableDefinitions.addAll(tableMaps.values());
                    }
                }
            }
        }
        return listOfTableDefinitions;
    }
}
