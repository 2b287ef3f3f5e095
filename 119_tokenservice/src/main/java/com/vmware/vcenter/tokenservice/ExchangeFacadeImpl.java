/*
 * Runs one token exchange: it checks the request, parses the caller, subject and optional actor
 * tokens, authenticates caller and subject to principals, takes the expiry from the subject token
 * and builds the requested SAML2 or JWT_ID token with the matching builder. The order matters,
 * because parse asserts inputs that only validate guarantees, build needs both principals and the
 * subject's expiry, and authenticate casts the objects that parse produced. When the audience
 * equals the fixed string tested in isArctic, the subject principal is first read straight from
 * the JWT claims and an audit success or failure event is written.
 */
package com.vmware.vcenter.tokenservice;

import com.nimbusds.jose.JWSObject;
import com.vmware.identity.auditevents.EventSeverity;
import com.vmware.identity.auditevents.EventWriter;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.saml.InvalidTokenException;
import com.vmware.identity.saml.ServerValidatableSamlToken;
import com.vmware.vcenter.tokenservice.authenticators.Authenticator;
import com.vmware.vcenter.tokenservice.builders.TokenBuilder;
import com.vmware.vcenter.tokenservice.codecs.Codec;
import com.vmware.vcenter.tokenservice.exceptions.EndUserException;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.exceptions.InvalidRequest;
import com.vmware.vcenter.tokenservice.structures.ExchangeInfo;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;
import com.vmware.vcenter.tokenservice.structures.TokenType;
import com.vmware.vcenter.tokenservice.utils.JwtUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.Date;

import net.minidev.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

/**
 * Token exchange flow implementation.
 */
public class ExchangeFacadeImpl implements ExchangeFacade {
    /**
     * Labels used in log and error messages; parse also compares the label by reference (actor ==
     * SUBJECT), so callers must pass these constants, not equal strings.
     */
    private final static String CALLER = "Caller";
    private final static String SUBJECT = "Subject";
    private final static String ACTOR = "Actor";



    /**
     * The two authenticators and two builders are picked by token type in authenticate and build;
     * samlCodec turns SAML text into a token object in parse.
     */
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(ExchangeFacadeImpl.class);
    private final Authenticator<JWSObject> jwtAuthenticator;
    private final Authenticator<ServerValidatableSamlToken> samlAuthenticator;
    private final Codec<String, ServerValidatableSamlToken> samlCodec;
    private final TokenBuilder samlTokenBuilder;
    private final TokenBuilder jwtTokenBuilder;

    public ExchangeFacadeImpl(Codec<String, ServerValidatableSamlToken> samlCodec,
                              Authenticator<ServerValidatableSamlToken> samlAuthenticator,
                              Authenticator<JWSObject> jwtAuthenticator,
                              TokenBuilder samlTokenBuilder,
                              TokenBuilder jwtTokenBuilder) {
        // These asserts only run when the JVM has assertions enabled; otherwise nothing is checked
        // here.
        assert samlAuthenticator != null;
        assert jwtAuthenticator != null;
        assert samlTokenBuilder != null;
        assert samlCodec != null;

        this.samlAuthenticator = samlAuthenticator;
        this.jwtAuthenticator = jwtAuthenticator;
        this.samlCodec = samlCodec;
        this.samlTokenBuilder = samlTokenBuilder;
        this.jwtTokenBuilder = jwtTokenBuilder;
    }

