package com.vmware.vcenter.notif.vapi.impl;

import com.vmware.cdc.vapi.bindings.ChangeLogTypes;
import com.vmware.vapi.bindings.DynamicStructureImpl;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ApiProviderStub;
import com.vmware.vapi.core.ApiProviderStubImpl;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.common.json.JsonRpcSerializer;

/**
 * A type-safe wrapper that can be used to invoke the ChangeLog
 * methods over the {@link ApiProvider}.
 */
final class ChangeLogApiProvider  {
    /**
     * Shared empty input for get_current_sequence. It is never modified; getChanges builds its own
     * struct so that it can set fields.
     */
    private static final DataValue EMPTY_OP_INPUT_STRUCT_VALUE =
            newOpInputStructValue();
    private static final JsonRpcSerializer JSON_RPC_SERIALIZER =
            Serializers.newJsonRpcSerializer();

    private final ApiProviderStub _apiProvider;
    private final ExecutionContext.ApplicationData _appData;
    private final ExecutionContext.SecurityContext _secCtx;
    private final int _pollingReadTimeoutMs;

    /**
     * Constructor.
     *
     * @param apiProvider the Api Gateway's ApiProvider.
     * @param appData application data to be served by the API Gateway.
     * @param secCtx the security context to be served by the API Gateway.
     * @param pollingReadTimeoutMs the ChangeLog's polling timeout in millis
     */
    public ChangeLogApiProvider(
            ApiProvider apiProvider,
            ExecutionContext.ApplicationData appData,
            ExecutionContext.SecurityContext secCtx,
            int pollingReadTimeoutMs) {

        assert apiProvider != null;
        assert appData != null;
        assert secCtx != null;
        assert pollingReadTimeoutMs > 0;

        _apiProvider = new ApiProviderStubImpl(apiProvider);
        _appData = appData;
        _secCtx = secCtx;
        _pollingReadTimeoutMs = pollingReadTimeoutMs;
    }

    /**
     * The ChangeLog get_current_sequence method.
     *
     * The read timeout is the default timeout set to the API Client
     * executing this call (i.e. default timeout set for the gateway).
     */
    public String getCurrentSequence() {
        ExecutionContext executionContext = new ExecutionContext.Builder()
                .setApplicationData(_appData)
                .setSecurityContext(_secCtx)
                .build();
        // This call is synchronous and uses the gateway's default read timeout, not
        // _pollingReadTimeoutMs.
        MethodResult result = _apiProvider.invoke(
                "com.vmware.cdc.change_log",
                "get_current_sequence",
                EMPTY_OP_INPUT_STRUCT_VALUE,
                executionContext);
        // A failed call is turned into an unchecked exception that carries the error text, so
        // callers get no typed error.
        if (!result.success()) {
            throw new RuntimeException(result.getError().toString());
        }

        // The output is expected to be a string value; this is checked only when assertions are
        // enabled.
        assert result.getOutput() instanceof StringValue;
        return result.getOutput().toString();
    }

    /**
     * The ChangeLog get_changes method.
     *
     * The read timeout is the timeout set in the constructor.
     *
     * @param sequence the sequence for the get_changes operation
     * @param callback the callback when the operation ends.
     */
    public void getChanges(String sequence,
                                    AsyncHandle<MethodResult> callback) {
        assert sequence != null;
        assert callback != null;

        StructValue opInput = newOpInputStructValue();
        // Only the sequence token is set, so the call returns changes for every source after that
        // token.
        opInput.setField("sequence_token", sequence);  // no filters

        ExecutionContext executionContext = new ExecutionContext.Builder()
                .setApplicationData(_appData)
                .setSecurityContext(_secCtx)
                .setReadTimeout(_pollingReadTimeoutMs)
                .build();
        // Asynchronous: the result or failure is delivered to callback on a thread chosen by the
        // provider.
        _apiProvider.invoke(
                "com.vmware.cdc.change_log",
                "get_changes",
                opInput,
                executionContext,
                callback);
    }

    /**
     * Convert a {@link DataValue} to a {@link ChangeLogTypes.ChangeList} object.
     */
    public static ChangeLogTypes.ChangeList toChangeList(DataValue dataValue) {
        assert dataValue != null;
        assert dataValue instanceof StructValue;

        DynamicStructureImpl dynamicStruct = new DynamicStructureImpl(
                (StructValue)dataValue);
        return dynamicStruct._convertTo(ChangeLogTypes.ChangeList.class);
    }

    /**
     * Extract a sequence token from an output of the get_changes operation.
     */
    public static String extractSequence(DataValue dataValue) {
        assert dataValue != null;
        assert dataValue instanceof StructValue;

        // The sequence field holds the token to pass to the next getChanges call.
        DataValue output = getField((StructValue)dataValue, "sequence");
        return output.toString();
    }

    /**
     * Extract changes as JSON from an output of the get_changes operation.
     */
    public static String extractChangesAsJson(DataValue dataValue) {
        assert dataValue != null;
        assert dataValue instanceof StructValue;

        DataValue output = getField((StructValue)dataValue, "changes");
        assert output != null;

        // Changes are re-serialized as JSON-RPC text so they can be sent to the client unchanged.
        return JSON_RPC_SERIALIZER.serializeDataValue(output);
    }

    private static DataValue getField(StructValue structValue, String fieldName) {
        assert structValue != null;
        // A missing field is caught here only when assertions are enabled.
        assert structValue.hasField(fieldName);

        return structValue.getField(fieldName);
    }

    private static StructValue newOpInputStructValue() {
        return new StructValue("operation-input");
    }
}
