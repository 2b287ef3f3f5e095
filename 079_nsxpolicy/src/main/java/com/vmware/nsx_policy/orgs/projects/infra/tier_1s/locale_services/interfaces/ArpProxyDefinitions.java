/*
 * Builds the static schema for the ARP proxy list call: an input struct naming every accepted
 * field and its type, a lazily resolved output struct, and an operation definition that binds
 * those fields to a GET URL template and query parameters. The stub reads these constants when it
 * prepares each call. They are initialized in declaration order when the class loads.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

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

public class ArpProxyDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * Lookup is deferred to resolve(), so the model's struct definition is not read while this
     * class is still loading.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyArpProxyTableListResult;
        }
    };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // The five identifier fields are plain required strings; every field from cursor onward is
        // wrapped in OptionalType and may be left unset.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The schema types page_size as IntegerType, while the invocation setter accepts a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        String path = "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/interfaces/{interface-id}/arp-proxy";
        String method = "GET";
        String produces = "application/json";
        String consumes = "application/json";
        boolean executable = true;

        OperationDef operationDef = new OperationDef("list", path, method, consumes, produces, executable);
        // Each pair maps a placeholder in the path template to an input field, and the placeholder
        // text must match the template exactly, which is why tier-1-id pairs with tier1_id. With
        // org_id "o1" and tier1_id "t1", the URL starts /policy/api/v1/orgs/o1/projects/ and later
        // contains /tier-1s/t1/.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // These fields are sent as query parameters under the same names; for example, a page_size
        // of 50 becomes page_size=50.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;

    }

    /**
     * This must stay below __listDef, because static fields initialize in textual order and an
     * earlier position would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        ArpProxyDefinitions.__listDef
    );
}
