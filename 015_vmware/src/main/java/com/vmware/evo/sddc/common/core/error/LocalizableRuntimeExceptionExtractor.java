package com.vmware.evo.sddc.common.core.error;

import com.google.gson.Gson;

import java.lang.reflect.Method;

/**
 * Extracts from an exception, using Google's {@link Gson} json library, the following
 * fields:
 * <ul>
 * <li>statusCode</li>
 * <li>localizableErrorResponse</li>
 * <li>errorCode</li>
 * <li>internalErrorMessage</li>
 * <li>cause</li>
 * </ul>
 *
 */
public class LocalizableRuntimeExceptionExtractor {

    private final Gson gson;

    /**
     * Default C'tor
     */
    public LocalizableRuntimeExceptionExtractor() {
        this.gson = new Gson();
    }

    /**
     * Extracts from an exception the fields: statusCode, localizableErrorResponse,
     * internalErrorMessage and cause.
     *
     * @param ex the exception
     * @return the {@link LocalizableRuntimeException} converted from the given exception.
     * returns null if extraction has failed.
     */
    public LocalizableRuntimeException extractLocalizableException(Object ex) {
        try {
            // The status code is read reflectively and round-tripped through JSON because the
            // exception may come from another class loader, so a direct cast would fail.
            Object statusCodeObj = invokeGetter(ex, "getStatusCode");
            // Unboxing into int throws if the getter returned null; the catch below then turns
            // that into a null result.
            int statusCode = convertToLocalObject(statusCodeObj, Integer.class);
            Object localizableErrorResponseObj = invokeGetter(ex, "getLocalizableErrorResponse");
            LocalizableErrorResponse localizableErrorResponse =
                convertToLocalObject(localizableErrorResponseObj, LocalizableErrorResponse.class);
            Object errorCode = invokeGetter(ex, "getErrorCode");
            // getClass is also invoked reflectively; only the class loader of the error code
            // object is kept, so messages resolve against the bundle visible to that loader.
            Class<?> errorCodeClass = (Class<?>) invokeGetter(errorCode, "getClass");
            ClassLoader errorCodeClassLoader = errorCodeClass.getClassLoader();
            // A null internal message makes toString throw, so the whole extraction returns null
            // rather than a partial exception.
            String internalMessage = invokeGetter(ex, "getInternalErrorMessage").toString();
            // The cause is cast, not converted, so it stays an instance of the foreign class.
            Throwable cause = (Throwable) invokeGetter(ex, "getCause");
            return buildLocalizableRuntimeException(statusCode, localizableErrorResponse, errorCodeClassLoader, internalMessage, cause);
        } catch (Exception e) {
            // Any failure in any step (missing getter, wrong type, null value) yields null;
            // callers must handle null instead of an exception.
            return null;
        }
    }

    /**
     * Helper method to extract exception's fields.
     *
     * @param obj        - exception to extract feilds
     * @param getterName - exception's getter name
     * @return the value returned by the getter with the given name. throws exception if something goes wrong.
     * @throws Exception - throw an exception is field value can't be extracted.
     */
    Object invokeGetter(Object obj, String getterName) throws Exception {
        // Only public no-argument methods are found, including inherited ones; a missing getter
        // throws NoSuchMethodException.
        Method getterMethod = obj.getClass().getMethod(getterName);
        return getterMethod.invoke(obj);
    }

    /**
     * Converts an object from a foreign class loader into an object of local class. This is done by serializing the given object and deserialize it to the
     * returned type.
     *
     * @param obj   - object from foreign class loader
     * @param clazz - type of required return value
     * @return an object of the given type
     */
    <T> T convertToLocalObject(Object obj, Class<T> clazz) {
        // Serializing then deserializing copies field values into the local class; fields absent
        // from clazz are dropped, and a null obj gives a null result.
        String jsonObj = gson.toJson(obj);
        return gson.fromJson(jsonObj, clazz);
    }

    /**
     * Builds a {@link LocalizableRuntimeException} object from the given parameters.
     *
     * @param statusCode                - {@link LocalizableRuntimeException} status code.
     * @param localizableErrorResponse  - contains {@link ErrorCodeAdapter} fields: error code, message bundle, arguments, context and error causes.
     * @param classLoader               - class loader of the {@link ErrorCodeAdapter}
     * @param internalMessage           - {@link LocalizableRuntimeException} private message
     * @param cause                     - exception cause
     * @return - {@link LocalizableRuntimeException}
     */
    LocalizableRuntimeException buildLocalizableRuntimeException(int statusCode,
                                                                 LocalizableErrorResponse localizableErrorResponse, ClassLoader classLoader,
                                                                 String internalMessage, Throwable cause) {
        // The error code is rebuilt from its string code and bundle name, with the foreign class
        // loader used for message lookup.
        ErrorCodeAdapter errorCode = new ErrorCodeAdapter(localizableErrorResponse.getErrorCode(),
            localizableErrorResponse.getMessageBundle(), classLoader);
        String referenceToken = localizableErrorResponse.getReferenceToken();
        ErrorCodePack errorCodePack = errorCode.withArgs(localizableErrorResponse.getArguments())
            .withContext(localizableErrorResponse.getContext())
            .withErrorCauses(localizableErrorResponse.getCause())
            .withReferenceToken(referenceToken);
        LocalizableRuntimeException localizableRuntimeException = new LocalizableRuntimeException(statusCode,
            errorCodePack, localizableErrorResponse.getContext(), internalMessage, cause);
        // The token is set both on the pack and on the exception so both report the same value.
        localizableRuntimeException.setReferenceToken(referenceToken);
        return localizableRuntimeException;
    }
}
