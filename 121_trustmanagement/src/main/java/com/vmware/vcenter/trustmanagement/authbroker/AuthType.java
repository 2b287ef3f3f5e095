/*
 * Holds one authentication-type entry: a name, a UUID and a SAML authentication context, stored
 * under the `IDP_AUTH_TYPE_*` and `IDP_AUTH_CONTEXT_KEY` field names. `Builder` collects these
 * fields in a `JSONObject`. The private constructor validates that object through
 * `ApiRequest.getFieldAsString`, and `toJSONObject` turns the entry back into JSON through a fresh
 * `Builder`.
 */
package com.vmware.vcenter.trustmanagement.authbroker;

import java.util.UUID;

import net.minidev.json.JSONObject;

public class AuthType {

    private final String authTypeName;
    private final String authTypeUuid;
    private final String samlAuthNContext;

    public static class Builder {
        private final JSONObject jsonFields;

        /**
         * The given object itself is kept, so setter calls write into the caller's JSON. A null
         * argument starts from an empty object.
         */
        public Builder(JSONObject jsonInput) {
            jsonFields = jsonInput != null ? jsonInput : new JSONObject();
        }

        public Builder() {
            this(null);
        }

        public Builder authTypeName(String authTypeName) {
            jsonFields.put(ApiRequest.IDP_AUTH_TYPE_NAME_KEY, authTypeName);
            return this;
        }

        public Builder authTypeUuid(String authTypeUuid) {
            jsonFields.put(ApiRequest.IDP_AUTH_TYPE_UUID_KEY, authTypeUuid);
            return this;
        }

        public Builder samlAuthNContext(String samlAuthNContext) {
            jsonFields.put(ApiRequest.IDP_AUTH_CONTEXT_KEY, samlAuthNContext);
            return this;
        }

        private JSONObject getJsonFields() {
            return jsonFields;
        }

        /**
         * A missing or non-string name or context surfaces here as an unchecked
         * `IllegalArgumentException`. `buildWithException` lets the `BrokerException` through
         * instead.
         */
        public AuthType build() {
            try {
                return new AuthType(jsonFields);
            } catch (BrokerException be) {
                throw new IllegalArgumentException(be.getLocalizedMessage(), be);
            }
        }

        public AuthType buildWithException() throws BrokerException {
            return new AuthType(jsonFields);
        }
    }

    private AuthType(JSONObject json) throws BrokerException {
        authTypeName = ApiRequest.getFieldAsString(json, ApiRequest.IDP_AUTH_TYPE_NAME_KEY);
        samlAuthNContext = ApiRequest.getFieldAsString(json, ApiRequest.IDP_AUTH_CONTEXT_KEY);
        // The UUID is optional: when it is absent or not a string, a random one is made. That UUID
        // is not written back, so building twice from a builder without one gives two different
        // UUIDs.
        authTypeUuid = (json.get(ApiRequest.IDP_AUTH_TYPE_UUID_KEY) instanceof String) ?
                ApiRequest.getFieldAsString(json, ApiRequest.IDP_AUTH_TYPE_UUID_KEY) : UUID.randomUUID().toString();
    }

    public String getAuthTypeName() {
        return authTypeName;
    }

    public String getAuthTypeUuid() {
        return authTypeUuid;
    }

    public String getSamlAuthNContext() {
        return samlAuthNContext;
    }

    /**
     * The output always carries all three keys, including any generated UUID, so reading it back
     * keeps the same UUID.
     */
    public JSONObject toJSONObject() {
        Builder builder = new Builder().authTypeName(authTypeName)
                .authTypeUuid(authTypeUuid).samlAuthNContext(samlAuthNContext);
        return builder.getJsonFields();
    }
}
