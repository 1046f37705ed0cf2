/*
 * Part of the backend stand-in (see BackendServer): the HCE services of context 1, which the real
 * native card engine answers on the device. It keeps one wallet in memory (activation, cards, the
 * default card, NFC state, max amount without PIN, the locked-screen option, the PIN entered for the
 * payment under way) and answers with the JSON of the sibs.hcesdk *Response1 classes; byte arrays
 * travel as Gson's number arrays.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

final class HceBackend {

    private static boolean activated;
    private static boolean nfcEnabled;
    private static boolean lockedScreenAccepted;
    private static final Map<String, JsonElement> cards = new LinkedHashMap<>();
    private static String defaultCard = "";
    private static int maxAmount = -1;
    private static boolean selected;
    /** The PIN digest entered for the payment under way (services 8 and 11), or null. */
    private static JsonArray pinDigest;

    private HceBackend() {
    }

    /** The reply to service {@code id}, or null when the service is unknown. */
    static synchronized String handle(int id, String json) {
        JsonObject in = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        JsonObject out = new JsonObject();
        String status = "OK";
        switch (id) {
            case 0: // abortPayment: the payment in progress ends with its application
                selected = false;
                pinDigest = null;
                break;
            case 1: // activate
                if (activated) {
                    status = "WRONG_STATE";
                } else if (string(in, "appID").isEmpty()) {
                    status = "CONFIG_ERROR";
                } else {
                    activated = true;
                    nfcEnabled = true;
                }
                break;
            case 3: // disableNfc
            case 4: // enableNfc
                if (activated) {
                    nfcEnabled = id == 4;
                } else {
                    status = "WRONG_STATE";
                }
                break;
            case 5: // getCardStatus
                return cardStatus(in.get("requiredCardsInfo").getAsBoolean(), in.get("requiredCardsImage").getAsBoolean());
            case 6: // selectCard
                String cardId = string(in, "cardId");
                if (!activated) {
                    status = "WRONG_STATE";
                } else if (!cards.containsKey(cardId)) {
                    status = "CARD_NOT_FOUND";
                } else {
                    defaultCard = cardId;
                }
                break;
            case 8: // transmitPin
            case 11: // authenticateUser
                JsonArray digest = in.has("pinDigest") ? in.getAsJsonArray("pinDigest") : new JsonArray();
                if (digest.isEmpty() || id == 8 && !string(in, "PinEntryResult").equals("PIN_ENTRY_OK")) {
                    status = "PIN_ERROR";
                } else {
                    pinDigest = digest;
                }
                break;
            case 10: // synchronizeCards
                return synchronize(in.has("cards") && in.get("cards").isJsonArray() ? in.getAsJsonArray("cards") : new JsonArray());
            case 12: // sendMaxAmount
                maxAmount = in.get("amount").getAsInt();
                break;
            case 13: // clearData
                activated = false;
                nfcEnabled = false;
                lockedScreenAccepted = false;
                cards.clear();
                defaultCard = "";
                maxAmount = -1;
                selected = false;
                pinDigest = null;
                break;
            case 15: // acceptedTransactionScreenLocked
                lockedScreenAccepted = in.has("acceptedTransactionScreenLocked")
                        && in.get("acceptedTransactionScreenLocked").getAsBoolean();
                break;
            case 19: // processAPDU
                JsonObject apdu = new JsonObject();
                apdu.add("command", bytes(answer(toBytes(in.getAsJsonArray("command")),
                        in.has("screenLocked") && in.get("screenLocked").getAsBoolean())));
                return apdu.toString();
            case 20: // processDeactivated: the reader left, so the application is deselected
                selected = false;
                pinDigest = null;
                return "";
            default:
                return null;
        }
        out.addProperty("resultStatus", status);
        return out.toString();
    }

    private static String cardStatus(boolean withCards, boolean withImages) {
        JsonObject out = new JsonObject();
        JsonArray info = new JsonArray();
        if (withCards) {
            for (Map.Entry<String, JsonElement> card : cards.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("cardID", card.getKey());
                c.addProperty("cardState", card.getKey().equals(defaultCard) ? "SELECTED" : "SELECTABLE");
                if (withImages && card.getValue() != null) {
                    c.add("cardImage", card.getValue());
                }
                info.add(c);
            }
        }
        out.add("cardInfo", info);
        out.addProperty("enablePayments", nfcEnabled);
        out.addProperty("resultStatus", "OK");
        out.addProperty("secondTapEnable", false);
        out.addProperty("secondTapEndTimeout", "");
        out.addProperty("selectedCardId", defaultCard);
        out.addProperty("state", activated ? (nfcEnabled ? "ACTIVATED" : "NFC_DISABLED") : "INSTALLED");
        // every payment asks for the PIN once the max amount without PIN is 0
        out.addProperty("warningLevel", maxAmount == 0);
        return out.toString();
    }

    /** Replaces the wallet's cards with the given ones; each old and new card gets its sync status. */
    private static String synchronize(JsonArray given) {
        JsonObject out = new JsonObject();
        JsonArray info = new JsonArray();
        if (!activated) {
            out.add("cardInfo", info);
            out.addProperty("resultStatus", "WRONG_STATE");
            return out.toString();
        }
        Map<String, JsonElement> next = new LinkedHashMap<>();
        for (JsonElement e : given) {
            JsonObject card = e.getAsJsonObject();
            String id = string(card, "cardIID");
            if (id.isEmpty()) {
                info.add(syncInfo(string(card, "realCardIdentifier"), "SYNC_CARD_ID_WRONG"));
                continue;
            }
            info.add(syncInfo(id, cards.containsKey(id) ? "SYNC_CARD_UPDATED" : "SYNC_CARD_OK"));
            next.put(id, card.get("cardImage"));
        }
        for (String old : cards.keySet()) {
            if (!next.containsKey(old)) {
                info.add(syncInfo(old, old.equals(defaultCard) ? "SYNC_CARD_SELECTED_DELETED" : "SYNC_CARD_DELETED"));
            }
        }
        cards.clear();
        cards.putAll(next);
        if (!cards.containsKey(defaultCard)) {
            defaultCard = "";
        }
        out.add("cardInfo", info);
        out.addProperty("resultStatus", "OK");
        return out.toString();
    }

    private static JsonObject syncInfo(String id, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("cardId", id);
        o.addProperty("cardSynchStatus", status);
        return o;
    }

    /**
     * The card's answer to one command: SELECT by name gets an FCI naming the selected file; the
     * payment commands (GPO, READ RECORD, GENERATE AC) get 9000 once an application is selected,
     * GENERATE AC only with a PIN entered while the max amount without PIN is 0; refusals carry the
     * ISO 7816 status word for their reason.
     */
    private static byte[] answer(byte[] c, boolean screenLocked) {
        if (c == null || c.length < 4) {
            return new byte[]{0x67, 0x00};
        }
        if (!activated || !nfcEnabled || cards.isEmpty()) {
            return new byte[]{0x6A, (byte) 0x82};
        }
        if (screenLocked && !lockedScreenAccepted) {
            return new byte[]{0x69, (byte) 0x85};
        }
        if (c[0] == 0x00 && c[1] == (byte) 0xA4 && c[2] == 0x04) {
            int lc = c.length > 4 ? c[4] & 0xFF : 0;
            if (c.length < 5 + lc || lc == 0) {
                return new byte[]{0x67, 0x00};
            }
            selected = true;
            byte[] r = new byte[lc + 6];
            r[0] = 0x6F;
            r[1] = (byte) (lc + 2);
            r[2] = (byte) 0x84;
            r[3] = (byte) lc;
            System.arraycopy(c, 5, r, 4, lc);
            r[lc + 4] = (byte) 0x90;
            return r;
        }
        if ((c[0] & 0xFF) != 0x00 && (c[0] & 0xFF) != 0x80) {
            return new byte[]{0x6E, 0x00};
        }
        if (c[1] == (byte) 0xA8 || c[1] == (byte) 0xB2 || c[1] == (byte) 0xAE) {
            if (selected && c[1] == (byte) 0xAE && maxAmount == 0 && pinDigest == null) {
                return new byte[]{0x69, (byte) 0x82};
            }
            return selected ? new byte[]{(byte) 0x90, 0x00} : new byte[]{0x69, (byte) 0x85};
        }
        return new byte[]{0x6D, 0x00};
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static byte[] toBytes(JsonArray a) {
        if (a == null) {
            return null;
        }
        byte[] b = new byte[a.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = a.get(i).getAsByte();
        }
        return b;
    }

    private static JsonArray bytes(byte[] b) {
        JsonArray a = new JsonArray();
        for (byte x : b) {
            a.add(x);
        }
        return a;
    }
}
