package com.vmware.vcenter.trustmanagement.service;

import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper for Trust Management Service main loop.
 */
public class Main {

    private static final Log _log = LogFactory.getLog(Main.class);

    /**
     * A null return signals success and 1 signals failure; main exits with the failure value
     * that start returns.
     */
    private final static Integer RET_SUCCESS = null;
    private final static Integer RET_FAILURE = Integer.valueOf(1);

    /**
     * Entry point for service.
     */
    public static void main(String[] args) {

        Main_TrustManagement obj = new Main_TrustManagement();
        Integer ret = obj.start(args);
        if (ret != null) {
            System.exit(ret.intValue());
        }
    }

    /*
     * Wrapper controls Trust Management start up and shutdown.
     */
    public static class Main_TrustManagement {

        private TrustManagement _theApp;

        public Main_TrustManagement() {
            // Do nothing here.
        }

        public Integer start(String[] args) {

            if (_log.isTraceEnabled()) {
                _log.trace("start: Entering");
            }

            try {
				// The feature state must be initialised before getService, because choosing the
				// Spring profile reads a feature flag.
				FeatureState.init();
                // The SOAP clients of the lookup, sign-in administration and management server bindings
                // (just-in-time users, UPN suffixes, group lookups) use the process's context.
                VmodlContext.initContext(new String[] {"com.vmware.vim.binding.lookup", "com.vmware.vim.binding.sso",
                        "com.vmware.vim.binding.vim"});
				_log.info("FSS initialized.");
				_theApp = TrustManagement.getService(args);
                _theApp.init();

                // The hook is registered only after init succeeds, so a failed start never tries
                // to stop a server that was not started.
                Runtime.getRuntime().addShutdownHook(new Thread() {
                    @Override
                    public void run() {
                        if (_log.isTraceEnabled()) {
                            _log.trace("stop: Shutting down the Application");
                        }
                        try {
                            // Only the server is stopped here; the sync adapter is not shut down.
                            _theApp.shutdownServer();
                        } catch (Exception e) {
                            _log.error("stop: TrustManagement Service failed to stop. ", e);
                        }
                    };
                });
            } catch (Exception e) {
                _log.error("start: TrustManagement Service failed to start", e);
                return RET_FAILURE;
            }

            if (_log.isTraceEnabled()) {
                _log.trace("start: Leaving");
            }

            return RET_SUCCESS;
        }
    }
}
