package oasis.names.tc.dss._1_0.core.wsdl;

import javax.jws.WebService;

import x0CoreSchema.oasisNamesTcDss1.SignRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.SignResponseDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyResponseDocument;

/**
 * The service is published under SOAPport and this target namespace. The client builds its service
 * and endpoint QNames from the same namespace, so a change must be made in both places.
 */
@WebService(endpointInterface = "oasis.names.tc.dss._1_0.core.wsdl.SOAPport", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:wsdl", serviceName = "digitalSignatureService")
public class digitalSignatureServiceImpl
    implements SOAPport
{

    /* (non-Javadoc)
     * @see oasis.names.tc.dss._1_0.core.wsdl.SOAPport#verify(x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument)
     */
    public VerifyResponseDocument verify(VerifyRequestDocument VerifyRequest) {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see oasis.names.tc.dss._1_0.core.wsdl.SOAPport#sign(x0CoreSchema.oasisNamesTcDss1.SignRequestDocument)
     */
    public SignResponseDocument sign(SignRequestDocument SignRequest) {
        throw new UnsupportedOperationException();
    }

}
