/*
 * Fills a caller-supplied map so that each canonical structure name resolves to its StructType
 * from StructDefinitions, registering 21 entries in a fixed order. Every entry goes through add,
 * which refuses a name already present, so the map must not already hold any of these keys. If a
 * collision occurs, the exception stops population and entries added before it stay in the map.
 */
package com.vmware.ses.util;

import com.vmware.ses.model.StructDefinitions;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

/**
 * Utility class that maps canonical structure names to their struct types
 */
public final class StructTypeUtil {

    /**
     * The map is mutated in place and nothing is returned. Calling this twice on the same map
     * fails at the first key, because "com.vmware.ses.model.about" is then already present.
     */
    public static void populateCanonicalNameToStructTypeMap(
            Map<String, StructType> map) {
        // A null map is rejected here, before any entry is written.
        Validate.notNull(map);

        add(map, "com.vmware.ses.model.about", StructDefinitions.about);
        add(map, "com.vmware.ses.model.argument_script_parameter",
                StructDefinitions.argumentScriptParameter);
        add(map, "com.vmware.ses.model.argument_script_parameters_list",
                StructDefinitions.argumentScriptParametersList);
        add(map, "com.vmware.ses.model.error_response",
                StructDefinitions.errorResponse);
        add(map, "com.vmware.ses.model.runspace_response",
                StructDefinitions.runspaceResponse);
        add(map, "com.vmware.ses.model.runspace_script_execution_request",
                StructDefinitions.runspaceScriptExecutionRequest);
        add(map, "com.vmware.ses.model.script_execution_request",
                StructDefinitions.scriptExecutionRequest);
        add(map, "com.vmware.ses.model.script_execution_response",
                StructDefinitions.scriptExecutionResponse);
        add(map, "com.vmware.ses.model.script_execution_streams",
                StructDefinitions.scriptExecutionStreams);
        add(map, "com.vmware.ses.model.script_parameter",
                StructDefinitions.scriptParameter);
        add(map, "com.vmware.ses.model.script_parameter_boolean",
                StructDefinitions.scriptParameterBoolean);
        add(map, "com.vmware.ses.model.script_parameter_boolean_array",
                StructDefinitions.scriptParameterBooleanArray);
        add(map, "com.vmware.ses.model.script_parameter_integer",
                StructDefinitions.scriptParameterInteger);
        add(map, "com.vmware.ses.model.script_parameter_integer_array",
                StructDefinitions.scriptParameterIntegerArray);
        add(map, "com.vmware.ses.model.script_parameter_number",
                StructDefinitions.scriptParameterNumber);
        add(map, "com.vmware.ses.model.script_parameter_number_array",
                StructDefinitions.scriptParameterNumberArray);
        add(map, "com.vmware.ses.model.script_parameter_string",
                StructDefinitions.scriptParameterString);
        add(map, "com.vmware.ses.model.script_parameter_string_array",
                StructDefinitions.scriptParameterStringArray);
        add(map, "com.vmware.ses.model.stream_record",
                StructDefinitions.streamRecord);
        add(map, "com.vmware.ses.model.user_login",
                StructDefinitions.userLogin);
        // Keys are compared as exact strings, so this mixed-case name must be looked up with the
        // same capitalisation.
        add(map, "com.vmware.ses.model.VC_login_script_execution_request",
                StructDefinitions.VCLoginScriptExecutionRequest_2);
    }

    /**
     * The key is checked before writing so that an existing mapping is never silently overwritten.
     * A duplicate raises IllegalArgumentException and leaves the earlier value for that key
     * unchanged.
     */
    private static void add(Map<String, StructType> map, String key,
            StructType structType) {
        if (map.containsKey(key)) {
            throw new IllegalArgumentException(
                    "Two structures with the same canonical name detected: "
                            + key + ". Unable to populate the map.");
        }
        // This line is reached only when the key was absent, so each name maps to exactly one
        // struct type.
        map.put(key, structType);
    }

}
