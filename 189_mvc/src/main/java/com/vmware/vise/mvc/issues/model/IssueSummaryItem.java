package com.vmware.vise.mvc.issues.model;

import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.core.model.monitor.IssueStatus;

import java.util.List;

/**
 * Data carrier for one issue row; fields marked optional may be left unset, and the primitive
 * timestamp then reads as zero.
 */
public class IssueSummaryItem {
    /**
     * Issue uid, consists of TypeId and the type specific part
     */
    public String issueUid;

    /**
     * The entity that the issue is associated with
     */
    public Object entity;

    /**
     * The entityId (as a string)
     */
    public String entityId;

    /**
     * The entityName
     */
    public String entityName;

    /**
     * The issue description
     */
    public String description;


    /**
     * The description key ( key of message in messages data source )
     */
    @optional
    public String descriptionKey;


    /**
     * The issue status
     */
    public IssueStatus status;

    /**
     * The issue type id
     */
    public String issueType;

    /**
     * The issue date text that is displayed to the user
     */
    @optional
    public String dateText;

    /**
     * The issue timestamp
     */
    @optional
    public long timestamp;

    /**
     * The issue details if any
     */
    @optional
    public Object details;

    /**
     * The action evaluations
     */
    public List<ActionEvaluation> actionEvaluations;
}
