// Stand-in for the API runtime's standard errors: their type descriptors, and lookup by wire name.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.LinkedHashMap;
import java.util.Map;

public class StructDefinitions {
    private static final Map<String, ErrorType> BY_NAME = new LinkedHashMap<>();

    public static final ErrorType error = init("error", Error.class);
    public static final ErrorType alreadyExists = init("already_exists", AlreadyExists.class);
    public static final ErrorType alreadyInDesiredState = init("already_in_desired_state", AlreadyInDesiredState.class);
    public static final ErrorType canceled = init("canceled", Canceled.class);
    public static final ErrorType concurrentChange = init("concurrent_change", ConcurrentChange.class);
    public static final ErrorType featureInUse = init("feature_in_use", FeatureInUse.class);
    public static final ErrorType internalServerError = init("internal_server_error", InternalServerError.class);
    public static final ErrorType invalidArgument = init("invalid_argument", InvalidArgument.class);
    public static final ErrorType invalidElementConfiguration = init("invalid_element_configuration", InvalidElementConfiguration.class);
    public static final ErrorType invalidElementState = init("invalid_element_state", InvalidElementState.class);
    public static final ErrorType invalidElementType = init("invalid_element_type", InvalidElementType.class);
    public static final ErrorType invalidRequest = init("invalid_request", InvalidRequest.class);
    public static final ErrorType notAllowedInCurrentState = init("not_allowed_in_current_state", NotAllowedInCurrentState.class);
    public static final ErrorType notFound = init("not_found", NotFound.class);
    public static final ErrorType operationNotFound = init("operation_not_found", OperationNotFound.class);
    public static final ErrorType resourceBusy = init("resource_busy", ResourceBusy.class);
    public static final ErrorType resourceInUse = init("resource_in_use", ResourceInUse.class);
    public static final ErrorType resourceInaccessible = init("resource_inaccessible", ResourceInaccessible.class);
    public static final ErrorType serviceUnavailable = init("service_unavailable", ServiceUnavailable.class);
    public static final ErrorType shuttingDown = init("shutting_down", ShuttingDown.class);
    public static final ErrorType timedOut = init("timed_out", TimedOut.class);
    public static final ErrorType unableToAllocateResource = init("unable_to_allocate_resource", UnableToAllocateResource.class);
    public static final ErrorType unauthenticated = init("unauthenticated", Unauthenticated.class);
    public static final ErrorType unauthorized = init("unauthorized", Unauthorized.class);
    public static final ErrorType unexpectedInput = init("unexpected_input", UnexpectedInput.class);
    public static final ErrorType unsupported = init("unsupported", Unsupported.class);
    public static final ErrorType unverifiedPeer = init("unverified_peer", UnverifiedPeer.class);

    private static ErrorType init(String name, Class<?> bindingClass) {
        Map<String, Type> fields = new LinkedHashMap<>();
        fields.put("messages", new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage));
        fields.put("data", new OptionalType(new DynamicStructType()));
        fields.put("error_type", new OptionalType(new EnumType("com.vmware.vapi.std.errors.error.type", Error.Type.class)));
        ErrorType t = new ErrorType("com.vmware.vapi.std.errors." + name, fields, bindingClass, null, false, null, null);
        BY_NAME.put(t.getName(), t);
        return t;
    }

    /** The standard error type of a wire name, or null when it names no standard error. */
    public static StructType forName(String name) { return BY_NAME.get(name); }
}
