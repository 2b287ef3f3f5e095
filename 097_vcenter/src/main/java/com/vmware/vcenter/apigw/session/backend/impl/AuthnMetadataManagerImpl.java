package com.vmware.vcenter.apigw.session.backend.impl;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadata;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadata.SessionManagerInfo;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadataManager;
import com.vmware.vcenter.apigw.sso.TokenType;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * The default implementation of {@link AuthnMetadataManager}
 */
public class AuthnMetadataManagerImpl implements AuthnMetadataManager {
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /** The identifier of the global (component-less) authn metadata */
    private static final String GLOBAL_COMPONENT_ID = "";

    /**
     * The parsed contents of the file with the component-specific authn metadata
     */
    @Nonnull
    private final ConcurrentMap<String, ConcurrentMap<String, AuthnMetadata>> _authnMetadataByComponentId;

    /**
     * Creates an instance of {@code AuthnMetadataManagerImpl}
     *
     * @param metadataFilePath The path to the file with the authn metadata. The
     *            path must be absolute or it must be prefixed with one of the
     *            prefixes from {@link org.springframework.util.ResourceUtils}
     *
     * @throws ConfigurationException if the configured data is invalid
     */
    public AuthnMetadataManagerImpl(@Nonnull String metadataFilePath) throws ConfigurationException {
        // A blank path is rejected here, before any resource lookup, so the parse error message
        // always names a real path.
        Validate.isTrue(StringUtils.isNotBlank(metadataFilePath));

        // The whole file is parsed eagerly; any syntax or semantic error surfaces as a
        // ConfigurationException from the constructor rather than on the first lookup.
        _authnMetadataByComponentId = parseAuthnMetadataFile(metadataFilePath);
        _logger.debug("Authn metadata configuration: {}", _authnMetadataByComponentId);
    }

    /**
     * Creates an instance of {@code AuthnMetadataManagerImpl}
     *
     * @param authnMetadataReader The reader from which the authn metadata can be
     *            read as json data. The reader may be closed by the caller.
     *
     * @throws ConfigurationException if the configured data is invalid
     */
    public AuthnMetadataManagerImpl(@Nonnull Reader authnMetadataReader) throws ConfigurationException {
        // The reader is only read, never closed, so ownership stays with the caller.
        Validate.notNull(authnMetadataReader);

        _authnMetadataByComponentId = parseAuthnMetadataFile(authnMetadataReader);
        _logger.debug("Authn metadata configuration: {}", _authnMetadataByComponentId);
    }

    @Override
    @Nonnull
    public AuthnMetadata getAuthnMetadata(@Nullable String componentId, @Nonnull String serviceId,
                                          @Nullable String operationId) throws ConfigurationException {

        // A null component id means the global metadata, stored under the empty-string key; an
        // explicit component id must not be blank, so callers cannot reach the global map by
        // passing "".
        if (componentId == null) {
            componentId = GLOBAL_COMPONENT_ID;
        } else {
            Validate.isTrue(StringUtils.isNotBlank(componentId));
        }

        Validate.isTrue(StringUtils.isNotBlank(serviceId));

        // Build the lookup key
        final String fullyQualifiedName;
        // A blank operation id counts as absent, so "svc" and "svc." never both become lookup
        // keys; the key is "svc.op" only when the operation id has text.
        if (StringUtils.isNotBlank(operationId)) {
            fullyQualifiedName = serviceId + '.' + operationId;
        } else {
            // The operationId is optional. When it is missing, the lookup is
            // done by the service id only.
            fullyQualifiedName = serviceId;
        }
        // First, get the component-specific authn metadata
        AuthnMetadata authnMetadata = getAuthnMetadataForConcreteComponent(componentId, fullyQualifiedName, componentId);

        // Fallback to the global map happens only for a real component; for the global request the
        // first lookup already covered it, so repeating it would be wasted work.
        if (authnMetadata == null && !GLOBAL_COMPONENT_ID.equals(componentId)) {
            // If no component-specific metadata is configured, fall back to the
            // global one
            authnMetadata = getAuthnMetadataForConcreteComponent(GLOBAL_COMPONENT_ID, fullyQualifiedName, componentId);
        }
        if (authnMetadata != null) {
            return authnMetadata;
        }

        // Reached only when neither the component map nor the global map has the exact name or any
        // dotted ancestor of it.
        throw new ConfigurationException(
                "Can't determine the authn metadata for serviceId '" + serviceId + "' and operationId '" + operationId + "'");
    }

