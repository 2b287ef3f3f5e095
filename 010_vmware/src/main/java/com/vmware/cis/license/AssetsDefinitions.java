/*
 * Builds the static vAPI metadata for the assets get call: struct types for results and errors, an
 * input struct with one id-typed "asset" field, a lazily resolved output type, and a GET operation
 * whose path takes that field. Static initializers run in textual order, so each definition exists
 * before a later one uses it.
 */
package com.vmware.cis.license;

import com.vmware.vapi.bindings.type.IdType;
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
 * Type and operation definitions for the <em>assets</em> service.
 */
public class AssetsDefinitions {

    public static final StructType info = AssetsTypes.Info.__initStructType();

    public static final StructType licenseInfo = AssetsTypes.LicenseInfo.__initStructType();

    public static final StructType getErrorInfo = AssetsTypes.GetErrorInfo.__initStructType();

    public static final StructType __getInput;


    static {
        // With a null validator list, no cross-field constraints are checked on the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("asset", new IdType(
                "com.vmware.cis.license.asset.id"));

        __getInput = new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolving through a reference returns info at resolve time instead of capturing it while the
     * class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return info;
            }
    };


    public static final OperationDef __getDef;

    static {

        OperationDef operationDef = new OperationDef(
                "get",
                "/cis/license/assets/{asset}",
                "GET",
                "application/json",
                "application/json",
                false
        );
        // Fills the {asset} path segment from the input field, so asset "abc" becomes
        // /cis/license/assets/abc.
        operationDef.registerPathVariable("asset", "asset");

        __getDef = operationDef;

    }


    /**
     * Must stay after the static block that assigns __getDef, or the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(

      __getDef
    );
}
