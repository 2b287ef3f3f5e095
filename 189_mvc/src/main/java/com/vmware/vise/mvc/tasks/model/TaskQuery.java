package com.vmware.vise.mvc.tasks.model;

import com.vmware.vise.core.model.monitor.TaskTimeOption;

/**
 * POJO containing the various properties used to query task
 *
 */
public class TaskQuery {

	// filter the tasks by this object
	public String objectId;
	// the size of the window
	public int pageSize;
	// the page index
	public int pageNumber;
	// moving to previous block of tasks
	public boolean requestingPreviousPage;
	// Recent or Running tasks
	public String[] status;
	// the list/users username used to filter the task list
	public String[] userList;
	// the filter used to get the task skipped time stamp
	public Long fromDate;
	/**
	 * A Long rather than a long, like fromDate, so null can mean that no value was given.
	 */
	public Long toDate;
	// filter options (all time, year, month, etc..)
	public TaskTimeOption timeOption;
	public boolean isSystemUser;
}
