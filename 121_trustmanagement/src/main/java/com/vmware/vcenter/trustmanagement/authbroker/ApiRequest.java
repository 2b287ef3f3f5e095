/*
 * Each constant describes one HTTP call to a remote REST service: a path template with `%s` slots,
 * the HTTP method, an authorization scheme, request and accept media types, and the status code
 * expected back. The getters expose these values for building a connection. `writeRequest` streams
 * the request body and returns the text it wrote. `readResponse` turns the reply stream into a
 * `JSONObject`. The JSON-body overrides first check required keys with `checkParam`, and some add
 * fixed fields before serializing. The static `getFieldAs*` helpers validate and extract typed
 * fields from parsed JSON, and `AuthType` and `DirectoryConfig` use them to build their objects.
 */
package com.vmware.vcenter.trustmanagement.authbroker;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;
import net.minidev.json.parser.ParseException;

enum ApiRequest {

    /**
     * This path has no format specifier, so `getUriPath` ignores any arguments and yields
     * "acs/t/HWS/token". The body is a fixed client-credentials form string, and `requestParams`
     * is not read, so it may be null.
     */
    GET_MASTER_TOKEN("acs/t/HWS/token", "POST", HttpAuthorizationType.BASIC,
                     "application/x-www-form-urlencoded", "application/json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            String body = "grant_type=client_credentials";
            // The form body is written as raw UTF-8 bytes and the stream is left open, unlike the
            // JSON overrides, whose `writeJsonToStream` closes it.
            outputStream.write(body.getBytes(StandardCharsets.UTF_8));
            return body;
        }
    },

    /**
     * This constant takes the tenant as its single path argument: `getUriPath("t1")` gives
     * "acs/t/t1/token". Its body matches `GET_MASTER_TOKEN` exactly.
     */
    GET_CLIENT_CREDENTIALS_TOKEN("acs/t/%s/token", "POST", HttpAuthorizationType.BASIC,
                                 "application/x-www-form-urlencoded", "application/json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            String body = "grant_type=client_credentials";
            outputStream.write(body.getBytes(StandardCharsets.UTF_8));
            return body;
        }
    },

    /**
     * This is a POST with a null content type and no `writeRequest` override, so the inherited
     * method sends no body and returns "".
     */
    CREATE_JWT_SIGNING_KEY("crypto/t/%s/JWT/keys", "POST", HttpAuthorizationType.HZN,
                           null, "application/vnd.vmware.vidm.crypto.key.response+json", HttpURLConnection.HTTP_OK),

    /**
     * `String.format` inserts both values as given, with no encoding. For example,
     * `getUriPath("t1", "x")` gives "acs/t/t1/rulesets?tag=x".
     */
    GET_RULESETS_BY_TAG("acs/t/%s/rulesets?tag=%s", "GET", HttpAuthorizationType.HZN,
                        null, "application/vnd.vmware.vidm.accesscontrol.ruleset.list+json", HttpURLConnection.HTTP_OK),

    /**
     * No keys are checked, so `requestParams` goes out exactly as passed. A null `requestParams`
     * fails inside `writeJsonToStream` with a `NullPointerException`.
     */
    CREATE_RULESET("acs/t/%s/rulesets/", "POST", HttpAuthorizationType.HZN,
                   "application/vnd.vmware.vidm.accesscontrol.ruleset+json",
                   "application/vnd.vmware.vidm.accesscontrol.ruleset+json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            writeJsonToStream(outputStream, requestParams);
            // The returned text comes from a second serialization of the same object after the
            // stream write, so it matches what was sent.
            return requestParams.toJSONString();
        }
    },

    UPDATE_RULESET("acs/t/%s/rulesets/%s", "PUT", HttpAuthorizationType.HZN,
                   "application/vnd.vmware.vidm.accesscontrol.ruleset+json",
                   "application/vnd.vmware.vidm.accesscontrol.ruleset+json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    /**
     * This constant and `CREATE_RULESET_ASSOCIATION` share one four-argument template and differ
     * only in method. The create is a POST with no body.
     */
    GET_RULESET_ASSOCIATION("acs/t/%s/associations/rulesets/%s/%s/%s", "GET", HttpAuthorizationType.HZN,
                            null, "application/vnd.vmware.vidm.accesscontrol.ruleset.association+json",
                            HttpURLConnection.HTTP_OK),

    CREATE_RULESET_ASSOCIATION("acs/t/%s/associations/rulesets/%s/%s/%s", "POST", HttpAuthorizationType.HZN,
                               null, "application/vnd.vmware.vidm.accesscontrol.ruleset.association+json",
                               HttpURLConnection.HTTP_OK),

    GET_OAUTH2_CLIENT("acs/t/%s/oauth2clients/%s", "GET", HttpAuthorizationType.HZN,
                      null, "application/vnd.vmware.horizon.manager.oauth2client+json", HttpURLConnection.HTTP_OK),

    /**
     * This constant expects 201 Created, while the other calls here that return content expect
     * 200.
     */
    CREATE_OAUTH2_CLIENT("acs/t/%s/oauth2clients", "POST", HttpAuthorizationType.HZN,
                         "application/vnd.vmware.horizon.manager.oauth2client+json",
                         "application/vnd.vmware.horizon.manager.oauth2client+json", HttpURLConnection.HTTP_CREATED) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            checkParam(requestParams, OAUTH_CLIENT_ID_KEY);
            checkParam(requestParams, OAUTH_SECRET_KEY);
            checkParam(requestParams, OAUTH_REMEMBER_AS_KEY);
            // This line runs only after all three checks pass, so a missing key throws
            // `IllegalArgumentException` and leaves the caller's object untouched. On success, the
            // caller's object now also holds `displayUserGrant` as the string "false".
            requestParams.put("displayUserGrant", "false");
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    UPDATE_OAUTH2_CLIENT("acs/t/%s/oauth2clients/%s", "PUT", HttpAuthorizationType.HZN,
                         "application/vnd.vmware.horizon.manager.oauth2client+json",
                         "application/vnd.vmware.horizon.manager.oauth2client+json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            // This override requires the same three keys as the create but does not add
            // `displayUserGrant`.
            checkParam(requestParams, OAUTH_CLIENT_ID_KEY);
            checkParam(requestParams, OAUTH_SECRET_KEY);
            checkParam(requestParams, OAUTH_REMEMBER_AS_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    /**
     * With null content and accept types, no body is written. `readResponse` returns an empty
     * object without reading the stream.
     */
    CREATE_USER_GROUP_TENANT("usergroup/t/%s/tenantlifecycle", "POST", HttpAuthorizationType.HZN,
                             null, null, HttpURLConnection.HTTP_OK),

    GET_USER_GROUP_DIRECTORY("usergroup/t/%s/directories/%s", "GET", HttpAuthorizationType.HZN,
                             null, "application/vnd.vmware.vidm.usergroup.directory+json", HttpURLConnection.HTTP_OK),

    CREATE_USER_GROUP_DIRECTORY("usergroup/t/%s/directories", "POST", HttpAuthorizationType.HZN,
                                "application/vnd.vmware.vidm.usergroup.directory+json",
                                "application/vnd.vmware.vidm.usergroup.directory+json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            // `DOMAINS_KEY` is only checked for presence. The shape `DirectoryConfig` builds is an
            // array of objects with a "name" field.
            checkParam(requestParams, NAME_KEY);
            checkParam(requestParams, DOMAINS_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    UPDATE_USER_GROUP_DIRECTORY("usergroup/t/%s/directories/%s", "PUT", HttpAuthorizationType.HZN,
                                "application/vnd.vmware.vidm.usergroup.directory+json",
                                "application/vnd.vmware.vidm.usergroup.directory+json", HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            checkParam(requestParams, NAME_KEY);
            checkParam(requestParams, DOMAINS_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    /**
     * This call expects 204 No Content, and with a null accept value the reply is never parsed.
     */
    DELETE_USER_GROUP_DIRECTORY("usergroup/t/%s/directories/%s", "DELETE", HttpAuthorizationType.HZN,
                                null, null, HttpURLConnection.HTTP_NO_CONTENT),

    GET_USER_GROUP_SYNC_CLIENT_CONFIG("usergroup/t/%s/syncclientconfigurations/%s", "GET", HttpAuthorizationType.HZN,
                                      null, "application/vnd.vmware.vidm.usergroup.syncclientconfiguration+json",
                                      HttpURLConnection.HTTP_OK),

    CREATE_USER_GROUP_SYNC_CLIENT_CONFIG("usergroup/t/%s/syncclientconfigurations", "POST", HttpAuthorizationType.HZN,
                                         "application/vnd.vmware.vidm.usergroup.syncclientconfiguration+json",
                                         "application/vnd.vmware.vidm.usergroup.syncclientconfiguration+json",
                                         HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            // `CLIENT_ID_KEY` has the same string value as `OAUTH_CLIENT_ID_KEY` and
            // `IDP_CLIENT_ID_KEY`, so all three look up the field "clientId".
            checkParam(requestParams, CLIENT_ID_KEY);
            checkParam(requestParams, DIRECTORY_IDS_KEY);
            checkParam(requestParams, DEFAULT_DOMAIN_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    UPDATE_USER_GROUP_SYNC_CLIENT_CONFIG("usergroup/t/%s/syncclientconfigurations/%s", "PUT", HttpAuthorizationType.HZN,
                                         "application/vnd.vmware.vidm.usergroup.syncclientconfiguration+json",
                                         "application/vnd.vmware.vidm.usergroup.syncclientconfiguration+json",
                                         HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            checkParam(requestParams, CLIENT_ID_KEY);
            checkParam(requestParams, DIRECTORY_IDS_KEY);
            checkParam(requestParams, DEFAULT_DOMAIN_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    DELETE_USER_GROUP_SYNC_CLIENT_CONFIG("usergroup/t/%s/syncclientconfigurations/%s", "DELETE", HttpAuthorizationType.HZN,
                                         null, null, HttpURLConnection.HTTP_NO_CONTENT),

    GET_IDENTITY_PROVIDER("federation/t/%s/identityproviders/%s", "GET", HttpAuthorizationType.HZN,
                          null, "application/vnd.vmware.vidm.federation.oidcidentityprovider+json",
                          HttpURLConnection.HTTP_OK),

    CREATE_IDENTITY_PROVIDER("federation/t/%s/identityproviders", "POST", HttpAuthorizationType.HZN,
                             "application/vnd.vmware.vidm.federation.oidcidentityprovider+json",
                             "application/vnd.vmware.vidm.federation.oidcidentityprovider+json",
                             HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            // The six checks cover only caller-supplied fields, and checking stops at the first
            // missing one.
            checkParam(requestParams, IDP_NAME_KEY);
            checkParam(requestParams, IDP_CONFIGURATION_URL_KEY);
            checkParam(requestParams, IDP_DIRECTORY_LIST_KEY);
            checkParam(requestParams, IDP_CLIENT_ID_KEY);
            checkParam(requestParams, IDP_CLIENT_SECRET_KEY);
            checkParam(requestParams, IDP_AUTH_TYPE_LIST_KEY);
            // `addStaticIdpFields` overwrites any caller values under its keys, so the fixed
            // values always win in the body sent.
            addStaticIdpFields(requestParams);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    UPDATE_IDENTITY_PROVIDER("federation/t/%s/identityproviders/%s", "PUT", HttpAuthorizationType.HZN,
                             "application/vnd.vmware.vidm.federation.oidcidentityprovider+json",
                             "application/vnd.vmware.vidm.federation.oidcidentityprovider+json",
                             HttpURLConnection.HTTP_OK) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            checkParam(requestParams, IDP_NAME_KEY);
            checkParam(requestParams, IDP_CONFIGURATION_URL_KEY);
            checkParam(requestParams, IDP_DIRECTORY_LIST_KEY);
            checkParam(requestParams, IDP_CLIENT_ID_KEY);
            checkParam(requestParams, IDP_CLIENT_SECRET_KEY);
            checkParam(requestParams, IDP_AUTH_TYPE_LIST_KEY);
            addStaticIdpFields(requestParams);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    },

    /**
     * Unlike the other two deletes, this one expects 200 rather than 204.
     */
    DELETE_IDENTITY_PROVIDER("federation/t/%s/identityproviders/%s", "DELETE", HttpAuthorizationType.HZN,
                             null, null, HttpURLConnection.HTTP_OK),

    /**
     * A request body is sent but the accept value is null, so `readResponse` returns an empty
     * object for the expected 204 reply.
     */
    REVOKE_TOKEN("token/t/%s/revocations", "POST", HttpAuthorizationType.HZN,
                 "application/vnd.vmware.vidm.token.token.revocation+json",
                 null, HttpURLConnection.HTTP_NO_CONTENT) {
        @Override
        String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
            // `JTI_KEY` maps to the field name "tokenId", which is the name shown in the error
            // message when it is missing.
            checkParam(requestParams, JTI_KEY);
            writeJsonToStream(outputStream, requestParams);
            return requestParams.toJSONString();
        }
    };

    /**
     * These are field names used both in request bodies and when reading replies. Several
     * constants share a string value, so changing one does not change the others.
     */
    static final String
            ID_KEY = "id",
            NAME_KEY = "name",
            LIST_RESPONSE_KEY = "items",
            ACCESS_TOKEN_KEY = "access_token",
            RULESET_ASSOCIATION_TYPE_CLIENT = "client",
            RULESET_ASSOCIATION_TYPE_RESOURCE = "resource",
            OAUTH_CLIENT_ID_KEY = "clientId",
            OAUTH_SECRET_KEY = "secret",
            OAUTH_REMEMBER_AS_KEY = "rememberAs",
            OAUTH_GRANT_TYPES_KEY = "authGrantTypes",
            OAUTH_SCOPE_KEY = "scope",
            OAUTH_ACCESS_TOKEN_TTL_KEY = "accessTokenTTL",
            OAUTH_REFRESH_TOKEN_TTL_KEY = "refreshTokenTTL",
            OAUTH_REDIRECT_URI_KEY = "redirectUri",
            OAUTH_LOGOUT_REDIRECT_URI_KEY = "postLogoutRedirectUri",
            IDP_ID_KEY = "idpId",
            IDP_NAME_KEY = "idpName",
            IDP_TYPE_KEY = "idpType",
            IDP_JIT_ENABLED_KEY = "jitEnabled",
            IDP_CONFIGURATION_URL_KEY = "configurationUrl",
            IDP_DIRECTORY_LIST_KEY = "directoryList",
            IDP_CLIENT_ID_KEY = "clientId",
            IDP_CLIENT_SECRET_KEY = "clientSecret",
            IDP_ORG_NETWORK_LIST_KEY = "orgNetworkList",
            IDP_USER_ATTR_MAPPING_KEY = "oidcUserAttributeMapping",
            IDP_PASS_THROUGH_CLAIMS_KEY = "passThroughClaims",
            IDP_AUTH_TYPE_LIST_KEY = "authTypeList",
            IDP_AUTH_TYPE_NAME_KEY = "authTypeName",
            IDP_AUTH_TYPE_UUID_KEY = "authTypeUuid",
            IDP_AUTH_CONTEXT_KEY = "samlAuthNContext",
            IDP_TOKEN_PARAMS_KEY = "tokenParams",
            DIRECTORY_IDS_KEY = "directoryIds",
            DOMAINS_KEY = "domains",
            DEFAULT_DOMAIN_KEY = "defaultDomain",
            CLIENT_ID_KEY = "clientId",
            JTI_KEY = "tokenId",

    /**
     * This is the only element `addStaticIdpFields` puts in the org network list.
     */
    DEFAULT_FEDERATION_RESOURCE = "00000000-0000-0000-0000-000000000000";

    /**
     * `contentType` and `acceptValue` are null for constants that send or expect no body.
     * `readResponse` treats a null `acceptValue` as "do not parse".
     */
    protected final String uriPath;
    protected final String httpMethod;
    protected final HttpAuthorizationType authorizationType;
    protected final String contentType;
    protected final String acceptValue;
    protected final int expectedHttpResponseCode;

    /**
     * The arguments are in the order the constants list them: path, method, scheme, content type,
     * accept type, then expected status.
     */
    ApiRequest(String uriPath, String httpMethod, HttpAuthorizationType authorizationType,
               String contentType, String acceptValue, int expectedHttpResponseCode) {
        this.uriPath = uriPath;
        this.httpMethod = httpMethod;
        this.authorizationType = authorizationType;
        this.contentType = contentType;
        this.acceptValue = acceptValue;
        this.expectedHttpResponseCode = expectedHttpResponseCode;
    }

    /**
     * Too few arguments raise `MissingFormatArgumentException`, a subclass of
     * `IllegalFormatException`; extra ones are ignored. A null argument becomes "null". For
     * example, `UPDATE_RULESET.getUriPath("t1", "r9")` gives "acs/t/t1/rulesets/r9".
     */
    String getUriPath(Object ... uriParams) throws IllegalFormatException {
        return String.format(uriPath, uriParams);
    }

    String getHttpMethod() {
        return httpMethod;
    }

    HttpAuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    String getContentType() {
        return contentType;
    }

    String getAcceptValue() {
        return acceptValue;
    }

    int getExpectedHttpResponseCode() {
        return expectedHttpResponseCode;
    }

    /**
     * This default serves constants without a body: it writes nothing and returns "". The
     * overrides instead return the exact text they wrote.
     */
    String writeRequest(OutputStream outputStream, JSONObject requestParams) throws IOException {
        return "";
    }

    /**
     * The method returns an empty object without touching the stream when there is no stream or no
     * accept type. Otherwise it parses the whole stream, and a syntax error becomes an
     * `IOException` whose cause is the `ParseException`.
     */
    JSONObject readResponse(InputStream inputStream) throws IOException {
        if (inputStream == null || acceptValue == null) {
            return new JSONObject();
        }
        Object responseObj;
        try {
            responseObj = JSONValue.parseWithException(inputStream);
        } catch (ParseException pe) {
            throw new IOException("Failed to parse JSON in response stream", pe);
        }
        // Only a top-level object is accepted. A reply such as `[1,2]` parses to a `JSONArray` and
        // is rejected here with an `IOException`.
        if (!(responseObj instanceof JSONObject)) {
            throw new IOException(
                    String.format("Unexpected response type: %s and value %s", responseObj.getClass(), responseObj));
        }
        return (JSONObject) responseObj;
    }

    /**
     * An absent key and a key mapped to null fail alike; type and emptiness are not checked. The
     * message names the constant, e.g. "Missing request parameter for REVOKE_TOKEN: 'tokenId'".
     */
    protected void checkParam(JSONObject jsonParams, String key) {
        if (jsonParams.get(key) == null) {
            throw new IllegalArgumentException(
                    String.format("Missing request parameter for %s: '%s'", this, key));
        }
    }

    protected static void writeJsonToStream(OutputStream outputStream, JSONObject json) throws IOException {
        // Closing the writer also closes the caller's output stream, so nothing can be written
        // after this call. OutputStreamWriter uses UTF-8, the same charset used for the form
        // bodies.
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8))) {
            json.writeJSONString(writer);
        }
    }

    /**
     * This method changes the given object in place, replacing any existing values under these
     * keys. The jitEnabled and passThroughClaims values are the strings "false" and "true", not
     * JSON booleans.
     */
    protected static void addStaticIdpFields(JSONObject json) {
        json.put(IDP_TYPE_KEY, "OIDC");
        json.put(IDP_JIT_ENABLED_KEY, "false");
        json.put(IDP_ORG_NETWORK_LIST_KEY, new JSONArray().appendElement(DEFAULT_FEDERATION_RESOURCE));
        // The mapping sends each of the five attribute names to the identical name.
        json.put(IDP_USER_ATTR_MAPPING_KEY, new JSONObject()
                .appendField("email", "email")
                .appendField("ExternalId", "ExternalId")
                .appendField("firstName", "firstName")
                .appendField("lastName", "lastName")
                .appendField("userName", "userName")
        );
        json.put(IDP_PASS_THROUGH_CLAIMS_KEY, "true");
        json.put(IDP_TOKEN_PARAMS_KEY, new JSONObject().appendField("scope", "email profile openid"));
    }

    /**
     * A missing field and a null field both raise `BrokerException`. The type test uses
     * `isAssignableFrom`, so subclasses pass; for example, an `Integer` value satisfies a check
     * for `Number`.
     */
    protected static <T> void checkField(JSONObject json, String fieldName, Class<T> fieldType)
            throws BrokerException {
        Object fieldValue = json.get(fieldName);
        if (fieldValue == null) {
            throw new BrokerException(String.format("Missing required field '%s' in JSON", fieldName));
        }
        if (!fieldType.isAssignableFrom(fieldValue.getClass())) {
            throw new BrokerException(String.format("JSON field '%s' is of an unassignable type; Expected: %s, Actual: %s",
                    fieldName, fieldType, fieldValue.getClass()));
        }
    }

    static String getFieldAsString(JSONObject json, String fieldName) throws BrokerException {
        checkField(json, fieldName, String.class);
        // `checkField` has confirmed a `String`, so `getAsString` returns that value itself.
        return json.getAsString(fieldName);
    }

    static Number getFieldAsNumber(JSONObject json, String fieldName) throws BrokerException {
        checkField(json, fieldName, Number.class);
        return json.getAsNumber(fieldName);
    }

    static JSONArray getFieldAsJsonArray(JSONObject json, String fieldName) throws BrokerException {
        checkField(json, fieldName, JSONArray.class);
        // The cast cannot fail, because `checkField` has already confirmed the type.
        return (JSONArray) json.get(fieldName);
    }

    /**
     * Elements are copied into a new list in array order, and an empty array gives an empty list.
     * The first non-string element, including a JSON null, raises `BrokerException`, and no
     * partial list is returned.
     */
    static List<String> getFieldAsStringList(JSONObject json, String fieldName) throws BrokerException {
        JSONArray jsonArray = getFieldAsJsonArray(json, fieldName);
        List<String> stringArray = new ArrayList<>();
        for (Object obj : jsonArray) {
            if (!(obj instanceof String)) {
                throw new BrokerException(String.format("Object in JSON array not a valid string: %s", obj));
            }
            stringArray.add((String) obj);
        }
        return stringArray;
    }
}
