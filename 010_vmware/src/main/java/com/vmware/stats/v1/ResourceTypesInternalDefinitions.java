/*
 * Defines the static type and HTTP metadata for one list operation: struct types for its info and
 * result, an empty input struct, a lazily resolved output type and the request binding. Static
 * fields initialize top to bottom, so each field may read only fields declared above it.
 */
package com.vmware.stats.v1;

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

public class ResourceTypesInternalDefinitions {

    public static final StructType info = ResourceTypesInternalTypes.Info.__initStructType();
    public static final StructType listResult = ResourceTypesInternalTypes.ListResult.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * Returns listResult each time resolve() is called instead of holding the struct type
     * directly.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return ResourceTypesInternalDefinitions.listResult;
        }

    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Declares no fields, so the list operation takes no input parameters.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Binds list to an HTTP GET on this path, with JSON for both request and response.
        OperationDef operationDef = new OperationDef("list", "/stats/internal/v1/resource-types", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Must stay below __listDef, because if it were declared earlier it would capture null.
     */
    public final static java.util.List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
        __listDef);

}