    /**
     * Rejects the request with InvalidRequest before any parsing. Caller and subject types must be
     * SAML2 or JWT_ACCESS, and the requested type SAML2 or JWT_ID. A JWT_ID request needs a
     * non-blank audience and a SAML2 subject. An actor token needs actor type JWT_ID and a
     * JWT_ACCESS subject.
     */
    private static void validate(ExchangeInfo exchangeData) throws EndUserException {
        ArgumentsValidator.throwIfNull(exchangeData.callerInfo,
                InvalidRequest.class, "callerInfo is null!");
        ArgumentsValidator.throwIfNull(exchangeData.callerInfo.token,
                InvalidRequest.class, "callerInfo.token is null!");
        ArgumentsValidator.throwIfNull(exchangeData.subjectToken, InvalidRequest.class, "subjectToken is null!");
        ArgumentsValidator.throwIfNull(exchangeData.subjectTokenType, InvalidRequest.class, "subjectTokenType is null!");
        ArgumentsValidator.throwIfNull(exchangeData.requestedTokenType, InvalidRequest.class, "requestedTokenType is null!");
        // Runs after the null check, so a subject token of only spaces fails with "subjectToken is
        // empty!" rather than the null message.
        ArgumentsValidator.throwIfNullOrWhitespace(exchangeData.subjectToken, InvalidRequest.class, "subjectToken is empty!");

        if (exchangeData.callerInfo.type != TokenType.SAML2  &&  exchangeData.callerInfo.type != TokenType.JWT_ACCESS) {
            throw new InvalidRequest(String.format(
                    "Exchange supports only SAML2 and JWT_ACCESS token types as caller authentication:  callerInfo.type: %s", exchangeData.callerInfo.type));
        }
        if (exchangeData.subjectTokenType != TokenType.SAML2 && exchangeData.subjectTokenType != TokenType.JWT_ACCESS) {
            throw new InvalidRequest(String.format(
                    "Exchange supports only SAML2 and JWT_ACCESS token types as subject:  subjectTokenType: %s",
                    exchangeData.subjectTokenType));
        }

        if (exchangeData.requestedTokenType != TokenType.SAML2 && exchangeData.requestedTokenType != TokenType.JWT_ID) {
            throw new InvalidRequest(String.format(
                    "Exchange, at the moment, supports only SAML2 and JWT_ID as requested token type: requestedTokenType: %s ",
                    exchangeData.requestedTokenType));
        }

        // Example: requestedTokenType JWT_ID with subjectTokenType JWT_ACCESS passes the checks
        // above but is rejected here.
        if (exchangeData.requestedTokenType == TokenType.JWT_ID) {
            ArgumentsValidator.throwIfNullOrWhitespace(exchangeData.audience, InvalidRequest.class, "Audience is required to request a JWT.");

            if (exchangeData.subjectTokenType != TokenType.SAML2) {
                throw new InvalidRequest(String.format(
                        "Exchange, at the moment, supports exchanging for a JWT_ID only from a SAML2 token: subjectTokenType: %s ",
                        exchangeData.subjectTokenType));
            }
        }

        // Tested with != null, so an empty actorToken must still meet these type rules even though
        // exchange only parses non-blank actor tokens.
        if(exchangeData.actorToken != null) {
            if(exchangeData.actorTokenType != TokenType.JWT_ID) {
                throw new InvalidRequest(String.format(
                        "Exchange, at the moment, supports actorTokenType for a JWT_ID only ActorTokenType: %s ",
                        exchangeData.actorTokenType));
            }

            if (exchangeData.subjectTokenType != TokenType.JWT_ACCESS) {
                throw new InvalidRequest(String.format(
                        "Exchange, at the moment, actorToken can only be used with SubjectTTokenType JWT_ACCESS SubjectTokenType: %s ",
                        exchangeData.subjectTokenType));
            }
        }
    }

    /**
     * Turns raw token text into the object that authenticate and getExpirationTime cast to:
     * JWSObject for the JWT types, a codec-built SAML token for SAML2. Parse failures become
     * InvalidGrant when the token is invalid and InvalidRequest otherwise, with the actor label in
     * the message.
     */
    private Object parse(String actor, TokenType tokenType, String tokenString) throws EndUserException {
        assert actor != null;
        assert tokenType != null;
        assert tokenString != null;

        Object result;
        //
        // Parse and transform SAML2 token (if caller token type is SAML2).
        //
        try {
            switch (tokenType) {
                case JWT_ACCESS:
                case JWT_ID:
                    result = JWSObject.parse(tokenString);
                    break;
                case SAML2:
                    //
                    // The subject SAML assertion is base64 encoded
                    //
                    if(actor == SUBJECT) {
                        // Only the subject SAML assertion arrives base64 encoded; the decoded
                        // bytes become a String in the platform default charset before the codec
                        // reads them.
                        tokenString=new String(Base64.decodeBase64(tokenString));
                    }
                    // A caller SAML token reaches the codec as is, without base64 decoding.
                    result = samlCodec.transform(tokenString);
                    break;
                default:
                    throw new InvalidRequest("Unsupported token type for authentication:" + tokenType.toString());
            }

            log.info("Parsed {} token; tokenType={}", actor, tokenType);

        } catch (InvalidTokenException ex) {
            String msg = String.format("Invalid %s token: tokenType=%s",  actor, tokenType);
            throw new InvalidGrant(msg, ex);
        } catch (EndUserException ex) {
            // Rethrows the InvalidRequest from the default branch unchanged, so the generic catch
            // below does not wrap it.
            throw ex;
        } catch (Exception ex) {
            String msg = String.format("Failed to parse %s token: tokenType=%s", actor, tokenType);
            throw new InvalidRequest(msg, ex);
        }

        return result;
    }

