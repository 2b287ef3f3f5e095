/*
 * Boots and stops the trust-management service through Spring. getService first sets
 * spring.profiles.active from a feature flag, then treats each argument as a classpath XML config
 * location and returns the bean named "service". That bean must have its Server and SyncAdapter
 * injected through the setters before init runs. init starts the server and then initializes the
 * sync adapter. shutdownServer only stops the server.
 */
package com.vmware.vcenter.trustmanagement.service;

import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.server.http.Endpoint;
import com.vmware.vim.vmomi.server.http.Server;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.StringUtils;

public class TrustManagement implements ApplicationContextAware {
    /**
     * Spring profile active key name.
     */
    public static final String SPRING_PROFILES_ACTIVE = "spring.profiles.active";

    /**
     * For sync as a service enabled profile.
     */
    public static final String PROFILE_SYNC_AS_A_SERVICE_ENABLED = "sync-as-a-service-enabled";

    /**
     * For sync as a service disabled profile.
     */
    public static final String PROFILE_SYNC_AS_A_SERVICE_DISABLED = "sync-as-a-service-disabled";

    /**
     * Spring profile subscription key name.
     */
    public static final String PROFILE_SUBSCRIPTION = "subscription";

    private static final Log _log = LogFactory.getLog(TrustManagement.class);

    private Server _server;
    private ApplicationContext _context = null;
    private SyncAdapter _syncAdapter;

    /**
     * If _server.start() throws, the sync adapter is never initialized and the exception reaches
     * the caller.
     */
    public void init() throws Exception {
        if (_log.isInfoEnabled()) {
            _log.info("Trust Management server starting up...");
        }

        long time = System.currentTimeMillis();

        _server.start();
        // Gives elapsed wall-clock time: a start read at 1000 ms and an end read at 1250 ms logs
        // 250 ms.
        time = System.currentTimeMillis() - time;
        if (_log.isInfoEnabled()) {
            _log.info("Trust Management server started in " + time + " ms");
        }
        _log.info("Initializing Sync Adapter.");
        _syncAdapter.initialize();
    }

    public void shutdownServer() {
        if (_log.isInfoEnabled()) {
            _log.info("Stopping Trust Management server...");
        }

        // Throwable is caught so a failed stop never escapes shutdown. It is logged only when
        // error logging is enabled.
        try {
            _server.stop();
        } catch (Throwable t) {
            if (_log.isErrorEnabled()) {
                _log.error(t);
            }
        }
    }

    /**
     * Builds the context only. The returned service is dropped and init is not called.
     */
    public static void main(String[] args) {
        getService(args);
    }

    public static TrustManagement getService(String[] args) {
        setActiveProfiles();
        for (int i = 0; i < args.length; i++) {
            _log.info(args[i]);
            System.err.println(args[i]);
        }
        // The profiles must already be in the system property, because the context reads them
        // while it refreshes here.
        ApplicationContext context = new ClassPathXmlApplicationContext(args);
        // The cast fails if the "service" bean is not a TrustManagement.
        return (TrustManagement) context.getBean("service");
    }

    /**
     * Maps true to non-blocking NIO and false to blocking endpoints.
     */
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

    @Override
    public void setApplicationContext(ApplicationContext context) {
        _context = context;
    }

    public SyncAdapter getSyncAdapter() {
        return _syncAdapter;
    }

    public void setSyncAdapter(SyncAdapter syncAdapter) {
        _syncAdapter = syncAdapter;
    }

    /**
     * Activate the proper profile for sync as a service.
     */
    static void setActiveProfiles() {
        // Exactly one profile is always added, so the joined string is never empty. When the flag
        // is on, the property becomes "sync-as-a-service-enabled".
        List<String> profileList = new ArrayList<String>();

        // By default sync as a service will be disabled.
        if (FeatureState.getHybridVC_SyncaaS()) {
            profileList.add(PROFILE_SYNC_AS_A_SERVICE_ENABLED);
        }
        else {
            profileList.add(PROFILE_SYNC_AS_A_SERVICE_DISABLED);
        }
        String activeProfiles = StringUtils.collectionToCommaDelimitedString(profileList);
        if (!StringUtils.isEmpty(activeProfiles)) {
            System.setProperty(SPRING_PROFILES_ACTIVE, activeProfiles);
        }
    }
}
