/*
 * Describes the single reset operation of the Stats service for the vAPI runtime. It consists of
 * an input struct of three optional string fields, a void output, and an operation definition that
 * POSTs to the intrusion-services stats path with action=reset. Each input field is mapped to a
 * query parameter of the same name. StatsStub reads __resetInput and __resetOutput when it builds
 * a call.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Input, output and operation definitions of the Stats service.
 */ 
public class StatsDefinitions {



    public static final StructType __resetInput = __resetInputInit();
    public static final Type __resetOutput = new VoidType();

    public static final OperationDef __resetDef = __resetDefInit();

    private static StructType __resetInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // OptionalType lets a caller leave any of the three fields unset; none of them is
        // required.
        fields.put("category", new OptionalType(new StringType()));
        fields.put("container_cluster_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __resetDefInit() {
        OperationDef operationDef = new OperationDef("reset", "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/stats?action=reset", "POST", "application/json", "application/json", true);
        operationDef.registerRequestParam("category", "category");
        operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");

        return operationDef;
    }

    /**
     * Declared after __resetDef because static fields initialize top to bottom; placed earlier,
     * this list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
        __resetDef
    );

}