    /**
     * Gets the authn metadata for a specific component
     *
     * @param componentId Id of a non-null component
     * @param fullyQualifiedOpName The fully qualified name of the operation
     *            whose metadata needs to be found
     * @param actualComponentId The component id of the actual requested
     *            component. This is not necessarily the same as the
     *            {@code componentId} argument
     *
     * @return null if no metadata is found
     */
    @Nullable
    private AuthnMetadata getAuthnMetadataForConcreteComponent(@Nonnull String componentId,
            @Nonnull String fullyQualifiedOpName, @Nullable String actualComponentId) {
        // Asserts only; with assertions disabled a null here fails on the map lookup instead.
        assert componentId != null;
        assert fullyQualifiedOpName != null;

        final ConcurrentMap<String, AuthnMetadata> authnMetadataBySvcAndOp = _authnMetadataByComponentId
                .get(componentId);
        if (authnMetadataBySvcAndOp == null) {
            // No authn metadata is configured at all for the given component id
            return null;
        }

        // Try to find the exact metadata for the requested operation
        final AuthnMetadata exactOpAuthnCtx = authnMetadataBySvcAndOp.get(fullyQualifiedOpName);
        if (exactOpAuthnCtx != null) {
            return exactOpAuthnCtx;
        }

        // Try to find the authn metadata by looking up the ancestors of the
        // requested operation's name.
        // Example, if the request is for 'com.vmware.mycom.sds.Storage.list',
        // the look up will be 'com.vmware.mycom.sds.Storage' ->
        // 'com.vmware.mycom.sds' -> 'com.vmware.mycom' -> 'com.vmware' ->
        // 'com'
        String lookupName = fullyQualifiedOpName;
        // The loop stops at index 0 or -1, so a name with no dot, or whose only dot is leading,
        // tries no ancestors. For "a.b.c" it tries "a.b" then "a".
        for (int lastDotIndex = lookupName.lastIndexOf('.'); lastDotIndex > 0; /* */) {
            // Iterate the ancestry chain - remove the child part from the name
            // (i.e. everything after the last dot)
            lookupName = lookupName.substring(0, lastDotIndex);

            // Lookup the authn metadata for the current element of the
            // ancestry chain
            final AuthnMetadata parentOpAuthnCtx = authnMetadataBySvcAndOp.get(lookupName);
            if (parentOpAuthnCtx != null) {
                // Found authn metadata for the currently processed element of
                // the ancestry chain. Cache it for the requested operation so
                // later lookups can be faster: if it is from the global authn
                // metadata, the entry goes into the global metadata too
                if (actualComponentId != null && !componentId.equals(actualComponentId)) {
                    final ConcurrentMap<String, AuthnMetadata> authnMetadataBySvcAndOpForRequestedComponent =
                            _authnMetadataByComponentId.get(actualComponentId);
                    if (authnMetadataBySvcAndOpForRequestedComponent != null) {
                        authnMetadataBySvcAndOp.put(fullyQualifiedOpName, parentOpAuthnCtx);
                    }
                } else {
                    // Caching the ancestor's value under the full name means the next call returns
                    // on the exact lookup; the maps are concurrent, so this write is allowed
                    // during reads from other threads.
                    authnMetadataBySvcAndOp.put(fullyQualifiedOpName, parentOpAuthnCtx);
                }
                // Logged at info, but only once per name and map, because later calls hit the
                // cached exact entry.
                _logger.info("Determined the authn context type for {} via {}: {}", fullyQualifiedOpName, lookupName,
                        parentOpAuthnCtx);
                return parentOpAuthnCtx;
            }

            lastDotIndex = lookupName.lastIndexOf('.');
        }

        return null;
    }

