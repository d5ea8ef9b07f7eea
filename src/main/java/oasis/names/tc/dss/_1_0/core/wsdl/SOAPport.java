/*
 * Declares the signature service contract with one verify and one sign operation. Because the
 * parameter style is bare, each call sends its request document as the message body and gets a
 * response document back.
 */
package oasis.names.tc.dss._1_0.core.wsdl;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import x0CoreSchema.oasisNamesTcDss1.SignRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.SignResponseDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyResponseDocument;

@WebService(name = "SOAPport", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SOAPport
{

    VerifyResponseDocument verify(VerifyRequestDocument VerifyRequest);

    SignResponseDocument sign(SignRequestDocument SignRequest);

}
