/*
 * Describes one SSO service endpoint found through lookup: a generic service endpoint of type SSO,
 * plus its SSO kind (STS, admin or web SSO), a multi-token flag and a VMODL version id. Lookup
 * data enters through the factory that takes raw type and protocol strings, which maps the pair to
 * a kind or yields empty. The factory that takes a kind derives the protocol instead. Both reach
 * the capabilities constructor, which folds the capability set into the flag before the full
 * constructor stores it. Fields are final, and modifyUris returns a new copy with new current
 * URIs.
 */
package com.vmware.vcenter.apigw.sso;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpointType;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointInfo;

import java.net.URI;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

public class SsoServiceEndpointInfo extends ServiceEndpointInfo implements SsoServiceEndpoint {

	/**
	 * Each lookup type string pairs with a protocol string below, and
	 * determineSsoServiceEndpointType accepts only a matching pair.
	 */
	@VisibleForTesting
	static final String LS_ENDPOINT_TYPE__STS = "com.vmware.cis.cs.identity.sso";
	@VisibleForTesting
	static final String LS_ENDPOINT_PROTOCOL__STS = "wsTrust";
	
	@VisibleForTesting
	static final String LS_ENDPOINT_TYPE__SSO_ADMIN = "com.vmware.cis.cs.identity.admin";
	@VisibleForTesting
	static final String LS_ENDPOINT_PROTOCOL__SSO_ADMIN = "vmomi";

	@VisibleForTesting
	static final String LS_ENDPOINT_TYPE__WEBSSO = "com.vmware.cis.cs.identity.websso";
	@VisibleForTesting
	static final String LS_ENDPOINT_PROTOCOL__WEBSSO = "http";

	/**
	 * The presence of this capability name is what sets the multi-token flag.
	 */
	@VisibleForTesting
	static final String CAPABILITY_NAME__VC_TRUSTS = "VC-trusts";
	
	@Nonnull
	private final SsoServiceEndpointType _ssoSvcEndpointType;
	private final boolean _hasMultiTokenSupport;
	@Nonnull
	private final String _vmodlVersionId;

	/**
	 * Used by both factories. A null capability set, or one without the VC-trusts name, gives
	 * false; for example {"VC-trusts", "x"} gives true.
	 */
	private SsoServiceEndpointInfo(
			@Nonnull String nodeId,
			@Nullable String ownerId,
			@Nonnull URI uri, @Nonnull URI originalUri,
			@Nullable URI localUri, @Nullable URI originalLocalUri,
			@Nonnull SsoServiceEndpointType ssoSvcEndpointType,
			@Nonnull String endpointProtocol,
			@Nonnull String serviceUuid,
			@Nonnull SsoDomain ssoDomain,
			@Nonnull String serviceVersion,
			@Nonnull String vmodlVersionId,
			@Nullable Set<String> capabilities,
			@Nullable KeyStore trustStore) {

		this(nodeId, ownerId,
			uri, originalUri, localUri, originalLocalUri,
			ssoSvcEndpointType,
			endpointProtocol,
			serviceUuid,
			ssoDomain,
			serviceVersion,
			vmodlVersionId,
			capabilities != null ? capabilities.contains(CAPABILITY_NAME__VC_TRUSTS) : false,
			trustStore);
	}

	private SsoServiceEndpointInfo(
			@Nonnull String nodeId,
			@Nullable String ownerId,
			@Nonnull URI uri, @Nonnull URI originalUri,
			@Nullable URI localUri, @Nullable URI originalLocalUri,
			@Nonnull SsoServiceEndpointType ssoSvcEndpointType,
			@Nonnull String endpointProtocol,
			@Nonnull String serviceUuid,
			@Nonnull SsoDomain ssoDomain,
			@Nonnull String serviceVersion,
			@Nonnull String vmodlVersionId,
			boolean hasMultiTokenSupport,
			@Nullable KeyStore trustStore) {

		super(nodeId, ownerId, ServiceType.SSO,
			uri, originalUri, localUri, originalLocalUri,
			endpointProtocol,
			serviceUuid,
			ssoDomain,
			serviceVersion,
			trustStore);

		// These checks run after the superclass constructor, since Java requires that call first.
		// A null kind throws, and a null, empty or whitespace-only version id fails notBlank.
		Validate.notNull(ssoSvcEndpointType);
		Validate.notBlank(vmodlVersionId);

		assert ssoSvcEndpointType != null;

		_ssoSvcEndpointType = ssoSvcEndpointType;
		_vmodlVersionId = vmodlVersionId;
		_hasMultiTokenSupport = hasMultiTokenSupport;
	}

