package com.vmware.nsx;

import com.vmware.nsx.model.Alarm;
import com.vmware.nsx.model.AlarmsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This is alarm related interface.
 */
public interface Alarms extends Service, AlarmsTypes,
		CompletionStageService {

    /**
     * Returns alarm by ID.
     *
     * @param alarmId UUID of alarm. (required)
     * @return com.vmware.nsx.model.Alarm
     */
    GetInvocation get(String alarmId);

    /**
     * Returns all alarms.
     *
     * @return com.vmware.nsx.model.AlarmsListResult
     */
    ListInvocation list();

    /**
     * Sets the status of an alarm.
     *
     * @param alarmId    UUID of alarm. (required)
     * @param newStatus New status. (required)
     * @return com.vmware.nsx.model.Alarm
     */
    SetStatusInvocation setStatus(String alarmId, String newStatus);

    /**
     * Sets the status of all alarms matching the given filters.
     *
     * @param newStatus New status. (required)
     * @return java.lang.Void
     */
    Setstatus0Invocation setstatus0(String newStatus);

    /**
     * The {@code GetInvocation} builder provides the ability to build the deferred
     * invocation required to complete the {@code Alarms.get} method.
     */
    interface GetInvocation extends Invocable<Alarm> {

    }

    /**
     * The {@code ListInvocation} builder provides the ability to build the deferred
     * invocation required to complete the {@code Alarms.list} method.
     */
    interface ListInvocation extends Invocable<AlarmsListResult> {

        /**
         * Return all alarms activated before or at this UTC timestamp.
         *
         * @param before Return all alarms activated before or at this UTC timestamp. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation before(Long before);

        /**
         * Return all alarms activated after or at this UTC timestamp.
         *
         * @param after Return all alarms activated after or at this UTC timestamp. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation after(Long after);

        /**
         * Return all alarms with specified feature name.
         *
         * @param featureName Return all alarms with specified feature name. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation featureName(String featureName);

        /**
         * Return all alarms with specified status.
         *
         * @param status Return all alarms with specified status. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation status(String status);

        /**
         * Return all alarms with specified severity.
         *
         * @param severity Return all alarms with specified severity. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation severity(String severity);

        /**
         * Return all alarms with specified intent path.
         *
         * @param intentPath Return all alarms with specified intent path. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation intentPath(String intentPath);

        /**
         * Return alarm with specified id.
         *
         * @param id Return alarm with specified id. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation id(String id);

        /**
         * Return all alarms with specified event type.
         *
         * @param eventType Return all alarms with specified event type. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation eventType(String eventType);

        /**
         * Ordering Property.
         *
         * @param sortBy Ordering Property. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation sortBy(String sortBy);

        /**
         * Return all alarms with specified org id.
         *
         * @param org Return all alarms with specified org id. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation org(String org);

        /**
         * If true, results are sorted in ascending order.
         *
         * @param sortAscending If true, results are sorted in ascending order. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Maximum number of results to return in this page.
         *
         * @param pageSize Maximum number of results to return in this page. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Return all alarms with specified node resource type.
         *
         * @param nodeResourceType Return all alarms with specified node resource type. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation nodeResourceType(String nodeResourceType);

        /**
         * Return all alarms with specified node id.
         *
         * @param nodeId Return all alarms with specified node id. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation nodeId(String nodeId);

        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page).
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page). (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation cursor(String cursor);

        /**
         * Return all alarms with specified project id.
         *
         * @param project Return all alarms with specified project id. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation project(String project);

        /**
         * Return all alarms with specified vpc id.
         *
         * @param vpc Return all alarms with specified vpc id. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation vpc(String vpc);

        /**
         * Return all alarms with specified event tag.
         *
         * @param eventTag Return all alarms with specified event tag. (optional)
         * @return The invocation builder of type {@code ListInvocation}.
         */
        ListInvocation eventTag(String eventTag);

    }

    /**
     * The {@code SetStatusInvocation} builder provides the ability to build the
     * deferred invocation required to complete the {@code Alarms.setStatus}
     * method.
     */
    interface SetStatusInvocation extends Invocable<Alarm> {

        /**
         * Duration of time to suppress the alarm before it is allowed to
         * re-alarm.
         *
         * @param suppressDuration Duration of time to suppress the alarm before it is allowed to re-alarm. (optional)
         * @return The invocation builder of type {@code SetStatusInvocation}.
         */
        SetStatusInvocation suppressDuration(Long suppressDuration);

    }

    /**
     * The {@code Setstatus0Invocation} builder provides the ability to build the
     * deferred invocation required to complete the {@code Alarms.setstatus0}
     * method.
     */
    interface Setstatus0Invocation extends Invocable<Void> {

        /**
         * Duration of time to suppress the alarm before it is allowed to
         * re-alarm.
         *
         * @param suppressDuration Duration of time to suppress the alarm before it is allowed to re-alarm. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation suppressDuration(Long suppressDuration);

        /**
         * Return all alarms activated after or at this UTC timestamp.
         *
         * @param after Return all alarms activated after or at this UTC timestamp. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation after(Long after);

        /**
         * Return all alarms with specified status.
         *
         * @param status Return all alarms with specified status. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation status(String status);

        /**
         * Return all alarms with specified event type.
         *
         * @param eventType Return all alarms with specified event type. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation eventType(String eventType);

        /**
         * Return all alarms with specified node id.
         *
         * @param nodeId Return all alarms with specified node id. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation nodeId(String nodeId);

        /**
         * Return all alarms with specified node resource type.
         *
         * @param nodeResourceType Return all alarms with specified node resource type. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation nodeResourceType(String nodeResourceType);

        /**
         * Return all alarms with specified vpc id.
         *
         * @param vpc Return all alarms with specified vpc id. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation vpc(String vpc);

        /**
         * Return all alarms with specified project id.
         *
         * @param project Return all alarms with specified project id. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation project(String project);

        /**
         * Return all alarms with specified feature name.
         *
         * @param featureName Return all alarms with specified feature name. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation featureName(String featureName);

        /**
         * Maximum number of results to return in this page.
         *
         * @param pageSize Maximum number of results to return in this page. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation pageSize(Long pageSize);

        /**
         * Ordering Property.
         *
         * @param sortBy Ordering Property. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation sortBy(String sortBy);

        /**
         * Return all alarms with specified event tag.
         *
         * @param eventTag Return all alarms with specified event tag. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation eventTag(String eventTag);

        /**
         * If true, results are sorted in ascending order.
         *
         * @param sortAscending If true, results are sorted in ascending order. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation sortAscending(Boolean sortAscending);

        /**
         * Return all alarms activated before or at this UTC timestamp.
         *
         * @param before Return all alarms activated before or at this UTC timestamp. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation before(Long before);

        /**
         * Return all alarms with specified severity.
         *
         * @param severity Return all alarms with specified severity. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation severity(String severity);

        /**
         * Opaque cursor to be used for getting next page of records (supplied
         * by current result page).
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page). (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation cursor(String cursor);

        /**
         * Return alarm with specified id.
         *
         * @param id Return alarm with specified id. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation id(String id);

        /**
         * Return all alarms with specified org id.
         *
         * @param org Return all alarms with specified org id. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation org(String org);

        /**
         * Return all alarms with specified intent path.
         *
         * @param intentPath Return all alarms with specified intent path. (optional)
         * @return The invocation builder of type {@code Setstatus0Invocation}.
         */
        Setstatus0Invocation intentPath(String intentPath);

    }
}
