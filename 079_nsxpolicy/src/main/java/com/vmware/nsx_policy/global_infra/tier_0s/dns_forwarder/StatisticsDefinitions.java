/*
 * Describes the wire shape of the statistics get operation. The input is a required tier0_id plus
 * an optional enforcement_point_path, and the output is the aggregate DNS forwarder statistics
 * model. A GET definition maps those fields into the URL.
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

public class StatisticsDefinitions {

    /**
     * tier0_id is required, while enforcement_point_path is wrapped in OptionalType so a call may
     * leave it out.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map <String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "tier0_id",
            new StringType()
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
     * The TypeReference delays reading the model struct definition until resolve is called.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateDNSForwarderStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/dns-forwarder/statistics",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Fills {tier-0-id} from tier0_id, so tier0Id "t0" yields
        // .../tier-0s/t0/dns-forwarder/statistics.
        operationDef.registerPathVariable(
            "tier-0-id",
            "tier0_id"
        );
        // enforcement_point_path is sent as a request parameter under the same name.
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path"
        );
        return operationDef;
    }


    /**
     * Must stay below __getDef, since static fields initialize in textual order and an earlier
     * list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
