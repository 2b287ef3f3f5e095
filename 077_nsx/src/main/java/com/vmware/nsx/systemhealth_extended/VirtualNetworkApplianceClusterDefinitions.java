/*
 * Defines the request and response shapes for the virtual-network-appliance-cluster list call. The
 * input has seven optional fields covering cluster filtering, cursor paging, field selection,
 * sorting and data source. The output is resolved lazily to the model's edgeClusterMetricsList,
 * and the OperationDef issues a GET on the matching path. Each input field is registered as a
 * request parameter under the same name. Static initializers run top to bottom, so __operationDefs
 * reads an already built __listDef.
 */
package com.vmware.nsx.systemhealth_extended;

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

public class VirtualNetworkApplianceClusterDefinitions {

    /**
     * Every field is optional, so an empty call yields a struct with nothing set. For example,
     * setting only cursor and a page_size of 50 gives a struct carrying just those two fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster_id", new OptionalType(new StringType() ));
        fields.put("cursor", new OptionalType(new StringType() ));
        fields.put("included_fields", new OptionalType(new StringType() ));
        // IntegerType here lines up with the Long parameter that pageSize takes in the
        // VirtualNetworkApplianceCluster interface.
        fields.put("page_size", new OptionalType(new IntegerType() ));
        fields.put("sort_ascending", new OptionalType(new BooleanType() ));
        fields.put("sort_by", new OptionalType(new StringType() ));
        fields.put("source", new OptionalType(new StringType() ));
        return new StructType("operation-input", fields,
            StructValue.class, fieldValidators, false, null, null, null,
            null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * The model struct is read only when resolve() is called, not when this class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.edgeClusterMetricsList;
        }
    };

    /**
     * The seven registrations mirror the seven input fields one to one; keep the two lists in step
     * when a field is added.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
            "/api/v1/systemhealth-extended/virtual-network-appliance-cluster", "GET",
            "application/json", "application/json", true);
        operationDef.registerRequestParam("cluster_id", "cluster_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Holds the single operation of this service and relies on __listDef being initialized above
     * it.
     */
    public static final List<OperationDef> __operationDefs = Arrays
        .asList(new OperationDef[] { com.vmware.nsx.systemhealth_extended.VirtualNetworkApplianceClusterDefinitions.__listDef });

}
