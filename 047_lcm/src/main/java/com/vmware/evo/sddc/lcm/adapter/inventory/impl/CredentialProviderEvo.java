/*
 * Reads and writes LCM credentials through two back ends: a credential REST service reached
 * through the API gateway, and CredentialMgmtService for SSO, NSX-T and HCX secrets. Each REST
 * read builds a query URI from the gateway URL and service context, sends it with headers from
 * getHeaders, and converts the first returned record into the LCM Credential model through
 * CredentialAssemblers. Writes go the other way through CredentialDissemblers. Updates are done as
 * delete-then-create, so callers see a fresh credential id each time. Depot-user operations also
 * branch on whether LcmContext is SFTP-based or depot-based.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventoryApiPathProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.RestClientException;
import com.vmware.evo.sddc.lcm.common.core.LcmContext;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.error.BundleDepotErrorCode;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;
import com.vmware.evo.sddc.lcm.rest.client.ResponseWithoutBody;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CredentialMgmtService;
import com.vmware.vcf.css.rest.model.Credential;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.NotImplementedException;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The bean exists only when the Spring profile "evosddc" is active, so another CredentialProvider
 * implementation must serve any other profile.
 */
@Profile("evosddc")
@Component
public class CredentialProviderEvo implements CredentialProvider {
	private static final Logger logger = LcmLogger.getLogger(CredentialProviderEvo.class);

	/**
	 * Defaults to the literal "username" when the property is absent; setBasicAuthUser can replace
	 * it at runtime.
	 */
	@Value("${sddc.manager.api.basicauth.username:username}")
	private String apiBasicAuthUsername;

	@Value("${sddc.manager.api.basicauth.password:password}")
	private String apiBasicAuthPassword;

	@Autowired
	LcmContext lcmContext;

	@Autowired
	private SecureCredentialServiceApi secureCredentialServiceApi;

	@Autowired
	@Qualifier("lcmRestClient")
	Client lcmRestClient;

	@Autowired
	private CredentialMgmtService credentialMgmtService;

	@Autowired
	LogicalInventoryApiPathProvider apiPathProvider;

	@Autowired
	CredentialAssemblers credentialAssemblers;

	@Autowired
	CredentialDissemblers credentialDissemblers;

	@Autowired
	TokenService tokenService;

	@Autowired
	FeatureRepository featureRepository;

	/**
	 * In SFTP mode the depot user comes from this property and its password property, not from the
	 * credential store, so those two properties are the only way to change it there.
	 */
	@Value("${lcm.sftp.adapter.user:sftp_user}")
	private String sftpUser;

	@Value("${lcm.sftp.adapter.pass:password}")
	private String sftpUserPass;

	/**
	 * Returns the raw records matching an entity id and credential type. An empty or null array is
	 * passed through unchanged, and any failure, including a malformed gateway URL, is logged and
	 * rethrown as RestClientException.
	 */
	private Credential[] getRCredentialsByEntityIdAndType(String resourceId, Credential.CredentialType credentialType) {
		try {
			// Builds "<gateway>/<css context>?entityId=<id>&credentialType=<type>", with the enum
			// rendered by its string form; the other query helpers follow the same pattern with
			// different parameters.
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.queryParam("entityId", resourceId)
					.queryParam("credentialType", credentialType).build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			// getHeaders(null) supplies only the bearer token, which is enough for a GET with no
			// body.
			return lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
		} catch (Exception e) {
			logger.error("credential - get credential failed for resource {}-{}", resourceId, credentialType, e);
			throw new RestClientException("credential - get credential failed for resource " + resourceId + "-" + credentialType, e);
		}
	}

