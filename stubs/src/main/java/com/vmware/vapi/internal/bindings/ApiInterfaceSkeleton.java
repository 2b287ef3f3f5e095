// Stand-in for the API runtime's server bindings: the base of every generated "*ApiInterface".
// Holds the operations it registers and passes each invocation to the one named.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.provider.ApiInterface;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.OperationNotFound;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ApiInterfaceSkeleton implements ApiInterface {
    private final InterfaceIdentifier identifier;
    private final TypeConverter typeConverter;
    private final Map<String, ApiMethodSkeleton> methods = new LinkedHashMap<>();

    protected ApiInterfaceSkeleton(String interfaceName) { this(interfaceName, new TypeConverterImpl()); }

    protected ApiInterfaceSkeleton(String interfaceName, TypeConverter typeConverter) {
        this.identifier = new InterfaceIdentifier(interfaceName);
        this.typeConverter = typeConverter == null ? new TypeConverterImpl() : typeConverter;
    }

    public InterfaceIdentifier getIdentifier() { return identifier; }

    public TypeConverter getTypeConverter() { return typeConverter; }

    protected void registerMethod(ApiMethodSkeleton method) {
        methods.put(method.getMethodIdentifier().getName(), method);
    }

    public Set<MethodIdentifier> getMethodIdentifiers() {
        Set<MethodIdentifier> ids = new LinkedHashSet<>();
        for (ApiMethodSkeleton m : methods.values()) {
            ids.add(m.getMethodIdentifier());
        }
        return Collections.unmodifiableSet(ids);
    }

    public MethodDefinition getMethodDefinition(MethodIdentifier methodId) {
        ApiMethodSkeleton m = methods.get(methodId.getName());
        return m == null ? null : m.getDefinition();
    }

    public void invoke(ExecutionContext ctx, MethodIdentifier methodId, DataValue input,
            AsyncHandle<MethodResult> asyncHandle) {
        ApiMethodSkeleton method = methods.get(methodId.getName());
        if (method == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(errorValue(OperationNotFound.class,
                    "Operation " + methodId.getName() + " is not provided by " + identifier.getName())));
            return;
        }
        method.invoke(ctx, input, asyncHandle);
    }

    protected ApiMethodSkeleton getMethod(String name) { return methods.get(name); }

    /**
     * The implementation to expose: the given class, else the default class named by the
     * binding; either must have a public no-argument constructor and implement the provider.
     */
    protected static <T> T createImplInstance(Class<? extends T> implClass, String defaultImplClassName,
            Class<T> providerInterface) {
        try {
            Class<?> c = implClass != null ? implClass
                    : Class.forName(defaultImplClassName, true, providerInterface.getClassLoader());
            return providerInterface.cast(c.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BindingsException("Cannot create the implementation "
                    + (implClass != null ? implClass.getName() : defaultImplClassName) + " of "
                    + providerInterface.getName(), e);
        }
    }

    protected ErrorValue toErrorValue(RuntimeException error) { return toErrorValue(error, null); }

    protected ErrorValue toErrorValue(RuntimeException error, ExecutionContext ctx) {
        return errorValueOf(error, typeConverter);
    }

    /**
     * The wire form of an exception: an error binding as itself, anything else as an
     * internal_server_error that carries the exception's text.
     */
    public static ErrorValue errorValueOf(RuntimeException error, TypeConverter converter) {
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            return TypeConverterImpl.toErrorValue((com.vmware.vapi.data.StructValue)
                    (converter == null ? new TypeConverterImpl() : converter).convertToVapi(apiError, apiError._getType()));
        }
        return errorValue(InternalServerError.class, String.valueOf(error));
    }

    /** An error value of a standard error class with one message. */
    public static ErrorValue errorValue(Class<? extends com.vmware.vapi.std.errors.Error> errorClass, String text) {
        try {
            com.vmware.vapi.std.errors.Error e = errorClass.getDeclaredConstructor().newInstance();
            e.setMessages(Collections.singletonList(new LocalizableMessage(
                    "vapi.runtime.error", text, Collections.<String>emptyList())));
            return TypeConverterImpl.toErrorValue(e._getDataValue());
        } catch (ReflectiveOperationException ex) {
            throw new BindingsException("Cannot create error " + errorClass.getName(), ex);
        }
    }
}
