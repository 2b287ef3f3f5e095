/*
 * Builds the vAPI type descriptions and REST operation definitions for the add, remove and list
 * calls on the hosts of a fault domain. Spec struct types come from HostsTypes, and each
 * operation's input struct maps field names to types. Each OperationDef binds the domain field to
 * the URL path. Java initializes these static fields top to bottom and later fields read earlier
 * ones, so their textual order must be kept, with __operationDefs gathering the three definitions
 * last.
 */
package com.vmware.vcenter.fault_domains;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class HostsDefinitions {

    /**
     * Each struct type is built once from HostsTypes; the TypeReference classes below return these
     * fields when resolved.
     */
    public final static StructType addSpec = HostsTypes.AddSpec.__initStructType();

    public final static StructType removeSpec = HostsTypes.RemoveSpec.__initStructType();

    public final static StructType filterSpec = HostsTypes.FilterSpec.__initStructType();

    public final static StructType iterationSpec = HostsTypes.IterationSpec.__initStructType();

    public final static StructType listItem = HostsTypes.ListItem.__initStructType();

    public final static StructType listResult = HostsTypes.ListResult.__initStructType();

    private static StructType __addInputInit() {
        // Null here means the input struct carries no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The domain field is an identifier of the FaultDomain resource type, and its key must
        // match the path variable registered in __addDefInit.
        fields.put("domain", new IdType("com.vmware.vcenter.FaultDomain"));
        // The spec type sits behind a TypeReference, so addSpec is read only when resolve() is
        // called, not when the map is filled.
        fields.put("spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return HostsDefinitions.addSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __addInput = __addInputInit();

    public final static Type __addOutput = new VoidType();

    private static OperationDef __addDefInit() {
        // Add is a POST to the hosts path with action=add in the query string; {domain} is filled
        // from the input field of the same name, and the spec field becomes the JSON request body.
        OperationDef operationDef = new OperationDef("add", "/vcenter/fault-domains/{domain}/hosts?action=add", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("domain", "domain");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public final static OperationDef __addDef = __addDefInit();

    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain", new IdType("com.vmware.vcenter.FaultDomain"));
        fields.put("spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return HostsDefinitions.removeSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __removeInput = __removeInputInit();

    public final static Type __removeOutput = new VoidType();

    private static OperationDef __removeDefInit() {
        // Remove has the same shape as add, differing only in action=remove and a RemoveSpec body.
        OperationDef operationDef = new OperationDef("remove", "/vcenter/fault-domains/{domain}/hosts?action=remove", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("domain", "domain");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public final static OperationDef __removeDef = __removeDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain", new IdType("com.vmware.vcenter.FaultDomain"));
        // Filter and iterate are optional, so a list input may carry only domain.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return HostsDefinitions.filterSpec;
            }
        }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return HostsDefinitions.iterationSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public final static StructType __listInput = __listInputInit();

    /**
     * The list output resolves to the ListResult struct, while add and remove declare void
     * outputs.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return HostsDefinitions.listResult;
        }
    };

    private static OperationDef __listDefInit() {
        // List is a GET with no registered request body, and only domain is bound, to the path.
        OperationDef operationDef = new OperationDef("list", "/vcenter/fault-domains/{domain}/hosts", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("domain", "domain");
        return operationDef;
    }

    public final static OperationDef __listDef = __listDefInit();

    /**
     * This field must follow the three Def fields: placed earlier, Arrays.asList would capture
     * null entries because those fields would not yet be initialized.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__addDef, __removeDef, __listDef);

}
