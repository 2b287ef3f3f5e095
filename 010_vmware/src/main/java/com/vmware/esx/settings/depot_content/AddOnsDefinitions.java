/*
 * Static type and operation descriptions for the depot add-ons "list" call, read by AddOnsStub.
 * The summary and filter struct types come from AddOnsTypes; the input holds one optional "filter"
 * field and the output is a list of summaries. The operation is an HTTP GET on
 * /esx/settings/depot-content/add-ons that sends and receives JSON.
 */
package com.vmware.esx.settings.depot_content;

import com.vmware.vapi.bindings.type.ListType;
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

public class AddOnsDefinitions {

    public static final StructType summary = com.vmware.esx.settings.depot_content.AddOnsTypes.Summary.__initStructType();
    public static final StructType addOnVersionSummary = com.vmware.esx.settings.depot_content.AddOnsTypes.AddOnVersionSummary.__initStructType();
    public static final StructType filterSpec = com.vmware.esx.settings.depot_content.AddOnsTypes.FilterSpec.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The TypeReference reads summary only when resolved, so each list element is typed as an
     * AddOnsTypes.Summary struct.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
           return com.vmware.esx.settings.depot_content.AddOnsDefinitions.summary;
        }
    });
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType so the input stays valid when no filter was set on the
        // invocation; the reference to filterSpec is read only when resolve() runs.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
               return com.vmware.esx.settings.depot_content.AddOnsDefinitions.filterSpec;
            }
        }));
        // validators is null, so no constraint validators are attached to this input struct.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/esx/settings/depot-content/add-ons",
                "GET",
                "application/json",
                "application/json",
                false);
        return operationDef;
    }

    /**
     * Must stay below __listDef: static fields initialize in textual order, so an earlier position
     * would put null in the list. Arrays.asList gives a fixed-size list holding the single list
     * operation.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef);
}
