/*
 * Describes five REST operations (delete, get, list, patch, update) on Tier-1 interfaces under
 * locale services, as metadata for the vAPI bindings. Each operation has three static fields: an
 * input StructType that maps parameter names to types, an output Type, and an OperationDef that
 * binds the URL placeholders, query parameters and body to those input field names. Static fields
 * initialize in textual order, so every Def is built after its input type, and the closing list is
 * built after all five Defs.
 */
package com.vmware.nsx_global_policy.global_infra.tier_1s.locale_services;

import com.vmware.nsx_global_policy.model.StructDefinitions;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

/**
 * Holds only static, immutable-by-convention metadata, so no instance is ever created or needed.
 */
public class InterfacesDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * The three field keys must match the second argument of each registerPathVariable call in
     * __deleteDefInit, because that name is how a placeholder finds its value. HashMap ordering is
     * irrelevant since fields are looked up by name.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null; // no validators
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("interface_id", new StringType());
        // Passing null validators means no cross-field constraint checks are attached to this
        // input struct.
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The braces in the URL template are placeholders named in the hyphenated form, while the
        // input fields use underscores; the registrations below bridge the two spellings.
        OperationDef operationDef = new OperationDef(
                "delete",
                "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/interfaces/{interface-id}",
                "DELETE", "application/json", "application/json", true);
        // For example, tier1_id "t1", locale_services_id "default" and interface_id "if1" fill the
        // template as .../tier-1s/t1/locale-services/default/interfaces/if1.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * Wrapping the output in an anonymous TypeReference means StructDefinitions.tier1Interface is
     * read only when resolve() is called, not while this class initializes.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.tier1Interface;
                }
            };
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Identical in shape to the delete input, since both operations address a single interface by
     * its three ids.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null; // no validators
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("interface_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/interfaces/{interface-id}",
            "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        return operationDef;
    }
    
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput =
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.tier1InterfaceListResult;
                }
            };
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Omits interface_id because the list URL stops at the interfaces collection; the six paging,
     * sorting and filtering fields are wrapped in OptionalType so a caller may leave them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null; // no validators
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, 
                validators, false, null, null, null, null);
    }
    
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/interfaces",
            "GET", "application/json", "application/json", true);
        // Only two path variables are registered, matching the two placeholders in the list URL
        // template.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        
        // Each query parameter keeps the same name as its input field, so unlike the path
        // variables no renaming happens here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, whereas update below returns the resulting tier1Interface.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null; // no validators
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("interface_id", new StringType());
        // The body field is also a lazy TypeReference, so the struct definition is fetched only
        // when this field's type is resolved.
        fields.put("tier1_interface",
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.tier1Interface;
                    }
                });
        return new StructType("operation-input", fields, StructValue.class,
                validators,
                false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/interfaces/{interface-id}",
            "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // Names the input field sent as the request body; the other three fields are consumed by
        // the path template, so every input field has exactly one destination.
        operationDef.registerRequestBody("tier1_interface");
        return operationDef;
    }
    
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Same lazy reference as __getOutput, so update yields the same interface struct that get
     * returns.
     */
    public static final Type __updateOutput =
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.tier1Interface;
                }
            };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Same four fields as the patch input; the two operations differ only in HTTP verb and output
     * type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null; // no validators
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("tier1_interface",
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return StructDefinitions.tier1Interface;
                    }
                });
        return new StructType("operation-input", fields, StructValue.class,
                validators,
                false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Uses PUT against the same single-interface URL that patch targets with PATCH.
        OperationDef operationDef = new OperationDef(
            "update",
            "/global-manager/api/v1/global-infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/interfaces/{interface-id}",
            "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        operationDef.registerRequestBody("tier1_interface");
        return operationDef;
    }

    /**
     * Must stay after all five Def fields: static initializers run in textual order, so moving
     * this line earlier would capture null entries. Arrays.asList yields a fixed-size list, so add
     * or remove throws UnsupportedOperationException.
     */
    final static public List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
            __deleteDef, __getDef, __listDef, __patchDef, __updateDef});
}
