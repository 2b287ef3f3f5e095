package com.vmware.ses.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Holds one StructType per model class. Each type is built once when this class is first
 * initialised, in the declared order. A failure in any __initStructType leaves the whole class
 * unusable, and every model's _getType would fail.
 */
public class StructDefinitions{
    /**
     * The model classes refer back to these constants only in instance and static methods, not in
     * their own static initializers. That avoids a circular initialisation that would observe
     * null.
     */
    public static final StructType about =
        About.__initStructType();
    public static final StructType argumentScriptParameter =
        ArgumentScriptParameter.__initStructType();
    public static final StructType argumentScriptParametersList =
        ArgumentScriptParametersList.__initStructType();
    public static final StructType errorResponse =
        ErrorResponse.__initStructType();
    public static final StructType runspaceResponse =
        RunspaceResponse.__initStructType();
    public static final StructType runspaceScriptExecutionRequest =
        RunspaceScriptExecutionRequest.__initStructType();
    public static final StructType scriptExecutionRequest =
        ScriptExecutionRequest.__initStructType();
    public static final StructType scriptExecutionResponse =
        ScriptExecutionResponse.__initStructType();
    public static final StructType scriptExecutionStreams =
        ScriptExecutionStreams.__initStructType();
    public static final StructType scriptParameter =
        ScriptParameter.__initStructType();
    /**
     * {@link ScriptParameterBoolean} data structure to be passed as script
     * parameter of type boolean .
     */
    public static final StructType scriptParameterBoolean =
        ScriptParameterBoolean.__initStructType();
    /**
     * {@link ScriptParameterBooleanArray} data structure to be passed as script
     * parameter of type array of booleans .
     */
    public static final StructType scriptParameterBooleanArray =
        ScriptParameterBooleanArray.__initStructType();
    /**
     * {@link ScriptParameterInteger} data structure to be passed as script
     * parameter of type integer.
     */
    public static final StructType scriptParameterInteger =
        ScriptParameterInteger.__initStructType();
    /**
     * {@link ScriptParameterIntegerArray} data structure to be passed as script
     * parameter of type array of integers.
     */
    public static final StructType scriptParameterIntegerArray =
        ScriptParameterIntegerArray.__initStructType();
    /**
     * {@link ScriptParameterNumber} data structure to be passed as script
     * parameter of type double.
     */
    public static final StructType scriptParameterNumber =
        ScriptParameterNumber.__initStructType();
    /**
     * {@link ScriptParameterNumberArray} data structure to be passed as script
     * parameter of type array of double.
     */
    public static final StructType scriptParameterNumberArray =
        ScriptParameterNumberArray.__initStructType();
    /**
     * {@link ScriptParameterString} data structure to be passed as script
     * parameter of type String.
     */
    public static final StructType scriptParameterString =
        ScriptParameterString.__initStructType();
    /**
     * {@link ScriptParameterStringArray} data structure to be passed as script
     * parameter of type list of strings.
     */
    public static final StructType scriptParameterStringArray =
        ScriptParameterStringArray.__initStructType();
    /**
     * {@link StreamRecord} The StreamRecord ... structure of stream
     */
    public static final StructType streamRecord =
        StreamRecord.__initStructType();
    public static final StructType userLogin =
        UserLogin.__initStructType();
    /**
     * This constant is named VCLoginScriptExecutionRequest_2 rather than after the lower camel
     * case pattern, so callers must use that exact name.
     */
    public static final StructType VCLoginScriptExecutionRequest_2 =
        VCLoginScriptExecutionRequest.__initStructType();
}
