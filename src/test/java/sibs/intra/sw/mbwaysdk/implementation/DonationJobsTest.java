/*
 * Exercises the payment-entity search, a donation request and the download of the receipt that the
 * donation produces. Each call goes through MbwayJobBase.call, whose listener packs its arguments
 * into an array while the main looper is pumped until that array arrives. Every test starts from
 * the device registered in the base setup, which has CARD1 as its default card. The donation test
 * chains two calls: the file code returned by requestMBWAYDonation is the input to getMBWAYFile.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;

import sibs.intra.sw.mbwaysdk.MBWaySDK;
import sibs.intra.sw.mbwaysdk.model.EnumSdkFileType;
import sibs.intra.sw.mbwaysdk.model.MbwayFileData;
import sibs.intra.sw.mbwaysdk.model.PaymentEntityData;

/** Payment entities, a donation to one of them and the donation's receipt file. */
public class DonationJobsTest extends MbwayJobBase {

    @Test
    @SuppressWarnings("unchecked")
    public void entitiesAreFoundByNameOrCode() throws Exception {
        // A lowercase fragment is enough to match an entity whose name is capitalised, and the
        // message counts the hits.
        Object[] found = call(q -> MBWaySDK.searchPaymentsEntities("cruz",
                (entities, code, message) -> q.add(of(entities, code, message))));
        assertResult("000", "1 entities", found);
        PaymentEntityData entity = ((List<PaymentEntityData>) found[0]).get(0);
        assertEquals("5002", entity.paymentEntityCode);
        assertEquals("Cruz Vermelha", entity.paymentEntityName);
        assertEquals("+351 210 000 502", entity.paymentEntityContacts);
        // An empty query lists every entity the backend holds, three here, so the empty string
        // acts as no filter rather than as no match.
        assertEquals(3, ((List<PaymentEntityData>) call(q -> MBWaySDK.searchPaymentsEntities("",
                (entities, code, message) -> q.add(of(entities, code, message))))[0]).size());
    }

    /**
     * The donation's values reach the backend shifted (notes D §3.6): the entity reference is the
     * entity's code, currencyCode the amount and fixedAmount the currency. The file comes back by
     * its code with the PIN as the file's token.
     */
    @Test
    public void donationIssuesAReceiptFile() throws Exception {
        Object[] donation = call(q -> MBWaySDK.requestMBWAYDonation(CARD1, "AUT9", "5002", 500, 978, "",
                (operation, player, contacts, file, type, code, message) ->
                        q.add(of(operation, player, contacts, file, type, code, message))));
        String operation = (String) donation[0];
        assertResult("000", "Donation " + operation + " registered", donation);
        // The player reference is the authorisation code passed in, a dash, then the operation
        // code minus its first character; for operation "D12" it would be "AUT9-12".
        assertEquals("AUT9-" + operation.substring(1), donation[1]);
        // The contacts match those that the search test found for entity 5002, so the donation was
        // tied to that entity.
        assertEquals("+351 210 000 502", donation[2]);
        assertEquals(EnumSdkFileType.RECEIPT, donation[4]);

        Object[] file = call(q -> MBWaySDK.getMBWAYFile((String) donation[3], PIN,
                (data, code, message) -> q.add(of(data, code, message))));
        MbwayFileData data = (MbwayFileData) file[0];
        assertEquals(donation[3], data.fileCode);
        assertEquals("RCP", data.fileTypeCode);
        // The receipt body is UTF-8 text that names the operation, the entity, the amount and the
        // next numeric argument, in that order.
        assertEquals("Donation " + operation + " to Cruz Vermelha: 500 (978)",
                new String(data.fileData, StandardCharsets.UTF_8));
    }

    @Test
    public void unknownEntityAndWrongFileToken() throws Exception {
        // Entity 4999 is unknown, so the listener reports E105. Only three values are queued,
        // which is enough because assertResult reads just the last two.
        assertResult("E105", "Payment entity not found", call(q -> MBWaySDK.requestMBWAYDonation(CARD1, "AUT9",
                "4999", 500, 978, "", (operation, player, contacts, file, type, code, message) ->
                        q.add(of(operation, code, message)))));
        // A token other than the registered PIN gives E101, here with an arbitrary file code.
        assertResult("E101", "Wrong PIN", call(q -> MBWaySDK.getMBWAYFile("F1", "0000",
                (data, code, message) -> q.add(of(data, code, message)))));
    }
}