	/**
	 * Factory method to create a new endpoint info for a Platform Services endpoint.
	 * 
	 * @return new {@link SsoServiceEndpointInfo} object; {@link Optional#empty()} if the endpoint is not deemed to be of one
	 *         of the {@link SsoServiceEndpointType} types.
	 */
	@Nonnull
	public static Optional<SsoServiceEndpointInfo> newSsoServiceEndpointInfo(
			@Nonnull String nodeId,
			@Nullable String ownerId,
			@Nonnull URI uri, @Nonnull URI originalUri,
			@Nullable URI localUri, @Nullable URI originalLocalUri,
			@Nonnull String endpointType,
			@Nonnull String endpointProtocol,
			@Nonnull String serviceUuid,
			@Nonnull SsoDomain ssoDomain,
			@Nonnull String serviceVersion,
			@Nonnull String vmodlVersionId,
			@Nullable Set<String> capabilities,
			@Nullable KeyStore trustStore) {

		// Returns empty rather than throwing when the type/protocol pair is not one of the three
		// known pairs, so callers can skip non-SSO lookup entries.
		final SsoServiceEndpointType ssoSvcType = determineSsoServiceEndpointType(endpointType, endpointProtocol);
		if (ssoSvcType == null) {
			return Optional.empty();
		}

		return Optional.of(
			new SsoServiceEndpointInfo(nodeId, ownerId,
				uri, originalUri, localUri, originalLocalUri,
				ssoSvcType,
				endpointProtocol,
				serviceUuid,
				ssoDomain,
				serviceVersion,
				vmodlVersionId,
				capabilities,
				trustStore)
		);
	}

	@Nonnull
	@Override
	public SsoServiceEndpointInfo modifyUris(@Nonnull URI newUri, @Nullable URI newLocalUri) {

		// Copies every field except the current URIs, so the original URIs stay. The optional
		// owner and original local URI are unwrapped back to null for the constructor.
		return new SsoServiceEndpointInfo(
			getNodeId(), getOwnerId().orElse(null),
			newUri, getOriginalUri(), newLocalUri, getOriginalLocalUri().orElse(null),
			getSsoServiceEndpointType(),
			getEndpointProtocol(),
			getServiceUuid(),
			getSsoDomain(),
			getServiceVersion(),
			getVmodlVersionId(),
			hasMultiTokenSupport(),
			getTrustStore()
		);
	}

