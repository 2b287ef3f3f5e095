/*
 * Polls the local directory service state and posts a vCenter event when the state changes into
 * READ_ONLY or NORMAL. Each checkState call compares a fresh reading with the state recorded in
 * VmdirState. When an event is needed, it posts it through a new VmdirEventManager. It then
 * records the fresh reading for the next call.
 */
package com.vmware.vcenter.topology.impl.vmdirstatechecker;

import com.vmware.af.VmAfClient;
import com.vmware.vcenter.topology.impl.vmdireventmanager.VmdirEventManager;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmdirStateChecker {
    private int currentState = -1;
    /**
     * Read once at construction, so a new checker starts from whatever the last check recorded.
     */
    private int previousState = VmdirState.getPreviousState();
    private String reason;
    private final static String EVENT_TYPE_VMDIR_FAILURE_STATE_CHANGE = "com.vmware.vc.vmdir.StateChangeEvent";
    private final static String USERNAME = "VMware Topology Service";
    private final static Log _log = LogFactory.getLog(VmdirStateChecker.class);
    private final static String ERROR_SEVERITY = "error";
    private final static String INFO_SEVERITY = "info";

    public void checkState() throws Exception {
        _log.debug("Initiating vmdir state checker thread ...");
        getCurrentState();

        // On the first check there is nothing to compare against, so the reading is only recorded.
        if (previousState == -1) {
            previousState = currentState;
        } else if (currentState != previousState) {
            try {
                checkIfStateChangeIsFatal();
            } catch (Exception e) {
                // The new state is recorded even when posting fails, so the next check compares
                // against it and the same transition is not reported again.
                resetPreviousStateToCurrentState();
                throw e;
            }
        }
        resetPreviousStateToCurrentState();
    }
    
    private void getCurrentState() {
        // A new client for localhost is created on every check.
        VmAfClient afClient = new VmAfClient("localhost");
        currentState = afClient.getVmdirState();
    }

    private void checkIfStateChangeIsFatal() throws Exception {
        _log.warn("Vmdir state has changed. Checking if the state change is fatal");

        // Example: previous 3 and current 2 posts an error event, and previous 2 and current 3
        // posts an info event. A change to any other state, such as 4, is only recorded.
        if (VmdirState.checkIfVmdirInReadonlyMode(currentState)) {
            _log.error("Vmdir state has changed to READ_ONLY");
            reason = "reason unknown";
            postEvent(ERROR_SEVERITY);
        } else if (VmdirState.checkIfVmdirInNormalMode(currentState)) {
            _log.info("Vmdir state has changed to NORMAL");
            reason = "reason unknown";
            postEvent(INFO_SEVERITY);
        }
    }

    private void postEvent(String severity) throws Exception {
        EventEx event = createEvent(severity);

        // Each event builds a full new connection and login; a failure there propagates out of
        // checkState.
        VmdirEventManager eventMgr = new VmdirEventManager();
        eventMgr.postEvent(event);
    }
   
    private void resetPreviousStateToCurrentState() {
        VmdirState.setCurrentState(currentState);
    }

   private EventEx createEvent(String severity) throws Exception {
     try {
        EventEx event = new EventExImpl();
        event.setUserName(USERNAME);    
        event.setCreatedTime(Calendar.getInstance());
        event.setEventTypeId(EVENT_TYPE_VMDIR_FAILURE_STATE_CHANGE);
        event.setSeverity(severity);

        // previousState here is never -1, because the first check returns before any event is
        // posted.
        event.setArguments(new KeyAnyValue[]{
                VmdirEventManager.createKeyAnyValue("newState", VmdirState.getVmdirStateName(currentState)), 
                VmdirEventManager.createKeyAnyValue("oldState", VmdirState.getVmdirStateName(previousState)),
                VmdirEventManager.createKeyAnyValue("reason", reason)});
        return event;
     } catch (Exception e) {
        _log.error("Unable to post the vmdir state change event");
        _log.error(e.getMessage()); 
        throw e;
      }
   }
}
