// Stand-in for the discovery engine's probe API: CustomizableAbstractProbe, the base a probe extends; the engine sets it up and calls it.
package com.fennerix.discovery;

import com.fennerix.discovery.cred.Credential;
import com.fennerix.discovery.listeners.NewTargetListener;
import com.fennerix.discovery.listeners.ProbeListener;
import com.fennerix.discovery.pat.ProbeAttributeHandler;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.log4j.Logger;

/**
 * A probe run: the engine gives it a target, credentials and listeners, then calls
 * {@link #call()}. The probe reads them through the protected members.
 */
public abstract class CustomizableAbstractProbe implements Callable<ProbeResult> {

	private Target target;
	private final List<Credential> credentials = new ArrayList<>();
	private final Map<Credential, CredentialResult> credentialResults = new LinkedHashMap<>();
	private ProbeListener probeListener;
	private NewTargetListener targetListener;
	private ProbeAttributeHandler attributeHandler;
	private final AddressResolver addressResolver = hostname -> InetAddress.getByName(hostname).getHostAddress();
	private volatile boolean aborted = false;

	private final ProbeLogger probeLogger = new ProbeLogger() {
		@Override
		public void info(String message) {
			Logger.getLogger(CustomizableAbstractProbe.this.getClass()).info(message);
		}

		@Override
		public void warn(String message) {
			Logger.getLogger(CustomizableAbstractProbe.this.getClass()).warn(message);
		}
	};

	// ---- engine side ----

	public void setTarget(Target target) {
		this.target = target;
	}

	public void setCredentials(Collection<? extends Credential> credentials) {
		this.credentials.clear();
		this.credentials.addAll(credentials);
	}

	public void setProbeListener(ProbeListener probeListener) {
		this.probeListener = probeListener;
	}

	public void setNewTargetListener(NewTargetListener targetListener) {
		this.targetListener = targetListener;
	}

	public void setPossibleAttributesHandler(ProbeAttributeHandler attributeHandler) {
		this.attributeHandler = attributeHandler;
	}

	public void abort() {
		aborted = true;
	}

	/** What the probe reported for each credential it tried. */
	public Map<Credential, CredentialResult> getCredentialResults() {
		return Collections.unmodifiableMap(credentialResults);
	}

	// ---- probe side ----

	public boolean aborted() {
		return aborted;
	}

	protected Target getTarget() {
		return target;
	}

	/** The credentials of the given class that are for the given kind of target. */
	protected List<? extends Credential> getCredentials(String category, Class<? extends Credential> type) {
		List<Credential> found = new ArrayList<>();
		for (Credential c : credentials) {
			if (type.isInstance(c) && c.isFor(category)) {
				found.add(c);
			}
		}
		return found;
	}

	@SuppressWarnings("rawtypes")
	protected Option getOption(Credential credential, OptionDef def) {
		return credential.getOption(def);
	}

	protected void credentialResult(Credential credential, CredentialResult result) {
		credentialResults.put(credential, result);
	}

	/**
	 * The cache saved by an earlier run of this probe on the target, or null. The stand-in engine
	 * keeps no probe caches between runs, so every run reads the server.
	 */
	protected Object loadCache(Class<?> type, String key) {
		return null;
	}

	/** @return whether the cache was kept; the stand-in engine keeps none */
	protected boolean saveCache(Object cache, String key) {
		return false;
	}

	protected ProbeAttributeHandler getPossibleAttributesHandler() {
		return attributeHandler;
	}

	protected AddressResolver getAddressResolver() {
		return addressResolver;
	}

	protected ProbeLogger log() {
		return probeLogger;
	}

	protected void progress(int percentComplete) {
		if (probeListener != null) {
			probeListener.probeProgress(Math.max(0, Math.min(100, percentComplete)));
		}
	}

	/**
	 * A listener for a sub-task that covers the range [from, to] of this probe's progress: the
	 * sub-task's 0 to 100 is mapped onto that range.
	 */
	protected ProbeListener newSubProgress(final int from, final int to) {
		return percentComplete -> progress(from + (to - from) * Math.max(0, Math.min(100, percentComplete)) / 100);
	}

	protected void foundTarget(Target found, PlatformTargetSpec spec, Option<?>... options) {
		if (targetListener != null) {
			targetListener.newTarget(found, spec, options);
		}
	}
}
