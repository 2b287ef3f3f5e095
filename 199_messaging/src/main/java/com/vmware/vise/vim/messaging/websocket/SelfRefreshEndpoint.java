package com.vmware.vise.vim.messaging.websocket;

import com.vmware.vise.util.session.SessionUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;
import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.Session;

/**
 * End point for a web socket connection between client and server that keeps
 * the open web socket sessions of a client in its HTTP session.
 */
public class SelfRefreshEndpoint extends Endpoint{

	private static final String CLIENT_ID_KEY = "webClientSessionId";
	private static final String WEB_SOCKET_HTTP_SESSION = "websockethttpsession";
	private static final String APP_WEB_SOCKET_CONNECTION = "appwebsocketconnection";
	
	/**
	 * onOpen method on server for the Java Web socket session
	 */
	@Override
	public void onOpen(Session session, javax.websocket.EndpointConfig config) {
		// allow a blocking send to take up to 10 minutes before the
		// connection is closed

		Map<String, Object> wsSessionUserProperties = session.getUserProperties();
		// This key is read only by Tomcat's WebSocket implementation, and the value is in
		// milliseconds (10 minutes = 600000 ms).
		wsSessionUserProperties.put("org.apache.tomcat.websocket.BLOCKING_SEND_TIMEOUT",
				Long.valueOf(TimeUnit.MINUTES.toMillis(10)));

		// The key strings here must match the ones SpringConfigurator writes during the handshake,
		// or these lookups return null.
		HttpSession httpSession = (HttpSession) wsSessionUserProperties.get(WEB_SOCKET_HTTP_SESSION);

		// saveClientMessageSession reads through SessionUtil without passing a session, so the
		// HTTP session is bound first. The finally block unbinds it even if saving throws.
		SessionUtil.setHttpSession(httpSession);

		try {
			saveClientMessageSession(session);
		} finally {
			SessionUtil.setHttpSession(null);
		}
	}

	/**
	 * onClose method on the server for the Java Web socket session
	 */
	@Override
	public void onClose(Session session, CloseReason closeReason) {
		super.onClose(session, closeReason);

		Map<String, Object> wsSessionUserProperties = session.getUserProperties();
		HttpSession httpSession = (HttpSession) wsSessionUserProperties.get(WEB_SOCKET_HTTP_SESSION);

		String clientId = (String) wsSessionUserProperties.get(CLIENT_ID_KEY);

		SessionUtil.setHttpSession(httpSession);
		try {
			removeClientMessageSession(session, clientId);
		} finally {
			SessionUtil.setHttpSession(null);
		}
	}

	/**
	 * onError method on the server for the Java Web socket session
	 */
	@Override
	public void onError(Session session, Throwable throwable) {
		super.onError(session, throwable);

		Map<String, Object> wsSessionUserProperties = session.getUserProperties();
		HttpSession httpSession = (HttpSession) wsSessionUserProperties.get(WEB_SOCKET_HTTP_SESSION);

		String clientId = (String) wsSessionUserProperties.get(CLIENT_ID_KEY);

		SessionUtil.setHttpSession(httpSession);
		try {
			removeClientMessageSession(session, clientId);
		} finally {
			SessionUtil.setHttpSession(null);
		}
	}

	/**
	 * The set is synchronized because several sockets of one HTTP session can add and remove
	 * entries at the same time.
	 */
	private static void saveClientMessageSession(Session session) {
		// go to the HTTP session
		Set<Session> sessions = (Set<Session>) SessionUtil.getData(APP_WEB_SOCKET_CONNECTION);
		if (sessions == null) {
			sessions = Collections.synchronizedSet(new HashSet<Session>());
			sessions.add(session);
			// store the websocket session in the web session
			Object addedSession = SessionUtil.setDataIfAbsent(APP_WEB_SOCKET_CONNECTION, sessions);
			// If two opens both saw null, only one set gets stored, and the loser adds its socket
			// to the stored set.
			if (addedSession != null) {
				// i.e. another set was already stored, add to that one
				((Set<Session>) addedSession).add(session);
			}
		} else {
			// add it to the existing set
			sessions.add(session);
		}
	}

	private static void removeClientMessageSession(Session session, String clientId) {
		// The lookup is keyed by the clientId saved at handshake, not by the bound HTTP session
		// alone.
		Set<Session> sessions = (Set<Session>) SessionUtil.getData(APP_WEB_SOCKET_CONNECTION, clientId);
		if (sessions == null) {
			// nothing to remove from
			return;
		}

		// removing is idempotent, also from an already empty set
		sessions.remove(session);

		// The empty set is dropped so the next open starts a fresh one.
		if (sessions.isEmpty()) {
			// nothing left in the set, so remove it now
			SessionUtil.removeData(APP_WEB_SOCKET_CONNECTION, clientId);
		}
	}

}
