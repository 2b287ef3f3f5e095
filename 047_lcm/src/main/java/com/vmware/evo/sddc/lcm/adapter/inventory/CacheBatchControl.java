/*
 * Declares controls for batching cache work: enabling it, limiting it to a list of domain ids, and
 * pausing, checking or resuming it.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import java.util.List;

public interface CacheBatchControl {

    void setBatchControl(boolean enable, List<String> domainIdsFilter, boolean isResumeOnStartAllowed, boolean isPauseOnErrorAllowed);

    boolean setDomainScope(List<String> domainIds);

    void enableBatchControl(boolean enable);

    void pause();

    boolean paused();

    void resume();
}
