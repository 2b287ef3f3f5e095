/*
 * Holds one property value from a search result: the requested XQuery name, the owning object, the
 * property's metadata descriptor, the raw value, a provider model string and a generation number.
 * It is a plain mutable holder; every field except the XQuery name can be changed after
 * construction through the setters of PropertyValueInternal.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.metadata.PropertyDescriptor;

final class PropertyValueImpl implements PropertyValueInternal {

   private String             _xqueryName;
   private Object             _provider;
   private PropertyDescriptor _descriptor;
   private Object             _value;
   private long               _generation;
   private String _providerModel;

   /**
    * Leaves every reference field null and the generation at 0 until the setters fill them in; the
    * XQuery name stays null because no setter exists for it.
    */
   public PropertyValueImpl() {
   }

   /**
    * This constructor is the only way to set the XQuery name.
    */
   public PropertyValueImpl(String xqueryName, Object provider, PropertyDescriptor descriptor,
         Object value, String providerModel, long generation) {
      this._xqueryName = xqueryName;
      this._provider = provider;
      this._descriptor = descriptor;
      this._value = value;
      this._providerModel = providerModel;
      this._generation = generation;
   }

   @Override
   public String getXqueryName() {
      return this._xqueryName;
   }

   @Override
   public Object getProvider() {
      return this._provider;
   }

   @Override
   public void setProvider(Object provider) {
      this._provider = provider;
   }

   @Override
   public PropertyDescriptor getDescriptor() {
      return this._descriptor;
   }

   @Override
   public void setDescriptor(PropertyDescriptor descriptor) {
      this._descriptor = descriptor;
   }

   @Override
   public Object getValue() {
      return _value;
   }

   @Override
   public void setValue(Object value) {
      this._value = value;
   }

   @Override
   public long getGeneration() {
      return _generation;
   }

   @Override
   public void setGeneration(long value) {
      this._generation = value;
   }

   @Override
   public String getProviderModel() {
      return _providerModel;
   }

   @Override
   public void setProviderModel(String value) {
      this._providerModel = value;
   }

   /**
    * Null fields print as "null", and the descriptor and provider print through their own
    * toString; the provider model and generation are left out.
    */
   @Override
   public String toString() {
      return String.format("%1$s = %2$s (object: %3$s), xqueryName = %4$s",
            this._descriptor, this._value, this._provider, this._xqueryName);
   }

}
