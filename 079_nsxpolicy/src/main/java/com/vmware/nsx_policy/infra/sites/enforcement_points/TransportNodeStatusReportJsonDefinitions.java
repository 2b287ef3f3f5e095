/*
 * Binding metadata for the single getall operation: the input struct, the output type and the
 * OperationDef that maps the fields to a GET request. The static block builds them in that order,
 * and __operationDefs collects the Def.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.type.OptionalType;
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

public class TransportNodeStatusReportJsonDefinitions {
    public static final StructType __getallInput;
    public static final Type __getallOutput;
    public static final OperationDef __getallDef;

    private static StructType __getallInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        // The key is enforcement_point_id, with an underscore before point, unlike the
        // enforcementpoint_id spelling used for transport node collections. It must equal both the
        // key the stub adds and the path variable registered in __getallDefInit.
        __fieldsMap.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        // source and status are OptionalType, so a request may omit either; both map to query
        // parameters with the same names.
        __fieldsMap.put("source", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldsMap.put("status", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __getallDefInit() {
        OperationDef __rv = new OperationDef("getall", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/transport-node-status-report-json", "GET", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        __rv.registerRequestParam("source", "source");
        __rv.registerRequestParam("status", "status");
        return __rv;
    }

    static {

        {
                __getallInput = __getallInputInit();
                __getallOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.transportNodeStatusReportListResult; }};
        }
        __getallDef = __getallDefInit();
    }

    /**
     * Must follow the static block, because static initializers run in source order and an earlier
     * position would put null in this list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getallDef);
}
