/*
 * Supplies vAPI security contexts built from a vCenter session token held in VapiSessionCache for
 * one credential. The first call uses whatever session the cache returns. Every later call on the
 * same instance renews that session before returning, treating the repeat call as an expired
 * context. Sessions come from a caller-supplied function or from a default that logs in through
 * the vAPI Session service. The context itself is built on a worker thread that carries the
 * caller's context class loader.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.cis.Session;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VapiSecurityContext {
	/**
	 * HTTP settings the default creator uses to open its connection.
	 */
	private VapiHttpConfiguration vapiHttpConfiguration;
	private VcCredential vcCredential;
	/**
	 * Becomes true after the first call to securityContextSupplier; from then on each call renews
	 * the session.
	 */
	private boolean initialized = false;
	/**
	 * Applied to vcCredential to obtain a new token; defaults to createSession.
	 */
	private Function<VcCredential, String> sessionCreator;

	/**
	 * Runs all validation in the other constructor, then replaces its default creator.
	 */
	public VapiSecurityContext(RemoteEndpoint remoteEndpoint, VapiHttpConfiguration vapiHttpConfiguration, Function<VcCredential, String> sessionCreator) {
		this(remoteEndpoint, vapiHttpConfiguration);
		this.sessionCreator = sessionCreator;
	}

	/**
	 * Address, username and password must be non-blank, or construction fails before any field is
	 * set.
	 */
	public VapiSecurityContext(RemoteEndpoint remoteEndpoint, VapiHttpConfiguration vapiHttpConfiguration) {
		Validate.notNull(remoteEndpoint, "Remote endpoint");
		Validate.notBlank(remoteEndpoint.getAddress(), "Remote endpoint address");
		Validate.notBlank(remoteEndpoint.getUsername(), "Remote endpoint username");
		Validate.notBlank(remoteEndpoint.getPassword(), "Remote endpoint password");

		this.vapiHttpConfiguration = vapiHttpConfiguration;
		this.vcCredential = new VcCredential(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
		this.sessionCreator = this::createSession;
	}

	public CompletionStage<ExecutionContext.SecurityContext> securityContextSupplier() {
		// A cache miss logs in immediately inside the VapiSession constructor, so on a non-first
		// call a just-created session is renewed at once.
		VapiSession session = VapiSessionCache.getSession(vcCredential, sessionCreator);

		log.debug("securityContextSupplier retrieved sessionID {}*** for vCenter: {} from cache", StringUtils.left(session.getSessionId(), 5), vcCredential.getVcApiUrl());

		if (initialized) {
			log.info("securityContextSupplier encountered expired vapi security context, renewing session for {}", vcCredential.getVcApiUrl());
			// Goes through VapiSession's lock: if another thread renewed the same shared session
			// while this one waited, this call keeps that token instead of logging in again.
			session.renewSession(sessionCreator);
			log.debug("securityContextSupplier renewed session new id is {}***", StringUtils.left(session.getSessionId(), 5));
		} else {
			log.debug("securityContextSupplier initializing, using session id {}*** as retrieved from cache", StringUtils.left(session.getSessionId(), 5));
			initialized = true;
		}

		// Carry the caller's context class loader over to the async worker thread.
		final ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
		// With no executor given, supplyAsync runs on the common ForkJoinPool. The token is read
		// there, so it is whatever the shared session holds when the task runs.
		return CompletableFuture.supplyAsync(() -> {
			Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
			return SecurityContextFactory.createSessionSecurityContext(session.getSessionId().toCharArray());
		});
	}

	/**
	 * Builds a one-off vAPI client for the credential's API URL, calls Session.create with a
	 * username-password context, and returns the token as a string.
	 */
	private String createSession(VcCredential credential) {
		log.info("VapiSecurityContext creating new session for vCenter: {} for user {}", vcCredential.getVcApiUrl(), vcCredential.getUsername());

		String endpoint = credential.getVcApiUrl();
		if (!endpoint.startsWith("http")) { //Url does not have a protocol
			endpoint = "https://" + endpoint;
		}
		if (!endpoint.endsWith("api")) {
			endpoint = endpoint.concat("/api");
		}
		StubConfiguration stubConfiguration = new StubConfiguration();
		ExecutionContext.SecurityContext securityContext = SecurityContextFactory.createUserPassSecurityContext(credential.getUsername(), credential.getPassword().toCharArray());
		stubConfiguration.setSecurityContext(securityContext);
		ProtocolFactory factory = new ProtocolFactory();
		ProtocolConnection protocolCon = factory.getHttpConnection(endpoint, null, vapiHttpConfiguration.httpConfiguration());
		// Converter chain that adds ZonedDateTime handling on top of the default vAPI converters.
		TypeConverter converter = new TypeConverterImpl(new ZonedDateTimeConverterFactory(new DefaultConverterFactory()));
		StubFactory stubFactory = new StubFactory(protocolCon.getApiProvider(), converter);
		Session sessionService = stubFactory.createStub(Session.class, stubConfiguration);

		char[] sessionId;
		try {
			sessionId = VcenterVapiHelper.invoke(sessionService.create());
		} finally {
			// Disconnects in finally, so a failed create still releases the connection.
			protocolCon.disconnect();
		}
		log.info("VapiSecurityContext created new session {}*** for vCenter: {}", StringUtils.left(String.valueOf(sessionId), 5), vcCredential.getVcApiUrl());
		return String.valueOf(sessionId);
	}
}
