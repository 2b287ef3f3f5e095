package com.vmware.vcenter.crypto_manager.kms;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.crypto_manager.kms.providers}:
 * the input structure and the result type of each.
 */
public class ProvidersDefinitions {
    /**
     * Each nested type's _getType and _getClassType return these same instances, so replacing one
     * changes what every instance of that type validates against.
     */
    public static final StructType createSpec = ProvidersTypes.CreateSpec.__initStructType();
    public static final StructType exportResult = ProvidersTypes.ExportResult.__initStructType();
    public static final StructType exportSpec = ProvidersTypes.ExportSpec.__initStructType();
    public static final StructType filterSpec = ProvidersTypes.FilterSpec.__initStructType();
    public static final StructType importResult = ProvidersTypes.ImportResult.__initStructType();
    public static final StructType importSpec = ProvidersTypes.ImportSpec.__initStructType();
    public static final StructType info = ProvidersTypes.Info.__initStructType();
    public static final StructType summary = ProvidersTypes.Summary.__initStructType();
    public static final StructType updateSpec = ProvidersTypes.UpdateSpec.__initStructType();
    /**
     * Each operation input is a struct named "operation-input" with an empty field map, so no
     * named parameters are declared for any call.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Every operation, get, list and export included, declares a void result here.
     */
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __exportInput = __exportInputInit();
    public static final Type __exportOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new VoidType();
    public static final StructType __importProviderInput = __importProviderInputInit();
    public static final Type __importProviderOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /**
     * The seven input builders are identical and read no static field, so the order of the
     * declarations above does not change what they return.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Null validators mean no constraint validators are attached; the same false flag and
        // trailing nulls are passed for every input built here.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __exportInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __importProviderInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