	/**
	 * Keeps only the first record when several match, so the order returned by the service decides
	 * which credential wins. Null is returned for no match, while REST failures propagate as
	 * RestClientException.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getCredentialsByEntityIdAndType(String resourceId, Credential.CredentialType credentialType) {
		Credential[] credentialsList = getRCredentialsByEntityIdAndType(resourceId, credentialType);
		if (credentialsList != null && credentialsList.length > 0) {
			return credentialAssemblers.toCredential(credentialsList[0]);
		}
		return null;
	}

	/**
	 * Queries by entity type alone, used for singleton credentials such as the depot user. A null
	 * entity type still produces a request, with the parameter built from null.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getCredentialsByEntityType(Credential.EntityType entityType) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.queryParam("entityType", entityType)
					.build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			// The null or empty check inside the try means "not found" falls through to the final
			// return null rather than throwing.
			Credential[] credentialsList = lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
			if (credentialsList != null && credentialsList.length > 0) {
				return credentialAssemblers.toCredential(credentialsList[0]);
			}
		} catch (Exception e) {
			logger.error("credential - get credential failed for entityType {}", entityType, e);
			throw new RestClientException("credential - get credential failed for entityType " + entityType, e);
		}
		return null;
	}

	/**
	 * Same first-match rule as the other readers, filtering on both entity type and credential
	 * type, for example BACKUP with FTP for the backup credential.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getCredentialsByEntityAndCredentialsType(Credential.EntityType entityType,
																										Credential.CredentialType credentialType) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.queryParam("entityType", entityType)
					.queryParam("credentialType", credentialType)
					.build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			Credential[] credentialsList = lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
			if (credentialsList != null && credentialsList.length > 0) {
				return credentialAssemblers.toCredential(credentialsList[0]);
			}
		} catch (Exception e) {
			logger.error("credential - get credential failed for entityType {} and credentialType {}", entityType, credentialType, e);
			String errorMessage = String.format("credential - get credential failed for entityType %s and credentialType %s", entityType, credentialType);
			throw new RestClientException(errorMessage, e);
		}
		return null;
	}

	/**
	 * Narrowest query, filtering by entity id, entity type and credential type together, so
	 * entities sharing an id across types don't collide.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getCredentialsByEntityIdEntityTypeAndCredentialType(String resourceId,
																													EntityType entityType, Credential.CredentialType credentialType) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.queryParam("entityId", resourceId)
					.queryParam("entityType", entityType)
					.queryParam("credentialType", credentialType)
					.build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			Credential[] credentialsList = lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
			if (credentialsList != null && credentialsList.length > 0) {
				return credentialAssemblers.toCredential(credentialsList[0]);
			}
		} catch (Exception e) {
			logger.error("credential - get credential failed for resoureId {} entityType {} and credentialType {}", resourceId, entityType, credentialType, e);
			String errorMessage = String.format("credential - get credential failed for resourceId %s entityType %s and credentialType %s", resourceId, entityType,
					credentialType);
			throw new RestClientException(errorMessage, e);
		}
		return null;

	}

	/**
	 * Service credentials sit under an extra "service" path segment and are keyed by the target
	 * being accessed and the service that uses it, for example target VCENTER with service VRSLCM.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getServiceCredentialsByTargetTypeAndServiceType(String targetType, String serviceType) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext()).pathSegment("service")
					.queryParam("targetType", targetType).
							queryParam("serviceType", serviceType)
					.build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			Credential[] credentialsList = lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
			if (null != credentialsList && credentialsList.length > 0) {
				return credentialAssemblers.toCredential(credentialsList[0]);
			}
		} catch (Exception e) {
			String errorMessage = String.format("Credential retrieval failed for targetType %s and serviceType %s", targetType, serviceType);
			logger.error(errorMessage, e);
			throw new RestClientException(errorMessage, e);
		}
		return null;
	}

	/**
	 * Same as the service lookup above but also filtered by entity id. getEsxHostSSHCredential
	 * relies on the RestClientException thrown here to trigger its fallback.
	 */
	private com.vmware.evo.sddc.lcm.credential.model.Credential getServiceCredentialsByTargetTypeServiceTypeAndEntityId(String targetType,
																														String serviceType, String entityId) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.pathSegment("service")
					.queryParam("targetType", targetType).
							queryParam("serviceType", serviceType).
							queryParam("entityId", entityId)
					.build()
					.toUri();
			logger.debug("credential - get credential {}", uri.toString());
			Credential[] credentialsList = lcmRestClient.getObject(uri, Credential[].class,
					getHeaders(null));
			if (null != credentialsList && credentialsList.length > 0) {
				return credentialAssemblers.toCredential(credentialsList[0]);
			}
		} catch (Exception e) {
			String errorMessage = String.format("Credential retrieval failed for targetType %s and serviceType %s and entityId %s", targetType, serviceType, entityId);
			logger.error(errorMessage, e);
			throw new RestClientException(errorMessage, e);
		}
		return null;
	}

	/**
	 * Copies the caller's headers into a new map, so the argument is never modified, then adds the
	 * Authorization header.
	 */
	private Map<String, String> getHeaders(Map<String, String> pHeaders) {
		Map<String, String> headers = new HashMap<String, String>();
		if (pHeaders != null) {
			for (Map.Entry<String, String> entry : pHeaders.entrySet()) {
				headers.put(entry.getKey(), entry.getValue());
			}
		}
		// A new inter-web-app token from "lcm" to "commonsvcs" is minted on every request; any
		// Authorization entry supplied by the caller is overwritten.
		headers.put("Authorization", "Bearer " + tokenService.createInterWebAppToken("lcm", "commonsvcs"));
		// Every credential-store call pays this fixed 500 ms pause, so a delete-then-create update
		// costs at least one second in header building alone.
		TimerUtil.waitInMillis(500);
		return headers;
	}

	/**
	 * Deletes by credential id at "<gateway>/<css context>/<credentialId>". Only the id of the
	 * passed credential is used.
	 */
	public void deleteCredential(com.vmware.evo.sddc.lcm.credential.model.Credential credential) {
		try {
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext())
					.pathSegment(credential.getCredentialId()).build()
					.toUri();
			logger.debug("deleting credential {} using {}", credential.getCredentialId(), uri.toString());
			// JSON content and accept headers are merged with the bearer token by getHeaders.
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", "application/json");
			headers.put("Accept", "application/json");
			ResponseWithoutBody response = lcmRestClient.deleteForResponseStatusCode(uri,
					getHeaders(headers));

			// Only 204 counts as success. Any other status throws here and is then re-wrapped by
			// the catch below, so callers always see the message that names the credential id. A
			// null response is treated as success.
			if (response != null && response.getStatusCode() != HttpStatus.NO_CONTENT.value()) {
				logger.error("credential - delete credential returned {}", response.getStatusCode());
				throw new RestClientException("Failed to delete credential");
			}
		} catch (Exception e) {
			// Also catches the status-check exception above, so the original cause is nested one
			// level deeper.
			logger.error("credential - delete credential failed for credentialId {}", credential.getCredentialId(), e);
			throw new RestClientException("credential - delete credential failed for credentialId " + credential.getCredentialId(), e);
		}
	}

	/**
	 * Converts the LCM model to the REST model and POSTs it to the collection root. The credential
	 * id in the message comes from the caller's object, not from the server response.
	 */
	public void createCredential(com.vmware.evo.sddc.lcm.credential.model.Credential credential) {
		try {
			Credential cssCredential = credentialDissemblers.toCredential(credential);
			URI uri = UriComponentsBuilder.newInstance().uri(new URI(apiPathProvider.getApiGatewayUrl()))
					.pathSegment(apiPathProvider.getCssServiceContext()).build()
					.toUri();

			logger.debug("credential - create credential {}", uri.toString());
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", "application/json");
			headers.put("Accept", "application/json");
			Response<Credential> credentialResponse = lcmRestClient.postObjectForResponse(uri, cssCredential,
					Credential.class, getHeaders(headers));

			// Only 201 Created is accepted; as with delete, a null response passes silently.
			if (credentialResponse != null && credentialResponse.getStatusCode() != HttpStatus.CREATED.value()) {
				logger.error("credential - create credential returned {}", credentialResponse.getStatusCode());
				throw new RestClientException("did not get a success response");
			}
		} catch (Exception e) {
			logger.error("credential - create credential failed for credentialId {}", credential.getCredentialId(), e);
			throw new RestClientException("credential - create credential failed for credentialId " + credential.getCredentialId(), e);
		}
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getBackupCredential() {
		// Backup uses an FTP-type credential attached to the BACKUP entity type, with no entity
		// id, so only one backup credential is expected.
		return getCredentialsByEntityAndCredentialsType(Credential.EntityType.BACKUP, Credential.CredentialType.FTP);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getEdgeClusterAPICredential(String resourceId) {
		// Looks up by id and API type only, without an entity type filter.
		return getCredentialsByEntityIdAndType(resourceId, Credential.CredentialType.API);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getProxyCredentials() {
		return getCredentialsByEntityAndCredentialsType(Credential.EntityType.PROXY_USER, Credential.CredentialType.PROXY_USER);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVCenterVASSHCredential(String vCenterId) {
		return getCredentialsByEntityIdAndType(vCenterId, Credential.CredentialType.SSH);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getPSCSSHCredential(String pscId) {
		return getCredentialsByEntityIdAndType(pscId, Credential.CredentialType.SSH);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVcPscVIMCredential(String vcenterId) {
		// Delegates with a null PSC id; the lookup below is keyed on the vCenter id alone.
		return getVcPscVIMCredential(vcenterId, null);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVcPscVIMCredential(String vcenterId, String pscId) {
		// SSO credentials come from CredentialMgmtService rather than the REST query helpers, so
		// they bypass getHeaders and its delay.
		com.vmware.cloud.foundation.rest.commonsvcs.model.Credential credential = credentialMgmtService.getSsoCredential(vcenterId);


		//Since the client is inside the LCM module, we need to do translation to local models
		com.vmware.evo.sddc.lcm.credential.model.Credential cred =
				new com.vmware.evo.sddc.lcm.credential.model.Credential();
		// Only username and secret are copied; id, types and entity fields stay unset in the
		// returned model.
		cred.setUserName(credential.getUsername());
		cred.setPassword(credential.getSecret());
		return cred;
	}

	/**
	 * Returns the administrator SSO credentials used to access the VC web service.
	 */
	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVcPscAdminSsoVIMCredential(String vcenterId) {
		// Uses the vCenter admin SSO lookup instead of the plain SSO lookup, and converts the
		// result in the same way.
		com.vmware.cloud.foundation.rest.commonsvcs.model.Credential credential = credentialMgmtService.getVcenterAdminSsoCredential(vcenterId);

		//Since the client is inside the LCM module, we need to do translation to local models
		com.vmware.evo.sddc.lcm.credential.model.Credential cred =
				new com.vmware.evo.sddc.lcm.credential.model.Credential();
		cred.setUserName(credential.getUsername());
		cred.setPassword(credential.getSecret());
		return cred;
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getEsxHostSSHCredential(String esxHostId) {
		try {
			// Tries the service credential first, with ESXI as the target type and SDDC_MANAGER as
			// the service type, both taken from the commonsvcs enum names.
			com.vmware.evo.sddc.lcm.credential.model.Credential serviceCredential = getServiceCredentialsByTargetTypeServiceTypeAndEntityId(
					com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.EntityTypeEnum.ESXI.name(),
					com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.EntityTypeEnum.SDDC_MANAGER.name(), esxHostId);

			if (serviceCredential != null) {
				return serviceCredential;
			}
		} catch (Exception e) {
			// Any failure of the service lookup is logged without its stack trace and treated like
			// a miss, so both "not found" and "service error" reach the SSH fallback.
			logger.warn("Service Credential retrieval failed for entity with ID {} and type ESXI. Falling back to root credentials",
					esxHostId);
		}

		// Fallback path: the host's own SSH credential. Errors here are not caught and propagate
		// to the caller.
		return getCredentialsByEntityIdAndType(esxHostId, Credential.CredentialType.SSH);
	}

	/**
	 * VIM access to ESXi reuses the SSH-path lookup, so it gets the service credential when
	 * present and the SSH credential otherwise.
	 */
	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getEsxHostVIMCredential(String esxHostId) {
		// For esxHost, getVIMCredential will fetch credentials of type SSH rather than API
		return getEsxHostSSHCredential(esxHostId);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getNsxManagerCredential(String nsxManagerId) {
		// Uses the three-parameter query so an NSX manager id can't match an API credential of
		// another entity type.
		return getCredentialsByEntityIdEntityTypeAndCredentialType(nsxManagerId, EntityType.NSX_MANAGER, Credential.CredentialType.API);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getNsxtClusterCredential(String nsxtClusterId) {
		// A null result is logged and returned as null here, instead of failing during field
		// copying.
		com.vmware.cloud.foundation.rest.commonsvcs.model.Credential credential = credentialMgmtService.getNsxtManagerCredential(nsxtClusterId);
		if (credential == null) {
			logger.error("NSXT Manager credential not found for {}", nsxtClusterId);
			return null;
		}
		com.vmware.evo.sddc.lcm.credential.model.Credential cred = new com.vmware.evo.sddc.lcm.credential.model.Credential();
		cred.setUserName(credential.getUsername());
		cred.setPassword(credential.getSecret());
		return cred;
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getHcxManagerCredential(String hcxManagerId) {

		// While the HCX onboarding feature flag is off, this always returns null without
		// contacting the credential service, so callers can't tell a disabled feature from a
		// missing credential.
		if (!featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
			logger.warn("HCX LCM ONBOARDING feature flag is not enabled, returning...");
			return null;
		}
		com.vmware.cloud.foundation.rest.commonsvcs.model.Credential credential = credentialMgmtService.getHcxManagerCredential(hcxManagerId);
		if (credential == null) {
			logger.error("HCX Manager credential not found for {}", hcxManagerId);
			return null;
		}
		com.vmware.evo.sddc.lcm.credential.model.Credential cred = new com.vmware.evo.sddc.lcm.credential.model.Credential();
		cred.setUserName(credential.getUsername());
		cred.setPassword(credential.getSecret());
		return cred;
	}

	/**
	 * Synchronized on the bean, like updateDepotUser and deleteDepotUserCredential, so reads of
	 * the depot user don't interleave with the delete-then-create in an update.
	 */
	@Override
	public synchronized DepotUserCred getDepotUserCredential(DepotType depotType) throws CredentialStoreException {
		Credential.EntityType entityType = null;
		// Only VCF_DEPOT maps to an entity type; every other depot type leaves it null.
		switch (depotType) {
			case VCF_DEPOT:
				entityType = Credential.EntityType.DEPOT_USER;
				break;
			default:
				break;
		}
		try {
			// Mode order matters: the SFTP check comes first, so a context reporting both modes
			// uses the property-configured user.
			if (lcmContext.isSftpBased()) {
				if (depotType == DepotType.VCF_DEPOT) {
					// The SFTP credential carries a null timestamp, while store-backed credentials
					// carry the read time.
					return new DepotUserCred(sftpUser, sftpUserPass, depotType, null);
				} else {
					throw new NotImplementedException("Depot user not supported for sftp configuration");
				}
			} else if (lcmContext.isDepotBased()) {
				// A missing store record yields a null DepotUserCred rather than an exception.
				com.vmware.evo.sddc.lcm.credential.model.Credential credential = getCredentialsByEntityType(entityType);
				DepotUserCred depotUserCred = null;
				if (credential != null) {
					depotUserCred = new DepotUserCred(credential.getUserName(), credential.getPassword(), depotType, System.currentTimeMillis());
				}
				return depotUserCred;
			} else {
				throw new RuntimeException("Unsupported depot profile");
			}
		} catch (Exception e) {
			// Everything thrown in the try, including the NotImplementedException and "Unsupported
			// depot profile" cases, reaches callers as a CREDENTIAL_STORE_READ_ERROR.
			throw new CredentialStoreException(BundleDepotErrorCode.CREDENTIAL_STORE_READ_ERROR, e);
		}
	}

	/**
	 * Unlike the read path, the SFTP and unsupported-profile exceptions are thrown outside the
	 * try, so they reach callers unwrapped instead of as CredentialStoreException.
	 */
	@Override
	public synchronized void updateDepotUser(DepotUserCred userCred) throws CredentialStoreException {
		Credential.EntityType entityType = null;
		switch (userCred.getDepotType()) {
			case VCF_DEPOT:
				entityType = Credential.EntityType.DEPOT_USER;
				break;
			default:
				break;
		}

		if (lcmContext.isSftpBased()) {
			throw new NotImplementedException("Cannot modify the depot user for sftp: configured via properties");
		} else if (lcmContext.isDepotBased()) {
			try {
				// Replacement is not atomic: if creation fails after the delete, the store is left
				// with no depot user, and the failure surfaces as CREDENTIAL_STORE_WRITE_ERROR.
				com.vmware.evo.sddc.lcm.credential.model.Credential credential = getCredentialsByEntityType(entityType);
				if (credential != null) {
					deleteCredential(credential);
				}
				// Creates the new record through the public helper below, which assigns fresh ids.
				createDepotUserCredential(userCred);
			} catch (Exception e) {
				throw new CredentialStoreException(BundleDepotErrorCode.CREDENTIAL_STORE_WRITE_ERROR, e);
			}
		} else {
			throw new RuntimeException("Unsupported depot profile");
		}
	}

	/**
	 * Public and not synchronized, so a direct call is not serialized against the synchronized
	 * depot methods. Any depot type other than VCF_DEPOT throws instead of creating anything.
	 */
	public void createDepotUserCredential(DepotUserCred userCred) {
		EntityType entityType = null;
		switch (userCred.getDepotType()) {
			case VCF_DEPOT:
				entityType = EntityType.DEPOT_USER;
				com.vmware.evo.sddc.lcm.credential.model.Credential credential = new com.vmware.evo.sddc.lcm.credential.model.Credential();
				// Both the credential id and the entity UUID are random on every call, so the
				// depot user is found later by entity type only, never by id.
				credential.setCredentialId(UUID.randomUUID().toString());
				credential.setCredentialType(Credential.CredentialType.API);
				credential.setEntityType(entityType);
				credential.setEntityUUID(UUID.randomUUID().toString());
				credential.setPassword(userCred.getPassword());
				credential.setUserName(userCred.getUserId());
				createCredential(credential);
				break;
			default:
				throw new RuntimeException("Unsupported Depot User Type");
		}
	}

	@Override
	public synchronized void deleteDepotUserCredential(DepotType depotType) {
		Credential.EntityType entityType = null;
		switch (depotType) {
			case VCF_DEPOT:
				entityType = Credential.EntityType.DEPOT_USER;
				break;
			default:
				// An unsupported type is only logged; execution continues with a null entity type.
				logger.error("Unsupported Depot User Type specified while deleting depot credentials");
		}
		// Acts only in depot-based mode; under SFTP or any other profile the call silently does
		// nothing.
		if (lcmContext.isDepotBased()) {
			com.vmware.evo.sddc.lcm.credential.model.Credential credential = getCredentialsByEntityType(entityType);
			if (credential != null) {
				deleteCredential(credential);
			}
		}
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVraSSHCredential(String vraId) {
		return getCredentialsByEntityIdAndType(vraId, Credential.CredentialType.SSH);
	}

	/**
	 * Replaces the VRSLCM API user by delete-then-create keyed on the VRSLCM id. Any failure,
	 * including one after the delete, is reported as CREDENTIAL_STORE_WRITE_ERROR.
	 */
	@Override
	public void updateVrslcmApiUser(String vrslcmId, String username, String password) throws CredentialStoreException {
		try {
			com.vmware.evo.sddc.lcm.credential.model.Credential credential = getCredentialsByEntityIdAndType(vrslcmId, Credential.CredentialType.API);
			if (credential != null) {
				deleteCredential(credential);
			}
			createVrslcmUserCredential(vrslcmId, username, password, Credential.CredentialType.API);
		} catch (Exception e) {
			throw new CredentialStoreException(BundleDepotErrorCode.CREDENTIAL_STORE_WRITE_ERROR, e);
		}
	}

	/**
	 * Unlike the depot user, the entity UUID is the VRSLCM id, so getVrslcmApiCredential can find
	 * the record by that id later.
	 */
	private void createVrslcmUserCredential(String vrslcmId, String username, String password, Credential.CredentialType credentialType) {
		com.vmware.evo.sddc.lcm.credential.model.Credential credential = new com.vmware.evo.sddc.lcm.credential.model.Credential();
		credential.setCredentialId(UUID.randomUUID().toString());
		credential.setCredentialType(credentialType);
		credential.setEntityType(EntityType.VRSLCM);
		credential.setEntityUUID(vrslcmId);
		credential.setPassword(password);
		credential.setUserName(username);
		createCredential(credential);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVrslcmApiCredential(String vrslcmId) {
		return getCredentialsByEntityIdAndType(vrslcmId, Credential.CredentialType.API);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVrslcmSSHCredential(String vrslcmId) {
		return getCredentialsByEntityIdAndType(vrslcmId, Credential.CredentialType.SSH);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVraDefaultTenantCredentials(String vraId) {
		return getCredentialsByEntityIdAndType(vraId, Credential.CredentialType.Administrator);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVraApiCredentials(String vraId) {
		return getCredentialsByEntityIdAndType(vraId, Credential.CredentialType.API);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVraAdCredentials() {
		// Service credential for the AD target used by the VRA service; it is not scoped to any
		// entity id.
		return getServiceCredentialsByTargetTypeAndServiceType(EntityType.AD.name(), EntityType.VRA.name());
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getSvcVrslcmVsphereCredentials() {
		// Reads the record written by saveSvcVrslcmVsphereCredentials, matched on target VCENTER
		// and service VRSLCM.
		return getServiceCredentialsByTargetTypeAndServiceType(EntityType.VCENTER.name(), EntityType.VRSLCM.name());
	}

	/**
	 * Always creates a new SSO service credential without removing existing ones, so repeated
	 * saves add records and reads return whichever the service lists first. The vCenter id becomes
	 * the entity UUID and the VRSLCM id becomes the service id.
	 */
	@Override
	public void saveSvcVrslcmVsphereCredentials(String vrslcmId, String username, String password, String vcenterId) {
		com.vmware.evo.sddc.lcm.credential.model.Credential credential = new com.vmware.evo.sddc.lcm.credential.model.Credential();
		credential.setCredentialId(UUID.randomUUID().toString());
		credential.setCredentialType(Credential.CredentialType.SSO);
		credential.setEntityType(EntityType.VCENTER);
		credential.setEntityUUID(vcenterId);
		credential.setUserName(username);
		credential.setPassword(password);
		credential.setServiceId(vrslcmId);
		credential.setServiceType(EntityType.VRSLCM);
		credential.setTargetType(EntityType.VCENTER);
		createCredential(credential);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVropsApiCredentials(String vropsId) {
		return getCredentialsByEntityIdAndType(vropsId, Credential.CredentialType.API);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVropsSshCredentials(String vropsId) {
		return getCredentialsByEntityIdAndType(vropsId, Credential.CredentialType.SSH);
	}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVrliApiCredentials(String vrliId) { return getCredentialsByEntityIdAndType(vrliId, Credential.CredentialType.API);}

	@Override
	public com.vmware.evo.sddc.lcm.credential.model.Credential getVrliSshCredentials(String vrliId) { return getCredentialsByEntityIdAndType(vrliId, Credential.CredentialType.SSH);}

	@Override
	public void setBasicAuthUser(String basicAuthUser) {
		// Overwrites the property-injected value on this singleton for all later readers; there is
		// no synchronization around either setter.
		apiBasicAuthUsername = basicAuthUser;
	}

	@Override
	public void setBasicAuthUserPassword(String basicAuthUserPassword) {
		apiBasicAuthPassword = basicAuthUserPassword;
	}
}
