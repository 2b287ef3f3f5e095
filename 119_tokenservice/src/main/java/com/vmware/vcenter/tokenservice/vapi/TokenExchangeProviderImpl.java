/*
 * Serves the vAPI token exchange call. It reads the caller's credential from the request's
 * security context, turns the request spec into an ExchangeInfo, passes it to the ExchangeFacade,
 * and converts the issued TokenInfo back into a vAPI Info result. Three static maps translate
 * between URN token-type strings and the TokenType and TokenMethodType enums. Those maps and the
 * package-visible static helpers are also used by TokenProviderImpl. Each call runs with an
 * operation id in the log4j thread context, taken from the request's "opId" header or else a
 * random UUID. Failures become vAPI InvalidGrant, InvalidRequest or Error values whose messages
 * list the exception and each of its causes.
 */
package com.vmware.vcenter.tokenservice.vapi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcenter.tokenservice.ExchangeFacade;
import com.vmware.vcenter.tokenservice.TokenExchangeProvider;
import com.vmware.vcenter.tokenservice.TokenExchangeTypes;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.exceptions.InvalidRequest;
import com.vmware.vcenter.tokenservice.structures.ExchangeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;
import com.vmware.vcenter.tokenservice.structures.TokenMethodType;
import com.vmware.vcenter.tokenservice.structures.TokenType;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.CloseableThreadContext;

/**
 * Implements {@link TokenExchangeProvider} vAPI interface.
 */
@SuppressWarnings("deprecation")
public class TokenExchangeProviderImpl implements TokenExchangeProvider {
    /** MDC key for operation id */
    static final String OPERATION_ID = "operationID";

    /** Custom header key from the vapi request */
    static final String OP_ID = "opId";

    /** Map of string to tokenType */
    static final Map<String, TokenType>
            strToTokenType = new HashMap<String, TokenType>() {{
        // retrieveTokenType uses this map for strings from the request spec. Keys are matched
        // exactly, case included, so any other spelling is rejected with InvalidRequest.
        put("urn:ietf:params:oauth:token-type:access_token", TokenType.JWT_ACCESS);
        put("urn:ietf:params:oauth:token-type:refresh_token", TokenType.JWT_REFRESH);
        put("urn:ietf:params:oauth:token-type:id_token", TokenType.JWT_ID);
        put("urn:ietf:params:oauth:token-type:saml1", TokenType.SAML1);
        put("urn:ietf:params:oauth:token-type:saml2", TokenType.SAML2);
    }};

    /** Map of tokenType to string */
    static final Map<TokenType, String>
            tokenTypeToString = new HashMap<TokenType, String>() {{
        // toTokenTypeString uses this reverse map when building results. The constructor asserts
        // only compare sizes, so a wrong pairing here would not be caught.
        put(TokenType.JWT_ACCESS, "urn:ietf:params:oauth:token-type:access_token");
        put(TokenType.JWT_REFRESH, "urn:ietf:params:oauth:token-type:refresh_token");
        put(TokenType.JWT_ID, "urn:ietf:params:oauth:token-type:id_token");
        put(TokenType.SAML1, "urn:ietf:params:oauth:token-type:saml1");
        put(TokenType.SAML2, "urn:ietf:params:oauth:token-type:saml2");
    }};

    /** Map of tokenMethodType to string */
    static final Map<TokenMethodType, String>
            tokenMethodTypeToString = new HashMap<TokenMethodType, String>() {
        {
            // These values become the token type field of results, and "N_A" is also what
            // toTokenMethodTypeString returns for a null method.
            put(TokenMethodType.NA, "N_A");
            put(TokenMethodType.BEARER, "Bearer");
        }};

    /** Component logger */
    private static final IDiagnosticsLogger log =
            DiagnosticsLoggerFactory.getLogger(TokenExchangeProviderImpl.class);

    /**
     * The facade does the actual exchange and is set once in the constructor.
     */
    private final ExchangeFacade exchangeFacade;

    /**
     * Ctrtor
     * @param exchangeFacade, exchange facade to be called for exchange
     */
    public TokenExchangeProviderImpl(ExchangeFacade exchangeFacade) {
        // These asserts run only when JVM assertions are enabled. The size checks catch an enum
        // constant that has no map entry, but they cannot catch two keys that are swapped.
        assert(exchangeFacade != null);
        // Validate map is valid it should have every item of the enum as a key
        assert(TokenType.values().length == tokenTypeToString.size());
        assert(TokenType.values().length == strToTokenType.size());
        assert(TokenMethodType.values().length == tokenMethodTypeToString.size());

        this.exchangeFacade = exchangeFacade;
    }

