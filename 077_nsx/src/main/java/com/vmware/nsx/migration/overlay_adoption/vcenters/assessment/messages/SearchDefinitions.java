/*
 * Declares the wire contract for one POST operation that searches assessment messages within a
 * vCenter. The input struct lists every field a call may carry, two required and five optional.
 * The operation definition maps each of those fields to the URL path, the JSON body or a query
 * parameter. A stub builds its request against __createInput and reads the reply through
 * __createOutput.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages;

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

public class SearchDefinitions  {



    /**
     * Input StructType for create operation.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Output type of create operation.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
        // The result struct is looked up only when resolve is called, not while this class
        // initializes.
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.assessmentMessageListResult;
        }      
    };

    /**
     * Init function for input StructType
     */
    private static StructType __createInputInit() {
        // No struct-level validators apply to the input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        // These keys are the names the operation definition below registers, so renaming one needs
        // the same change in both places.
        fieldMap.put("vcenter_id", new StringType());
        fieldMap.put("assessment_message_list_request_parameters", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.assessmentMessageListRequestParameters;
            }      
        });
        // Only the wrapped fields may be left unset; vcenter_id and the request parameters above
        // are required.
        fieldMap.put("cursor", new OptionalType(new StringType()));
        fieldMap.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the invocation's pageSize setter fills it from a Long.
        fieldMap.put("page_size", new OptionalType(new IntegerType()));
        fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldMap, StructValue.class, validators, false, null, null, null, null);
    }
 
    /**
     * Operation definition for create operation.
     */
    public static final OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create", 
                                                     "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/assessment/messages/search",
                                                     "POST", 
                                                     "application/json",
                                                     "application/json", true);
        // Fills the path placeholder from the vcenter_id field; a vcenter_id of vc-1 gives
        // /api/v1/migration/overlay-adoption/vcenters/vc-1/assessment/messages/search.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        // The whole request-parameters struct is sent as the JSON body.
        operationDef.registerRequestBody("assessment_message_list_request_parameters");
        // The optional fields go out as query parameters under the same names as their input
        // fields.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;

    }

    /**
     * Must follow __createDef, because static fields initialize in textual order and an earlier
     * position would put null in this list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef
    );
}