    @Override
    @Nonnull
    public AuthnMetadata getApiGwAuthnMetadata() {
        // Looks up the gateway's own service id in the global metadata; a missing entry or missing
        // ancestor makes this throw rather than return null.
        return getAuthnMetadata(null /* componentId */, "com.vmware.vcenter.apigw", null /* operationId */);
    }

    /**
     * Parses the contents of the authn metadata file (reads the json data from
     * the file and puts it in various data structures)
     *
     * @param metadataFileName The name of the file whose contents needs to be
     *            parsed. The file name must be absolute or it must be prefixed
     *            with one of the prefixes from {@link org.springframework.util.ResourceUtils}
     *
     * @return The map with the authn metadata by component id
     *
     * @throws ConfigurationException if the configured data is invalid
     */
    @Nonnull
    private static ConcurrentMap<String, ConcurrentMap<String, AuthnMetadata>> parseAuthnMetadataFile(
            @Nonnull String metadataFileName) throws ConfigurationException {
        final ResourceLoader resourceLoader = new DefaultResourceLoader();
        // DefaultResourceLoader resolves "classpath:", "file:" and URL prefixes; a plain path
        // without a prefix is resolved as a class path resource.
        final Resource authnMetadataResource = resourceLoader.getResource(metadataFileName);
        // All three streams are closed by try-with-resources, in reverse order of opening, whether
        // or not parsing succeeds.
        try (final InputStream authnMetadataInputStream = authnMetadataResource.getInputStream();
                final Reader authnMetadataReader = new InputStreamReader(authnMetadataInputStream,
                        StandardCharsets.UTF_8);
                final BufferedReader reader = new BufferedReader(authnMetadataReader);) {
            return parseAuthnMetadataFile(reader);
        } catch (ConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException("Failed to parse the file with authn metadata: " + metadataFileName, e);
        }
    }

    /**
     * Parses the contents of the authn metadata file (reads the json data from
     * the file and puts it in various data structures)
     *
     * @param authnMetadataReader The reader from which the authn metadata can
     *            be read as json data. The reader may be closed by the caller.
     *
     * @return The map with the authn metadata by component id
     *
     * @throws ConfigurationException if the configured data is invalid
     */
    @Nonnull
    @SuppressWarnings("unchecked")
    private static ConcurrentMap<String, ConcurrentMap<String, AuthnMetadata>> parseAuthnMetadataFile(
            @Nonnull @WillNotClose Reader authnMetadataReader) throws ConfigurationException {
        try {
            final JsonFactory factory = new JsonFactory();
            // Comments are allowed in the JSON so the metadata file can carry notes for people;
            // strict JSON parsing would reject them.
            factory.enable(JsonParser.Feature.ALLOW_COMMENTS);

            final Map<Object, Object> jsonData = new ObjectMapper(factory)
                    .readValue(authnMetadataReader, LinkedHashMap.class);
            // The top level is parsed as the global section; null global infos mean it can
            // reference only the session managers declared next to it.
            final SessionMgrInfosAndAuthnMetadataBySvcAndOpId globalSessionMgrInfosAndAuthnMetadataBySvcAndOpId =
                    extractSessionMgrInfosAndAuthnMetadata(jsonData, null /* globalSessionMgrInfos */);
            final Map<String, AuthnMetadata.SessionManagerInfo> globalSessionMgrInfos =
                    globalSessionMgrInfosAndAuthnMetadataBySvcAndOpId.sessionMgrInfos;
            final ConcurrentMap<String, AuthnMetadata> globalAuthnMetadataBySvcAndOpId =
                    globalSessionMgrInfosAndAuthnMetadataBySvcAndOpId.authnMetadataBySvcAndOpId;
            final ConcurrentMap<String, ConcurrentMap<String, AuthnMetadata>> authnMetadataByComponentId =
                    new ConcurrentSkipListMap<>();
            authnMetadataByComponentId.put(GLOBAL_COMPONENT_ID, globalAuthnMetadataBySvcAndOpId);

            // A "components" value that is not an object makes this cast throw, which is wrapped
            // into a ConfigurationException below.
            final Map<Object, Object> componentData = (Map<Object, Object>) jsonData.get("components");
            if (componentData != null) {
                for (final Map.Entry<Object, Object> entry : componentData.entrySet()) {
                    final Object componentId = entry.getKey();
                    final Object componentAuthnMetadata = entry.getValue();
                    final ConcurrentMap<String, AuthnMetadata> componentAuthnMetadataBySvcAndOpId =
                            extractComponentMetadata(componentId, componentAuthnMetadata, globalSessionMgrInfos);
                    // A component with no authn metadata gets no map, so lookups for it fall
                    // straight back to the global map, and no ancestor results are cached for it.
                    if (!componentAuthnMetadataBySvcAndOpId.isEmpty()) {
                        authnMetadataByComponentId.put((String) componentId, componentAuthnMetadataBySvcAndOpId);
                    }
                }
            }
            return authnMetadataByComponentId;
        } catch (ConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException("Failed to parse the authn metadata", e);
        }
    }