    /**
     * Runs the steps in order: operation id, caller info, spec conversion, facade exchange, result
     * conversion. Any Throwable from these steps is reported through setError instead of being
     * thrown to the caller.
     */
    @Override
    public void exchange(TokenExchangeTypes.ExchangeSpec spec,
            AsyncContext<TokenExchangeTypes.Info> asyncContext) {
        // System.nanoTime is monotonic, so the elapsed time is not affected if the wall clock
        // changes during the call.
        long startTime = System.nanoTime();
        // The operationID key is put into the thread context for the body of the try block and
        // removed when the resource closes.
        try (CloseableThreadContext.Instance ignored =
                CloseableThreadContext.put(OPERATION_ID,
                        retrieveOpId(asyncContext.getInvocationContext()))) {

            // retrieve the informaiton about caller
            TokenInfo callerInfo =
                    retrieveCallerInfo(asyncContext.getInvocationContext());

            // do the exchange
            TokenInfo issuedTokenInfo =
                    this.exchangeFacade.exchange(toExchangeInfo(spec, callerInfo));

            // retrun the result
            asyncContext.setResult(toInfo(issuedTokenInfo));

        } catch (InvalidGrant e) {
            // The internal InvalidGrant is mapped to the vAPI InvalidGrant of the same simple
            // name, so the fully qualified name is needed here.
            log.error("Exchange failed due to invalid grant:", e);
            asyncContext.setError(buildException(com.vmware.vcenter.tokenservice.InvalidGrant.class, e));
        } catch (InvalidRequest e) {
            log.error("Exchange failed due to invalid request:", e);
            asyncContext.setError(buildException(com.vmware.vcenter.tokenservice.InvalidRequest.class, e));
        } catch (Throwable e) {
            // This catch also takes Errors such as a failed assertion, and maps each of them to
            // the generic vAPI Error.
            log.error("Exchange failed with unexpected error:", e);
            asyncContext.setError(buildException(com.vmware.vcenter.tokenservice.Error.class, e));
        }
        // A duration under one millisecond is logged as "<1" instead of 0. For example, 400,000 ns
        // converts to 0 ms, so "<1" is printed.
        log.debug(
                "[Perf] Exchange API called. Total time taken {} ms ",
                (TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - startTime)) == 0)
                    ? "<1"
                    : TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - startTime)));
    }

    /**
     * builds {@link TokenExchangeTypes.Info} from a {@link TokenInfo}
     * @param issuedTokenInfo, {@link TokenInfo}
     * @return {@link TokenExchangeTypes.Info}
     * @throws Exception
     */
    private static TokenExchangeTypes.Info toInfo(TokenInfo issuedTokenInfo) throws Exception {
        // expiresIn and scope are copied unchanged. The token type goes through tokenTypeToString
        // and the method through tokenMethodTypeString.
        TokenExchangeTypes.Info info = new TokenExchangeTypes.Info();
        info.setAccessToken(issuedTokenInfo.token);
        info.setIssuedTokenType(toTokenTypeString(issuedTokenInfo.type));
        info.setTokenType(toTokenMethodTypeString(issuedTokenInfo.method));
        info.setExpiresIn(issuedTokenInfo.expiresIn);
        info.setScope(issuedTokenInfo.scope);
        return info;
    }

    /**
     * @return TokenType for a given string.
     * @throws Exception
     */
    static TokenType retrieveTokenType(String tokenType) throws Exception {
        // A null means the optional spec field was absent and is passed through. Only a non-null
        // string with no entry in the map is rejected.
        if (tokenType == null) {
            return null;
        }

        TokenType type = strToTokenType.get(tokenType);
        if (type != null) {
            return type;
        } else {
            // Thrown from toExchangeInfo, this reaches exchange's InvalidRequest handler and is
            // returned as a vAPI InvalidRequest.
            throw new InvalidRequest("Unknown token type: " + tokenType);
        }
    }

    /**
     * @return string for the token type
     * @throws Exception
     */
    static String toTokenTypeString(TokenType type) throws Exception {
        // With assertions off, a null type reaches HashMap.get, which returns null, so the method
        // throws InvalidRequest instead.
        assert(type != null);
        String tokenType = tokenTypeToString.get(type);
        if (tokenType != null) {
            return tokenType;
        } else {
            throw new InvalidRequest("Unknown token type: " + type);
        }
    }

    /**
     * @return string for the token method type
     */
    static String toTokenMethodTypeString(TokenMethodType method) {
        // A null method is treated like TokenMethodType.NA and gives the same "N_A" string.
        if (method == null) {
            return "N_A";
         } else {
            return tokenMethodTypeToString.get(method);
        }
    }

    /**
     * Builds {@link TokenInfo} for a {@link InvocationContext}
     * @param invocationContext, Invocation context
     * @return {@link TokenInfo} corresponding to {@link InvocationContext}
     * @throws InvalidRequest
     */
    static TokenInfo retrieveCallerInfo(InvocationContext invocationContext)
            throws InvalidRequest {
        // Picks how to read the caller's token from the security context's "authn_scheme_id"
        // property.
        ExecutionContext.SecurityContext securityContext =
                invocationContext.getExecutionContext().retrieveSecurityContext();

        String authnScheme =
                (String) securityContext.getProperty(
                "authn_scheme_id");

        // For the SAML holder-of-key scheme, the token's XML is passed on as a SAML2 bearer token,
        // with expiresIn 0 and no scope.
        if("com.vmware.vapi.std.security.saml_hok_token".equals(authnScheme)) {
            SamlToken samlToken =
                    (SamlToken) securityContext.getProperty(
                    "samlToken");
            return new TokenInfo(samlToken.toXml(), TokenType.SAML2,
                    TokenMethodType.BEARER, 0, null);
        } else if ("com.vmware.vapi.std.security.oauth".equals(authnScheme)) {
            // The OAuth access token may be stored as a String or as a char[]. Both become a JWT
            // access token string, and any other type is rejected.
            Object accessTokenObj =
                    securityContext.getProperty("accessToken");

            if (accessTokenObj instanceof String) {
                return new TokenInfo((String) accessTokenObj, TokenType.JWT_ACCESS,
                        TokenMethodType.BEARER, 0, null);
            } else if (accessTokenObj instanceof char[]) {
                return new TokenInfo(new String((char[])accessTokenObj), TokenType.JWT_ACCESS,
                        TokenMethodType.BEARER, 0, null);
            } else {
                throw new InvalidRequest(
                        "accessTokenObj has unknown type: " +
                                accessTokenObj.getClass().toString());
            }
        } else {
            // Any other scheme is rejected, including a missing property, which gives "Unknown
            // authentication scheme: null".
            throw new InvalidRequest("Unknown authentication scheme: "
                    + authnScheme);
        }
    }

    /**
     * @param invocationContext
     * @return id corresponding to the opId from the custom header of request
     * {@link ExecutionContext.ApplicationData}, if that is not present then
     * create a random number
     */
    static String retrieveOpId(InvocationContext invocationContext) {
        // The opId value comes from the custom application data sent with the vAPI request.
        String opId = invocationContext.getExecutionContext()
                .retrieveApplicationData()
                .getProperty(OP_ID);

        // StringUtils.isBlank treats null, empty and whitespace-only values as absent. For
        // example, "  " is replaced by a new random UUID.
        if (StringUtils.isBlank(opId)) {
            opId = UUID.randomUUID().toString();
        }
        return opId;
    }

    /**
     * builds messages for the exception starring the from the first one in a
     * chain.
     */
    private static List<LocalizableMessage> buildMessages(Throwable t) {
        assert t != null;
        List<LocalizableMessage> messages = new ArrayList<LocalizableMessage>();
        // Walks the cause chain with the outermost exception first. For example, an InvalidRequest
        // caused by an IOException yields two messages in that order.
        for (Throwable th = t; th != null; th = th.getCause()) {
            // The exception's class name is used as the message id, its message as the default
            // text, and the argument list is empty.
            messages.add(new LocalizableMessage(th.getClass().getName(),
                    th.getMessage(),
                    new ArrayList<>()));
        }
        return messages;
    }

    /**
     * builds exception.
     */
    private static <ExceptionType extends com.vmware.vcenter.tokenservice.Error>
            com.vmware.vcenter.tokenservice.Error buildException(
            Class<ExceptionType> exceptionClass,
            Throwable t) {
        assert exceptionClass != null;
        assert t != null;
        ExceptionType exception;
        try {
            // Class.newInstance needs an accessible no-argument constructor. This deprecated call
            // is why the class suppresses deprecation warnings.
            exception = exceptionClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e1) {
            log.error("Failed to instantiate {}",
                    exceptionClass.getSimpleName(), e1);
            // If the requested type cannot be created, a generic Error is built instead, and its
            // messages describe the instantiation failure rather than t.
            return buildException(com.vmware.vcenter.tokenservice.Error.class, e1);
        }
        exception.setMessages(buildMessages(t));
        return exception;
    }

    /**
     * build Exchange Info.
     * @param spec, ExchangeSpec
     * @param callerInfo, caller information
     * @return ExchangeInfo
     * @throws Exception
     */
    private static ExchangeInfo toExchangeInfo(TokenExchangeTypes.ExchangeSpec spec,
            TokenInfo callerInfo) throws Exception {
        // Scope is split on single spaces. For example, "openid profile" gives [openid, profile],
        // while a double space leaves an empty entry between them. A null scope stays an empty
        // ArrayList.
        List<String> scope = new ArrayList<String>();
        if (spec.getScope() != null) {
            scope = Arrays.asList(spec.getScope().split(" "));
        }

        // The arguments must follow the ExchangeInfo constructor order. The requested, subject and
        // actor token types are each converted, so an absent type becomes null and an unknown one
        // throws InvalidRequest.
        return new ExchangeInfo(spec.getGrantType(),
                spec.getResource(),
                spec.getAudience(),
                scope,
                retrieveTokenType(spec.getRequestedTokenType()),
                spec.getSubjectToken(),
                retrieveTokenType(spec.getSubjectTokenType()),
                spec.getActorToken(),
                retrieveTokenType(spec.getActorTokenType()),
                callerInfo);
    }
}
