package com.vmware.vcenter.vm.guest.filesystem;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.guest.filesystem.files}:
 * the input structure and the result type of each.
 */
public class FilesDefinitions {
    /**
     * Structure descriptors come first. The operation descriptors below do not refer to them.
     */
    public static final StructType fileAttributesUpdateSpec = FilesTypes.FileAttributesUpdateSpec.__initStructType();
    public static final StructType filterSpec = FilesTypes.FilterSpec.__initStructType();
    public static final StructType info = FilesTypes.Info.__initStructType();
    public static final StructType iterationSpec = FilesTypes.IterationSpec.__initStructType();
    public static final StructType listResult = FilesTypes.ListResult.__initStructType();
    public static final StructType __createTemporaryInput = __createTemporaryInputInit();
    /**
     * Every operation of this service returns no value.
     */
    public static final Type __createTemporaryOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new VoidType();
    public static final StructType __moveInput = __moveInputInit();
    public static final Type __moveOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /**
     * Every operation input in this class has an empty field map, so the operations take no
     * parameters here.
     */
    private static StructType __createTemporaryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Uses the generic StructValue class and no validators. Any struct named "operation-input"
        // with no required fields matches.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Unlike the get of the tools service, this input declares no "vm" parameter.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * No filter or iteration parameters are declared, even though FilterSpec and IterationSpec
     * exist.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __moveInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Empty like the others. Updates take no spec parameter here.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
