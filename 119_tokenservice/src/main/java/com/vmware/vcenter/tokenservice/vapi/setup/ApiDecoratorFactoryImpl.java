/*
 * Wraps each API provider given to the endpoint in an authentication filter that uses one fixed
 * configuration and one fixed handler list. The constructor captures both, and createDecorators
 * returns the filter in place of the given provider, so calls pass through authentication before
 * they reach it.
 */
package com.vmware.vcenter.tokenservice.vapi.setup;

import com.vmware.vapi.config.ApiDecoratorFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.security.AuthenticationConfig;
import com.vmware.vapi.security.AuthenticationFilter;
import com.vmware.vapi.security.AuthenticationHandler;

import java.util.Collections;
import java.util.List;

/**
 * Factory for decorating the {@link ApiProvider} wired to the endpoint.
 * It installs an {@link AuthenticationFilter}.
 */
public class ApiDecoratorFactoryImpl implements ApiDecoratorFactory {

	private final AuthenticationConfig authnConfig;
	private final List<AuthenticationHandler> authnHandlers;

	public ApiDecoratorFactoryImpl(AuthenticationConfig authnConfig, List<AuthenticationHandler> authnHandlers) {
		this.authnConfig = authnConfig;
		// The handler list is exposed only through a read-only view, so the filter cannot change
		// it; changes the caller later makes to its own list still show through.
		this.authnHandlers = Collections.unmodifiableList(authnHandlers);
	}

	@Override
	public ApiProvider createDecorators(ApiProvider apiProvider) {
		return new AuthenticationFilter(apiProvider, this.authnConfig, this.authnHandlers);
	}
}
