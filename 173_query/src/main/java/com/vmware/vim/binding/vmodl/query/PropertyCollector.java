package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.query.version.version1;
import com.vmware.vim.binding.vmodl.query.version.version3;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed-object binding for "vmodl.query.PropertyCollector": retrieves properties of managed
 * objects, once or as a stream of updates through filters. Each operation appears twice: a
 * callback form that delivers its result through a Future, and a blocking form that returns it.
 */
@fullyQualifiedVmodlName("vmodl.query.PropertyCollector")
@wsdlName("PropertyCollector")
@managed
@versionClass(version1.class)
public interface PropertyCollector extends ManagedObject {
   /**
    * Data object "PropertySpec".
    */
   @wsdlName("PropertySpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"type", "all", "pathSet"})
   public static class PropertySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public TypeName type;
      public Boolean all;
      public String[] pathSet;

      public PropertySpec() {
      }

      public PropertySpec(TypeName type, Boolean all, String[] pathSet) {
         this.type = type;
         this.all = all;
         this.pathSet = pathSet;
      }

      @versionClass(version1.class)
      public TypeName getType() {
         return this.type;
      }

      @versionClass(version1.class)
      public void setType(TypeName type) {
         this.type = type;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getAll() {
         return this.all;
      }

      @optional
      @versionClass(version1.class)
      public void setAll(Boolean all) {
         this.all = all;
      }

      @optional
      @list
      @versionClass(version1.class)
      public String[] getPathSet() {
         return this.pathSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setPathSet(String[] pathSet) {
         this.pathSet = pathSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.PropertySpec) {\n");
         objString.append("   type = ").append(StringUtil.indent("" + getType(), false)).append(",\n");
         objString.append("   all = ").append(StringUtil.indent("" + getAll(), false)).append(",\n");
         objString.append("   pathSet = ").append(getPathSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getPathSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "ObjectSpec".
    */
   @wsdlName("ObjectSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"obj", "skip", "selectSet"})
   public static class ObjectSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public Boolean skip;
      public SelectionSpec[] selectSet;

      public ObjectSpec() {
      }

      public ObjectSpec(ManagedObjectReference obj, Boolean skip, SelectionSpec[] selectSet) {
         this.obj = obj;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      @versionClass(version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @versionClass(version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getSkip() {
         return this.skip;
      }

      @optional
      @versionClass(version1.class)
      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      @optional
      @list
      @versionClass(version1.class)
      public SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setSelectSet(SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.ObjectSpec) {\n");
         objString.append("   obj = ").append(StringUtil.indent("" + getObj(), false)).append(",\n");
         objString.append("   skip = ").append(StringUtil.indent("" + getSkip(), false)).append(",\n");
         objString.append("   selectSet = ").append(getSelectSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getSelectSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "SelectionSpec".
    */
   @wsdlName("SelectionSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name"})
   public static class SelectionSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public SelectionSpec() {
      }

      public SelectionSpec(String name) {
         this.name = name;
      }

      @optional
      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @optional
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.SelectionSpec) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "TraversalSpec".
    */
   @wsdlName("TraversalSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"type", "path", "skip", "selectSet"})
   public static class TraversalSpec extends SelectionSpec {
      private static final long serialVersionUID = 1L;
      public TypeName type;
      public String path;
      public Boolean skip;
      public SelectionSpec[] selectSet;

      public TraversalSpec() {
      }

      public TraversalSpec(TypeName type, String path, Boolean skip, SelectionSpec[] selectSet) {
         this.type = type;
         this.path = path;
         this.skip = skip;
         this.selectSet = selectSet;
      }

      @versionClass(version1.class)
      public TypeName getType() {
         return this.type;
      }

      @versionClass(version1.class)
      public void setType(TypeName type) {
         this.type = type;
      }

      @versionClass(version1.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(version1.class)
      public void setPath(String path) {
         this.path = path;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getSkip() {
         return this.skip;
      }

      @optional
      @versionClass(version1.class)
      public void setSkip(Boolean skip) {
         this.skip = skip;
      }

      @optional
      @list
      @versionClass(version1.class)
      public SelectionSpec[] getSelectSet() {
         return this.selectSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setSelectSet(SelectionSpec[] selectSet) {
         this.selectSet = selectSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.TraversalSpec) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   type = ").append(StringUtil.indent("" + getType(), false)).append(",\n");
         objString.append("   path = ").append(StringUtil.indent("" + getPath(), false)).append(",\n");
         objString.append("   skip = ").append(StringUtil.indent("" + getSkip(), false)).append(",\n");
         objString.append("   selectSet = ").append(getSelectSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getSelectSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "PropertyFilterSpec".
    */
   @wsdlName("PropertyFilterSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"propSet", "objectSet", "reportMissingObjectsInResults"})
   public static class FilterSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PropertySpec[] propSet;
      public ObjectSpec[] objectSet;
      public Boolean reportMissingObjectsInResults;

      public FilterSpec() {
      }

      public FilterSpec(PropertySpec[] propSet, ObjectSpec[] objectSet, Boolean reportMissingObjectsInResults) {
         this.propSet = propSet;
         this.objectSet = objectSet;
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      @list
      @versionClass(version1.class)
      public PropertySpec[] getPropSet() {
         return this.propSet;
      }

      @list
      @versionClass(version1.class)
      public void setPropSet(PropertySpec[] propSet) {
         this.propSet = propSet;
      }

      @list
      @versionClass(version1.class)
      public ObjectSpec[] getObjectSet() {
         return this.objectSet;
      }

      @list
      @versionClass(version1.class)
      public void setObjectSet(ObjectSpec[] objectSet) {
         this.objectSet = objectSet;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getReportMissingObjectsInResults() {
         return this.reportMissingObjectsInResults;
      }

      @optional
      @versionClass(version1.class)
      public void setReportMissingObjectsInResults(Boolean reportMissingObjectsInResults) {
         this.reportMissingObjectsInResults = reportMissingObjectsInResults;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.FilterSpec) {\n");
         objString.append("   propSet = ").append(getPropSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getPropSet()), false)).append(",\n");
         objString.append("   objectSet = ").append(getObjectSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getObjectSet()), false)).append(",\n");
         objString.append("   reportMissingObjectsInResults = ").append(StringUtil.indent("" + getReportMissingObjectsInResults(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "ObjectContent".
    */
   @wsdlName("ObjectContent")
   @versionClass(version1.class)
   @data
   @propertyOrder({"obj", "propSet", "missingSet"})
   public static class ObjectContent extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public DynamicProperty[] propSet;
      public MissingProperty[] missingSet;

      public ObjectContent() {
      }

      public ObjectContent(ManagedObjectReference obj, DynamicProperty[] propSet, MissingProperty[] missingSet) {
         this.obj = obj;
         this.propSet = propSet;
         this.missingSet = missingSet;
      }

      @versionClass(version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @versionClass(version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @optional
      @list
      @versionClass(version1.class)
      public DynamicProperty[] getPropSet() {
         return this.propSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setPropSet(DynamicProperty[] propSet) {
         this.propSet = propSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setMissingSet(MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.ObjectContent) {\n");
         objString.append("   obj = ").append(StringUtil.indent("" + getObj(), false)).append(",\n");
         objString.append("   propSet = ").append(getPropSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getPropSet()), false)).append(",\n");
         objString.append("   missingSet = ").append(getMissingSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getMissingSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "UpdateSet".
    */
   @wsdlName("UpdateSet")
   @versionClass(version1.class)
   @data
   @propertyOrder({"version", "filterSet", "truncated"})
   public static class UpdateSet extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String version;
      public FilterUpdate[] filterSet;
      public Boolean truncated;

      public UpdateSet() {
      }

      public UpdateSet(String version, FilterUpdate[] filterSet, Boolean truncated) {
         this.version = version;
         this.filterSet = filterSet;
         this.truncated = truncated;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @optional
      @list
      @versionClass(version1.class)
      public FilterUpdate[] getFilterSet() {
         return this.filterSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setFilterSet(FilterUpdate[] filterSet) {
         this.filterSet = filterSet;
      }

      @optional
      @versionClass(version1.class)
      public Boolean getTruncated() {
         return this.truncated;
      }

      @optional
      @versionClass(version1.class)
      public void setTruncated(Boolean truncated) {
         this.truncated = truncated;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.UpdateSet) {\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   filterSet = ").append(getFilterSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getFilterSet()), false)).append(",\n");
         objString.append("   truncated = ").append(StringUtil.indent("" + getTruncated(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "PropertyFilterUpdate".
    */
   @wsdlName("PropertyFilterUpdate")
   @versionClass(version1.class)
   @data
   @propertyOrder({"filter", "objectSet", "missingSet"})
   public static class FilterUpdate extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference filter;
      public ObjectUpdate[] objectSet;
      public MissingObject[] missingSet;

      public FilterUpdate() {
      }

      public FilterUpdate(ManagedObjectReference filter, ObjectUpdate[] objectSet, MissingObject[] missingSet) {
         this.filter = filter;
         this.objectSet = objectSet;
         this.missingSet = missingSet;
      }

      @versionClass(version1.class)
      public ManagedObjectReference getFilter() {
         return this.filter;
      }

      @versionClass(version1.class)
      public void setFilter(ManagedObjectReference filter) {
         this.filter = filter;
      }

      @optional
      @list
      @versionClass(version1.class)
      public ObjectUpdate[] getObjectSet() {
         return this.objectSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setObjectSet(ObjectUpdate[] objectSet) {
         this.objectSet = objectSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public MissingObject[] getMissingSet() {
         return this.missingSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setMissingSet(MissingObject[] missingSet) {
         this.missingSet = missingSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.FilterUpdate) {\n");
         objString.append("   filter = ").append(StringUtil.indent("" + getFilter(), false)).append(",\n");
         objString.append("   objectSet = ").append(getObjectSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getObjectSet()), false)).append(",\n");
         objString.append("   missingSet = ").append(getMissingSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getMissingSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "ObjectUpdate".
    */
   @wsdlName("ObjectUpdate")
   @versionClass(version1.class)
   @data
   @propertyOrder({"kind", "obj", "changeSet", "missingSet"})
   public static class ObjectUpdate extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      @wsdlName("ObjectUpdateKind")
      @versionClass(version1.class)
      public enum Kind {
         modify, enter, leave
      }
      public ObjectUpdate.Kind kind;
      public ManagedObjectReference obj;
      public Change[] changeSet;
      public MissingProperty[] missingSet;

      public ObjectUpdate() {
      }

      public ObjectUpdate(ObjectUpdate.Kind kind, ManagedObjectReference obj, Change[] changeSet, MissingProperty[] missingSet) {
         this.kind = kind;
         this.obj = obj;
         this.changeSet = changeSet;
         this.missingSet = missingSet;
      }

      @versionClass(version1.class)
      public ObjectUpdate.Kind getKind() {
         return this.kind;
      }

      @versionClass(version1.class)
      public void setKind(ObjectUpdate.Kind kind) {
         this.kind = kind;
      }

      @versionClass(version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @versionClass(version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Change[] getChangeSet() {
         return this.changeSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setChangeSet(Change[] changeSet) {
         this.changeSet = changeSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public MissingProperty[] getMissingSet() {
         return this.missingSet;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setMissingSet(MissingProperty[] missingSet) {
         this.missingSet = missingSet;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.ObjectUpdate) {\n");
         objString.append("   kind = ").append(StringUtil.indent("" + getKind(), false)).append(",\n");
         objString.append("   obj = ").append(StringUtil.indent("" + getObj(), false)).append(",\n");
         objString.append("   changeSet = ").append(getChangeSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getChangeSet()), false)).append(",\n");
         objString.append("   missingSet = ").append(getMissingSet() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getMissingSet()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "PropertyChange".
    */
   @wsdlName("PropertyChange")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "op", "val"})
   public static class Change extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      @wsdlName("PropertyChangeOp")
      @versionClass(version1.class)
      public enum Op {
         add, remove, assign, indirectRemove
      }
      public String name;
      public Change.Op op;
      public Object val;

      public Change() {
      }

      public Change(String name, Change.Op op, Object val) {
         this.name = name;
         this.op = op;
         this.val = val;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public Change.Op getOp() {
         return this.op;
      }

      @versionClass(version1.class)
      public void setOp(Change.Op op) {
         this.op = op;
      }

      @optional
      @versionClass(version1.class)
      public Object getVal() {
         return this.val;
      }

      @optional
      @versionClass(version1.class)
      public void setVal(Object val) {
         this.val = val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.Change) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   op = ").append(StringUtil.indent("" + getOp(), false)).append(",\n");
         objString.append("   val = ").append(StringUtil.indent("" + getVal(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "MissingProperty".
    */
   @wsdlName("MissingProperty")
   @versionClass(version1.class)
   @data
   @propertyOrder({"path", "fault"})
   public static class MissingProperty extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String path;
      public Exception fault;

      public MissingProperty() {
      }

      public MissingProperty(String path, Exception fault) {
         this.path = path;
         this.fault = fault;
      }

      @versionClass(version1.class)
      public String getPath() {
         return this.path;
      }

      @versionClass(version1.class)
      public void setPath(String path) {
         this.path = path;
      }

      @versionClass(version1.class)
      public Exception getFault() {
         return this.fault;
      }

      @versionClass(version1.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.MissingProperty) {\n");
         objString.append("   path = ").append(StringUtil.indent("" + getPath(), false)).append(",\n");
         objString.append("   fault = ").append(StringUtil.indent("" + getFault(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "MissingObject".
    */
   @wsdlName("MissingObject")
   @versionClass(version1.class)
   @data
   @propertyOrder({"obj", "fault"})
   public static class MissingObject extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference obj;
      public Exception fault;

      public MissingObject() {
      }

      public MissingObject(ManagedObjectReference obj, Exception fault) {
         this.obj = obj;
         this.fault = fault;
      }

      @versionClass(version1.class)
      public ManagedObjectReference getObj() {
         return this.obj;
      }

      @versionClass(version1.class)
      public void setObj(ManagedObjectReference obj) {
         this.obj = obj;
      }

      @versionClass(version1.class)
      public Exception getFault() {
         return this.fault;
      }

      @versionClass(version1.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.MissingObject) {\n");
         objString.append("   obj = ").append(StringUtil.indent("" + getObj(), false)).append(",\n");
         objString.append("   fault = ").append(StringUtil.indent("" + getFault(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "WaitOptions".
    */
   @wsdlName("WaitOptions")
   @versionClass(version3.class)
   @data
   @propertyOrder({"maxWaitSeconds", "maxObjectUpdates"})
   public static class WaitOptions extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer maxWaitSeconds;
      public Integer maxObjectUpdates;

      public WaitOptions() {
      }

      public WaitOptions(Integer maxWaitSeconds, Integer maxObjectUpdates) {
         this.maxWaitSeconds = maxWaitSeconds;
         this.maxObjectUpdates = maxObjectUpdates;
      }

      @optional
      @versionClass(version3.class)
      public Integer getMaxWaitSeconds() {
         return this.maxWaitSeconds;
      }

      @optional
      @versionClass(version3.class)
      public void setMaxWaitSeconds(Integer maxWaitSeconds) {
         this.maxWaitSeconds = maxWaitSeconds;
      }

      @optional
      @versionClass(version3.class)
      public Integer getMaxObjectUpdates() {
         return this.maxObjectUpdates;
      }

      @optional
      @versionClass(version3.class)
      public void setMaxObjectUpdates(Integer maxObjectUpdates) {
         this.maxObjectUpdates = maxObjectUpdates;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.WaitOptions) {\n");
         objString.append("   maxWaitSeconds = ").append(StringUtil.indent("" + getMaxWaitSeconds(), false)).append(",\n");
         objString.append("   maxObjectUpdates = ").append(StringUtil.indent("" + getMaxObjectUpdates(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "RetrieveOptions".
    */
   @wsdlName("RetrieveOptions")
   @versionClass(version3.class)
   @data
   @propertyOrder({"maxObjects"})
   public static class RetrieveOptions extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer maxObjects;

      public RetrieveOptions() {
      }

      public RetrieveOptions(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      @optional
      @versionClass(version3.class)
      public Integer getMaxObjects() {
         return this.maxObjects;
      }

      @optional
      @versionClass(version3.class)
      public void setMaxObjects(Integer maxObjects) {
         this.maxObjects = maxObjects;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.RetrieveOptions) {\n");
         objString.append("   maxObjects = ").append(StringUtil.indent("" + getMaxObjects(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "RetrieveResult".
    */
   @wsdlName("RetrieveResult")
   @versionClass(version3.class)
   @data
   @propertyOrder({"token", "objects"})
   public static class RetrieveResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String token;
      public ObjectContent[] objects;

      public RetrieveResult() {
      }

      public RetrieveResult(String token, ObjectContent[] objects) {
         this.token = token;
         this.objects = objects;
      }

      @optional
      @versionClass(version3.class)
      public String getToken() {
         return this.token;
      }

      @optional
      @versionClass(version3.class)
      public void setToken(String token) {
         this.token = token;
      }

      @list
      @versionClass(version3.class)
      public ObjectContent[] getObjects() {
         return this.objects;
      }

      @list
      @versionClass(version3.class)
      public void setObjects(ObjectContent[] objects) {
         this.objects = objects;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.query.PropertyCollector.RetrieveResult) {\n");
         objString.append("   token = ").append(StringUtil.indent("" + getToken(), false)).append(",\n");
         objString.append("   objects = ").append(getObjects() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getObjects()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Managed-object binding for "vmodl.query.PropertyCollector.Filter": one filter of a collector.
    */
   @fullyQualifiedVmodlName("vmodl.query.PropertyCollector.Filter")
   @wsdlName("PropertyFilter")
   @managed
   @versionClass(version1.class)
   interface Filter extends ManagedObject {
      @readonly
      @name("spec")
      @versionClass(version1.class)
      void getSpec(Future<FilterSpec> result);

      @name("spec")
      FilterSpec getSpec();

      @readonly
      @name("partialUpdates")
      @versionClass(version1.class)
      void getPartialUpdates(Future<Boolean> result);

      @name("partialUpdates")
      boolean getPartialUpdates();

      @wsdlName("DestroyPropertyFilter")
      @versionClass(version1.class)
      void destroy(Future<Void> result);

      void destroy();
   }

   @readonly
   @name("filter")
   @list
   @optional
   @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector$Filter")
   @versionClass(version1.class)
   void getFilter(Future<ManagedObjectReference[]> result);

   @name("filter")
   ManagedObjectReference[] getFilter();

   @wsdlName("CreateFilter")
   @versionClass(version1.class)
   @faults({"InvalidProperty"})
   void createFilter(@name("spec") FilterSpec spec, @name("partialUpdates") boolean partialUpdates,
         @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector$Filter") Future<ManagedObjectReference> result);

   ManagedObjectReference createFilter(FilterSpec spec, boolean partialUpdates) throws InvalidProperty;

   @wsdlName("RetrieveProperties")
   @versionClass(version1.class)
   @faults({"InvalidProperty"})
   void retrieveContents(@name("specSet") FilterSpec[] specSet, Future<ObjectContent[]> result);

   ObjectContent[] retrieveContents(FilterSpec[] specSet) throws InvalidProperty;

   @wsdlName("RetrievePropertiesEx")
   @versionClass(version3.class)
   @faults({"InvalidProperty"})
   void retrievePropertiesEx(@name("specSet") FilterSpec[] specSet, @name("options") RetrieveOptions options,
         @optional Future<RetrieveResult> result);

   @optional
   RetrieveResult retrievePropertiesEx(FilterSpec[] specSet, RetrieveOptions options) throws InvalidProperty;

   @wsdlName("ContinueRetrievePropertiesEx")
   @versionClass(version3.class)
   @faults({"InvalidProperty"})
   void continueRetrievePropertiesEx(@name("token") String token, @optional Future<RetrieveResult> result);

   @optional
   RetrieveResult continueRetrievePropertiesEx(String token) throws InvalidProperty;

   @wsdlName("CancelRetrievePropertiesEx")
   @versionClass(version3.class)
   @faults({"InvalidProperty"})
   void cancelRetrievePropertiesEx(@name("token") String token, Future<Void> result);

   void cancelRetrievePropertiesEx(String token) throws InvalidProperty;

   @wsdlName("CheckForUpdates")
   @versionClass(version1.class)
   @faults({"InvalidCollectorVersion"})
   void checkForUpdates(@optional @name("version") String version, Future<UpdateSet> result);

   UpdateSet checkForUpdates(String version) throws InvalidCollectorVersion;

   @wsdlName("WaitForUpdatesEx")
   @versionClass(version3.class)
   @faults({"InvalidCollectorVersion"})
   void waitForUpdatesEx(@optional @name("version") String version, @optional @name("options") WaitOptions options,
         Future<UpdateSet> result);

   UpdateSet waitForUpdatesEx(String version, WaitOptions options) throws InvalidCollectorVersion;

   @wsdlName("CancelWaitForUpdates")
   @versionClass(version1.class)
   void cancelWaitForUpdates(Future<Void> result);

   void cancelWaitForUpdates();

   @wsdlName("CreatePropertyCollector")
   @versionClass(version3.class)
   void createPropertyCollector(
         @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector") Future<ManagedObjectReference> result);

   ManagedObjectReference createPropertyCollector();

   @wsdlName("DestroyPropertyCollector")
   @versionClass(version3.class)
   void destroy(Future<Void> result);

   void destroy();
}
