/*
 * Serves the offline-access emergency application and its verification-code endpoint, and hides
 * both while the login restriction checker's last result has the NORMAL login type. GET
 * /offline-access redirects to /ui in that case and otherwise forwards to the emergency index
 * page. POST /offline-access/generateCode applies three guards in a fixed order (login type, a
 * minimum interval since the previous call that passed the interval check, username length). Only
 * after all three pass does it ask the verification code store for a code, and it returns that
 * code's expiry in epoch milliseconds. The interval is tracked in one field shared by all callers,
 * so a call from any address delays the next call from every address.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.mvc.model.AppStartConstants;
import com.vmware.vise.mvc.util.CommonUtils;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.http.HttpUtil;
import com.vmware.vsphere.client.security.oauth2.subscription.BreakGlassVerificationCodeStore;
import com.vmware.vsphere.client.security.oauth2.subscription.LoginRestrictionChecker;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class EmergencyAppController {

    private static final Log _logger = LogFactory.getLog(EmergencyAppController.class);

    private final LoginRestrictionChecker _loginRestrictionChecker;

    private final BreakGlassVerificationCodeStore _breakGlassVerificationCodeStore;

    /**
     * Time of the last generateCode call that passed the interval check, one value for the whole
     * controller rather than per client. Starting at 0 makes the first call's elapsed time equal
     * the current epoch milliseconds, so that call passes unless the interval is larger than that.
     */
    private volatile long _generateCodeLastInvocationTimeInMs = 0;

    private static final String USERNAME_ARG = "username";

    private static final String EMERGENCY_URL = AppStartConstants.BASE_RESOURCE_PATH + "index.html";
    /**
     * Inclusive bounds on username length, checked by ensureValidUsername and also inserted into
     * its error text.
     */
    private static final long USERNAME_LENGTH_MIN = 3;
    private static final long USERNAME_LENGTH_MAX = 512;

    /**
     * Default and floor, in seconds, for the generateCode interval; the floor keeps a zero or
     * negative setting from turning the interval off.
     */
    private static final long GENERATE_CODE_DENY_INTERVAL_SECS_DEFAULT = 60;
    private static final long GENERATE_CODE_DENY_INTERVAL_SECS_MINIMUM = 1;

    /**
     * Minimum gap between accepted generateCode calls in milliseconds; the elapsed time must be
     * strictly greater than this to pass.
     */
    private final long _betweenInvocationsPeriodInMs;

    @Autowired
    public EmergencyAppController(
            final LoginRestrictionChecker loginRestrictionChecker,
            final BreakGlassVerificationCodeStore breakGlassVerificationCodeStore,
            final ConfigurationService configurationService) {
        // Reads the interval from configuration with a 60-second default and clamps it to at least
        // 1 second, so a configured 0 or -5 becomes 1, which the other constructor turns into 1000
        // ms.
        this(loginRestrictionChecker,
             breakGlassVerificationCodeStore,
             Math.max(PropertyUtil.getLongProperty(
                              configurationService,
                              "connectivityCheck.generateCodeDenyIntervalInSeconds",
                              GENERATE_CODE_DENY_INTERVAL_SECS_DEFAULT),
                              GENERATE_CODE_DENY_INTERVAL_SECS_MINIMUM),
             TimeUnit.SECONDS);
    }

    /**
     * Accepts the interval in any time unit so tests can use short periods; it is converted to
     * milliseconds once, here.
     */
    @VisibleForTesting
    EmergencyAppController(
            final LoginRestrictionChecker loginRestrictionChecker,
            final BreakGlassVerificationCodeStore breakGlassVerificationCodeStore,
            final long betweenInvocationsPeriod,
            final TimeUnit timeUnit) {
        _loginRestrictionChecker = loginRestrictionChecker;
        _breakGlassVerificationCodeStore = breakGlassVerificationCodeStore;
        _betweenInvocationsPeriodInMs = timeUnit.toMillis(betweenInvocationsPeriod);
    }


    /**
     * Issues request to index html page of emergency application.
     */
    @RequestMapping(value = "/offline-access", method = RequestMethod.GET)
    public final void getIndexPage(final HttpServletRequest request,
                                   final HttpServletResponse response) throws
        ServletException,
        IOException {

        // A NORMAL login type sends the browser to the main UI. Any other value, including null,
        // since NORMAL.equals(null) is false, serves the emergency app.
        if (LoginRestrictionChecker.LoginType.NORMAL.equals(_loginRestrictionChecker.getLastCheck().loginType)) {
            _logger.info(String.format("getIndexPage, loginType is NORMAL, "
                    + "hiding /offline-access application for %s", HttpUtil.getRemoteAddress(request)));
            response.sendRedirect("/ui");
            return;
        }

        // A server-side forward keeps /offline-access in the browser's address bar while rendering
        // the emergency index page.
        request.getRequestDispatcher(EMERGENCY_URL).forward(request, response);
    }

    /**
     * Generates verification code for username provided.
     */
    @RequestMapping(value = "/offline-access/generateCode", method = RequestMethod.POST)
    @ResponseBody
    public final OperationResult generateCode(
                                        final HttpServletRequest request,
                                        final HttpServletResponse response,
                                        @RequestBody final Map<String, String> spec) {

        String remoteAddress = HttpUtil.getRemoteAddress(request);

        // When the endpoint is hidden, it answers 404 with a null body rather than an
        // OperationResult.
        if (!ensureLoginType(remoteAddress, response)) {
            return null;
        }

        /*
         * From here on use OperationResult to convey message to client.
         */
        final OperationResult result = new OperationResult();

        // One timestamp serves both the interval check and the stored last-invocation time.
        final long nowInMs = System.currentTimeMillis();
        final String username = spec.get(USERNAME_ARG);

        if (!ensureInvocationInterval(nowInMs, remoteAddress, result)) {
            return result;
        }
        // Recorded before the username is validated, so a request with a bad username still uses
        // up the interval and blocks the next attempt from any client.
        _generateCodeLastInvocationTimeInMs = nowInMs;

        if (!ensureValidUsername(username, remoteAddress, result)) {
            return result;
        }

        /*
         * A negative value means a code already exists; its absolute value is
         * the epoch milliseconds after which that code expires.
         */
        long epochMillisValidUntil =
                _breakGlassVerificationCodeStore.generateCode(username, remoteAddress);

        // A non-negative value is the expiry of a newly generated code; the else branch recovers
        // the expiry of an existing code, so -5000 becomes 5000.
        if (epochMillisValidUntil >= 0) {
            _logger.info(String.format(
                    "generateCode, new code generated, username = %s, validUntil = %s, remoteAddress = %s",
                    username, Instant.ofEpochMilli(epochMillisValidUntil), remoteAddress));
        } else {
            epochMillisValidUntil = Math.abs(epochMillisValidUntil);
            _logger.info(String.format(
                    "generateCode, code already exists, username = %s, validUntil = %s, remoteAddress = %s",
                    username, Instant.ofEpochMilli(epochMillisValidUntil), remoteAddress));
        }

        // The client receives the expiry in epoch milliseconds whether the code is new or already
        // existed.
        result.result = epochMillisValidUntil;

        return result;
    }

    /**
     * Ensures login type is correct for this API to be invoked
     */
    private boolean ensureLoginType(
            final String remoteAddress,
            final HttpServletResponse response) {

        // Same NORMAL check as getIndexPage, but this endpoint answers with a 404 status instead
        // of a redirect.
        if (LoginRestrictionChecker.LoginType.NORMAL.equals(_loginRestrictionChecker.getLastCheck().loginType)) {
            _logger.info(String.format("generateCode, loginType = %s, remoteAddress = %s, return SC_NOT_FOUND",
                    LoginRestrictionChecker.LoginType.NORMAL, remoteAddress));
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return false;
        }

        return true;

    }

    /**
     * Ensures username provided is valid.
     */
    private boolean ensureValidUsername(
            final String username,
            final String remoteAddress,
            final OperationResult result) {

        // A null username, or one whose length is outside 3..512 inclusive, is rejected: "ab"
        // (length 2) fails, while "abc" and a 512-character name pass.
        if (username == null || username.length() < USERNAME_LENGTH_MIN ||
                username.length() > USERNAME_LENGTH_MAX) {

            // Only the length is logged, never the username itself.
            _logger.info(String.format(
                    "generateCode, username invalid, username.size = %s, remoteAddress = %s.",
                    username != null ? username.length() : null,
                    remoteAddress));

            String msg = CommonUtils.text(
                    "emergencyApp.invalidUsernameError",
                    Long.toString(USERNAME_LENGTH_MIN),
                    Long.toString(USERNAME_LENGTH_MAX));

            // The error is set on the result instead of thrown, so the request still completes
            // with a normal response body carrying the InvalidArgument.
            result.error = new InvalidArgument.Builder(Arrays.asList(
                    new LocalizableMessage.Builder("emergencyApp.invalidUsernameError", msg, null)
                    .setLocalized(msg).build())).build();

            // give the error an empty stack trace
            result.error.setStackTrace(new StackTraceElement[0]);
            return false;
        }

        return true;
    }

    /**
     * Ensures enough time has passed since the last generateCode call.
     */
    private boolean ensureInvocationInterval(
            final long nowInMs,
            final String remoteAddress,
            final OperationResult result) {

        // With a 60-second interval, a call 30000 ms after the last accepted one is refused,
        // because 30000 is not greater than 60000. A call after exactly 60000 ms is also refused,
        // and one after 60001 ms passes.
        final long timeSinceLastInvocationInMs =
                (nowInMs - _generateCodeLastInvocationTimeInMs);

        if (timeSinceLastInvocationInMs > _betweenInvocationsPeriodInMs) {
            return true;
        }

        _logger.info(String.format(
                "generateCode, invoked too soon, "
                + "timeSinceLastInvocationInMs = %s, remoteAddress = %s.",
                timeSinceLastInvocationInMs,
                remoteAddress));

        // The message states the interval in whole seconds; TimeUnit conversion drops any
        // sub-second remainder.
        String msg = CommonUtils.text(
                "emergencyApp.invocationFrequencyError",
                Long.toString(TimeUnit.MILLISECONDS.toSeconds(_betweenInvocationsPeriodInMs)));

        // A refused call does not update the last-invocation time, so the wait is measured from
        // the last accepted call, not from this one.
        result.error = new ServiceUnavailable.Builder(Arrays.asList(
                new LocalizableMessage.Builder("emergencyApp.invocationFrequencyError", msg, null)
                .setLocalized(msg).build())).build();

        // give the error an empty stack trace
        result.error.setStackTrace(new StackTraceElement[0]);

        return false;
    }

}
