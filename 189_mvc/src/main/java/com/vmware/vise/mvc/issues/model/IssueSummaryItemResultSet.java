/*
 * Pairs a list of issue summary items with a matched-object count.
 */
package com.vmware.vise.mvc.issues.model;

import java.util.List;

public class IssueSummaryItemResultSet {

    public int totalMatchedObjectCount;

    public List<IssueSummaryItem> summaryItemSpecs;

}
