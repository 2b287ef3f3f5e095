/*
 * Holds the static descriptions of the two update-history read operations, list and get. For each
 * one it gives the input struct type, the output type and the HTTP GET binding under
 * /appliance/update/history. The summary and info struct types come from HistoryTypes, and the
 * output types point at them. Static fields initialise in declaration order, so each builder
 * method runs after the types it uses, and the combined operation list is built last.
 */
package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Type and operation definitions of the update history interface.
 *<p>
 * Class Definitions: For classes that implement the corresponding Interface
 * refer to the documentation in the Interface file.
 * 
 * </p>
 */
public class HistoryDefinitions {

    public static final StructType summary = HistoryTypes.Summary.__initStructType();
    public static final StructType info = HistoryTypes.Info.__initStructType();
    public final static StructType __listInput = __listInputInit();
    /**
     * The list output is a list whose element type is resolved through a reference to summary,
     * which is already assigned because it is declared above.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
        return summary;
        }
    }
    );
    public final static OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The field map stays empty because list takes no inputs.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/appliance/update/history", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
        return info;
        }
    };
    public final static OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // version is an identifier of the update history resource type, and component is wrapped
        // in OptionalType, so get may be called without a component.
        fields.put("version", new IdType("com.vmware.appliance.update.history"));
        fields.put("component", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/appliance/update/history/{version}", "GET", "application/json", "application/json", false);
        // version fills the {version} placeholder in the path, and component is bound to a request
        // parameter of the same name, so with version "v1" the call is a GET on
        // /appliance/update/history/v1.
        operationDef.registerPathVariable("version", "version");
        operationDef.registerRequestParam("component", "component");
        return operationDef;
    }

    /**
     * This must stay after __listDef and __getDef so that both are already assigned when the list
     * is built.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(__listDef,__getDef);
}