	/**
	 * Factory method to create a new endpoint info for a SSO endpoint.
	 * 
	 * @return new {@link SsoServiceEndpointInfo} object.
	 * @throws UnsupportedOperationException if the given {@link SsoServiceEndpointType} is not supported.
	 */
	@Nonnull
	public static SsoServiceEndpointInfo newSsoServiceEndpointInfo(
			@Nonnull String nodeId,
			@Nullable String ownerId,
			@Nonnull URI uri, @Nonnull URI originalUri,
			@Nullable URI localUri, @Nullable URI originalLocalUri,
			@Nonnull SsoServiceEndpointType ssoSvcEndpointType,
			@Nonnull String serviceUuid,
			@Nonnull SsoDomain ssoDomain,
			@Nonnull String serviceVersion,
			@Nonnull String vmodlVersionId,
			boolean hasMultiTokenSupport,
			@Nullable KeyStore trustStore) throws UnsupportedOperationException {

		Validate.notNull(ssoSvcEndpointType);

		// Here the protocol is fixed by the kind rather than passed in: STS gives wsTrust,
		// ADMIN_SVC gives vmomi and WEBSSO gives http, and any other enum value throws.
		final String endpointProtocol;
		switch (ssoSvcEndpointType) {
			case STS:
				endpointProtocol = LS_ENDPOINT_PROTOCOL__STS;
				break;

			case ADMIN_SVC:
				endpointProtocol = LS_ENDPOINT_PROTOCOL__SSO_ADMIN;
				break;

			case WEBSSO:
				endpointProtocol = LS_ENDPOINT_PROTOCOL__WEBSSO;
				break;

			default:
				throw new UnsupportedOperationException("Unsupported SSO endpoint type: " + ssoSvcEndpointType);
		}

		// The boolean becomes a capability set only so the capabilities constructor can turn it
		// back into a boolean. False passes null, which that constructor reads as no support.
		final Set<String> capabilities = hasMultiTokenSupport ? Collections.singleton(CAPABILITY_NAME__VC_TRUSTS) : null;
		return new SsoServiceEndpointInfo(
			nodeId, ownerId,
			uri, originalUri, localUri, originalLocalUri,
			ssoSvcEndpointType,
			endpointProtocol,
			serviceUuid,
			ssoDomain,
			serviceVersion,
			vmodlVersionId,
			capabilities,
			trustStore);
	}

	@Nullable
	private static SsoServiceEndpointType determineSsoServiceEndpointType(@Nullable String endpointType,
			@Nullable String endpointProtocol) {

		// Putting the constant first in equals lets null arguments fall through to a null result.
		// Both strings must match; for example, the STS type with protocol vmomi returns null.
		if (LS_ENDPOINT_TYPE__STS.equals(endpointType) && LS_ENDPOINT_PROTOCOL__STS.equals(endpointProtocol)) {
			return SsoServiceEndpointType.STS;
		}
		if (LS_ENDPOINT_TYPE__SSO_ADMIN.equals(endpointType) && LS_ENDPOINT_PROTOCOL__SSO_ADMIN.equals(endpointProtocol)) {
			return SsoServiceEndpointType.ADMIN_SVC;
		}
		if (LS_ENDPOINT_TYPE__WEBSSO.equals(endpointType) && LS_ENDPOINT_PROTOCOL__WEBSSO.equals(endpointProtocol)) {
			return SsoServiceEndpointType.WEBSSO;
		}
		return null;
	}

	@Nonnull
	public SsoServiceEndpointType getSsoServiceEndpointType() {
		return _ssoSvcEndpointType;
	}

	public boolean hasMultiTokenSupport() {
		return _hasMultiTokenSupport;
	}

	@Nonnull
	public String getVmodlVersionId() {
		return _vmodlVersionId;
	}

	@Override
	public String toString() {
		return super.toString()
				+ ", type=" + _ssoSvcEndpointType
				+ ", multi-token support=" + _hasMultiTokenSupport
				+ ", vmodlVersionId=" + _vmodlVersionId;
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field, and zero means not yet computed, so a hash
		// that really is zero is recomputed on each call.
		int cachedHashCode = _cachedHashCode;
		if (cachedHashCode != 0) {
			return cachedHashCode;
		}
		// Combines the superclass hash with the three fields that equals also compares, which
		// keeps hashCode consistent with equals.
		int result = 31 * super.hashCode() + _ssoSvcEndpointType.hashCode();

		result = result * 31 + (_hasMultiTokenSupport ? 1 : 0);
		result = result * 31 + _vmodlVersionId.hashCode();

		_cachedHashCode = result;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The superclass comparison runs first. The SSO fields are compared only when it passes
		// and obj is also an SsoServiceEndpointInfo.
		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof SsoServiceEndpointInfo) {

			final SsoServiceEndpointInfo other = (SsoServiceEndpointInfo) obj;

			// The kind is an enum, so comparing by identity is enough.
			return
					_ssoSvcEndpointType == other._ssoSvcEndpointType &&
					_hasMultiTokenSupport == other._hasMultiTokenSupport &&
					_vmodlVersionId.equals(other._vmodlVersionId);
		} else {
			return false;
		}
	}
}