    /**
     * Parses the metadata for the specified component.
     *
     * @param componentId The id of the component
     * @param componentAuthnMetadata The authn metadata for the component
     * @param globalSessionMgrInfos The globally configured session managers.
     *            The metadata of the component may contain only session manager
     *            names, the component will use the global session managers.
     *
     * @return The metadata for the component
     *
     * @throws ConfigurationException if the metadata is invalid
     */
    @Nonnull
    private static ConcurrentMap<String, AuthnMetadata> extractComponentMetadata(@Nullable Object componentId,
            @Nullable Object componentAuthnMetadata,
            @Nonnull Map<String, AuthnMetadata.SessionManagerInfo> globalSessionMgrInfos) {
        String nnComponentId;
        try {
            // A null key passes the cast as null, so only a non-string key is rejected here.
            nnComponentId = (String) componentId;
        } catch (ClassCastException e) {
            throw new ConfigurationException("The componentId must be a String: " + componentId, e);
        }

        Map<String, Object> nnComponentAuthnMetadata;
        try {
            // This cast is unchecked, so only a value that is not a Map fails here; a null value
            // passes and fails later in the extraction.
            @SuppressWarnings("unchecked")
            final Map<String, Object> nnComponentAuthnMetadataMap =
                    (Map<String, Object>) componentAuthnMetadata;
            nnComponentAuthnMetadata = nnComponentAuthnMetadataMap;
        } catch (ClassCastException e) {
            throw new ConfigurationException(
                    "The component metadata for '" + nnComponentId + "' must be a Map: " + componentAuthnMetadata, e);
        }

        // Component-level session managers are parsed and used for lookups inside this component,
        // but only the authn metadata is kept.
        try {
            return extractSessionMgrInfosAndAuthnMetadata(nnComponentAuthnMetadata,
                    globalSessionMgrInfos).authnMetadataBySvcAndOpId;
        } catch (Exception e) {
            throw new ConfigurationException(
                    "Failed to extract the authentication metadata for component '" + nnComponentId + "'", e);
        }
    }

