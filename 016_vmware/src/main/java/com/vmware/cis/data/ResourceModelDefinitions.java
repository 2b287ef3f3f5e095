package com.vmware.cis.data;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the vAPI type definitions for the resource_model structures and the query operation. The
 * structures refer to one another, and the static blocks run in textual order, so any reference to
 * a field that may not be assigned yet goes through a TypeReference.
 */
public class ResourceModelDefinitions {



    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct query_spec {
     *    properties: List<string>
     *    resource_models: List<string>
     *    filter: optional<Filter>
     *    sort_criteria: optional<List<SortCriterion>>
     *    limit: optional<long>
     *    cursor: optional<opaque>
     * }}
     * </pre>
     */
    public static final StructType querySpec;
    static {
        // Each static block declares the same set of locals. caseFields is filled only where a
        // union validator is built.
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        // The fields map is a LinkedHashMap, so the field order in the definition follows
        // insertion order. This map is keyed only by canonical name, so its order does not matter.
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'properties' field in the structure definition
        fields.put("properties", new ListType(new StringType()));
        // The first argument is the canonical name and becomes the key here. It must match the key
        // used in fields, or the field has no naming details.
        details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'resource_models' field in the structure definition
        fields.put("resource_models", new ListType(new StringType()));
        details = new StructType.FieldNameDetails("resource_models", "resourceModels", "getResourceModels", "setResourceModels");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'filter' field in the structure definition
        fields.put("filter", new OptionalType(
            new TypeReference<StructType>() {
                // This runs only when resolved, not during this static block. filter is assigned
                // in a later block, so reading it directly here would capture null.
                public StructType resolve() {
                    return filter;
                }
            }
        ));
        details = new StructType.FieldNameDetails("filter", "filter", "getFilter", "setFilter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'sort_criteria' field in the structure definition
        fields.put("sort_criteria", new OptionalType(
            new ListType(
                new TypeReference<StructType>() {
                    // sortCriterion is assigned further down, so it is looked up lazily here.
                    public StructType resolve() {
                        return sortCriterion;
                    }
                }
            )
        ));
        details = new StructType.FieldNameDetails("sort_criteria", "sortCriteria", "getSortCriteria", "setSortCriteria");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'limit' field in the structure definition
        fields.put("limit", new OptionalType(new IntegerType()));
        // limit is declared as optional long and modelled with IntegerType.
        details = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'cursor' field in the structure definition
        fields.put("cursor", new OptionalType(
            new OpaqueType()
        ));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        // The wire name and ResourceModelTypes.QuerySpec tie this definition to its binding class.
        // Changing either breaks conversion between StructValue and the Java object.
        querySpec = new StructType(
             "com.vmware.cis.data.resource_model.query_spec"
            ,fields
            ,ResourceModelTypes.QuerySpec.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct filter {
     *    criteria: List<PropertyPredicate>
     *    operator: optional<LogicalOperator>
     * }}
     * </pre>
     */
    public static final StructType filter;
    static {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'criteria' field in the structure definition
        fields.put("criteria", new ListType(
            new TypeReference<StructType>() {
                // propertyPredicate is assigned after this block, so the lookup is deferred until
                // resolve.
                public StructType resolve() {
                    return propertyPredicate;
                }
            }
        ));
        details = new StructType.FieldNameDetails("criteria", "criteria", "getCriteria", "setCriteria");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'operator' field in the structure definition
        fields.put("operator", new OptionalType(
            new EnumType("com.vmware.cis.data.resource_model.filter.logical_operator", ResourceModelTypes.Filter.LogicalOperator.class)
        ));
        details = new StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        filter = new StructType(
             "com.vmware.cis.data.resource_model.filter"
            ,fields
            ,ResourceModelTypes.Filter.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct property_predicate {
     *    property: string
     *    operator: ComparisonOperator
     *    comparable_value: optional<opaque>, Required when: ['operator' in [EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL]]
     *    comparable_list: optional<List<opaque>>, Required when: ['operator' in [IN]]
     * }}
     * </pre>
     */
    public static final StructType propertyPredicate;
    static {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'property' field in the structure definition
        fields.put("property", new StringType());
        details = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'operator' field in the structure definition
        fields.put("operator", new EnumType("com.vmware.cis.data.resource_model.property_predicate.comparison_operator", ResourceModelTypes.PropertyPredicate.ComparisonOperator.class));
        details = new StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'comparable_value' field in the structure definition
        fields.put("comparable_value", new OptionalType(
            new OpaqueType()
        ));
        details = new StructType.FieldNameDetails("comparable_value", "comparableValue", "getComparableValue", "setComparableValue");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'comparable_list' field in the structure definition
        fields.put("comparable_list", new OptionalType(
            new ListType(
                new OpaqueType()
            )
        ));
        details = new StructType.FieldNameDetails("comparable_list", "comparableList", "getComparableList", "setComparableList");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        // Prepare the list of validators for union 'PropertyPredicate'
        validators = new ArrayList<ConstraintValidator>(1);
        // Maps each operator constant name to the fields that operator requires. Keys must match
        // the enum constant names exactly, or that case gets no entry.
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>(); 
        caseFields.put("EQUAL", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        caseFields.put("NOT_EQUAL", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        caseFields.put("GREATER", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        caseFields.put("GREATER_OR_EQUAL", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        caseFields.put("LESS", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        caseFields.put("LESS_OR_EQUAL", Arrays.asList(
                new UnionValidator.FieldData("comparable_value", false)
            )
        );            
        // IN is the only case that needs comparable_list instead of comparable_value.
        caseFields.put("IN", Arrays.asList(
                new UnionValidator.FieldData("comparable_list", false)
            )
        );            
        // The union is keyed on the 'operator' field, matching the "Required when" rules in the
        // structure comment above.
        validators.add(new UnionValidator("operator", caseFields));
        // This is the only definition here with a non-null validator list.
        propertyPredicate = new StructType(
             "com.vmware.cis.data.resource_model.property_predicate"
            ,fields
            ,ResourceModelTypes.PropertyPredicate.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct sort_criterion {
     *    property: string
     *    sort_direction: optional<SortDirection>
     * }}
     * </pre>
     */
    public static final StructType sortCriterion;
    static {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'property' field in the structure definition
        fields.put("property", new StringType());
        details = new StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'sort_direction' field in the structure definition
        fields.put("sort_direction", new OptionalType(
            new EnumType("com.vmware.cis.data.resource_model.sort_criterion.sort_direction", ResourceModelTypes.SortCriterion.SortDirection.class)
        ));
        details = new StructType.FieldNameDetails("sort_direction", "sortDirection", "getSortDirection", "setSortDirection");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        sortCriterion = new StructType(
             "com.vmware.cis.data.resource_model.sort_criterion"
            ,fields
            ,ResourceModelTypes.SortCriterion.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct result_set {
     *    properties: List<string>
     *    items: List<resource_item>
     *    cursor: optional<opaque>
     * }}
     * </pre>
     */
    public static final StructType resultSet;
    static {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'properties' field in the structure definition
        fields.put("properties", new ListType(new StringType()));
        details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'items' field in the structure definition
        fields.put("items", new ListType(
            new TypeReference<StructType>() {
                public StructType resolve() {
                    // resourceItem is assigned in the next block, so it is referenced lazily.
                    return resourceItem;
                }
            }
        ));
        details = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Prepare the list of fields for 'cursor' field in the structure definition
        fields.put("cursor", new OptionalType(
            new OpaqueType()
        ));
        details = new StructType.FieldNameDetails("cursor", "cursor", "getCursor", "setCursor");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        resultSet = new StructType(
             "com.vmware.cis.data.resource_model.result_set"
            ,fields
            ,ResourceModelTypes.ResultSet.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of the following structure:
     * <pre>
     * {@code
     * struct resource_item {
     *    property_values: List<optional<opaque>>
     * }}
     * </pre>
     */
    public static final StructType resourceItem;
    static {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // Prepare the list of fields in the structure definition
        fields = new LinkedHashMap<String, Type>();  
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();  
        // Prepare the list of fields for 'property_values' field in the structure definition
        fields.put("property_values", new ListType(
            new OptionalType(
                new OpaqueType()
            )
        ));
        details = new StructType.FieldNameDetails("property_values", "propertyValues", "getPropertyValues", "setPropertyValues");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Prepare the list of validators for the structure definition
        validators = null;
        resourceItem = new StructType(
             "com.vmware.cis.data.resource_model.resource_item"
            ,fields
            ,ResourceModelTypes.ResourceItem.class
            ,validators
            , false
            ,null
            ,fieldNameDetails
        );
    }


    /**
     * Definition of input for the {@link ResourceModel#query} operation.
     */
    public static final StructType __queryInput;
    static {
      // Prepare the input structure
      Map<String, Type> fields = new HashMap<String, Type>();
      // The key "query_spec" must match the field name the stub passes to addStructField.
      fields.put("query_spec", new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return querySpec;
                                    }
                                });
      // The operation input has no constraint validators.
      List<ConstraintValidator> validators = null;
      // There is no generated binding class for operation input, so it is named "operation-input"
      // and bound to StructValue. Only this definition passes null for the field name details.
      __queryInput = new StructType(
          "operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output for the {@link ResourceModel#query} operation.
     */
    public static final Type /* <ResultSet> */ __queryOutput = 
        new TypeReference<StructType>() {
            // Resolved lazily, like the other references, so the output type can be read after all
            // definitions exist.
            public StructType resolve() {
                return resultSet;
            }
        };

}
