/*
 * Builds the static metadata the runtime uses to call two read-only operations on a host's draft.
 * For each operation it defines an input struct type, an output map type and an operation
 * definition holding the REST path and HTTP method. Both operations take the same two identifier
 * fields, host and draft, and both return a map from component identifier to an
 * effective-component-info struct. All fields are static and are initialized in declaration order
 * when the class loads, and EffectiveComponentsStub reads the input and output types when it
 * builds each call.
 */
package com.vmware.esx.settings.hosts.software.drafts.software;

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
     * The field names host and draft must match the keys the stub adds through addStructField and
     * the names registered as path variables below. Otherwise the argument values would not reach
     * the request.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("host", new IdType("HostSystem"));
        __fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input",
                __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The value type is wrapped in a TypeReference, so the struct definition is fetched only when
     * resolve is called, not while this class is being initialized.
     */
    public static final Type __listOutput =
             new MapType(new IdType("com.vmware.esx.settings.component"), new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
                }
            });

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // GET with JSON in both directions. The {host} and {draft} placeholders in the path are
        // filled from the input fields registered just below.
        OperationDef __operationDef = new OperationDef(
                "list",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/effective-components",
                "GET",
                "application/json",
                "application/json",
                false);
        // Links the host input field to the {host} placeholder. Both names are the same here, and
        // each must match its counterpart in __listInput and in the path template.
        __operationDef.registerPathVariable(
                "host", "host");
        __operationDef.registerPathVariable(
                "draft", "draft");
        return __operationDef;
    }

    public static final StructType __listWithRemovedComponentsInput = __listWithRemovedComponentsInputInit();

    private static StructType __listWithRemovedComponentsInputInit() {
        List<ConstraintValidator> __validators = null;
        
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("host", new IdType("HostSystem"));
        __fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input",
                __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final Type __listWithRemovedComponentsOutput =
             new MapType(new IdType("com.vmware.esx.settings.component"), new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
                }
            });

    public static final OperationDef __listWithRemovedComponentsDef = __listWithRemovedComponentsDefInit();

    private static OperationDef __listWithRemovedComponentsDefInit() {
        // The path is the same resource as list plus the with-removed-components query marker,
        // which is the only thing that tells the two GET requests apart.
        OperationDef __operationDef = new OperationDef(
                "list_with_removed_components",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/effective-components?with-removed-components",
                "GET",
                "application/json",
                "application/json",
                false);
        __operationDef.registerPathVariable(
                "host", "host");
        __operationDef.registerPathVariable(
                "draft", "draft");
        return __operationDef;
    }

    /**
     * This line must stay after both definition fields, because static fields initialize in
     * textual order and an earlier position would place nulls in the list. Arrays.asList returns a
     * fixed-size list.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        EffectiveComponentsDefinitions.__listDef,
        EffectiveComponentsDefinitions.__listWithRemovedComponentsDef
    );
}