    /**
     * Extracts session manager infos and authn metadata.
     *
     * @param jsonMapWithSessionMgrsAndAuthnMetadata The metadata (json has been
     *            converted to a map)
     * @param globalSessionMgrInfos The globally declared session manager infos
     *            (if any). The globally available session manager names can be
     *            used in the authn metadata, but any locally declared session
     *            managers override the global ones.
     *
     * @return The extracted session manager infos and the authn metadata,
     *         indexed by service and operation id
     */
    @Nonnull
    private static SessionMgrInfosAndAuthnMetadataBySvcAndOpId extractSessionMgrInfosAndAuthnMetadata(
            @Nonnull Map<?, ?> jsonMapWithSessionMgrsAndAuthnMetadata,
            @Nullable Map<String, SessionManagerInfo> globalSessionMgrInfos) {

        // A missing "sessionManagers" entry yields an empty map; a value that is not an object
        // fails on the cast.
        final Map<String, AuthnMetadata.SessionManagerInfo> sessionMgrInfos =
                extractSessionMgrInfos(
                        (Map<?, ?>) jsonMapWithSessionMgrsAndAuthnMetadata.get("sessionManagers"));

        final Map<?, ?> authnMetadataByOpIdData =
                (Map<?, ?>) jsonMapWithSessionMgrsAndAuthnMetadata.get("authnMetadata");
        // Without "authnMetadata" the section still contributes its session managers, and an empty
        // map is returned for the lookups.
        if (authnMetadataByOpIdData == null) {
            // No authn metadata is configured
            return new SessionMgrInfosAndAuthnMetadataBySvcAndOpId(sessionMgrInfos, new ConcurrentSkipListMap<>());
        }

        final ConcurrentMap<String, AuthnMetadata> authnMetadataBySvcAndOpId =
                extractAuthnMetadata(authnMetadataByOpIdData, sessionMgrInfos, globalSessionMgrInfos);

        return new SessionMgrInfosAndAuthnMetadataBySvcAndOpId(sessionMgrInfos, authnMetadataBySvcAndOpId);
    }

    /**
     * The extracted session manager infos and authn metadata
     */
    private static class SessionMgrInfosAndAuthnMetadataBySvcAndOpId {
        /** The extracted session manager infos */
        private final Map<String, AuthnMetadata.SessionManagerInfo> sessionMgrInfos;

        /** The extracted authn metadata */
        private final ConcurrentMap<String, AuthnMetadata> authnMetadataBySvcAndOpId;

        /**
         * Creates an instance of {@code SessionMgrInfosAndAuthnMetadataBySvcAndOpId}
         * @param sessionMgrInfos The extracted session manager infos
         * @param authnMetadataBySvcAndOpId The extracted authn metadata
         */
        public SessionMgrInfosAndAuthnMetadataBySvcAndOpId(@Nonnull Map<String, SessionManagerInfo> sessionMgrInfos,
                @Nonnull ConcurrentMap<String, AuthnMetadata> authnMetadataBySvcAndOpId) {
            assert sessionMgrInfos != null;
            assert authnMetadataBySvcAndOpId != null;

            this.sessionMgrInfos = sessionMgrInfos;
            this.authnMetadataBySvcAndOpId = authnMetadataBySvcAndOpId;
        }
    }

