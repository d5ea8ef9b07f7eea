/*
 * Signs the given files through the SOAP service and prints the signing response. It then sends
 * the same documents, with the returned signature object, to the verify operation and prints that
 * result as well. Both calls use the single port built from the URL argument.
 */
package oasis.names.tc.dss._1_0.core.wsdl;

import java.nio.file.Files;
import java.nio.file.Paths;

import x0CoreSchema.oasisNamesTcDss1.InputDocumentsDocument.InputDocuments;
import x0CoreSchema.oasisNamesTcDss1.SignRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.SignResponseDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument;

/** Arguments: the service's URL, then the files to sign and verify. */
public class digitalSignatureServiceExample
{

  public static void main(String[] args) throws Exception
  {
    SOAPport port = new digitalSignatureServiceClient().getdssPortSoap(args[0]);
    SignRequestDocument sign = SignRequestDocument.Factory.newInstance();
    InputDocuments documents = sign.addNewSignRequest().addNewInputDocuments();
    // Starts at 1 because args[0] holds the URL, and each file becomes its own document with its
    // bytes as base64 data.
    for (int i = 1; i < args.length; i++)
      documents.addNewDocument().setBase64Data(Files.readAllBytes(Paths.get(args[i])));
    SignResponseDocument signed = port.sign(sign);
    System.out.println(signed);

    VerifyRequestDocument verify = VerifyRequestDocument.Factory.newInstance();
    // Reuses the signed input documents, so verification checks the same bytes that were signed.
    verify.addNewVerifyRequest().setInputDocuments(documents);
    verify.getVerifyRequest().setSignatureObject(signed.getSignResponse().getSignatureObject());
    System.out.println(port.verify(verify));
  }

}
