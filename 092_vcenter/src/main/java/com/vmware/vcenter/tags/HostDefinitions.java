/*
 * Builds the static type descriptions for the host tags service. These cover the filter, summary
 * and list result structures, the inputs and outputs of list and delete, and the HTTP operation
 * definitions. Static fields initialize in declaration order, so each init method reads only
 * fields declared above it. References to other structures go through TypeReference objects, which
 * look the field up only when resolve is called. The interface classes use these types to unpack
 * inputs and convert outputs, and __operationDefs collects both operation definitions.
 */
package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostDefinitions {
    /**
     * Optional set of host tag identifiers used to narrow list results.
     */
    public static final StructType filterSpec = filterSpecInit();

    /**
     * One tag identifier paired with an integer count.
     */
    public static final StructType summary = summaryInit();

    public static final StructType listResult = listResultInit();

    /**
     * Input of list: a single optional filter field.
     */
    public static final StructType __listInput = __listInputInit();

    /**
    * output type for operation list
    */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return listResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __deleteInput = __deleteInputInit();

    /**
    * output type for operation delete
    */
    public static final Type __deleteOutput = new VoidType();

    /**
     * Must come after __deleteInput only by declaration; it reads no other field.
     */
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType filterSpecInit() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in insertion order, which fixes the struct's field order. The
        // operation inputs below use HashMap, which keeps no order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // OptionalType lets a filter leave tags out entirely. The ids inside use the same IdType
        // resource type as summary and the delete input.
        fields.put(
            "tags",
            new OptionalType(
                new SetType(
                    new IdType("com.vmware.cis.tagging.Tag:HostSystem"))));
        // Records the field's names together with its getTags and setTags accessors on the
        // generated FilterSpec class.
        fieldDetails = new StructType.FieldNameDetails(
            "tags",
            "tags",
            "getTags",
            "setTags");
        // Keyed by canonical name, so adding a second field with the same canonical name would
        // replace the first entry.
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        // Binds the structure name to HostTypes.FilterSpec, so the converter produces that class
        // for the filter field.
        return new StructType(
            "com.vmware.vcenter.tags.host.filter_spec",
            fields,
            HostTypes.FilterSpec.class,
            validators,
            false,
            null,
            fieldNameDetails, null, null);
    }

    private static StructType summaryInit() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put(
            "tag",
            new IdType("com.vmware.cis.tagging.Tag:HostSystem"));
        fieldDetails = new StructType.FieldNameDetails(
            "tag",
            "tag",
            "getTag",
            "setTag");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        // Added after tag, so count is the second field of a summary.
        fields.put(
            "count",
            new IntegerType());
        fieldDetails = new StructType.FieldNameDetails(
            "count",
            "count",
            "getCount",
            "setCount");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        return new StructType(
            "com.vmware.vcenter.tags.host.summary",
            fields,
            HostTypes.Summary.class,
            validators,
            false,
            null,
            fieldNameDetails, null, null);
    }

    private static StructType listResultInit() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // tags is a list of summary structures, reached through a TypeReference that defers the
        // lookup of summary until resolve time.
        fields.put(
            "tags",
            new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return summary;
                    }
                }));
        fieldDetails = new StructType.FieldNameDetails(
            "tags",
            "tags",
            "getTags",
            "setTags");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        return new StructType(
            "com.vmware.vcenter.tags.host.list_result",
            fields,
            HostTypes.ListResult.class,
            validators,
            false,
            null,
            fieldNameDetails, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        // Operation inputs use a plain HashMap and no field name details.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "filter",
            new OptionalType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return filterSpec;
                    }
                }));
        // Bound to StructValue rather than a generated class, so the interface classes read its
        // fields by name through StructValueExtractor.
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null, null, null);
    }

    private static OperationDef __listDefInit() {
        // list maps to GET /vcenter/tags/host and registers no path variable, so the filter is not
        // part of the path.
        OperationDef operationDef = 
            new OperationDef(
                "list",
                "/vcenter/tags/host",
                "GET",
                null,
                null);
        return operationDef;
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The identifier type matches the tag field in summary, so a tag returned by list can be
        // passed to delete.
        fields.put(
            "tag",
            new IdType("com.vmware.cis.tagging.Tag:HostSystem"));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = 
            new OperationDef(
                "delete",
                "/vcenter/tags/host/{tag}",
                "DELETE",
                null,
                null);
        // Links the {tag} placeholder to the tag input field, so a call whose tag is t1 targets
        // /vcenter/tags/host/t1.
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }

    /**
     * Declared last because static initializers run in order; if placed above __listDef or
     * __deleteDef, the list would hold null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef,
        __deleteDef
    );
}