    /**
     * Extracts the session manager infos configuration.
     *
     * @param jsonSessionMgrInfosMap The data to extract the info from. It's
     *            represented as a generic map (it will be converted to a
     *            better form here)
     *
     * @return The extracted infos
     * @throws ConfigurationException on configuration error
     */
    @Nonnull
    private static Map<String, SessionManagerInfo> extractSessionMgrInfos(
            @Nullable Map<?, ?> jsonSessionMgrInfosMap) throws ConfigurationException {

        Map<String, SessionManagerInfo> sessionMgrInfos;
        if (jsonSessionMgrInfosMap != null) {

            sessionMgrInfos = new HashMap<>();
            for (Entry<?, ?> entry : jsonSessionMgrInfosMap.entrySet()) {

                final String sessionMgrName;
                try {
                    sessionMgrName = (String) entry.getKey();
                } catch (ClassCastException e) {
                    throw new ConfigurationException("Session manager's name must be a string, but it's a "
                            + (entry.getKey() != null ? entry.getKey().getClass().getName() : null) + ": " + entry.getKey());
                }

                // The blank check comes after the cast, so a null name is reported as invalid
                // rather than as a wrong type.
                if (StringUtils.isBlank(sessionMgrName)) {
                    throw new ConfigurationException("Invalid session manager name: '" + sessionMgrName + "'");
                }
                try {

                    // The unchecked cast does not check the value types; a non-string property
                    // value fails on assignment inside the loop and is wrapped below.
                    @SuppressWarnings("unchecked")
                    final Map<String, String> sessionMgrData = (Map<String, String>) entry.getValue();
                    if (sessionMgrData == null) {
                        throw new ConfigurationException("No value for session manager: " + sessionMgrName);
                    }

                    String sessionMgrSvcId = null;
                    String sessionMgrLoginOp = null;
                    String sessionMgrLogoutOp = null;
                    for (final Entry<String, String> sessionMgrDataEntry : sessionMgrData.entrySet()) {
                        final String key = sessionMgrDataEntry.getKey();
                        if (MC_SERVICE_ID_KEY.equals(key)) {
                            sessionMgrSvcId = sessionMgrDataEntry.getValue();
                        } else if (MC_LOGIN_OP_NAME_KEY.equals(key)) {
                            sessionMgrLoginOp = sessionMgrDataEntry.getValue();
                        } else if (MC_LOGOUT_OP_NAME_KEY.equals(key)) {
                            sessionMgrLogoutOp = sessionMgrDataEntry.getValue();
                        } else if (MC_DESCRIPTION_KEY.equals(key)) {
                            // The session manager description is for people and
                            // we ignore it. No point in storing it in the
                            // runtime configuration.
                        } else {
                            throw new ConfigurationException("Unsupported property for session manager '"
                                    + sessionMgrName + ": " + key);
                        }
                    }

                    // serviceId, loginOp and logoutOp are all required; the first missing one, in
                    // that order, is the one reported.
                    if (sessionMgrSvcId == null) {
                        throw newMissingSessionMgrPropertyException(sessionMgrName, MC_SERVICE_ID_KEY);
                    } else if (sessionMgrLoginOp == null) {
                        throw newMissingSessionMgrPropertyException(sessionMgrName, MC_LOGIN_OP_NAME_KEY);
                    } else if (sessionMgrLogoutOp == null) {
                        throw newMissingSessionMgrPropertyException(sessionMgrName, MC_LOGOUT_OP_NAME_KEY);
                    }

                    final AuthnMetadata.SessionManagerInfo sessionMgrInfo =
                            AuthnMetadata.SessionManagerInfo.of(sessionMgrSvcId, sessionMgrLoginOp, sessionMgrLogoutOp);
                    sessionMgrInfos.put(sessionMgrName, sessionMgrInfo);
                } catch (Exception e) {
                    throw new ConfigurationException("Invalid session manager data: " + sessionMgrName, e);
                }
            }
        } else {
            // An immutable empty map; nothing is ever added to it afterwards.
            sessionMgrInfos = Collections.<String, SessionManagerInfo>emptyMap();
        }

        return sessionMgrInfos;
    }

    @Nonnull
    private static ConcurrentMap<String, AuthnMetadata> extractAuthnMetadata(
            @Nonnull Map<?, ?> jsonAuthnMetadataByOpIdMap,
            @Nonnull Map<String, SessionManagerInfo> sessionMgrInfos,
            @Nullable Map<String, SessionManagerInfo> globalSessionMgrInfos)
            throws ConfigurationException {

        try {
            final ConcurrentMap<String, AuthnMetadata> authnMetadataByOpId = new ConcurrentSkipListMap<>();

            for (Entry<?, ?> e : jsonAuthnMetadataByOpIdMap.entrySet()) {
                // A non-string key fails with ClassCastException, wrapped into the generic
                // extraction error below.
                final String svcAndOpName = (String) e.getKey();
                final Object value = e.getValue();

                final AuthnType authnType;
                final Map<?, ?> authnMetadataProperties;
                // A bare string is shorthand for {"type": value}; an object allows the
                // session-specific properties as well.
                if (value instanceof String) {
                    authnType = parseAuthnType(svcAndOpName, (String) value);
                    authnMetadataProperties = null;
                } else if (value instanceof Map) {
                    authnType = null;
                    authnMetadataProperties = (Map<?, ?>) value;
                } else {
                    throw new ConfigurationException("Invalid value for authn metadata " + svcAndOpName
                            + ". It should be either a string, or a nested object, but it's "
                            + (value != null ? value.getClass().getName() : null));
                }

                final AuthnMetadata authnMetadata = buildAuthnMetadataInstance(svcAndOpName, sessionMgrInfos,
                        globalSessionMgrInfos, authnType, authnMetadataProperties);
                // The JSON parser has already merged duplicate keys, so this check only fires if
                // two keys map to the same string after the cast.
                if (authnMetadataByOpId.put(svcAndOpName, authnMetadata) != null) {
                    throw new ConfigurationException("Duplicate authn metadata definition: " + svcAndOpName);
                }
            }

            return authnMetadataByOpId;
        } catch (Exception e) {
            throw new ConfigurationException("Failed to extract the authn metadata", e);
        }
    }

