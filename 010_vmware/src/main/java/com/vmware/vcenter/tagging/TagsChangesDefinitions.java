/*
 * Holds the type metadata for the tag-changes list call: the struct types from TagsChangesTypes,
 * an input struct with one optional iterate field, an output reference to listResult, and the HTTP
 * binding of the operation. TagsChangesStub reads __listInput and __listOutput when it builds its
 * call parameters.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagsChangesDefinitions {
    public static final StructType listItem = TagsChangesTypes.ListItem.__initStructType();
    public static final StructType listResult = TagsChangesTypes.ListResult.__initStructType();
    public static final StructType iterationSpec = TagsChangesTypes.IterationSpec.__initStructType();

    public final static StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        // With validators null, the input struct carries no constraint validators.
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        // The key iterate must match the name TagsChangesStub passes to addStructField.
        // OptionalType allows a request that omits the field.
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.tagging.TagsChangesDefinitions.iterationSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The output is a TypeReference, so listResult is looked up when resolve() is called rather
     * than when this field is set.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vcenter.tagging.TagsChangesDefinitions.listResult;
        }
    };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Binds list to an HTTP GET on /vcenter/tagging/tags-changes, sending and accepting JSON.
        OperationDef operationDef = new OperationDef("list", "/vcenter/tagging/tags-changes", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Arrays.asList gives a fixed-size list; here it holds only the one operation.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
