/*
 * Describes the wire contract of the Install service: struct types for its specs and infos, and
 * for each of its four operations an input struct, an output type and a REST operation definition.
 * Static fields initialize in textual order, and each operation's input and definition come from a
 * private helper called right where the field is declared. Struct types are referenced through
 * TypeReference, whose resolve body reads the target field only when it is called, not when the
 * reference is created. All four definitions are gathered at the end in __operationDefs.
 */
package com.vmware.hlm.deployment;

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

public class InstallDefinitions {

    /**
     * Each of these six calls builds a struct type from the matching nested class of InstallTypes;
     * the operation inputs below reach them only through deferred references.
     */
    public static final StructType SSOSpec_2 = InstallTypes.SSOSpec.__initStructType();
    public static final StructType SSOInfo_2 = InstallTypes.SSOInfo.__initStructType();
    public static final StructType VMCSpec_2 = InstallTypes.VMCSpec.__initStructType();
    public static final StructType VMCInfo_2 = InstallTypes.VMCInfo.__initStructType();
    public static final StructType installSpec = InstallTypes.InstallSpec.__initStructType();
    public static final StructType installInfo = InstallTypes.InstallInfo.__initStructType();
    public static final StructType __startInput =
        __startInputInit();

    /**
     * start returns nothing, so its output is the void type, matching the Void result of
     * StartInvocation.
     */
    public static final Type __startOutput =
        new VoidType();

    public static final OperationDef __startDef =
        __startDefInit();
    /**
     * The input is a struct named "operation-input" with one field, "spec", of the install-spec
     * type; StructValue.class as binding class keeps it a generic struct value rather than a
     * generated class.
     */
    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return InstallDefinitions.installSpec; }});
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    private static OperationDef __startDefInit() {
        // Maps the operation "start" to a POST on the install path with action=start, sending and
        // expecting JSON.
        OperationDef operationDef = new  OperationDef(
            "start",
            "/hlm/deployment/install?action=start",
            "POST",
            "application/json",
            "application/json",
            false);
        // Sends the "spec" input field as the JSON request body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final StructType __checkCloudVcInput =
        __checkCloudVcInputInit();

    /**
     * Both check operations return the same check-info struct type, resolved through a deferred
     * reference.
     */
    public static final Type __checkCloudVcOutput =
        new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.checkInfo; }};

    public static final OperationDef __checkCloudVcDef =
        __checkCloudVcDefInit();
    private static StructType __checkCloudVcInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The cloud check takes the VMC spec type as its only "spec" field.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return InstallDefinitions.VMCSpec_2; }});
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    private static OperationDef __checkCloudVcDefInit() {
        // The operation name uses underscores while the action query value uses hyphens; the two
        // are separate strings, so changing one leaves the other as it is.
        OperationDef operationDef = new  OperationDef(
            "check_cloud_vc",
            "/hlm/deployment/install?action=check-cloud-vc",
            "POST",
            "application/json",
            "application/json",
            false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final StructType __checkOnpremVcInput =
        __checkOnpremVcInputInit();

    public static final Type __checkOnpremVcOutput =
        new TypeReference<StructType>() { @Override public StructType resolve() { return StructDefinitions.checkInfo; }};

    public static final OperationDef __checkOnpremVcDef =
        __checkOnpremVcDefInit();
    private static StructType __checkOnpremVcInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The identity-source check takes the SSO spec type as its "spec" field.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return InstallDefinitions.SSOSpec_2; }});
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    private static OperationDef __checkOnpremVcDefInit() {
        // The action query value here is "check-on-prem-vc", spelled differently from the
        // operation name "check_onprem_vc".
        OperationDef operationDef = new  OperationDef(
            "check_onprem_vc",
            "/hlm/deployment/install?action=check-on-prem-vc",
            "POST",
            "application/json",
            "application/json",
            false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final StructType __getInput =
        __getInputInit();

    public static final Type __getOutput =
        new TypeReference<StructType>() { @Override public StructType resolve() { return InstallDefinitions.installInfo; }};

    public static final OperationDef __getDef =
        __getDefInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // get takes no parameters, so its input struct has an empty field map.
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    private static OperationDef __getDefInit() {
        // A GET on the bare install path with no action query, and no request body is registered.
        OperationDef operationDef = new  OperationDef(
            "get",
            "/hlm/deployment/install",
            "GET",
            "application/json",
            "application/json",
            false);
        return operationDef;
    }
    /**
     * Declared last so all four definitions are already assigned; placed above them, the list
     * would hold nulls. Arrays.asList gives a fixed-size list, so adding or removing entries
     * throws.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
                    __startDef,
                    __checkCloudVcDef,
                    __checkOnpremVcDef,
                    __getDef);
}