    @Override
    public TokenInfo exchange(ExchangeInfo exchangeData) throws EndUserException {
        // startTime is reset before each step for per-step timing, while startTimeOverall feeds
        // the total logged in the finally block.
        long startTimeOverall = System.currentTimeMillis();
        long startTime = startTimeOverall;

        // Built before the try so the catch block can still test isArctic when validation or
        // parsing fails.
        ScopeInfo scope = new ScopeInfo(exchangeData.resource, exchangeData.audience, exchangeData.scopes);
        // Left null until set, so a failure event written before authentication reports UNKNOWN
        // for the missing side.
        PrincipalId subject = null;
        PrincipalId caller = null;
        try {
            //Validate input
            log.debug("Validating arguments...");
            validate(exchangeData);

            //
            // Parse and transform SAML2 token (if caller token type is SAML2).
            //
            log.debug("Parsing and transforming tokens...");

            Object callerTokenObject = parse(CALLER, exchangeData.callerInfo.type,
                    exchangeData.callerInfo.token);

            log.debug("[Token exchange timing]: exchange()/parseCallerToken() - {}",
                    System.currentTimeMillis() - startTime);

            startTime = System.currentTimeMillis();
            Object subjectTokenObject = parse(SUBJECT, exchangeData.subjectTokenType,
                    exchangeData.subjectToken);
            log.debug("[Token exchange timing]: exchange()/parseSubjectToken() - {}",
                    System.currentTimeMillis() - startTime);

            Object actorTokenObject = null;
            if (StringUtils.isNotBlank(exchangeData.actorToken)) {
                startTime = System.currentTimeMillis();
                actorTokenObject = parse(ACTOR, exchangeData.actorTokenType, exchangeData.actorToken);
                log.debug("[Token exchange timing]: exchange()/parseActorToken() - {}",
                        System.currentTimeMillis() - startTime);
            }

            // Gives the failure event a subject name even when authentication fails later;
            // authenticate's result replaces it on success. It stays null for a SAML2 subject.
            if(isArctic(scope)) {
                subject = getJwtUserId(subjectTokenObject, exchangeData.subjectTokenType);
            }

            //
            // Authenticate caller and subject
            //
            log.debug("Authenticating tokens...");

            startTime = System.currentTimeMillis();
            // The five-argument overload passes a null scope, so the caller JWT never takes the
            // audience-specific branch in authenticate.
            caller = authenticate(CALLER,
                    exchangeData.callerInfo.type, callerTokenObject, null, null);
            log.debug("[Token exchange timing]: exchange()/authenticateCallerToken() - {}",
                    System.currentTimeMillis() - startTime);

            startTime = System.currentTimeMillis();
            // Only the subject is checked together with the actor token and scope; the
            // audience-specific JWT branch is chosen from this scope.
            subject = authenticate(SUBJECT,
                    exchangeData.subjectTokenType, subjectTokenObject,
                    exchangeData.actorTokenType, actorTokenObject, scope);
            log.debug("[Token exchange timing]: exchange()/authenticateSubjectToken() - {}",
                    System.currentTimeMillis() - startTime);

            // Read from the subject token, so the built token gets the same expiry as the subject.
            Date expiration = getExpirationTime(subjectTokenObject, exchangeData.subjectTokenType);

            //
            // Build the requested result token: JWT or SAML2
            //
            log.debug("Building requested token...");

            startTime = System.currentTimeMillis();
            // The finally block logs build and overall timing whether build returns or throws.
            try {
                TokenInfo results = build(exchangeData.requestedTokenType,
                        caller, subject, expiration, scope);
                // The success event is written only after build returns; a build failure reaches
                // the outer catch and becomes a failure event instead.
                if (isArctic(scope)) {
                    writeEvent(subject, caller, null);
                }
                return results;
            }
            finally {
                log.debug("[Token exchange timing]: exchange()/build() - {}",
                        System.currentTimeMillis() - startTime);
                log.info("[Token exchange timing]: exchange() - {}",
                        System.currentTimeMillis() - startTimeOverall);
            }
        }
        catch(Exception e) {
            if (isArctic(scope)) {
                writeEvent(subject, caller, e);
            }
            throw e;
        }
    }

