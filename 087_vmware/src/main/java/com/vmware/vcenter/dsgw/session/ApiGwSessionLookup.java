package com.vmware.vcenter.dsgw.session;

/** 
 * Service providing access to session related data.
 */
public interface ApiGwSessionLookup {

    /**
     * @param sessionId
     *            The session id to look up.
     * 
     * @return The session associated with the given session id.
     */
    ApiGwSession getSession(String sessionId);
}
