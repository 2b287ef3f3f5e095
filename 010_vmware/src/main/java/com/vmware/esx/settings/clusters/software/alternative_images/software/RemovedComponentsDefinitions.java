/*
 * Describes the removed-components get and list operations as static final values: for each
 * operation, an input struct, a result type and an OperationDef that maps it onto a GET path.
 * RemovedComponentsStub builds each invocation's StubParameters from the __getInput/__getOutput
 * and __listInput/__listOutput fields. It then fills the input struct with fields whose names must
 * match the keys declared here. Each OperationDef binds those same field names to placeholders in
 * its path template, and __operationDefs gathers both definitions.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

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

/**
 * The <tt>RemovedComponents</tt> provides methods to get removed components from the image.
 *
 * This interface supports the following APIs:
 * <ul>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components
 *      </code>
 *   </li>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components/{component}
 *      </code>
 *   </li>
 * </ul>
 */
public class RemovedComponentsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Builds the get input as a struct named "operation-input" with three ID-typed fields.
     * Validators stay null, so no cross-field constraint is attached. The keys must equal the
     * names passed to addStructField in the stub's get invocation.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        fields.put("component", new IdType("com.vmware.esx.settings.component"));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    /**
     * The anonymous TypeReference looks up componentInfo only when resolve() is called, so that
     * definition need not be ready while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.componentInfo;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Each registerPathVariable pairs an input field with the placeholder of the same name.
     * Example: cluster "c1", image "i1" and component "x1" give
     * /esx/settings/clusters/c1/software/alternative-images/i1/software/removed-components/x1.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components/{component}",
                "GET", "application/json", "application/json",  false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * Same shape as the get input minus the component field, since list covers every removed
     * component of one image.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    /**
     * The list result is a map keyed by component IDs, each value resolved lazily to componentInfo
     * as in the get result.
     */
    public static final Type __listOutput = new MapType(
            new IdType("com.vmware.esx.settings.component"),
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.componentInfo;
        }
    });

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/removed-components",
                "GET", "application/json", "application/json",  false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }
    
    /**
     * Static fields initialize in textual order, so this list must stay below __getDef and
     * __listDef; placed above them it would hold two nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __listDef
    );

}
