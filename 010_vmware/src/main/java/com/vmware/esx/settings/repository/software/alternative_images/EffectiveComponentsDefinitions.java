/*
 * Builds the vAPI type and operation metadata for the list call of the effective components
 * service. Static blocks run in textual order: the filter struct type first, then the list input
 * struct and output map type, then the operation definition, which is finally gathered into
 * __operationDefs. The optional spec field and the output value type are reached through
 * TypeReference callbacks, so those types are looked up when resolved rather than when built.
 */
package com.vmware.esx.settings.repository.software.alternative_images;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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

/**
 * Type and operation definitions for the service that enumerates effective
 * components for specified ESX software specification and alternative image.
 *
 *
 */
public class EffectiveComponentsDefinitions {


    /**
     * Struct type of {@link EffectiveComponentsTypes.FilterSpec}.
     */
    public static final StructType filterSpec;

    public static final StructType __listInput;
    public static final Type __listOutput;

    static {


        // Must be set before anything resolves the spec field of __listInput, because that field's
        // TypeReference simply returns this static.
        filterSpec = EffectiveComponentsTypes.FilterSpec.__initStructType();
    }

    private static StructType __listInputInit() {

        {
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("software_spec",
                       new IdType("com.vmware.esx.settings.repository.software_spec"));
            fields.put("image",
                       new IdType("com.vmware.esx.settings.image"));
            fields.put("spec",
                       new OptionalType(
                               new TypeReference<StructType>() {
                                   @Override
                                   public StructType resolve() {
                                       return filterSpec;
                                   }
                               }));
            // The input struct has the generic name operation-input, binds to plain StructValue
            // rather than a bindings class, and carries no validators.
            StructType result = new StructType("operation-input", fields, StructValue.class,
                                 validators, false,
                                 null, null,
                                 null, null);
            return result;
        }
    }

    static {

        __listInput = __listInputInit();
        // The list result is a map keyed by component identifiers, whose values use the effective
        // component info struct from the parent settings package.
        __listOutput = new MapType(new IdType("com.vmware.esx.settings.component"),
                                   new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
                }});
    }

    public static final OperationDef __listDef;

    private static OperationDef __listDefInit() {

        // Maps list onto a GET request that sends and receives JSON.
        OperationDef __result = new OperationDef(
                "list",  "/esx/settings/repository/software/{softwareSpec}/alternative-images/{image}/effective-components",
                "GET",
                "application/json",
                "application/json",
                false);
        {
            // Ties each URL placeholder to an input field, so {softwareSpec} is filled from
            // software_spec, while {image} uses the field of the same name.
            __result.registerPathVariable("softwareSpec", "software_spec");
            __result.registerPathVariable("image", "image");
        }
        return __result;
    }

    static {

        __listDef = __listDefInit();
    }

    public static final List<OperationDef> __operationDefs =
            Arrays.asList(new OperationDef[] {
        __listDef,
    });
}
