/*
 * Holds the host, port and credentials that LdapConnectionFactory reads each time it opens or
 * reopens a Lotus connection. The class has getters only and no setters.
 */
package com.vmware.sso.ldap.connection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the host, port and credentials used to connect to Lotus.
 */

public class LotusLocator {

    private static final Log _log = LogFactory.getLog(LotusLocator.class);

    private String _hostname;
    /**
     * The port is kept as text and parsed only when connecting. It stays 389, the standard LDAP
     * port, unless the four-argument constructor supplies another.
     */
    private String _port = "389";
    private String _username;
    private String _password;

    /**
     * Creates a locator that uses the default LDAP port.
     */
    public LotusLocator(String host, String user, String passwd) {
        _hostname = host;
        _username = user;
        _password = passwd;
    }
    
    public LotusLocator(String host, String port, String user, String passwd) {
        _hostname = host;
        _username = user;
        _password = passwd;
        _port = port;
    }
    
    public String getHostname() {
        return _hostname;
    }

    public String getPort() {
        return _port;
    }

    public String getUsername() {
        return _username;
    }

    public String getPassword() {
        return _password;
    }
    
 }
