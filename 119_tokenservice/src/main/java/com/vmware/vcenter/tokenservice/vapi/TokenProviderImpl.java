/*
 * Serves the vAPI authentication token issue call. It follows the same path as
 * TokenExchangeProviderImpl.exchange and reuses that class's static helpers for the operation id,
 * caller info and token-type conversion. The result is returned as an OAuth2-style TokenInfo.
 * InvalidGrant and InvalidRequest become OAuth2 error objects that carry only the top-level
 * exception message. Any other failure is wrapped in a RuntimeException and thrown, not set on the
 * async context.
 */
package com.vmware.vcenter.tokenservice.vapi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.oauth2.TokenInfo;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.authentication.TokenProvider;
import com.vmware.vcenter.authentication.TokenTypes;
import com.vmware.vcenter.tokenservice.ExchangeFacade;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.exceptions.InvalidRequest;
import com.vmware.vcenter.tokenservice.structures.ExchangeInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.CloseableThreadContext;

/**
 * Implements {@link TokenProvider} vAPI interface.
 */
public class TokenProviderImpl implements TokenProvider {
    /** Component logger */
    private static final IDiagnosticsLogger log =
            DiagnosticsLoggerFactory.getLogger(TokenProviderImpl.class);

    /**
     * The facade does the actual exchange and is set once in the constructor.
     */
    private final ExchangeFacade exchangeFacade;

    /**
     * Ctor
     * @param exchangeFacade, exchange facade to be called for exchange
     */
    public TokenProviderImpl(ExchangeFacade exchangeFacade) {
        assert(exchangeFacade != null);
        this.exchangeFacade = exchangeFacade;
    }

    /**
     * The elapsed-time debug line sits in the finally block, so it is logged after a success, a
     * reported error, or a rethrown failure.
     */
    @Override
    public void issue(TokenTypes.IssueSpec spec, AsyncContext<TokenInfo> asyncContext) {
        long startTime = System.nanoTime();
        // The operation id is resolved before the try, so a blank header is replaced by one random
        // UUID that is used for the whole call.
        String opId = TokenExchangeProviderImpl.retrieveOpId(asyncContext.getInvocationContext());

        try (CloseableThreadContext.Instance ignored =
                     CloseableThreadContext.put(TokenExchangeProviderImpl.OPERATION_ID, opId)) {
            com.vmware.vcenter.tokenservice.structures.TokenInfo callerInfo = TokenExchangeProviderImpl.
                    retrieveCallerInfo(asyncContext.getInvocationContext());

            com.vmware.vcenter.tokenservice.structures.TokenInfo issuedTokenInfo =
                    this.exchangeFacade.exchange(toExchangeInfo(spec, callerInfo));

            asyncContext.setResult(toOAuth2Info(issuedTokenInfo));

        } catch (InvalidGrant e) {
            log.error("Exchange failed due to invalid grant:", e);
            // Only the exception's own message is passed as the error description. Its cause chain
            // is not included, unlike buildException in the exchange provider.
            asyncContext.setError(new com.vmware.oauth2.errors.InvalidGrant.Builder()
                    .setErrorDescription(e.getMessage())
                    .build());
        } catch (InvalidRequest e) {
            log.error("Exchange failed due to invalid request:", e);
            asyncContext.setError(new com.vmware.oauth2.errors.InvalidRequest.Builder()
                    .setErrorDescription(e.getMessage())
                    .build());
        } catch (Throwable e) {
            log.error("Exchange failed with unexpected error:", e);
            // Unexpected failures, Errors included, are wrapped and thrown to the vAPI layer
            // instead of being passed to asyncContext.setError.
            throw new RuntimeException(e);

        } finally {
            // The isDebugEnabled check skips the second nanoTime call and the conversion when
            // debug logging is off. A duration under one millisecond is printed as "<1".
            if (log.isDebugEnabled()) {
                long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
                log.debug(
                        "[Perf] Exchange API called. Total time taken {} ms ",
                        (tookMs == 0) ? "<1" : tookMs);
            }
        }
    }

    /**
     * Builds {@link ExchangeInfo} from a {@link TokenTypes.IssueSpec}
     * @param spec, Issue spec request
     * @param callerInfo, Token information about the caller
     * @return {@link ExchangeInfo}
     * @throws Exception
     */
    private static ExchangeInfo toExchangeInfo(TokenTypes.IssueSpec spec,
                                               com.vmware.vcenter.tokenservice.structures.TokenInfo callerInfo)
            throws Exception {
        // Collections.emptyList is immutable, so an absent scope gives an empty list that cannot
        // be modified. A present scope is split on single spaces, as in the exchange provider.
        List<String> scope = Collections.emptyList();
        if (spec.getScope() != null) {
            scope = Arrays.asList(spec.getScope().split(" "));
        }

        // The requested, subject and actor token types go through retrieveTokenType, so an unknown
        // URN throws InvalidRequest and an absent one becomes null.
        return new ExchangeInfo(spec.getGrantType(),
                spec.getResource(),
                spec.getAudience(),
                scope,
                TokenExchangeProviderImpl.retrieveTokenType(spec.getRequestedTokenType()),
                spec.getSubjectToken(),
                TokenExchangeProviderImpl.retrieveTokenType(spec.getSubjectTokenType()),
                spec.getActorToken(),
                TokenExchangeProviderImpl.retrieveTokenType(spec.getActorTokenType()),
                callerInfo);
    }

    /**
     * Convert {@link com.vmware.vcenter.tokenservice.structures.TokenInfo} to a
     * OAuth2 server style Token Info
     * @param issuedTokenInfo
     * @return {@link TokenInfo} object
     * @throws Exception if the issued token type is unknown
     */
    private static TokenInfo toOAuth2Info(com.vmware.vcenter.tokenservice.structures.TokenInfo issuedTokenInfo) throws Exception {
        // The method string, or "N_A" for a null method, fills the builder's required token type.
        // The TokenType is turned into its URN as the issued token type.
        String accessToken = issuedTokenInfo.token;
        String tokenType = TokenExchangeProviderImpl.toTokenMethodTypeString(issuedTokenInfo.method);
        String issuedTokenType = TokenExchangeProviderImpl.toTokenTypeString(issuedTokenInfo.type);

        return new TokenInfo.Builder(accessToken, tokenType)
                .setIssuedTokenType(issuedTokenType)
                .setExpiresIn(issuedTokenInfo.expiresIn)
                .setScope(issuedTokenInfo.scope)
                .build();
    }
}
