/*
 * Wraps the VMOMI HTTP server that runs the topology service, built from a Spring context whose
 * bean named "service" is this class. The Server arrives through setServer and must be set before
 * init starts it. shutdownServer stops it and logs any error instead of throwing.
 */
package com.vmware.vcenter.topology.service;

import com.vmware.vim.vmomi.server.http.Endpoint;
import com.vmware.vim.vmomi.server.http.Server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TopologySvc implements ApplicationContextAware {
    private static final Log _log = LogFactory.getLog(TopologySvc.class);
    private Server _server;
    private ApplicationContext _context = null;

    public void init() throws Exception {
        if (_log.isInfoEnabled()) {
            _log.info("TopologySvc server starting up...");
        }
        long time = System.currentTimeMillis();
        // Throws NullPointerException if setServer was never called; the elapsed start time is
        // logged only when info logging is on.
        _server.start();
        time = System.currentTimeMillis() - time;
        
        if (_log.isInfoEnabled()) {
            _log.info("TopologySvc server started in " + time + " ms");
        }
    }

    public void shutdownServer() {
        if (_log.isInfoEnabled()) {
            _log.info("Stopping TopologySvc server...");
        }
        
        try {
            // Any Throwable is caught, so a shutdown run from Main's shutdown hook does not fail
            // with an error.
            _server.stop();
        } catch (Throwable t) {
            if (_log.isErrorEnabled()) {
                _log.error(t);
            }
        }
    }

    public static void main(String args[]) {
        // Only loads the context; unlike Main, it does not call init, so the server is not started
        // here.
        getService(args);
    }
    
    public static TopologySvc getService(String args[]) {
        // Each call creates a new context from the given config locations; the cast throws
        // ClassCastException if the "service" bean is of another type.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(args);
        return (TopologySvc) context.getBean("service");
    }
    
    /**
     * true selects the non-blocking NIO endpoint and false the blocking one.
     */
    public static Endpoint.EndpointType getEndpointType(boolean nio) {
        if (nio) {
            return Endpoint.EndpointType.NON_BLOCKING_NIO;
        }
        return Endpoint.EndpointType.BLOCKING;
    }

    public Server getServer() {
        return _server;
    }

    public void setServer(Server server) {
        _server = server;
    }

    /**
     * Spring calls this when it creates the bean, as ApplicationContextAware requires.
     */
    public void setApplicationContext(ApplicationContext context) {
        _context = context;
    }
}
