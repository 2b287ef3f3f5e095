/*
 * Holds the parameters of a failover request: two flags, a list of replication groups each paired
 * with an optional point-in-time replica id, and a list of policy associations that link a
 * DeviceId to a policy string and a datastore reference. The two nested classes are plain holders
 * carried inside the outer arrays. Every class exposes public fields plus matching getters and
 * setters that read and write them directly, with no validation or copying. Each toString builds a
 * nested text dump in the same field order as the propertyOrder annotation, and the outer dump
 * embeds the nested classes' own toString output for each array element.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("FailoverParam")
@data
@propertyOrder({ "isPlanned", "checkOnly", "replicationGroupsToFailover", "policyAssociations" })
public class FailoverParam extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Primitive flags default to false when the no-arg constructor is used, so an untouched
    // request reads as not planned and not check-only.
    public boolean isPlanned;
    public boolean checkOnly;
    // Both arrays may be null, and their accessors are annotated optional; toString prints null
    // differently from an empty array, so the two states stay distinct.
    public ReplicationGroupData[] replicationGroupsToFailover;
    public PolicyAssociation[] policyAssociations;

    // Leaves both arrays null and both flags false; the fields are then filled through the setters
    // or by direct field access.
    public FailoverParam() {
    }

    // The caller's arrays are assigned as they are, so later changes to those arrays' elements
    // show through this object.
    public FailoverParam(final boolean isPlanned, final boolean checkOnly, final ReplicationGroupData[] replicationGroupsToFailover, final PolicyAssociation[] policyAssociations) {
        this.isPlanned = isPlanned;
        this.checkOnly = checkOnly;
        this.replicationGroupsToFailover = replicationGroupsToFailover;
        this.policyAssociations = policyAssociations;
    }

    // Pairs a replication group id with a point-in-time replica id; only the pitId accessors are
    // annotated optional, so pitId may stay null while groupId carries no such annotation.
    @versionClass(version11.class)
    @wsdlName("ReplicationGroupData")
    @data
    @propertyOrder({ "groupId", "pitId" })
    public static class ReplicationGroupData extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        public ReplicationGroupId groupId;
        public PointInTimeReplicaId pitId;

        public ReplicationGroupData() {
        }

        public ReplicationGroupData(final ReplicationGroupId groupId, final PointInTimeReplicaId pitId) {
            this.groupId = groupId;
            this.pitId = pitId;
        }

        @versionClass(version11.class)
        public ReplicationGroupId getGroupId() {
            return this.groupId;
        }

        @versionClass(version11.class)
        public void setGroupId(final ReplicationGroupId groupId) {
            this.groupId = groupId;
        }

        @optional
        @versionClass(version11.class)
        public PointInTimeReplicaId getPitId() {
            return this.pitId;
        }

        @optional
        @versionClass(version11.class)
        public void setPitId(final PointInTimeReplicaId pitId) {
            this.pitId = pitId;
        }

        @Override
        public String toString() {
            // The initial capacity is only a sizing hint; the builder grows if the dump turns out
            // longer.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(sms.storage.replication.ReplicationGroupData) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",").append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(vmodl.DynamicProperty) [").append("\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Each field after dynamicProperty is preceded by a comma and newline that close the
            // previous entry, so the last field, pitId, is followed only by the closing brace.
            objString.append(",").append("\n");
            objString.append("   ").append("groupId = ");
            if (this.getGroupId() == null) {
                objString.append("null");
            }
            else {
                // Nested objects go through StringUtil.indent with false, unlike the array
                // elements above, which pass true; null is tested first so the literal null is
                // written without that call.
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getGroupId(), false));
            }
            objString.append(",").append("\n");
            objString.append("   ").append("pitId = ");
            if (this.getPitId() == null) {
                objString.append("null");
            }
            else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPitId(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    // Links a DeviceId to a policy id string and a datastore reference; none of its accessors is
    // annotated optional, unlike pitId in ReplicationGroupData.
    @versionClass(version11.class)
    @wsdlName("PolicyAssociation")
    @data
    @propertyOrder({ "id", "policyId", "datastore" })
    public static class PolicyAssociation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;
        public DeviceId id;
        public String policyId;
        public ManagedObjectReference datastore;

        public PolicyAssociation() {
        }

        public PolicyAssociation(final DeviceId id, final String policyId, final ManagedObjectReference datastore) {
            this.id = id;
            this.policyId = policyId;
            this.datastore = datastore;
        }

        @versionClass(version11.class)
        public DeviceId getId() {
            return this.id;
        }

        @versionClass(version11.class)
        public void setId(final DeviceId id) {
            this.id = id;
        }

        @versionClass(version11.class)
        public String getPolicyId() {
            return this.policyId;
        }

        @versionClass(version11.class)
        public void setPolicyId(final String policyId) {
            this.policyId = policyId;
        }

        // The managedObjectType annotation names Datastore as the referenced type for this generic
        // ManagedObjectReference; the setter itself only assigns the field and checks nothing.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version11.class)
        public ManagedObjectReference getDatastore() {
            return this.datastore;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version11.class)
        public void setDatastore(final ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(sms.storage.replication.PolicyAssociation) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(this.getDynamicType()).append(",").append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(vmodl.DynamicProperty) [").append("\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",").append("\n");
            objString.append("   ").append("id = ");
            if (this.getId() == null) {
                objString.append("null");
            }
            else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(), false));
            }
            objString.append(",").append("\n");
            objString.append("   ").append("policyId = ");
            // policyId is appended without a null check because StringBuilder.append writes the
            // text null for a null String, which gives the same output as the explicit null
            // branches around it.
            objString.append(this.getPolicyId()).append(",").append("\n");
            objString.append("   ").append("datastore = ");
            if (this.getDatastore() == null) {
                objString.append("null");
            }
            else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    // The doubled prefix comes from adding the boolean is prefix to the property name isPlanned;
    // toString reads the flag through this name.
    @versionClass(version11.class)
    public boolean isIsPlanned() {
        return this.isPlanned;
    }

    @versionClass(version11.class)
    public void setIsPlanned(final boolean isPlanned) {
        this.isPlanned = isPlanned;
    }

    @versionClass(version11.class)
    public boolean isCheckOnly() {
        return this.checkOnly;
    }

    @versionClass(version11.class)
    public void setCheckOnly(final boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    // Returns the stored array itself, so a caller that modifies its elements changes this
    // request.
    @list
    @optional
    @versionClass(version11.class)
    public ReplicationGroupData[] getReplicationGroupsToFailover() {
        return this.replicationGroupsToFailover;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setReplicationGroupsToFailover(final ReplicationGroupData[] replicationGroupsToFailover) {
        this.replicationGroupsToFailover = replicationGroupsToFailover;
    }

    @list
    @optional
    @versionClass(version11.class)
    public PolicyAssociation[] getPolicyAssociations() {
        return this.policyAssociations;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setPolicyAssociations(final PolicyAssociation[] policyAssociations) {
        this.policyAssociations = policyAssociations;
    }

    @Override
    public String toString() {
        // This capacity is only a hint; a request with several groups and associations outgrows
        // it, and the builder then expands.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(sms.storage.replication.FailoverParam) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("isPlanned = ");
        // The booleans print as true or false and can never be null, so unlike the array fields
        // they need no null branch.
        objString.append(this.isIsPlanned()).append(",").append("\n");
        objString.append("   ").append("checkOnly = ");
        objString.append(this.isCheckOnly()).append(",").append("\n");
        objString.append("   ").append("replicationGroupsToFailover = ");
        if (this.getReplicationGroupsToFailover() == null) {
            objString.append("null");
        }
        else {
            // Each array section is labelled with its element type and lists one element per line;
            // an element that is itself null becomes the string null through concatenation before
            // it is indented.
            objString.append("(sms.storage.replication.ReplicationGroupData) [").append("\n");
            for (int i = 0; i < this.getReplicationGroupsToFailover().length; i++) {
                // Each element's own toString supplies its nested block; the getter is called
                // again on every pass, so the field is read afresh on each iteration.
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getReplicationGroupsToFailover()[i], true));
                // Example: with three groups, indices 0 and 1 get a trailing comma and index 2
                // does not, and the closing bracket then follows on its own line.
                if (i < this.getReplicationGroupsToFailover().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("policyAssociations = ");
        // An empty array prints the labelled header and the closing bracket with nothing between
        // them, which differs from the null case.
        if (this.getPolicyAssociations() == null) {
            objString.append("null");
        }
        else {
            objString.append("(sms.storage.replication.PolicyAssociation) [").append("\n");
            for (int i = 0; i < this.getPolicyAssociations().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPolicyAssociations()[i], true));
                if (i < this.getPolicyAssociations().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The outer brace closes right after policyAssociations with no trailing comma, because it
        // is the last property in propertyOrder.
        objString.append("\n}");
        return objString.toString();
    }
}
