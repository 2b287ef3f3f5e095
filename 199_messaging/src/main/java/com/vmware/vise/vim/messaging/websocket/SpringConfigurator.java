package com.vmware.vise.vim.messaging.websocket;

import com.vmware.vise.util.session.SessionUtil;

import java.util.List;

import javax.servlet.http.HttpSession;
import javax.websocket.HandshakeResponse;
import javax.websocket.server.HandshakeRequest;
import javax.websocket.server.ServerEndpointConfig;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ClassUtils;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

/**
 * A custom {@link ServerEndpointConfig.Configurator} to initialize a {@code ServerEndpoint}
 * with a Spring bean. It allows the Spring managed bean on server side to be injected
 * in this case the {@code Endpoint} 
 */
public class SpringConfigurator extends ServerEndpointConfig.Configurator {

	private static Log _logger = LogFactory.getLog(SpringConfigurator.class);

	/**
	 * modifyHandshake is invoked before handshake response is send to the client
	 */
	@Override
	public void modifyHandshake(ServerEndpointConfig sec,
			HandshakeRequest request, HandshakeResponse response) {
		super.modifyHandshake(sec, request, response);	
		
		// get the HTTP session first
		HttpSession httpSession = (HttpSession) request.getHttpSession();
		if (httpSession == null) {
			_logger.info("httpSession is null.");
		}

		/**
		 * first try using the clientId from the request parameters
		 */
		String clientId;
		// The clientId comes from the request parameter first, then the header, and last the HTTP
		// session.
		List<String> clientIdParamsList = request.getParameterMap().get("webClientSessionId");
		if (CollectionUtils.isNotEmpty(clientIdParamsList)) {
			clientId = clientIdParamsList.get(0);
		} else {
		/**
		 * Fallback to retrieve it from the http headers
		 */
			List<String> clientIdHeadersList = request.getHeaders().get("webClientSessionId");
			if (CollectionUtils.isNotEmpty(clientIdHeadersList)) {
				clientId = clientIdHeadersList.get(0);
			} else {
				/**
				 * If not found revert to the clientId from the HTTP session
				 */
				_logger.info("Trying to extract the clientId from the http session.");
				// The HTTP session can be null here, since a null session is only logged above.
				clientId = SessionUtil.getClientId(httpSession);
			}
		}
		/**
		 * Place the clientId as userProperty of the web socket session
		 */
		if (StringUtils.isEmpty(clientId)) {
			// This is only logged, so a null or empty clientId is still stored and reaches the
			// endpoint.
			_logger.error("clientId is null or empty.");
		}
		// This key and the one below must match the constants read in SelfRefreshEndpoint.
		sec.getUserProperties().put("webClientSessionId", clientId);
		/**
		 * Place the user property of the HTTP session in the web socket session
		 */
		sec.getUserProperties().put("websockethttpsession", httpSession);
		
		
	}
	
	   @Override
	    public <T> T getEndpointInstance(Class<T> endpointClass) throws InstantiationException {

	        // Get endpoint instances from the root web application context.
	        WebApplicationContext wac = ContextLoader.getCurrentWebApplicationContext();
	        if (wac == null) {
	            String message = ("Failed to find the root WebApplicationContext. Was ContextLoaderListener not used?");
	            _logger.error(message);
	            throw new IllegalStateException(message);
	        }

	        // The bean name is the short class name with a lowercase first letter, e.g.
	        // SelfRefreshEndpoint gives "selfRefreshEndpoint".
	        String beanName = ClassUtils.getShortNameAsProperty(endpointClass);
	        if (wac.containsBean(beanName)) {
	            // Connections share an instance if the bean is a singleton, so the endpoint should
	            // hold no per-connection fields.
	            T endpoint = wac.getBean(beanName, endpointClass);
	            if (_logger.isTraceEnabled()) {
	                _logger.trace("Using @ServerEndpoint singleton " + endpoint);
	            }
	            return endpoint;
	        }
	        else {
	            // Without a matching bean the connection fails, with no fallback to constructing
	            // the class directly.
	            throw new InstantiationException("No bean of type " + endpointClass.getName() + " was found " +
	                    "in the WebApplicationContext.");
	        }
	    }
	
}
