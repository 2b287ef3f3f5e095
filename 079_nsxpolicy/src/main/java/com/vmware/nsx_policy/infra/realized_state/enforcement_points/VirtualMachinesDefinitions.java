/*
 * Describes, as vAPI binding metadata, two REST operations on realized virtual machines under an
 * enforcement point: a paged, filterable GET listing and a POST that updates tags. For each
 * operation, one method builds the input struct type, which maps field keys to binding types.
 * Another builds an OperationDef that maps those keys onto the URL path, the query string or the
 * request body. Static fields initialize in textual order, so each input type exists before the
 * definition that pairs with it.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualMachinesDefinitions {
    public static final StructType __listInput = __listInputInit();

    /**
     * The response type is a reference whose resolve() looks up the shared search response struct
     * only when called, not when this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.searchResponse;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __updateTagsInput = __updateTagsInputInit();

    public static final Type __updateTagsOutput = new VoidType();

    public static final OperationDef __updateTagsDef = __updateTagsDefInit();

    private static final StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only enforcement_point_name is required; every other key is wrapped in OptionalType so
        // it may be left unset. Each key must match the second argument of a register call in
        // __listDefInit.
        fields.put("enforcement_point_name", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("dsl", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("query", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null,
            null, null
        );
    }

    private static final OperationDef __listDefInit() {
        // The {enforcement-point-name} placeholder is filled from the enforcement_point_name input
        // field by registerPathVariable below; the other seven fields become query parameters of
        // the same name.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/realized-state/enforcement-points/{enforcement-point-name}/virtual-machines", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("enforcement-point-name", "enforcement_point_name");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("dsl", "dsl");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("query", "query");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static final StructType __updateTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("enforcement_point_name", new StringType());
        // The body struct is held by reference and resolved on demand, like the list output type.
        fields.put("virtual_machine_tags_update", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.virtualMachineTagsUpdate;
            }
        });

        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null,
            null, null
        );
    }

    private static final OperationDef __updateTagsDefInit() {
        // The action sits in the fixed query string of the path, so update_tags registers no
        // request parameters; only the path variable and the body field are mapped.
        OperationDef operationDef = new OperationDef("update_tags", "/policy/api/v1/infra/realized-state/enforcement-points/{enforcement-point-name}/virtual-machines?action=update_tags", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("enforcement-point-name", "enforcement_point_name");
        operationDef.registerRequestBody("virtual_machine_tags_update");
        return operationDef;
    }

    /**
     * Must stay after both definitions: static fields initialize in textual order, so moving this
     * list higher would capture null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef,
        __updateTagsDef
    );

}
