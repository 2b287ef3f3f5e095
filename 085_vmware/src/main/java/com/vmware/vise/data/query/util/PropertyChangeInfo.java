package com.vmware.vise.data.query.util;

/**
 * Used in waitUntilPropertyChanged in {@link QueryExecutor} in order to specify
 * the property that will be observed and the specific value it should change
 */
public interface PropertyChangeInfo {
   /**
    * Provides the property name that should be observed
    *
    * @return property name
    */
   String getPropertyName();

   /**
    * When property value is changed, this method will be invoked with the new
    * value of the property
    * <p>
    * The return value from this method determines whether this is the change is
    * the expected one
    * </p>
    *
    * @param newValue
    * @return true means the property changed to the expect value
    */
   boolean isChanged(Object newValue);
}
