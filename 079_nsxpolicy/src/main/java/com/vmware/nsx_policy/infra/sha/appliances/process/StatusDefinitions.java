/*
 * Describes the two REST operations behind the appliance process status service, get and list, as
 * data for the binding runtime. Each operation gets an input struct naming its fields and types,
 * an output type, and an OperationDef that fixes the URL, the HTTP method, the content types and
 * how input fields map to path variables or query parameters. The first static block builds the
 * inputs and definitions. The second sets the outputs as lazy references. __operationDefs is
 * declared after both blocks, and static initializers run in source order, so the list always sees
 * both definitions already set.
 */
package com.vmware.nsx_policy.infra.sha.appliances.process;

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

public class StatusDefinitions {

    // structure for get operation
    public static final StructType __getInput;
    /**
     * Declared as Type rather than StructType because it holds a TypeReference that is resolved
     * later, not the struct itself.
     */
    public static final Type __getOutput;
    public static final OperationDef __getDef;

    // structure for list operation
    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;


    /**
     * The single field is required (no OptionalType), so get always carries appliance_id.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("appliance_id", new StringType());
        // The validator list is null, so no cross-field constraints are checked for this input.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
         OperationDef opDef = new OperationDef("get",
                                                "/policy/api/v1/infra/sha/appliances/{appliance-id}/process/status",
                                                "GET",
                                                "application/json",
                                                "application/json",
                                                true);

        // Binds the {appliance-id} placeholder in the path to the appliance_id input field, so the
        // identifier travels in the URL and not in a query string.
        opDef.registerPathVariable("appliance-id", "appliance_id");
        

        return opDef;
    }
        

    /**
     * Every field is wrapped in OptionalType, so a list call with nothing set is a valid input.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub fills it from a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same resource as get but without an appliance segment in the path, so it covers all
     * appliances.
     */
    private static OperationDef __listDefInit() {
         OperationDef opDef = new OperationDef("list",
                                                "/policy/api/v1/infra/sha/appliances/process/status",
                                                "GET",
                                                "application/json",
                                                "application/json",
                                                true);

        // Each optional input field goes out as a query parameter of the same name, so cursor,
        // page size and sorting reach the server through the query string.
        opDef.registerRequestParam("cursor", "cursor");
        opDef.registerRequestParam("included_fields", "included_fields");
        opDef.registerRequestParam("page_size", "page_size");
        opDef.registerRequestParam("sort_ascending", "sort_ascending");
        opDef.registerRequestParam("sort_by", "sort_by");
        

        return opDef;
    }
        

    // init input types
    static {
        // These four builders do not depend on one another. They only need to finish before
        // __operationDefs is initialized further down.
        __getInput = __getInputInit();
        __listInput = __listInputInit();
        __getDef = __getDefInit();
        __listDef = __listDefInit();
   }


    // init output types
    static {
        // The anonymous resolve body is what touches the model StructDefinitions class, so that
        // class is looked up only when resolve runs and not while this class is initializing.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return (StructType) com.vmware.nsx_policy.model.StructDefinitions.applianceProcessData;
            }
        };
        __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // The list result is a separate model struct from the single-appliance result,
                // which matches the different return types of list and get.
                return (StructType) com.vmware.nsx_policy.model.StructDefinitions.applianceProcessListResult;
            }
        };
   }


    // all operation definitions
    public static final List<OperationDef>__operationDefs = Arrays.asList (
    __getDef,
    __listDef
    );

}
