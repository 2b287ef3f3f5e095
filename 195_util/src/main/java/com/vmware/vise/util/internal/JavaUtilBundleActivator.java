/*
 * Bundle activator for the utility bundle: start loads LogUtil so its static setup runs when the
 * bundle starts, and stop does nothing.
 */
package com.vmware.vise.util.internal;

import com.vmware.vise.util.logging.LogUtil;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class JavaUtilBundleActivator implements BundleActivator {

	@Override
	public void start(BundleContext context) throws Exception {
		// Forces LogUtil's static initialization when the bundle starts.
		Class.forName(LogUtil.class.getCanonicalName());
	}

	@Override
	public void stop(BundleContext context) throws Exception {
	}
}
