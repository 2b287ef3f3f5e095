/*
 * Declares the input and output types and the HTTP mapping for the load balancer pool
 * detailed-status get operation, which DetailedStatusStub uses to build and send requests.
 * __getInput lists seven input fields. __getOutput refers lazily to the AggregateLBPoolStatus
 * model struct. __getDef ties the fields to a GET URL template, with five fields as path segments
 * and two as request parameters.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools;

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
 * <p>Definition class holding metadata for and operations of service
 * com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.vpc_lb_pools.detailed_status.</p>
 * 
 */
  
public class DetailedStatusDefinitions {


    public static final StructType    __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model's StructDefinitions until resolve is called,
     * rather than during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){ public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.aggregateLBPoolStatus; }};
    /**
     * Static fields initialize in textual order, so __operationDefs must stay below __getDef; if
     * it were moved above, the list would capture null.
     */
    public static final OperationDef __getDef  = __getDefInit();

    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // The five identifiers are plain StringType and so required, matching the five arguments
        // of DetailedStatus.get; the two OptionalType fields correspond to the optional setters on
        // GetInvocation.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_id", new StringType());
        fields.put("vpc_lb_pool_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));

        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
                null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Each {placeholder} in the template is paired below with the input field of the same name
        // in underscore form, e.g. {vpc-lb-pool-id} with vpc_lb_pool_id.
        OperationDef     _getDef  = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lbs/{vpc-lb-id}/vpc-lb-pools/{vpc-lb-pool-id}/detailed-status", "GET", "application/json", "application/json", true);
        _getDef.registerPathVariable("org-id", "org_id");
        _getDef.registerPathVariable("project-id", "project_id");
        _getDef.registerPathVariable("vpc-id", "vpc_id");
        _getDef.registerPathVariable("vpc-lb-id", "vpc_lb_id");
        _getDef.registerPathVariable("vpc-lb-pool-id", "vpc_lb_pool_id");
        // The two optional fields have no placeholder in the URL template, so they are registered
        // as request parameters under their own names.
        _getDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        _getDef.registerRequestParam("source", "source");

        return _getDef;
    }

}
