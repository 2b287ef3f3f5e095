/*
 * Describes the wire shape of the one get operation on a Tier-0 DNS forwarder's failed queries.
 * The input is a struct with a required tier0_id and optional count and enforcement_point_path,
 * and the output resolves to the failed-queries model. The operation definition maps those fields
 * onto a GET URL. FailedQueriesStub reads __getInput and __getOutput each time it builds an
 * invocation.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FailedQueriesDefinitions {

    /**
     * Only tier0_id is mandatory; count and enforcement_point_path are wrapped in OptionalType so
     * a call may leave them out. count is an IntegerType here, while the interface setter takes a
     * Long.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map <String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "count",
            new OptionalType(
                new IntegerType()
            )
        );
        fields.put(
            "enforcement_point_path",
            new OptionalType(
                new StringType()
            )
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The TypeReference defers the lookup, so the model's struct definition is read only when
     * resolve is called, not when this class initializes.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDnsFailedQueries;
        }
    };

    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/dns-forwarder/failed-queries",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Binds the {tier-0-id} placeholder to the tier0_id field, so a tier0Id of "t0" gives
        // .../tier-0s/t0/dns-forwarder/failed-queries.
        operationDef.registerPathVariable(
            "tier-0-id",
            "tier0_id"
        );
        // The optional fields go out as request parameters under the same names as their input
        // fields.
        operationDef.registerRequestParam(
            "count",
            "count"
        );
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path"
        );
        return operationDef;
    }


    /**
     * Static fields initialize in textual order, so this list must stay below __getDef; placed
     * above it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
