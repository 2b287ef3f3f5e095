/*
 * Runs a directory health check on one background thread, scheduled by the constructor: first
 * after 30 minutes, then every 30 minutes at a fixed rate. Each run checks directory state only on
 * embedded nodes, then checks replication, catching each check's failure separately.
 */
package com.vmware.vcenter.topology.impl;

import com.vmware.vcenter.topology.impl.vmdirstatechecker.VmdirStateChecker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class implements Topology monitor methods.
 *
 */
public class TopologyMonitor {

	// Static members
	private static Log logger = LogFactory.getLog(TopologyMonitor.class);

	// VmdirStateChecker members
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * 1000 * 60 * 30 = 1,800,000, read as milliseconds by the scheduler.
	 */
	private static final long START_INTERVAL = 1000 * 60 * 30;// Start after
																// 30 minutes
	private static final long VMDIR_STATE_CHECK_INTERVAL = 1000 * 60 * 30; // Run
																			// after
																			// every
																			// 30
																			// minutes

	/*
	 * Constructor
	 */

	public TopologyMonitor() {

		// Instantiate the ScheduledExecutorService
		scheduledExecutorService = Executors.newScheduledThreadPool(1);

		// Scheduling ScheduledExecutorService
		scheduledExecutorService.scheduleAtFixedRate(new CheckVmdir(),
				START_INTERVAL, VMDIR_STATE_CHECK_INTERVAL,
				TimeUnit.MILLISECONDS);
	}

	/**
	 * Class implements runnable task for Topology Monitor
	 */
	private class CheckVmdir implements Runnable {
		@Override
		public void run() {
			// isEmbeddedNode returns false when the appliance type cannot be read, so the state
			// check is skipped then.
			if (TopologyUtil.isEmbeddedNode()) {
				try {
					new VmdirStateChecker().checkState();
				} catch (Exception e) {
					logger.error(e.getMessage());
					logger.error("Vmdir State Checker thread terminated ...");
					e.printStackTrace();
				}
			}
			try {
				// A new instance still sees the previous broken-partner list because that list is
				// static; this may sleep 33 seconds per lagging partner on the only scheduler
				// thread.
				new ReplicationStatusCheck().doReplicationCheck();
			} catch(Exception e) {
				// Catching here keeps the schedule alive, since an exception escaping run would
				// cancel all later executions.
				logger.error(e.getMessage());
				logger.error("VmDir replication check thread terminated ...");
				e.printStackTrace();
			}

		}
	}

}
