/*
 * Builds the static metadata that lets the generic vAPI binding layer turn the get and list calls
 * of DomainDeploymentMaps into HTTP GET requests and decode their replies. For each operation it
 * defines three things: an input struct of named, typed fields; an output type that resolves to a
 * model struct; and an OperationDef that maps those field names onto the URL template's path
 * variables or query parameters. DomainDeploymentMapsStub reads these constants when it builds a
 * call, so the field names here must match the names the stub writes into its StructValueBuilder
 * and the names registered on each OperationDef. Every member is a static final field set once
 * when the class is initialised.
 */
package com.vmware.nsx_policy.global_infra.domains;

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

public class DomainDeploymentMapsDefinitions {

    private static StructType __getInputInit() {
        // No validator list is given, so the input is shaped only by the field types added below.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both ids use a plain StringType, not OptionalType, so both are required fields; the stub
        // fills them from the two arguments of get.
        fields.put("domain_id", new StringType());
        fields.put("domain_deployment_map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    /**
     * The anonymous TypeReference looks up the model struct only when resolve is called, not when
     * this class is initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.domainDeploymentMap;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/global-infra/domains/{domain-id}/domain-deployment-maps/{domain-deployment-map-id}",
                "GET", "application/json", "application/json", true);
        // Each call pairs a hyphenated placeholder in the URL template with the underscore field
        // name in __getInput, so a rename on either side must be made on both.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("domain-deployment-map-id", "domain_deployment_map_id");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id", new StringType());
        // Only domain_id is required; the six paging and sorting fields are wrapped in
        // OptionalType, so a list call with none of the setters used still matches this struct.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as IntegerType, while the stub's pageSize setter stores a Long
        // into it.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.domainDeploymentMapListResult;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/global-infra/domains/{domain-id}/domain-deployment-maps",
                "GET", "application/json", "application/json", true);
        // domain_id fills the path placeholder, while each optional field below is sent as a query
        // parameter under the same name it has in __listInput.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Arrays.asList returns a fixed-size list holding the two definitions in get, list order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
             __getDef,
             __listDef
    );
}
