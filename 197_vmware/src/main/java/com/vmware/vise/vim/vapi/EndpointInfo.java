/*
 * Holds the four identifiers of one vAPI endpoint (product, service type, endpoint type,
 * protocol), set once in the constructor and only read afterwards; toString puts all four on one
 * bracketed line for logs.
 */
package com.vmware.vise.vim.vapi;

/**
 * Represent information about specific vapi endpoint
 *
 */
public class EndpointInfo {

   private final String _productId;
   private final String _serviceTypeId;
   private final String _endpointTypeId;
   private final String _endpointProtocolId;

   public EndpointInfo(String productId, String serviceTypeId, String endpointTypeId,
         String endpointProtocolId) {
      _productId = productId;
      _serviceTypeId = serviceTypeId;
      _endpointTypeId = endpointTypeId;
      _endpointProtocolId = endpointProtocolId;
   }

   public String getProductId() {
      return _productId;
   }

   public String getServiceTypeId() {
      return _serviceTypeId;
   }

   public String getEndpointTypeId() {
      return _endpointTypeId;
   }

   public String getEndpointProtocolId() {
      return _endpointProtocolId;
   }

   @Override
   public String toString() {
      // A null field prints as the text null, for example [product = null,  service = ...].
      return String.format("[product = %s,  service = %s, endpoint = %s, protocol = %s]", _productId,
            _serviceTypeId, _endpointTypeId, _endpointProtocolId);
   }
}
