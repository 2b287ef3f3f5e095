package com.vmware.vise.util;

/**
 * Services extending this interface should have {@link #setPluginRef(IdVersionPair)}
 * method which would be called upon registration and allow their reference to the
 * plugin to be stored in the resulting spec.
 */
public interface IPluginRef {
   /**
    * Called during registration, so the plugin reference is set after the spec has been built.
    */
   void setPluginRef(IdVersionPair pluginRef);
}