    /**
     * JWT exp is in seconds and Date needs milliseconds, so exp 1700000000 becomes new
     * Date(1700000000000L). validate allows only SAML2 or JWT_ACCESS subjects, so exchange never
     * reaches the default branch.
     */
    static Date getExpirationTime(Object subjectTokenObj, TokenType subjectTokenType) throws InvalidRequest {
        switch (subjectTokenType) {
            case JWT_ACCESS:
                JSONObject tokenJsonObject = new JSONObject(((JWSObject) subjectTokenObj).getPayload().toJSONObject());
                long expiration = (long) tokenJsonObject.get("exp");
                return new Date(expiration * 1000);
            case SAML2:
                return ((ServerValidatableSamlToken) subjectTokenObj).getExpirationTime();
            default:
                throw new InvalidRequest("Unsupported token type" + subjectTokenType.toString());
        }
    }

    /**
     * Overload for the caller token, which has no scope.
     */
    private PrincipalId authenticate(String caller,
                                     TokenType subjectTokenType, Object subjectToken,
                                     TokenType actorTokenType, Object actorToken)
            throws EndUserException {
        return authenticate(caller, subjectTokenType,subjectToken, actorTokenType, actorToken, null);
    }

    /**
     * Maps a parsed token to a principal through the authenticator for its type. JWT_ACCESS uses
     * the three-argument JWT call when the scope audience matches the fixed string, and the
     * two-argument call otherwise. JWT_ID is always refused. Failures other than EndUserException
     * are logged and wrapped in InvalidGrant.
     */
    private PrincipalId authenticate(String caller,
                                     TokenType subjectTokenType, Object subjectToken,
                                     TokenType actorTokenType, Object actorToken,
                                     ScopeInfo scope)
            throws EndUserException {
        assert StringUtils.isNotBlank(caller);
        assert subjectTokenType != null;
        assert subjectToken != null;

        PrincipalId result;
        try {
            switch (subjectTokenType) {
                case JWT_ACCESS:
                    // The same test as isArctic, written inline.
                    if(scope != null && scope.audience != null && scope.audience.equals("vmware-tes:arctic-csp:vc")) {
                        log.info("Requested exchange for Arctic");
                        result = jwtAuthenticator.authenticate((JWSObject) subjectToken, (JWSObject) actorToken, scope.audience);
                    }
                    else {
                        result = jwtAuthenticator.authenticate((JWSObject) subjectToken, (JWSObject) actorToken);
                    }
                    break;
                case JWT_ID:
                    throw new InvalidRequest("Unsupported token type for authentication:" + subjectTokenType.toString());
                case SAML2:
                    // The actor token is not passed for SAML2; validate only allows an actor with
                    // a JWT_ACCESS subject.
                    result = samlAuthenticator.authenticate((ServerValidatableSamlToken) subjectToken,
                                                             null);
                    break;
                default:
                    throw new InvalidRequest("Unsupported token type for authentication:" + subjectTokenType.toString());
            }

            log.info("Authenticated {} token; tokenType={}, principalId={}", caller, subjectTokenType, result);
        } catch (EndUserException ex) {
            throw ex;
        } catch (Exception ex) {
            String msg = String.format("Failed to authenticate %s token:  subjectTokenType=%s, actorTokenType=%s.",
                                        caller, subjectTokenType, actorTokenType);
            log.error(msg);
            throw new InvalidGrant(msg, ex);
        }

        return result;
    }

