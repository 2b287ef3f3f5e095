/*
 * Boots the certificate management service. It builds the service from a Spring XML context whose
 * active profile depends on a feature switch, starts the server, and initializes the sync adapter.
 * It then schedules a root fetch task every minute on one background thread. The server and sync
 * adapter are injected through setters before init is called, and shutdownServer stops the
 * scheduler before the server.
 */
package com.vmware.certificatemanagement.service;

import com.vmware.certificatemanagement.impl.rootfetch.RootFetch;
import com.vmware.certificatemanagement.sync.adapter.SyncAdapter;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.server.http.Endpoint;
import com.vmware.vim.vmomi.server.http.Server;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CertificateManagement implements ApplicationContextAware {
	private static final Log _log = LogFactory.getLog(CertificateManagement.class);

	private Server _server;
	private ApplicationContext _context = null;
	/**
	 * Period of the root fetch schedule: 60,000 ms, or one minute.
	 */
	private final long UPDATE_INTERVAL = 60000;
	private RootFetch rootFetch;
	private ScheduledExecutorService scheduledExecutorService;
	private SyncAdapter _syncAdapter;

	public static final String SPRING_PROFILES_ACTIVE = "spring.profiles.active";
	public static final String PROFILE_SYNC_AAS_ENABLED = "sync-aas-enabled";
	public static final String PROFILE_SYNC_AAS_DISABLED = "sync-aas-disabled";
	
	public void init() throws Exception {
		if (_log.isInfoEnabled()) {
			_log.info("Certificate Management server starting up...");
		}
		long time = System.currentTimeMillis();
		// The measured time covers only the server start.
		_server.start();
		time = System.currentTimeMillis() - time;
		if (_log.isInfoEnabled()) {
			_log.info("Certificate Management server started in "	+ time + " ms");
		} 
		_log.info("Initializing Sync Adapter");

		if (_syncAdapter == null)
			_log.info("sync adapter is null");
		else
			_log.info("sync adapter is not null");
		_syncAdapter.initialize();
		// The adapter is set on RootFetch before the instance is created and the task is
		// scheduled, so the first run, which starts with no delay, already sees it.
		RootFetch.setSyncAdapter(_syncAdapter);
		rootFetch = new RootFetch();
		startRootFetch();
	}

	private void startRootFetch() {
		scheduledExecutorService = Executors.newScheduledThreadPool(1);
		// Fixed rate starting immediately. The pool has one thread, so runs are executed one after
		// another.
		scheduledExecutorService.scheduleAtFixedRate(rootFetch.new InitiateRootFetch(), 0, UPDATE_INTERVAL,
				TimeUnit.MILLISECONDS);
	}
	
	public void shutdownServer() {
		if (_log.isInfoEnabled()) {
			_log.info("Stopping Certificate Management server...");
		}
		try {
			// Stops new runs first, then waits up to two seconds for a running fetch. A timeout or
			// an interrupt is only logged, and the server is stopped in either case.
			scheduledExecutorService.shutdown();
			boolean isTerminated = scheduledExecutorService.awaitTermination(2, TimeUnit.SECONDS);
			if (!isTerminated) {
				_log.error("RootFetch failed to terminate in time");
			} else {
				_log.info("RootFetch thread shutdown complete");
			}
		} catch (InterruptedException e) {
			_log.error("The RootFetch thread was interrupted while waiting for termination");
		}
		try {
			// Any Throwable from stopping the server is logged and not rethrown.
			_server.stop();
		} catch (final Throwable t) {
			if (_log.isErrorEnabled()) {
				_log.error(t);
			}
		}
	}
	
	public static void main(String[] args) {
		getService(args);
	}
	
	/**
	 * The profile property must be set before the context is created so profile-specific beans
	 * resolve. args are the XML config locations, and the bean named "service" is returned.
	 */
	public static CertificateManagement getService(String[] args) {
		_log.info("caling setActiveProfiles");
		setActiveProfiles();

		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(args);

		return (CertificateManagement) context.getBean("service");
	}
	
	public static Endpoint.EndpointType getEndpointType(boolean nio) {
		if (nio) {
			return Endpoint.EndpointType.NON_BLOCKING_NIO;
		} else {
			return Endpoint.EndpointType.BLOCKING;
		}
	}

	public Server getServer() {
		return _server;
	}

	public void setServer(Server server) {
		_server = server;
	}

	public void setApplicationContext(ApplicationContext context) {
		_context = context;
	}

	/**
	 * Writes the profile as a JVM system property, which the Spring context reads when it is
	 * built.
	 */
	static void setActiveProfiles() {
		if (FeatureState.getHybridVC_SyncaaS()) {
			_log.info("setActiveProfiles : SyncaaS enabled");
			System.setProperty(SPRING_PROFILES_ACTIVE, PROFILE_SYNC_AAS_ENABLED);
		} else {
			_log.info("setActiveProfiles : SyncaaS disabled");
			System.setProperty(SPRING_PROFILES_ACTIVE, PROFILE_SYNC_AAS_DISABLED);
		}
	}

	public SyncAdapter getSyncAdapter() {
		return _syncAdapter;
	}

	public void setSyncAdapter(SyncAdapter syncAdapter) {
		this._syncAdapter = syncAdapter;
	}
}