    /**
     * Builds an instance of {@link AuthnMetadata}
     *
     * @param authnMetadataFqdn The service and operation name of the authn
     *            context to create, in the form 'serviceId.operationId'
     * @param sessionMgrInfos The session managers
     * @param globalSessionMgrInfos The globally declared session managers (if
     *            any). The globally available session managers can be used in
     *            the authn configuration, even if they are missing in the
     *            component-specific configuration.
     * @param authnType The authn type. Either this or jsonAuthnMetadataProperties must be provided
     * @param jsonAuthnMetadataProperties The data for the metadata authn
     *            context. The data is represented using generic java types.
     *            If not provided, then the authnType argument must be not null.
     *
     * @return The built instance of {@link AuthnMetadata}
     *
     * @throws ConfigurationException on invalid configuration
     */
    @Nonnull
    private static AuthnMetadata buildAuthnMetadataInstance(@Nonnull String authnMetadataFqdn,
            @Nonnull Map<String, SessionManagerInfo> sessionMgrInfos,
            @Nullable Map<String, SessionManagerInfo> globalSessionMgrInfos, @Nullable AuthnType authnType,
            @Nullable Map<?, ?> jsonAuthnMetadataProperties) throws ConfigurationException {

        try {

            // The two inputs are mutually exclusive: exactly one must be given, matching the
            // string or object forms in the file.
            if (authnType != null && jsonAuthnMetadataProperties != null) {
                throw new ConfigurationException("Both authnType and jsonAuthnMetadataProperties are provided for authn metadata " + authnMetadataFqdn);
            } else if (authnType == null && jsonAuthnMetadataProperties == null) {
                throw new ConfigurationException("Neither authnType nor jsonAuthnMetadataProperties is provided for authn metadata " + authnMetadataFqdn);
            }

            SessionManagerInfo sessionMgrInfo = null;
            TokenType sessionTokenType = null;
            if (authnType == null) {
                for (final Map.Entry<?, ?> jsonAuthnMetadataProperty : jsonAuthnMetadataProperties.entrySet()) {
                    final String key;
                    try {
                        key = (String) jsonAuthnMetadataProperty.getKey();
                    } catch (ClassCastException e) {
                        throw new ConfigurationException(
                            "Authn metadata '" + authnMetadataFqdn
                                    + "' property's name must be a string, but it's a "
                                    + (jsonAuthnMetadataProperty.getKey() != null
                                            ? jsonAuthnMetadataProperty.getKey().getClass().getName()
                                            : null)
                                    + ": " + jsonAuthnMetadataProperty.getKey());
                    }
                    final Object value = jsonAuthnMetadataProperty.getValue();

                    if (MC_AUTHN_TYPE_KEY.equals(key)) {
                        authnType = parseAuthnType(authnMetadataFqdn, value);
                    } else if (MC_TOKEN_TYPE_KEY.equals(key)) {
                        try {
                            sessionTokenType = TokenType.valueOf(((String) value).toUpperCase());
                        } catch (Exception e) {
                            throw new ConfigurationException(
                                "Invalid token type for authn metadata " + authnMetadataFqdn + ": " + value);
                        }
                    } else if (MC_SESSION_MGR_KEY.equals(key)) {
                        // Local session managers win over global ones with the same name; the
                        // global map is consulted only on a local miss.
                        sessionMgrInfo = sessionMgrInfos.get(value);
                        if (sessionMgrInfo == null && globalSessionMgrInfos != null) {
                            // The session manager isn't declared locally, so
                            // it might be a global one (a component-level
                            // metadata declaration may refer to the session
                            // managers declared globally)
                            sessionMgrInfo = globalSessionMgrInfos.get(value);
                        }
                        if (sessionMgrInfo == null) {
                            throw new ConfigurationException("Unrecognized session manager name for authn metadata "
                                    + authnMetadataFqdn + ": " + value);
                        }
                    } else {
                        throw new ConfigurationException(
                            "Unsupported property for authn metadata " + authnMetadataFqdn + ": " + key);
                    }
                }
            }

            if (authnType == null) {
                throw new ConfigurationException("Missing authn type for authn metadata " + authnMetadataFqdn);
            } else if (authnType != AuthnType.SESSION && (sessionTokenType != null || sessionMgrInfo != null)) {
                throw new ConfigurationException(
                        "Session-specific fields are provided for non-session authn metadata:" + authnMetadataFqdn);
            }

            // The defaults are applied after validation, so they never trigger the session-only
            // check for other authn types.
            if (sessionMgrInfo == null) {
                // No session manager is explicitly configured, so we use the
                // default one (the CIS session manager)
                sessionMgrInfo = AuthnMetadata.SessionManagerInfo.CIS_SESSION_MANAGER;
            }
            if (sessionTokenType == null) {
                // No special token type, so use the default, which is SAML
                // tokens
                sessionTokenType = TokenType.SAML;
            }

            final AuthnMetadata authnMetadata;
            switch (authnType) {
            case ANONYMOUS:
                authnMetadata = AuthnMetadata.anonymousAuthnMetadata();
                break;

            case SAML_TOKEN:
                authnMetadata = AuthnMetadata.samlTokenAuthnMetadata();
                break;

            case JWT_TOKEN:
                authnMetadata = AuthnMetadata.jwtTokenAuthnMetadata();
                break;

            case SESSION:
                authnMetadata = AuthnMetadata.sessionAuthnMetadata(sessionMgrInfo,
                    sessionTokenType);
                break;

            default:
                // Only reached if AuthnType gains a constant that is not handled here.
                throw new UnsupportedOperationException(
                    "Unknown authn type '" + authnType + ": " + authnMetadataFqdn);
            }

            return authnMetadata;
        } catch (Exception e) {
            throw new ConfigurationException(
                    "Failed to parse authn metadata properties for " + authnMetadataFqdn, e);
        }
    }

