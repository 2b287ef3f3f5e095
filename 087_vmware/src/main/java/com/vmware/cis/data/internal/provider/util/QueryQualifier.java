package com.vmware.cis.data.internal.provider.util;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the models a query reads from the qualified names of its properties.
 */
public final class QueryQualifier {

   private QueryQualifier() {
   }

   /**
    * The models of the selected, filtered and sorted properties, in the order first named.
    *
    * @param sortCriteria the sort criteria, or the names of the sorted properties
    */
   public static Collection<String> getFromClause(List<String> properties, Filter filter,
         List<?> sortCriteria) {
      // The LinkedHashSet keeps first-named order and drops repeats. VirtualMachine/name and
      // VirtualMachine/host give one model.
      Set<String> models = new LinkedHashSet<>();
      for (String property : properties) {
         addModel(models, property);
      }
      if (filter != null) {
         for (PropertyPredicate predicate : filter.getCriteria()) {
            addModel(models, predicate.getProperty());
         }
      }
      // A criterion that is not a SortCriterion is taken as a property name through
      // String.valueOf.
      for (Object criterion : sortCriteria) {
         addModel(models, criterion instanceof SortCriterion
               ? ((SortCriterion) criterion).getProperty() : String.valueOf(criterion));
      }
      return models;
   }

   private static void addModel(Set<String> models, String property) {
      // Special and unqualified names name no model and add nothing.
      if (!PropertyUtil.isSpecialProperty(property)
            && QualifiedProperty.isSyntacticallyQualified(property)) {
         models.add(QualifiedProperty.forQualifiedName(property).getResourceModel());
      }
   }
}
