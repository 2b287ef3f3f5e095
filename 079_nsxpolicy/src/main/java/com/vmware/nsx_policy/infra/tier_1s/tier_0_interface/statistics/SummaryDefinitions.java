/*
 * Holds the static metadata for the Summary get operation: the input struct shape, a lazily
 * resolved output type and the REST binding that maps input fields onto the URL path and query
 * string. The stub reads these constants each time it builds a request.
 */
package com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics;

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

public class SummaryDefinitions {
    /**
     * Only tier1_id is required; the other six fields are wrapped in OptionalType so callers may
     * leave them unset. page_size is declared with IntegerType while the invocation setter takes a
     * Long.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __fieldValidators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier1_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __fieldValidators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The summary struct definition is looked up only when resolve is called, not while this class
     * initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatisticsSummary;
        }

    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-1s/{tier-1-id}/tier-0-interface/statistics/summary", "GET", "application/json", "application/json", true);
        // Binds the {tier-1-id} path segment to the tier1_id input field, so a tier1_id of t1
        // yields .../tier-1s/t1/tier-0-interface/statistics/summary; the six optional fields
        // become query parameters of the same name.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Must stay below __getDef, since a static initializer may not read a later-declared static
     * field by its simple name.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef);

}