    /**
     * Chooses the builder by requested type, which validate limits to JWT_ID or SAML2. Builder
     * failures other than EndUserException become InvalidRequest naming both principals.
     */
    private TokenInfo build(TokenType requestedTokenType,
                            PrincipalId caller, PrincipalId subject, Date expiration,
                            ScopeInfo scope)
            throws EndUserException {
        assert requestedTokenType != null;
        assert caller != null;
        assert subject != null;

        TokenInfo result;
        try {
            switch (requestedTokenType) {
                case JWT_ID:
                    result = jwtTokenBuilder.build(caller, subject, expiration, scope);
                    break;
                case SAML2:
                    result = samlTokenBuilder.build(caller, subject, expiration, scope);
                    break;
                default:
                    throw new InvalidRequest("Unsupported token type for building:" + requestedTokenType.toString());
            }

            log.info("Built {} token for {} on behalf of {}", requestedTokenType, caller, subject);

        } catch (EndUserException ex) {
            throw ex;
        } catch (Exception ex) {
            String msg = String.format("Failed to built %s token for %s on behalf of %s", requestedTokenType, caller, subject);
            throw new InvalidRequest(msg, ex);
        }

        // The guard avoids the debug call when debug logging is off.
        if(log.isDebugEnabled()) {
            log.debug("Requested token built successfully");
        }
        return result;
    }

    /**
     * Write to event log
     */
    private void writeEvent(PrincipalId userId, PrincipalId callerId, Exception e) {
        // Missing principals are reported as UNKNOWN. A null exception selects the success event
        // name and suffix; otherwise the exception message is appended. Example: a known user, a
        // null caller and a failure give "User x token exchange by actor UNKNOWN has failed: msg"
        // with client "Actor: UNKNOWN". Severity is INFO in both cases.
        String user = "UNKNOWN";
        String caller = "UNKNOWN";
        String event = "com.vmware.sso.LoginFailure";
        if (userId != null) {
            user = userId.getUPN();
        }
        if (callerId != null) {
            caller = callerId.getUPN();
        }
        String client = String.format("Actor: %s", caller);
        StringBuilder description = new StringBuilder(String.format("User %s token exchange by actor %s", user, caller));
        if(e == null) {
            event = "com.vmware.sso.LoginSuccess";
            description.append(" is successful");
        }
        else {
            description.append(" has failed: " + e.getMessage());
        }
        com.vmware.identity.auditevents.EventWriter.writeEvent(user, client,
                description.toString(), EventSeverity.INFO, event);
        log.debug(description);
    }

    /**
     * Null-safe, so a request without a scope or audience never counts as this audience.
     */
    private boolean isArctic(ScopeInfo scope) {
        return scope != null && scope.audience != null && scope.audience.equals("vmware-tes:arctic-csp:vc");
    }

    /**
     * Builds a principal from the JWT "acct" claim without verifying the token. It returns null
     * for non-JWT_ACCESS types, for a blank or non-UPN acct, and on any exception, so the caller
     * falls back to UNKNOWN.
     */
    private PrincipalId getJwtUserId(Object tokenObject, TokenType tokenType) {
        try {
            if (tokenType != TokenType.JWT_ACCESS) {
                return null;
            }
            String domain = null;
            // Copies the payload claims into a JSONObject so each claim can be read by name.
            JSONObject token = new JSONObject(((JWSObject) tokenObject).getPayload().toJSONObject());
            String acct = (String) token.get("acct");

            // Both the blank check and the UPN-format check must pass before the claim is split
            // into name and domain below.
            if (StringUtils.isBlank(acct) || ! JwtUtil.isUpn(acct)) {
                String msg = String.format("Invalid UPN format for token claim '%s' with value '%s'", "acct", acct);
                log.error(msg);
                return null;
            }

            String upn = null;
            domain = (String) token.get("domain");
            // When the feature switch is on and the domain claim matches this literal
            // (case-insensitively), the UPN is derived from acct and the domain through
            // PrincipalUtil; otherwise acct is used as the UPN directly.
            if(FeatureState.getARCTIC_VMWAREID_USER_ACCESS() && domain != null && domain.equalsIgnoreCase("VMwareID")) {
                //
                // VMwareID users always have domain name KNOWN as "VMwareID"
                //
                String email = acct;
                upn = PrincipalUtil.getUpn(email, domain);
            } else {
                upn = acct;
            }

            // Splits the UPN into the name and domain parts that PrincipalId takes.
            return new PrincipalId(JwtUtil.getNameFromUpn(upn), JwtUtil.getDomainFromUpn(upn));
        }
        catch(Exception e) {
            // A missing or non-string claim ends up here, and the method returns null instead of
            // failing the exchange.
            log.error("User Id not found", e);
            return null;
        }
    }
}
