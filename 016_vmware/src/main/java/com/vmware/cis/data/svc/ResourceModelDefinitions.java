/*
 * Builds, once at class load, the vAPI type descriptions that the resource-model query uses to
 * convert between Java binding objects and wire structures. A single static block fills the
 * constants in sequence: query spec, filter, property predicate, sort criterion, result set,
 * resource item, then the operation's input and output. References from one structure to another
 * go through TypeReference objects, so a struct may point at one that is assigned later in the
 * block. ResourceModelStub reads __queryInput and __queryOutput when it invokes the query.
 */
package com.vmware.cis.data.svc;

import com.vmware.cis.data.svc.ResourceModelTypes.Filter;
import com.vmware.cis.data.svc.ResourceModelTypes.Filter.LogicalOperator;
import com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.svc.ResourceModelTypes.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.svc.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.svc.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.svc.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion;
import com.vmware.cis.data.svc.ResourceModelTypes.SortCriterion.SortDirection;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.internal.data.UnionValidator.FieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceModelDefinitions {
    public static final StructType querySpec;
    public static final StructType filter;
    public static final StructType propertyPredicate;
    public static final StructType sortCriterion;
    public static final StructType resultSet;
    public static final StructType resourceItem;
    /**
     * Describes the operation's input as a struct with a single query_spec field, and is built
     * last in the static block.
     */
    public static final StructType __queryInput;
    /**
     * Typed as Type rather than StructType because it holds a TypeReference that yields resultSet
     * only when resolved.
     */
    public static final Type __queryOutput;

    static {
        // Scratch locals shared by every section below; each section reassigns fields and
        // fieldNameDetails to new maps so that entries from one struct never land in another.
        Map<String, Type> fields = null;
        Map<String, FieldNameDetails> fieldNameDetails = null;
        FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<FieldData>> caseFields = null;

        // LinkedHashMap keeps insertion order, so query_spec's fields stay in the order
        // properties, resource_models, filter, sort_criteria, limit, cursor.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // properties and resource_models are plain lists with no OptionalType wrapper, so both are
        // required in every query spec.
        fields.put(
                "properties",
                new ListType(
                        new StringType()
                        )
                );
        // Each FieldNameDetails pairs the wire name with the Java property name and its accessor
        // names. The map is keyed by canonical name, so registering the same name twice would keep
        // only the later entry.
        details = new FieldNameDetails(
                "properties",
                "properties",
                "getProperties",
                "setProperties"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put(
                "resource_models",
                new ListType(
                        new StringType()
                        )
                );
        details = new FieldNameDetails(
                "resource_models",
                "resourceModels",
                "getResourceModels",
                "setResourceModels"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The filter constant is assigned further down this block, so the TypeReference reads it
        // only when resolve is called; resolving it inside this block before that assignment would
        // yield null.
        fields.put(
                "filter",
                new OptionalType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return filter;
                            }
                        }
                )
                );
        details = new FieldNameDetails(
                "filter",
                "filter",
                "getFilter",
                "setFilter"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The whole list may be absent, but when present each element must match the sortCriterion
        // struct, which is also resolved lazily.
        fields.put(
                "sort_criteria",
                new OptionalType(
                        new ListType(
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return sortCriterion;
                                    }
                                }
                                )
                        )
                );
        details = new FieldNameDetails(
                "sort_criteria",
                "sortCriteria",
                "getSortCriteria",
                "setSortCriteria"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional integer; no validator is attached to querySpec, so no range is enforced here.
        fields.put(
                "limit",
                new OptionalType(
                        new IntegerType()
                        )
                );
        details = new FieldNameDetails(
                "limit",
                "limit",
                "getLimit",
                "setLimit"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // OpaqueType accepts a value of any data type; resultSet declares the same optional opaque
        // cursor field.
        fields.put(
                "cursor",
                new OptionalType(
                        new OpaqueType()
                        )
                );
        details = new FieldNameDetails(
                "cursor",
                "cursor",
                "getCursor",
                "setCursor"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Query specs have no cross-field constraint, so the validator list is null.
        validators = null;
        // Registers the struct under its dotted resource_model name and binds it to the QuerySpec
        // class for conversion; every StructType in this file passes the same false and null
        // arguments.
        querySpec = new StructType(
                "com.vmware.cis.data.svc.resource_model.query_spec",
                fields,
                QuerySpec.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        // criteria is required and refers to propertyPredicate, which is built in the next
        // section, so it also goes through a TypeReference.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put(
                "criteria",
                new ListType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return propertyPredicate;
                            }
                        }
                        )
                );
        details = new FieldNameDetails(
                "criteria",
                "criteria",
                "getCriteria",
                "setCriteria"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The logical operator is optional; EnumType binds the wire enum name to the
        // LogicalOperator Java enum.
        fields.put(
                "operator",
                new OptionalType(
                        new EnumType(
                                "com.vmware.cis.data.svc.resource_model.filter.logical_operator",
                                LogicalOperator.class
                                )
                        )
                );
        details = new FieldNameDetails(
                "operator",
                "operator",
                "getOperator",
                "setOperator"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = null;
        filter = new StructType(
                "com.vmware.cis.data.svc.resource_model.filter",
                fields,
                Filter.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // property and operator are required; which value field a predicate needs depends on the
        // operator and is checked by the union validator below.
        fields.put(
                "property",
                new StringType()
                );
        details = new FieldNameDetails(
                "property",
                "property",
                "getProperty",
                "setProperty"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put(
                "operator",
                new EnumType(
                        "com.vmware.cis.data.svc.resource_model.property_predicate.comparison_operator",
                        ComparisonOperator.class
                        )
                );
        details = new FieldNameDetails(
                "operator",
                "operator",
                "getOperator",
                "setOperator"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Holds a single value of any type for the comparison operators.
        fields.put(
                "comparable_value",
                new OptionalType(
                        new OpaqueType()
                        )
                );
        details = new FieldNameDetails(
                "comparable_value",
                "comparableValue",
                "getComparableValue",
                "setComparableValue"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Holds several opaque values, the field that the IN case is tied to.
        fields.put(
                "comparable_list",
                new OptionalType(
                        new ListType(
                                new OpaqueType()
                                )
                        )
                );
        details = new FieldNameDetails(
                "comparable_list",
                "comparableList",
                "getComparableList",
                "setComparableList"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = null;
        // Sized for the one UnionValidator added below.
        validators = new ArrayList<ConstraintValidator>(1);
        {
            // Maps each operator value to the field that its case needs: the six equality and
            // ordering operators map to comparable_value and IN maps to comparable_list. For
            // example, a predicate with operator GREATER is checked against comparable_value,
            // while one with IN is checked against comparable_list.
            caseFields = new HashMap<String, List<FieldData>>();
            caseFields.put(
                    "EQUAL",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "NOT_EQUAL",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "GREATER",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "GREATER_OR_EQUAL",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "LESS",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "LESS_OR_EQUAL",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_value", false)
                            )
                    );
            caseFields.put(
                    "IN",
                    Arrays.<FieldData>asList(
                            new FieldData("comparable_list", false)
                            )
                    );
            // The validator takes its discriminator from the field named operator, so this string
            // must match the key under which operator was registered above.
            validators.add(
                    new UnionValidator(
                            "operator",
                            caseFields
                            )
                    );
        }
        // Of all the structs in this file, this is the only one built with a validator list.
        propertyPredicate = new StructType(
                "com.vmware.cis.data.svc.resource_model.property_predicate",
                fields,
                PropertyPredicate.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        // property is required; sort_direction is optional and maps to the SortDirection enum.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put(
                "property",
                new StringType()
                );
        details = new FieldNameDetails(
                "property",
                "property",
                "getProperty",
                "setProperty"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put(
                "sort_direction",
                new OptionalType(
                        new EnumType(
                                "com.vmware.cis.data.svc.resource_model.sort_criterion.sort_direction",
                                SortDirection.class
                                )
                        )
                );
        details = new FieldNameDetails(
                "sort_direction",
                "sortDirection",
                "getSortDirection",
                "setSortDirection"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = null;
        sortCriterion = new StructType(
                "com.vmware.cis.data.svc.resource_model.sort_criterion",
                fields,
                SortCriterion.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        // properties and items are required lists; cursor is optional and opaque, like the query
        // spec's cursor.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put(
                "properties",
                new ListType(
                        new StringType()
                        )
                );
        details = new FieldNameDetails(
                "properties",
                "properties",
                "getProperties",
                "setProperties"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        // resourceItem is assigned in the next section, so items reaches it through a
        // TypeReference.
        fields.put(
                "items",
                new ListType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return resourceItem;
                            }
                        }
                        )
                );
        details = new FieldNameDetails(
                "items",
                "items",
                "getItems",
                "setItems"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put(
                "cursor",
                new OptionalType(
                        new OpaqueType()
                        )
                );
        details = new FieldNameDetails(
                "cursor",
                "cursor",
                "getCursor",
                "setCursor"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = null;
        resultSet = new StructType(
                "com.vmware.cis.data.svc.resource_model.result_set",
                fields,
                ResultSet.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The list itself is required, but each element is optional, so any single entry may be
        // unset.
        fields.put(
                "property_values",
                new ListType(
                        new OptionalType(
                                new OpaqueType()
                                )
                        )
                );
        details = new FieldNameDetails(
                "property_values",
                "propertyValues",
                "getPropertyValues",
                "setPropertyValues"
                );
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = null;
        resourceItem = new StructType(
                "com.vmware.cis.data.svc.resource_model.resource_item",
                fields,
                ResourceItem.class,
                validators,
                false,
                null,
                fieldNameDetails
                );


        // A plain HashMap is enough because the input struct has only one field; the key
        // query_spec must match the field name the stub passes to StructValueBuilder.
        fields = new HashMap<String, Type>();
        fields.put(
                "query_spec",
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return querySpec;
                    }
                }
                );
        validators = null;
        // Binds to the generic StructValue class instead of a generated binding class and passes
        // null for the field name details.
        __queryInput = new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null
                );
        // Resolves to resultSet when read, after the static block has assigned it.
        __queryOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return resultSet;
            }
        };
    }
}
