/*
 * Holds the runtime type descriptions for the domains list operation. Static fields initialize top
 * to bottom: struct types come from the DomainsTypes nested classes, then the list input struct,
 * the output type and the REST operation definition are built from them, and the collected
 * definition list comes last.
 */
package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class DomainsDefinitions {
    public final static StructType filterSpec = DomainsTypes.FilterSpec.__initStructType();
    public final static StructType iterationSpec = DomainsTypes.IterationSpec.__initStructType();
    public final static StructType listItem = DomainsTypes.ListItem.__initStructType();
    public final static StructType listResult = DomainsTypes.ListResult.__initStructType();
    public final static StructType __listInput = __listInputInit();
    /**
     * The output type resolves to listResult only when it is looked up, not when this field is
     * initialized.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return DomainsDefinitions.listResult;
        }
    };
    public final static OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("group", new IdType("com.vmware.vcenter.FaultDomainGroup"));
        // Both optional parameters wrap a TypeReference, so the filter and iteration struct types
        // are fetched at use time rather than copied here.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return DomainsDefinitions.filterSpec;
            }
        }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return DomainsDefinitions.iterationSpec;
            }
        }));
        
        // StructValue.class is the binding class because the operation input has no generated
        // structure of its own.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null );
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/vcenter/fault-domain-groups/{group}/domains", "GET", "application/json", "application/json", false);
        // Binds the {group} placeholder in the URL template to the "group" input field.
        operationDef.registerPathVariable("group", "group");

        return operationDef;
    }

    /**
     * Java initializes static fields in textual order, so this must stay after __listDef or the
     * list would hold null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
