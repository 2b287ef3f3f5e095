package com.vmware.vise.vim.messaging.marshall;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.messaging.amf.vim.ManagedObjectReferenceProxy;
import com.vmware.vise.messaging.amf.vim.ThrowableProxy;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;

import flex.messaging.MessageBroker;
import flex.messaging.endpoints.AbstractEndpoint;
import flex.messaging.io.MessageSerializer;
import flex.messaging.io.PropertyProxy;
import flex.messaging.io.PropertyProxyRegistry;
import flex.messaging.io.SerializationContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Offers facilities for marshalling an object to a Base64 string, using AMF3 marshalling. <br/>
 * {@link ManagedObjectReference} and {@link Throwable} instances are serialized through the registered
 * {@link ManagedObjectReferenceProxy} and {@link ThrowableProxy}.
 */
public class AMF3Marshaller implements Marshaller {

   private final LinkedVcGroupRegistry linkedVcGroupRegistry;
   /**
    * Read from the session by init(); stays null until init() runs, and marshall() then hands the
    * ThrowableProxy a null locale.
    */
   private Locale _locale;
   private final static Log _logger = LogFactory.getLog(AMF3Marshaller.class);

   public AMF3Marshaller(LinkedVcGroupRegistry linkedVcGroupRegistry) {
      this.linkedVcGroupRegistry = linkedVcGroupRegistry;
   }

   public void init(){
      _locale = (Locale) SessionUtil.getData("Locale");
   }

   @SuppressWarnings({ "cast", "rawtypes" })
   @Override
   public String marshall(Object object) throws IOException {
      ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();

      //The amf proxies for the ManagedObjectReference and Throwable instances
      ManagedObjectReferenceProxy managedObjectReferenceProxy = null;
      ThrowableProxy throwableProxy = null;

      //Get the property proxies for MoRef and Throwable from the default proxy registry
      PropertyProxyRegistry registry = PropertyProxyRegistry.getRegistry();
      PropertyProxy proxyForMoRefs = registry.getProxy(com.vmware.vim.binding.vmodl.ManagedObjectReference.class, false, false);
      PropertyProxy proxyForThrowables = registry.getProxy(Throwable.class, false, false);
      // An instanceof test, not a cast, because a proxy class loaded by another bundle fails the
      // check even when its name matches.
      boolean isProxyForMoRefsManagedObjectReferenceProxy = proxyForMoRefs instanceof ManagedObjectReferenceProxy;
      boolean isProxyForThrowablesThrowableProxy = proxyForThrowables instanceof ThrowableProxy;

      //If the property proxy is not of the type expected in this context - a ManagedObjectReferenceProxy and a ThrowableProxy
      // throw an IllegalStateException.
      if (isProxyForMoRefsManagedObjectReferenceProxy && isProxyForThrowablesThrowableProxy) {
         managedObjectReferenceProxy = (ManagedObjectReferenceProxy)proxyForMoRefs;
         // The registry goes into the shared proxy and is taken back out in the finally block, so
         // each call must pair set with remove.
         managedObjectReferenceProxy.setLinkedVcGroupRegistry(this.linkedVcGroupRegistry);
         //In order to inject the locale we are using a
         // thread local variable that is removed after the amf serialization ends.
         throwableProxy = (ThrowableProxy) proxyForThrowables;
         if (throwableProxy.locale != null) {
            throwableProxy.locale.set(_locale);
         }
         // Tell throwable proxy that it must not invoke requests
         // while this serialization is running.
         if(throwableProxy.canInvokeRequests != null){
            // Applies only to this thread, so concurrent serializations on other threads keep
            // their own setting.
            throwableProxy.canInvokeRequests.set(false);
         }

         // Everything from the first thread-local set onward sits under this try, so a failure in
         // lookup or serialization still clears the state.
         try{
            //Get the default SerializationContext from the webtier _messageBroker
            MessageBroker msgBroker = MessageBroker.getMessageBroker("_messageBroker");
            // Throws ClassCastException or NullPointerException if the broker or the "secure-amf"
            // endpoint is absent; the finally block still runs.
            AbstractEndpoint endpoint = (AbstractEndpoint) msgBroker.getEndpoint("secure-amf");
            SerializationContext sc = endpoint.getSerializationContext();

            //Use the SerializationContext to get a newInstance of a MessageSerializer
            MessageSerializer serializer = sc.newMessageSerializer();
            // this will encode the message in AMF3
            serializer.setVersion(3);

            //Initialize the serializer with the desired context and output stream
            serializer.initialize(sc, outBuffer, null);
            //Serialize the message.
            serializer.writeObject(object);

         } finally {
            // Always non-null here; the checks keep the cleanup harmless if the assignments above
            // move.
            if (managedObjectReferenceProxy != null) {
               managedObjectReferenceProxy.removeLinkedVcGroupRegistry();
            }
            if (throwableProxy != null) {
               if (throwableProxy.locale != null) {
                  throwableProxy.locale.remove();
               }
               if(throwableProxy.canInvokeRequests != null){
                  throwableProxy.canInvokeRequests.remove();
               }
            }
         }

         //Base64 encode the serialized message
         String encodedBase64 = new String(Base64.encodeBase64(outBuffer.toByteArray()));

         return encodedBase64;
      } else {
         if (!isProxyForMoRefsManagedObjectReferenceProxy) {
            // Both proxies are checked separately so the log names every wrong registration, not
            // just the first.
            writeProxyErrorMessage(proxyForMoRefs,com.vmware.vim.binding.vmodl.ManagedObjectReference.class);
         }
         if (!isProxyForThrowablesThrowableProxy) {
            writeProxyErrorMessage(proxyForThrowables,Throwable.class);
         }
         String errorMessage = "Flex messaging context is invalid - no suitable PropertyProxy registered for the following instances: ";
         if (!isProxyForMoRefsManagedObjectReferenceProxy) {
            errorMessage += "ManagedObjectReference,";
         }
         if (!isProxyForThrowablesThrowableProxy) {
            errorMessage += "Throwable";
         }
         throw new IllegalStateException(errorMessage);

      }
   }

   private void writeProxyErrorMessage(PropertyProxy proxy,Class<?> clazz){
      Bundle bundle = FrameworkUtil.getBundle(clazz);
      // classes loaded outside of a bundle (e.g. by the boot class loader) have no bundle
      _logger.error("The bundle who loaded ["+clazz+"] class is "+(bundle != null ? bundle.getSymbolicName()+"-"+bundle.getVersion() : null));
      if (proxy != null) {
         Bundle proxyBundle = FrameworkUtil.getBundle(proxy.getClass());
         _logger.error("The PropertyProxy registered for "+clazz.getSimpleName()+" instances is of type ["+proxy.getClass()+"] loaded from a bundle "+(proxyBundle != null ? proxyBundle.getSymbolicName()+"-"+proxyBundle.getVersion() : null));
      }
   }
}
