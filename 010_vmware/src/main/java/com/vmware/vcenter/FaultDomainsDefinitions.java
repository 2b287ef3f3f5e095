package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.fault_domains}:
 * the input structure and the result type of each.
 */
public class FaultDomainsDefinitions {
    /**
     * These must be assigned before any TypeReference below is resolved. The references do not
     * read them while this class initializes.
     */
    public static final StructType createSpec = FaultDomainsTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = FaultDomainsTypes.FilterSpec.__initStructType();
    public static final StructType info = FaultDomainsTypes.Info.__initStructType();
    public static final StructType iterationSpec = FaultDomainsTypes.IterationSpec.__initStructType();
    public static final StructType listResult = FaultDomainsTypes.ListResult.__initStructType();
    public static final StructType updateSpec = FaultDomainsTypes.UpdateSpec.__initStructType();
    /**
     * Keep the input field keys unchanged, because each key is a parameter name of its operation.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create returns a plain string. delete and update return nothing.
     */
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * info is read through a TypeReference, so its value is fetched at each resolve() call, not
     * copied here.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.listResult; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // create takes a single parameter, spec, described by createSpec.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.createSpec; }
            });
        // No validators are attached, and the remaining constructor arguments are left null.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // delete and get both identify the fault domain by a string parameter named domain.
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType, so a list call may omit filter, iterate, or both.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.filterSpec; }
            }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.iterationSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // update takes the domain string together with a spec described by updateSpec.
        fields.put("domain", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FaultDomainsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
