/*
 * Holds the static type and operation metadata that PrecheckReportStub reads to call the
 * precheck-report service. The create operation takes a version identifier of the pending-update
 * resource, posts to a path under that version, and returns the Result struct. reportSummary and
 * report are initialized here as well, from the types that PrecheckReportTypes defines.
 * __operationDefs holds create as its only entry.
 */
package com.vmware.vcenter.lcm.update;

import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@link PrecheckReport} interface provides methods that generate a
 * precheck report for different update versions. The
 * {@link PrecheckReport#create} method enables the user to generate the precheck
 * report for a specific pending update version.
 */





public class PrecheckReportDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType reportSummary = 
               PrecheckReportTypes.ReportSummary.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType report = 
               PrecheckReportTypes.Report.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType result = 
               PrecheckReportTypes.Result.__initStructType();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
       List<ConstraintValidator> validators = null;
       Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
       // version is typed as an identifier of the pending resource, the same IdType that
       // PendingDefinitions uses for get, so the key that get takes fits here too.
       fields.put("version", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.lcm.update.pending"));
       com.vmware.vapi.bindings.type.StructType result =  new com.vmware.vapi.bindings.type.StructType(
           "operation-input",
           fields,
           com.vmware.vapi.data.StructValue.class,
           validators,
           false, null, null, null, null);
       return result;
    }

    public static final com.vmware.vapi.bindings.type.StructType __createInput =
            __createInputInit();
    public static final com.vmware.vapi.bindings.type.Type __createOutput =
           
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // Inside resolve, result names the static Result struct field; the local variable
                // result in __createInputInit is out of scope here.
                return result;
            }
        };

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
         com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
             "create", "/vcenter/lcm/update/pending/{version}/precheck-report", "POST", "application/json",
             "application/json", false);
        // Binds version to {version}, so version "x" yields a POST to
        // /vcenter/lcm/update/pending/x/precheck-report.
        operationDef.registerPathVariable("version", "version");
        return operationDef;
   }

        
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef =
            __createDefInit();
    
   public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
                        Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
           __createDef,
        });
}
