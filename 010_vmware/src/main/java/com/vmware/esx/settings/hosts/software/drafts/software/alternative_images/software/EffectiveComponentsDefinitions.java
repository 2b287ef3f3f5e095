/*
 * Declares static vAPI binding metadata for two GET operations that list the effective components
 * of a host draft's alternative image, one of them also including removed components. For each
 * operation it builds an input struct, an output type and an OperationDef holding the HTTP verb
 * and route. EffectiveComponentsStub passes the input and output types into its StubParameters.
 * Fields initialize in declaration order, so both OperationDef fields are set before
 * __operationDefs collects them.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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

public class EffectiveComponentsDefinitions {

    public static final StructType __listInput = __listInputInit();
    /**
     * Output maps component identifiers to effectiveComponentInfo structs; the TypeReference
     * defers reading that struct definition until resolve is called rather than while this class
     * initializes.
     */
    public static final Type __listOutput = new MapType(new IdType("com.vmware.esx.settings.component"),
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
                }
            });

    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __listWithRemovedComponentsInput = __listWithRemovedComponentsInputInit();
    /**
     * Same map type as __listOutput, so the two operations share both their input and output
     * shapes.
     */
    public static final Type __listWithRemovedComponentsOutput = new MapType(new IdType("com.vmware.esx.settings.component"),
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
                }
            });

    public static final OperationDef __listWithRemovedComponentsDef = __listWithRemovedComponentsDefInit();

    /**
     * Three identifier fields whose names must match the registered path variables and the stub's
     * addStructField calls; validators stays null, so no constraint checks are attached.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/effective-components",
                "GET", "application/json", "application/json", false);
        // Binds each input field to the route placeholder of the same name, filling host, draft
        // and image into the URL.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    private static StructType __listWithRemovedComponentsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __listWithRemovedComponentsDefInit() {
        // Same route as list with the with-removed-components query flag appended; the three path
        // variables registered below are the same.
        OperationDef operationDef = new OperationDef("list_with_removed_components",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/effective-components?with-removed-components",
                "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Declared after both OperationDef fields so they are already set; placed above them, the list
     * would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays
            .asList(new OperationDef[] { __listDef, __listWithRemovedComponentsDef });

}
