/*
 * Describes the wire shape of the nslookup get operation. The input is a struct with a required
 * tier0_id and optional address and enforcement_point_path, and the output resolves to the
 * aggregate DNS answer model. A GET definition places those fields in the URL and query.
 * NslookupStub reads __getInput and __getOutput when it builds each invocation.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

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

public class NslookupDefinitions {

    /**
     * Only tier0_id must be present; address and enforcement_point_path are wrapped in
     * OptionalType so a call may omit them.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map <String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "tier0_id",
            new StringType()
        );
        fields.put(
            "address",
            new OptionalType(
                new StringType()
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
     * Resolution is deferred behind a TypeReference, so the model struct definition is read when
     * resolve is called rather than at class initialization.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregatePolicyDnsAnswer;
        }
    };

    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/dns-forwarder/nslookup",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Fills {tier-0-id} from tier0_id, so a tier0Id of "t0" gives
        // .../tier-0s/t0/dns-forwarder/nslookup.
        operationDef.registerPathVariable(
            "tier-0-id",
            "tier0_id"
        );
        // address and enforcement_point_path go out as request parameters under the same names as
        // the input fields.
        operationDef.registerRequestParam(
            "address",
            "address"
        );
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path"
        );
        return operationDef;
    }


    /**
     * Kept below __getDef because static fields initialize in textual order; placed earlier, the
     * list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
