/*
 * Checks client ids and wraps them as sessions. As a session listener, it also closes the values
 * those sessions stored once the HTTP session ends. getSession keeps no state: each call builds a
 * new wrapper, and the shared values live in the SessionUtil map under API_GW_SESSION_KEY.
 */
package com.vmware.vcenter.dsgw.session;

import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;

import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ApiGwSessionLookup} which uses {@link SessionUtil} under the hood.
 */
public final class SessionUtilApiGwSessionLookup implements ApiGwSessionLookup, UserSessionListener {
    
    private static final Logger _logger = LoggerFactory.getLogger(SessionUtilApiGwSessionLookup.class);

    @Override
    public ApiGwSession getSession(String sessionId) {
        // We use the same clientId as the one in session, so we just create a session container here.
        if (sessionId == null) {
            throw new IllegalStateException("Session identifier is required.");
        }

        if (!SessionUtil.isValidClientId(sessionId)) {
            throw new IllegalStateException("The session identifier is not a valid clientId.");
        }
        
        // A new wrapper on every call; it reads the session locale at this point.
        return new SessionUtilApiGwSession(sessionId);
    }

    @Override
    public void sessionStarted(HttpSessionEvent event, Locale locale) throws Exception {
        // NOOP
    }

    @Override
    public void sessionEnded(HttpSessionEvent event) throws Exception {
        if (event == null) {
            return;
        }

        final HttpSession httpSession = event.getSession();
        // The map is taken out of the session before its values are closed.
        final Map<String, Object> valueMap =
            (Map<String, Object>) SessionUtil.removeData(SessionUtilApiGwSession.API_GW_SESSION_KEY, httpSession);

        if (valueMap == null) {
            return;
        }
        
        // Only AutoCloseable values are closed; anything else in the map is dropped together with
        // it.
        for (Object value: valueMap.values()) {
            if (value instanceof AutoCloseable) {
                AutoCloseable closeable = (AutoCloseable) value;
                try {
                    closeable.close();
                } catch (Exception ex) {
                    // A failing close is logged at debug level and the loop goes on, so one bad
                    // value does not stop the rest from being closed.
                    _logger.debug("Error in cleanup", ex);
                }
            }
        }
    }

}
