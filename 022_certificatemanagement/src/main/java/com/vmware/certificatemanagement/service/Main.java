/*
 * Process entry point that starts the certificate management service and registers a JVM shutdown
 * hook to stop it. Feature state and the VMODL binding packages are initialized before the Spring
 * context is built. Any startup failure exits the process with status 1. Success returns null, so
 * main ends without calling System.exit and leaves the started service running.
 */
package com.vmware.certificatemanagement.service;

import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Main {
	private static final Log _log = LogFactory.getLog(Main.class);
    /**
     * Null signals success, and main then skips System.exit.
     */
    private static final Integer RET_SUCCESS = null;
    private static final Integer RET_FAILURE = 1;

	public static void main(String[] args) {
		final Main_CertificateManagement obj = new Main_CertificateManagement();
        final Integer ret = obj.start(args);
        if (ret != null) {
            System.exit(ret.intValue());
        }
	}

	public static class Main_CertificateManagement {
		
        private CertificateManagement _theApp;
        /**
         * Startup the application.
         *
         * @param args
         */
        public Integer start(final String[] args) {
            if (_log.isTraceEnabled()) {
                _log.trace("start: Entering");
            }
            try {
				// Must run before getService, whose profile choice reads the feature state.
				FeatureState.init();
                // The SOAP clients of the lookup, sign-in administration and management server bindings
                // (the authorization client's lookup, extension certificates) use the process's context.
                VmodlContext.initContext(new String[] {"com.vmware.vim.binding.lookup", "com.vmware.vim.binding.sso",
                        "com.vmware.vim.binding.vim"});
                this._theApp = CertificateManagement.getService(args);
                // The hook is registered only after init succeeds, so a failed start registers no
                // hook.
                this._theApp.init();

                Runtime.getRuntime().addShutdownHook(new Thread() {
                    @Override
                    public void run() {
                            if (_log.isTraceEnabled()) {
                                _log.trace("stop: Shutting down the Application");
                            }
                            try {
                                _theApp.shutdownServer();
                            } catch (final Exception e) {
                                _log.error("stop: CertificateManagement Service failed to stop. ", e);
                            }
                        }
                });
            } catch (final Exception e) {
                _log.error("start: CertificateManagement Service failed to start", e);
                // Any exception from the steps above, including init, ends here and maps to exit
                // status 1.
                return RET_FAILURE;
            }
            if (_log.isTraceEnabled()) {
                _log.trace("start: Leaving");
            }
            return RET_SUCCESS;
        }
    }


}
