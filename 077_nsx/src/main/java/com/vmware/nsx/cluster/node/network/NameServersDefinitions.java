package com.vmware.nsx.cluster.node.network;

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
 * Holds the binding type info for the get and update operations. Static fields initialise in the
 * order they are declared, so every definition must appear before __operationDefs uses it, or the
 * list would hold nulls.
 */
public class NameServersDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Init method for the get() operation's operation input Java binding type info.
     * @return StructType representing the Java binding type of the get() operation's operation input
     */
    private static StructType __getInputInit() {Map<String, Type> fields = new HashMap<String, Type>();
        // This key must match the path variable binding below and the field name the stub fills
        // in.
        fields.put("cluster_node_id", new StringType());

        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, StructValue.class, validators,false, null, null, null, null);
    }

    /**
     * The model struct is looked up only when resolve() is called, not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
		@Override
	    public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeNameServersProperties;
        }
		
    }; 

    public static final OperationDef __getDef =  __getDefInit();
    /**
     * Init method for the get() operation's operation definition (i.e. REST mapping Java binding type info).
     * @return OperationDef representing the operation definition (i.e. REST mapping Java binding type info) of the get() operation
     */
    private static OperationDef __getDefInit() {
        // The {cluster-node-id} placeholder must match the first argument to registerPathVariable.
        OperationDef operationDef= new OperationDef("get", "/api/v1/cluster/{cluster-node-id}/node/network/name-servers", 
            "GET",
            "application/json",
            "application/json",
            true);
        // Maps the URL placeholder to the input field "cluster_node_id".
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");

        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();

    /**
     * Init method for the update() operation's operation input Java binding type info.
     * @return StructType representing the Java binding type of the update() operation's operation input
     */
    private static StructType __updateInputInit() {Map<String, Type> fields = new HashMap<String, Type>();
        // This key must match the name passed to registerRequestBody and the field the stub sets
        // for update.
        fields.put("cluster_node_id", new StringType());fields.put("node_name_servers_properties", new TypeReference<StructType>() {
			@Override
		    public StructType resolve() {
        	    return com.vmware.nsx.model.StructDefinitions.nodeNameServersProperties;
        	}
		});

        List<ConstraintValidator> validators = null;
        return new StructType("operation-input", fields, StructValue.class, validators,false, null, null, null, null);
    }

    public static final Type __updateOutput = new TypeReference<StructType>() {
		@Override
	    public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeNameServersProperties;
        }
		
    }; 

    public static final OperationDef __updateDef =  __updateDefInit();
    /**
     * Init method for the update() operation's operation definition (i.e. REST mapping Java binding type info).
     * @return OperationDef representing the operation definition (i.e. REST mapping Java binding type info) of the update() operation
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef= new OperationDef("update", "/api/v1/cluster/{cluster-node-id}/node/network/name-servers", 
            "PUT",
            "application/json",
            "application/json",
            true);
        // The node_name_servers_properties input field is sent as the JSON body of the PUT.
        operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");operationDef.registerRequestBody("node_name_servers_properties");

        return operationDef;
    }

    /**
     * Lists the definitions built above, so it must stay declared after them.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,__updateDef
    );


}
