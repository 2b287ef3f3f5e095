/*
 * Describes the getall operation for the vAPI runtime. It defines an input struct with six
 * optional query fields, a lazily resolved reference to the result struct, and an OperationDef
 * that binds the operation to a GET on the upgrade unit groups status path. The stub reads the
 * input struct and output type from here for each invocation.
 */
package com.vmware.nsx.upgrade;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class UpgradeUnitGroupsStatusDefinitions {

    public static final StructType __getallInput = __getallInputInit();
    /**
     * The anonymous TypeReference looks up the result struct only when resolve is called, so that
     * definition is not read during this class's own static initialization.
     */
    public static final Type __getallOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroupStatusListResult;} };
    /**
     * Static fields initialize in declaration order, so this must stay above the operation list at
     * the end of the class or that list would capture null.
     */
    public static final OperationDef __getallDef = __getallDefInit();

    private static StructType __getallInputInit() {

        // No validators
        List<ConstraintValidator> validators = null;

        // Create the field definitions
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so a getall call with no setters used still
        // forms a valid input struct.
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators,
                             false, null, null, null, null);
    }

    private static OperationDef __getallDefInit() {
        OperationDef operationDef = new OperationDef(
            "getall",
            "/api/v1/upgrade/upgrade-unit-groups-status",
            "GET",
            "application/json",
            "application/json",
            true);

        // Each registration pairs an input struct field with a request parameter of the same name,
        // one for each of the six fields declared in the input struct.
        operationDef.registerRequestParam("component_type", "component_type");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * OperationDef objects for each operation defined in this VAPI service
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getallDef
    );
}
