/*
 * Describes one cluster health test and its outcome. It carries identifying and descriptive
 * strings, entity counts, a health status string, and arrays of details, actions and historical
 * results. It also holds a correlation object, a score, a category, a risk text and the time of
 * the last status change. It is a data holder on DynamicDataImpl whose annotations give the wire
 * name, the order of the properties and the version class of each property. The fields are public
 * and the accessors only read or write them. toString lists the inherited dynamic properties
 * first, then every field in the property-order sequence, expanding arrays element by element and
 * printing the correlation object inline.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version7;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthTest")
@data
@propertyOrder({"testId", "testName", "testDescription", "testShortDescription", "testHealthyEntities", "testAllEntities", "testHealth", "testDetails", "testActions", "historicalResults", "testCorrelation", "reducedScore", "category", "riskIfNotFix", "lastStatusChangeTime"})
public class VsanClusterHealthTest extends DynamicDataImpl {
    // Fixed serialization version number; serialized instances stay compatible as long as it is
    // unchanged.
    private static final long serialVersionUID = 1L;
    public String testId;
    public String testName;
    public String testDescription;
    public String testShortDescription;
    // Both entity counts are boxed so an unreported count is null rather than 0; nothing in this
    // class checks that the healthy count stays within the total.
    public Integer testHealthyEntities;
    public Integer testAllEntities;
    // Health status is free text; no set of allowed values is enforced here.
    public String testHealth;
    // Each of the three array fields may be null, empty or contain null entries, and toString
    // prints all three cases without throwing.
    public VsanClusterHealthResultBase[] testDetails;
    public VsanClusterHealthAction[] testActions;
    public VsanHistoricalHealthTest[] historicalResults;
    // A single nested object rather than an array, so toString prints it inline instead of as a
    // bracketed list.
    public VsanHealthCorrelation testCorrelation;
    // Integer, so null means no score was given, which is distinct from a score of zero.
    public Integer reducedScore;
    public String category;
    public String riskIfNotFix;
    // Calendar is mutable and stored by reference, so changing the instance passed in also changes
    // the value this object reports.
    public Calendar lastStatusChangeTime;

    public VsanClusterHealthTest() {
    }

    // Argument order matches the property-order annotation; each value is assigned unchanged, so
    // nulls and shared arrays are kept exactly as passed.
    public VsanClusterHealthTest(String testId, String testName, String testDescription, String testShortDescription, Integer testHealthyEntities, Integer testAllEntities, String testHealth, VsanClusterHealthResultBase[] testDetails, VsanClusterHealthAction[] testActions, VsanHistoricalHealthTest[] historicalResults, VsanHealthCorrelation testCorrelation, Integer reducedScore, String category, String riskIfNotFix, Calendar lastStatusChangeTime) {
        this.testId = testId;
        this.testName = testName;
        this.testDescription = testDescription;
        this.testShortDescription = testShortDescription;
        this.testHealthyEntities = testHealthyEntities;
        this.testAllEntities = testAllEntities;
        this.testHealth = testHealth;
        this.testDetails = testDetails;
        this.testActions = testActions;
        this.historicalResults = historicalResults;
        this.testCorrelation = testCorrelation;
        this.reducedScore = reducedScore;
        this.category = category;
        this.riskIfNotFix = riskIfNotFix;
        this.lastStatusChangeTime = lastStatusChangeTime;
    }

    //Unique test id.
    @optional
    @versionClass(version9.class)
    public String getTestId() {
        return this.testId;
    }

    //Unique test id.
    @optional
    @versionClass(version9.class)
    public void setTestId(String testId) {
        this.testId = testId;
    }

    //Human readable test name.
    @optional
    @versionClass(version9.class)
    public String getTestName() {
        return this.testName;
    }

    //Human readable test name.
    @optional
    @versionClass(version9.class)
    public void setTestName(String testName) {
        this.testName = testName;
    }

    //Human readable test description.
    @optional
    @versionClass(version9.class)
    public String getTestDescription() {
        return this.testDescription;
    }

    //Human readable test description.
    @optional
    @versionClass(version9.class)
    public void setTestDescription(String testDescription) {
        this.testDescription = testDescription;
    }

    //Human readable test short description.
    @optional
    @versionClass(version9.class)
    public String getTestShortDescription() {
        return this.testShortDescription;
    }

    //Human readable test short description.
    @optional
    @versionClass(version9.class)
    public void setTestShortDescription(String testShortDescription) {
        this.testShortDescription = testShortDescription;
    }

    //Number of healthy entities part of the test.
    @optional
    @versionClass(version7.class)
    public Integer getTestHealthyEntities() {
        // Returns null when the count was never set; unboxing the result to int would then throw
        // NullPointerException.
        return this.testHealthyEntities;
    }

    //Number of healthy entities part of the test.
    @optional
    @versionClass(version7.class)
    public void setTestHealthyEntities(Integer testHealthyEntities) {
        this.testHealthyEntities = testHealthyEntities;
    }

    //Number of total entities part of the test.
    @optional
    @versionClass(version7.class)
    public Integer getTestAllEntities() {
        return this.testAllEntities;
    }

    //Number of total entities part of the test.
    @optional
    @versionClass(version7.class)
    public void setTestAllEntities(Integer testAllEntities) {
        this.testAllEntities = testAllEntities;
    }

    //Health status of the test.
    @optional
    @versionClass(version9.class)
    public String getTestHealth() {
        return this.testHealth;
    }

    //Health status of the test.
    @optional
    @versionClass(version9.class)
    public void setTestHealth(String testHealth) {
        this.testHealth = testHealth;
    }

    //Details of each test.
    @list
    @optional
    @versionClass(version9.class)
    public VsanClusterHealthResultBase[] getTestDetails() {
        // Returns the stored array itself, so edits to its elements change this object.
        return this.testDetails;
    }

    //Details of each test.
    @list
    @optional
    @versionClass(version9.class)
    public void setTestDetails(VsanClusterHealthResultBase[] testDetails) {
        this.testDetails = testDetails;
    }

    //Actions to take for the test.
    @list
    @optional
    @versionClass(version9.class)
    public VsanClusterHealthAction[] getTestActions() {
        return this.testActions;
    }

    //Actions to take for the test.
    @list
    @optional
    @versionClass(version9.class)
    public void setTestActions(VsanClusterHealthAction[] testActions) {
        this.testActions = testActions;
    }

    //Historical result of same test.
    @list
    @optional
    @versionClass(version16.class)
    public VsanHistoricalHealthTest[] getHistoricalResults() {
        return this.historicalResults;
    }

    //Historical result of same test.
    @list
    @optional
    @versionClass(version16.class)
    public void setHistoricalResults(VsanHistoricalHealthTest[] historicalResults) {
        // Keeps the caller's array rather than a copy; later changes to that array show through
        // getHistoricalResults and toString.
        this.historicalResults = historicalResults;
    }

    //Correlation result of this test.
    @optional
    @versionClass(version18.class)
    public VsanHealthCorrelation getTestCorrelation() {
        return this.testCorrelation;
    }

    //Correlation result of this test.
    @optional
    @versionClass(version18.class)
    public void setTestCorrelation(VsanHealthCorrelation testCorrelation) {
        this.testCorrelation = testCorrelation;
    }

    //The amount of score this test associated with.
    @optional
    @versionClass(version21.class)
    public Integer getReducedScore() {
        return this.reducedScore;
    }

    //The amount of score this test associated with.
    @optional
    @versionClass(version21.class)
    public void setReducedScore(Integer reducedScore) {
        this.reducedScore = reducedScore;
    }

    //Category of this health check.
    @optional
    @versionClass(version21.class)
    public String getCategory() {
        return this.category;
    }

    //Category of this health check.
    @optional
    @versionClass(version21.class)
    public void setCategory(String category) {
        this.category = category;
    }

    //Risk if this issue is not fixed.
    @optional
    @versionClass(version21.class)
    public String getRiskIfNotFix() {
        return this.riskIfNotFix;
    }

    //Risk if this issue is not fixed.
    @optional
    @versionClass(version21.class)
    public void setRiskIfNotFix(String riskIfNotFix) {
        this.riskIfNotFix = riskIfNotFix;
    }

    //Time of last status change on this test.
    @optional
    @versionClass(version21.class)
    public Calendar getLastStatusChangeTime() {
        return this.lastStatusChangeTime;
    }

    //Time of last status change on this test.
    @optional
    @versionClass(version21.class)
    public void setLastStatusChangeTime(Calendar lastStatusChangeTime) {
        this.lastStatusChangeTime = lastStatusChangeTime;
    }

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.cluster.VsanClusterHealthTest) {\n");
        // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
        // class's own fields.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i<getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("testId = ").append(getTestId()).append(",\n");
        objString.append("   ").append("testName = ").append(getTestName()).append(",\n");
        objString.append("   ").append("testDescription = ").append(getTestDescription()).append(",\n");
        objString.append("   ").append("testShortDescription = ").append(getTestShortDescription()).append(",\n");
        // A null Integer is appended as the text null, so an unset count stays distinguishable
        // from 0 in the output.
        objString.append("   ").append("testHealthyEntities = ").append(getTestHealthyEntities()).append(",\n");
        objString.append("   ").append("testAllEntities = ").append(getTestAllEntities()).append(",\n");
        objString.append("   ").append("testHealth = ").append(getTestHealth()).append(",\n");
        objString.append("   ").append("testDetails = ");
        // Each array field follows the same pattern. Null prints null; otherwise the output is a
        // bracketed block headed by the element type name, with one entry per line after six
        // spaces.
        if (getTestDetails() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
            for (int i=0; i<getTestDetails().length; i++) {
                // Concatenating with an empty string turns a null element into the text null
                // rather than throwing.
                objString.append("      ").append(StringUtil.indent(""+getTestDetails()[i], true));
                // For a two-element array only index 0 gets a trailing comma, since 0 < 2-1 holds
                // and 1 < 2-1 does not.
                if (i<getTestDetails().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("testActions = ");
        if (getTestActions() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterHealthAction) [\n");
            for (int i=0; i<getTestActions().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getTestActions()[i], true));
                if (i<getTestActions().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("historicalResults = ");
        if (getHistoricalResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanHistoricalHealthTest) [\n");
            for (int i=0; i<getHistoricalResults().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getHistoricalResults()[i], true));
                if (i<getHistoricalResults().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("testCorrelation = ");
        if (getTestCorrelation() == null) {
            objString.append("null");
        } else {
            // Unlike list entries, the correlation text gets no leading spaces and is passed to
            // StringUtil.indent with false, so it starts right after the property name.
            objString.append(StringUtil.indent(""+getTestCorrelation(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("reducedScore = ").append(getReducedScore()).append(",\n");
        objString.append("   ").append("category = ").append(getCategory()).append(",\n");
        objString.append("   ").append("riskIfNotFix = ").append(getRiskIfNotFix()).append(",\n");
        // Appends Calendar's own toString output, not a formatted date; as the last property it
        // ends with a newline and no comma.
        objString.append("   ").append("lastStatusChangeTime = ").append(getLastStatusChangeTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
