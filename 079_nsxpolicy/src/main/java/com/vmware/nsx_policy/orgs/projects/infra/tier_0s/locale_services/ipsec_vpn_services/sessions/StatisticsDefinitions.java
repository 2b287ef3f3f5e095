/*
 * Declares vAPI type and routing data for the two statistics operations on an IPSec VPN session.
 * create posts to the statistics path with a required action string and an optional enforcement
 * point path as request parameters, and it returns nothing. get reads the same path with GET,
 * takes an optional source as well, and returns the aggregate session statistics struct. Both
 * input structs map the same six identifier fields into the URL template, and __operationDefs
 * collects both definitions.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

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

public class StatisticsDefinitions {

    /**
     * Static fields initialize in declaration order, so each input struct is built before its
     * OperationDef, and both definitions exist before __operationDefs reads them.
     */
    public static final StructType __createInput = __createInputInit();

    /**
     * VoidType records that a successful create yields no data.
     */
    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved only when resolve is called, so the model struct definition is not looked up while
     * this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateIPSecVpnSessionStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;

        // These keys must match the second argument of each registerPathVariable and
        // registerRequestParam call in __createDefInit.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        // action is required, unlike enforcement_point_path, yet it travels as a request parameter
        // rather than in the path.
        fields.put("action", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        // Uses the same path as get; only the POST method and the operation name create tell the
        // two apart.
        OperationDef operationDef = new OperationDef("create", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/statistics", "POST", "application/json", "application/json", true);
        // Each placeholder is filled from the input field named second; for example, {session-id}
        // takes the value of session_id.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestParam("action", "action");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");

        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        // get accepts source as well as enforcement_point_path, while the create input has no
        // source field.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Same URL template as create, read with GET.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/statistics", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");

        return operationDef;
    }

    /**
     * Must stay after __createDef and __getDef; declared earlier, it would hold nulls because
     * those fields would not yet be initialized.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef,
        __getDef
    );

}
