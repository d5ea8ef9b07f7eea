/*
 * Checks that the client builds its endpoints and refuses an unknown port name. It then runs a
 * sign and verify round trip on each port against a server started in the test. Each round trip
 * signs two documents and checks that they verify unchanged. It then alters the second document,
 * and then the signature too, expecting each altered request to be rejected as an incorrect
 * signature.
 */
package oasis.names.tc.dss._1_0.core.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.xml.namespace.QName;

import org.codehaus.xfire.server.http.XFireHttpServer;
import org.junit.Test;

import x0CoreSchema.oasisNamesTcDss1.InputDocumentsDocument.InputDocuments;
import x0CoreSchema.oasisNamesTcDss1.ResultDocument.Result;
import x0CoreSchema.oasisNamesTcDss1.SignRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.SignResponseDocument.SignResponse;
import x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyResponseDocument;

public class digitalSignatureServiceClientTest
{

  /**
   * Result codes are this prefix plus a suffix, so "major:Success" yields
   * "urn:oasis:names:tc:dss:1.0:resultmajor:Success".
   */
  private static final String RESULT = "urn:oasis:names:tc:dss:1.0:result";

  @Test
  public void buildsItsThreeEndpointsAndRefusesAnUnknownOne()
  {
    digitalSignatureServiceClient client = new digitalSignatureServiceClient();
    assertEquals(3, client.getEndpoints().size());
    assertThrows(IllegalStateException.class,
        () -> client.getEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl", "noSuchPort")));
  }

  @Test
  public void signsAndVerifiesOnEachPort() throws Exception
  {
    // Port 0 lets the system pick a free port, and the next line reads back the port actually
    // bound.
    XFireHttpServer server = digitalSignatureServiceServer.start(0);
    String url = "http://localhost:" + server.getServer().getConnectors()[0].getLocalPort() + "/digitalSignatureService";
    digitalSignatureServiceClient client = new digitalSignatureServiceClient();
    // The same calls run against the local endpoint and against both remote SOAP ports at one URL.
    for (SOAPport port : new SOAPport[] { client.getSOAPportLocalEndpoint(), client.getdssPortSoap(url), client.getdssPDFPortSoap(url) })
    {
      SignRequestDocument sign = SignRequestDocument.Factory.newInstance();
      InputDocuments documents = sign.addNewSignRequest().addNewInputDocuments();
      documents.addNewDocument().setBase64Data("first".getBytes());
      documents.addNewDocument().setBase64Data("second".getBytes());
      SignResponse signed = port.sign(sign).getSignResponse();
      assertEquals(RESULT + "major:Success", signed.getResult().getResultMajor());

      VerifyRequestDocument verify = VerifyRequestDocument.Factory.newInstance();
      VerifyRequestDocument.VerifyRequest request = verify.addNewVerifyRequest();
      request.setInputDocuments(documents);
      request.setSignatureObject(signed.getSignatureObject());
      assertResult("major:Success", "minor:valid:signature:OnAllDocuments", port.verify(verify));
      // Changes only the second document, so the stored signature no longer matches it.
      request.getInputDocuments().getDocumentArray(1).setBase64Data("changed".getBytes());
      assertResult("major:RequesterError", "minor:invalid:IncorrectSignature", port.verify(verify));
      // The document stays changed here, so this request carries both a wrong signature and
      // altered data.
      request.getSignatureObject().setBase64Signature("no signature".getBytes());
      assertResult("major:RequesterError", "minor:invalid:IncorrectSignature", port.verify(verify));
    }
    server.stop();
  }

  private static void assertResult(String major, String minor, VerifyResponseDocument response)
  {
    Result result = response.getVerifyResponse().getResult();
    assertEquals(RESULT + major, result.getResultMajor());
    assertEquals(RESULT + minor, result.getResultMinor());
  }

}
