/*
 * Builds the static type descriptors for a single "list" operation: the Info struct type, an input
 * struct with one resource-pool id field "rp", and a list-of-Info output type. The stub reads
 * __listInput and __listOutput when it builds a call. Static fields initialize in declaration
 * order, so __listDef must stay above __operationDefs, which reads it.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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

public class ImportFlagDefinitions {

    // Structure types and operation input/output types

    public static final StructType info = ImportFlagTypes.Info.__initStructType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(
            new TypeReference<StructType>() {
                // Resolved lazily, so info is read when the type is used rather than when this
                // field initializes.
                @Override public StructType resolve() {
                    return ImportFlagDefinitions.info;
                }
    });

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();

        __fields.put("rp", new IdType("ResourcePool"));

        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    // Operation descriptors

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        final OperationDef __operationDef = new OperationDef(
                "list",
                "/vcenter/ovf/import-flag",
                "GET",
                "application/json",
                "application/json",
                false);
        // Maps the request parameter resource_pool to input field rp; this name must match
        // __listInputInit and the stub's addStructField("rp", ...).
        __operationDef.registerRequestParam("resource_pool", "rp");
        return __operationDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);
}
