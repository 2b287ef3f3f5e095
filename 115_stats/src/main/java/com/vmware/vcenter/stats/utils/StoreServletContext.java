package com.vmware.vcenter.stats.utils;

import javax.servlet.ServletContext;

/**
 * Store the servlet context once and restore it anywhere later.
 */
public class StoreServletContext {
    private ServletContext servletContext;

    // singleton for the current application
    private static StoreServletContext store;

    /**
     * The null check runs under the class lock, so concurrent first calls share one instance.
     */
    public static StoreServletContext getInstance() {
        synchronized (StoreServletContext.class) {
            if (store == null) {
                store = new StoreServletContext();
            }
        }
        return store;
    }

    private StoreServletContext() {
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public void setServletContext(ServletContext ctx) {
        // This only fails when assertions are enabled (-ea). Without them, a second call silently
        // replaces the stored context.
        assert (servletContext == null);
        servletContext = ctx;
    }
}
