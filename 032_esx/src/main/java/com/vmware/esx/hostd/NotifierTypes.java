/*
 * Holds the notifier service id, the same string NotifierStub uses as its interface identifier.
 */
package com.vmware.esx.hostd;

public interface NotifierTypes {
        public static final String _VAPI_SERVICE_ID = "com.vmware.esx.hostd.notifier";
}
