package com.vmware.vcenter.apigw.session.frontend;

/**
 * A frontend session that was created or is about to be destroyed, as its listeners are told.
 */
public class FrontendSessionEvent {
    private final FrontendSession session;

    /**
     * The session is stored as given, with no null check.
     */
    public FrontendSessionEvent(FrontendSession session) {
        this.session = session;
    }

    public FrontendSession getSession() {
        return session;
    }
}
