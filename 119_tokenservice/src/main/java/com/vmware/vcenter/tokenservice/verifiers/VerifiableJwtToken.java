/*
 * Base for the token verifiers. It holds the key and identity providers, the tokens, and the
 * fields that a subclass's doVerify fills in. verify runs doVerify and only then marks the token
 * verified; every getter throws IllegalStateException until that flag is set. If doVerify throws,
 * the flag stays false, so partially filled fields stay hidden.
 */
package com.vmware.vcenter.tokenservice.verifiers;

import com.nimbusds.jose.JWSObject;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minidev.json.JSONObject;

public abstract class VerifiableJwtToken {
	private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VerifiableJwtToken.class);
	
	/**
	 * These fields are package-private so that subclasses in this package can write them directly
	 * during doVerify.
	 */
	VcIdentityInfoProvider identityInfoProvider;
	PublicKeyProvider publicKeyProvider;
	
	final JWSObject accessToken;
	final JWSObject idToken;
	
	String providerId;
	ProvidersTypes.ConfigType configType;
	ProvidersTypes.Oauth2Info oauth2Info;
	ProvidersTypes.OidcInfo oidcInfo;
	
	JSONObject accessTokenJsonObject;
	JSONObject idTokenJsonObject;
	PrincipalId userId;
	String groupsClaim;
	String alias;
	/**
	 * The group lists start empty, so the getters return an empty list rather than null when no
	 * groups are found.
	 */
	List<String> groupNames = new ArrayList<>();
	List<String> groupIds = new ArrayList<>();
	
	/**
	 * The flag is set only after a doVerify that does not throw, and nothing in this class clears
	 * it again.
	 */
	private final AtomicBoolean _tokenVerified = new AtomicBoolean(false);

	public VerifiableJwtToken(VcIdentityInfoProvider identityInfoProvider, PublicKeyProvider publicKeyProvider,
			JWSObject accessToken, JWSObject idToken) {
		this.identityInfoProvider = identityInfoProvider;
		this.publicKeyProvider = publicKeyProvider;
		this.accessToken = accessToken;
		this.idToken = idToken;
	}

	public List<String> getGroupNames() {
		checkAccessAllowed();
		return groupNames;
	}

	public List<String> getGroupIds() {
		checkAccessAllowed();
		return groupIds;
	}

	public String getProviderId() {
		checkAccessAllowed();
		return providerId;
	}

	public ProvidersTypes.ConfigType getConfigType() {
		checkAccessAllowed();
		return configType;
	}

	public ProvidersTypes.Oauth2Info getOauth2Info() {
		checkAccessAllowed();
		return oauth2Info;
	}

	public ProvidersTypes.OidcInfo getOidcInfo() {
		checkAccessAllowed();
		return oidcInfo;
	}

	public JSONObject getAccessTokenJsonObject() {
		checkAccessAllowed();
		return accessTokenJsonObject;
	}

	public JSONObject getIdTokenJsonObject() {
		checkAccessAllowed();
		return idTokenJsonObject;
	}

	public PrincipalId getUserId() {
		checkAccessAllowed();
		return userId;
	}

	public String getGroupsClaim() {
		checkAccessAllowed();
		return groupsClaim;
	}

	public String getAlias() {
		checkAccessAllowed();
		return alias;
	}

	protected abstract void doVerify() throws Exception;
	
	/**
	 * Calling verify again reruns doVerify on the same instance and overwrites the fields it
	 * assigns.
	 */
	public VerifiableJwtToken verify() throws Exception {
		doVerify();
		_tokenVerified.set(true);
		return this;
	}
	
	/**
	 * Every public getter calls this guard first, so fields cannot be read before verification
	 * succeeds.
	 */
	private void checkAccessAllowed() {
		if(!_tokenVerified.get()) {
			throw new IllegalStateException("Until JWT is validated accessors cannot be used.");
		}
	}
}
