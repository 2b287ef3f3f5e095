/*
 * Describes the single blocked-events query as the stub sends it. The input struct has two
 * required strings and nine optional filters, and the output resolves lazily to the model's
 * GeoIpBlockedEventsList struct. The GET operation puts the two required values in the URL and the
 * optional ones in the query string. BlockedEventsStub reads these static fields for every
 * invocation, and the field names here are the same strings it passes to its StructValueBuilder.
 */
package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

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

/**
 * The BlockedEventsDefinitions <code>class</code> holds the input, output and
 * operation definitions of the BlockedEvents service.
 */


public class BlockedEventsDefinitions {

  public static final StructType __getInput =
    __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // org_id and project_id are plain StringType fields. Every other field is wrapped in
        // OptionalType and is filled only through the invocation's setters in the stub.
        fields.put("org_id", new StringType());
          fields.put("project_id", new StringType());
          fields.put("cursor", new OptionalType(new StringType()));
          fields.put("destination_country_code", new OptionalType(new StringType()));
          fields.put("destination_ip_address", new OptionalType(new StringType()));
          fields.put("direction", new OptionalType(new StringType()));
          fields.put("include_all_projects", new OptionalType(new BooleanType()));
          // page_size is an IntegerType, fed from the Long that GetInvocation.pageSize accepts.
          fields.put("page_size", new OptionalType(new IntegerType()));
          fields.put("rule_id", new OptionalType(new StringType()));
          fields.put("source_country_code", new OptionalType(new StringType()));
          fields.put("source_ip_address", new OptionalType(new StringType()));
          

        return new StructType("operation-input", fields,
                                        StructValue.class, validators,
                                        false, null, null, null, null);
    }

    /**
     * The output is a TypeReference, so the model struct definition is looked up when resolve() is
     * called rather than during this class's static initialization.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.geoIpBlockedEventsList;
            }
        };

    public static final OperationDef __getDef =
        __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/geo-ip/blocked-events",
                "GET",
                "application/json",
                "application/json",
                true);
        // With org_id "o1" and project_id "p1", the path becomes
        // /policy/api/v1/orgs/o1/projects/p1/infra/geo-ip/blocked-events.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        
        // As with registerPathVariable, the first argument is the name on the wire and the second
        // is the input field. For all nine optional filters the two names coincide, so each query
        // parameter carries its field's own name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("destination_country_code", "destination_country_code");
        operationDef.registerRequestParam("destination_ip_address", "destination_ip_address");
        operationDef.registerRequestParam("direction", "direction");
        operationDef.registerRequestParam("include_all_projects", "include_all_projects");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("rule_id", "rule_id");
        operationDef.registerRequestParam("source_country_code", "source_country_code");
        operationDef.registerRequestParam("source_ip_address", "source_ip_address");
     
        return operationDef;
    }

    /**
     * Must follow __getDef, since static fields initialize in textual order and an earlier
     * position would put null in the list.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __getDef);
}