    @Nonnull
    private static AuthnType parseAuthnType(@Nonnull String authnMetadataFqdn, @Nullable Object authnTypeValue)
            throws ConfigurationException {

        final AuthnType authnType;
        try {
            // Matching is case-insensitive because of toUpperCase, so "session" and "SESSION" both
            // parse; null or non-string values fail and are reported.
            authnType = AuthnType.valueOf(((String) authnTypeValue).toUpperCase());
        } catch (Exception e) {
            throw new ConfigurationException(
                    "Invalid authn type for authn metadata '" + authnMetadataFqdn + "': " + authnTypeValue);
        }

        return authnType;
    }

    private static ConfigurationException newMissingSessionMgrPropertyException(
            @Nonnull String sessionMgrName, @Nonnull String propName) {
        // Throws instead of returning, so the callers' "throw" is never reached; the outcome is
        // the same exception either way.
        throw new ConfigurationException("Missing " + propName + " property for session manager '" + sessionMgrName + "'");
    }

    /** The configuration key for the service id of a session manager */
    private static final String MC_SERVICE_ID_KEY = "serviceId";

    /** The configuration key for the login op of a session manager */
    private static final String MC_LOGIN_OP_NAME_KEY = "loginOp";

    /** The configuration key for the logout op of a session manager */
    private static final String MC_LOGOUT_OP_NAME_KEY = "logoutOp";

    /** The configuration key for the description of a session manager */
    private static final String MC_DESCRIPTION_KEY = "description";

    /** The configuration key for the authn type */
    private static final String MC_AUTHN_TYPE_KEY = "type";

    /** The configuration key for the session based authn metadata session token type */
    private static final String MC_TOKEN_TYPE_KEY = "tokenType";

    /** The configuration key for the session based authn metadata session manager (it's specified by name) */
    private static final String MC_SESSION_MGR_KEY = "sessionManager";
}
