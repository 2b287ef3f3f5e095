/*
 * Carries one snapshot of SSO domain changes, split into added, removed and modified domains. The
 * constructor copies each given collection into its own list and wraps it read-only, so later
 * changes to the caller's collections do not reach the event. Null or empty input becomes an empty
 * list, so no getter returns null.
 */
package com.vmware.vcenter.apigw.sso;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class SsoConfigurationEvent {
	
	@Nonnull
	private final List<SsoDomain> _newDomains;
	@Nonnull
	private final List<SsoDomain> _removedDomains;
	@Nonnull
	private final List<SsoDomain> _modifiedDomains;
	
	public SsoConfigurationEvent(
			@Nullable Collection<SsoDomain> newDomains,
			@Nullable Collection<SsoDomain> removedDomains,
			@Nullable Collection<SsoDomain> modifiedDomains) {

		// Null and empty input are treated alike: both end in the shared empty list, so a consumer
		// needs no null check.
		if (newDomains != null && !newDomains.isEmpty()) {
			_newDomains = Collections.unmodifiableList(new ArrayList<>(newDomains));
		} else {
			_newDomains = Collections.emptyList();
		}
		
		if (removedDomains != null && !removedDomains.isEmpty()) {
			_removedDomains = Collections.unmodifiableList(new ArrayList<>(removedDomains));
		} else {
			_removedDomains = Collections.emptyList();
		}
		
		if (modifiedDomains != null && !modifiedDomains.isEmpty()) {
			_modifiedDomains = Collections.unmodifiableList(new ArrayList<>(modifiedDomains));
		} else {
			_modifiedDomains = Collections.emptyList();
		}
	}
	
	@Nonnull
	public Collection<SsoDomain> getNewSsoDomains() {
		return _newDomains;
	}
	
	@Nonnull
	public Collection<SsoDomain> getRemovedSsoDomains() {
		return _removedDomains;
	}
	
	@Nonnull
	public Collection<SsoDomain> getModifiedSsoDomains() {
		return _modifiedDomains;
	}
	
	@Override
	public String toString() {
		return "SsoConfigurationEvent [newDomains=" + _newDomains + ", removedDomains=" + _removedDomains + ", modifiedDomains="
				+ _modifiedDomains + "]";
	}
	
}
