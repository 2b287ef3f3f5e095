/*
 * Describes the solutions get and list operations of an alternative image as static final values:
 * for each operation, an input struct, a result type and an OperationDef that maps it onto a GET
 * path. The input structs key their fields cluster, image and, for get only, solution. Each
 * OperationDef binds those same names to path placeholders, so renaming a key means changing both
 * places. __operationDefs collects the two definitions.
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
 * The <tt>Solutions</tt> provides methods to get solutions from the image.
 *
 * This interface supports the following APIs:
 * <ul>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions
 *      </code>
 *   </li>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions/{solution}
 *      </code>
 *   </li>
 * </ul>
 */
public class SolutionsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * The get input is a struct named "operation-input" whose three fields are IDs of a cluster,
     * an image and a solution. The validators are null, so no constraint beyond the field types is
     * attached.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        fields.put("solution", new IdType("com.vmware.esx.settings.solution"));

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
     * resolve() defers the lookup of solutionInfo until the type is first needed rather than at
     * class initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.solutionInfo;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Example: cluster "c1", image "i1" and solution "s1" fill the template as
     * /esx/settings/clusters/c1/software/alternative-images/i1/software/solutions/s1, with each
     * placeholder taken from the input field of the same name.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions/{solution}",
                "GET", "application/json", "application/json",  false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("solution", "solution");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * Drops the solution field, because list returns all solutions of the image rather than one.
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
     * Keys of the list result are solution IDs, matching the solution field type of the get input;
     * values resolve lazily to solutionInfo.
     */
    public static final Type __listOutput = new MapType(
            new IdType("com.vmware.esx.settings.solution"),
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.solutionInfo;
        }
    });

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions",
                "GET", "application/json", "application/json",  false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }
    
    /**
     * Must remain the last static field: initializers run top to bottom, and __getDef or __listDef
     * declared after this line would still be null here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __listDef
    );

}
